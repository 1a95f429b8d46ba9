/*
 * Holds one work-log entry; WorkLogAdapter shows its title, content and creation date and opens
 * the work detail page by its id.
 */
package com.bm.ltlq.revision.model.vo;

/**
 * 工作日志
 */
public class WorkLogVo {

    private String id;
    private String title;
    private String content;
    private String createDate;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateDate() {
        return createDate;
    }
}
