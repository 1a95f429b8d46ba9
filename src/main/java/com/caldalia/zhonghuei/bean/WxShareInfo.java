/*
 * Mutable share content holding title, description, image url and link, each with a getter and
 * setter. Unlike most beans in this package it does not implement Serializable.
 */
package com.caldalia.zhonghuei.bean;

/**
 * 微信分享内容
 */
public class WxShareInfo {

    private String title;
    private String desc;
    private String imgUrl;
    private String link;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
