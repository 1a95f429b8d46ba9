/*
 * Row of user-center data: a lawyer's name and head image URL, a type string, an integer score and
 * status, and a cash reward. The values are only stored and returned.
 */
package com.caldalia.zhonghuei.bean;

public class UserCenterManageBean {

    private String lawyerName;
    private String lawyerHeadImgUrl;
    private String type;
    /**
     * Score and status read 0 when never set.
     */
    private int score;
    /**
     * Held as a double, so an amount such as 0.1 is stored as its nearest binary value; it reads
     * 0.0 when never set.
     */
    private double cashReward;
    private int status;
    public String getLawyerName() {
        return lawyerName;
    }
    public void setLawyerName(String lawyerName) {
        this.lawyerName = lawyerName;
    }
    public String getLawyerHeadImgUrl() {
        return lawyerHeadImgUrl;
    }
    public void setLawyerHeadImgUrl(String lawyerHeadImgUrl) {
        this.lawyerHeadImgUrl = lawyerHeadImgUrl;
    }
    public String getType() {
        return type;
    }
    public void setType(String type) {
        this.type = type;
    }
    public int getScore() {
        return score;
    }
    public void setScore(int score) {
        this.score = score;
    }
    public double getCashReward() {
        return cashReward;
    }
    public void setCashReward(double cashReward) {
        this.cashReward = cashReward;
    }
    public int getStatus() {
        return status;
    }
    public void setStatus(int status) {
        this.status = status;
    }
}
