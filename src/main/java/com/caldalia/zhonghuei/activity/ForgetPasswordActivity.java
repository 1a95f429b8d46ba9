/*
 * Lets a user reset a forgotten password: the phone field feeds a verification-code request, and
 * the phone, code and new-password fields feed a reset request. onClick routes taps by view id to
 * getYZM, getForGet, the password-visibility toggle or finish. Both network methods build a map of
 * multipart/form-data parts, send it through RetrofitFactory and handle the reply in a
 * ResponseListener. The latest Call is kept in responseBodyCall so onDestroy can cancel it. A
 * TextWatcher set up in onCreate restyles the submit button as the password length changes.
 */
package com.caldalia.zhonghuei.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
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
import com.caldalia.zhonghuei.bean.ForGetBean;
import com.caldalia.zhonghuei.pan.bean.LoginBean;
import com.caldalia.zhonghuei.retrofit.RetrofitFactory;
import com.caldalia.zhonghuei.util.CountDownUtil;
import com.caldalia.zhonghuei.util.Md5;
import com.caldalia.zhonghuei.util.MyUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 忘记密码页面
 */
public class ForgetPasswordActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;
    @BindView(R.id.et_verification)
    EditText etVerification;
    @BindView(R.id.tv_verification)
    TextView tvVerification;
    @BindView(R.id.tv_send_verification_code)
    TextView tvSendVerificationCode;
    @BindView(R.id.rl_verification)
    RelativeLayout rlVerification;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.tv_password)
    TextView tvPassword;
    @BindView(R.id.iv_password_eye)
    ImageView ivPasswordEye;
    @BindView(R.id.rl_password)
    RelativeLayout rlPassword;
    @BindView(R.id.btn_regist_now)
    Button btnRegistNow;
    @BindView(R.id.ll_agreement)
    LinearLayout llAgreement;
    @BindView(R.id.tv_forget_finish)
    TextView tvForgetFinish;

    /**
     * Holds only the most recently started request, since getYZM and getForGet each overwrite it;
     * onDestroy cancels whatever it points to.
     */
    private Call<ResponseBody> responseBodyCall;
    private String yanzhengma;
    private String data;


    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    public void initLayout() {

    }

    @Override
    public void setListener() {
        // All four clickable views share this activity as their listener, and onClick tells them
        // apart by view id.
        btnRegistNow.setOnClickListener(this);
        tvSendVerificationCode.setOnClickListener(this);
        ivPasswordEye.setOnClickListener(this);
        tvForgetFinish.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_regist_now:
                // Fields are trimmed, so input made only of spaces counts as empty and is rejected
                // below.
                String phonenum = etPhone.getText().toString().trim();
                String verification = etVerification.getText().toString().trim();
                String password = etPassword.getText().toString().trim();
                // Checks run phone, then code, then password, and only the first empty one is
                // reported: with the phone filled and both code and password blank, only the code
                // toast appears.
                if (TextUtils.isEmpty(phonenum) || phonenum.length() == 0) {
                    Toast.makeText(this, "手机号不可为空", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(verification) || verification.length() == 0) {
                    Toast.makeText(this, "验证码不可为空", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(password) || password.length() == 0) {
                    Toast.makeText(this, "密码不可为空", Toast.LENGTH_SHORT).show();
                } else {
                    getForGet(phonenum, password, verification);
                }
                break;
            // Only the phone is needed for a code request; getYZM reads and trims the field again
            // itself rather than receiving telnum.
            case R.id.tv_send_verification_code:
                String telnum = etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(telnum) || telnum.length() == 0) {
                    Toast.makeText(this, "手机号不可为空", Toast.LENGTH_SHORT).show();
                } else {
                    getYZM();
                }
                break;
            case R.id.iv_password_eye:
                passwordVisableSwitch();
                break;
            case R.id.tv_forget_finish:
                // Leaves the screen only when MyUtils.isFastClick() returns true.
                if (MyUtils.isFastClick()) {
                    finish();
                }
                break;
        }
    }

    /**
     * 密码可视状态切换
     */
    private void passwordVisableSwitch() {
        // Compares the whole input type against the visible-password variation, so any other
        // value, including the masked class-plus-variation set below, is treated as hidden and
        // switches to visible.
        if (etPassword.getInputType() != InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
            // Posted rather than run now, so the cursor move happens after this method returns,
            // once setInputType below has been applied.
            etPassword.post(new Runnable() {
                @Override
                public void run() {
                    etPassword.setSelection(etPassword.getText().length());//将光标移至文字末尾
                }
            });
            etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            ivPasswordEye.setImageResource(R.mipmap.password_icon_open);
        } else {
            etPassword.post(new Runnable() {
                @Override
                public void run() {
                    etPassword.setSelection(etPassword.getText().length());//将光标移至文字末尾
                }
            });
            etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            ivPasswordEye.setImageResource(R.mipmap.password_icon_close);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields; the code below reads btnRegistNow and the watcher is
        // attached to etPassword, so this must come first.
        ButterKnife.bind(this);
        /**
         * 密码输入框监听改变按钮背景
         */
        final Drawable defaultBackground = btnRegistNow.getBackground();
        TextWatcher mTextWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the field untrimmed rather than s, so spaces count: typing "12345" keeps
                // the default background, a sixth character switches to shape_login_background,
                // and deleting back to five restores the original.
                if (etPassword.getText().toString().length() >= 6) {

                    btnRegistNow.setBackgroundDrawable(getResources()
                            .getDrawable(R.drawable.shape_login_background));

                } else {
                    btnRegistNow.setBackgroundDrawable(defaultBackground);
                }
            }
        };
        etPassword.addTextChangedListener(mTextWatcher);
    }

    /**
     * 密码重置时获取验证码
     */
    public void getYZM() {
        // The sign part is the first 16 characters of the Md5.encode result for the phone number
        // joined to a fixed suffix.
        String telnum = etPhone.getText().toString().trim();
        String newstr = telnum + "SIGN_SALT_PLACEHOLDER";
        String md5str = null;
        // If encoding throws, the trace is printed and md5str keeps its null start value.
        try {
            md5str = Md5.encode(newstr).substring(0, 16);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Map<String, RequestBody> map = new HashMap<>();
        map.put("mobile", RequestBody.create(MediaType.parse("multipart/form-data"), telnum));
        map.put("sign", RequestBody.create(MediaType.parse("multipart/form-data"), md5str));
        // The service call is built first, then handed to RetrofitFactory.getRetrofit so the
        // listener receives the reply; the returned Call is saved for cancelling.
        Call<ResponseBody> yanzhengma = RetrofitFactory.getRetroFactory(this).yanzhengma(map);
        responseBodyCall = RetrofitFactory.getRetrofit(this, yanzhengma).handleResponse(new RetrofitFactory.ResponseListener() {
            @Override
            public void onSuccess(Object response) {

                Gson gson = new Gson();

                // Parses response.toString() into LoginBean; only its code and msg are used.
                final LoginBean loginBean = gson.fromJson(response.toString(), LoginBean.class);

                // A code of 10000 starts the 60000 ms resend countdown on the send label; any
                // other code shows the server's msg.
                if (loginBean.getCode() == 10000) {
                    // Views are touched only through runOnUiThread, so the countdown and toast
                    // start on the main thread whichever thread delivers the reply.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            //发送验证码
                            new CountDownUtil(tvSendVerificationCode)
                                    //倒计时
                                    .setCountDownMillis(60000L)
                                    //倒计时样式
                                    .setCountDownColor(android.R.color.holo_blue_light, android.R.color.darker_gray)
                                    //点击回调
                                    .setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Only logs when CountDownUtil invokes this listener.
                                            Log.e("MainActivity", "发送成功");
                                        }
                                    }).start();

                        }
                    });
                } else {

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Prefixing with "" turns a null msg into the text "null" rather than
                            // passing null to makeText.
                            Toast.makeText(ForgetPasswordActivity.this, "" + loginBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    });

                }
                Log.e("forgetpwd", "验证码: " + response.toString());

            }

            @Override
            public void onFail(Object msg) {
                // Skips the toast once the activity is destroyed; the cast requires msg to be a
                // String.
                if (isDestroyed()) return;
                Toast.makeText(ForgetPasswordActivity.this, (String) msg, Toast.LENGTH_SHORT).show();
            }
        });


    }

    /**
     * Sends the phone, verification code and new password, each trimmed, as multipart/form-data
     * parts to the resetpassword call.
     */
    public void getForGet(String mobile, String password, String code) {
        Map<String, RequestBody> formap = new HashMap<>();
        formap.put("mobile", RequestBody.create(MediaType.parse("multipart/form-data"), mobile));
        formap.put("verify_code", RequestBody.create(MediaType.parse("multipart/form-data"), code));
        formap.put("password", RequestBody.create(MediaType.parse("multipart/form-data"), password));
        Call<ResponseBody> calls = RetrofitFactory.getRetroFactory(this).resetpassword(formap);
        responseBodyCall = RetrofitFactory.getRetrofit(this, calls).handleResponse(new RetrofitFactory.ResponseListener() {
            @Override
            public void onSuccess(Object response) {

                Gson gson = new Gson();
                // Unlike getYZM, this casts the response to String before parsing it into
                // ForGetBean.
                final ForGetBean forGetBean = gson.fromJson((String) response, ForGetBean.class);
                // On code 10000 the server's msg is shown and the screen closes; on any other code
                // only the msg is shown, so the user can correct the fields and submit again.
                if (forGetBean.getCode() == 10000) {

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            Toast.makeText(ForgetPasswordActivity.this, forGetBean.getMsg(), Toast.LENGTH_SHORT).show();

                            finish();
                        }
                    });

                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(ForgetPasswordActivity.this, "" + forGetBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    });
                }

            }

            @Override
            public void onFail(Object msg) {
                if (isDestroyed()) return;
                Toast.makeText(ForgetPasswordActivity.this, (String) msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Null when no request was started; the pending call is cancelled before the superclass
        // tears the activity down.
        if (responseBodyCall != null) {
            responseBodyCall.cancel();
        }
        super.onDestroy();
    }
}
