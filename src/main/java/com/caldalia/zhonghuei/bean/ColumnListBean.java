/*
 * One page of article entries with its paging markers. Each entry has a title, image, time, tag
 * and link, all strings, read through getters only.
 */
package com.caldalia.zhonghuei.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 栏目文章列表 (分页)
 */
public class ColumnListBean implements Serializable {

    /**
     * 1 = 还有更多
     */
    private int hasMore;
    /**
     * maxId is a String while minId is an int, so comparing the two markers means converting one
     * of them.
     */
    private String maxId;
    private int minId;
    private List<ContentListBean> contentList;

    public int getHasMore() {
        return hasMore;
    }

    public String getMaxId() {
        return maxId;
    }

    public int getMinId() {
        return minId;
    }

    public List<ContentListBean> getContentList() {
        return contentList;
    }

    /**
     * A field left out of the reply stays null.
     */
    public static class ContentListBean implements Serializable {

        private String title;
        private String titleImg;
        private String time;
        /**
         * 来源
         */
        private String tag;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getTitleImg() {
            return titleImg;
        }

        public String getTime() {
            return time;
        }

        public String getTag() {
            return tag;
        }

        public String getUrl() {
            return url;
        }
    }
}
