/*
 * Wraps each server endpoint the app calls in one method on a single shared RequestNetManager, so
 * callers never build requests themselves. Every request method follows the same path:
 * RequestParameterFactory builds the body from the arguments, a GlobleConstant helper turns a
 * relative path into a full URL, and GlobalHttpManager sends a "post" tagged with a numeric
 * request code. Methods taking an IRequestResultCallBack go through requestData and also pass a
 * new parser object chosen for that endpoint. Methods taking an IRequestJsonCallBack use
 * requestStringData with no parser. The class keeps no state besides its instance, so this code
 * enforces no call order.
 */
package com.caldalia.zhonghuei.app;

import android.content.Context;

import com.caldalia.zhonghuei.bean.LawyerPracticeInfo;
import com.caldalia.zhonghuei.bean.LoginParamsBean;
import com.caldalia.zhonghuei.bean.PageParamsBean;
import com.caldalia.zhonghuei.bean.PlatformItemBean;
import com.caldalia.zhonghuei.bean.PublishWorkParamsBean;
import com.caldalia.zhonghuei.bean.RegistParamsBean;
import com.caldalia.zhonghuei.bean.WithdrawalsParamsBean;
import com.caldalia.zhonghuei.util.GlobleConstant;
import com.caldalia.zhonghuei.network.requestGolble.GlobalHttpManager;
import com.caldalia.zhonghuei.network.requestInner.IRequestJsonCallBack;
import com.caldalia.zhonghuei.network.requestInner.IRequestResultCallBack;
import com.caldalia.zhonghuei.network.requestNet.RequestParameterFactory;
import com.caldalia.zhonghuei.network.requestParser.AffairOfficeParser;
import com.caldalia.zhonghuei.network.requestParser.BookTalkAnswerParser;
import com.caldalia.zhonghuei.network.requestParser.ColumnListBeanParser;
import com.caldalia.zhonghuei.network.requestParser.CommonParser;
import com.caldalia.zhonghuei.network.requestParser.ConsultQuestionParser;
import com.caldalia.zhonghuei.network.requestParser.ConsultationListParser;
import com.caldalia.zhonghuei.network.requestParser.DynamicListBeanParser;
import com.caldalia.zhonghuei.network.requestParser.InterviewTalkParser;
import com.caldalia.zhonghuei.network.requestParser.InvalidateLawyerParser;
import com.caldalia.zhonghuei.network.requestParser.InvalidateTalkListParser;
import com.caldalia.zhonghuei.network.requestParser.LawyerCallListParser;
import com.caldalia.zhonghuei.network.requestParser.LawyerListParser;
import com.caldalia.zhonghuei.network.requestParser.LawyerOfficeParser;
import com.caldalia.zhonghuei.network.requestParser.LeTuUserParser;
import com.caldalia.zhonghuei.network.requestParser.LearnExchangeBeanParser;
import com.caldalia.zhonghuei.network.requestParser.MyCustomerParser;
import com.caldalia.zhonghuei.network.requestParser.MyPubishInvalidateParser;
import com.caldalia.zhonghuei.network.requestParser.MyPublishSeekParser;
import com.caldalia.zhonghuei.network.requestParser.MyShareResListParser;
import com.caldalia.zhonghuei.network.requestParser.MyWorkListParser;
import com.caldalia.zhonghuei.network.requestParser.MyWorkParser;
import com.caldalia.zhonghuei.network.requestParser.OnlineAnswerParser;
import com.caldalia.zhonghuei.network.requestParser.PlatformDetailParser;
import com.caldalia.zhonghuei.network.requestParser.PlatformResApplyDetailParser;
import com.caldalia.zhonghuei.network.requestParser.PlatformResApplyInfoParser;
import com.caldalia.zhonghuei.network.requestParser.PlatformResListParser;
import com.caldalia.zhonghuei.network.requestParser.PlatformResParser;
import com.caldalia.zhonghuei.network.requestParser.PlatformResSeekListParser;
import com.caldalia.zhonghuei.network.requestParser.PlatformSeekDetailParser;
import com.caldalia.zhonghuei.network.requestParser.PublishIDInfoParser;
import com.caldalia.zhonghuei.network.requestParser.SPecialResearchParser;
import com.caldalia.zhonghuei.network.requestParser.TelAnswerParser;
import com.caldalia.zhonghuei.network.requestParser.UserAccountInfoParser;
import com.caldalia.zhonghuei.network.requestParser.UserCardParser;
import com.caldalia.zhonghuei.network.requestParser.UserCenterManageParser;
import com.caldalia.zhonghuei.network.requestParser.UserDetailInfoParser;
import com.caldalia.zhonghuei.network.requestParser.UserEvaluateParser;
import com.caldalia.zhonghuei.network.requestParser.UserJoinLearnListParser;
import com.caldalia.zhonghuei.network.requestParser.UserOfficeParser;
import com.caldalia.zhonghuei.network.requestParser.UserPracticeParser;
import com.caldalia.zhonghuei.network.requestParser.VersionInfoParser;
import com.caldalia.zhonghuei.network.requestParser.WiehdrawalsDetaiParser;
import com.caldalia.zhonghuei.network.requestParser.WorkInvalidateDetailParser;
import com.caldalia.zhonghuei.network.requestParser.WorkInvalidateMainParser;
import com.caldalia.zhonghuei.network.requestParser.WorkLawyerInfoParser;
import com.caldalia.zhonghuei.network.requestParser.WorkLogDetailParser;

/**
 * @desc 管理所有的网络请求
 */

public class RequestNetManager {

    /**
     * Holds the one object handed out by getInstance; it stays null until the first call.
     */
    private static RequestNetManager instance;

    /**
     * Private, so getInstance is the only way to obtain a manager.
     */
    private RequestNetManager() {

    }

    /**
     * Returns the shared manager and creates it only on the first call.
     */
    public static RequestNetManager getInstance() {

        // On the first call instance is null, so a new object is stored and returned. Every later
        // call takes the else branch and returns the stored object.
        if (instance == null) {
            instance = new RequestNetManager();
            return instance;
        }
        else
            return instance;
    }

    /**
     * 获取验证码
     */

