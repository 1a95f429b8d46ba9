/*
 * Holder for the lawyer-identity login reply: its private fields match the reply's JSON keys and
 * have getters only, with the token and the user record nested in DataBean.
 */
package com.caldalia.zhonghuei.versionlawyer.versionlawyerlogin;

import com.lib.provider.vo.UserVo;

/**
 * 律师身份登录返回 (/api/web/change?type=3): {"code":0,"msg":..,"data":{token, user}}; user is the
 * program's user record (UserVo).
 */
public class LawyerLoginBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Stays null unless the reply carries a data object, so check it before reading the token or
     * the user.
     */
    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String token;
        private UserVo user;

        public String getToken() {
            return token;
        }

        public UserVo getUser() {
            return user;
        }
    }
}
