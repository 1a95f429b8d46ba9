/*
 * Plain holder for a custom message's fields, with one business ID constant for group creation.
 */
package com.tencent.qcloud.tuicore.extra.vo;

public class MessageCustom {
    // 群创建消息
    public static final String BUSINESS_ID_GROUP_CREATE = "group_create";

    public int version = 0;
    public String businessID;
    public String opUser;
    public String content;
    public String data;
}
