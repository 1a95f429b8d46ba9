/*
 * One page of special research entries: contentList holds the entries, maxId and minId are the
 * page's id bounds, hasMore says whether another page exists, and instruction carries the
 * submission note. All members are read-only, so values come only from construction or
 * deserialization.
 */
package com.caldalia.zhonghuei.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 专项研究 (分页: maxId/minId/hasMore)
 */
public class SpecialResearchBean implements Serializable {

    /**
     * 1 还有更多
     */
    private int hasMore;
    /**
     * Ints, so absent bounds read as 0 rather than null.
     */
    private int maxId;
    private int minId;
    /**
     * 投稿说明
     */
    private String instruction;
    /**
     * Returned directly by getContentList; it is null if never set, so callers check it before
     * iterating.
     */
    private List<ContentListBean> contentList;

    public int getHasMore() {
        return hasMore;
    }

    public int getMaxId() {
        return maxId;
    }

    public int getMinId() {
        return minId;
    }

    public String getInstruction() {
        return instruction;
    }

    public List<ContentListBean> getContentList() {
        return contentList;
    }

    /**
     * One entry. The counts viewNum, commentNum and praiseNum are strings, so "12" and "9" compare
     * as text unless parsed first.
     */
    public static class ContentListBean implements Serializable {

        private String title;
        private String description;
        private String time;
        private String viewNum;
        private String commentNum;
        private String praiseNum;
        /**
         * The link is returned as stored, with no checks applied here.
         */
        private String url;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getTime() {
            return time;
        }

        public String getViewNum() {
            return viewNum;
        }

        public String getCommentNum() {
            return commentNum;
        }

        public String getPraiseNum() {
            return praiseNum;
        }

        public String getUrl() {
            return url;
        }
    }
}
