package com.caldalia.zhonghuei.versionadapter.bean;

import java.util.List;

/**
 * 左侧服务分类 and its items. isSelected marks the chosen row; top and bottom mark the rows just
 * above and below it (they get the rounded backgrounds).
 */
public class SortBean {
    public String bigSortName;
    public List<SortItem> list;
    public boolean isSelected;
    public boolean top;
    public boolean bottom;

    public SortBean(String bigSortName, List<SortItem> list) {
        this.bigSortName = bigSortName;
        this.list = list;
    }
}
