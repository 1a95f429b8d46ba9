/*
 * Nests the types down to one category row as DataBean, then PageInfoDataBean, then ListBean; none
 * of the three declares a field or method.
 */
package com.caldalia.zhonghuei.bean;

import java.io.Serializable;

/**
 * 专题页数据: data.pageInfoData.list 的条目 (首页分类列表的行)
 */
public class PageSpecialByParamsBean implements Serializable {

    public static class DataBean implements Serializable {

        public static class PageInfoDataBean implements Serializable {

            /**
             * 一条分类
             */
            public static class ListBean implements Serializable {
            }
        }
    }
}
