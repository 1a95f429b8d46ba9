/*
 * Holds only the status code and message text of one response, with no payload.
 */
package com.caldalia.zhonghuei.pan.bean;

import java.io.Serializable;

/**
 * 提现申请结果 (App/Home/postWithdraw); code 10000 is success
 */
public class InComeBean implements Serializable {

    /**
     * An int, so a response without a code reads as 0, never as the success value.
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
