package com.caldalia.zhonghuei.versionadapter;

import com.caldalia.zhonghuei.versionadapter.bean.SortBean;
import com.caldalia.zhonghuei.versionadapter.bean.SortItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 所有服务的分类和服务项. The catalogue holds the services VersionAllServiceActivity itself knows
 * (each named there with its H5 page "#/<id>Phone"), in one category named after the screen
 * ("所有服务"); each item's id is its page route, so the id-based page is the same page.
 */
public class Repository {

    private final List<SortBean> leftList = new ArrayList<>();

    public Repository() {
        List<SortItem> items = new ArrayList<>();
        items.add(new SortItem("#/privateLawyer", "私人律师", 1));
        items.add(new SortItem("#/starProject", "聚星计划", 1));
        items.add(new SortItem("#/industryLawer", "产业律师", 1));
        items.add(new SortItem("#/cloud", "云端创业", 1));
        items.add(new SortItem("#/familyLawyer", "家庭律师进万家", 1));
        items.add(new SortItem("#/RestructuringAndInsolvency", "重整清算解决方案", 1));
        items.add(new SortItem("#/Non-PerformingAssets", "不良资产处置", 1));
        items.add(new SortItem("#/SpecialLocalGovernmentBonds", "专项债券解决方案", 1));
        items.add(new SortItem("#/SpecialLocalGovernmentBondsSystem", "专项债券管理系统", 1));
        items.add(new SortItem("#/legalCounsel", "政府法律顾问", 1));
        items.add(new SortItem("#/socialGovernance", "基层社会治理", 1));
        items.add(new SortItem("#/fund", "基金管理", 1));
        items.add(new SortItem("#/merger", "企业兼并收购", 1));
        items.add(new SortItem("#/marketAndBond", "资本市场与证券", 1));
        items.add(new SortItem("#/labourLaw", "劳动法", 1));
        items.add(new SortItem("#/newLaborRelation", "新型劳动关系", 1));
        leftList.add(new SortBean("所有服务", items));
    }

    public List<SortBean> getLeftList() {
        return leftList;
    }
}