    public void sendCode(String md5str, String tel, String tag, IRequestJsonCallBack iRequestJsonCallBack) {

        // Uses requestStringData, so no parser is given and the caller's IRequestJsonCallBack
        // receives the reply. The factory's getValidataCode builds the body from md5str, tel and
        // tag under request code 1001.
        GlobalHttpManager.getInstance().requestStringData(1001, "post", GlobleConstant.getAbstractUrl("/App/User/sendCode"), RequestParameterFactory.getInstance().getValidataCode(md5str, tel, tag), iRequestJsonCallBack);

    }

    /**
     * 登录
     */

    public void login(Context context, LoginParamsBean paramsBean, IRequestJsonCallBack iRequestJsonCallBack) {
        // The Context goes only to the factory's login, which builds the body from it and
        // paramsBean. The reply for code 1002 arrives unparsed through the JSON callback.
        GlobalHttpManager.getInstance().requestStringData(1002, "post", GlobleConstant.getAbstractUrl("/App/User/login"), RequestParameterFactory.getInstance().login(context, paramsBean), iRequestJsonCallBack);
    }

    /**
     * 退出登录
     */

    public void logout(Context context, IRequestResultCallBack iRequestCallBack) {
        // Unlike login, this uses requestData, so the reply is handed with a new CommonParser to
        // the result callback. The body comes from loginOut(context).
        GlobalHttpManager.getInstance().requestData(1004, "post", GlobleConstant.getAbstractUrl("/App/User/logout"), RequestParameterFactory.getInstance().loginOut(context), new CommonParser(), iRequestCallBack);
    }

    /**
     * 网易用的信息
     */

    public void getLeTuUserInfo(Context context, String userID, IRequestResultCallBack iRequestCallBack) {

        // userID is the only input to the body. The reply for code 1005 is read by LeTuUserParser.
        GlobalHttpManager.getInstance().requestData(1005, "post", GlobleConstant.getAbstractUrl("/App/Netease/getUserProfile"), RequestParameterFactory.getInstance().getLeTuUserInfo(userID), new LeTuUserParser(), iRequestCallBack);

    }

    /**
     * 设置状态
     */

    public void setLawyerState(int userState, IRequestJsonCallBack iRequestCallBack) {
        // The URL is built with getRootWebUrl instead of the getAbstractUrl used by the user
        // endpoints above. userState goes to the factory's setawyerInfo as the body.
        GlobalHttpManager.getInstance().requestStringData(1006, "post", GlobleConstant.getRootWebUrl("/App/Lawyer/setLawyerStatus"), RequestParameterFactory.getInstance().setawyerInfo(userState), iRequestCallBack);
    }

    /**
     * 获取律师状态
     */

    public void getLawyerState(IRequestJsonCallBack iRequestCallBack) {

        // The body comes from the factory's getLawyerState(), which takes no arguments. Both
        // getLoginState overloads below reuse the same builder.
        GlobalHttpManager.getInstance().requestStringData(1007, "post", GlobleConstant.getRootWebUrl("/App/Lawyer/getLawyerStatus"), RequestParameterFactory.getInstance().getLawyerState(), iRequestCallBack);

    }

    /**
     * 获取当前的登陆状态
     */

    public void getLoginState(IRequestJsonCallBack iRequestCallBack) {
        // JSON-callback overload: it uses code 1008 and the same URL and body as the parsed
        // overload below, and passes the raw reply to the caller.
        GlobalHttpManager.getInstance().requestStringData(1008, "post", GlobleConstant.getAbstractUrl("/App/User/getLoginStatus"), RequestParameterFactory.getInstance().getLawyerState(), iRequestCallBack);
    }

    /**
     * 获取当前登陆状态
     */

    public void getLoginState(IRequestResultCallBack iRequestCallBack) {
        // The two overloads differ only in callback type. Passing an IRequestResultCallBack
        // selects this version, which adds a CommonParser. Everything else matches the one above,
        // including code 1008.
        GlobalHttpManager.getInstance().requestData(1008, "post", GlobleConstant.getAbstractUrl("/App/User/getLoginStatus"), RequestParameterFactory.getInstance().getLawyerState(), new CommonParser(), iRequestCallBack);
    }

    /**
     * 获取当前的所有域名地址
     */

    public void getAPIDomain(String appID, IRequestJsonCallBack jsonCallBack) {
        // appID is the only argument that reaches the body. The reply for code 1030 is passed on
        // unparsed.
        GlobalHttpManager.getInstance().requestStringData(1030, "post", GlobleConstant.getAbstractUrl("/App/Api/apiDomainMap"), RequestParameterFactory.getInstance().getAPIDomain(appID), jsonCallBack);
    }

    /**
     * @param iRequestCallBack 获取在线咨询列表
     */

    public void getQuestionList(int status, IRequestResultCallBack iRequestCallBack) {

        // From here on, the community endpoints build their URL with getSheQuWebUrl. status is
        // forwarded unchanged to the factory's getQuestionList.
        GlobalHttpManager.getInstance().requestData(1034, "post", GlobleConstant.getSheQuWebUrl("/App/Zhonghui/questionList"), RequestParameterFactory.getInstance().getQuestionList(status), new ConsultationListParser(), iRequestCallBack);

    }

    /**
     * 获取在线咨询详情
     */

    public void getQuestionDetail(String questionID, IRequestResultCallBack iRequestCallBack) {

        // questionID goes to getQuestionDetail, and ConsultQuestionParser reads the reply under
        // code 1035.
        GlobalHttpManager.getInstance().requestData(1035, "post", GlobleConstant.getSheQuWebUrl("/App/Zhonghui/questionDetail"), RequestParameterFactory.getInstance().getQuestionDetail(questionID), new ConsultQuestionParser(), iRequestCallBack);

    }

    /**
     * 发送回复
     */

    public void createReply(String questID, String content, IRequestResultCallBack iRequestCallBack) {

        // questID and content form the body. The reply goes through CommonParser, the same parser
        // used by action calls such as applyPlatformRes and provideResource.
        GlobalHttpManager.getInstance().requestData(1033, "post", GlobleConstant.getSheQuWebUrl("/App/Zhonghui/createReply"), RequestParameterFactory.getInstance().createReply(questID, content), new CommonParser(), iRequestCallBack);

    }

    /**
     * 获取平台资源
     */

