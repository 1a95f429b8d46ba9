/*
 * Holds one page of the user's dynamic posts: a flag for more pages, the page bounds maxId and
 * minId, and the posts themselves. No code in this class assigns a field, so values must be filled
 * in from outside, such as by reflective deserialization.
 */
package com.caldalia.zhonghuei.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的动态 (分页: maxId/minId/hasMore)
 */
public class DyncmicListBean implements Serializable {

    /**
     * 1 还有更多
     */
    private int hasMore;
    private String maxId;
    /**
     * minId is an int and reads 0 when the payload omits it, while maxId beside it is text and
     * reads null.
     */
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

    public static class ContentListBean implements Serializable {

        private String content;
        private String createTime;

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
