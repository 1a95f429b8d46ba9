/*
 * Mutable parameter holder for publishing a work invitation: the caller fills it through setters
 * and reads back the same values. category is the only int; every other field, score and deadline
 * included, is a String, so numeric checks fall to the caller.
 */
package com.caldalia.zhonghuei.bean;

import java.io.Serializable;

/**
 * 发布工作邀请参数
 */
public class PublishWorkParamsBean implements Serializable {

    /**
     * 1..3
     */
    private int category;
    /**
     * Kept as text, so a value such as "50" is stored without any parsing or range check.
     */
    private String score;
    private String address;
    /**
     * 截止时间(秒)
     */
    private String deadline;
    private String content;
    /**
     * 受邀律师id, 以","分隔
     */
    private String lawyerUids;
    /**
     * 考核标准
     */
    private String assessmentIndex;

    public int getCategory() {
        return category;
    }

    /**
     * Any int is stored; nothing here limits the value to the documented 1..3.
     */
    public void setCategory(int category) {
        this.category = category;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDeadline() {
        return deadline;
    }

    /**
     * Stored as given; a deadline one day ahead, in seconds, would be passed as a string such as
     * "86400" and is not converted here.
     */
    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLawyerUids() {
        return lawyerUids;
    }

    /**
     * Expects the ids already joined, e.g. "12,34" for two lawyers; this bean neither splits nor
     * checks them.
     */
    public void setLawyerUids(String lawyerUids) {
        this.lawyerUids = lawyerUids;
    }

    public String getAssessmentIndex() {
        return assessmentIndex;
    }

    public void setAssessmentIndex(String assessmentIndex) {
        this.assessmentIndex = assessmentIndex;
    }
}
