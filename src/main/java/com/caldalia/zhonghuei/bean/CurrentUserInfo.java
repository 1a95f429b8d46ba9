/*
 * Logged-in user record with a display name and a second account's name and password, read through
 * getters only and serializable as one object.
 */
package com.caldalia.zhonghuei.bean;

import java.io.Serializable;

/**
 * 登录用户
 */
public class CurrentUserInfo implements Serializable {

    private String userName;
    /**
     * 环信账号
     */
    private String hxUserName;
    private String hxPassword;

    public String getUserName() {
        return userName;
    }

    public String getHxUserName() {
        return hxUserName;
    }

    public String getHxPassword() {
        return hxPassword;
    }
}
