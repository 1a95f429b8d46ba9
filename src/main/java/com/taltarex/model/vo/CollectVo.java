/*
 * Read-only holder for one collect folder as returned by SettingApi's list and detail calls. It
 * has only private fields and getters, with no setters or constructor, so values come from the
 * response data.
 */
package com.taltarex.model.vo;

/**
 * @Description: 收藏夹
 */
public class CollectVo {

    /**
     * This id is a long, while SettingPresenter's getCollect, deleteCollect and createCollect take
     * it as a String, so callers convert it.
     */
    private long id;

    /**
     * 封面
     */
    private String image;

    private String name;

    /**
     * 简介
     */
    private String introduction;

    /**
     * 1 = 公开, 0 = 私密
     */
    private int isOpen;

    /**
     * 1 = the user's default folder (always there, cannot be deleted)
     */
    private int isDefault;

    /**
     * 收藏的内容数
     */
    private int count;

    /**
     * 创建者
     */
    private String userName;

    public long getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getIntroduction() {
        return introduction;
    }

    /**
     * This and getIsDefault return ints, not booleans, so callers compare them with 1.
     */
    public int getIsOpen() {
        return isOpen;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public int getCount() {
        return count;
    }

    public String getUserName() {
        return userName;
    }
}