    public void platformResourceInfo(IRequestResultCallBack iRequestCallBack) {

        // getCommparser() builds a body with no arguments. Every call in this file that takes no
        // caller input reuses it, for example getMyShareResList and getLawyerList.
        GlobalHttpManager.getInstance().requestData(1036, "post", GlobleConstant.getSheQuWebUrl("/App/Zhonghui/platformResourceInfo"), RequestParameterFactory.getInstance().getCommparser(), new PlatformResParser(), iRequestCallBack);

    }

    /**
     * 获取资源清单
     */

    public void getResourceList(int resType, String area, int relation, int sort, IRequestResultCallBack iRequestCallBack) {

        // All four filters pass through in the order resType, area, relation, sort. The reply uses
        // PlatformResListParser, the same parser class as searchResList.
        GlobalHttpManager.getInstance().requestData(1037, "post", GlobleConstant.getSheQuWebUrl("/App/Zhonghui/classifiedPlatformResourceList"), RequestParameterFactory.getInstance().getResourceList(resType, area, relation, sort), new PlatformResListParser(), iRequestCallBack);

    }

    /**
     * 我的共享资源列表
     */

    public void getMyShareResList(IRequestResultCallBack iRequestCallBack) {

        // The body comes from getCommparser() with no caller input, and MyShareResListParser reads
        // the reply under code 1038.
        GlobalHttpManager.getInstance().requestData(1038, "post", GlobleConstant.getSheQuWebUrl("/App/Zhonghui/shareResourceList"), RequestParameterFactory.getInstance().getCommparser(), new MyShareResListParser(), iRequestCallBack);

    }

    /**
     * 搜索资源
     */

    public void searchResList(String resTypy, String keyWords, IRequestResultCallBack iRequestCallBack) {

        // resTypy is a String here, while getResourceList takes resType as an int. keyWords joins
        // it in the factory's searchPlatformRes body.
        GlobalHttpManager.getInstance().requestData(1039, "post", GlobleConstant.getSheQuWebUrl("/App/Zhonghui/searchPlatformResource"), RequestParameterFactory.getInstance().searchPlatformRes(resTypy, keyWords), new PlatformResListParser(), iRequestCallBack);

    }

    /**
     * 申请资源
     */

    public void applyPlatformRes(String resID, String applyContent, int score, IRequestResultCallBack iRequestCallBack) {

        // score is an int here, whereas publishSeekInfo and payWorkInvite take their score as a
        // String.
        GlobalHttpManager.getInstance().requestData(1040, "post", GlobleConstant.getSheQuWebUrl("/App/Zhonghui/applyPlatformResource"), RequestParameterFactory.getInstance().applyPlatformRes(resID, applyContent, score), new CommonParser(), iRequestCallBack);

    }

    /**
     * 获取详情
     */

    public void getPlatformResDetail(boolean IS_MYRES, int resID, IRequestResultCallBack iRequestCallBack) {

        // IS_MYRES chooses the path: true gives myPlatformResourceDetail and false gives
        // platformResourceDetail. Example: getPlatformResDetail(true, 7, cb) posts to
        // getSheQuWebUrl("/App/Zhonghui/myPlatformResourceDetail") with the body built by
        // getPlatformResDetail(7).
        String url;
        if (IS_MYRES)
            url = "/App/Zhonghui/myPlatformResourceDetail";
        else
            url = "/App/Zhonghui/platformResourceDetail";
        // Both paths share request code 1041, the same body builder and PlatformDetailParser, so
        // the code alone does not show which path was used.
        GlobalHttpManager.getInstance().requestData(1041, "post", GlobleConstant.getSheQuWebUrl(url), RequestParameterFactory.getInstance().getPlatformResDetail(resID), new PlatformDetailParser(), iRequestCallBack);

    }

    /**
     * 获取申请记录
     */

    public void getApplyResRecord(IRequestResultCallBack iRequestCallBack) {

        // Uses the no-argument getCommparser() body. getApplyResDetail below hits a related path
        // but sends one id instead.
        GlobalHttpManager.getInstance().requestData(1042, "post", GlobleConstant.getSheQuWebUrl("/App/Zhonghui/appliedPlatformResourceList"), RequestParameterFactory.getInstance().getCommparser(), new PlatformResApplyInfoParser(), iRequestCallBack);

    }

    /**
     * 获取互助列表
     */

    public void getResSeekList(IRequestResultCallBack iRequestCallBack) {

        // Code 1043 is also used by getMyPublishSeekList; the two differ in path and parser.
        GlobalHttpManager.getInstance().requestData(1043, "post", GlobleConstant.getSheQuWebUrl("/App/Zhonghui/resourceSeekList"), RequestParameterFactory.getInstance().getCommparser(), new PlatformResSeekListParser(), iRequestCallBack);

    }

    /**
     * 我的发布列表
     */

    public void getMyPublishSeekList(IRequestResultCallBack iRequestCallBack) {
        // Shares code 1043 with getResSeekList but reads the reply with MyPublishSeekParser, the
        // parser that publishSeekInfo also uses.
        GlobalHttpManager.getInstance().requestData(1043, "post", GlobleConstant.getSheQuWebUrl("/App/Zhonghui/myResourceSeekList"), RequestParameterFactory.getInstance().getCommparser(), new MyPublishSeekParser(), iRequestCallBack);
    }

    /**
     * 获取所申请的详情
     */

    public void getApplyResDetail(String resID, IRequestResultCallBack iRequestCallBack) {

        // resID is a String here, unlike the int id taken by getPlatformResDetail.
        // PlatformResApplyDetailParser reads the reply under code 1044.
        GlobalHttpManager.getInstance().requestData(1044, "post", GlobleConstant.getSheQuWebUrl("/App/Zhonghui/appliedPlatformResourceDetail"), RequestParameterFactory.getInstance().getApplyResDetail(resID), new PlatformResApplyDetailParser(), iRequestCallBack);

    }

    /**
     * 发布资源需求
     */

    public void publishSeekInfo(String resContent, String score, IRequestResultCallBack iRequestCallBack) {
        // score arrives as a String and goes with resContent to createResourceSeek. The reply is
        // read by MyPublishSeekParser, not CommonParser.
        GlobalHttpManager.getInstance().requestData(1045, "post", GlobleConstant.getSheQuWebUrl("/App/Zhonghui/createResourceSeek"), RequestParameterFactory.getInstance().createResourceSeek(resContent, score), new MyPublishSeekParser(), iRequestCallBack);
    }

