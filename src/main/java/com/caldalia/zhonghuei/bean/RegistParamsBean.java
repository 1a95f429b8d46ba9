/*
 * Mutable parameter holder for a lawyer registration request. Name, mobile, verification code,
 * picture id, firm, experience, licence number and email are set through setters and read back
 * through getters. role has only a getter, so code using this class cannot set it.
 */
package com.caldalia.zhonghuei.bean;

import java.io.Serializable;

/**
 * 律师入驻参数
 */
public class RegistParamsBean implements Serializable {

    private String name;
    private String mobile;
    /**
     * The verification code is held as text exactly as entered; nothing here checks its length or
     * format.
     */
    private String verify_code;
    /**
     * 执业证照片id, 0 = 未上传
     */
    private int picture_id;
    private String firm;
    private String exp;
    private String license_number;
    private String email;
    private String role;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getVerify_code() {
        return verify_code;
    }

    public void setVerify_code(String verify_code) {
        this.verify_code = verify_code;
    }

    public int getPicture_id() {
        return picture_id;
    }

    /**
     * Because picture_id is an int, a fresh instance already reads 0, which the field comment
     * treats as no photo uploaded, until this setter stores a real id.
     */
    public void setPicture_id(int picture_id) {
        this.picture_id = picture_id;
    }

    public String getFirm() {
        return firm;
    }

    public void setFirm(String firm) {
        this.firm = firm;
    }

    public String getExp() {
        return exp;
    }

    public void setExp(String exp) {
        this.exp = exp;
    }

    /**
     * Snake-case name here, while UserDetailInfo keeps the same kind of value as licenseNumber, so
     * copying between them is done by hand.
     */
    public String getLicense_number() {
        return license_number;
    }

    public void setLicense_number(String license_number) {
        this.license_number = license_number;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * With no setter, an instance built through the default constructor returns null here unless
     * deserialization filled role.
     */
    public String getRole() {
        return role;
    }
}
