package com.caldalia.zhonghuei.pan.bean;

import com.lib.provider.vo.UserVo;

/**
 * 验证码登录返回: {"code":0,"msg":..,"data":{uid,username,mobile,userHeadImg,sso_cookie,token,user}}
 * (the caller reads the code from the text before the first comma). token and user are the login
 * of the whole program (TokenManager / UserManager).
 */
public class YZMLoginBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String uid;
        private String username;
        private String mobile;
        private String userHeadImg;
        private String sso_cookie;
        private String token;
        private UserVo user;

        public String getUid() {
            return uid;
        }

        public String getUsername() {
            return username;
        }

        public String getMobile() {
            return mobile;
        }

        public String getUserHeadImg() {
            return userHeadImg;
        }

        public String getSso_cookie() {
            return sso_cookie;
        }

        public String getToken() {
            return token;
        }

        public UserVo getUser() {
            return user;
        }
    }
}