    /**
     * 获取资源求助详情
     */

    public void getResSeekInfo(String seekId, IRequestResultCallBack iRequestCallBack) {

        // The path lies under /App/Sws/ while the other seek calls use /App/Zhonghui/, yet it is
        // still built with getSheQuWebUrl. payResourceSeek reuses the factory's getResSeekInfo
        // body.
        GlobalHttpManager.getInstance().requestData(1046, "post", GlobleConstant.getSheQuWebUrl("/App/Sws/resourceSeekDetail"), RequestParameterFactory.getInstance().getResSeekInfo(seekId), new PlatformSeekDetailParser(), iRequestCallBack);
    }

    /**
     * 提供资源
     */

    public void provideResource(String seekId, String resource, String tel, IRequestResultCallBack iRequestCallBack) {
        // seekId, resource and tel form the body in that order, and CommonParser reads the reply
        // under code 1047.
        GlobalHttpManager.getInstance().requestData(1047, "post", GlobleConstant.getSheQuWebUrl("/App/Zhonghui/provideResource"), RequestParameterFactory.getInstance().provideResource(seekId, resource, tel), new CommonParser(), iRequestCallBack);
    }

    /**
     * 获取工作邀约列表
     */

    public void getWorkInvlidate(IRequestResultCallBack iRequestCallBack) {

        // WorkInvalidateMainParser reads the invite list. getInvalidateWorkDetail fetches a single
        // entry by workId.
        GlobalHttpManager.getInstance().requestData(1048, "post", GlobleConstant.getSheQuWebUrl("/App/Zhonghui/workInviteList"), RequestParameterFactory.getInstance().getCommparser(), new WorkInvalidateMainParser(), iRequestCallBack);

    }

    /**
     * 添加我的资源
     */

    public void addPlatformRes(PlatformItemBean itemBean, IRequestResultCallBack iRequestCallBack) {

        // The whole PlatformItemBean goes to the factory's addMyRes, which picks the fields that
        // reach the body.
        GlobalHttpManager.getInstance().requestData(1049, "post", GlobleConstant.getSheQuWebUrl("/App/Zhonghui/createSharedResource"), RequestParameterFactory.getInstance().addMyRes(itemBean), new CommonParser(), iRequestCallBack);

    }

    /**
     * 律师列表
     */
    public void getLawyerList(IRequestResultCallBack iRequestCallBack) {

        // Shares LawyerListParser with searchLawyer, which differs by taking a keyword and using
        // code 1068.
        GlobalHttpManager.getInstance().requestData(1050, "post", GlobleConstant.getSheQuWebUrl("/App/Zhonghui/allLawyerList"), RequestParameterFactory.getInstance().getCommparser(), new LawyerListParser(), iRequestCallBack);
    }

    /**
     * 发布工作邀约
     */

    public void createWork(PublishWorkParamsBean paramsBean, IRequestResultCallBack iRequestCallBack) {

        // The reply is read by PublishIDInfoParser rather than CommonParser. updateWork below
        // takes the same bean type plus a workID.
        GlobalHttpManager.getInstance().requestData(1051, "post", GlobleConstant.getSheQuWebUrl("/App/Zhonghui/createWorkInvite"), RequestParameterFactory.getInstance().publishWork(paramsBean), new PublishIDInfoParser(), iRequestCallBack);

    }

    /**
     * 更新工作邀约
     */

    public void updateWork(String workID, PublishWorkParamsBean paramsBean, IRequestResultCallBack iRequestCallBack) {
        // Code 1060 lies outside the 1051–1052 range of the neighbouring work-invite calls. workID
        // and paramsBean both go to the factory's updateWork.
        GlobalHttpManager.getInstance().requestData(1060, "post", GlobleConstant.getSheQuWebUrl("/App/Zhonghui/updateWorkInvite"), RequestParameterFactory.getInstance().updateWork(workID, paramsBean), new CommonParser(), iRequestCallBack);
    }

    /**
     * 获取工作邀约详情
     */
    public void getInvalidateWorkDetail(String workId, IRequestResultCallBack iRequestCallBack) {

        // getWorkDetail(workId) builds this body. complateInvalidateWork, finishInvalidate and
        // deleteWork reuse it, so all four send the same body for a given id.
        GlobalHttpManager.getInstance().requestData(1052, "post", GlobleConstant.getSheQuWebUrl("/App/Zhonghui/workInviteDetail"), RequestParameterFactory.getInstance().getWorkDetail(workId), new WorkInvalidateDetailParser(), iRequestCallBack);
    }

    /**
     * 工作邀约审核
     */

    public void approvalWorkInvite(String workId, int states, IRequestResultCallBack iRequestCallBack) {

        // code is derived from states: exactly 1 gives 1056, and any other value (0, 2 or a
        // negative number) gives 1055. Example: states = 2 selects 1055, and states itself is
        // still sent in the body.
        int code;

        if (states == 1) {
            code = 1056;
        } else {
            code = 1055;
        }
        // Both outcomes use the same path and body builder; only the request code passed to
        // GlobalHttpManager differs.
        GlobalHttpManager.getInstance().requestData(code, "post", GlobleConstant.getSheQuWebUrl("/App/Zhonghui/approvalWorkInvite"), RequestParameterFactory.getInstance().approvalWorkInvite(workId, states), new CommonParser(), iRequestCallBack);

    }

    /**
     * 求助支付
     */

    public void payResourceSeek(String seekId, IRequestResultCallBack iRequestCallBack) {

        // The body comes from getResSeekInfo, the same builder as the seek detail request, so only
        // the payResourceSeek path and code 1058 set this call apart.
        GlobalHttpManager.getInstance().requestData(1058, "post", GlobleConstant.getSheQuWebUrl("/App/Zhonghui/payResourceSeek"), RequestParameterFactory.getInstance().getResSeekInfo(seekId), new CommonParser(), iRequestCallBack);
    }

