/*
 * Read-only record of one resource help request: the requesting lawyer's name and head image url,
 * the resource text and an int score, each with a getter and no setter.
 */
package com.caldalia.zhonghuei.bean;

import java.io.Serializable;

/**
 * 资源求助
 */
public class PlatformResSeekInfo implements Serializable {

    private String id;
    private String lawyerName;
    private String lawyerHeadImgUrl;
    private String resource;
    /**
     * An int, unlike the string ids and names beside it, so an unset score reads as 0.
     */
    private int score;

    public String getId() {
        return id;
    }

    public String getLawyerName() {
        return lawyerName;
    }

    public String getLawyerHeadImgUrl() {
        return lawyerHeadImgUrl;
    }

    public String getResource() {
        return resource;
    }

    public int getScore() {
        return score;
    }
}
