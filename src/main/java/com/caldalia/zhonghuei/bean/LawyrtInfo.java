/*
 * Serializable holder for one lawyer entry: name, head image URL, uid, an on/off value kept as
 * text, and a checked flag. Each field is only stored and returned through its accessor, with no
 * validation, so any string never set stays null.
 */
package com.caldalia.zhonghuei.bean;

import java.io.Serializable;

public class LawyrtInfo implements Serializable {

    private String onOff;
    private String lawyerName;
    private String lawyerHeadImgUrl;
    private String lawyerUid;
    /**
     * Starts false and changes only through setIs_Checked.
     */
    private boolean is_Checked;

    public boolean is_Checked() {
        return is_Checked;
    }

    public void setIs_Checked(boolean is_Checked) {
        this.is_Checked = is_Checked;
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

    public String getLawyerUid() {
        return lawyerUid;
    }

    public void setLawyerUid(String lawyerUid) {
        this.lawyerUid = lawyerUid;
    }

    public String getOnOff() {
        return onOff;
    }

    public void setOnOff(String onOff) {
        this.onOff = onOff;
    }

}
