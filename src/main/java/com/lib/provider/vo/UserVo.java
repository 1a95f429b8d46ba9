/*
 * Holds one user's profile, filled either by Gson from a gateway answer or in code through the
 * constructor; it offers getters only, so a stored profile changes only by replacing the whole
 * object.
 */
package com.lib.provider.vo;

/**
 * @Description: 用户信息
 * Stored by UserManager as JSON and read from the gateway's user answers.
 */
public class UserVo {

    /**
     * Separate from userId; only Gson fills it, because the constructor leaves it null.
     */
    private String id;

    private String userId;

    private String name;

    private String username;

    private String mobile;

    private String avatar;

    /**
     * 身份
     */
    private int identity;

    /**
     * 登录标识
     */
    private int isLogin;

    /**
     * imUserName and imUsername are separate fields; Gson matches keys by exact field name, so
     * each is filled only by answers that use its spelling, and the other stays null.
     */
    private String imUserName;

    /**
     * The user's IM name as some answers spell it (imUsername).
     */
    private String imUsername;

    private String userSig;

    private int type;

    /**
     * An int, so an answer without orgId reads 0 rather than null.
     */
    private int orgId;

    /**
     * 是否企业 (1 = company)
     */
    private int isCompany;

    private String companyName;

    /**
     * 简介
     */
    private String introduction;

    /**
     * 粉丝数
     */
    private String fansNum;

    /**
     * 关注数
     */
    private String followNum;

    /**
     * Sets eleven fields; id, username, imUsername, companyName, introduction, fansNum and
     * followNum stay null, so a UserVo built here returns null from those getters.
     */
    public UserVo(String userId, String name, String mobile, String avatar, int identity, int isLogin,
                  String imUserName, String userSig, int type, int orgId, int isCompany) {
        this.userId = userId;
        this.name = name;
        this.mobile = mobile;
        this.avatar = avatar;
        this.identity = identity;
        this.isLogin = isLogin;
        this.imUserName = imUserName;
        this.userSig = userSig;
        this.type = type;
        this.orgId = orgId;
        this.isCompany = isCompany;
    }

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getUsername() {
        return username;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getIdentity() {
        return identity;
    }

    public int getIsLogin() {
        return isLogin;
    }

    public String getImUserName() {
        return imUserName;
    }

    public String getImUsername() {
        return imUsername;
    }

    public String getUserSig() {
        return userSig;
    }

    public int getType() {
        return type;
    }

    public int getOrgId() {
        return orgId;
    }

    public int getIsCompany() {
        return isCompany;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getFansNum() {
        return fansNum;
    }

    public String getFollowNum() {
        return followNum;
    }
}
