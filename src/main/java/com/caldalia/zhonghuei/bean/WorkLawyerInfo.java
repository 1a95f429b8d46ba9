/*
 * Contact details for one lawyer: name, firm, head image URL, address, email, mobile and telephone
 * numbers. Each is a String that is read and written only through its accessor, with no formatting
 * or validation. Phone numbers and email keep whatever form they were set in, and an unset field
 * reads null. The class holds no other state and is not Serializable.
 */
package com.caldalia.zhonghuei.bean;

public class WorkLawyerInfo {

    private String lawyerAddress;
    private String lawyerEmail;
    private String lawyerFirm;
    private String lawyerHeadImgUrl;
    /**
     * Mobile and telephone are separate fields, so one may be set while the other stays null.
     */
    private String lawyerMobile;
    private String lawyerName;
    private String lawyerTelphone;

    public String getLawyerAddress() {
        return lawyerAddress;
    }

    public void setLawyerAddress(String lawyerAddress) {
        this.lawyerAddress = lawyerAddress;
    }

    public String getLawyerEmail() {
        return lawyerEmail;
    }

    public void setLawyerEmail(String lawyerEmail) {
        this.lawyerEmail = lawyerEmail;
    }

    public String getLawyerFirm() {
        return lawyerFirm;
    }

    public void setLawyerFirm(String lawyerFirm) {
        this.lawyerFirm = lawyerFirm;
    }

    public String getLawyerHeadImgUrl() {
        return lawyerHeadImgUrl;
    }

    public void setLawyerHeadImgUrl(String lawyerHeadImgUrl) {
        this.lawyerHeadImgUrl = lawyerHeadImgUrl;
    }

    public String getLawyerMobile() {
        return lawyerMobile;
    }

    public void setLawyerMobile(String lawyerMobile) {
        this.lawyerMobile = lawyerMobile;
    }

    public String getLawyerName() {
        return lawyerName;
    }

    public void setLawyerName(String lawyerName) {
        this.lawyerName = lawyerName;
    }

    public String getLawyerTelphone() {
        return lawyerTelphone;
    }

    public void setLawyerTelphone(String lawyerTelphone) {
        this.lawyerTelphone = lawyerTelphone;
    }
}
