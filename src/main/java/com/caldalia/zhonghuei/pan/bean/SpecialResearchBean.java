/*
 * Holds research articles under data.content. Each ContentBean gives a title, body, relative time,
 * visitor, comment and like counts, and an info address, all as text.
 */
package com.caldalia.zhonghuei.pan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 专业研究 (specialResearch)
 */
public class SpecialResearchBean implements Serializable {

    /**
     * Null when absent; the inner content list can be null too, so two checks are needed.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * Each ContentBean is Serializable, so the whole tree serializes with the outer bean.
         */
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean implements Serializable {

            private String title;
            private String content;
            private String time_ago;
            /**
             * The visitor, comment and like counts are Strings, so adding to or comparing them
             * needs parsing first.
             */
            private String visitors;
            private String comments;
            private String goods;
            private String info_url;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getTime_ago() {
                return time_ago;
            }

            public String getVisitors() {
                return visitors;
            }

            public String getComments() {
                return comments;
            }

            public String getGoods() {
                return goods;
            }

            /**
             * Returns the article's info address as text, with no check that it is set or well
             * formed.
             */
            public String getInfo_url() {
                return info_url;
            }
        }
    }
}
