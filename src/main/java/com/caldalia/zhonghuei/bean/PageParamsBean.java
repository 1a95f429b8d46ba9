/*
 * Mutable holder for list paging parameters: a caller sets category, action, the two id bounds and
 * the page size through setters and reads them back through getters. Every field is a plain int,
 * so a fresh instance reads 0 for any field not yet set.
 */
package com.caldalia.zhonghuei.bean;

import java.io.Serializable;

/**
 * 分页参数
 */
public class PageParamsBean implements Serializable {

    private int catId;
    /**
     * 1 刷新, 2 加载更多
     */
    private int act;
    /**
     * The two id bounds are stored exactly as given; this class does not decide which one a
     * request uses, and it does not check that they are ordered.
     */
    private int maxId;
    private int minId;
    private int pageSize;

    public int getCatId() {
        return catId;
    }

    public void setCatId(int catId) {
        this.catId = catId;
    }

    public int getAct() {
        return act;
    }

    public void setAct(int act) {
        this.act = act;
    }

    public int getMaxId() {
        return maxId;
    }

    public void setMaxId(int maxId) {
        this.maxId = maxId;
    }

    public int getMinId() {
        return minId;
    }

    public void setMinId(int minId) {
        this.minId = minId;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
