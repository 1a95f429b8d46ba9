/*
 * Builds the form parameters for the app's HTTP requests as loopj RequestParams objects. Each
 * factory object owns one RequestParams, created in the constructor. Every builder method puts its
 * keys into that object and returns it, so the caller always gets back the same instance. Because
 * getInstance hands out a fresh factory on each call, each request starts from an empty parameter
 * set. Calling two builders on one factory merges their keys into one request, and a later put of
 * the same key replaces the earlier value.
 */
package com.caldalia.zhonghuei.network.requestNet;

import android.content.Context;

import com.caldalia.zhonghuei.app.CommonFun;
import com.caldalia.zhonghuei.bean.LawyerPracticeInfo;
import com.caldalia.zhonghuei.bean.LoginParamsBean;
import com.caldalia.zhonghuei.bean.PageParamsBean;
import com.caldalia.zhonghuei.bean.PlatformItemBean;
import com.caldalia.zhonghuei.bean.PublishWorkParamsBean;
import com.caldalia.zhonghuei.bean.RegistParamsBean;
import com.caldalia.zhonghuei.bean.WithdrawalsParamsBean;
import com.caldalia.zhonghuei.util.SPUtils;
import com.caldalia.zhonghuei.util.SysUtils;
import com.loopj.android.http.RequestParams;

public class RequestParameterFactory {
    /**
     * Never assigned in this class, so it stays null and getInstance always takes the constructor
     * branch.
     */
    private static RequestParameterFactory instance;
    /**
     * The one parameter container this factory fills. Every builder returns it by reference, so
     * anything the caller adds after a builder returns also changes the factory's state.
     */
    private RequestParams mParams = null;

    /**
     * Private, so objects are made only through getInstance. Creating the empty container here is
     * what lets getCommparser return an empty form.
     */
    private RequestParameterFactory() {
        mParams = new RequestParams();
    }

    // instance 从不被赋值，每次调用都返回新对象，保证各请求的参数互不混杂
    public static synchronized RequestParameterFactory getInstance() {
        return instance == null ? new RequestParameterFactory() : instance;
    }

    /**
     * 公共接口 不用传参数，返回空的mParams
     * @return mParams
     */
    public RequestParams getCommparser(){
        // Adds no keys. On a fresh factory this is an empty form; on a factory already used by
        // another builder, it carries whatever keys that call left.
        return mParams;
    }

    /**
     * The signature is computed by the caller and passed through unchanged. It travels with the
     * mobile number and the action tag under "sign", "mobile" and "act".
     */
    public RequestParams getValidataCode(String md5str,String tel,String TAG) {
        mParams.put("sign", md5str);
        mParams.put("mobile", tel);
        mParams.put("act", TAG);
        return mParams;
    }

    /**
     * Reads the device token from shared preferences under "device_token" before filling the form.
     * The server receives that token, the SDK level, the device ID and two fixed strings for
     * os_type and channel, alongside the mobile number and verification code.
     */
    public RequestParams login(Context context, LoginParamsBean paramsBean) {
        String token = SPUtils.getSPData(context, "device_token");
        mParams.put("mobile", paramsBean.getMobile());
        mParams.put("verify_code", paramsBean.getVerify_code());
        mParams.put("system_version", SysUtils.getAndroidVersion(context).getAndroidSDK());
        mParams.put("os_type", "2");
        mParams.put("channel", "6");
        mParams.put("social_id", SysUtils.getDevicesID(context));
        mParams.put("device_token", token);
        return mParams;

    }

    public RequestParams loginOut(Context context) {
        // Reads the stored "sso_cookie" with "" as the default, so a missing entry gives an empty
        // string before toString is called.
        String sso_cookies = SPUtils.get(context, "sso_cookie", "").toString();
        mParams.put("sso_cookie", sso_cookies);
        return mParams;
    }

    public RequestParams getLeTuUserInfo(String userID) {
        mParams.put("accid", userID);
        return mParams;
    }

    /**
     * The status goes in as an int, and loopj sends it as its decimal string.
     */
    public RequestParams setawyerInfo(int userState) {
        mParams.put("status", userState);
        return mParams;
    }


    public RequestParams getLawyerState(){
        return mParams;
    }

    public RequestParams getAPIDomain(String appID){
        mParams.put("appId", appID);
        return mParams;
    }

    public RequestParams getQuestionList(int status){
        mParams.put("status", status);
        return mParams;
    }

    public RequestParams getQuestionDetail(String questionId){
        mParams.put("questionId",questionId);
        return mParams;
    }

    public RequestParams createReply(String questionID,String content){
        mParams.put("questionId",questionID);
        mParams.put("content",content);
        return mParams;
    }

