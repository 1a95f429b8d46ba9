/*
 * Read-only detail of one consultation: the user's name, avatar, text and time; the lawyer's name,
 * avatar and reply; plus a tip, a deadline, a comment link and an int status. Every field except
 * status is a string, so times and deadlines arrive as text and need parsing before comparison.
 */
package com.caldalia.zhonghuei.bean;

import java.io.Serializable;

/**
 * 咨询问题详情 (/App/Zhonghui/questionDetail)
 */
public class ConsultQuestionBean implements Serializable {

    private String userName;
    private String userHeadImg;
    private String content;
    private String createTime;
    private String lawyerName;
    private String lawyerHeadImg;
    private String reply;
    private String tip;
    private String deadline;
    private String commentUrl;
    /**
     * An int whose values are not named here; it reads 0 when absent.
     */
    private int status;

    public String getUserName() {
        return userName;
    }

    public String getUserHeadImg() {
        return userHeadImg;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getLawyerName() {
        return lawyerName;
    }

    public String getLawyerHeadImg() {
        return lawyerHeadImg;
    }

    public String getReply() {
        return reply;
    }

    public String getTip() {
        return tip;
    }

    public String getDeadline() {
        return deadline;
    }

    public String getCommentUrl() {
        return commentUrl;
    }

    public int getStatus() {
        return status;
    }
}
