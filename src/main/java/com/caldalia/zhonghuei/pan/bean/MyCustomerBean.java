/*
 * Holds client comments nested two levels deep: a data object wraps a content list, and each
 * ContentBean gives the commenter's name, avatar, comment text and creation time.
 */
package com.caldalia.zhonghuei.pan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 客户评价 (usercommentlist)
 */
public class MyCustomerBean implements Serializable {

    /**
     * Either this or its content list may be null, so reaching an item needs two null checks.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * Each ContentBean is Serializable as well, so the whole nested tree can be serialized
         * with the outer bean.
         */
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean implements Serializable {

            private String name;
            private String avatar;
            private String content;
            private String create_time;

            public String getName() {
                return name;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getContent() {
                return content;
            }

            public String getCreate_time() {
                return create_time;
            }
        }
    }
}
