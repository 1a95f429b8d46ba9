/*
 * Read-only card data for one general demand resource, with getters only. serviceId identifies the
 * service, and categoryName and secondCategoryName are separate labels.
 */
package com.bm.community.model.vo;

/**
 * 一般需求资源（生活/事业卡片）
 */
public class NewLifeVo {

    private String serviceId;
    private String title;
    private String description;
    private String image;
    private String categoryName;
    private String secondCategoryName;
    /**
     * 是否合作（1：是）
     */
    private int isCooperation;
    /**
     * 需求类别
     */
    private int category;

    public String getServiceId() {
        return serviceId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getSecondCategoryName() {
        return secondCategoryName;
    }

    /**
     * isCooperation is a primitive int, so a missing value reads as 0, which is not the 1 that
     * marks cooperation.
     */
    public int getIsCooperation() {
        return isCooperation;
    }

    public int getCategory() {
        return category;
    }
}
