/*
 * Read-only room message data: name, picture, hotel address and price, with the price kept as text
 * rather than a number.
 */
package com.tencent.qcloud.tuicore.extra.vo;

/**
 * 空间消息 (ROOM) 的数据
 */
public class SecondSpace {

    private String name;

    private String pic;

    private String hotelAddress;

    private String price;

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public String getHotelAddress() {
        return hotelAddress;
    }

    public String getPrice() {
        return price;
    }
}
