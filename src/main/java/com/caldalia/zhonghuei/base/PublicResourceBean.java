package com.caldalia.zhonghuei.base;

import java.io.Serializable;
import java.util.List;

/**
 * 平台资源列表 (getbool): the rows of data, shown by the resource list adapter
 */
public class PublicResourceBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * 一条资源
     */
    public static class DataBean implements Serializable {
    }
}
