/*
 * One page of common questions: a PageBean holds the question list, with each ListBean carrying
 * only a title, plus the current and total page numbers.
 */
package com.tencent.qcloud.tuicore.extra.vo;

import java.util.List;

/**
 * 常见问题消息 (PROBLEM) 的数据，一页问题
 */
public class Problem {

    private PageBean page;

    public PageBean getPage() {
        return page;
    }

    public static class PageBean {

        /**
         * This is null when the data has no list, and page numbers that are not filled stay 0.
         */
        private List<ListBean> list;

        private int currPage;

        private int totalPage;

        public List<ListBean> getList() {
            return list;
        }

        public int getCurrPage() {
            return currPage;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public static class ListBean {

            private String title;

            public String getTitle() {
                return title;
            }
        }
    }
}
