/*
 * Read-only detail of a work invitation: id, category, content, address, deadline, assessment
 * index, an int score and a list of invited lawyers, each pairing a uid with a name.
 */
package com.caldalia.zhonghuei.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 工作邀请详情
 */
public class WorkInvalidateDetailInfo implements Serializable {

    private String id;
    /**
     * A String here, while PublishWorkParamsBean holds category as an int, so moving it between
     * them needs a conversion.
     */
    private String category;
    private String content;
    private String address;
    private String deadline;
    /**
     * 考核指标
     */
    private String assessmentIndex;
    /**
     * An int here but a String in PublishWorkParamsBean; copying the value across means formatting
     * or parsing it.
     */
    private int score;
    private List<InvitedLawyerInfoBean> invitedLawyerInfo;

    public String getId() {
        return id;
    }

    public String getCategory() {
        return category;
    }

    public String getContent() {
        return content;
    }

    public String getAddress() {
        return address;
    }

    public String getDeadline() {
        return deadline;
    }

    public String getAssessmentIndex() {
        return assessmentIndex;
    }

    public int getScore() {
        return score;
    }

    public List<InvitedLawyerInfoBean> getInvitedLawyerInfo() {
        return invitedLawyerInfo;
    }

    /**
     * Each invited lawyer comes as a separate uid and name pair, whereas publishing sends the uids
     * comma-joined, e.g. "12,34".
     */
    public static class InvitedLawyerInfoBean implements Serializable {

        private String lawyerUid;
        private String lawyerName;

        public String getLawyerUid() {
            return lawyerUid;
        }

        public String getLawyerName() {
            return lawyerName;
        }
    }
}
