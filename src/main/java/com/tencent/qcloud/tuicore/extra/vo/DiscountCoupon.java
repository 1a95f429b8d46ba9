/*
 * Read-only coupon message data: id, name, picture, price, category, and validity start and end,
 * all kept as unparsed strings, plus an int status.
 */
package com.tencent.qcloud.tuicore.extra.vo;

/**
 * 优惠券消息 (COUPONS) 的数据，couponStatus 1 为可使用
 */
public class DiscountCoupon {

    private String id;

    private String name;

    private String pic;

    private String price;

    private String category;

    private String start;

    private String end;

    /**
     * Only 1 means usable, and a status absent from the data stays 0.
     */
    private int couponStatus;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public String getPrice() {
        return price;
    }

    public String getCategory() {
        return category;
    }

    public String getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }

    public int getCouponStatus() {
        return couponStatus;
    }
}
