/*
 * Generic envelope of a server reply: a numeric code, a message and a payload of a type the caller
 * chooses, all set and read through plain accessors.
 */
package com.caldalia.zhonghuei.base;

/**
 * 说明 接口返回数据: code, msg 和解析后的 data
 */
public class BaseRequestData<T> {

    private int code;

    private String msg;

    /**
     * Null until it is set.
     */
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
