/*
 * Describes one invited lawyer: a review status, the lawyer's contact card, and a list of work log
 * entries. The nested LawyerInfoBean and WorkLogBean hold only text fields with getters, and
 * nothing in these classes writes any field, so every value comes from outside. Each nested type
 * is Serializable because Java serialization of this object also writes the card and every log
 * entry.
 */
package com.caldalia.zhonghuei.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 受邀律师的信息与工作日志
 */
public class InvalidateLawyerInfo implements Serializable {

    /**
     * 3 待审核 (显示同意、跳过)
     */
    private int status;
    private LawyerInfoBean lawyerInfo;
    private List<WorkLogBean> workLog;

    /**
     * Returns 0 when the payload left status out, which never matches the pending value 3.
     */
    public int getStatus() {
        return status;
    }

    public LawyerInfoBean getLawyerInfo() {
        return lawyerInfo;
    }

    /**
     * Returns null when no log list was supplied, so check before iterating.
     */
    public List<WorkLogBean> getWorkLog() {
        return workLog;
    }

    public static class LawyerInfoBean implements Serializable {

        private String lawyerName;
        private String lawyerHeadImgUrl;
        private String lawyerFirm;
        private String lawyerMobile;
        private String lawyerTelphone;
        private String lawyerEmail;

        public String getLawyerName() {
            return lawyerName;
        }

        public String getLawyerHeadImgUrl() {
            return lawyerHeadImgUrl;
        }

        public String getLawyerFirm() {
            return lawyerFirm;
        }

        public String getLawyerMobile() {
            return lawyerMobile;
        }

        public String getLawyerTelphone() {
            return lawyerTelphone;
        }

        public String getLawyerEmail() {
            return lawyerEmail;
        }
    }

    public static class WorkLogBean implements Serializable {

        private String id;
        private String type;
        private String content;
        private String createTime;
        private String startTime;
        private String endTime;
        /**
         * usedTime is kept as text, not a number, so any arithmetic on it needs parsing first.
         */
        private String usedTime;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getUsedTime() {
            return usedTime;
        }
    }
}