    /**
     * 工作邀约律师信息
     */
    public void getWorkLawyerInfo(String lawyerUid, IRequestResultCallBack iRequestCallBack) {
        // lawyerUid goes to the factory's getLawyerInfo, and WorkLawyerInfoParser reads the reply
        // under code 1059.
        GlobalHttpManager.getInstance().requestData(1059, "post", GlobleConstant.getSheQuWebUrl("/App/Zhonghui/lawyerInfo"), RequestParameterFactory.getInstance().getLawyerInfo(lawyerUid), new WorkLawyerInfoParser(), iRequestCallBack);
    }

    /**
     * 获取我的邀约列表
     */

    public void getMyInviteWork(IRequestResultCallBack iRequestCallBack) {

        // Takes no caller input, and MyPubishInvalidateParser reads the list under code 1061.
        GlobalHttpManager.getInstance().requestData(1061, "post", GlobleConstant.getSheQuWebUrl("/App/Zhonghui/myWorkInviteList"), RequestParameterFactory.getInstance().getCommparser(), new MyPubishInvalidateParser(), iRequestCallBack);

    }

    /**
     * 完成工作
     */
    public void complateInvalidateWork(String workID, IRequestResultCallBack iRequestCallBack) {

        // Posts the getWorkDetail body to completeWorkInvite under code 1062.
        GlobalHttpManager.getInstance().requestData(1062, "post", GlobleConstant.getSheQuWebUrl("/App/Zhonghui/completeWorkInvite"), RequestParameterFactory.getInstance().getWorkDetail(workID), new CommonParser(), iRequestCallBack);

    }

    /**
     * 完成记录
     */

    public void finishInvalidate(String workID, IRequestResultCallBack iRequestCallBack) {

        // Posts to finishWorkInvite under code 1063. Apart from the path and code it matches
        // complateInvalidateWork above.
        GlobalHttpManager.getInstance().requestData(1063, "post", GlobleConstant.getSheQuWebUrl("/App/Zhonghui/finishWorkInvite"), RequestParameterFactory.getInstance().getWorkDetail(workID), new CommonParser(), iRequestCallBack);

    }

    /**
     * 支付邀约
     */
    public void payWorkInvite(String workID, String lawyerUid, String score, IRequestResultCallBack iRequestCallBack) {

        // workID, lawyerUid and score, all Strings, go to the factory's payWorkInvite in that
        // order.
        GlobalHttpManager.getInstance().requestData(1064, "post", GlobleConstant.getSheQuWebUrl("/App/Zhonghui/payWorkInvite"), RequestParameterFactory.getInstance().payWorkInvite(workID, lawyerUid, score), new CommonParser(), iRequestCallBack);

    }

    /**
     * 我的工作列表
     */

    public void myWorkList(int status, IRequestResultCallBack iRequestCallBack) {
        // status passes through the factory's myWorkLis, the same builder that getMyJoinProList
        // uses.
        GlobalHttpManager.getInstance().requestData(1065, "post", GlobleConstant.getSheQuWebUrl("/App/Zhonghui/myWorkList"), RequestParameterFactory.getInstance().myWorkLis(status), new MyWorkListParser(), iRequestCallBack);
    }

    /**
     * 删除工作
     */
    public void deleteWork(String workId, IRequestResultCallBack iRequestCallBack) {
        // Shares code 1065 and MyWorkListParser with myWorkList, but posts the getWorkDetail body
        // to deleteWorkInvite.
        GlobalHttpManager.getInstance().requestData(1065, "post", GlobleConstant.getSheQuWebUrl("/App/Zhonghui/deleteWorkInvite"), RequestParameterFactory.getInstance().getWorkDetail(workId), new MyWorkListParser(), iRequestCallBack);
    }

    /**
     * 支付申请的资源
     */

    public void payAppliedRes(String applyId, IRequestResultCallBack iRequestCallBack) {

        // applyId alone forms the body for payAppliedPlatformResource, and CommonParser reads the
        // reply under code 1066.
        GlobalHttpManager.getInstance().requestData(1066, "post", GlobleConstant.getSheQuWebUrl("/App/Zhonghui/payAppliedPlatformResource"), RequestParameterFactory.getInstance().payAppliedRes(applyId), new CommonParser(), iRequestCallBack);

    }

    /**
     * 注册
     */

    public void userRigist(Context context, RegistParamsBean params, IRequestJsonCallBack iRequestCallBack) {

        // Registration uses getSheQuWebUrl and an unparsed JSON reply, whereas login uses
        // getAbstractUrl. The Context goes to the factory's regist together with params.
        GlobalHttpManager.getInstance().requestStringData(1067, "post", GlobleConstant.getSheQuWebUrl("/App/Zhonghui/registerLawyer"), RequestParameterFactory.getInstance().regist(context, params), iRequestCallBack);

    }

    /**
     * 搜索律师
     */

    public void searchLawyer(String key, IRequestResultCallBack iRequestCallBack) {

        // key becomes the body through searchLawyers, and LawyerListParser reads the reply.
        GlobalHttpManager.getInstance().requestData(1068, "post", GlobleConstant.getSheQuWebUrl("/App/Zhonghui/searchLawyer"), RequestParameterFactory.getInstance().searchLawyers(key), new LawyerListParser(), iRequestCallBack);

    }

    /**
     * 获取被邀请律师的信息
     */

    public void getInvitedLawyerInfo(String lawyerUid, String workId, IRequestResultCallBack iRequestCallBack) {
        // Needs both lawyerUid and workId. InvalidateLawyerParser reads the reply under code 1069.
        GlobalHttpManager.getInstance().requestData(1069, "post", GlobleConstant.getSheQuWebUrl("/App/Zhonghui/invitedLawyerInfo"), RequestParameterFactory.getInstance().getInvitedLawyerInfo(lawyerUid, workId), new InvalidateLawyerParser(), iRequestCallBack);
    }

    /**
     * 添加工作日志
     */

    public void createWorkLog(String workId, String content, String startTime, String endTime, IRequestResultCallBack iRequestCallBack) {

        // startTime and endTime are Strings passed on as given; no format or ordering check
        // happens here.
        GlobalHttpManager.getInstance().requestData(1070, "post", GlobleConstant.getSheQuWebUrl("/App/Zhonghui/createWorkLog"), RequestParameterFactory.getInstance().createWorkLog(workId, content, startTime, endTime), new CommonParser(), iRequestCallBack);

    }

