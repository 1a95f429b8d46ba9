/*
 * Carries a password reset reply as a status code and a message, with getters but no setters, and
 * code reads 0 if the reply leaves it out.
 */
package com.caldalia.zhonghuei.bean;

/**
 * 重置密码返回: code (10000 = 成功) + msg
 */
public class ForGetBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
