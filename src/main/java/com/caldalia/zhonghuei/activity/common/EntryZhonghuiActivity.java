/*
 * Collects a lawyer's registration details, an optional avatar and an SMS verification code, then
 * submits them and, on success, stores the session, starts the IM login and opens the main screen.
 * Clicks start three paths: sending the code, picking and cropping an avatar, and submitting.
 * Network replies arrive through onSuccess and are routed by request code. The avatar upload runs
 * on a worker thread and passes its reply to the main thread through the handler. The paths share
 * head_ID, set by the upload reply and read at submission, and the countdown timer that gates the
 * send-code button.
 */
package com.caldalia.zhonghuei.activity.common;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.app.RequestNetManager;
import com.caldalia.zhonghuei.util.ZHApplication;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.bean.RegistParamsBean;
import com.caldalia.zhonghuei.util.GlobleConstant;
import com.caldalia.zhonghuei.util.NetRequestContent;
import com.caldalia.zhonghuei.network.requestInner.IRequestJsonCallBack;
import com.caldalia.zhonghuei.utils.FileUtils;
import com.caldalia.zhonghuei.utils.ImageUtils;
import com.caldalia.zhonghuei.util.Md5;
import com.caldalia.zhonghuei.utils.PermissionsUtils;
import com.caldalia.zhonghuei.util.SPUtils;
import com.caldalia.zhonghuei.utils.StringUtils;
import com.caldalia.zhonghuei.utils.UploadUtil;
import com.caldalia.zhonghuei.weight.ConfirmDialog;
import com.caldalia.zhonghuei.weight.SelectLocalImgDialog;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 律师入驻
 */

