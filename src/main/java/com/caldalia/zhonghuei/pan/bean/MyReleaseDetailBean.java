/*
 * Holds the detail of one business under data. It keeps the review status as text, and separately
 * a numeric status that marks whether a resource was provided.
 */
package com.caldalia.zhonghuei.pan.bean;

import java.io.Serializable;

/**
 * 业务详情 (businessDetail)
 */
public class MyReleaseDetailBean implements Serializable {

    /**
     * A single object, not a list; null if the response had none.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String business_id;
        private String business_name;
        private String business_content;
        private String business_price;
        /**
         * This is a String, while status below is an int; the two are separate fields and must be
         * compared with different types.
         */
        private String business_status;
        private String lawyer_user;
        private String avatar;
        /**
         * 3 = 已提供资源
         */
        private int status;

        public String getBusiness_id() {
            return business_id;
        }

        public String getBusiness_name() {
            return business_name;
        }

        public String getBusiness_content() {
            return business_content;
        }

        public String getBusiness_price() {
            return business_price;
        }

        public String getBusiness_status() {
            return business_status;
        }

        public String getLawyer_user() {
            return lawyer_user;
        }

        public String getAvatar() {
            return avatar;
        }

        /**
         * An int, so an absent status reads as 0 and never matches 3.
         */
        public int getStatus() {
            return status;
        }
    }
}
