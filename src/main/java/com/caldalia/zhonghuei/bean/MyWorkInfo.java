/*
 * Holds one work item: id, category, content, address, deadline, an int score, and a lawyer's name
 * and avatar link.
 */
package com.caldalia.zhonghuei.bean;

import java.io.Serializable;

/**
 * 我的工作
 */
public class MyWorkInfo implements Serializable {

    private String id;
    private String category;
    private String content;
    private String address;
    private String deadline;
    /**
     * An int, so it reads 0 when absent and cannot hold a fractional amount.
     */
    private int score;
    private String lawyerName;
    private String lawyerHeadImgUrl;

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

    public String getLawyerName() {
        return lawyerName;
    }

    public String getLawyerHeadImgUrl() {
        return lawyerHeadImgUrl;
    }
}
