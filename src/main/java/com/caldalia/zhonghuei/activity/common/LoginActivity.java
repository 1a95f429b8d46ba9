/*
 * Logs a user in with a phone number and an SMS verification code. The user enters a number and
 * requests a code; getValidateCode sends it, and a 59-second TimeCount disables the request
 * button. Login sends the number and code only after the phone-state and audio permissions are
 * granted. Network replies come back through onSuccess, which dispatches on request code. A
 * successful login stores the current user, starts the IM login, records an analytics login,
 * caches the cookie and account tokens in preferences, and then routes by the isLawyer flag.
 * Extras read in initData change back-key handling and where a lawyer goes after login.
 */
package com.caldalia.zhonghuei.activity.common;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.app.RequestNetManager;
import com.caldalia.zhonghuei.app.UserHelper;
import com.caldalia.zhonghuei.util.ZHApplication;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.base.BaseRequestData;
import com.caldalia.zhonghuei.bean.CurrentUserInfo;
import com.caldalia.zhonghuei.bean.LoginParamsBean;
import com.caldalia.zhonghuei.util.GlobleConstant;
import com.caldalia.zhonghuei.im.db.EasemobDBManager;
import com.caldalia.zhonghuei.network.requestInner.IRequestJsonCallBack;
import com.caldalia.zhonghuei.network.requestParser.RegistResultParser;
import com.caldalia.zhonghuei.util.Md5;
import com.caldalia.zhonghuei.utils.PermissionsUtils;
import com.caldalia.zhonghuei.util.SPUtils;
import com.caldalia.zhonghuei.utils.StringUtils;
import com.caldalia.zhonghuei.weight.ConfirmDialog;
import com.tendcloud.tenddata.TCAgent;
import com.tendcloud.tenddata.TDAccount;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录页面的Activity
 */
public class LoginActivity extends BaseActivity implements IRequestJsonCallBack,View.OnClickListener {

