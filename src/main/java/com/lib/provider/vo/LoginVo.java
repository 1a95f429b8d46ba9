/*
 * Login answer filled by Gson: the session token and the signed-in user.
 */
package com.lib.provider.vo;

/**
 * @Description: 登录(切换机构)结果
 */
public class LoginVo {

    private String token;

    private UserVo user;

    public String getToken() {
        return token;
    }

    public UserVo getUser() {
        return user;
    }
}
