/*
 * Holds the lawyer's own client list. Each DataBean item gives a client's name, phone number,
 * address and source, all as text.
 */
package com.caldalia.zhonghuei.pan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的客户 (clientList)
 */
public class MyKeHuBean implements Serializable {

    /**
     * Null when unset, since no setter or constructor assigns it; check before use.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * All four fields are Strings with getters only, so this class never changes a client
         * record after it is filled.
         */
        private String customer_name;
        private String customer_tel;
        private String customer_address;
        private String customer_from;

        public String getCustomer_name() {
            return customer_name;
        }

        public String getCustomer_tel() {
            return customer_tel;
        }

        public String getCustomer_address() {
            return customer_address;
        }

        public String getCustomer_from() {
            return customer_from;
        }
    }
}
