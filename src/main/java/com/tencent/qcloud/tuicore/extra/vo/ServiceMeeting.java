/*
 * Read-only consultation meeting data: title, service name, type, start date, service time, and
 * the room number and password for joining. Every field is text, so dates and times arrive
 * unparsed, and any absent field stays null.
 */
package com.tencent.qcloud.tuicore.extra.vo;

/**
 * 咨询会议消息 (CONSULT_SERVICE_MEET) 的数据
 */
public class ServiceMeeting {

    private String title;

    private String serviceName;

    private String type;

    private String startDate;

    private String serviceTime;

    private String roomNo;

    private String meetPassword;

    public String getTitle() {
        return title;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getType() {
        return type;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public String getMeetPassword() {
        return meetPassword;
    }
}
