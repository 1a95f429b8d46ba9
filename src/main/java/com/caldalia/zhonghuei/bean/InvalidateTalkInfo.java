/*
 * Holds one interview appointment: the requesting user's id, name and avatar link, plus the
 * interview time, place and message, all as strings with getters only.
 */
package com.caldalia.zhonghuei.bean;

import java.io.Serializable;

/**
 * 面谈预约
 */
public class InvalidateTalkInfo implements Serializable {

    /**
     * 用户编号
     */
    private String id;
    private String userName;
    private String userHeadImgUrl;
    /**
     * interviewTime stays as text, and no parsing or time zone handling happens here.
     */
    private String interviewTime;
    private String address;
    private String content;

    public String getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserHeadImgUrl() {
        return userHeadImgUrl;
    }

    public String getInterviewTime() {
        return interviewTime;
    }

    public String getAddress() {
        return address;
    }

    public String getContent() {
        return content;
    }
}