    /**
     * 获取工作日志
     */

    public void getWorkLogDetail(String workLogId, IRequestResultCallBack iRequestCallBack) {

        // workLogId goes to getWorkLogDetail, and WorkLogDetailParser reads the reply under code
        // 1071.
        GlobalHttpManager.getInstance().requestData(1071, "post", GlobleConstant.getSheQuWebUrl("/App/Zhonghui/workLogDetail"), RequestParameterFactory.getInstance().getWorkLogDetail(workLogId), new WorkLogDetailParser(), iRequestCallBack);

    }

    /**
     * 邀约不通过原因
     */
    public void getUnPassReason(String workid, IRequestJsonCallBack iRequestCallBack) {

        // Returns the raw JSON reply. The body comes from getWorkID, a builder that only this
        // method uses in the file.
        GlobalHttpManager.getInstance().requestStringData(1072, "post", GlobleConstant.getSheQuWebUrl("/App/Zhonghui/auditDetail"), RequestParameterFactory.getInstance().getWorkID(workid), iRequestCallBack);
    }

    /**
     * 工作审核
     */
    public void auditInvalidateWork(String lawyerUid, String workId, String status, String content, IRequestResultCallBack iRequestCallBack) {

        // status is a String here, while approvalWorkInvite takes its states as an int. All four
        // values go to the factory's auditWork.
        GlobalHttpManager.getInstance().requestData(1073, "post", GlobleConstant.getSheQuWebUrl("/App/Zhonghui/auditWork"), RequestParameterFactory.getInstance().auditWork(lawyerUid, workId, status, content), new CommonParser(), iRequestCallBack);

    }

    /**
     * 获取用自己的信息
     */

    public void getMyOfficeInfo(IRequestResultCallBack iRequestCallBack) {
        // Takes no caller input, and UserOfficeParser reads the reply under code 1074.
        GlobalHttpManager.getInstance().requestData(1074, "post", GlobleConstant.getSheQuWebUrl("/App/Zhonghui/myOffice"), RequestParameterFactory.getInstance().getCommparser(), new UserOfficeParser(), iRequestCallBack);
    }

    /**
     * 获取用自己的账户信息
     */

    public void getUserAccount(IRequestResultCallBack iRequestCallBack) {
        // Uses the same UserAccountInfoParser as getAccountInfo and postWithdrawals, but on the
        // getSheQuWebUrl base under code 1075.
        GlobalHttpManager.getInstance().requestData(1075, "post", GlobleConstant.getSheQuWebUrl("/App/Zhonghui/myAccount"), RequestParameterFactory.getInstance().getCommparser(), new UserAccountInfoParser(), iRequestCallBack);
    }

    /**
     * 律师的执业信息
     */

    public void getPracticeInfo(IRequestResultCallBack iRequestCallBack) {
        // UserPracticeParser reads the reply. updatePracticeInfo sends changes for the same data
        // type back to the server.
        GlobalHttpManager.getInstance().requestData(1076, "post", GlobleConstant.getSheQuWebUrl("/App/Zhonghui/practiceInformation"), RequestParameterFactory.getInstance().getCommparser(), new UserPracticeParser(), iRequestCallBack);
    }

    /**
     * 获取律师名片
     */

    public void getLawyerCard(IRequestResultCallBack iRequestCallBack) {
        // Code 1077 is also used by updatePracticeInfo.
        GlobalHttpManager.getInstance().requestData(1077, "post", GlobleConstant.getSheQuWebUrl("/App/Zhonghui/myCard"), RequestParameterFactory.getInstance().getCommparser(), new UserCardParser(), iRequestCallBack);
    }

    /**
     * 获取律师的面谈记录
     */

    public void getLawyerTalkList(IRequestResultCallBack iRequestCallBack) {

        // Code 1078 also tags getLawyerTalkDetail. The list uses the no-argument body and
        // InvalidateTalkListParser.
        GlobalHttpManager.getInstance().requestData(1078, "post", GlobleConstant.getSheQuWebUrl("/App/Zhonghui/appointmentInterviewRecord"), RequestParameterFactory.getInstance().getCommparser(), new InvalidateTalkListParser(), iRequestCallBack);

    }

    /**
     * 获取面谈详情
     */

    public void getLawyerTalkDetail(String talkID, IRequestResultCallBack iRequestCallBack) {

        // Shares code 1078 with the talk list above. talkID goes to getInterviewTalk, and
        // InterviewTalkParser reads the reply.
        GlobalHttpManager.getInstance().requestData(1078, "post", GlobleConstant.getSheQuWebUrl("/App/Zhonghui/appointmentInterviewDetail"), RequestParameterFactory.getInstance().getInterviewTalk(talkID), new InterviewTalkParser(), iRequestCallBack);

    }

    /**
     * 电话记录
     */

    public void getLawyerTelList(IRequestResultCallBack iRequestCallBack) {

        // Takes no caller input, and LawyerCallListParser reads the call records under code 1079.
        GlobalHttpManager.getInstance().requestData(1079, "post", GlobleConstant.getSheQuWebUrl("/App/Zhonghui/phoneConsultRecord"), RequestParameterFactory.getInstance().getCommparser(), new LawyerCallListParser(), iRequestCallBack);

    }

    /**
     * 更新律师的执业信息
     */

    public void updatePracticeInfo(LawyerPracticeInfo lawyerInfo, IRequestResultCallBack iRequestCallBack) {

        // Shares code 1077 with getLawyerCard. The LawyerPracticeInfo object goes whole to the
        // factory's updatePracticeInfo.
        GlobalHttpManager.getInstance().requestData(1077, "post", GlobleConstant.getSheQuWebUrl("/App/Zhonghui/updatePracticeInformation"), RequestParameterFactory.getInstance().updatePracticeInfo(lawyerInfo), new CommonParser(), iRequestCallBack);
    }

    /**
     * 获取版本信息
     */

    public void getVersionInfo(IRequestResultCallBack iRequestCallBack) {
        // Returns to getAbstractUrl with the no-argument body. VersionInfoParser reads the reply
        // under code 1080.
        GlobalHttpManager.getInstance().requestData(1080, "post", GlobleConstant.getAbstractUrl("/App/Api/getVersionInfo"), RequestParameterFactory.getInstance().getCommparser(), new VersionInfoParser(), iRequestCallBack);
    }

