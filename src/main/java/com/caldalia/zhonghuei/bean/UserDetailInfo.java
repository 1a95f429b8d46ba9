/*
 * Profile record in which some fields have setters (name, email, exp, address, firm, licence
 * number and sociale) while the rest, mobile, head image url, historic, intro, major, resume,
 * status and the two urls, have getters only. Only the first group can therefore be changed
 * through this class.
 */
package com.caldalia.zhonghuei.bean;

import java.io.Serializable;

/**
 * 个人资料
 */
public class UserDetailInfo implements Serializable {

    private String lawyerName;
    private String lawyerHeadImgUrl;
    /**
     * No setter, so the mobile number stays as filled.
     */
    private String mobile;
    private String email;
    /**
     * 执业年限
     */
    private String exp;
    private String address;
    private String firm;
    /**
     * camelCase here, while RegistParamsBean names the same kind of value license_number.
     */
    private String licenseNumber;
    private String historic;
    private String intro;
    /**
     * 专业领域, 以"，"分隔
     */
    private String major;
    private String resume;
    private String sociale;
    /**
     * 1 可编辑
     */
    private int status;
    /**
     * Both urls have getters only and are returned exactly as stored.
     */
    private String previewUrl;
    private String editUrl;

    public String getLawyerName() {
        return lawyerName;
    }

    public void setLawyerName(String lawyerName) {
        this.lawyerName = lawyerName;
    }

    public String getLawyerHeadImgUrl() {
        return lawyerHeadImgUrl;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getExp() {
        return exp;
    }

    public void setExp(String exp) {
        this.exp = exp;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public String getHistoric() {
        return historic;
    }

    public String getIntro() {
        return intro;
    }

    public String getMajor() {
        return major;
    }

    public String getResume() {
        return resume;
    }

    public String getSociale() {
        return sociale;
    }

    public void setSociale(String sociale) {
        this.sociale = sociale;
    }

    public int getStatus() {
        return status;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public String getEditUrl() {
        return editUrl;
    }
}
