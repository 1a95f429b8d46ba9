/*
 * Holds a lawyer's personal profile under data. It covers the name, avatar, licence number, years
 * of practice, firm, services, email, address, introduction and chosen fields, all as text.
 */
package com.caldalia.zhonghuei.pan.bean;

import java.io.Serializable;

/**
 * 个人信息 (mycenter)
 */
public class PersonInfoBean implements Serializable {

    /**
     * A single object, null when the response had no data.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String name;
        private String avatar;
        private String work_no;
        /**
         * Years of practice are text, so parse them before any numeric use.
         */
        private String work_years;
        private String company_name;
        /**
         * Held as one String; any split into separate services is left to the caller.
         */
        private String lawyer_services;
        private String email;
        private String address;
        private String work_introduction;
        /**
         * 已选的专业领域
         */
        private String check_vals;

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getWork_no() {
            return work_no;
        }

        public String getWork_years() {
            return work_years;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getLawyer_services() {
            return lawyer_services;
        }

        public String getEmail() {
            return email;
        }

        public String getAddress() {
            return address;
        }

        public String getWork_introduction() {
            return work_introduction;
        }

        /**
         * The chosen fields arrive as one String, not a list, so callers must split it themselves
         * to show or match single choices.
         */
        public String getCheck_vals() {
            return check_vals;
        }
    }
}
