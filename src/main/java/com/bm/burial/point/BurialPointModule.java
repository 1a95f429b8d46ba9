package com.bm.burial.point;

/**
 * 埋点模块编码（随每个埋点作为 moduleCode 上报）
 */
public class BurialPointModule {

    /**
     * 企业端首页
     */
    public static final String MODULE_CLOUD_LOGO_MAIN = "cloud_logo_main";

    /**
     * 企业端业务管理
     */
    public static final String MODULE_CLOUD_BUSINESS_MANAGE = "cloud_business_manage";

    /**
     * 企业端办公
     */
    public static final String MODULE_CLOUD_OFFICE = "cloud_office";
}
