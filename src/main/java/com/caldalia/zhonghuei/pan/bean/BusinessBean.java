/*
 * Holds the list of business-cooperation entries read from a response. The outer object carries
 * only that list. Each DataBean item holds one entry's id, name, content, price, time, lawyer and
 * avatar, all as text.
 */
package com.caldalia.zhonghuei.pan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 业务合作列表 (businessList)
 */
public class BusinessBean implements Serializable {

    /**
     * No setter or constructor assigns this, so it stays null unless filled reflectively; check
     * for null before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Static and Serializable, because serializing the outer bean also writes every list item, and
     * a non-serializable item would make that fail.
     */
    public static class DataBean implements Serializable {

        private String business_id;
        private String business_name;
        private String business_content;
        private String business_price;
        private String business_time;
        private String lawyer_user;
        private String avatar;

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

        public String getBusiness_time() {
            return business_time;
        }

        public String getLawyer_user() {
            return lawyer_user;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
