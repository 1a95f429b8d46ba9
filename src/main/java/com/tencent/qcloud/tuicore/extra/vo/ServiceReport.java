/*
 * Read-only data shared by the resource, service and entrust report messages: title, name, type,
 * description, message, link and room number. One type serves all of them, so any field a message
 * lacks stays null.
 */
package com.tencent.qcloud.tuicore.extra.vo;

/**
 * 服务报告类消息 (RESOURCE_*, SERVICE_*, ENTRUST_* 等) 的数据
 */
public class ServiceReport {

    private String title;

    private String name;

    private String type;

    private String desc;

    private String msg;

    private String url;

    private String roomNo;

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    public String getMsg() {
        return msg;
    }

    public String getUrl() {
        return url;
    }

    public String getRoomNo() {
        return roomNo;
    }
}
