package com.lib.network;

/**
 * @Description: 网关返回体 {code, msg, data}
 * code 0 is success; data is the payload of the call.
 */
public class RequestResult<T> {

    private int code;

    private String msg;

    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
