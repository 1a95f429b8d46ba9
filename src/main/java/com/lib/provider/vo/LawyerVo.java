/*
 * Plain data holder for one lawyer record, built on BaseVo. Each value has a private field and a
 * get/set pair, and there is no other logic. Nothing validates or converts values: int counts
 * default to 0, booleans to false, and Strings and Lists to null when never set.
 */
package com.lib.provider.vo;

import java.util.List;

public class LawyerVo extends BaseVo {
    /**
     * Kept as a String rather than a number, so identifiers are compared as text.
     */
    private String lawyerId;

    private String avatar;

    private String lawyerName;

    /**
     * lawyerServices and lawyerService are separate fields with their own accessors. Setting one
     * leaves the other unchanged.
     */
    private String lawyerServices;

    private String lawyerService;

    /**
     * Spelled imUsername with a lower-case n, unlike the getImUserName accessor used on UserVo.
     * Any copy between the two types by name will not line them up.
     */
    private String imUsername;

    /**
     * activityServiceNum, agentCaseNum, lawAffairNum and serviceCustomerNum are primitive ints. An
     * absent value therefore reads as 0 and cannot be told apart from a real zero.
     */
    private int activityServiceNum;

    private int agentCaseNum;

    private String companyName;

    private int lawAffairNum;

    private int serviceCustomerNum;
    /**
     * An int rather than a boolean, so any integer can be stored. This class gives no meaning to
     * particular values.
     */
    private int isPay;

    private String workNo;

    /**
     * Stored as a String, so arithmetic on it needs parsing first and may fail on non-numeric
     * text.
     */
    private String workYears;

    private String lawyerLevel;

    private String lawyerLevelDesc;


    /**
     * lawServiceProductId/lawServiceProductName and productId/productName are two independent
     * pairs, and nothing here keeps them in step.
     */
    private String lawServiceProductId;

    private String lawServiceProductName;

    private String productId;
    private String productName;


    private String concept;


    private String orgName;

    /**
     * The field is named isAttention, but the accessors isAttention() and setAttention() follow
     * the bean property attention. A field-based JSON mapper uses the key isAttention, while a
     * property-based one uses attention. isHaveMyLawyer has the same split.
     */
    private boolean isAttention;

    /**
     * Both lists are stored and returned as given, without copying, so changes made through a
     * returned list change this object. Either list may be null.
     */
    private List<String> userProfessionalName;

    private  List<String> professionalFields;

    public String getLawyerId() {
        return lawyerId;
    }

    public void setLawyerId(String lawyerId) {
        this.lawyerId = lawyerId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getLawyerName() {
        return lawyerName;
    }

    public void setLawyerName(String lawyerName) {
        this.lawyerName = lawyerName;
    }

    public String getLawyerService() {
        return lawyerService;
    }

    public void setLawyerService(String lawyerService) {
        this.lawyerService = lawyerService;
    }

    public String getLawyerServices() {
        return lawyerServices;
    }

    public void setLawyerServices(String lawyerServices) {
        this.lawyerServices = lawyerServices;
    }

    public String getImUsername() {
        return imUsername;
    }

    public void setImUsername(String imUsername) {
        this.imUsername = imUsername;
    }

    public int getActivityServiceNum() {
        return activityServiceNum;
    }

    public void setActivityServiceNum(int activityServiceNum) {
        this.activityServiceNum = activityServiceNum;
    }

    public int getAgentCaseNum() {
        return agentCaseNum;
    }

    public void setAgentCaseNum(int agentCaseNum) {
        this.agentCaseNum = agentCaseNum;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public int getLawAffairNum() {
        return lawAffairNum;
    }

    public void setLawAffairNum(int lawAffairNum) {
        this.lawAffairNum = lawAffairNum;
    }

    public int getServiceCustomerNum() {
        return serviceCustomerNum;
    }

    public void setServiceCustomerNum(int serviceCustomerNum) {
        this.serviceCustomerNum = serviceCustomerNum;
    }

    public int getIsPay() {
        return isPay;
    }

    public void setIsPay(int isPay) {
        this.isPay = isPay;
    }

    public String getWorkNo() {
        return workNo;
    }

    public void setWorkNo(String workNo) {
        this.workNo = workNo;
    }

    public String getWorkYears() {
        return workYears;
    }

    public void setWorkYears(String workYears) {
        this.workYears = workYears;
    }

    public String getLawyerLevel() {
        return lawyerLevel;
    }

    public void setLawyerLevel(String lawyerLevel) {
        this.lawyerLevel = lawyerLevel;
    }

    public String getLawyerLevelDesc() {
        return lawyerLevelDesc;
    }

    public void setLawyerLevelDesc(String lawyerLevelDesc) {
        this.lawyerLevelDesc = lawyerLevelDesc;
    }

    public String getLawServiceProductId() {
        return lawServiceProductId;
    }

    public void setLawServiceProductId(String lawServiceProductId) {
        this.lawServiceProductId = lawServiceProductId;
    }

    public String getLawServiceProductName() {
        return lawServiceProductName;
    }

    public void setLawServiceProductName(String lawServiceProductName) {
        this.lawServiceProductName = lawServiceProductName;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getConcept() {
        return concept;
    }

    public void setConcept(String concept) {
        this.concept = concept;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public boolean isAttention() {
        return isAttention;
    }

    public void setAttention(boolean attention) {
        isAttention = attention;
    }

    public List<String> getUserProfessionalName() {
        return userProfessionalName;
    }

    public void setUserProfessionalName(List<String> userProfessionalName) {
        this.userProfessionalName = userProfessionalName;
    }

    public List<String> getProfessionalFields() {
        return professionalFields;
    }

    public void setProfessionalFields(List<String> professionalFields) {
        this.professionalFields = professionalFields;
    }

    /**
     * Declared after the other accessors but otherwise an ordinary field, defaulting to false
     * until set.
     */
    private boolean isHaveMyLawyer;

    public boolean isHaveMyLawyer() {
        return isHaveMyLawyer;
    }

    public void setHaveMyLawyer(boolean haveMyLawyer) {
        isHaveMyLawyer = haveMyLawyer;
    }
}
