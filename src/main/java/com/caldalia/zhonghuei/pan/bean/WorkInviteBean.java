/*
 * Holds the job invitations received. Each DataBean item gives an id, name, title, end time,
 * score, avatar and case status, all as text.
 */
package com.caldalia.zhonghuei.pan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 收到的工作邀请 (joboffer)
 */
public class WorkInviteBean implements Serializable {

    /**
     * Null when unset; guard before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * The id is a String; compare it with equals.
         */
        private String id;
        private String name;
        private String title;
        private String end_time;
        private String score;
        private String avatar;
        /**
         * 4 未接受, 5 已接受, 6 已拒绝
         */
        private String case_status;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getScore() {
            return score;
        }

        public String getAvatar() {
            return avatar;
        }

        /**
         * The status is text, so compare it with "4", "5" or "6".
         */
        public String getCase_status() {
            return case_status;
        }
    }
}
