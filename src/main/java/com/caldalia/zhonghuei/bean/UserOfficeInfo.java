/*
 * Read-only summary of the lawyer shown in the personal centre: name, head image url, intro,
 * status, type and url, all strings with getters and no setters.
 */
package com.caldalia.zhonghuei.bean;

import java.io.Serializable;

/**
 * 个人中心: 律师信息
 */
public class UserOfficeInfo implements Serializable {

    private String lawyerName;
    private String lawyerHeadImgUrl;
    private String intro;
    private String status;
    private String type;
    private String url;

    public String getLawyerName() {
        return lawyerName;
    }

    public String getLawyerHeadImgUrl() {
        return lawyerHeadImgUrl;
    }

    public String getIntro() {
        return intro;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
