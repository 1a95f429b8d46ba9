/*
 * Holds one phone consultation record: the user's name and avatar link, the consultation time and
 * the question text, read through getters only.
 */
package com.caldalia.zhonghuei.bean;

import java.io.Serializable;

/**
 * 电话咨询记录
 */
public class LawyerCallInfo implements Serializable {

    private String userName;
    private String userHeadImgUrl;
    private String consultTime;
    private String content;

    public String getUserName() {
        return userName;
    }

    public String getUserHeadImgUrl() {
        return userHeadImgUrl;
    }

    public String getConsultTime() {
        return consultTime;
    }

    public String getContent() {
        return content;
    }
}
