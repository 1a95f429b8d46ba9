/*
 * Serializable record of a lawyer's head image URL, uid, accid, token and name, each a String read
 * and written only through its getter and setter. No field is checked or derived, so any value not
 * set stays null. None of the fields is transient, so the token is serialized along with the rest.
 */
package com.caldalia.zhonghuei.bean;

import java.io.Serializable;

public class NimLawyerBean implements Serializable {

    private String lawyer_headimgurl;
    private String lawyer_uid;
    private String lawyer_accid;
    private String lawyer_token;
    private String lawyer_name;

    public String getLawyer_headimgurl() {
        return lawyer_headimgurl;
    }

    public void setLawyer_headimgurl(String lawyer_headimgurl) {
        this.lawyer_headimgurl = lawyer_headimgurl;
    }

    public String getLawyer_uid() {
        return lawyer_uid;
    }

    public void setLawyer_uid(String lawyer_uid) {
        this.lawyer_uid = lawyer_uid;
    }

    public String getLawyer_accid() {
        return lawyer_accid;
    }

    public void setLawyer_accid(String lawyer_accid) {
        this.lawyer_accid = lawyer_accid;
    }

    public String getLawyer_token() {
        return lawyer_token;
    }

    public void setLawyer_token(String lawyer_token) {
        this.lawyer_token = lawyer_token;
    }

    public String getLawyer_name() {
        return lawyer_name;
    }

    public void setLawyer_name(String lawyer_name) {
        this.lawyer_name = lawyer_name;
    }


}
