/*
 * One page of user evaluations, with maxId and minId as int bounds, hasMore as the more-pages
 * flag, a total string, and entries of user name, head image, comment, star level and time. All
 * members are read-only.
 */
package com.caldalia.zhonghuei.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 用户评价 (分页: maxId/minId/hasMore)
 */
public class UserEvaluateBean implements Serializable {

    /**
     * 1 还有更多
     */
    private int hasMore;
    private int maxId;
    private int minId;
    /**
     * Text, unlike the int bounds, so it must be parsed before arithmetic.
     */
    private String total;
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

    public String getTotal() {
        return total;
    }

    public List<ContentListBean> getContentList() {
        return contentList;
    }

    public static class ContentListBean implements Serializable {

        private String userName;
        private String headimgurl;
        private String comment;
        /**
         * The star level is a String, so "4" must be parsed before averaging or comparison.
         */
        private String starLevel;
        private String createTime;

        public String getUserName() {
            return userName;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getComment() {
            return comment;
        }

        public String getStarLevel() {
            return starLevel;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
