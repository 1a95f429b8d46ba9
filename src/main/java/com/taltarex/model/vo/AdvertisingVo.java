package com.taltarex.model.vo;

/**
 * @Description: 首页弹窗广告 (also the items of the advertising video list)
 */
public class AdvertisingVo {

    private String title;

    /**
     * 广告图片
     */
    private String image;

    /**
     * 点击跳转的地址
     */
    private String url;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}
