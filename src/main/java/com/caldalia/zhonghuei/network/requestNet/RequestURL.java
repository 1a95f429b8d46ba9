/*
 * Holds the app's request paths and page addresses as string constants, grouped by the numbered
 * section comments. Most values are paths beginning with "/" that are appended to a base host.
 * Values starting with "/#/" are hash routes of a single-page web front end, and H5 names mark web
 * pages rather than data endpoints. These are compile-time constants, so they are inlined into the
 * classes that use them, and changing one means recompiling those classes.
 */
package com.caldalia.zhonghuei.network.requestNet;

/**
 * 接口类
 */

public class RequestURL {
    //1.公共
    //发送验证码
    public static final String REQUEST_SEND_CODE = "/App/User/sendCode";
    //获取版本信息
    public static final String REQUEST_VERSIONINFO = "/App/Api/getVersionInfo";
    //登录状态查询
    public static final String REQUEST_LOGIN_STATE = "/App/User/getLoginStatus";
    //登录
    public static final String REQUEST_USER_LOGIN = "/App/User/login";
    //退出
    public static final String REQUEST_USER_LOGOUT = "/App/User/logout";
    //注册
    public static final String USER_RIGIST = "/App/Zhonghui/registerLawyer";
    //服务协议
    public static final String USER_AGREEMWNT = "/about.html";
    //获取乐图个人信息
    public static final String REQUEST_LETU_USERINFO = "/App/Netease/getUserProfile";
    //上传头像
    public static final String UPLOAD_USER_HEAD ="/App/Zhonghui/uploadHeadImg";
    //2、个人中心接口
    //获取律师的状态
    public static final String REQUEST_GET_LAWYERSTATE ="/App/Lawyer/getLawyerStatus";
    //设置律师状态
    public static final String REQUEST_SET_LAWYERSTATE ="/App/Lawyer/setLawyerStatus";

    //3、中惠儿模块接口
    //获取接口域名
    public static final String REQUEST_GET_APIDOMAIN = "/App/Api/apiDomainMap";
    /**
     * Sits in the Zhonghuei section but uses the /App/Sws prefix, as PLATFORM_RES_SEEK_DETAIL
     * does. The section comments group constants by feature, not by the server module in the path.
     */
    public static final String REQUEST_LAWYER_HOME = "/App/Sws/home";
    //获取律师线上咨询的列表
    public static final String REQUEST_QUESTIONLIST = "/App/Zhonghui/questionList";

    //获取问题的详情
    public static final String REQUEST_QUESTION_DETAIL = "/App/Zhonghui/questionDetail";
    //回复用户的提问
    public static final String REQUEST_CREATE_REPLY = "/App/Zhonghui/createReply";
    //获取法律资源列表
    public static final String REQUEST_RES_LIST = "/App/Zhonghui/classifiedPlatformResourceList";
    //搜索平台资源
    public static final String REQUEST_SEARCH_RES = "/App/Zhonghui/searchPlatformResource";
    //申请平台资源
    public static final String REQUEST_APPLY_RES = "/App/Zhonghui/applyPlatformResource";
    //获取平台资源详情
    public static final String REQUEST_PLATFORM_RES_DETAIl = "/App/Zhonghui/platformResourceDetail";
    //获取已申请的资源
    public static final String PLATFORM_RES_APPLY_DETAIL = "/App/Zhonghui/appliedPlatformResourceDetail";
    //创建资源求助
    public static final String PLATFORM_RES_CREATE_RES = "/App/Zhonghui/createResourceSeek";
    //我发布的资源求助列表
    public static final String PLATFORM_RES_MY_PUBLISH_LIST = "/App/Zhonghui/myResourceSeekList";
    //获取资源求助信息
    public static final String PLATFORM_RES_SEEK_DETAIL = "/App/Sws/resourceSeekDetail";
    //提供资源
    public static final String PLATFORM_RES_PROVIDE_DEEK = "/App/Zhonghui/provideResource";
    //支付求助费用
    public static final String PLATFORM_RES_PAY_FOR_SEEK = "/App/Zhonghui/payResourceSeek";
    //新增个人资源
    public static final String PLATFORM_WORK_ADD_MYRES = "/App/Zhonghui/createSharedResource";
    //协办主页
    public static final String PLATFORM_WORK_INVALIDTE_MAIN = "/App/Zhonghui/workInviteList";
    //我的协办
    public static final String WORK_PARTNER_MY_INVALIDAE_LIST = "/App/Zhonghui/myWorkInviteList";
    //删除业务
    public static final String WORK_PARTNER_DELETE_WORK = "/App/Zhonghui/deleteWorkInvite";
    //完善业务信息
    public static final String WORK_PARTNER_COMPLATE_INVALIDATE = "/App/Zhonghui/completeWorkInvite";
    //业务完成
    public static final String WORK_PARTNER_FINISH_INVALIDATE = "/App/Zhonghui/finishWorkInvite";
    //获取可被邀请的律师列表
    public static final String PLATFORM_WORK_GET_LAWYERLIST = "/App/Zhonghui/allLawyerList";
    //发布业务
    public static final String WORKINVALIDATE_CREATE_WORK = "/App/Zhonghui/createWorkInvite";
    //获取业务详情
    public static final String WORKINVALIDATE_WORK_DETAIL = "/App/Zhonghui/workInviteDetail";
    //修改业务
    public static final String WORKINVALIDATE_UPDATE_WORK = "/App/Zhonghui/updateWorkInvite";
    //邀请律师详细信息
    public static final String WORKINVALIDATE_GET_LAWYERINFO = "/App/Zhonghui/lawyerInfo";
    //受邀律师审核业务
    public static final String WORKINVALIDATE_APPROVAL_WORK = "/App/Zhonghui/approvalWorkInvite";
    //支付业务费用
    public static final String WORK_PARTNER_PAY_WORK_INVALIDATE ="/App/Zhonghui/payWorkInvite";
    //我的业务列表
    public static final String WORK_PARTNER_MY_WORK_LIST = "/App/Zhonghui/myWorkList";
    //支付已申请的平台资源
    public static final String PLATFORM_PAY_APPLIED_RES = "/App/Zhonghui/payAppliedPlatformResource";
    //我的平台资源
    public static final String REQUEST_PLATFORM_MYRES_DETAIl = "/App/Zhonghui/myPlatformResourceDetail";
    //我的资源
    public static final String REQUEST_MYSHARE_RES = "/App/Zhonghui/shareResourceList";
    //搜索律师
    public static final String SEARCH_LAWYER = "/App/Zhonghui/searchLawyer";
    //查看被邀请律师信息
    public static final String INVALIDATE_LAWYER_INFO = "/App/Zhonghui/invitedLawyerInfo";

