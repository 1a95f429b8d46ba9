/*
 * Holds one page of the lawyer's customers: a more-pages flag, int page bounds, a total count as
 * text, and each customer's name, mobile and avatar link. Nothing here assigns fields, so absent
 * ints read 0 and absent strings or the list read null.
 */
package com.caldalia.zhonghuei.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的客户 (分页: maxId/minId/hasMore)
 */
public class MyCustomerListBean implements Serializable {

    /**
     * 1 还有更多
     */
    private int hasMore;
    private int maxId;
    private int minId;
    /**
     * total is text, not an int like maxId and minId.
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
        private String mobile;
        private String headimgurl;

        public String getUserName() {
            return userName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }
    }
}
