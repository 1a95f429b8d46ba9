/*
 * Read-only data of a repeat consultation: service number, mode and lawyer. An unfilled type stays
 * 0, below the modes that start at 1.
 */
package com.tencent.qcloud.tuicore.extra.vo;

/**
 * 再次咨询消息 (ONE_MORE_CONSULTATION) 的数据，type 为咨询方式 (1 起)
 */
public class Consult {

    private String serviceNo;

    private int type;

    private String lawyerId;

    public String getServiceNo() {
        return serviceNo;
    }

    public int getType() {
        return type;
    }

    public String getLawyerId() {
        return lawyerId;
    }
}