    /**
     * 事务所首页
     */
    public void getAffireOffice(IRequestResultCallBack iRequestCallBack) {

        // The path is under /App/Sws/ but built with getAbstractUrl, unlike getResSeekInfo and
        // getMySeekList, which put /App/Sws/ paths on getSheQuWebUrl.
        GlobalHttpManager.getInstance().requestData(1081, "post", GlobleConstant.getAbstractUrl("/App/Sws/home"), RequestParameterFactory.getInstance().getCommparser(), new AffairOfficeParser(), iRequestCallBack);

    }

    /**
     * 获取专栏列表
     */

    public void getColumnList(PageParamsBean bean, IRequestResultCallBack iRequestCallBack) {


        // getColumnList turns the PageParamsBean into a body. Every paged call here that takes a
        // PageParamsBean reuses the same builder, such as getLearningExchangeList and
        // getMyFeedList.
        GlobalHttpManager.getInstance().requestData(1082, "post", GlobleConstant.getAbstractUrl("/App/Sws/columnList"), RequestParameterFactory.getInstance().getColumnList(bean), new ColumnListBeanParser(), iRequestCallBack);

    }

    /**
     * 获取学习交流list
     */

    public void getLearningExchangeList(PageParamsBean bean, IRequestResultCallBack iRequestCallBack) {
        // Code 1083 appears again in getBookTalkList. LearnExchangeBeanParser reads this list.
        GlobalHttpManager.getInstance().requestData(1083, "post", GlobleConstant.getAbstractUrl("/App/Sws/learningExchangeList"), RequestParameterFactory.getInstance().getColumnList(bean), new LearnExchangeBeanParser(), iRequestCallBack);
    }

    /**
     * 申请学习交流，
     */

    public void applyLearningExchange(String activityId, IRequestResultCallBack iRequestCallBack) {
        // activityId alone forms the body, and CommonParser reads the reply under code 1084.
        GlobalHttpManager.getInstance().requestData(1084, "post", GlobleConstant.getAbstractUrl("/App/Sws/applyActivity"), RequestParameterFactory.getInstance().applyLearnExchange(activityId), new CommonParser(), iRequestCallBack);
    }

    /**
     * 获取我的参加的列表
     */

    public void getMyJoinProList(int status, IRequestResultCallBack iRequestCallBack) {

        // status passes through myWorkLis, shared with myWorkList, but UserJoinLearnListParser
        // reads the reply.
        GlobalHttpManager.getInstance().requestData(1085, "post", GlobleConstant.getAbstractUrl("/App/Sws/myActivityList"), RequestParameterFactory.getInstance().myWorkLis(status), new UserJoinLearnListParser(), iRequestCallBack);

    }

    /**
     * 对项目进行操作
     */
    public void operatePro(String activityId, int status, IRequestResultCallBack iRequestCallBack) {

        // activityId and the int status go to the factory's operatePro. Code 1086 also tags
        // getHXUserInfo.
        GlobalHttpManager.getInstance().requestData(1086, "post", GlobleConstant.getAbstractUrl("/App/Sws/operateActivity"), RequestParameterFactory.getInstance().operatePro(activityId, status), new CommonParser(), iRequestCallBack);

    }

    /**
     * 发布动态
     */
    public void postFeed(String content, int pictureId, IRequestResultCallBack iRequestCallBack) {

        // pictureId is an int sent together with content. The path is under /App/Office/ on
        // getAbstractUrl.
        GlobalHttpManager.getInstance().requestData(1087, "post", GlobleConstant.getAbstractUrl("/App/Office/postFeed"), RequestParameterFactory.getInstance().postFeed(content, pictureId), new CommonParser(), iRequestCallBack);

    }

    /**
     * 获取我的动态
     */

    public void getMyFeedList(PageParamsBean bean, IRequestResultCallBack iRequestCallBack) {
        // Code 1088 also tags getPersonalInfo. DynamicListBeanParser reads the paged feed list.
        GlobalHttpManager.getInstance().requestData(1088, "post", GlobleConstant.getAbstractUrl("/App/Office/myFeedList"), RequestParameterFactory.getInstance().getColumnList(bean), new DynamicListBeanParser(), iRequestCallBack);
    }

    /**
     * 获取个人信息
     */

    public void getPersonalInfo(IRequestResultCallBack iRequestCallBack) {
        // Shares code 1088 with getMyFeedList but reads the reply with UserDetailInfoParser.
        GlobalHttpManager.getInstance().requestData(1088, "post", GlobleConstant.getAbstractUrl("/App/Office/personalInfo"), RequestParameterFactory.getInstance().getCommparser(), new UserDetailInfoParser(), iRequestCallBack);
    }

    /**
     * 更新律师信息
     */

    public void updateUserInfo(String key, String value, IRequestResultCallBack iRequestCallBack) {

        // Sends one key and value pair per call through the factory's updateLaawyerInfo. Code
        // 1081, shared with getAffireOffice, also tags each Office call from here through
        // getMyCustomerList.
        GlobalHttpManager.getInstance().requestData(1081, "post", GlobleConstant.getAbstractUrl("/App/Office/updateBasicInfo"), RequestParameterFactory.getInstance().updateLaawyerInfo(key, value), new CommonParser(), iRequestCallBack);
    }

    /**
     * 专题调研列表
     */
    public void getSpecialRes(PageParamsBean bean, IRequestResultCallBack iRequestCallBack) {

        // Paged by the getColumnList body, and SPecialResearchParser reads the list.
        GlobalHttpManager.getInstance().requestData(1081, "post", GlobleConstant.getAbstractUrl("/App/Office/specialResearchList"), RequestParameterFactory.getInstance().getColumnList(bean), new SPecialResearchParser(), iRequestCallBack);

    }

    /**
     * 获取管理中心信息
     */

    public void getManageOfficeData(IRequestResultCallBack iRequestCallBack) {
        // UserCenterManageParser reads the reply, with the no-argument body.
        GlobalHttpManager.getInstance().requestData(1081, "post", GlobleConstant.getAbstractUrl("/App/Office/manageOffice"), RequestParameterFactory.getInstance().getCommparser(), new UserCenterManageParser(), iRequestCallBack);
    }

