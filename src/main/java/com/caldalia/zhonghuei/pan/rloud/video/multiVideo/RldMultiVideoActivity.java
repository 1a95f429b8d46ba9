/*
 * Runs a full-screen multi-party video room. initPresent reads a LoginParam from the intent
 * extras, creates one EGL context and builds the presenter around it; init then gives that same
 * context to the big renderer and the list fragment, so initPresent must have run before init.
 * When the list fragment's view exists it calls back here to join the room. Orientation sensor
 * changes pick the requested screen orientation and the camera angle passed to the presenter. A
 * sticky EventBus event supplies owner and telephone, which onDestroy posts to the server as an
 * end-of-video message.
 */
package com.caldalia.zhonghuei.pan.rloud.video.multiVideo;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import com.google.android.material.snackbar.Snackbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.base.VideoMsgBean;
import com.caldalia.zhonghuei.pan.rloud.Util.FinalVideoLayout;
import com.caldalia.zhonghuei.pan.rloud.bean.LoginParam;
import com.caldalia.zhonghuei.pan.rloud.bean.RldVideoPeer;
import com.caldalia.zhonghuei.pan.rloud.video.OrientationManager;
import com.caldalia.zhonghuei.pan.rloud.video.base.BaseFragmentPresent;
import com.caldalia.zhonghuei.pan.rloud.video.base.BasePresent;
import com.caldalia.zhonghuei.pan.rloud.video.base.RldBaseVideoActivity;
import com.caldalia.zhonghuei.pan.rloud.video.multiVideo.videoView.NBMVideoRendererObservable;
import com.caldalia.zhonghuei.pan.rloud.video.multiVideo.videoView.NBMVideoView;
import com.lib.base.util.AppManager;
import com.caldalia.zhonghuei.util.SPUtils;
import com.sohu.jch.rloud.util.NBMLogCat;
import com.sohu.rloud.EglBase;

import java.io.IOException;
import java.util.List;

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

