/*
 * Holds a demand category's id and title, read only through its getters.
 */
package com.bm.ltlq.revision.model.vo;

/**
 * 需求分类
 */
public class DemandCategoryVo {

    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
