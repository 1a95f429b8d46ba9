/*
 * Incoming-call screen: initData shows the caller's name and avatar from the launching intent, and
 * the two buttons either answer or refuse. Answering posts a sticky VideoMsgBean with both phone
 * numbers and hands a room name to the LoginPresenter; the login callback fetches a room SDK token
 * before starting RldMultiVideoActivity. Refusing posts a form to the server's offline-message
 * endpoint and closes the screen once a response arrives. A String event equal to "关闭" posted on
 * EventBus also closes it, so the activity registers in onCreate and unregisters in onDestroy.
 */
package com.caldalia.zhonghuei.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.base.VideoMsgBean;
import com.caldalia.zhonghuei.pan.rloud.bean.LoginParam;
import com.caldalia.zhonghuei.pan.rloud.bean.RldTokenResult;
import com.caldalia.zhonghuei.pan.rloud.control.RldRoomSdkAPI;
import com.caldalia.zhonghuei.pan.rloud.login.LoginPresenter;
import com.caldalia.zhonghuei.pan.rloud.login.LoginPresenterImp;
import com.caldalia.zhonghuei.pan.rloud.login.LoginView;
import com.caldalia.zhonghuei.pan.rloud.video.multiVideo.RldMultiVideoActivity;
import com.caldalia.zhonghuei.util.SPUtils;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sohu.jch.rloud.util.RLError;
import com.sohu.jch.rloud.util.https.AsyncHttpURLConnection;

