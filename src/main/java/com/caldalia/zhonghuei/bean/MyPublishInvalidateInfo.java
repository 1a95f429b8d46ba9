/*
 * Holds one work invitation the user posted: id, category, content, address and deadline as text,
 * plus an int reward.
 */
package com.caldalia.zhonghuei.bean;

import java.io.Serializable;

/**
 * 我发布的工作邀请
 */
public class MyPublishInvalidateInfo implements Serializable {

    private String id;
    private String category;
    private String content;
    private String address;
    /**
     * deadline is plain text, and no date parsing or comparison happens here.
     */
    private String deadline;
    /**
     * 酬金
     */
    private int score;

    public String getId() {
        return id;
    }

    public String getCategory() {
        return category;
    }

    public String getContent() {
        return content;
    }

    public String getAddress() {
        return address;
    }

    public String getDeadline() {
        return deadline;
    }

    public int getScore() {
        return score;
    }
}
