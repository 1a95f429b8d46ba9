/*
 * Wraps a list of knowledge articles under a data object, matching a payload shaped as data, then
 * know. Each KnowBean carries a title, time, tag, image, introduction and detail link as text.
 * Nothing here assigns fields, so an absent data or know reads null.
 */
package com.caldalia.zhonghuei.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 中汇知识 (zh_know)
 */
public class KnowLedgeBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private List<KnowBean> know;

        public List<KnowBean> getKnow() {
            return know;
        }

        /**
         * Every field is a string, including know_time, so ordering entries by time needs parsing
         * first.
         */
        public static class KnowBean implements Serializable {

            private String know_title;
            private String know_time;
            private String know_tag;
            private String know_img;
            private String introduction;
            private String info_url;

            public String getKnow_title() {
                return know_title;
            }

            public String getKnow_time() {
                return know_time;
            }

            public String getKnow_tag() {
                return know_tag;
            }

            public String getKnow_img() {
                return know_img;
            }

            public String getIntroduction() {
                return introduction;
            }

            public String getInfo_url() {
                return info_url;
            }
        }
    }
}
