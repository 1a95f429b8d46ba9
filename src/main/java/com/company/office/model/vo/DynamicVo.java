/*
 * Holds one dynamic as read from a response: who posted it, its title, summary, date, images and
 * type, plus a BottomBean with the comment and like figures. Apart from the like fields in
 * BottomBean, every field is read-only.
 */
package com.company.office.model.vo;

import com.lib.base.vo.TypeDescVo;

import java.util.List;

/**
 * 动态（关注的律师/律所发布的动态或文章）
 */
public class DynamicVo {

    private String id;
    /**
     * 发布人；orgId 不为空时为律所发布
     */
    private String userId;
    private String orgId;
    private String name;
    private String avatar;
    private String title;
    private String summary;
    private String createDate;
    private List<String> images;
    /**
     * 动态类型（name 为 ARTICLE 时是文章）
     */
    private TypeDescVo dynamicType;
    private BottomBean bottom;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getCreateDate() {
        return createDate;
    }

    public List<String> getImages() {
        return images;
    }

    public TypeDescVo getDynamicType() {
        return dynamicType;
    }

    public BottomBean getBottom() {
        return bottom;
    }

    /**
     * 评论数、点赞数及当前用户是否已点赞
     */
    public static class BottomBean {
        private int commentNum;
        private int likesNum;
        private boolean likes;

        public int getCommentNum() {
            return commentNum;
        }

        public int getLikesNum() {
            return likesNum;
        }

        /**
         * Only the like fields have setters; the count and the flag are separate, so a caller
         * changing one must change the other itself.
         */
        public void setLikesNum(int likesNum) {
            this.likesNum = likesNum;
        }

        public boolean getLikes() {
            return likes;
        }

        public void setLikes(boolean likes) {
            this.likes = likes;
        }
    }
}
