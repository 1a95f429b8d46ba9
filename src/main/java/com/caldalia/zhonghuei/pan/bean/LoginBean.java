/*
 * Holds the status code and message of a verification-code request.
 */
package com.caldalia.zhonghuei.pan.bean;

/**
 * 发送验证码返回: code (10000 = 已发送) + msg
 */
public class LoginBean {
    /**
     * A missing code reads as 0 here.
     */
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
