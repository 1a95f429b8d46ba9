/*
 * Holds a shared status code and message that several requests read.
 */
package com.caldalia.zhonghuei.pan.bean;

/**
 * 通用返回: code + msg (注册、发送验证码、登录失败时读取)
 */
public class PanBean {
    /**
     * An int, so a missing code reads as 0.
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
