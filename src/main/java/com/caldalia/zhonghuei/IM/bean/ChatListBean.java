package com.caldalia.zhonghuei.IM.bean;

import java.util.List;

/**
 * Answer of /api/zhChatList: for each number sent (in the order sent), the person's name and
 * avatar.
 */
public class ChatListBean {

    private int code;
    private String msg;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String telephone;
        private String name;
        private String avatar;

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
