/*
 * Duty lawyer record returned by the duty lawyer calls. It has getters only, and a nested
 * LawyerInfoBean holds the company name and the professional fields.
 */
package com.bm.law.firm.mode.vo;

import java.util.List;

/**
 * 值班律师
 */
public class LawyerVo {

    private String id;
    private String name;
    private String avatar;
    private String imUsername;
    private LawyerInfoBean lawyerInfo;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getImUsername() {
        return imUsername;
    }

    public LawyerInfoBean getLawyerInfo() {
        return lawyerInfo;
    }

    public static class LawyerInfoBean {
        private String companyName;
        /**
         * professionalFields stays null when the response omits it, so check it before iterating.
         */
        private List<String> professionalFields;

        public String getCompanyName() {
            return companyName;
        }

        public List<String> getProfessionalFields() {
            return professionalFields;
        }
    }
}
