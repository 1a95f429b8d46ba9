/*
 * Holds the duty lawyer lookup reply: a status code, a message, and a data object with the
 * lawyer's id and IM user name.
 */
package com.caldalia.zhonghuei.bean;

import java.io.Serializable;

/**
 * 值班律师 (api/dutyLawyer/lawyer): code 0 with the lawyer on duty, or a msg.
 */
public class LawyerCardBean implements Serializable {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns null when the reply carried no data, so check code or null before reading the id.
     */
    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String id;
        private String imUsername;

        public String getId() {
            return id;
        }

        public String getImUsername() {
            return imUsername;
        }
    }
}
