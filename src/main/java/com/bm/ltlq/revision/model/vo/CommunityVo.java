/*
 * Holds one community demand or collaboration resource as read-only fields, with a nested
 * BizTypeBean for its business type. The class defines getters only, so all values come from
 * whatever populates the fields. Each getter returns the stored value unchanged.
 */
package com.bm.ltlq.revision.model.vo;

/**
 * 社区需求/业务合作资源
 */
public class CommunityVo {

    private String serviceId;
    private String title;
    private String description;
    private String image;
    private String pictureUrl;
    /**
     * 视频首帧图，有值时不显示图片区域
     */
    private String firstFrameImage;
    private String categoryName;
    /**
     * 合作时长
     */
    private String cooperationDuration;
    /**
     * 奖励类型（1：元，2：小时，3：积分，4：小时）
     */
    private Integer rewardType;
    private PriceVo reward;
    /**
     * 响应人数
     */
    private int applyNum;
    private String createDate;
    private BizTypeBean bizType;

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

    public String getPictureUrl() {
        return pictureUrl;
    }

    public String getFirstFrameImage() {
        return firstFrameImage;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCooperationDuration() {
        return cooperationDuration;
    }

    /**
     * Returns a boxed Integer that is null when unset, so unboxing it without a check throws
     * NullPointerException.
     */
    public Integer getRewardType() {
        return rewardType;
    }

    public PriceVo getReward() {
        return reward;
    }

    /**
     * applyNum is a primitive int, so this returns 0, never null, when no count was stored.
     */
    public int getApplyNum() {
        return applyNum;
    }

    public String getCreateDate() {
        return createDate;
    }

    public BizTypeBean getBizType() {
        return bizType;
    }

    /**
     * 业务类型枚举
     */
    public static class BizTypeBean {
        private String value;
        /**
         * 来源业务类型，申请合作时优先使用
         */
        private String sourceBusinessType;

        public String getValue() {
            return value;
        }

        /**
         * This value can be null, so a caller that prefers it has to fall back to value when it is
         * absent.
         */
        public String getSourceBusinessType() {
            return sourceBusinessType;
        }
    }
}
