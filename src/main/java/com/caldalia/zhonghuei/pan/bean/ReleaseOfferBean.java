/*
 * Holds the job invitations the user has published. Each DataBean item gives an id, name, title,
 * end time, score and avatar as text.
 */
package com.caldalia.zhonghuei.pan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我发布的工作邀请 (releaseOffer)
 */
public class ReleaseOfferBean implements Serializable {

    /**
     * Null when unset; guard before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * The id is text; compare it with equals.
         */
        private String id;
        private String name;
        private String title;
        private String end_time;
        /**
         * Both score and end_time are Strings, so sorting or comparing them numerically or by date
         * needs parsing first.
         */
        private String score;
        private String avatar;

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
    }
}
