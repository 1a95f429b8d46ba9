/*
 * Article data that is read-only except for the two tag colours. The getters fill each colour on
 * first read with a random palette entry, and callers may override it through the setters. The
 * same type serves article lists, the categories inside WatchCategoryVo and favourites.
 */
package com.bm.law.firm.mode.vo;

import com.lib.base.vo.TypeDescVo;

import java.util.Random;

/**
 * 文章（资讯、动态、讲座、收藏的文章）
 * tags is a comma separated list; tagColor / tagColor2 are hex colours without '#', picked once
 * per item from the tag palette and kept on the item so a rebound row keeps its colours.
 */
public class ArticleVo {

    /**
     * 标签颜色（不带#）
     */
    private static final String[] TAG_COLORS = {"FF6600", "0066FF", "08BF7C", "7011FE", "D71F27", "FFA710"};

    /**
     * One generator is shared by every instance, so all tag colours come from a single random
     * sequence.
     */
    private static final Random RANDOM = new Random();

    private int id;
    private String title;
    private String synopsis;
    private String pictureUrl;
    private String image;
    private String tags;
    private String tagColor;
    private String tagColor2;
    /**
     * 文章类型（4：视频）
     */
    private int type;
    private String publishDate;
    private String createDate;
    private String senderName;
    private String author;
    private String orgName;
    /**
     * Boxed, so a missing view count stays null instead of becoming 0.
     */
    private Integer views;
    private String menuId;
    /**
     * 收藏的业务id及业务类型
     */
    private String bizId;
    private TypeDescVo bizType;

    /**
     * 随机取一个标签颜色（不带#）
     */
    public static String getStaticTagColor() {
        // nextInt(6) gives an index from 0 to 5, so the result is always one of the six palette
        // strings. For example, index 2 yields 08BF7C.
        return TAG_COLORS[RANDOM.nextInt(TAG_COLORS.length)];
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public String getImage() {
        return image;
    }

    public String getTags() {
        return tags;
    }

    public String getTagColor() {
        // Picks a colour only while the field is null, so the first read fixes it. tagColor and
        // tagColor2 are chosen independently and may come out equal.
        if (tagColor == null) {
            tagColor = getStaticTagColor();
        }
        return tagColor;
    }

    /**
     * Setting null clears the stored colour, and the next getTagColor call picks a new random one.
     */
    public void setTagColor(String tagColor) {
        this.tagColor = tagColor;
    }

    public String getTagColor2() {
        if (tagColor2 == null) {
            tagColor2 = getStaticTagColor();
        }
        return tagColor2;
    }

    public void setTagColor2(String tagColor2) {
        this.tagColor2 = tagColor2;
    }

    public int getType() {
        return type;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getAuthor() {
        return author;
    }

    public String getOrgName() {
        return orgName;
    }

    public Integer getViews() {
        return views;
    }

    public String getMenuId() {
        return menuId;
    }

    public String getBizId() {
        return bizId;
    }

    public TypeDescVo getBizType() {
        return bizType;
    }
}
