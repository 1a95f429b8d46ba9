/*
 * Holds one to-do notice: its id, title, numeric type and the related object's id, all read
 * through getters; the type and objectId together pick what a tap opens.
 */
package com.bm.ltlq.revision.model.vo;

/**
 * 待办通知
 */
public class NoticeVo {

    private String id;
    private String title;
    /**
     * 通知类型（1~7，点击时按类型打开作业、总结、文章、服务、审批或账单）
     */
    private int noticeType;
    /**
     * 通知关联的业务对象id
     */
    private String objectId;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getNoticeType() {
        return noticeType;
    }

    public String getObjectId() {
        return objectId;
    }
}
