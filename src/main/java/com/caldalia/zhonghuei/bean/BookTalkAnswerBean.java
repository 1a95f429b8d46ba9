/*
 * One page of appointment records with the paging markers the server returns (hasMore, maxId,
 * minId and a total) plus the rows themselves, all read through getters only.
 */
package com.caldalia.zhonghuei.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 面谈预约记录 (分页: maxId/minId/hasMore)
 */
public class BookTalkAnswerBean implements Serializable {

    /**
     * 1 还有更多
     */
    private int hasMore;
    /**
     * Both id markers are ints and read 0 when the reply leaves them out.
     */
    private int maxId;
    private int minId;
    /**
     * The total is a String, unlike the int markers, so parse it before arithmetic.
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
     * One row: user name, head image address, address, interview time and text, all strings.
     */
    public static class ContentListBean implements Serializable {

        private String userName;
        private String headimgurl;
        private String address;
        private String interviewTime;
        private String content;

        public String getUserName() {
            return userName;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getAddress() {
            return address;
        }

        public String getInterviewTime() {
            return interviewTime;
        }

        public String getContent() {
            return content;
        }
    }
}
