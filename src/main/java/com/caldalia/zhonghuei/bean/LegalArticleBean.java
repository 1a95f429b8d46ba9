/*
 * Holds an article list reply: a status code and a data object whose list gives each article's int
 * id, title and picture url.
 */
package com.caldalia.zhonghuei.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 文章列表 (notice/releaseList)
 */
public class LegalArticleBean implements Serializable {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    /**
     * Returns null if the reply had no data. Check it before calling getList(), which can itself
     * return null.
     */
    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {

            private int id;
            private String title;
            private String pictureUrl;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getPictureUrl() {
                return pictureUrl;
            }
        }
    }
}
