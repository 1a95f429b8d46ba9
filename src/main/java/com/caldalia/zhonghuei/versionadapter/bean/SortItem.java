package com.caldalia.zhonghuei.versionadapter.bean;

/**
 * 右侧服务项: id is an H5 page route ("#/...") or a product id; viewType 1 takes half a row of the
 * grid, 0 (and any other value) a whole row.
 */
public class SortItem {
    public String id;
    public String name;
    public int viewType;

    public SortItem(String id, String name, int viewType) {
        this.id = id;
        this.name = name;
        this.viewType = viewType;
    }
}
