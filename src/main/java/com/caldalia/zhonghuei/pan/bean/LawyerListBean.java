/*
 * Holds a list of lawyers, each reduced to an id, a display name and an avatar, all kept as text.
 */
package com.caldalia.zhonghuei.pan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 律师列表 (lawyerList, lawyerLists)
 */
public class LawyerListBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * The id is a String, so compare ids with equals, not ==, and parse it before any numeric
         * use.
         */
        private String id;
        private String name;
        private String avatar;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
