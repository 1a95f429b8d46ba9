/*
 * Holds one page of a paged list result, with the page's items and its count and page fields,
 * exposed only through getters, so the values come from outside, such as a JSON parser.
 */
package com.lib.vo;

import java.util.List;

/**
 * @Description: 分页数据
 */
public class PageVo<T> {

    private List<T> list;

    private int total;

    private int totalCount;

    private int currPage;

    private int totalPage;

    public List<T> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getCurrPage() {
        return currPage;
    }

    public int getTotalPage() {
        return totalPage;
    }
}
