/*
 * One menu category with its name, content, backgrounds and first articles, returned as a list by
 * getArticleListByMenuId.
 */
package com.bm.law.firm.mode.vo;

import java.util.List;

/**
 * 菜单分类及其下的文章
 * content is a JSON array of strings.
 */
public class WatchCategoryVo {

    private int menuId;
    private String menuName;
    private String content;
    private String smallBackground;
    private String bigBackground;
    /**
     * Reuses ArticleVo, so articles shown under a category get the same lazily picked tag colours.
     */
    private List<ArticleVo> notices;

    public int getMenuId() {
        return menuId;
    }

    public String getMenuName() {
        return menuName;
    }

    public String getContent() {
        return content;
    }

    public String getSmallBackground() {
        return smallBackground;
    }

    public String getBigBackground() {
        return bigBackground;
    }

    public List<ArticleVo> getNotices() {
        return notices;
    }
}
