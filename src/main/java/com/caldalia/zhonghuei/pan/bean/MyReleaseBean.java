/*
 * Holds the list of businesses the user has published. Each DataBean item gives the name, content,
 * price and review status as text.
 */
package com.caldalia.zhonghuei.pan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我发布的业务 (releaseBusinessList)
 */
public class MyReleaseBean implements Serializable {

    /**
     * Null unless filled reflectively; guard before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String business_name;
        private String business_content;
        /**
         * The price is text, so parse it before any arithmetic.
         */
        private String business_price;
        /**
         * 0 待审核, 1 审核通过, 2 审核拒绝
         */
        private String business_status;

        public String getBusiness_name() {
            return business_name;
        }

        public String getBusiness_content() {
            return business_content;
        }

        public String getBusiness_price() {
            return business_price;
        }

        /**
         * The status comes back as a String, so compare it with "0", "1" or "2", not with ints.
         */
        public String getBusiness_status() {
            return business_status;
        }
    }
}
