/*
 * Gson-filled record of one cooperation entry, with its service status and business type as nested
 * objects.
 */
package com.lib.provider.vo;

/**
 * @Description: 合作记录 (help-centre list)
 */
public class CooperationVo {

    private String serviceId;

    private String title;

    private String image;

    /**
     * 3 = video
     */
    private int category;

    /**
     * Stays null when the answer leaves the object out, so callers of getServiceStatus check for
     * null before reading it.
     */
    private ServiceStatusBean serviceStatus;

    private BizTypeBean bizType;

    public String getServiceId() {
        return serviceId;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public int getCategory() {
        return category;
    }

    public ServiceStatusBean getServiceStatus() {
        return serviceStatus;
    }

    public BizTypeBean getBizType() {
        return bizType;
    }

    /**
     * 服务状态
     */
    public static class ServiceStatusBean {

        /**
         * Gson fills the fields by name; an answer without value leaves 0.
         */
        private int value;

        private String desc;

        private String userDesc;

        public int getValue() {
            return value;
        }

        public String getDesc() {
            return desc;
        }

        public String getUserDesc() {
            return userDesc;
        }
    }

    /**
     * 业务类型
     */
    public static class BizTypeBean {

        /**
         * The business type arrives as a string value, unlike the int value of ServiceStatusBean.
         */
        private String value;

        public String getValue() {
            return value;
        }
    }
}
