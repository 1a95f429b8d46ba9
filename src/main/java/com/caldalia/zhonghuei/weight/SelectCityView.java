/*
 * Offers city pickers built on WheelViewDialog over two fixed tables, where CITIES[i] is a city in
 * the province PROVINCES[i]. Each method opens a new dialog and passes the picked string unchanged
 * to the caller's callback.
 */
package com.caldalia.zhonghuei.weight;

import android.content.Context;

/**
 * 选择城市: a wheel dialog (WheelViewDialog) over the provinces' cities; the chosen text goes to
 * the callback.
 */
public class SelectCityView {

    /**
     * Parallel to CITIES: both arrays hold 31 entries in the same order, and entry i here is the
     * province of CITIES[i].
     */
    private static final String[] PROVINCES = {"北京市", "上海市", "天津市", "重庆市", "河北省", "山西省",
            "辽宁省", "吉林省", "黑龙江省", "江苏省", "浙江省", "安徽省", "福建省", "江西省", "山东省", "河南省",
            "湖北省", "湖南省", "广东省", "海南省", "四川省", "贵州省", "云南省", "陕西省", "甘肃省", "青海省",
            "内蒙古自治区", "广西壮族自治区", "西藏自治区", "宁夏回族自治区", "新疆维吾尔自治区"};

    private static final String[] CITIES = {"北京", "上海", "天津", "重庆", "石家庄", "太原", "沈阳", "长春",
            "哈尔滨", "南京", "杭州", "合肥", "福州", "南昌", "济南", "郑州", "武汉", "长沙", "广州", "海口", "成都",
            "贵阳", "昆明", "西安", "兰州", "西宁", "呼和浩特", "南宁", "拉萨", "银川", "乌鲁木齐"};

    /**
     * 选择城市 (城市名)
     */
    public void selectAddress(Context context, final ISelectedCallBack callBack) {
        // Only the city name reaches the callback, e.g. "杭州".
        new WheelViewDialog().initWheelViewDialog(context, CITIES, new WheelViewDialog.ISelectedCallBack() {
            @Override
            public void selectedItem(String item) {
                callBack.selectedItem(item);
            }
        });
    }

    /**
     * 选择城市 (个人资料)
     */
    public void selectAddresss(Context context, ISelectedCallBack callBack) {
        // Opens the same city-only picker as selectAddress.
        selectAddress(context, callBack);
    }

    /**
     * 选择省市: "省 市"
     */
    public void selectProvinceCityAddress(Context context, final ISelectedWithProvince callBack) {
        // Built by index from both tables, so the two arrays must keep the same length and order.
        final String[] items = new String[CITIES.length];
        for (int i = 0; i < CITIES.length; i++) {
            // Index 10, for example, gives "浙江省 杭州".
            items[i] = PROVINCES[i] + " " + CITIES[i];
        }
        new WheelViewDialog().initWheelViewDialog(context, items, new WheelViewDialog.ISelectedCallBack() {
            @Override
            public void selectedItem(String item) {
                callBack.selectedItem(item);
            }
        });
    }

    public interface ISelectedCallBack {
        void selectedItem(String selectedItems);
    }

    /**
     * Same shape as ISelectedCallBack but a separate type, so this listener cannot be passed to
     * selectAddress.
     */
    public interface ISelectedWithProvince {
        void selectedItem(String selectedItems);
    }
}
