/*
 * Launch screen that decides which screen the app opens first. onCreate sends the user to the
 * guide screen when the stored first-open value differs from the installed version name. Otherwise
 * it binds the layout, sends a one-off unbind request and resets the launcher badge. Each onResume
 * either asks the server about the installed version or, when offline, starts a countdown on
 * startHandler; the version answer either opens an update dialog or starts the same countdown. The
 * countdown, or a tap on its text, ends in startPage, which picks the main screen from the stored
 * login state and finishes; onPause and onDestroy drop pending countdown messages.
 */
package com.caldalia.zhonghuei.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lib.provider.router.AppRoute;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.bean.UpdateInfoBean;
import com.caldalia.zhonghuei.dialog.VersionUpdateDialog;
import com.caldalia.zhonghuei.okHttp.MyHttpUrl;
import com.caldalia.zhonghuei.okHttp.OkHttp;
import com.caldalia.zhonghuei.utils.ChatHintUtils;
import com.caldalia.zhonghuei.utils.DownloadUtil;
import com.caldalia.zhonghuei.utils.InstallUtil;
import com.caldalia.zhonghuei.utils.LogUtils;
import com.caldalia.zhonghuei.utils.MyUtils;
import com.caldalia.zhonghuei.util.SPUtils;
import com.caldalia.zhonghuei.utils.SharedPreferencesUtil;
import com.caldalia.zhonghuei.zhls.adapter.UpdateInfoAdapter;
import com.caldalia.zhonghuei.zhls.utils.NetWorkUtil;
import com.tencent.smtt.sdk.QbSdk;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

/**
 * 启动页
 */
@Route(path = AppRoute.StartActivity)
public class StartActivity extends BaseActivity {
    private Unbinder unbinder;
    /**
     * These three views are looked up as optional by the generated binder, so each stays null if
     * the layout has no such id; only startTimeText is required.
     */
    @BindView(R.id.ac_start_ll_moren)
    LinearLayout acStartLlMoren;
    @BindView(R.id.ac_start_tv_buttomBar)
    TextView acStartTvButtomBar;
    @BindView(R.id.ac_start_iv_img)
    ImageView acStartIvImg;
    /**
     * Shows the seconds left and doubles as the skip control: tapping it calls startPage at once.
     */
    @BindView(R.id.startTimeText)
    TextView startTimeText;

    private String TAG = "zhls_StartActivity";

    /**
     * Seconds left in the countdown. startHandler decrements it and nothing resets it on resume,
     * so a countdown stopped by onPause continues from the value it had reached.
     */
    private int startTime = 1;
    /**
     * Set on the first update dialog and never cleared here, so one activity instance opens the
     * dialog at most once, however many version checks run.
     */
    private boolean isShowUpdate = false;

    InstallUtil mInstallUtil;

    /**
     * Starts true; setBadgeNum turns it off when the launcher call throws.
     */
    boolean mIsSupportedBade = true;

    private UpdateInfoBean updateInfoBean;

    /**
     * Drives the countdown with message 0. Each message shows the current value, then either opens
     * the next screen at zero or decrements and posts itself again one second later. With
     * startTime 1 the text reads 1, one second later it reads 0, and startPage runs.
     */
    private Handler startHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The text is set before the zero check, so 0 is shown just before leaving.
            startTimeText.setText(startTime + "秒跳转");
            if (startTime == 0) {
                startPage();
                Log.e("handlerMassage", "跳转");
                return;
            }
            Log.e("handlerMassage", "读秒");
            startTime--;
            startHandler.sendEmptyMessageDelayed(0, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The launch screen runs only when the stored first-open value equals the installed
        // version name; any other value sends the user to the guide screen instead.
        String first_open= SharedPreferencesUtil.getVersion(StartActivity.this,"first_open","");
        String localVersionName= MyUtils.getLocalVersionName(StartActivity.this);
        if(!first_open.equals(localVersionName)){

            Intent mLicensedIntent = new Intent(StartActivity.this, WelcomeGuideActivity.class);
            startActivity(mLicensedIntent);
            // finish plus return skips setContentView and binding, so this path never touches the
            // views of this screen.
            finish();
            return;
        }

        setContentView(R.layout.activity_start);
        ButterKnife.bind(this);
        // The third argument asks for dark status bar icons over the transparent bar.
        StatusBarCompat.setStatusBarColor(this,Color.TRANSPARENT,true);

        initView();

        // The flag is still true at this point, so each creation resets the badge count to 0 once.
        if (mIsSupportedBade) {
            setBadgeNum(0);
        }

    }

