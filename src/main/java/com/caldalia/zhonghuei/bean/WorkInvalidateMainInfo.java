/*
 * Aggregate of work-invite statistics, an isAdmin value and a list of invite entries, each entry a
 * nested WorkInviteListBean. The counts for total, month, week and yesterday are kept as Strings,
 * so callers parse them and must handle null for any value never set. The list is stored and
 * returned by reference without copying, so edits made through the getter's result change this
 * object. Neither the outer class nor the nested bean implements Serializable.
 */
package com.caldalia.zhonghuei.bean;

import java.util.List;

public class WorkInvalidateMainInfo {

    /**
     * A String rather than a boolean, so checks against it compare text, and an unset value is
     * null rather than false.
     */
    private String isAdmin;
    private String workInviteCount;
    private String workInviteMonthNewCount;
    private String workInviteWeekNewCount;
    private String workInviteYesterdayNewCount;
    /**
     * Null until setWorkInviteList is called; no empty list is created by default.
     */
    private List<WorkInviteListBean> workInviteList;

    public String getIsAdmin() {
        return isAdmin;
    }

    public void setIsAdmin(String isAdmin) {
        this.isAdmin = isAdmin;
    }

    public String getWorkInviteCount() {
        return workInviteCount;
    }

    public void setWorkInviteCount(String workInviteCount) {
        this.workInviteCount = workInviteCount;
    }

    public String getWorkInviteMonthNewCount() {
        return workInviteMonthNewCount;
    }

    public void setWorkInviteMonthNewCount(String workInviteMonthNewCount) {
        this.workInviteMonthNewCount = workInviteMonthNewCount;
    }

    public String getWorkInviteWeekNewCount() {
        return workInviteWeekNewCount;
    }

    public void setWorkInviteWeekNewCount(String workInviteWeekNewCount) {
        this.workInviteWeekNewCount = workInviteWeekNewCount;
    }

    public String getWorkInviteYesterdayNewCount() {
        return workInviteYesterdayNewCount;
    }

    public void setWorkInviteYesterdayNewCount(String workInviteYesterdayNewCount) {
        this.workInviteYesterdayNewCount = workInviteYesterdayNewCount;
    }

    public List<WorkInviteListBean> getWorkInviteList() {
        return workInviteList;
    }

    public void setWorkInviteList(List<WorkInviteListBean> workInviteList) {
        this.workInviteList = workInviteList;
    }

    /**
     * One invite entry: address, category, content, deadline, id, a lawyer's name, uid and head
     * image URL, and an integer score.
     */
    public static class WorkInviteListBean {

        private String address;
        private String category;
        private String content;
        /**
         * Plain text; nothing here parses the deadline or checks its format, so comparing entries
         * by date needs parsing first.
         */
        private String deadline;
        private String id;
        private String lawyerHeadImgUrl;
        private String lawyerName;
        private String lawyerUid;
        /**
         * Reads 0 when never set.
         */
        private int score;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getDeadline() {
            return deadline;
        }

        public void setDeadline(String deadline) {
            this.deadline = deadline;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLawyerHeadImgUrl() {
            return lawyerHeadImgUrl;
        }

        public void setLawyerHeadImgUrl(String lawyerHeadImgUrl) {
            this.lawyerHeadImgUrl = lawyerHeadImgUrl;
        }

        public String getLawyerName() {
            return lawyerName;
        }

        public void setLawyerName(String lawyerName) {
            this.lawyerName = lawyerName;
        }

        public String getLawyerUid() {
            return lawyerUid;
        }

        public void setLawyerUid(String lawyerUid) {
            this.lawyerUid = lawyerUid;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }
    }
}
