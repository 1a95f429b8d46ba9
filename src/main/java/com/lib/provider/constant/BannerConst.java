/*
 * Holds string keys for banner slots: some values start with '/' and others are bare names ending
 * in "Banner" or "APPFIRM". They are compile-time constants, so callers hold copies of the
 * literals and must be recompiled when a value changes. Matching is presumably exact, so case such
 * as "APP" versus "App" counts.
 */
package com.lib.provider.constant;

/**
 * 模块banner
 */
public class BannerConst {

    /**
     * 主页banner
     */
    public static final String CLIENT_HOME_PAGE = "/AppMainPage";
    /**
     * 个人课程banner
     */
    public static final String LT_LECTURE = "ZHPersonalLessonBanner";
    /**
     * 云课堂课程banner
     */
    public static final String LT_LECTURE_CLOUD = "ZHCloudLessonBanner";

    /**
     * 云端六维
     */
    public static final String CLOUD_BUSINESS = "/APPCloud";
    /**
     * 云端六维 Top轮播图
     */
    public static final String CLOUD_HOME_TOP = "AppCloudTopBanner";

    /**
     * 云端六维 初创空间
     */
    public static final String CLOUD_HOME_CYKJ = "AppStartupSpaceBanner";

    /**
     * 云端六维 二次空间
     */
    public static final String CLOUD_SECOND_SPACE = "AppSecSpaceBanner";

    /**
     * 云端六维 资本运营
     */
    public static final String CLOUD_HOME_ZBYY = "AppCapitalOperatingBanner";
    /**
     * 云端六维 明星计划
     */
    public static final String CLOUD_HOME_JXJH = "AppStarPlanBanner";
    /**
     * 云端六维 人才共享
     */
    public static final String CLOUD_HOME_RCGX = "AppTalentShareBanner";

    /**
     * 事务所
     */
    public static final String LAW_FIRM = "APPFIRM";
    /**
     * 家庭律师
     */
    public static final String FAMILY_LAWYER = "/APPHomeLawyer";

    /**
     * 承诺社区
     */
    public static final String LEGAL_MANAGEMENT = "/APPLawManager";

    /**
     * Has no description, like the other slash-prefixed values; only the literal itself is defined
     * here.
     */
    public static final String BIG_ZHONG_HUI = "/APPDZH";
    /**
     * 法务工作台
     */
    public static final String LAW_WORKBENCH = "/APPStudio";

    /**
     * 云端六维 法律百科Top
     */
    public static final String CLOUD_LAW_TOP = "AppLawTopBanner";

    /**
     * 云端六维 法律百科 法律百科
     */
    public static final String CLOUD_LAW_FLBZ = "AppLawBanner";


    /**
     * 云端六维 公司
     */
    public static final String CLOUD_COMPANY_TOP = "AppCompanyTopBanner";

}
