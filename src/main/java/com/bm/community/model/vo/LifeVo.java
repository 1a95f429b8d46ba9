/*
 * Read-only data for one life or career help resource. The fields have getters only, so they hold
 * whatever the parsed response set, or null when a value is absent.
 */
package com.bm.community.model.vo;

import com.lib.base.vo.TypeDescVo;

/**
 * 生活/事业求助资源
 */
public class LifeVo {

    private String id;
    private String title;
    private String description;
    private String image;
    /**
     * 资源分类名称
     */
    private String resourceClassifyName;
    private TypeDescVo province;
    private TypeDescVo city;
    /**
     * 资源类型（name 为详情页的 applyType）
     */
    private TypeDescVo type;
    /**
     * 奖励类型（1：工作报酬，2：公益时间，3：积分）
     */
    private Integer rewardType;
    private RewardBean reward;

    public String getId() {
        return id;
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

    public String getResourceClassifyName() {
        return resourceClassifyName;
    }

    public TypeDescVo getProvince() {
        return province;
    }

    public TypeDescVo getCity() {
        return city;
    }

    public TypeDescVo getType() {
        return type;
    }

    /**
     * Returns the boxed value, so an absent reward type comes back as null. Unboxing it into an
     * int without a check throws NullPointerException.
     */
    public Integer getRewardType() {
        return rewardType;
    }

    public RewardBean getReward() {
        return reward;
    }

    /**
     * Nested holder for the reward amount, kept as text under yuan rather than as a number.
     */
    public static class RewardBean {
        private String yuan;

        public String getYuan() {
            return yuan;
        }
    }
}