    /**
     * Passes the package, the activity class and the count to the launcher's content provider
     * through call. Any exception, for example when the device has no such provider, clears
     * mIsSupportedBade instead of crashing the launch.
     */
    public void setBadgeNum(int num) {
        try {
            Bundle bunlde = new Bundle();
            bunlde.putString("package", "com.caldalia.zhonghuei");
            bunlde.putString("class", "com.lattvu.zhonghuei.activity.StartActivity");
            bunlde.putInt("badgenumber", num);
            getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, bunlde);
        } catch (Exception e) {
            mIsSupportedBade = false;
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removes only the pending countdown message, so the countdown pauses while the screen is
        // hidden and onResume starts it again.
        startHandler.removeMessages(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume picks a path. Online, the version check chooses between the update dialog
        // and the countdown; offline, the countdown starts at once.
        if(NetWorkUtil.isConn(StartActivity.this))
        {
            checkVersion();
        }
        else
        {
            startHandler.sendEmptyMessage(0);
        }

    }
    private void initView() {
        // A stored subid other than "0" triggers one unbind request. Both callbacks reset it to
        // "0" and call ChatHintUtils.setHWH(false), so the request is not repeated on the next
        // launch, whether it succeeded or failed.
        if (!SPUtils.getSubid(StartActivity.this).equals("0")) {
            Map<String, String> map = new HashMap<>();
            map.put("subid", SPUtils.getSubid(StartActivity.this));
            OkHttp.postAsync(MyHttpUrl.ltsq + "/App/PhoneConsult/unBindViewPhone", map, new OkHttp.DataCallBack() {
                @Override
                public void requestFailure(Request request, IOException e) {
                    Log.e(TAG, "requestFailure: ");
                    SPUtils.setSubid(StartActivity.this, "0");
                    ChatHintUtils.setHWH(false);
                }

                @Override
                public void requestSuccess(String result) throws Exception {
                    Log.i(TAG, "result: " + result);
                    SPUtils.setSubid(StartActivity.this, "0");
                    ChatHintUtils.setHWH(false);
                }
            });
        }
    }

    private void checkVersion() {
        // The installed version name goes in the number query parameter, with type fixed at 1.
        String url=  MyHttpUrl.newJavaInterface+"/api/sys/version/version?type=1&number="+MyUtils.getLocalVersionName(StartActivity.this);
        OkHttp.getAsync(url, new OkHttp.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                Log.i(TAG, "requestFailure: ");
                // A network failure must not block the launch, so it falls back to the countdown.
                startHandler.sendEmptyMessage(0);
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.i(TAG, "upload: " + result);
                try
                {
                    // A body that Gson cannot parse into UpdateInfoBean also falls back to the
                    // countdown.
                    updateInfoBean = new Gson().fromJson(result, UpdateInfoBean.class);
                }catch (Exception e)
                {
                    Log.e("error", e.toString());
                    startHandler.sendEmptyMessage(0);
                    return;
                }
                // Only code 0 is treated as an answer to act on; any other code starts the
                // countdown.
                if(updateInfoBean.getCode()==0)
                {
                    UpdateInfoBean.DataBean dataBean=updateInfoBean.getData();
                    // An isUpdate of 0 or 1 opens the dialog; any other value, for example 2, goes
                    // on to the countdown. The countdown is not started when the dialog opens.
                    if(!(dataBean.getIsUpdate()==0||dataBean.getIsUpdate()==1))
                    {
                        Log.e("handlerMassage", "未强制更新");
                        startHandler.sendEmptyMessage(0);
                    }
                    else
                    {
                        // A later resume, such as after returning from another screen, runs the
                        // version check again; this flag keeps it from opening a second dialog.
                        if (!isShowUpdate) {
                            isShowUpdate = true;
                            new VersionUpdateDialog(StartActivity.this,dataBean).show();
                        }
                    }
                }
                else
                {
                    startHandler.sendEmptyMessage(0);
                }

            }
        });
    }

    private void needShowUpdate(UpdateInfoBean.DataBean dataBean) {
        Dialog dialog = new Dialog(StartActivity.this, R.style.StyleCustomDialog1);
        View view = LayoutInflater.from(this).inflate(R.layout.update_dialog, null);
        TextView update_new_version = (TextView) view.findViewById(R.id.update_new_version);
        RecyclerView update_infos = (RecyclerView) view.findViewById(R.id.update_infos);
        TextView update_cancel = (TextView) view.findViewById(R.id.update_cancel);
        TextView update_confirm = (TextView) view.findViewById(R.id.update_confirm);
        RelativeLayout update_relative = (RelativeLayout) view.findViewById(R.id.update_relative);
        ProgressBar update_progressbar = (ProgressBar) view.findViewById(R.id.update_progressbar);
        TextView update_progress = (TextView) view.findViewById(R.id.update_progress);
        LinearLayout update_retry_linear = (LinearLayout) view.findViewById(R.id.update_retry_linear);
        TextView update_retry = (TextView) view.findViewById(R.id.update_retry);
        if (dataBean.getIsUpdate()==1)
        {
            update_cancel.setVisibility(View.GONE);
        }
        update_new_version.setText(dataBean.getNumber());
        update_infos.setLayoutManager(new LinearLayoutManager(StartActivity.this));
        UpdateInfoAdapter updateInfoAdapter = new UpdateInfoAdapter(dataBean.getDesc(), StartActivity.this);
        update_infos.setAdapter(updateInfoAdapter);
        update_cancel.setOnClickListener(v -> {
            Log.e("handlerMassage", "未强制更新");
            startHandler.sendEmptyMessage(0);
            dialog.dismiss();
        });
        String savePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/zhls_file";
        //点击开始升级
        update_confirm.setOnClickListener(v -> {
            try
            {
                update_confirm.setVisibility(View.GONE);
                update_cancel.setVisibility(View.GONE);
                update_relative.setVisibility(View.VISIBLE);
                DownloadUtil.get().download(dataBean.getAddress(), savePath, "zhls.apk", new DownloadUtil.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess(File file) {
                        runOnUiThread(() -> {
                            mInstallUtil = new InstallUtil(StartActivity.this, file.getPath());
                            mInstallUtil.install();
                        });
                    }

                    @Override
                    public void onDownloading(int progress) {
                        runOnUiThread(() -> {
                            update_progressbar.setProgress(progress);
                            update_progress.setText(progress + "%");
                        });
                    }

                    @Override
                    public void onDownloadFailed(Exception e) {
                        LogUtils.e("onDownloadFailed", e.getMessage());
                        runOnUiThread(() -> {
                            update_confirm.setVisibility(View.GONE);
                            update_cancel.setVisibility(View.GONE);
                            update_relative.setVisibility(View.GONE);
                            update_retry_linear.setVisibility(View.VISIBLE);
                            update_progress.setText("0%");
                            update_progressbar.setProgress(0);
                        });
                    }
                });
            } catch (Exception ex)
            {
                ex.printStackTrace();
            }
        });
        update_retry_linear.setOnClickListener(view1 -> {
/**
 * 点击重试
 * */
            if (dataBean.getIsUpdate()==0)
            {
                dialog.dismiss();
            }
            try
            {
                update_confirm.setVisibility(View.GONE);
                update_cancel.setVisibility(View.GONE);
                update_relative.setVisibility(View.VISIBLE);
                DownloadUtil.get().download(dataBean.getAddress(), savePath, "zhls.apk", new DownloadUtil.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess(File file) {
                        runOnUiThread(() -> {
                            mInstallUtil = new InstallUtil(StartActivity.this, file.getPath());
                            mInstallUtil.install();
                        });
                    }

                    @Override
                    public void onDownloading(int progress) {
                        runOnUiThread(() -> {
                            update_progressbar.setProgress(progress);
                            update_progress.setText(progress + "%");
                        });
                    }

                    @Override
                    public void onDownloadFailed(Exception e) {
                        LogUtils.e("onDownloadFailed", e.getMessage());
                        runOnUiThread(() -> {
                            update_confirm.setVisibility(View.GONE);
                            update_cancel.setVisibility(View.GONE);
                            update_relative.setVisibility(View.GONE);
                            update_retry_linear.setVisibility(View.VISIBLE);
                            update_progress.setText("0%");
                            update_progressbar.setProgress(0);
                        });
                    }
                });
            } catch (Exception ex)
            {
                ex.printStackTrace();
            }
        });
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.show();
        dialog.setCancelable(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK for request code InstallUtil.UNKNOWN_CODE clears the web view cache
        // through QbSdk; every other result is ignored.
        switch (resultCode)
        {
            case Activity.RESULT_OK:
                if (requestCode == InstallUtil.UNKNOWN_CODE)
                {
                    QbSdk.clearAllWebViewCache(this, true);
                }
                break;
            default:

                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending message and callback, so a queued countdown tick
        // cannot call startPage after the activity is destroyed.
        startHandler.removeCallbacksAndMessages(null);
    }

    /**
     * The generated StartActivity_ViewBinding wires this handler and wraps it in a debouncing
     * listener.
     */
    @OnClick(R.id.startTimeText)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.startTimeText:
                startPage();
                break;
            default:
                break;
        }
    }

    public void startPage() {
        // Cancels any pending tick, so a tap during the countdown does not open the next screen a
        // second time when the countdown reaches zero.
        startHandler.removeMessages(0);

        String set = SPUtils.getIsLogin(StartActivity.this);
        Log.i(TAG, "isLogin: " + set);
        // Login state "2" opens CloudMainActivity; "1" and every other value open
        // LtsqMainActivity.
        if (set.equals("1")) {
            startActivity(new Intent(StartActivity.this, com.bm.ltlq.revision.view.activity.LtsqMainActivity.class));
        } else if (set.equals("2")) {
            startActivity(new Intent(StartActivity.this, com.bm.ltlq.revision.view.activity.CloudMainActivity.class));
        } else {
            startActivity(new Intent(StartActivity.this, com.bm.ltlq.revision.view.activity.LtsqMainActivity.class));
        }

        // Finishing takes the launch screen off the back stack, so Back from the main screen does
        // not return here.
        finish();
    }


}
