/*
 * Holds the two login inputs, mobile number and verification code, with getters and setters.
 * Nothing here checks their format or emptiness.
 */
package com.caldalia.zhonghuei.bean;

import java.io.Serializable;

/**
 * 登录参数
 */
public class LoginParamsBean implements Serializable {

    private String mobile;
    private String verify_code;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getVerify_code() {
        return verify_code;
    }

    public void setVerify_code(String verify_code) {
        this.verify_code = verify_code;
    }
}
