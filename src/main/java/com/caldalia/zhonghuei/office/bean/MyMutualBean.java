/*
 * One answer of my mutual-aid items: a list of DataBean, each holding an item's id, name, content,
 * price and time plus a person's name and avatar, all as strings.
 */
package com.caldalia.zhonghuei.office.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的互助 (my_setbools)
 */
public class MyMutualBean implements Serializable {

    /**
     * null when the answer has no data list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String business_id;
        private String business_name;
        private String business_content;
        /**
         * Kept as text, so callers get the price exactly as it was sent.
         */
        private String business_price;
        private String business_time;
        private String name;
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

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