    /**
     * All four filters are sent on every call: area is a string, while type, relation and sort are
     * ints.
     */
    public RequestParams getResourceList(int resType,String area,int relation,int sort){
        mParams.put("type",resType);
        mParams.put("area",area);
        mParams.put("relation",relation);
        mParams.put("sort",sort);
        return mParams;
    }

    public RequestParams searchPlatformRes(String resType,String keyWord){
        mParams.put("type",resType);
        mParams.put("keyWord",keyWord);
        return mParams;
    }

    /**
     * The score goes in as an int here, while createResourceSeek and payWorkInvite take their
     * score as a string.
     */
    public RequestParams applyPlatformRes(String resID,String reason,int score){
        mParams.put("resourceId",resID);
        mParams.put("reason",reason);
        mParams.put("score",score);
        return mParams;
    }

    public RequestParams getPlatformResDetail(int resID){
        mParams.put("resourceId",resID);
        return mParams;
    }

    public RequestParams getApplyResDetail(String applyId){
        mParams.put("applyId",applyId);
        return mParams;
    }

    public RequestParams createResourceSeek(String applyContent,String score){
        mParams.put("resource",applyContent);
        mParams.put("score",score);
        return mParams;
    }

    public RequestParams getResSeekInfo(String seekId){
        mParams.put("seekId",seekId);
        return mParams;
    }

    public RequestParams provideResource(String seekId,String content,String tel){
        mParams.put("seekId",seekId);
        mParams.put("mobile",tel);
        mParams.put("resource",content);
        return mParams;
    }

    /**
     * Copies the bean's area, type and relation under the same keys that getResourceList filters
     * on, plus the resource text.
     */
    public RequestParams addMyRes(PlatformItemBean itemBean){
        mParams.put("area",itemBean.getArea());
        mParams.put("type",itemBean.getType());
        mParams.put("relation",itemBean.getRelation());
        mParams.put("resource",itemBean.getResource());
        return mParams;
    }

    //发布业务
    public RequestParams publishWork(PublishWorkParamsBean paramsBean){
        mParams.put("category",paramsBean.getCategory());
        mParams.put("score",paramsBean.getScore());
        mParams.put("address",paramsBean.getAddress());
        mParams.put("deadline",paramsBean.getDeadline());
        mParams.put("content",paramsBean.getContent());
        mParams.put("lawyerUids",paramsBean.getLawyerUids());
        mParams.put("assessmentIndex",paramsBean.getAssessmentIndex());
        return mParams;
    }

    //修改业务
    public RequestParams updateWork(String workID,PublishWorkParamsBean paramsBean){
        mParams.put("category",paramsBean.getCategory());
        mParams.put("score",paramsBean.getScore());
        mParams.put("address",paramsBean.getAddress());
        mParams.put("deadline",paramsBean.getDeadline());
        mParams.put("content",paramsBean.getContent());
        mParams.put("lawyerUids",paramsBean.getLawyerUids());
        mParams.put("assessmentIndex",paramsBean.getAssessmentIndex());
        mParams.put("workId",workID);
        return mParams;
    }

    public RequestParams getWorkDetail(String workID){
        mParams.put("workId",workID);
        return mParams;
    }

    //受邀律师审核业务
    public RequestParams approvalWorkInvite(String workID,int state){
        mParams.put("workId",workID);
        mParams.put("status",state);
        return mParams;
    }

    public RequestParams getLawyerInfo(String lawyerUid){
        mParams.put("lawyerUid",lawyerUid);
        return mParams;
    }

    public RequestParams payWorkInvite(String workId,String lawyerUid,String score){
        mParams.put("workId",workId);
        mParams.put("lawyerUid",lawyerUid);
        mParams.put("score",score);
        return mParams;
    }

    public RequestParams myWorkLis(int status){
        mParams.put("status",status);
        return mParams;
    }

    public RequestParams payAppliedRes(String applyId){
        mParams.put("applyId",applyId);
        return mParams;
    }

