/*
 * Read-only work message data: work name, message text and the receiving end's type, all strings.
 */
package com.tencent.qcloud.tuicore.extra.vo;

/**
 * 作业消息 (WORK) 的数据，webType 为接收端类型
 */
public class Work {

    private String workName;

    private String msg;

    private String webType;

    public String getWorkName() {
        return workName;
    }

    public String getMsg() {
        return msg;
    }

    public String getWebType() {
        return webType;
    }
}
