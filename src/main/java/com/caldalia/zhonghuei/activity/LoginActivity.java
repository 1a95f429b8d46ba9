/*
 * Runs the login screen with two modes that share one input field: password login and SMS-code
 * login. Two tab labels switch between them by flipping the isPasdLogin flag, the field's label
 * and hint, and whether the get-code row and the eye icon are shown. The login button checks the
 * phone and the second field, then posts a multipart form through RetrofitFactory to either the
 * password endpoint or the code endpoint. Both response handlers read a status code from the raw
 * response text; on "0" they store the session in SPUtils, TokenManager and UserManager, post an
 * EventBus event and open LtsqMainActivity. Requesting a code signs the phone number with an MD5
 * digest and, on success, starts a 60-second countdown on the get-code button.
 */
package com.caldalia.zhonghuei.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bm.ltlq.revision.view.activity.LtsqMainActivity;
import com.lib.provider.router.AppRoute;
import com.lib.provider.user.TokenManager;
import com.lib.provider.user.UserManager;
import com.lib.provider.vo.EventBusVo;
import org.greenrobot.eventbus.EventBus;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.pan.bean.PanBean;
import com.caldalia.zhonghuei.pan.bean.PawdLoginBean;
import com.caldalia.zhonghuei.pan.bean.YZMLoginBean;
import com.caldalia.zhonghuei.pan.utils.ChatUtils;
import com.caldalia.zhonghuei.retrofit.RetrofitFactory;
import com.caldalia.zhonghuei.util.CountDownUtil;
import com.caldalia.zhonghuei.util.LoginMdialog;
import com.caldalia.zhonghuei.util.Md5;
import com.caldalia.zhonghuei.util.SPUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Registers this activity under the AppRoute.UserLoginActivity path, so ARouter can open it by
 * that path rather than by its class.
 */
