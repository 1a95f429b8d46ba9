/*
 * Holds one page of online answers: a more-pages flag, int page bounds maxId and minId, a total as
 * text, and entries that pair a user's question with the replying lawyer. Each ContentListBean has
 * an int id, the asker's name, avatar link and question time, and the lawyer's name, avatar link
 * and reply time. Nothing here assigns fields, so absent ints read 0 and absent strings read null.
 */
package com.caldalia.zhonghuei.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 在线解答记录 (分页: maxId/minId/hasMore)
 */
public class OnlineAnswerBean implements Serializable {

    /**
     * 1 还有更多
     */
    private int hasMore;
    private int maxId;
    private int minId;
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

        private int id;
        private String userName;
        private String headimgurl;
        private String question;
        private String createTime;
        private String lawyerName;
        private String lawyerHeadImgUrl;
        /**
         * replyTime reads null when the payload omits it, and nothing here relates it to
         * createTime.
         */
        private String replyTime;

        public int getId() {
            return id;
        }

        public String getUserName() {
            return userName;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getQuestion() {
            return question;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getLawyerName() {
            return lawyerName;
        }

        public String getLawyerHeadImgUrl() {
            return lawyerHeadImgUrl;
        }

        public String getReplyTime() {
            return replyTime;
        }
    }
}
