/*
 * One page of phone consultation records, with maxId and minId as int bounds, hasMore as the
 * more-pages flag, a total kept as a String, and a list of entries holding user name, head image
 * url, time and content. Every member is read-only.
 */
package com.caldalia.zhonghuei.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 电话咨询记录 (分页: maxId/minId/hasMore)
 */
public class TelAnswerBean implements Serializable {

    /**
     * 1 还有更多
     */
    private int hasMore;
    private int maxId;
    private int minId;
    /**
     * Unlike the int id bounds, total is text, so it must be parsed before arithmetic, e.g. "25"
     * to 25.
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

    /**
     * Each entry exposes four strings through getters only; createTime is not parsed here.
     */
    public static class ContentListBean implements Serializable {

        private String userName;
        private String headimgurl;
        private String createTime;
        private String content;

        public String getUserName() {
            return userName;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getContent() {
            return content;
        }
    }
}