@Route(path = AppRoute.UserLoginActivity)
public class LoginActivity extends BaseActivity {
    @BindView(R.id.et_UserTel)
    EditText etUserTel;
    @BindView(R.id.tv_phone_login)
    TextView tvPhoneLogin;
    @BindView(R.id.tv_password_login)
    TextView tvPasswordLogin;
    @BindView(R.id.tv_GetValicodeResult)
    TextView tvGetValicodeResult;
    @BindView(R.id.rl_GetValidateCode)
    RelativeLayout rlGetValidateCode;
    @BindView(R.id.tv_EntryRigist)
    TextView tvEntryRigist;
    @BindView(R.id.img_login)
    Button imgLogin;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_forgetpassword)
    TextView tvForgetpassword;
    @BindView(R.id.activity_login)
    LinearLayout activityLogin;
    /**
     * The same EditText holds the password in password mode and the SMS code in code mode; only
     * its label, hint and input type change.
     */
    @BindView(R.id.et_validateCode)
    EditText etValidateCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.iv_password_eye)
    ImageView ivPasswordEye;
    @BindView(R.id.ll_change_login)
    LinearLayout llChangeLogin;
    /**
     * Starts as true to match initLayout, which hides the get-code row because password mode is
     * the default.
     */
    private boolean isPasdLogin = true;
    private String phone, pasd;
    private Call<ResponseBody> responseBodyCall;
    private String TAG = "dev_LoginActivity";
    private String data;
    /**
     * Underline drawables that are swapped between the two mode tabs to mark the selected one.
     */
    private Drawable blueBottom, transBottom;
    private boolean isOnce = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initLayout() {

        // Both underline drawables are loaded once here and reused by every tab click in
        // setListener.
        blueBottom = getResources().getDrawable(R.drawable.blue_line);
        transBottom = getResources().getDrawable(R.drawable.transparent_line);
        // 此处必须设置
        blueBottom.setBounds(0, 0, blueBottom.getMinimumWidth(), blueBottom.getMinimumHeight());
        // setCompoundDrawables draws a drawable using its own bounds, so without these setBounds
        // calls the underlines would have zero size and not appear.
        transBottom.setBounds(0, 0, transBottom.getMinimumWidth(), transBottom.getMinimumHeight());
        // 默认密码登录（isPasdLogin），不显示获取验证码
        rlGetValidateCode.setVisibility(View.GONE);
    }

    @Override
    public void setListener() {

        tvPasswordLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Password mode: the shared field is relabelled as a password, this tab gets the
                // blue underline and the other tab the transparent one, the get-code row is hidden
                // and the eye toggle is shown.
                isPasdLogin = true;
                tvCode.setText("密    码");
                etValidateCode.setHint("请输入密码");
                tvPasswordLogin.setTextColor(Color.parseColor("#3872c6"));
                tvPasswordLogin.setCompoundDrawables(null, null, null, blueBottom);
                tvPhoneLogin.setTextColor(Color.parseColor("#a2a2a2"));
                tvPhoneLogin.setCompoundDrawables(null, null, null, transBottom);
                rlGetValidateCode.setVisibility(View.GONE);
                ivPasswordEye.setVisibility(View.VISIBLE);
            }
        });
        tvPhoneLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code mode mirrors the password tab: the field becomes the code input, the
                // get-code row is shown and the eye toggle is hidden.
                isPasdLogin = false;
                tvCode.setText("验证码");
                etValidateCode.setHint("请输入验证码");
                tvPhoneLogin.setTextColor(Color.parseColor("#3872c6"));
                tvPasswordLogin.setTextColor(Color.parseColor("#a2a2a2"));
                tvPasswordLogin.setCompoundDrawables(null, null, null, transBottom);
                tvPhoneLogin.setTextColor(Color.parseColor("#3872c6"));
                tvPhoneLogin.setCompoundDrawables(null, null, null, blueBottom);
                tvPhoneLogin.setCompoundDrawables(null, null, null, blueBottom);
                rlGetValidateCode.setVisibility(View.VISIBLE);
                ivPasswordEye.setVisibility(View.GONE);
            }
        });
        tvGetValicodeResult.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getYZM();
                    }
                }
        );
        ivPasswordEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                passwordVisableSwitch();
            }
        });
        tvEntryRigist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, EntryZhonghuiActivity.class);
                startActivity(intent);
            }
        });
        // Validates the input, collects the device data both login requests need, and dispatches
        // to passlogin or yzmLogin according to isPasdLogin.
        imgLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both values are trimmed, so input made only of spaces counts as empty.
                phone = etUserTel.getText().toString().trim();
                pasd = etValidateCode.getText().toString().trim();
                if (TextUtils.isEmpty(phone) || phone.length() == 0) {
                    Toast.makeText(LoginActivity.this, "手机号不可为空", Toast.LENGTH_SHORT).show();
                } else {
                    // This check runs in both modes, so an empty code field also shows the
                    // password-empty toast and stops here.
                    if (TextUtils.isEmpty(pasd) || pasd.length() == 0) {
                        Toast.makeText(LoginActivity.this, "密码不可为空", Toast.LENGTH_SHORT).show();
                    } else {
                        String version_release = android.os.Build.VERSION.RELEASE;
                        // The Android version string and this device id are sent as the
                        // system_version and social_id form fields.
                        String ANDROID_ID = Settings.System.getString(getContentResolver(), Settings.System.ANDROID_ID);
                        if (isPasdLogin) {
                            passlogin(version_release, ANDROID_ID, phone, pasd);
                        } else {
                            // These checks run after the outer checks have already rejected empty
                            // input, and neither returns, so yzmLogin is called in either case.
                            String telnum = etUserTel.getText().toString().trim();
                            String pass = etValidateCode.getText().toString().trim();
                            if (telnum.equals("") || telnum.length() == 0) {
                                Toast.makeText(LoginActivity.this, "手机号为空", Toast.LENGTH_SHORT).show();
                            }
                            if (pass.equals("") || pass.length() == 0) {
                                Toast.makeText(LoginActivity.this, "验证码为空", Toast.LENGTH_SHORT).show();
                            }
                            Log.e(TAG, "onClick: code length " + pass.length());
                            yzmLogin(version_release, ANDROID_ID);

                        }
                    }
                }
            }
        });
        tvForgetpassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, ForgetPasswordActivity.class));
            }
        });
    }

    /**
     * Offers registration when the server reports an unregistered number: the exit button opens
     * EntryZhonghuiActivity (the same screen as the register link) and dismisses the dialog, while
     * the cancel button only dismisses it.
     */
    private void showDialog() {
        final LoginMdialog mdialog = new LoginMdialog(LoginActivity.this);
        mdialog.setOnExitListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mdialog.isShowing()) {
                    Intent intent = new Intent(LoginActivity.this, EntryZhonghuiActivity.class);
                    startActivity(intent);
                    mdialog.dismiss();
                }
            }
        });
        mdialog.setOnCancelListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mdialog != null && mdialog.isShowing()) {
                    mdialog.dismiss();
                }
            }
        });
        mdialog.show();
    }

    /**
     * Builds the code-login form from the phone captured by the login click and the current code
     * text, plus the stored push token and fixed values: os_type and channel "2", and an empty
     * user_agent.
     */
    private void yzmLogin(String version_release, String android_id) {
        Map<String, RequestBody> map = new HashMap<>();
        map.put("mobile", RequestBody.create(MediaType.parse("multipart/form-data"), phone));
        map.put("verify_code", RequestBody.create(MediaType.parse("multipart/form-data"), etValidateCode.getText().toString().trim()));
        map.put("device_token", RequestBody.create(MediaType.parse("multipart/form-data"), SPUtils.getUm_Token(this)));
        map.put("system_version", RequestBody.create(MediaType.parse("multipart/form-data"), version_release));
        map.put("user_agent", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
        map.put("os_type", RequestBody.create(MediaType.parse("multipart/form-data"), "2"));
        map.put("channel", RequestBody.create(MediaType.parse("multipart/form-data"), "2"));
        map.put("social_id", RequestBody.create(MediaType.parse("multipart/form-data"), android_id));
        Call<ResponseBody> call = RetrofitFactory.getRetroFactory(this).yanzhengmaLogin(map);
        // handleResponse delivers the raw response to onSuccess and error text to onFail.
        RetrofitFactory.getRetrofit(this, call).handleResponse(new RetrofitFactory.ResponseListener() {
            @Override
            public void onSuccess(Object response) {
                Log.e(TAG, "onResponse");
                String string = response.toString();
                Gson gson = new Gson();
                // 取出第一个逗号前的字段，并获取其冒号后的值作为状态码
                String code = string.split(",")[0];
                String str = code.substring(code.lastIndexOf(':') + 1).replace("\"", "").trim();
                Log.e(TAG, "str: " + str);
                if (str.equals("0")) {
                    Toast.makeText(LoginActivity.this, "登陆成功", Toast.LENGTH_SHORT).show();
                    // Unlike the password handler, this success branch runs directly in the
                    // callback without runOnUiThread.
                    isOnce = false;
                    SPUtils.setOnceLogin(LoginActivity.this, "false");
                    // The full response is parsed into YZMLoginBean only on success; its data
                    // block supplies the cookie, profile fields, uid, token and user record that
                    // are stored below.
                    YZMLoginBean yzmLoginBean = gson.fromJson(string, YZMLoginBean.class);
                    SPUtils.setSso_cookies(LoginActivity.this, yzmLoginBean.getData().getSso_cookie());
                    SPUtils.setUserName(LoginActivity.this, yzmLoginBean.getData().getUsername());
                    SPUtils.setTelephone(LoginActivity.this, yzmLoginBean.getData().getMobile());
                    SPUtils.setAvatar(LoginActivity.this, yzmLoginBean.getData().getUserHeadImg());
                    SPUtils.setLawyer_id(LoginActivity.this, yzmLoginBean.getData().getUid());
                    SPUtils.setLoginStatus(LoginActivity.this, "true");
                    SPUtils.setIsLogin(LoginActivity.this, "1");
                    SPUtils.setLawyerMobiles(LoginActivity.this, yzmLoginBean.getData().getMobile());
                    TokenManager.getInstance().setToken(yzmLoginBean.getData().getToken());
                    UserManager.getInstance().insertOrReplace(yzmLoginBean.getData().getUser());
                    EventBus.getDefault().post(new EventBusVo<>("登录成功"));
                    // Forwards this activity's extras to the main screen, then finishes so that
                    // back does not return to login.
                    startActivity(new Intent(LoginActivity.this, LtsqMainActivity.class).putExtras(getIntent()));
                    finish();
                } else if (str.equals("6")) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(LoginActivity.this, "账号审核中", Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    // Any other status is parsed as PanBean, and its message is shown as the toast
                    // text.
                    PanBean panBean = gson.fromJson(string, PanBean.class);
                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            Toast.makeText(LoginActivity.this, "" + panBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    });

                }
            }

            @Override
            public void onFail(Object msg) {
                Toast.makeText(LoginActivity.this, (String) msg, Toast.LENGTH_SHORT).show();
                // Only this exact server message opens the registration dialog; any other failure
                // just shows a toast.
                if (msg.toString().equals("此号码还未注册，请先注册")) {
                    showDialog();
                }
            }
        });

    }


    /**
     * Same form and flow as yzmLogin, but it sends the password field, and the status code is
     * parsed the same way.
     */
    private void passlogin(String version_release, String android_id, String phone, String pasd) {

        String um_token = SPUtils.getUm_Token(this);
        Map<String, RequestBody> map = new HashMap<>();
        map.put("mobile", RequestBody.create(MediaType.parse("multipart/form-data"), phone));
        map.put("password", RequestBody.create(MediaType.parse("multipart/form-data"), pasd));
        map.put("device_token", RequestBody.create(MediaType.parse("multipart/form-data"), um_token));
        map.put("system_version", RequestBody.create(MediaType.parse("multipart/form-data"), version_release));
        map.put("user_agent", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
        map.put("os_type", RequestBody.create(MediaType.parse("multipart/form-data"), "2"));
        map.put("channel", RequestBody.create(MediaType.parse("multipart/form-data"), "2"));
        map.put("social_id", RequestBody.create(MediaType.parse("multipart/form-data"), android_id));

        Call<ResponseBody> call = RetrofitFactory.getRetroFactory(this).pasdLogin(map);
        RetrofitFactory.getRetrofit(this, call).handleResponse(new RetrofitFactory.ResponseListener() {
            @Override
            public void onSuccess(Object response) {
                Log.e(TAG, "passlogin: ");
                String string = response.toString();
                Log.e(TAG, "onResponse");
                Gson gson = new Gson();
                // 取出第一个逗号前的字段，并获取其冒号后的值作为状态码
                String code = string.split(",")[0];
                String str = code.substring(code.lastIndexOf(':') + 1).replace("\"", "").trim();
                Log.e(TAG, "str: " + str);
                if (str.equals("0")) {
                    // The whole success path, including ChatUtils.setOnline(true) and
                    // setLoginSuccess("true"), which the code-login path does not set, runs on the
                    // UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ChatUtils.setOnline(true);
                            SPUtils.setOnceLogin(LoginActivity.this, "false");
                            isOnce = false;
                            SPUtils.setLoginSuccess(LoginActivity.this, "true");
                            // The status check has already passed, so parsing into PawdLoginBean
                            // assumes a data block is present.
                            PawdLoginBean pawdLoginBean = gson.fromJson(string, PawdLoginBean.class);
                            SPUtils.setSso_cookies(LoginActivity.this, pawdLoginBean.getData().getSso_cookie());
                            SPUtils.setUserName(LoginActivity.this, pawdLoginBean.getData().getUsername());
                            SPUtils.setTelephone(LoginActivity.this, pawdLoginBean.getData().getMobile());
                            SPUtils.setAvatar(LoginActivity.this, pawdLoginBean.getData().getUserHeadImg());
                            String uid = pawdLoginBean.getData().getUid();
                            SPUtils.setLawyer_id(LoginActivity.this, uid);
                            Toast.makeText(LoginActivity.this, "登陆成功", Toast.LENGTH_SHORT).show();
                            SPUtils.setLoginStatus(LoginActivity.this, "true");
                            SPUtils.setIsLogin(LoginActivity.this, "1");
                            SPUtils.setLawyerMobiles(LoginActivity.this, pawdLoginBean.getData().getMobile());
                            TokenManager.getInstance().setToken(pawdLoginBean.getData().getToken());
                            UserManager.getInstance().insertOrReplace(pawdLoginBean.getData().getUser());
                            EventBus.getDefault().post(new EventBusVo<>("登录成功"));
                            startActivity(new Intent(LoginActivity.this, LtsqMainActivity.class).putExtras(getIntent()));
                            finish();

                        }
                    });


                } else if (str.equals("6")) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(LoginActivity.this, "账号审核中", Toast.LENGTH_SHORT).show();
                        }
                    });

                } else {
                    PanBean panBean = gson.fromJson(string, PanBean.class);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(LoginActivity.this, "" + panBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }

            @Override
            public void onFail(Object msg) {
                // The cast to String assumes onFail always receives a String message; the dialog
                // check then compares the exact text.
                Log.i(TAG, "onFail: " + msg);
                Toast.makeText(LoginActivity.this, (String) msg, Toast.LENGTH_SHORT).show();
                if (msg.toString().equals("此号码还未注册，请先注册")) {
                    showDialog();
                }
            }
        });
    }

    /**
     * Requests an SMS code for the phone currently in the phone field, independent of the
     * login-click fields.
     */
    private void getYZM() {
        Map<String, RequestBody> map = new HashMap<>();
        final String telnum = etUserTel.getText().toString().trim();
        if (TextUtils.isEmpty(telnum) || telnum.length() == 0) {
            Toast.makeText(this, "手机号不可为空", Toast.LENGTH_SHORT).show();
        } else {
            map.put("mobile", RequestBody.create(MediaType.parse("multipart/form-data"), telnum));
            // The sign value is the MD5 of the phone number followed by a fixed suffix, cut to its
            // first 16 characters.
            String str = telnum + "YOUR_SIGN_SALT";
            String md5str = null;
            try {
                md5str = Md5.encode(str).substring(0, 16);
            } catch (Exception e) {
                e.printStackTrace();
            }
            map.put("sign", RequestBody.create(MediaType.parse("multipart/form-data"), md5str));
            Call<ResponseBody> call = RetrofitFactory.getRetroFactory(this).yanzhengma(map);
            // The returned call is kept in responseBodyCall, and this method does not read it
            // again.
            responseBodyCall = RetrofitFactory.getRetrofit(this, call).handleResponse(new RetrofitFactory.ResponseListener() {

                @Override
                public void onSuccess(Object response) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ChatUtils.setOnline(true);
                            // Runs a 60000 ms (60-second) countdown on the get-code label with the
                            // two colour resources; the countdown's own click listener only logs.
                            new CountDownUtil(tvGetValicodeResult)
                                    .setCountDownMillis(60000L)
                                    .setCountDownColor(android.R.color.holo_blue_light, android.R.color.darker_gray)
                                    .setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Log.e("MainActivity", "发送成功");
                                        }
                                    }).start();
                        }
                    });
                }

                @Override
                public void onFail(Object msg) {
                    // Failure shows the server message; no countdown is started, so the user can
                    // request again at once.
                    Toast.makeText(LoginActivity.this, (String) msg, Toast.LENGTH_SHORT).show();

                }
            });

        }
    }

    /**
     * 点击切换是否显示密码
     */
    private void passwordVisableSwitch() {
        //显示密码
        if (etValidateCode.getInputType() != InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
            // The selection is posted rather than set directly, so it runs after the input-type
            // change and puts the cursor back at the end of the text.
            etValidateCode.post(new Runnable() {
                @Override
                public void run() {
                    etValidateCode.setSelection(etValidateCode.getText().length());
                }
            });
            // The visible mode sets only the variation flag (0x90), while the hidden mode uses
            // TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD (0x01 | 0x80 = 0x81). Because 0x81 is
            // not 0x90, the first tap from the hidden state always shows the text.
            etValidateCode.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            ivPasswordEye.setImageResource(R.mipmap.password_icon_open);
        } else {
            etValidateCode.post(new Runnable() {
                @Override
                public void run() {
                    etValidateCode.setSelection(etValidateCode.getText().length());
                }
            });
            // Restores masked text and swaps the eye icon to its closed image.
            etValidateCode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            ivPasswordEye.setImageResource(R.mipmap.password_icon_close);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate comes first, so the layout from getLayoutId is in place before
        // ButterKnife looks up the views.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Every time this screen is created, the stored login flags are reset to "false"; the
        // success handlers set them back to "true".
        SPUtils.setLoginSuccess(this, "false");
        SPUtils.setLoginStatus(this, "false");
        TextWatcher mTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Once the shared field reaches 6 or more characters, the login button gets its
                // active background. No branch restores the old background when text is deleted.
                if (etValidateCode.getText().toString().length() >= 6) {
                    imgLogin.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_login_background));
                }
            }
        };
        etValidateCode.addTextChangedListener(mTextWatcher);
    }

    /**
     * Asks for all six permissions at once, with request code 1076, whenever any of them is
     * missing.
     */
    private void getPermission() {
        if (!checkPremission()) {

            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.SEND_SMS, Manifest.permission.CALL_PHONE, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 1076);
        }
    }

    //动态添加权限
    private boolean checkPremission() {
        return checkPermissionAllGranted(new String[]{Manifest.permission.SEND_SMS, Manifest.permission.CALL_PHONE, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
    }

    /**
     * Returns false at the first permission that is not granted. The granted variable is always
     * false, so true is returned only when every permission passes, and also for an empty array.
     */
    private boolean checkPermissionAllGranted(String[] permissions) {
        boolean granted = false;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return granted;
            }
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
