package com.bm.burial.point;

/**
 * 埋点业务对象类型（caseType）
 */
public class CaseType {

    /**
     * 聊天会话
     */
    public static final String CHAT = "CHAT";
}