    /**
     * The factory's createWorkLog builder puts workId, content, startTime and endTime, which
     * matches this path's name.
     */
    public static final String CREATE_WORK_LOG = "/App/Zhonghui/createWorkLog";

    /**
     * The factory's getWorkLogDetail builder supplies a single "workLogId" parameter.
     */
    public static final String GET_WORKLOG_DETAIL = "/App/Zhonghui/workLogDetail";

    /**
     * The factory's auditWork builder supplies lawyerUid, workId, status and content.
     */
    public static final String AUDIT_WORK = "/App/Zhonghui/auditWork";

    /**
     * Lists applied platform resources, while PLATFORM_RES_APPLY_DETAIL returns one of them.
     */
    public static final String REQUEST_PLATFORM_RES_APPLY_RECORD = "/App/Zhonghui/appliedPlatformResourceList";

    /**
     * The path is named auditDetail, although the constant name refers to a rejection reason.
     */
    public static final String GET_UNPASS_REASON = "/App/Zhonghui/auditDetail";

    /**
     * Practice information is read from this path. The factory's updatePracticeInfo builder
     * prepares the fields that describe it.
     */
    public static final String GET_PRACTICE_INFO = "/App/Zhonghui/practiceInformation";

    /**
     * Under /App/Office, like GET_ONLINE_QUESTION below, while the similar lawyer records at
     * GET_LAWYER_TEL_LIST sit under /App/Zhonghui.
     */
    public static final String GET_TEL_QUESTION = "/App/Office/myPhoneList";

    /**
     * Pairs with GET_TEL_QUESTION as the online counterpart in the same /App/Office module.
     */
    public static final String GET_ONLINE_QUESTION = "/App/Office/myQuestionList";

    /**
     * Phone consultation records under /App/Zhonghui, distinct from GET_TEL_QUESTION's /App/Office
     * list.
     */
    public static final String GET_LAWYER_TEL_LIST ="/App/Zhonghui/phoneConsultRecord";

    /**
     * List of appointment interviews. GET_LAWYER_TALK_DETAIL fetches one of them, and the
     * factory's getInterviewTalk supplies its appointmentInterviewId.
     */
    public static final String GET_LAWYER_TALK_LIST = "/App/Zhonghui/appointmentInterviewRecord";

    /**
     * Detail for a single entry of GET_LAWYER_TALK_LIST.
     */
    public static final String GET_LAWYER_TALK_DETAIL = "/App/Zhonghui/appointmentInterviewDetail";

    /**
     * The card endpoint lives in the /App/Zhonghui module.
     */
    public static final String GET_LAWYER_CARDE = "/App/Zhonghui/myCard";

