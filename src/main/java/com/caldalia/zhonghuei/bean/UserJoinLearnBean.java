/*
 * Read-only record of one joined activity: ten string fields covering title, image, address, start
 * time, limit, contact name and mobile, status and url, each with a getter and no setter.
 */
package com.caldalia.zhonghuei.bean;

import java.io.Serializable;

/**
 * 参加的活动
 */
public class UserJoinLearnBean implements Serializable {

    private String id;
    private String title;
    private String titleImg;
    private String address;
    private String startTime;
    /**
     * The limit is text, so counting against it needs parsing first.
     */
    private String countLimit;
    private String name;
    private String mobile;
    /**
     * status is kept as text; this class gives no meaning to its values.
     */
    private String status;
    private String url;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleImg() {
        return titleImg;
    }

    public String getAddress() {
        return address;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getCountLimit() {
        return countLimit;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }
}