import java.io.IOException;
import java.net.MalformedURLException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CallerIDActivity extends BaseActivity implements View.OnClickListener, LoginView, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.iv_caller_pic)
    RoundedImageView ivCallerPic;
    @BindView(R.id.tv_caller_name)
    TextView tvCallerName;
    @BindView(R.id.iv_caller_answer)
    ImageView ivCallerAnswer;
    @BindView(R.id.iv_caller_refuse)
    ImageView ivCallerRefuse;
    private String name;
    private String avatar;
    private String TAG = "CallerIDActivity";
    private SharedPreferences mSharedPreferences;
    private LoginPresenter presenter;
    /**
     * The signed-in user's own telephone from SPUtils, set in initData and sent as the "from"
     * field and as the VideoMsgBean owner.
     */
    private String owner;
    /**
     * The caller's number from the launching intent, sent as the "to" field and placed first in
     * the room name.
     */
    private String telephone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_caller_id;
    }

    @Override
    public void initLayout() {

    }

    @Override
    public void setListener() {
        ivCallerRefuse.setOnClickListener(this);
        ivCallerAnswer.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // readAgain is false, so the defaults in R.xml.preferences are applied only if they have
        // not been applied before, leaving values already changed alone.
        PreferenceManager.setDefaultValues(this, R.xml.preferences, false);
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());

        // Created after the preferences are loaded because it takes them; this activity implements
        // LoginView and is passed in as the view.
        presenter = new LoginPresenterImp(mSharedPreferences, getApplicationContext(), this);

        EventBus.getDefault().register(this);

        Log.e(TAG, "onCreate: oncreate");
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        name = intent.getStringExtra("name");
        avatar = intent.getStringExtra("avatar");
        telephone = intent.getStringExtra("telephone");
        tvCallerName.setText(name);
        Glide.with(this).load(avatar).into(ivCallerPic);

        owner = SPUtils.getTelephone(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_caller_answer:
                VideoMsgBean videoMsgBean = new VideoMsgBean();
                videoMsgBean.setOwner(owner);
                videoMsgBean.setTelephone(telephone);
                // Posted sticky, so EventBus keeps it and still delivers it to a subscriber that
                // registers later, after this screen has finished.
                EventBus.getDefault().postSticky(videoMsgBean);
                // The room name joins the caller's number and then the user's own number: caller
                // "111" and user "222" give "room_111222".
                presenter.initLoginParam(
                        "room_" + telephone + SPUtils.getTelephone(CallerIDActivity.this),
                        SPUtils.getUserName(this), true, true, LoginPresenter.VideoType.MULTYPLE);

                // Finishes at once, without waiting for the room to start.
                finish();
                break;
            case R.id.iv_caller_refuse:
                // Refusing does not close the screen at once: it sends an offline message to the
                // caller through the server's form endpoint, and finish() runs only when a
                // response comes back.
                String url = com.lib.config.EnvConfig.getServerAddress() + "api/getAndroidOfflineMessage";
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

                builder.addFormDataPart("from", owner);
                builder.addFormDataPart("to", telephone);
                builder.addFormDataPart("name", SPUtils.getUserName(this));
                builder.addFormDataPart("avatar", SPUtils.getAvatar(this));
                builder.addFormDataPart("content", "结束视频聊天");
                // The content part carries fixed text for ending a video chat, alongside the
                // user's name and avatar from SPUtils.
                builder.addFormDataPart("isVideo", "2");

                RequestBody requestBody = builder.build();
                OkHttpClient okHttpClient = new OkHttpClient();
                Request request = new Request.Builder().url(url).post(requestBody).build();
                Call call = okHttpClient.newCall(request);

                // enqueue runs the request on OkHttp's own threads, so neither callback runs on
                // the main thread.
                call.enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // On failure the error is only logged and the screen stays open, so the
                        // user can press a button again.
                        Log.e(TAG, "onResponse: " + e.toString());
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        Log.e(TAG, "onResponse: " + response.toString());
                        // Closing the response releases its connection; any HTTP reply, error
                        // statuses included, reaches this callback and finishes the screen.
                        response.close();
                        finish();
                    }
                });

                break;

        }

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }

    @Override
    public void login(LoginParam param, LoginPresenter.VideoType videoType) {
        //点击按钮，启动视频会议。带参数到视频会议页面

        Intent intent = new Intent(this, RldMultiVideoActivity.class);
        // The LoginParam travels as a Parcelable under "login_param_key", so the room screen can
        // read it back under that key.
        Bundle bundle = new Bundle();
        bundle.putParcelable("login_param_key", param);
        intent.putExtras(bundle);
        // The room SDK connects to the room server with the token issued for the app key; the room
        // screen starts after that, so its init and join queue behind the connection.
        try {
            new AsyncHttpURLConnection(AsyncHttpURLConnection.HTTPMETHOD.GET, com.lib.config.EnvConfig.getServerAddress()
                    + "api/auth/token?appkey=" + getString(R.string.rld_app_key), null, new AsyncHttpURLConnection.AsyncHttpEvents() {
                @Override
                public void onHttpError(RLError error) {
                    Log.e(TAG, "token: " + error);
                    // this screen has closed and the room's has not started: the user hears of it here
                    runOnUiThread(() -> Toast.makeText(getApplicationContext(), R.string.rld_token_failed, Toast.LENGTH_SHORT).show());
                }

                @Override
                public void onHttpComplete(String response) {
                    // The response body is parsed as an RldTokenResult and its token set on the
                    // SDK builder; the shared instance is then initialised with the room URL from
                    // the LoginParam, and only after that is the room screen started.
                    new RldRoomSdkAPI.Builder().setToken(new Gson().fromJson(response, RldTokenResult.class).getToken())
                            .shareSDKInstance().initGlobalEnv(getApplicationContext(), 8000, param.getUrl());
                    // The start goes through runOnUiThread because the HTTP callbacks are not
                    // assumed to run on the main thread.
                    runOnUiThread(() -> startActivity(intent));
                }
            }, 3000).send();
        } catch (MalformedURLException e) {
            // A malformed server address is only logged: no request is sent, no toast is shown and
            // the room screen never starts, though finish() still runs.
            Log.e(TAG, "token: " + e);
        }
        // Runs right after send() returns, before the token arrives, so the callbacks fire after
        // this screen has finished; they rely only on the application context and runOnUiThread.
        finish();
    }

    @Override
    public void showValidateUrlDialog(String msg, CharSequence title) {

    }

    @Override
    public void nameError(String error) {

    }

    @Override
    public void roomError(String error) {

    }

    /**
     * Closes the screen when the String event "关闭" is posted, delivered on the main thread; any
     * other String is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setEventBus(String type) {
        if (type.equals("关闭")) {
            finish();
        }
    }
}