    //4、共享乐园
    public static final String GET_LAWYER_HOME = "/App/Office/home";
    //学习交流列表
    public static final String REQUEST_LEARN_EXCHANGE = "/App/Sws/learningExchangeList";
    //获取专栏图片新闻和标题
    public static final String REQUEST_COLUMN_LIST = "/App/Sws/columnList";
    //获取已加入的共享乐园
    public static final String GET_MYJOIN_PRO = "/App/Sws/myActivityList";
    //共享乐园申请活动
    public static final String APPLY_LEARN_EXCHANGE = "/App/Sws/applyActivity";
    //申请活动操作
    public static final String OPERATE_PRO = "/App/Sws/operateActivity";


    //5、我的接口
    //获取我的账号的信息
    public static final String GET_MYACCOUNT_INFO = "/App/Office/myAccount";
    //获取个人信息
    public static final String GET_PERSONAL_INFO = "/App/Office/personalInfo";
    //获取我的动态
    public static final String GET_MY_FEED_LIST = "/App/Office/myFeedList";
    //获取特别研究
    public static final String SPECIAL_RESEARCH = "/App/Office/specialResearchList";
    //发动态
    public static final String POST_FEED = "/App/Office/postFeed";
    //上传头像
    public static final String UPDATE_HEAD_IMG = "/App/Office/uploadHeadImg";
    //更新基本信息
    public static final String UPDATE_LAWYER_INFO = "/App/Office/updateBasicInfo";
    //上传图片
    public static final String UPLOAD_FEED_IMG = "/App/Office/uploadFeedImg";
    //发送提现申请
    public static final String POST_WITHDRAWALS = "/App/Office/postWithdrawals";
    //我的评论列表
    public static final String GET_MY_COMMENTLIST = "/App/Office/myCommentList";
    //我的客户列表
    public static final String GET_MY_CUSTOMER = "/App/Office/myCustomerList";
    //提现记录
    public static final String GET_WITHDRAWALS_LIST = "/App/Office/withdrawalsList";
    //获取环信用户信息
    public static final String GET_HX_USERINFO = "/App/User/getHxUserInfo";
    //我的互助
    public static final String GET_MY_SEEK_LIST = "/App/Sws/myMutualAid";
    //业务列表
    public static final String GET_MYWORK_LIST = "/App/Office/myWorkList";
    //预约
    public static final String GET_BOOKTALK_LIST = "/App/Office/myAppointmentList";



    //H5地址
    public final static String H5_OFFICE = "/App/Office/publicProfile";

    //H5中惠儿首页
    public final static String H5_ZHONGHUEI_INDEX = "/#/workhome";
    //协办律师协议
    public final static String H5_WORK_RULES = "/#/workrules";
    /**
     * A hash route like H5_WORK_RULES, so it is resolved by the same single-page front end.
     */
    public final static String H5_SERVICE_AGREEMENT="/#/serviceagree";
    /**
     * Also a hash route, resolved by that same front end.
     */
    public final static String H5_PRIVACY_POLICY = "/#/privacypolicy";
    /**
     * Holds the same /App/Desk/assistant path segment that H5_LAWYER_ASSISTANT writes in
     * index.php?s= query form. The two constants build differently shaped URLs.
     */
    public final static String H5_MY_NEWS = "/App/Desk/assistant";
    /**
     * Unlike the other entries, this is a complete address with its own scheme and host, so it
     * must not be prefixed with a base host.
     */
    public final static String H5_ENTERPRISE_SHEQU = "http://shequtest.example";
    /**
     * A web page for editing the profile under /App/Office, beside the data endpoint
     * UPDATE_LAWYER_INFO in the same module.
     */
    public final static String H5_EDITE_USERINFO = "/App/Office/editProfile";
    /**
     * Written as a query string on index.php rather than as a bare path, so whatever joins it to a
     * host must keep the "?s=" intact.
     */
    public static final String H5_LAWYER_ASSISTANT = "/index.php?s=/App/Desk/assistant.html";
    /**
     * Enterprise index page under /App/Enterprise, separate from H5_ENTERPRISE_PERSONAL's
     * /App/Enterpriseparadise module.
     */
    public final static String H5_ENTERPRISE_INDEX = "/App/Enterprise/index";
    /**
     * Declared among the H5 pages without the H5 prefix.
     */
    public static final String MANAGE_OFFICE = "/App/Office/manageOffice";
    /**
     * Enterprise paradise entry page.
     */
    public static final String H5_ENTERPRISE_PERSONAL = "/App/Enterpriseparadise/index";
    /**
     * Points into /App/Zhonghui, unlike the /App/Office pages above it.
     */
    public static final String MY_OFFICES = "/App/Zhonghui/myOffice";
    /**
     * Differs from GET_MYACCOUNT_INFO only by module: /App/Zhonghui here, /App/Office there.
     */
    public static final String MY_ACCOUNT = "/App/Zhonghui/myAccount";
}
