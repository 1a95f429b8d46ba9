/*
 * Data holder for a lawyer's card: name, head image URL and firm, plus the text sections exp,
 * historic, intro, major, paper and sociale. Every field is a String with a plain getter and
 * setter, and none is validated or derived. Any section that was never set reads back as null, so
 * callers must handle null. Unlike LawyrtInfo, the class is not Serializable, so it can't be used
 * where Java serialization is required.
 */
package com.caldalia.zhonghuei.bean;

public class UserCardInfo {

    private String exp;
    private String firm;
    private String historic;
    private String intro;
    private String lawyerHeadImgUrl;
    private String lawyerName;
    private String major;
    private String paper;
    private String sociale;

    public String getExp() {
        return exp;
    }

    public void setExp(String exp) {
        this.exp = exp;
    }

    public String getFirm() {
        return firm;
    }

    public void setFirm(String firm) {
        this.firm = firm;
    }

    public String getHistoric() {
        return historic;
    }

    public void setHistoric(String historic) {
        this.historic = historic;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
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

    public String getMajor() {
        return major;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public String getPaper() {
        return paper;
    }

    public void setPaper(String paper) {
        this.paper = paper;
    }

    public String getSociale() {
        return sociale;
    }

    public void setSociale(String sociale) {
        this.sociale = sociale;
    }
}
