/*
 * Holds the user's resources as a top-level data list. Each entry gives a title, bool_name,
 * address, type and review status.
 */
package com.caldalia.zhonghuei.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的资源 (mysetbool)
 */
public class MyResBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String resources_title;
        private String bool_name;
        private String address;
        private String type;
        /**
         * 1 待审核, 2 审核通过, 3 审核拒绝
         */
        private String status;

        public String getResources_title() {
            return resources_title;
        }

        public String getBool_name() {
            return bool_name;
        }

        public String getAddress() {
            return address;
        }

        public String getType() {
            return type;
        }

        /**
         * status is a string, so compare it as text such as "2", not as the int 2.
         */
        public String getStatus() {
            return status;
        }
    }
}
