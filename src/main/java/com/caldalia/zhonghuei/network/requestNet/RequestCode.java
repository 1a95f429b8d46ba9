/*
 * Defines int identifiers for API calls, all between 1001 and 1088 and not in numeric order.
 * GlobalHttpManager takes such an int as requestCode and returns it unchanged in every callback.
 * Several constants share a value. For those, a listener cannot tell the responses apart by code
 * alone, and Java rejects two case labels with the same constant in one switch.
 */
package com.caldalia.zhonghuei.network.requestNet;

/**
 * Description: 注册基本的网络请求标批
 */

public class RequestCode {

    //请求手机验证码
    public final static int SEND_CODE = 1001;
    //快速登录流程
    public final static int USER_LOGIN = 1002;

    //账号注册
    public final static int USER_RIGEST = 1003;

    //获取Letu的用户信息
    public final static int GET_LETU_USERINFO = 1005;

    //注销乐图用户信息
    public final static int USER_LOGOUT = 1004;

    //设置律师状态
    public final static int SET_LAWYER_STATE = 1006;

    //获取律师状态
    public final static int GET_LAWYER_STATE = 1007;

    //获取登录状态
    public final static int GET_LOGIN_STATE = 1008;

    /**
     * Uses 1009, a value no other constant here uses.
     */
    public final static int WRITE_EXTERNAL_STORAGE = 1009;
    // 提交验证码
    public final static int USER_RIGIST = 1067;

    //请求API的域名
    public final static int GET_API_DOMAIN = 1030;

    //人工答疑中回复问题
    public final static int GET_CREATE_REPLY = 1033;
    //人工答疑中提问
    public final static int GET_CREATE_QUESTION = 1032;
    //请求人工答疑问题列表
    public final static int GET_QUESTION_LIST = 1034;
    //获取问题详情
    public final static int GET_QUESTION_DETAIL = 1035;

    //请求律师酬劳代办项目
    public final static int GET_RES_LIST = 1037;
    //获取我的分享信息
    public final static int GET_MYSHARE_RES = 1038;
    //获取平台的资源信息
    public final static int GET_PLATFORM_RES = 1036;

    //验证码失效情况下获取重现审查用户接口
    public final static int APPLY_PLATFORM_RES = 1040;


    //获取平台的所有资源列表信息
    public final static int GET_SEARCH_RES_LIST = 1039;

    // 筛选平台资源
    public final static int PLATFORM_RES_APPLY_DETAIL = 1044;
    // 搜索发起需求
    public final static int PLATFORM_RES_PROVIDE_SEEK = 1047;

    //获取平台需求/提供的申请记录列表
    public final static int PLATFORM_RES_APPLY_RECORD = 1042;
    //获取发起需求
    public final static int PLATFORM_RES_APPLY_SEEK_LIST = 1043;
    //平台发起需求详细信息
    public final static int PLATFORM_RES_SEEK_DETAIL = 1046;
    //平台我的共享
    public final static int PLATFORM_RES_MY_PUBLISH_LIST = 1043;
    //平台解决方案详情
    public final static int PLATFORM_RES_DETAIL = 1041;
    //平台创建发布平台资源
    public final static int PLATFORM_RES_CREATE_SEEK = 1045;

    //我的账单
    public final static int MY_ACCOUNT = 1075;

    //更新当前的执业年限
    public final static int UPDATE_PRACTICE_INFO = 1077;

    //获取当前执业年限
    public final static int GET_PRACTICE_INFO = 1076;

    //律师集人的基本信息
    public final static int INVALIDATE_WORK_DETAIL = 1052;

    //修改律师简介
    public final static int INVALIDATE_WORK_UPDATE = 1053;

    //我的办公室列表
    public final static int MY_OFFICES = 1074;

    // 管理办公室
    public  final static  int MANAGE_OFFICE = 1081;

    //完成需求
    public final static int INVALIDATE_WORK_COMPLATE = 1054;

    //申请退款
    public final static int PLATFORM_PAY_APPLIED_RES = 1066;

    //接受推荐
    public final static int INVALIDATE_WORK_ACCEPT = 1055;

    //拒绝推荐
    public final static int INVALIDATE_WORK_REFUSE = 1056;

    //给推荐律师打分
    public final static int INVALIDATE_WORK_GRANT_SCORE = 1057;

    //付款
    public final static int PLATFORM_RES_PAY_SEEK = 1058;

    //获取推荐的律师列表信息
    public final static int INVALIDATE_WORK_GET_LAWYERINFO = 1059;

    //更新合作状态
    public final static int PLATFORM_WORK_UPDATE_WORK = 1060;

    //创建平台合作
    public final static int PLATFORM_WORK_CREATE_WORK = 1051;
    /**
     * Value 1050; with the neighbouring PLATFORM_WORK constants, the values count down from 1051
     * to 1048.
     */
    public final static int PLATFORM_WORK_GET_LAWYERLIST = 1050;

