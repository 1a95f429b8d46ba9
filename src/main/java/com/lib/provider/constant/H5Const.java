/*
 * Holds web page addresses as string constants. PRIVACY_POLICY and the two cloud entries are
 * absolute URLs. The rest are relative paths that a caller has to join to a base address. Most H5_
 * values are "/#/" hash routes, while ARTICLE_DETAIL and USER_PROTOCOL are plain paths. Being
 * compile-time constants, they are copied into each caller at build time.
 */
package com.lib.provider.constant;

public class H5Const {
    //隐私协议地址
    public static final String PRIVACY_POLICY = "https://cdn.app.example/privacyAgreement.html";
    //用户协议地址
    public static final String USER_PROTOCOL = "/pages/ltprotocol/ltprotocol";
    //文章详情，普通版
    public static final String ARTICLE_DETAIL = "/pages/contentpage/contentpage";
    // 分享我的事务所
    public static final String SHARE_OFFICE = "/api/user/auth?authPage=myLawyer&noAuthPage=lawyerBinding&type=zh&lawyerOfficeId=";

    /**
     * A test and a production address for the same route; which one is used is chosen outside this
     * class. Note the test entry uses http and the production one https.
     */
    public static final String CLOUD_BUSINESS_TEST = "http://test.app.example/#/cloudPhoneForApp";
    public static final String CLOUD_BUSINESS_PRO = "https://www.app.example/#/cloudPhoneForApp";



    //我的订单
    public static final String H5_MY_ORDER = "/#/pages/order-center/my-order";
    /**
     * 文章详情
     */
    public static final String H5_ARTICLE_DETAIL = "/#/pages/contentpage/contentpage";
    /**
     * 文章详情 - 小程序
     */
    public static final String H5_CONTENT_PAGE = "/#/pages/contentpage/contentpage";

    /**
     * 文章列表通用 - 小程序
     */
    public static final String H5_ARTICLE_LIST = "/#/pages/article/list";
    /**
     * 我的收藏列表- 小程序
     */
    public static final String H5_MY_COLLECTION_LIST = "/#/pages/article/my-collection-list";

    /**
     * These five hash routes have no description; only their literal paths are defined.
     */
    public static final String H5_FOLLOW_LIST = "/#/pages/office/followList";
    public static final String H5_INTEGRAL_CENTER = "/#/pages/office/integral-center";
    public static final String H5_MY_SERVICE_LIST = "/#/pages/new-service-engine/my-service-list";
    public static final String H5_EQUITY_OVERVIEW = "/#/pages/equity-overview/equity-overview";
    public static final String H5_MEMBER_CENTER = "/#/pages/memberCenter/memberCenter";

    /**
     * Same pattern as the routes above: a relative hash route with no query string.
     */
    public static final String H5_RIGHTS_SECOND_PAGE = "/#/pages/rights-second-page/rights-second-page";


    /**
     * AI咨询 聊天页面
     */
    public static final String H5_AI_CONSULT_CHAT = "/#/pages/ai-consult/chat";

    /**
     * 通用引擎-场景选择
     */
    public static final String H5_GENERAL_ENGINE_CATEGORY = "/#/pages/ai-service-engine/select-category";

    /**
     * 通用引擎-产品详情
     */
    public static final String H5_GENERAL_ENGINE_DETAIL = "/#/pages/ai-service-engine/detail";

    /**
     * 产品介绍 - 机器人场景页面
     */
    public static final String H5_SCENE_PRODUCT_INTRO = "/#/pages/ai-service-engine/product-intro";

    /**
     * 产品介绍 - 其他H5页面
     */
    public static final String H5_PRODUCT_INTRO = "/#/pages/new-service-engine/product-intro";

    /**
     * 我的签约
     */
    public static final String H5_COOPERATION_RECORDS = "/#/pages/ai-service-engine/cooperation-records";

    /**
     * 我的签约-合同列表
     */
    public static final String H5_MY_CONTRACT_LIST = "/#/pages/my-contract/list";

    /**
     * 咨询产品列表
     */
    public static final String H5_CONSULTATION_PRODUCTS = "/#/pages/consultation-products/index";

    /**
     * Relative hash route; like the others it gets no base address or parameters here.
     */
    public static final String H5_MY_WORK_DELIVERY = "/#/pages/my-work-delivery/list";

    /**
     * 产品详情
     */

    public static final String H5_PRODUCT_DETAIL = "/#/pages/shop/product-detail/product-detail";

    /**
     * 我的服务列表
     */
    public static final String H5_SERVICE_ORDER_LIST = "/#/pages/serviceOrder/serviceList";
    /**
     * 我的收藏
     */

    public static final String H5_MY_COLLECTS = "/#/pages/collect/my-collects";

    /**
     * A separate list route from H5_ARTICLE_LIST, differing only in the "-style-three" suffix.
     */
    public static final String H5_ARTICLE_LIST_STYLE_THREE = "/#/pages/article/list-style-three";


    /**
     * Hash route under the zhls section; no query string is included.
     */
    public static final String H5_LEGAL_HOME = "/#/pages/zhls/legal-home";

    /**
     * 定制化产品-人生攻略
     */
    public static final String H5_LIFE_CAUSE_POWER_TREE = "/#/pages/life-cause-help/lifeCausePowerTree";
}
