/*
 * Holds message, result and token strings exposed only through getters; nothing in the class
 * assigns them.
 */
package com.caldalia.zhonghuei.pan.rloud.bean;

public class RldTokenResult {
    private String message;
    private String result;
    private String token;
    public String getMessage() {
        return this.message;
    }

    public String getResult() {
        return this.result;
    }

    public String getToken() {
        return this.token;
    }
}
