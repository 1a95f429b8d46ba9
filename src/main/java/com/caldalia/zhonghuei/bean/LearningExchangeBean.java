/*
 * Holds one page of learning exchange posts: a more-pages flag, the page bounds maxId and minId as
 * text, and the posts. Each ContentListBean has an int id, a title, a title image, a start time,
 * an int status and a link.
 */
package com.caldalia.zhonghuei.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 学习交流 (分页: maxId/minId/hasMore)
 */
public class LearningExchangeBean implements Serializable {

    /**
     * 1 还有更多
     */
    private int hasMore;
    private String maxId;
    private String minId;
    private List<ContentListBean> contentList;

    /**
     * Reads 0 if hasMore is absent, which differs from 1 and so reads as no more pages.
     */
    public int getHasMore() {
        return hasMore;
    }

    public String getMaxId() {
        return maxId;
    }

    public String getMinId() {
        return minId;
    }

    public List<ContentListBean> getContentList() {
        return contentList;
    }

    public static class ContentListBean implements Serializable {

        private int id;
        private String title;
        private String titleImg;
        private String startTime;
        /**
         * status has no documented codes here, and it reads 0 when absent.
         */
        private int status;
        private String url;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getTitleImg() {
            return titleImg;
        }

        public String getStartTime() {
            return startTime;
        }

        public int getStatus() {
            return status;
        }

        public String getUrl() {
            return url;
        }
    }
}
