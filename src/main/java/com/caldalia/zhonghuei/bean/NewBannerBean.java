/*
 * Holds a banner reply: a status code, and data whose detail list gives each slide's title, image
 * url, click action and message. Nothing here assigns fields, so a missing list reads null.
 */
package com.caldalia.zhonghuei.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 轮播图 (banner/getByCode)
 */
public class NewBannerBean implements Serializable {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private List<DetailBean> detail;

        public List<DetailBean> getDetail() {
            return detail;
        }

        public static class DetailBean implements Serializable {

            private String title;
            /**
             * 图片地址
             */
            private String url;
            /**
             * 点击跳转
             */
            private String action;
            /**
             * message has no stated role here and is carried alongside action unchanged.
             */
            private String message;

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }

            /**
             * action is plain text, and nothing in this class parses or checks it.
             */
            public String getAction() {
                return action;
            }

            public String getMessage() {
                return message;
            }
        }
    }
}
