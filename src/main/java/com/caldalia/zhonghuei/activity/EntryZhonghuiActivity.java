/*
 * Collects registration details on one form, checks them in a fixed order when the register button
 * is tapped, and posts them as a multipart request through RetrofitFactory. A separate button asks
 * the server to text a verification code to the phone number, signed with a truncated Md5 of that
 * number. On success it turns the button into a 60-second countdown. setListener needs both the
 * ButterKnife-bound fields from onCreate and linearLayout from initLayout to be set. Replies are
 * parsed into PanBean, where code 10000 means success; a successful registration also posts the
 * phone number to a chat endpoint and closes the screen.
 */
package com.caldalia.zhonghuei.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.okHttp.MyHttpUrl;
import com.caldalia.zhonghuei.pan.bean.PanBean;
import com.caldalia.zhonghuei.retrofit.RetrofitFactory;
import com.caldalia.zhonghuei.util.CountDownUtil;
import com.caldalia.zhonghuei.util.Md5;
import com.caldalia.zhonghuei.util.MyUtils;
import com.tordevio.util.LogUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class EntryZhonghuiActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.iv_entrylv_finish)
    TextView ivEntrylvFinish;
    @BindView(R.id.rl_entry_view)
    RelativeLayout rlEntryView;
    @BindView(R.id.et_inputName)
    EditText etInputName;
    @BindView(R.id.et_InputWorkTime)
    EditText etInputWorkTime;
    @BindView(R.id.et_CertificateNum)
    EditText etCertificateNum;
    @BindView(R.id.et_WorkOffice)
    EditText etWorkOffice;
    @BindView(R.id.et_InputEmail)
    EditText etInputEmail;
    @BindView(R.id.et_InputTel)
    EditText etInputTel;
    @BindView(R.id.rl_UserTel)
    RelativeLayout rlUserTel;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.et_validateCode)
    EditText etValidateCode;
    @BindView(R.id.tv_SendCode)
    TextView tvSendCode;
    @BindView(R.id.rl_VidateCode)
    RelativeLayout rlVidateCode;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.tv_password)
    TextView tvPassword;
    @BindView(R.id.iv_password_eye)
    ImageView ivPasswordEye;
    @BindView(R.id.rl_password)
    RelativeLayout rlPassword;
    @BindView(R.id.tv_password_tip)
    TextView tvPasswordTip;
    @BindView(R.id.tv_entryZhonghui)
    TextView tvEntryZhonghui;

    /**
     * The agreement row is looked up by id in initLayout rather than bound, so it stays null until
     * initLayout has run, and setListener would fail on it before that.
     */
    private LinearLayout linearLayout;
    private String TAG = "dev_EntryZhonghuiActivity";


    @Override
    public int getLayoutId() {
        return R.layout.activity_entry_zhonghui;
    }

    @Override
    public void initLayout() {
        linearLayout = (LinearLayout) findViewById(R.id.ll_yuedu_view);
    }

    /**
     * The close and eye buttons share this activity's onClick. The agreement row, the send-code
     * button and the register button each get their own anonymous listener.
     */
    @Override
    public void setListener() {
        //点击事件
        ivEntrylvFinish.setOnClickListener(this);
        ivPasswordEye.setOnClickListener(this);

        //协议
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the service agreement in WebViewBtnActivity, passing an address built from
                // MyHttpUrl.h5Url plus a hash route, and the title that screen shows.
                Intent intent = new Intent(EntryZhonghuiActivity.this, WebViewBtnActivity.class);
                intent.putExtra("web_url", MyHttpUrl.h5Url + "/#/serviceagree");
                intent.putExtra("web_title", "服务协议");
                startActivity(intent);

            }
        });

        //验证码发送
        tvSendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No input check is made here; getYZM itself refuses an empty phone number before
                // sending anything.
                getYZM();
            }
        });

        //注册
        tvEntryZhonghui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Every field is read trimmed, so input made only of spaces counts as empty in the
                // checks below.
                String s_name = etInputName.getText().toString().trim();
                String s_work_time = etInputWorkTime.getText().toString().trim();
                String certificate = etCertificateNum.getText().toString().trim();
                String work_office = etWorkOffice.getText().toString().trim();
                String s_inputemail = etInputEmail.getText().toString().trim();
                String s_inputtel = etInputTel.getText().toString().trim();
                String s_yzm = etValidateCode.getText().toString().trim();
                String password = etPassword.getText().toString().trim();

                // Checks stop at the first failure and show a single toast. The order is name,
                // work years, a certificate of 14 to 17 characters inclusive, office, email, phone
                // presence and format, password, and finally the code. For example, a 13-character
                // certificate jumps straight to the certificate toast at the bottom even if later
                // fields are blank, while a 15-character one continues to the office check.
                if (TextUtils.isEmpty(s_name)) {
                    Toast.makeText(EntryZhonghuiActivity.this, "姓名不可为空", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(s_work_time)) {
                    Toast.makeText(EntryZhonghuiActivity.this, "职业年限不可为空", Toast.LENGTH_SHORT).show();
                } else if (certificate.length() >= 14 && certificate.length() <= 17) {

                    if (TextUtils.isEmpty(work_office)) {
                        Toast.makeText(EntryZhonghuiActivity.this, "律所不可为空", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.isEmpty(s_inputemail)) {
                        Toast.makeText(EntryZhonghuiActivity.this, "邮箱格式不标准", Toast.LENGTH_SHORT).show();
                    } else if (!TextUtils.isEmpty(s_inputemail)) {
                        // The email only has to be non-empty to reach here. The phone must then
                        // pass isMobileNO: 13812345678 passes, while 12812345678 fails on its
                        // prefix.
                        if (TextUtils.isEmpty(s_inputtel)) {
                            Toast.makeText(EntryZhonghuiActivity.this, "手机号不可为空", Toast.LENGTH_SHORT).show();
                        } else if (!TextUtils.isEmpty(s_inputtel) && !isMobileNO(s_inputtel)) {
                            Toast.makeText(EntryZhonghuiActivity.this, "手机号格式不正确", Toast.LENGTH_SHORT).show();
                        } else if (TextUtils.isEmpty(password) || password.length() < 6) {
                            Toast.makeText(EntryZhonghuiActivity.this, "密码不可为空或者小于6位数", Toast.LENGTH_SHORT).show();
                        } else {
                            // The verification code is checked last, only after the password has
                            // at least six characters once trimmed.
                            if (TextUtils.isEmpty(s_yzm)) {
                                Toast.makeText(EntryZhonghuiActivity.this, "验证码不可为空", Toast.LENGTH_SHORT).show();
                            } else {
                                postRegistHttp();


                            }
                        }
                    }
                } else {
                    Toast.makeText(EntryZhonghuiActivity.this, "执业证输入格式不标准", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }


    /**
     * 通过正则表达式判断是否是手机号码
     *
     * @param mobileNums 待检测字符串
     */

    public static boolean isMobileNO(String mobileNums) {
        /**
         * 判断字符串是否符合手机号码格式
         */
        String telRegex = "^((13[0-9])|(14[5,7,9])|(15[^4])|(18[0-9])|(17[0,1,3,5,6,7,8]))\\d{8}$";

        // Null or empty input returns false. Otherwise String.matches requires the whole string to
        // be one listed prefix followed by exactly eight digits. So 15012345678 matches, while the
        // ten-digit 1501234567 does not.
        if (TextUtils.isEmpty(mobileNums)) {
            return false;
        } else {
            return mobileNums.matches(telRegex);
        }

    }

    /**
     * 注册
     */
    private void postRegistHttp() {

        // Device details sent with the form are the Android release string and the ANDROID_ID
        // value read through Settings.System, which later goes out as social_id.
        String version_release = Build.VERSION.RELEASE;
        String ANDROID_ID = Settings.System.getString(this.getContentResolver(),
                Settings.System.ANDROID_ID);

        // Each part is a text RequestBody keyed by its form field name. Because a HashMap is used,
        // the parts do not keep the order in which they are added below.
        Map<String, RequestBody> params = new HashMap<>();
        RequestBody body = null;
        //参数
        body = RequestBody.create(MediaType.parse("multipart/form-data"), etInputName.getText().toString().trim());
        params.put("name", body);
        body = RequestBody.create(MediaType.parse("multipart/form-data"), etInputWorkTime.getText().toString().trim());
        params.put("work_years", body);
        Log.i(TAG, "work_years: " + etInputWorkTime.getText().toString().trim());
        body = RequestBody.create(MediaType.parse("multipart/form-data"), etCertificateNum.getText().toString().trim());
        params.put("work_no", body);
        body = RequestBody.create(MediaType.parse("multipart/form-data"), etWorkOffice.getText().toString().trim());
        params.put("company_name", body);
        body = RequestBody.create(MediaType.parse("multipart/form-data"), etInputEmail.getText().toString().trim());
        params.put("email", body);
        body = RequestBody.create(MediaType.parse("multipart/form-data"), etInputTel.getText().toString().trim());
        params.put("mobile", body);
        body = RequestBody.create(MediaType.parse("multipart/form-data"), etPassword.getText().toString().trim());
        params.put("password", body);
        body = RequestBody.create(MediaType.parse("multipart/form-data"), etValidateCode.getText().toString().trim());
        params.put("verify_code", body);
        // device_token and user_agent go out as empty strings, while os_type and channel are both
        // fixed at "2".
        body = RequestBody.create(MediaType.parse("multipart/form-data"), "");
        params.put("device_token", body);
        body = RequestBody.create(MediaType.parse("multipart/form-data"), version_release);
        params.put("system_version", body);
        body = RequestBody.create(MediaType.parse("multipart/form-data"), "");
        params.put("user_agent", body);
        body = RequestBody.create(MediaType.parse("multipart/form-data"), "2");
        params.put("os_type", body);
        body = RequestBody.create(MediaType.parse("multipart/form-data"), "2");
        params.put("channel", body);
        body = RequestBody.create(MediaType.parse("multipart/form-data"), ANDROID_ID);
        params.put("social_id", body);

        // registerSmsPassword builds the Retrofit call, and handleResponse reports back through
        // the listener below. onSuccess gets an object whose toString is parsed as JSON; onFail
        // gets a message.
        Call<ResponseBody> call = RetrofitFactory.getRetroFactory(this).registerSmsPassword(params);
        RetrofitFactory.getRetrofit(this, call).handleResponse(new RetrofitFactory.ResponseListener() {
            @Override
            public void onSuccess(Object response) {
                String s = response.toString();
                Log.e(TAG, "onResponse: " + s);

                //解析响应码判断结果
                Gson gson = new Gson();
                String userIdEtc = s.split(",")[0];
                char lastChar = userIdEtc.charAt(userIdEtc.length() - 1);         //截取最后一位数字
                String str = String.valueOf(lastChar);
                Log.e(TAG, "str: " + str);
                // Code 10000 means the registration was accepted: the phone number is posted to
                // the chat endpoint and a pending-review toast is shown. Any other code shows the
                // server's msg instead.
                if (gson.fromJson(s, PanBean.class).getCode() == 10000) {
                    // The chat request is queued asynchronously on a new OkHttpClient. Its
                    // onFailure is empty, so a failed post is not shown to the user.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            //注册成功推送数据
                            String lawyerMobiles = etInputTel.getText().toString().trim();
                            String url = MyHttpUrl.newJavaInterface + "/api/post/addChatTelephone";
                            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                            builder.addFormDataPart("telephone", lawyerMobiles);
                            RequestBody requestBody = builder.build();
                            OkHttpClient client = new OkHttpClient();
                            Request request = new Request.Builder()
                                    .url(url)
                                    .post(requestBody)
                                    .build();
                            okhttp3.Call call = client.newCall(request);
                            call.enqueue(new okhttp3.Callback() {
                                @Override
                                public void onFailure(okhttp3.Call call, IOException e) {

                                }

                                @Override
                                public void onResponse(okhttp3.Call call, Response response) throws IOException {
                                    Log.e(TAG, "onResponse: " + response.toString());
                                    // The body is closed without being read so that OkHttp can
                                    // release the connection.
                                    response.body().close();
                                }
                            });


                            Toast.makeText(EntryZhonghuiActivity.this, "注册成功等待审核", Toast.LENGTH_SHORT).show();

                        }
                    });
                    // finish runs right after the runnable is posted, so the activity starts
                    // closing while the toast and chat request are still under way.
                    finish();
                } else {
                    // On a failure code, the same JSON is parsed again to read msg for the toast.
                    final PanBean panBean = gson.fromJson(s, PanBean.class);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(EntryZhonghuiActivity.this, "" + panBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    });

                }
            }

            @Override
            public void onFail(Object msg) {
                // The cast requires onFail to deliver a String; any other type would throw
                // ClassCastException here.
                Toast.makeText(EntryZhonghuiActivity.this, (String) msg, Toast.LENGTH_SHORT).show();

            }
        });
    }


    /**
     * 发送验证码
     * 手机号码
     * 签名
     */
    private void getYZM() {
        String telnum = etInputTel.getText().toString().trim();
        // An empty trimmed phone number stops here with a toast. No format check is made before
        // the code is requested.
        if (TextUtils.isEmpty(telnum) || telnum.length() == 0) {
            Toast.makeText(this, "手机号不可为空", Toast.LENGTH_SHORT).show();
        } else {
            // The sign part is the first 16 characters of Md5.encode applied to the phone number
            // joined with a fixed suffix. If encode throws, the stack trace is printed and md5str
            // is still null when the sign part is built.
            String str = telnum + "SIGN_SALT_PLACEHOLDER";
            String md5str = null;
            try {
                md5str = Md5.encode(str).substring(0, 16);                          //取子串16位
            } catch (Exception e) {
                e.printStackTrace();
            }
            Map<String, RequestBody> map1 = new HashMap<>();
            RequestBody body = null;
            body = RequestBody.create(MediaType.parse("multipart/form-data"), telnum);
            map1.put("mobile", body);
            body = RequestBody.create(MediaType.parse("multipart/form-data"), md5str);
            map1.put("sign", body);
            LogUtil.i(md5str + "");
            Call<ResponseBody> call = RetrofitFactory.getRetroFactory(this).sendRegisterCode(map1);
            RetrofitFactory.getRetrofit(this, call).handleResponse(new RetrofitFactory.ResponseListener() {
                @Override
                public void onSuccess(Object response) {
                    String s = response.toString();
                    Log.e(TAG, "验证码: " + s);
                    Gson gson = new Gson();
                    final PanBean panBean = gson.fromJson(s, PanBean.class);
                    EntryZhonghuiActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Code 10000 shows the server message and runs a 60000 ms
                            // CountDownUtil on tvSendCode, using the two given colors. Other codes
                            // are only logged, so the user sees no toast.
                            if (panBean.getCode() == 10000) {
                                Toast.makeText(EntryZhonghuiActivity.this, "" + panBean.getMsg(), Toast.LENGTH_SHORT).show();
                                if (panBean.getCode() == 10000) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            new CountDownUtil(tvSendCode)
                                                    .setCountDownMillis(60000) //60s倒计时
                                                    .setCountDownColor(android.R.color.holo_blue_light, android.R.color.darker_gray)
                                                    .setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View view) {
                                                            Log.e("MainActivity", "发送成功");
                                                        }
                                                    })
                                                    .start();
                                        }
                                    });
                                }
                            } else {
                                Log.e(TAG, "验证码: " + panBean.getMsg());
                            }
                        }
                    });
                }

                @Override
                public void onFail(Object msg) {
                    Toast.makeText(EntryZhonghuiActivity.this, (String) msg, Toast.LENGTH_SHORT).show();

                }
            });

        }
    }

    /**
     * Nothing is loaded at start; all network work waits for button taps.
     */
    @Override
    public void initData() {


    }


    /**
     * Both buttons act only when MyUtils.isFastClick() returns true; taps it rejects do nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_entrylv_finish:
                if (MyUtils.isFastClick()) {
                    finish();      //完成
                }
                break;

            case R.id.iv_password_eye:
                if (MyUtils.isFastClick()) {
                    passwordVisableSwitch();     //password显隐
                }
                break;
        }
    }


    /**
     * 密码可见监听
     */
    private void passwordVisableSwitch() {
        // The current input type decides the direction. Any type other than 0x91 switches to 0x91
        // and the open-eye icon, and 0x91 switches back to 0x81 and the closed-eye icon.
        if (etPassword.getInputType() != 0x91) {                                 //隐藏
            // setSelection is posted so it runs after the setInputType call below, leaving the
            // cursor at the end of the text.
            etPassword.post(new Runnable() {
                @Override
                public void run() {
                    etPassword.setSelection(etPassword.getText().length());
                }
            });
            etPassword.setInputType(0x91);
            ivPasswordEye.setImageResource(R.mipmap.password_icon_open);
        } else {                                                                    //显示
            etPassword.post(new Runnable() {
                @Override
                public void run() {
                    etPassword.setSelection(etPassword.getText().length());
                }
            });
            etPassword.setInputType(0x81);
            ivPasswordEye.setImageResource(R.mipmap.password_icon_close);
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills every @BindView field through EntryZhonghuiActivity_ViewBinding,
        // which throws if any of those ids is missing from the content view.
        ButterKnife.bind(this);

        /**
         * 监听密码长度
         */
        TextWatcher mTextWatcher = new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override                             //等待长度改变
            public void afterTextChanged(Editable editable) {
                // Once the password reaches six characters, the register button gets
                // shape_login_background. Shorter text leaves the current background as it is, so
                // the button is not switched back.
                if (etPassword.getText().toString().length() >= 6) {
                    tvEntryZhonghui.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_login_background));
                }
            }
        };
        etPassword.addTextChangedListener(mTextWatcher);

    }


}
