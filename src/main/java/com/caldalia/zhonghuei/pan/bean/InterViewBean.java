/*
 * Holds a list of meeting-appointment records. Each DataBean item keeps the client's name, mobile,
 * avatar, meeting address, meeting time, amount and content as text.
 */
package com.caldalia.zhonghuei.pan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 面谈预约记录 (mtyy)
 */
public class InterViewBean implements Serializable {

    /**
     * Null when nothing filled it, since only a getter exists; callers must guard before
     * iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String name;
        private String mobile;
        private String avatar;
        private String address;
        private String meeting_time;
        /**
         * Kept as a String, so any sum or comparison of amounts must parse it first, and text that
         * is not a number will fail to parse.
         */
        private String total;
        private String content;

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getAddress() {
            return address;
        }

        public String getMeeting_time() {
            return meeting_time;
        }

        public String getTotal() {
            return total;
        }

        public String getContent() {
            return content;
        }
    }
}