    /**
     * Both fields point to this activity; rootActivity is also cast to IRequestJsonCallBack, so
     * network results return to onSuccess here.
     */
    private Activity rootActivity;
    private Context context;
    private EditText et_UserTel,et_UserPwd;
    private TextView tv_GetValicodeResult,tv_UserAgree,tv_EntryRigist,tv_login;;
    private RequestNetManager netManager;
    private RelativeLayout rl_GetValidateCode;
    private TimeCount time;
    private ZHApplication app;
    private String web_url;
    /**
     * Filled in initData from the launching intent's extras, each defaulting to false when the
     * extra is absent.
     */
    private boolean IS_LOGIN,IS_LOGOUT,IS_MAINLOGIN;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        rootActivity=this;
        context=this;
        app= (ZHApplication) rootActivity.getApplication();
        // A shared singleton that performs both the code request and the login.
        netManager= RequestNetManager.getInstance();
        initUI();
        initData();
    }
    public void initData(){
        Intent intent=getIntent();
        web_url=intent.getStringExtra("WEB_URL");
        IS_LOGIN=intent.getBooleanExtra("IS_LOGIN",false);
        IS_LOGOUT=intent.getBooleanExtra("IS_LOGOUT",false);
        IS_MAINLOGIN=intent.getBooleanExtra("IS_MAINLOGIN",false);

    }

    private void initUI(){
        // Despite its name, et_UserPwd is bound to the verification-code field, and that code is
        // what login sends.
        et_UserPwd= (EditText) findViewById(R.id.et_validateCode);
        et_UserTel= (EditText) findViewById(R.id.et_UserTel);
        tv_login = (TextView) findViewById(R.id.img_login);
        rl_GetValidateCode= (RelativeLayout) findViewById(R.id.rl_GetValidateCode);
        tv_GetValicodeResult= (TextView) findViewById(R.id.tv_GetValicodeResult);
        tv_UserAgree = (TextView) findViewById(R.id.tv_UserAgree);
        tv_EntryRigist = (TextView) findViewById(R.id.tv_EntryRigist);

        rl_GetValidateCode.setOnClickListener(this);
        tv_login.setOnClickListener(this);
        tv_UserAgree.setOnClickListener(this);
        tv_EntryRigist.setOnClickListener(this);

        // 59000 ms in total with a tick every 1000 ms; integer division means a tick at 58999 ms
        // shows "58秒" and one at 1500 ms shows "1秒".
        time=new TimeCount(59000,1000);

        // The code-field watcher restyles the login button, and the phone-field watcher recolors
        // the get-code label.
        et_UserPwd.addTextChangedListener(textWatcher);
        et_UserTel.addTextChangedListener(validateTextWatcher);
    }

    @Override
    public void onSuccess(int requestCode, int statusCode, String result) {
        // Results for request code 1001 are parsed as a code-request reply, and 1002 as a login
        // reply; any other code is ignored.
        switch (requestCode){
            case 1001:
                getValidateCodeResult(result);
                break;
            case 1002:
                getLoginresult(result);
                break;
            default:
                break;
        }
    }

    @Override
    public void onFinish(int resultCode, int errorCode, String errorMessage) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_back:
                finish();
                break;
            case R.id.img_login:
                user_Login();
                break;
            case R.id.rl_GetValidateCode:
                getValidateCode();
                break;
            case R.id.tv_UserAgree:
                Intent intent=new Intent(rootActivity,WebActivity.class);
                intent.putExtra("WEB_URL","http://app.example/about.html");
                startActivity(intent);
                break;
            case R.id.tv_EntryRigist:
                startActivity(new Intent(rootActivity,EntryZhonghuiActivity.class));
                break;
            default:
                break;

        }
    }

    private void getValidateCode(){
        // Focus moves to the code field even when validation below fails.
        et_UserPwd.requestFocus();
        String user_tel=et_UserTel.getText().toString().trim();
        String md5str = null;
        // Checks run in order, empty first and then mobile format; the request is sent only when
        // both pass.
        if (TextUtils.isEmpty(user_tel)){
            Toast.makeText(rootActivity,"请输入手机号",
                    Toast.LENGTH_SHORT).show();
        }else if (!StringUtils.isMobilePhone(user_tel)){
            Toast.makeText(rootActivity,"手机号码不可用，请修改后重试",
                    Toast.LENGTH_SHORT).show();
        }else {
            // The trimmed number plus a fixed suffix is MD5-encoded, and the first 16 characters
            // are sent along with the number.
            String str=user_tel+"SALT_PLACEHOLDER";
            try {
                 md5str = Md5.encode(str).substring(0,16);
            } catch (Exception e) {
                e.printStackTrace();

            }
            netManager.sendCode(md5str,user_tel,"1",(IRequestJsonCallBack) rootActivity);
        }
    }

    private void user_Login(){
        String user_tel=et_UserTel.getText().toString().trim();
        String user_pwd=et_UserPwd.getText().toString().trim();
        // The number is checked before the code, so an empty number masks an empty code.
        if (TextUtils.isEmpty(user_tel)){
            Toast.makeText(rootActivity,"请填写手机号码",
                    Toast.LENGTH_SHORT).show();
        }else if (TextUtils.isEmpty(user_pwd)){
            Toast.makeText(rootActivity,"填写验证码",
                    Toast.LENGTH_SHORT).show();
        }else {
            // Request codes 103 and 100 are the ones onRequestPermissionsResult matches to call
            // user_Login again, so a later grant retries from the top and then checks the next
            // permission.
            boolean isAllowPhoneState = PermissionsUtils.selfPermissionGranted((Activity)context,Manifest.permission.READ_PHONE_STATE,103);
            if (isAllowPhoneState) {//读取手机状态权限允许
                boolean isAllowAudio = PermissionsUtils.selfPermissionGranted((Activity)context,Manifest.permission.RECORD_AUDIO,100);
                // Login is sent only when both permissions are granted at this moment; otherwise
                // nothing is sent now.
                if (isAllowAudio){
                    LoginParamsBean paramsBean=new LoginParamsBean();
                    paramsBean.setMobile(user_tel);
                    paramsBean.setVerify_code(user_pwd);
                    netManager.login(context,paramsBean,(IRequestJsonCallBack) rootActivity);
                }
            }
        }
    }

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            tv_GetValicodeResult.setText("重新验证");
            tv_GetValicodeResult.setTextColor(Color.parseColor("#3872C5"));
            rl_GetValidateCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Disabled on every tick so repeated taps are ignored until onFinish re-enables the
            // button.
            rl_GetValidateCode.setClickable(false);
            tv_GetValicodeResult.setText(millisUntilFinished / 1000 + "秒");
        }
    }

    private TextWatcher textWatcher=new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only an exactly six-character code gets the active style: "12345" gets the inactive
            // one and "123456" the active one. An emptied field keeps whatever background it had.
            // The login click itself does not check length.
            String pwd=et_UserPwd.getText().toString();
            if (!TextUtils.isEmpty(pwd)){
                if (pwd.length()==6){
                    tv_login.setBackground(getResources().getDrawable(R.drawable.shape_login_background));
                }else {
                    tv_login.setBackground(getResources().getDrawable(R.drawable.shape_unlogin_background));
                }
            }

        }
    };


    private void getValidateCodeResult(String jsonResult){
        try {
            JSONObject jsonObject=new JSONObject(jsonResult);
            // optInt gives 0 when "code" is missing, so a malformed reply falls into the final
            // else branch.
            int resultCode= jsonObject.optInt("code");
            String msg=jsonObject.optString("msg");
            if(resultCode==10000){
                // The countdown starts only on 10000, so a failed request leaves the button
                // clickable.
                time.start();
                JSONArray jsonArray=jsonObject.optJSONArray("data");
                if(jsonArray!=null&&jsonArray.length()>0){
                    int result=jsonArray.optInt(0);
                    //调试模式下自动填入验证码
                    if(!(result==0)&& GlobleConstant.IS_DEBUG){
                        et_UserPwd.setText(result+"");
                    }
                }
            }else if (resultCode==10004){
                // Code 10004 offers registration; only the positive button has an action.
                ConfirmDialog.initDialog(rootActivity, "取消", "去注册", "系统提示", "您还未注册律师，请注册", new ConfirmDialog.IConfirmCommitCallBack() {
                    @Override
                    public void onClickPositiveClick() {
                        Intent intent=new Intent(rootActivity,EntryZhonghuiActivity.class);
                        startActivity(intent);
                    }
                });
            }else {
                // Any other code shows the server message, and an empty message shows nothing.
                if (!TextUtils.isEmpty(msg)) {
                    Toast.makeText(context,""+msg,Toast.LENGTH_SHORT).show();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void getLoginresult(String jsonResult){
        // The reply is parsed twice: here into a typed CurrentUserInfo for the user and IM setup,
        // and below as raw JSON for the cookie and the routing. Both paths act only on code 10000.
        BaseRequestData<CurrentUserInfo> resultDate = new RegistResultParser().parse(jsonResult);
        int resultCode = resultDate.getCode();
        if (resultCode == 10000) {
            CurrentUserInfo currentUserInfo = resultDate.getData();
            UserHelper.getInstance(context).setCurrentUser(currentUserInfo);
            // On success the steps run in order: store the user, close the local IM database,
            // start the IM login, then record the analytics login.
            EasemobDBManager.getInstance().closeDB();
            //登录成功后登录环信
            IMLogin(currentUserInfo);
            // The trimmed user name is passed as the account id and the untrimmed one as the
            // display name.
            TCAgent.onLogin(currentUserInfo.getUserName().trim(), TDAccount.AccountType.REGISTERED, currentUserInfo.getUserName());
        }
        try {
            JSONObject jsonObject=new JSONObject(jsonResult);
            int code=jsonObject.optInt("code");
            String msg=jsonObject.optString("msg");
            JSONObject jsonData=jsonObject.optJSONObject("data");
            if (code==10000){
                String sso_cookie=jsonData.optString("sso_cookie");
                SPUtils.put(rootActivity, "sso_cookie", sso_cookie);
                //缓存用户信息
                saveCurrentUserInfo(jsonData);
                //保存用户信息的摘要
                UserHelper.getInstance(context).setCurrentUserInfo(jsonData.toString());
                //当获取到cookie的时候刷新cookie
                ZHApplication.refreshCookies();
                //判断是否是律师用户
                int lawyerType=jsonData.optInt("isLawyer");
                //根据是否是律师进行不同的处理
                showLawyerState(lawyerType);
            }else {
                // Shown for every code other than 10000; "" + msg guarantees a string, so a
                // missing message gives an empty toast.
                Toast.makeText(rootActivity,""+msg,Toast.LENGTH_SHORT).show();

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private TextWatcher validateTextWatcher=new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String user_tel=et_UserTel.getText().toString().trim();
            // Only the label color changes; getValidateCode still validates the number itself on
            // click.
            if (!TextUtils.isEmpty(user_tel)&&StringUtils.isMobilePhone(user_tel)){
                tv_GetValicodeResult.setTextColor(Color.parseColor("#3872C5"));
            }else {
                tv_GetValicodeResult.setTextColor(Color.parseColor("#9AA0AA"));
            }
        }
    };

    @Override
    public void onBackPressed() {
        // When the screen was opened with IS_LOGOUT, the back key does nothing.
        if (!IS_LOGOUT){
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelled so no later tick or finish touches the views of a destroyed activity.
        time.cancel();
        super.onDestroy();
    }
    /**
     * 缓存用户摘要信息
     * @param jsonObject
     */
    private void saveCurrentUserInfo(JSONObject jsonObject){
        // optString returns an empty string for a missing key, so an absent token is stored as
        // empty rather than skipped.
        String sso_cookie=jsonObject.optString("sso_cookie");
        String nim_account=jsonObject.optString("netease_accid");
        String netease_token=jsonObject.optString("netease_token");
        SPUtils.setSPData(rootActivity, "sso_cookie", sso_cookie);//缓存cookie
        SPUtils.setSPData(rootActivity, "NIM_COUNT", nim_account);//网易ID
        SPUtils.setSPData(rootActivity, "NIM_TOKEN", netease_token);//网易云token
    }

    /**
     * 检查当前是否是律师
     * @param lawyerType 1：是律师，0：不是律师
     */
    private void showLawyerState(int lawyerType){
        // Value 1 sets RESULT_OK; with IS_MAINLOGIN the result becomes 102 and the main screen
        // opens, and in both cases a toast shows and this screen finishes. Values other than 0 and
        // 1 leave the screen open with no feedback.
        if (lawyerType==1){//是律师
            setResult(RESULT_OK);
            if (IS_MAINLOGIN){
                Intent intent = new Intent(context, com.bm.ltlq.revision.view.activity.LtsqMainActivity.class);
                setResult(102);
                startActivity(intent);
            }
            Toast.makeText(rootActivity, "登录成功", Toast.LENGTH_SHORT).show();
            rootActivity.finish();
        }else if (lawyerType==0){//当前还不是律师
            ConfirmDialog.initDialog(context, "取消", "去补充", "系统提示", "您当前律师信息不全", new ConfirmDialog.IConfirmCommitCallBack() {
                @Override
                public void onClickPositiveClick() {
                    // Passes the typed number and code with the UPDPDATE_LAWYER flag so the
                    // registration screen can fill in the missing lawyer details.
                    Intent entryIntent=new Intent(context,EntryZhonghuiActivity.class);
                    String tel=et_UserTel.getText().toString();
                    String code=et_UserPwd.getText().toString();
                    entryIntent.putExtra("UPDPDATE_LAWYER",true);
                    entryIntent.putExtra("USER_TEL",tel);
                    entryIntent.putExtra("VALIDATE_CODE",code);
                    startActivity(entryIntent);//跳转到注册页面
                    rootActivity.finish();
                }
            });
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked; either of the two login permission codes retries
        // the login.
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED){
            if (requestCode==100||requestCode==103){
                user_Login();
            }
        }

    }

    /**
     * 环信登陆
     * @param registBean
     */
    private void IMLogin(final CurrentUserInfo registBean) {
        // A null user skips the IM login entirely.
        if (null != registBean) {
            final String hxUserName = registBean.getHxUserName();
            final String hxPassword = registBean.getHxPassword();
            // The IM login runs asynchronously. On success it loads the local conversations, and
            // errors are only logged, so the app login proceeds either way.
            EMClient.getInstance().login(hxUserName, hxPassword, new EMCallBack() {

                @Override
                public void onSuccess() {
                    Log.e("IMLogin", "IM Login success");
                    // 加载所有本地会话
                    EMClient.getInstance().chatManager().loadAllConversations();
                }

                @Override
                public void onProgress(int progress, String status) {

                }

                @Override
                public void onError(int code, String message) {
                    Log.e("IMLogin", "IM Login error:" + message);
                }
            });
        }
    }

}
