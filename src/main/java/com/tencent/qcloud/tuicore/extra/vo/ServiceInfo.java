/*
 * Read-only deep-assessment fee message data: service id, type, title and message text, all
 * strings that stay null when absent.
 */
package com.tencent.qcloud.tuicore.extra.vo;

/**
 * 深度评估费用消息 (DEEP_ASSESSMENT_FEE) 的数据
 */
public class ServiceInfo {

    private String serviceId;

    private String type;

    private String title;

    private String msg;

    public String getServiceId() {
        return serviceId;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getMsg() {
        return msg;
    }
}