    /**
     * 获取律师的基本信息
     */

    public void getLawyerHome(IRequestResultCallBack iRequestCallBack) {
        // LawyerOfficeParser reads the reply, with the no-argument body.
        GlobalHttpManager.getInstance().requestData(1081, "post", GlobleConstant.getAbstractUrl("/App/Office/home"), RequestParameterFactory.getInstance().getCommparser(), new LawyerOfficeParser(), iRequestCallBack);
    }

    /**
     * 获取账户基本信息
     */

    public void getAccountInfo(IRequestResultCallBack iRequestCallBack) {
        // Office-side account request. Its parser matches getUserAccount, though the URL base and
        // path prefix differ.
        GlobalHttpManager.getInstance().requestData(1081, "post", GlobleConstant.getAbstractUrl("/App/Office/myAccount"), RequestParameterFactory.getInstance().getCommparser(), new UserAccountInfoParser(), iRequestCallBack);
    }

    /**
     * 获取提现信息
     */

    public void getWithdrawalsList(IRequestResultCallBack iRequestCallBack) {
        // WiehdrawalsDetaiParser reads the list, with the no-argument body.
        GlobalHttpManager.getInstance().requestData(1081, "post", GlobleConstant.getAbstractUrl("/App/Office/withdrawalsList"), RequestParameterFactory.getInstance().getCommparser(), new WiehdrawalsDetaiParser(), iRequestCallBack);
    }

    /**
     * 请求提现接口
     */

    public void postWithdrawals(WithdrawalsParamsBean paramsBean, IRequestResultCallBack iRequestCallBack) {

        // paramsBean goes to the factory's postWithdrawals. UserAccountInfoParser, the same parser
        // as the account queries, reads the reply.
        GlobalHttpManager.getInstance().requestData(1081, "post", GlobleConstant.getAbstractUrl("/App/Office/postWithdrawals"), RequestParameterFactory.getInstance().postWithdrawals(paramsBean), new UserAccountInfoParser(), iRequestCallBack);
    }

    /**
     * 获取用户评价列表
     */

    public void getUserEvaluateList(PageParamsBean bean, IRequestResultCallBack iRequestCallBack) {
        // Paged by the getColumnList body, and UserEvaluateParser reads the reply.
        GlobalHttpManager.getInstance().requestData(1081, "post", GlobleConstant.getAbstractUrl("/App/Office/myCommentList"), RequestParameterFactory.getInstance().getColumnList(bean), new UserEvaluateParser(), iRequestCallBack);
    }

    /**
     * 获取我的客户列表
     */

    public void getMyCustomerList(PageParamsBean bean, IRequestResultCallBack iRequestCallBack) {
        // Paged by the getColumnList body, and MyCustomerParser reads the reply.
        GlobalHttpManager.getInstance().requestData(1081, "post", GlobleConstant.getAbstractUrl("/App/Office/myCustomerList"), RequestParameterFactory.getInstance().getColumnList(bean), new MyCustomerParser(), iRequestCallBack);
    }

    /**
     * 获取在线咨询回答情况
     */

    public void getOnlineQuestionList(PageParamsBean bean, IRequestResultCallBack iRequestCallBack) {

        // Code 1082 is shared with getColumnList and getTelQuestionList. OnlineAnswerParser reads
        // this list.
        GlobalHttpManager.getInstance().requestData(1082, "post", GlobleConstant.getAbstractUrl("/App/Office/myQuestionList"), RequestParameterFactory.getInstance().getColumnList(bean), new OnlineAnswerParser(), iRequestCallBack);

    }

    /**
     * 获取电话回答情况
     */

    public void getTelQuestionList(PageParamsBean bean, IRequestResultCallBack iRequestCallBack) {

        // Shares code 1082 with the online list above and reads the reply with TelAnswerParser.
        GlobalHttpManager.getInstance().requestData(1082, "post", GlobleConstant.getAbstractUrl("/App/Office/myPhoneList"), RequestParameterFactory.getInstance().getColumnList(bean), new TelAnswerParser(), iRequestCallBack);

    }

    /**
     * 获取预约面谈回答情况
     */

    public void getBookTalkList(PageParamsBean bean, IRequestResultCallBack iRequestCallBack) {

        // Code 1083 is also used by getLearningExchangeList. BookTalkAnswerParser reads this list.
        GlobalHttpManager.getInstance().requestData(1083, "post", GlobleConstant.getAbstractUrl("/App/Office/myAppointmentList"), RequestParameterFactory.getInstance().getColumnList(bean), new BookTalkAnswerParser(), iRequestCallBack);

    }

    /**
     * 获取工作列表
     */
    public void getMyWorkList(PageParamsBean bean, IRequestResultCallBack iRequestCallBack) {

        // Office work list, separate from the community myWorkList method above. It takes a
        // PageParamsBean and uses MyWorkParser under code 1084, which applyLearningExchange also
        // uses.
        GlobalHttpManager.getInstance().requestData(1084, "post", GlobleConstant.getAbstractUrl("/App/Office/myWorkList"), RequestParameterFactory.getInstance().getColumnList(bean), new MyWorkParser(), iRequestCallBack);

    }

    /**
     * 获取我的互助
     */

    public void getMySeekList(IRequestResultCallBack iRequestCallBack) {

        // Code 1085 is shared with getMyJoinProList. The parser is the same
        // PlatformResSeekListParser that getResSeekList uses.
        GlobalHttpManager.getInstance().requestData(1085, "post", GlobleConstant.getSheQuWebUrl("/App/Sws/myMutualAid"), RequestParameterFactory.getInstance().getCommparser(), new PlatformResSeekListParser(), iRequestCallBack);

    }

    /**
     * 获取环信的ID信息
     */

    public void getHXUserInfo(String userName, IRequestJsonCallBack iRequestCallBack) {

        // userName is the only body input, and the reply is returned unparsed through the JSON
        // callback under code 1086.
        GlobalHttpManager.getInstance().requestStringData(1086, "post", GlobleConstant.getSheQuWebUrl("/App/User/getHxUserInfo"), RequestParameterFactory.getInstance().getHxUserInfo(userName), iRequestCallBack);

    }

}