public class RldMultiVideoActivity extends RldBaseVideoActivity implements RldMultiVideoActivityView,
        RldListVideoFragment.ListVideoFragmentEvents, RldMultiVideoHandlerFragment.HandlerFragmentEvents, OrientationManager.OnOrientationListener {

    /**
     * Log tag used by the HTTP callbacks in onDestroy.
     */
    private String TAG = "dev_RldMultiVideoActivity";

    private RldMultiVideoActivityPresent present;
    /**
     * Shared EGL context, created in initPresent and used by the presenter, bigVideoRenderer and
     * the list fragment; released and nulled in onDestroy.
     */
    private EglBase eglBase;

    /**
     * Main renderer: shows the local peer from updateLocalVideoPeer, and swaps streams with a list
     * tile in updateRenderdata.
     */
    NBMVideoView bigVideoRenderer;

    RelativeLayout activityMulti;

    FrameLayout fragHandlerFrame;

    FrameLayout fragVideoFrame;

    FinalVideoLayout oriView;

    private OrientationManager orientationManager;

    /**
     * Set to true by setFullScreenMode and never cleared in this class; setSystemUiImmersive reads
     * it to choose the flags.
     */
    private boolean isFullScreen;
    /**
     * Obtained in onStart; onKeyDown dereferences it, so it relies on onStart having run.
     */
    private AudioManager audioManager;

    RldMultiVideoHandlerFragment handlerFragment;
    RldListVideoFragment videoFragment;

    /**
     * Filled from the sticky VideoMsgBean; if none arrives they stay null when onDestroy builds
     * the form.
     */
    String owner;
    String telephone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multi_video);
        // Registering here lets an already-posted sticky VideoMsgBean reach setvideoEventBus
        // straight away.
        EventBus.getDefault().register(this);

        bigVideoRenderer = (NBMVideoView) findViewById(R.id.big_video_renderer);
        activityMulti = (RelativeLayout) findViewById(R.id.activity_multi);
        fragVideoFrame = (FrameLayout) findViewById(R.id.frag_video_frame);
        fragHandlerFrame = (FrameLayout) findViewById(R.id.frag_handler_frame);
        oriView = (FinalVideoLayout) findViewById(R.id.ori_multi_view);

        AppManager.getAppManager().addActivity(this);

        // Needs the views found above and eglBase from initPresent.
        init();

    }

    @Override
    protected BasePresent initPresent() {
        // Expects extras carrying a LoginParam under login_param_key; the class loader is set so
        // the Parcelable can be unmarshalled.
        Bundle bundle = getIntent().getExtras();
        bundle.setClassLoader(getClass().getClassLoader());
        LoginParam loginParam = bundle.getParcelable("login_param_key");

        // The presenter is built on this context so that its video output and the renderers share
        // one EGL context.
        eglBase = EglBase.create();
        present = new RldMultiVideoActivityPresentImp(getApplicationContext(), eglBase.getEglBaseContext(), loginParam, this, 0);

        return present;
    }

    /**
     * Adds the handler and list fragments in one transaction, then starts in portrait full-screen
     * mode. Joining the room waits for onListFramgmentViewCreated, because the list fragment must
     * exist before peers are rendered.
     */
    private void init() {
        bigVideoRenderer.initVideoContext(eglBase, false);
        FragmentManager fm = this.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        handlerFragment = RldMultiVideoHandlerFragment.newInstance();
        ft.add(R.id.frag_handler_frame, handlerFragment, null);

        videoFragment = RldListVideoFragment.newInstance();
        videoFragment.setEglBase(eglBase);
        ft.add(R.id.frag_video_frame, videoFragment, null);

        ft.commit();

        orientationManager = new OrientationManager(getApplicationContext());
        orientationManager.setOnOrientationListener(this);
        setFullScreenMode(OrientationManager.Side.TOP);
    }

    @Override
    protected void onResume() {
        // Each resume reattaches the listener, turns the sensor back on and reapplies the current
        // side, so the screen and camera angle match how the device is held now.
        NBMLogCat.debug("--onResume");
        if (null != orientationManager) {
            orientationManager.setOnOrientationListener(this);
            orientationManager.enable();
            setFullScreenMode(orientationManager.getCurrentSide());
        }
        super.onResume();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void setvideoEventBus(VideoMsgBean videoMsgBean) {
        owner = videoMsgBean.getOwner();
        telephone = videoMsgBean.getTelephone();
    }

    @Override
    protected void onDestroy() {
        // The end-of-video message is sent only while orientationManager is still set, and it is
        // nulled just below, so a second pass through this block sends nothing.
        super.onDestroy();
        NBMLogCat.debug("RldMultiVideoActivity.onDestroy: ");
        EventBus.getDefault().unregister(this);
        if (null != orientationManager) {
            orientationManager.setOnOrientationListener(null);
            orientationManager.disable();
            orientationManager = null;

            String url = com.lib.config.EnvConfig.getServerAddress() + "api/getAndroidOfflineMessage";
            MultipartBody.Builder builder = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM);
            // Form fields: the sender is owner, the receiver is telephone, plus the user's name
            // and avatar from SPUtils and the fixed content text.
            builder.addFormDataPart("from", owner);
            builder.addFormDataPart("to", telephone);
            builder.addFormDataPart("name", SPUtils.getUserName(this));
            builder.addFormDataPart("avatar", SPUtils.getAvatar(this));
            builder.addFormDataPart("content", "结束视频聊天");
            builder.addFormDataPart("isVideo", "2");
            RequestBody requestBody = builder.build();
            OkHttpClient okHttpClient = new OkHttpClient();
            Request request = new Request.Builder().url(url).post(requestBody).build();
            Call call = okHttpClient.newCall(request);
            // The request is asynchronous; both callbacks run on an OkHttp thread after this
            // method has returned.
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e(TAG, "onResponse: " + e.toString());
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Log.e(TAG, "onResponse: " + response.toString());
                    finish();
                }
            });
        }
        // The renderer is released before the EGL context it draws with; a RuntimeException from
        // eglBase.release is swallowed so the fields below are still cleared.
        bigVideoRenderer.release();
        try {
            eglBase.release();
        } catch (RuntimeException e) {
        }
        handlerFragment = null;
        eglBase = null;
    }

    @Override
    public void showDialog(final String title, final String msg) {
        // Does nothing once the activity is finishing. Posting to the UI thread lets the presenter
        // call this from any thread; the dialog can't be cancelled, so pressing OK is the only way
        // out, and it closes the activity.
        if (!isFinishing()) {
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    new AlertDialog.Builder(RldMultiVideoActivity.this).setTitle(title).setMessage(msg).setCancelable(false).
                            setNeutralButton(R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                    finish();
                                }
                            }).create().show();
                }
            });
        }
    }

    @Override
    public void showErrorDialog(final String title, final String msg) {
        // Same behaviour as showDialog: a blocking dialog whose OK button finishes the activity.
        if (!isFinishing()) {
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    new AlertDialog.Builder(RldMultiVideoActivity.this).setTitle(title).setMessage(msg).setCancelable(false).
                            setNeutralButton(R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                    finish();
                                }
                            }).create().show();
                }
            });
        }
    }

    @Override
    public void showWarnAlert(String msg) {
        Log.w("RldVideoActivity", msg);
        // setDuration(3000) replaces LENGTH_SHORT with 3000 ms; the action has no handler and only
        // dismisses the bar.
        Snackbar.make(activityMulti, msg, Snackbar.LENGTH_SHORT).setDuration(3000).setAction("确定", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        }).show();
    }

    @Override
    public void updateLocalVideoPeer(RldVideoPeer videoPeer) {
        // A null peer is ignored and the big view keeps its current stream.
        if (videoPeer != null) {
            NBMLogCat.debug("RldMultiVideoActivity.updateLocalVideoPeer: [videoPeer]- " + videoPeer.getPeerName());
            bigVideoRenderer.subScribe(videoPeer);
            bigVideoRenderer.setName(videoPeer.getPeerName());
        }
    }

    @Override
    public void updateView(RldVideoPeer videoPeer, RldVideoPeer localPeer) {

    }

    @Override
    public void showFuPropList(List<String> propList) {
        // handlerFragment is set in init and nulled in onDestroy, so calls are only valid between
        // those two points.
        handlerFragment.showPropListView(propList);
    }

    @Override
    public void showInput(boolean isShare) {
        handlerFragment.showInputView(isShare);
    }

    @Override
    public void onListFramgmentViewCreated() {
        // Joining the room is deferred until the list fragment's view exists, so remote peers have
        // somewhere to render.
        present.joinRoom();
    }

    @Override
    public void updateRenderdata(RldVideoPeer peer, NBMVideoView view) {
        // Swaps stream and name between the big view and the tapped tile. The big view's
        // observable and name are saved first, because they are overwritten next. Example: big
        // shows A and the tile shows B; afterwards big shows B and the tile shows A.
        NBMVideoRendererObservable observable = bigVideoRenderer.getObservable();
        bigVideoRenderer.subScribe(view.getObservable());
        view.subScribe(observable);
        String name = bigVideoRenderer.getName();
        bigVideoRenderer.setName(view.getName());
        view.setName(name);
    }

    @Override
    public void onClose() {
        // The big view stops rendering before the presenter leaves the room and the activity
        // finishes.
        bigVideoRenderer.unSubScribe();
        present.leaveRoom();
        finish();
    }

    @Override
    public void setPresent(BaseFragmentPresent fragmentPresent) {
        present.setFragmentPresent(fragmentPresent);
    }

    @Override
    public void onOrientationChanged(OrientationManager.Side currentSide) {
        NBMLogCat.debug("--lt--  :  onOrientationChanged");
        // Each side maps to the same side; every change goes through changeMobileOrientation to
        // setFullScreenMode.
        switch (currentSide) {
            case TOP:
                changeMobileOrientation(OrientationManager.Side.TOP);
                break;
            case BOTTOM:
                changeMobileOrientation(OrientationManager.Side.BOTTOM);
                break;
            case LEFT:
                changeMobileOrientation(OrientationManager.Side.LEFT);
                break;
            case RIGHT:
                changeMobileOrientation(OrientationManager.Side.RIGHT);
                break;
        }
    }

    protected void changeMobileOrientation(OrientationManager.Side currentSide) {
        setFullScreenMode(currentSide);
    }


    /**
     * The mode is full screen whatever the side: window flag, layout flag, orientation, then
     * immersive system UI.
     */
    public void setFullScreenMode(OrientationManager.Side side) {
        NBMLogCat.debug("--lt--  : setFullScreenMode");
        isFullScreen = true;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        oriView.setFullScreen(true);
        setPlayerScreenOrientation(side);
        setSystemUiImmersive();
    }


    /**
     * Side to orientation and camera angle: TOP gives portrait and 0, BOTTOM gives reverse
     * portrait and 180, LEFT gives 90, RIGHT gives 270. Both landscape sides request
     * SENSOR_LANDSCAPE, so the system picks the landscape direction and only the camera angle
     * differs. Exceptions are swallowed and the result is always false.
     */
    protected boolean setPlayerScreenOrientation(OrientationManager.Side orientation) {
        try {
            NBMLogCat.debug("--lt--  :screen orientation : " + orientation.name());

            switch (orientation) {
                case TOP:
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    present.changeCameraOrientation(0);
                    break;

                case BOTTOM:
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                    present.changeCameraOrientation(180);
                    break;

                case LEFT:
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    present.changeCameraOrientation(90);
                    break;

                case RIGHT:
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    present.changeCameraOrientation(270);
                    break;
            }
        } catch (IllegalStateException ex) {
        } catch (Exception e) {
        }
        return false;
    }

    private void setSystemUiImmersive() {
        // API 19 is where SYSTEM_UI_FLAG_IMMERSIVE_STICKY became available; older versions keep
        // only the window FLAG_FULLSCREEN.
        if (Build.VERSION.SDK_INT >= 19) {
            if (isFullScreen) {
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_FULLSCREEN | // hide status bar
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION); // hide nav bar
            } else {
                getWindow().getDecorView().setSystemUiVisibility(0);
            }
        }
    }

    //按键监听，控制音量键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The audio mode is saved and set to MODE_NORMAL while STREAM_MUSIC moves one step up or
        // down, then restored. The key is still passed on to super afterwards.
        int tempMode = audioManager.getMode();
        int curentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        audioManager.setMode(AudioManager.MODE_NORMAL);
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                //声音增大
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, curentVolume + 1, 0);
                break;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                //声音减小
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, curentVolume - 1, 0);
                break;

        }
        audioManager.setMode(tempMode);

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The audio service is fetched on every start, before any key event can reach onKeyDown.
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
    }
}
