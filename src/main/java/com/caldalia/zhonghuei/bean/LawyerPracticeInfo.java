/*
 * Holds a lawyer's practice licence details. Unlike the read-only beans beside it, it has setters
 * for name, firm, licence number, years, email and picture id, so code can fill those six before
 * use. Head image url, status and audit have getters only, so no code in this class changes them.
 */
package com.caldalia.zhonghuei.bean;

import java.io.Serializable;

/**
 * 律师执业信息
 */
public class LawyerPracticeInfo implements Serializable {

    private String lawyerName;
    private String lawyerHeadImgUrl;
    private String firm;
    private String licenseNumber;
    /**
     * 执业年限
     */
    private String exp;
    private String email;
    /**
     * 执业证照片id
     */
    private String pictureId;
    /**
     * status and audit are both strings with no setter, and no code here gives their values a
     * meaning.
     */
    private String status;
    private String audit;

    public String getLawyerName() {
        return lawyerName;
    }

    public void setLawyerName(String lawyerName) {
        this.lawyerName = lawyerName;
    }

    public String getLawyerHeadImgUrl() {
        return lawyerHeadImgUrl;
    }

    public String getFirm() {
        return firm;
    }

    public void setFirm(String firm) {
        this.firm = firm;
    }

    public String getLicenseNumber() {
        return licenseNumber;
    }

    public void setLicenseNumber(String licenseNumber) {
        this.licenseNumber = licenseNumber;
    }

    public String getExp() {
        return exp;
    }

    /**
     * Years are stored as text, so a non-numeric value is accepted unchanged.
     */
    public void setExp(String exp) {
        this.exp = exp;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPictureId() {
        return pictureId;
    }

    public void setPictureId(String pictureId) {
        this.pictureId = pictureId;
    }

    public String getStatus() {
        return status;
    }

    public String getAudit() {
        return audit;
    }
}
