/*
 * Holds the learning events list as a top-level data array of DataBean entries. Each entry has an
 * id, name, image, time, introduction, detail link and a sign-up status code. Nothing here assigns
 * fields, so a missing data array reads null.
 */
package com.caldalia.zhonghuei.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 学习交流 (learn)
 */
public class LearnBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String learn_id;
        private String learn_name;
        private String learn_img;
        private String learn_time;
        private String introduction;
        private String info_url;
        /**
         * 0 立即报名, 1 报名中, 2 报名截止, 3 已结束
         */
        private int status;

        public String getLearn_id() {
            return learn_id;
        }

        public String getLearn_name() {
            return learn_name;
        }

        public String getLearn_img() {
            return learn_img;
        }

        public String getLearn_time() {
            return learn_time;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getInfo_url() {
            return info_url;
        }

        /**
         * Returns 0 when status is absent, which matches the first listed code, so a missing value
         * cannot be told apart from that state.
         */
        public int getStatus() {
            return status;
        }
    }
}
