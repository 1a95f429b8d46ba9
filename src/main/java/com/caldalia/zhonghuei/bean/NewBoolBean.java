/*
 * Holds the latest resources as a top-level data list. Each entry carries a resource id, title,
 * time, label, its bool id, address, type and an int apply status. The ids are strings, so compare
 * them with equals, not ==.
 */
package com.caldalia.zhonghuei.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 最新资源 (newbool)
 */
public class NewBoolBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String resources_id;
        private String resources_title;
        private String resources_time;
        private String resources_label;
        private String bool_id;
        private String address;
        private String type;
        /**
         * 1 已申请, 2 可申请
         */
        private int get_status;

        public String getResources_id() {
            return resources_id;
        }

        public String getResources_title() {
            return resources_title;
        }

        public String getResources_time() {
            return resources_time;
        }

        public String getResources_label() {
            return resources_label;
        }

        public String getBool_id() {
            return bool_id;
        }

        public String getAddress() {
            return address;
        }

        public String getType() {
            return type;
        }

        /**
         * Returns 0 when get_status is absent, which matches neither documented code, so treat 0
         * as unknown.
         */
        public int getGet_status() {
            return get_status;
        }
    }
}