public class EntryZhonghuiActivity extends BaseActivity implements IRequestJsonCallBack,View.OnClickListener {
    /**
     * The activity itself, used as the context and cast to IRequestJsonCallBack so network replies
     * arrive in onSuccess and onFinish.
     */
    private Activity activity;
    private ZHApplication app;
    private RequestNetManager netManager;
    private ImageView img_Upload,img_back;
    private EditText et_inputName,et_InputWorkTime,et_WorkOffice,et_InputEmail,et_InputTel,et_validateCode,et_CertificateNum;
    private TextView tv_entryZhonghui,tv_SendCode;
    private TimeCount timeCount;
    private ImageLoader imageLoader;
    private DisplayImageOptions options;
    /**
     * Raw upload reply, written by the upload thread just before it posts message 0; the handler
     * reads it on the main thread.
     */
    private String uploadResult;
    /**
     * Picture id from the last successful avatar upload, sent as picture_id on registration; it
     * stays 0 when no avatar was uploaded.
     */
    private int head_ID;
    /**
     * Read from the intent extra of the same name; when true, the phone and code rows are hidden
     * and filled from USER_TEL and VALIDATE_CODE.
     */
    private boolean UPDPDATE_LAWYER;
    private String USER_TEL,VALIDATE_CODE;
    /**
     * Created while the activity is constructed, so handleMessage runs on the main thread and the
     * upload reply can update views; only what == 0 is acted on.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0){
                getUserHeadImg(uploadResult);
            }
        }
    };
    private RelativeLayout rl_UserTel,rl_VidateCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entry_zhonghui);
        this.activity = this;
        app = ZHApplication.getInstance();
        netManager = RequestNetManager.getInstance();
        UPDPDATE_LAWYER = getIntent().getBooleanExtra("UPDPDATE_LAWYER",false);
        USER_TEL = getIntent().getStringExtra("USER_TEL");//预填的手机号
        VALIDATE_CODE = getIntent().getStringExtra("VALIDATE_CODE");//预填的验证码
        initUI();
    }

    private void initUI() {
        img_Upload = (ImageView) findViewById(R.id.img_Upload);
        img_back = (ImageView) findViewById(R.id.img_back);
        rl_UserTel = (RelativeLayout) findViewById(R.id.rl_UserTel);
        rl_VidateCode = (RelativeLayout) findViewById(R.id.rl_VidateCode);

        et_inputName = (EditText) findViewById(R.id.et_inputName);
        et_InputWorkTime = (EditText) findViewById(R.id.et_InputWorkTime);
        et_CertificateNum = (EditText) findViewById(R.id.et_CertificateNum);//执业证号
        et_WorkOffice = (EditText) findViewById(R.id.et_WorkOffice);
        et_InputEmail = (EditText) findViewById(R.id.et_InputEmail);
        et_InputTel = (EditText) findViewById(R.id.et_InputTel);
        et_validateCode = (EditText) findViewById(R.id.et_validateCode);
        tv_entryZhonghui = (TextView) findViewById(R.id.tv_entryZhonghui);
        tv_SendCode = (TextView) findViewById(R.id.tv_SendCode);
        // Counts down 59 seconds in one-second ticks; it is started only after the server accepts
        // a send-code request.
        timeCount = new TimeCount(59000,1000);

        tv_SendCode.setOnClickListener(this);
        tv_entryZhonghui.setOnClickListener(this);
        img_back.setOnClickListener(this);
        img_Upload.setOnClickListener(this);
        imageLoader = ImageLoader.getInstance();

        // Hidden rows still get the prefilled values because toRegist reads the phone and code
        // from these fields whether they are visible or not.
        if (UPDPDATE_LAWYER){
            rl_VidateCode.setVisibility(View.GONE);
            rl_UserTel.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(USER_TEL)){
                et_InputTel.setText(USER_TEL);
            }
            if(!TextUtils.isEmpty(VALIDATE_CODE)){
                et_validateCode.setText(VALIDATE_CODE);
            }
        }

        // The default lawyer icon is shown while loading, for an empty address and on failure;
        // avatars are cached in memory and on disk and drawn with a corner radius of 8.
        options = new DisplayImageOptions.Builder()
                .showStubImage(R.mipmap.icon_head_lawyer)
                .showImageForEmptyUri(R.mipmap.icon_head_lawyer)
                .showImageOnFail(R.mipmap.icon_head_lawyer)
                .cacheInMemory(true).cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.ARGB_8888)
                .displayer(new RoundedBitmapDisplayer(8))
                .build();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_Upload:
                showSelectDialog();
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_SendCode://验证码
                getValidateCode();
                // Focus moves to the code field right after the request is sent, without waiting
                // for the reply.
                et_validateCode.requestFocus();
                break;
            case R.id.tv_entryZhonghui://提交入驻申请
                toRegist();
                break;
        }
    }

    @Override
    public void onSuccess(int requestCode, int statusCode, String result) {
        // Request code 1001 is the send-code reply and 1067 the registration reply; any other code
        // is ignored.
        switch (requestCode){
            case 1001://发送验证码
                getValidateCodeResult(result);
                break;
            case 1067://用户注册
                getRegistResult(result);
                break;
        }
    }

    //网络请求失败
    @Override
    public void onFinish(int resultCode, int errorCode, String errorMessage) {
        // Only the network-error code produces a message; other failures pass silently.
        if (errorCode == NetRequestContent.NET_WORK_ERROR) {
            Toast.makeText(activity,"网络连接失败，请检查网络",Toast.LENGTH_SHORT).show();
        }
    }

    //获取验证码
    private void getValidateCode(){
        String user_tel = et_InputTel.getText().toString().trim();
        if (TextUtils.isEmpty(user_tel)){
            Toast.makeText(activity,"请输入手机号",Toast.LENGTH_SHORT).show();
        } else if (!StringUtils.isMobilePhone(user_tel)){
            Toast.makeText(activity,"手机号码不可用，请修改后重试",Toast.LENGTH_SHORT).show();
        } else {
            // The phone number gets a fixed suffix and is hashed with Md5.encode; only the first
            // 16 characters of the hash are sent along with the number, and "2" is passed as the
            // third argument of sendCode.
            String str = user_tel + "letuzhonghui";
            String md5str = null;
            try {
                md5str = Md5.encode(str).substring(0,16);
            } catch (Exception e) {
                e.printStackTrace();
            }
            netManager.sendCode(md5str,user_tel,"2",(IRequestJsonCallBack) activity);
        }
    }

    //获取验证码返回结果
    private void getValidateCodeResult(String jsonResult){
        try {
            JSONObject jsonObject = new JSONObject(jsonResult);
            int resultCode = jsonObject.optInt("code");
            final String msg = jsonObject.optString("msg");
            // Code 10000 counts as success and starts the countdown; any other code shows the
            // server's msg if it is not empty.
            if (resultCode == 10000){
                timeCount.start();
                JSONArray jsonArray = jsonObject.optJSONArray("data");
                if (jsonArray != null && jsonArray.length() > 0){
                    int result = jsonArray.optInt(0);
                    // When GlobleConstant.IS_DEBUG is true, a non-zero first element of data is
                    // written into the code field, so data [4821] fills in "4821". A 0 or an empty
                    // array leaves the field as it was.
                    if (result != 0 && GlobleConstant.IS_DEBUG){
                        et_validateCode.setText(""+result);
                    }
                }
            } else if (!TextUtils.isEmpty(msg)) {
                Toast.makeText(activity,msg,Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //提交律师入住申请
    private void toRegist(){
        String name = et_inputName.getText().toString();
        String CertificateNum = et_CertificateNum.getText().toString();//执业证号
        String email = et_InputEmail.getText().toString();
        String tel = et_InputTel.getText().toString();
        String workTime = et_InputWorkTime.getText().toString();
        String validateCode = et_validateCode.getText().toString();
        String workOffice = et_WorkOffice.getText().toString();

        // Checks run in a fixed order and stop at the first failure, showing one message: the name
        // must be present and at least 2 characters, then the work years must be present, the firm
        // present and at least 2 characters, and the phone present.
        if (TextUtils.isEmpty(name)){
            Toast.makeText(activity,"请填写律师真实姓名",Toast.LENGTH_SHORT).show();
        } else if (!TextUtils.isEmpty(name) && name.length() < 2){
            Toast.makeText(activity,"姓名错误,请重新填写",Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(workTime)){
            Toast.makeText(activity,"请输入律师执业年限",Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(workOffice)){
            Toast.makeText(activity,"请填写律师事务所",Toast.LENGTH_SHORT).show();
        }  else if (!TextUtils.isEmpty(workOffice) && workOffice.length() < 2){
            Toast.makeText(activity,"请填写律师事务所完整名称",Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(tel)){
            Toast.makeText(activity,"请填写律师手机号",Toast.LENGTH_SHORT).show();
        } else {
            // The licence number is optional, but when given it must be exactly 14 or 17
            // characters long; a 15-character entry, for example, stops submission here.
            if (!TextUtils.isEmpty(CertificateNum)){//执业证号
                int length = CertificateNum.length();
                if (length != 14 && length != 17){
                    Toast.makeText(activity,"执业证号错误,请重新填写",Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            if (TextUtils.isEmpty(tel)){
                Toast.makeText(activity,"请填写律师手机号",Toast.LENGTH_SHORT).show();
            } else if (!TextUtils.isEmpty(tel) && !StringUtils.isMobilePhone(tel)){
                Toast.makeText(activity,"手机号码不可用，请修改后重试",Toast.LENGTH_SHORT).show();
            } else if(!TextUtils.isEmpty(email) && !StringUtils.checkEmail(email)){
                Toast.makeText(activity,"电子邮箱错误,请重新填写",Toast.LENGTH_SHORT).show();
            } else {
                //申请获取手机权限
                boolean isAllowPhoneState = PermissionsUtils.selfPermissionGranted(activity,
                        "android.permission.READ_PHONE_STATE",103);
                // Without phone-state permission, submission stops here. 103 is the request code
                // passed in, and onRequestPermissionsResult calls toRegist again when a result
                // with that code comes back granted.
                if (!isAllowPhoneState){//没有权限
                    return;
                }
                // The verification code is sent as typed, even when empty, and picture_id is
                // head_ID, which is 0 if no avatar was uploaded.
                RegistParamsBean paramsBean = new RegistParamsBean();
                paramsBean.setName(name);
                paramsBean.setPicture_id(head_ID);
                paramsBean.setEmail(email);
                paramsBean.setFirm(workOffice);
                paramsBean.setExp(workTime);
                paramsBean.setMobile(tel);
                paramsBean.setVerify_code(validateCode);
                paramsBean.setLicense_number(CertificateNum);//执业证号
                netManager.userRigist(activity,paramsBean,(IRequestJsonCallBack) activity);//提交注册
            }
        }
    }

    //获取提交律师申请结果
    private void getRegistResult(String json){
        try {
            JSONObject jsonObject = new JSONObject(json);
            int code = jsonObject.optInt("code");
            String msg = jsonObject.optString("msg");
            JSONObject jsonData = jsonObject.optJSONObject("data");

            // On 10000 the cookie is stored before app.refreshCookies() is called. After that the
            // user info is saved, the IM login is started and the main screen opens with
            // IS_FIRST_ENTRY set to true. Code 10003 offers login instead, and any other code
            // shows msg.
            if (code == 10000){
                Toast.makeText(activity,"注册成功",Toast.LENGTH_SHORT).show();
                String sso_cookie = jsonData.optString("sso_cookie");
                SPUtils.put(activity,"sso_cookie",sso_cookie);
                app.refreshCookies();
                saveCurrentUserInfo(jsonData);//保存用户信息

                String hxUserName = jsonData.optString("hxUserName");
                String hxPassword = jsonData.optString("hxPassword");
                // IMLogin returns at once and its outcome is only logged, so the navigation below
                // neither waits for it nor depends on it.
                IMLogin(hxUserName,hxPassword);

                Intent intent = new Intent(activity, com.bm.ltlq.revision.view.activity.LtsqMainActivity.class);
                intent.putExtra("IS_FIRST_ENTRY",true);
                startActivity(intent);
                // Finishing here removes the form, so pressing back on the main screen does not
                // return to it.
                finish();
            } else if (code == 10003) {//手机号已入驻
                showLoginBox();
            } else {
                Toast.makeText(activity,""+msg,Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    //IM登录
    private void IMLogin(String hxUserName,String hxPassword){
        Log.e("IMInfo","hxUserName:"+hxUserName);
        // Logs in with the hxUserName and hxPassword taken from the registration reply; success
        // and error are only written to the log.
        EMClient.getInstance().login(hxUserName, hxPassword, new EMCallBack() {//回调
            @Override
            public void onSuccess() {
                Log.e("IMLogin","IM Login success");
            }

            @Override
            public void onProgress(int progress, String status) {
            }

            @Override
            public void onError(int code, String message) {
                Log.e("IMLogin","IM Login error:"+message);
            }
        });
    }

    // 选择头像
    private void showSelectDialog(){
        // Picking the image is left to SelectLocalImgDialog; the dismiss callback does nothing
        // here.
        SelectLocalImgDialog.show(activity,new SelectLocalImgDialog.IDialogCancelCallBack() {
            @Override
            public void dialogDismiss() {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选择头像
        selectHeadIcon(requestCode,resultCode,data);
    }

    //修改头像
    private void selectHeadIcon(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_CANCELED is processed. Steps chain: 5001 (camera) and 5002
        // (gallery) both lead to cropping, and 5003 (crop result) leads to upload. The camera and
        // crop URIs come from static fields in ImageUtils rather than from the intent.
        if ((Activity.RESULT_CANCELED != resultCode)) {
            switch (requestCode) {
                case 5001://拍照
                    if (ImageUtils.imageUriFromCamera != null) {
                        ImageUtils.cropImage(this, ImageUtils.imageUriFromCamera);
                    }
                    break;
                case 5002://选择照片
                    if (data != null && data.getData() != null) {
                        ImageUtils.cropImage(this, data.getData());
                    }
                    break;
                case 5003://裁剪照片
                    if (ImageUtils.cropImageUri != null) {
                        // The crop URI is converted and turned into a File before the thread
                        // starts, so only the upload itself runs off the main thread.
                        Uri uri = ImageUtils.parseUri2Target(activity, ImageUtils.cropImageUri);
                        if (uri != null) {
                            final String url = GlobleConstant.getAbstractUrl("/App/Zhonghui/uploadHeadImg");//头像上传
                            final File file = FileUtils.getFileByUri(uri, activity);
                            // The upload runs on a new thread, and its callback posts to the
                            // handler so the reply is parsed and shown on the main thread.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    UploadUtil.uploadFile(file, url, new UploadUtil.IUploadResultCallBack() {
                                        @Override
                                        public void updateResult(String result) {
                                            // An empty result is dropped without any message, so
                                            // the avatar and head_ID stay as they were.
                                            if (!StringUtils.isEmpty(result)) {
                                                uploadResult = result;
                                                Message message = Message.obtain();
                                                message.what = 0;
                                                handler.sendMessage(message);
                                            }
                                        }
                                    });
                                }
                            }).start();

                        }
                    }
                    break;
            }
        }
    }

    //头像上传结果
    private void getUserHeadImg(String json){
        try {
            JSONObject jsonObject = new JSONObject(json);
            int code = jsonObject.optInt("code");
            String msg = jsonObject.optString("msg");
            // On 10000 the avatar is loaded from headImgUrl and pictureId is kept for submission;
            // a missing data object changes nothing, and any other code shows msg.
            if (code == 10000){
                JSONObject data = jsonObject.optJSONObject("data");
                if (data != null){
                    String headImgUrl = data.optString("headImgUrl");
                    head_ID = data.optInt("pictureId");
                    imageLoader.displayImage(headImgUrl, img_Upload, options);
                }
            } else {
                Toast.makeText(activity,""+msg,Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 计时器
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);

        }

        @Override
        public void onFinish() {
            tv_SendCode.setText("重新验证");
            tv_SendCode.setTextColor(Color.parseColor("#3872C5"));
            tv_SendCode.setClickable(true);
        }

        /**
         * millisUntilFinished is divided by 1000 with integer division, so 58400 ms left shows
         * "58秒". The button can't be clicked while ticking, and onFinish makes it clickable again
         * and relabels it.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            tv_SendCode.setClickable(false);
            tv_SendCode.setText(millisUntilFinished / 1000 + "秒");
            tv_SendCode.setTextColor(Color.parseColor("#9AA0AA"));
        }
    }

    //弹出登录框
    private void showLoginBox() {
        // The positive "去登录" button closes this screen; the negative "换个号码" button keeps it open
        // and moves focus to the phone field.
        ConfirmDialog.initDialog(activity, "换个号码", "去登录", "入驻失败", "该手机号码已入驻，请登录或使用其他号码",
                new ConfirmDialog.IConfirmCommitCallBack() {
                    @Override
                    public void onClickPositiveClick() {
                        activity.finish();
                    }
                }, new ConfirmDialog.INegativeCommitCallBack() {
                    @Override
                    public void onNegativeClick() {//更换手机号码
                        et_InputTel.requestFocus();
                    }
                });
    }

    //保存用户信息
    private void saveCurrentUserInfo(JSONObject jsonObject){
        // sso_cookie is written again here with setSPData, along with the IM account and token
        // stored under NIM_COUNT and NIM_TOKEN.
        String sso_cookie = jsonObject.optString("sso_cookie");
        String nim_account = jsonObject.optString("netease_accid");
        String netease_token = jsonObject.optString("netease_token");
        SPUtils.setSPData(activity, "sso_cookie", sso_cookie);
        SPUtils.setSPData(activity, "NIM_COUNT", nim_account);
        SPUtils.setSPData(activity, "NIM_TOKEN", netease_token);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked, and only request 103 resubmits the form, which
        // runs every validation again.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == 103) {//读取手机权限
                toRegist();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown so its callbacks stop touching the views once the activity is
        // destroyed.
        timeCount.cancel();
        super.onDestroy();
    }

}
