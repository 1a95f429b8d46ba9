/*
 * Holds a list of titled text items under data.content. Each ContentBean gives a title, body and
 * relative time, and this one shape serves both achievement and duty lists.
 */
package com.caldalia.zhonghuei.pan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 历史成就, 社会责任 (history, sh_duty)
 */
public class SHZRBean implements Serializable {

    /**
     * Null when missing, and its content list may be null too, so check both levels.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * The items are Serializable, so the nested list serializes along with the bean.
         */
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean implements Serializable {

            private String title;
            private String content;
            private String time_ago;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getTime_ago() {
                return time_ago;
            }
        }
    }
}