    //我添加的资源
    public final static int PLATFORM_WORK_ADD_MYRES = 1049;

    //作废平台维权
    public final static int PLATFORM_WORK_INVALIDATE_MAIN = 1048;

    //我的合作列表
    public final static int WORK_PARTNER_MY_INVALIDAE_LIST = 1061;

    /**
     * Codes 1062 to 1065 cover partner work actions. 1065 is shared by the delete and list
     * constants, so their replies carry the same code.
     */
    public final static int WORK_PARTNER_COMPLATE_INVALIDATE = 1062;
    public final static int WORK_PARTNER_FINISH_INVALIDATE = 1063;
    public final static int WORK_PARTNER_PAY_WORK_INVALIDATE = 1064;
    public final static int WORK_PARTNER_DELETE_WORK = 1065;
    public final static int WORK_PARTNER_MY_WORKLIST = 1065;

    // 我的工作日志
    public final static int GET_MYWORK_LIST = 1084;
    /**
     * Work log codes run from 1070 to 1073. GET_MYWORK_LIST above uses 1084, the same value as
     * APPLY_LEARN_EXCHANGE.
     */
    public final static int CREATE_WORK_LOG = 1070;
    public final static int GET_WORKLOG_DETAIL = 1071;
    public final static int GET_UNPASS_REASON = 1072;
    public final static int AUDIT_WORK = 1073;


    /**
     * 1069 and 1068 are unique here. The four constants after SEARCH_LAWYER all reuse 1081, the
     * value of MANAGE_OFFICE.
     */
    public final static int  INVALIDATE_LAWYER_INFO = 1069;
    public final static int  SEARCH_LAWYER = 1068;
    public final static int  POST_WITHDRAWALS = 1081;// 申请提现
    public final static int  SPECIAL_RESEARCH= 1081;//专项研究
    public final static int UPDATE_LAWYER_INFO = 1081;
    public final static int  GET_WITHDRAWALS_LIST = 1081;

    /**
     * 1081 again, as are GET_MY_COMMENTLIST and GET_MYACCOUNT_INFO below. That makes ten constants
     * with this value.
     */
    public final static  int REQUEST_LAWYER_HOME = 1081;// 获取律师全息基本信息
    // 获取我的评论列表
    public final static  int GET_MY_COMMENTLIST = 1081;
    /**
     * Described the same way as MY_ACCOUNT, but MY_ACCOUNT is 1075 and this is 1081.
     */
    public final static  int GET_MYACCOUNT_INFO = 1081;// 我的账单
    /**
     * All three constants here share 1082.
     */
    public final static int GET_ONLINE_QUESTION = 1082;// 在线提问
    public final static int GET_TEL_QUESTION = 1082;//电话问答
    public final static int REQUEST_COLUMN_LIST = 1082;// 我的律师专栏


    /**
     * 1083 is shared with GET_BOOKTALK_LIST. The 1084 of APPLY_LEARN_EXCHANGE also belongs to
     * GET_MYWORK_LIST.
     */
    public final static int REQUEST_LEARN_EXCHANGE=1083; //请求论律学习交流
    public final static int GET_BOOKTALK_LIST = 1083;// 获取茶话会列表
    public final static int APPLY_LEARN_EXCHANGE = 1084; // 论律学习交流提交申请
    /**
     * Both constants take 1081.
     */
    public final static int GET_MY_CUSTOMER = 1081;// 获取我的客户
    public final static int GET_LAWYER_HOME = 1081;// 获取论律律师主页
    /**
     * List and detail share 1078, so a detail reply carries the same code as a list reply.
     */
    public final static int GET_LAWYER_TALK_LIST = 1078;// 获取会客室列表
    public final static int GET_LAWYER_TALK_DETAIL = 1078;// 获取会客室详情

    public final static  int GET_LAWYER_TEL_LIST= 1079;// 获取律师电话列表
    public final static int GET_VERSION_INFO = 1080;// 获取版本信息

    /**
     * 1077 also identifies UPDATE_PRACTICE_INFO.
     */
    public final static int GET_LAWYER_CARDE = 1077;// 请求现有的律师卡片

    /**
     * 1086 also identifies GET_HX_USERINFO at the end of the class.
     */
    public final static int OPERATE_PRO= 1086;// 立项

    /**
     * Both project lists share 1085.
     */
    public final static int GET_MY_SEEK_LIST = 1085;// 获取我的项目

    public final static int  GET_MYJOIN_PRO = 1085; // 获取我参加的项目

    /**
     * 1088 is the highest value here and is shared with GET_MY_FEED_LIST.
     */
    public final static int GET_PERSONAL_INFO = 1088;// 获取个人资料

    public final static int GET_MY_FEED_LIST= 1088; // 获取朋友圈

    public final static int  POST_FEED = 1087;// 发送朋友圈

    public final static  int GET_HX_USERINFO = 1086; // 获取环信的用户信息
}
