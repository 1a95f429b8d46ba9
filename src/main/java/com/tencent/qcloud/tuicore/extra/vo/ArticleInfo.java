/*
 * Read-only article message data. With no setters, the fields can only be filled by reflection, as
 * a JSON mapper does, and absent ones stay null.
 */
package com.tencent.qcloud.tuicore.extra.vo;

/**
 * 文章消息 (ARTICLE) 的数据
 */
public class ArticleInfo {

    private String id;

    private String title;

    private String synopsis;

    private String img;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public String getImg() {
        return img;
    }
}
