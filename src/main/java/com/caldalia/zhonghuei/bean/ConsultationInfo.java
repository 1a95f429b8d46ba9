/*
 * One list entry of a consultation: an int id plus the poster's name, avatar address, question
 * text and creation time as strings, read through getters only.
 */
package com.caldalia.zhonghuei.bean;

import java.io.Serializable;

/**
 * 咨询问题 (/App/Zhonghui/questionList)
 */
public class ConsultationInfo implements Serializable {

    private int id;
    private String userName;
    private String headimgurl;
    private String question;
    private String createTime;

    public int getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getQuestion() {
        return question;
    }

    public String getCreateTime() {
        return createTime;
    }
}