    /**
     * Starts with the same device fields as login: stored device token, SDK level, fixed os_type
     * and channel, and device ID. It then adds the profile fields from the bean and the system
     * user agent from CommonFun. "mobile" and "verify_code" are put twice from the same getters,
     * so the second put leaves their values as they were.
     */
    public RequestParams regist(Context context, RegistParamsBean paramsBean) {
        String token = SPUtils.getSPData(context, "device_token");
        mParams.put("mobile", paramsBean.getMobile());
        mParams.put("verify_code", paramsBean.getVerify_code());
        mParams.put("system_version", SysUtils.getAndroidVersion(context).getAndroidSDK());
        mParams.put("os_type", "2");
        mParams.put("channel", "6");
        mParams.put("social_id", SysUtils.getDevicesID(context));
        mParams.put("mobile", paramsBean.getMobile());
        mParams.put("picture_id", paramsBean.getPicture_id());
        mParams.put("exp", paramsBean.getExp());
        mParams.put("license_number", paramsBean.getLicense_number());
        mParams.put("email", paramsBean.getEmail());
        mParams.put("verify_code", paramsBean.getVerify_code());
        mParams.put("role", paramsBean.getRole());
        mParams.put("device_token", token);
        mParams.put("firm", paramsBean.getFirm());
        mParams.put("name", paramsBean.getName());
        mParams.put("user_agent", CommonFun.getSysUser_Agent());
        return mParams;
    }

    public RequestParams searchLawyers(String keyWord){
        mParams.put("keyWord",keyWord);
        return mParams;
    }

    public RequestParams getInvitedLawyerInfo(String lawyerUid,String workId){
        mParams.put("lawyerUid",lawyerUid);
        mParams.put("workId",workId);
        return mParams;
    }

    public RequestParams createWorkLog(String workId,String content,String startTime,String endTime){
        mParams.put("workId",workId);
        mParams.put("content",content);
        mParams.put("startTime",startTime);
        mParams.put("endTime",endTime);
        return mParams;
    }

    public RequestParams getWorkLogDetail(String workLogId){
        mParams.put("workLogId",workLogId);
        return mParams;
    }

    /**
     * Carries the reviewed lawyer, the work, a status string and a free-text content field in one
     * form.
     */
    public RequestParams auditWork(String lawyerUid,String workId,String status,String content){
        mParams.put("lawyerUid",lawyerUid);
        mParams.put("workId",workId);
        mParams.put("status",status);
        mParams.put("content",content);
        return mParams;
    }

    public RequestParams getWorkID(String workId){
        mParams.put("workId",workId);
        return mParams;
    }

    public RequestParams getInterviewTalk(String appointmentInterviewId){
        mParams.put("appointmentInterviewId",appointmentInterviewId);
        return mParams;
    }

    /**
     * Uses the same keys that regist uses for name, picture_id, exp, license_number, firm and
     * email. Here the values are read from LawyerPracticeInfo rather than RegistParamsBean.
     */
    public RequestParams updatePracticeInfo(LawyerPracticeInfo lawyerInfo){
        mParams.put("name",lawyerInfo.getLawyerName());
        mParams.put("picture_id",lawyerInfo.getPictureId());
        mParams.put("exp",lawyerInfo.getExp());
        mParams.put("license_number",lawyerInfo.getLicenseNumber());
        mParams.put("firm",lawyerInfo.getFirm());
        mParams.put("email",lawyerInfo.getEmail());
        return mParams;
    }

    /**
     * Every call sends all five paging keys from the bean: catId, act, maxId, minId and pageSize.
     */
    public RequestParams getColumnList(PageParamsBean bean){
        mParams.put("catId",bean.getCatId());
        mParams.put("act",bean.getAct());
        mParams.put("maxId",bean.getMaxId());
        mParams.put("minId",bean.getMinId());
        mParams.put("pageSize",bean.getPageSize());
        return mParams;
    }

    public RequestParams applyLearnExchange(String activityId){
        mParams.put("activityId",activityId);
        return mParams;
    }

    public RequestParams operatePro(String activityId,int status){
        mParams.put("activityId",activityId);
        mParams.put("status",status);
        return mParams;
    }

    /**
     * The picture goes in as an int id, not as file data.
     */
    public RequestParams postFeed(String content,int pictureId){
        mParams.put("content",content);
        mParams.put("pictureId",pictureId);
        return mParams;
    }

    /**
     * Sends one field as a pair of parameters literally named "key" and "value", so this single
     * method can carry any field name the caller passes.
     */
    public RequestParams updateLaawyerInfo(String key,String value){
        mParams.put("key",key);
        mParams.put("value",value);
        return mParams;
    }

    /**
     * All five withdrawal fields come from the bean. The amount is put with whatever type the
     * bean's getter returns.
     */
    public RequestParams postWithdrawals(WithdrawalsParamsBean paramsBean){
        mParams.put("type",paramsBean.getType());
        mParams.put("firm",paramsBean.getFirm());
        mParams.put("bankAccount",paramsBean.getBankAccount());
        mParams.put("bank",paramsBean.getBank());
        mParams.put("amount",paramsBean.getAmount());
        return mParams;
    }

    /**
     * The only builder here that uses the parameter name "username".
     */
    public RequestParams getHxUserInfo(String username){
        mParams.put("username",username);
        return mParams;
    }
}
