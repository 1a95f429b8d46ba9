/*
 * Picks one vendor push service by device brand and drives it through a process-wide singleton.
 * init checks the brand once and runs one of four vendor setup routines, or none for other brands.
 * setNotifySwitch and getHuaWeiToken repeat the brand checks, and setNotifySwitch uses the same
 * order, so a device matching several checks goes to the first match: Xiaomi, then Huawei, vivo,
 * OPPO. Exceptions in the Xiaomi, Huawei and vivo setup paths are caught and printed; the OPPO
 * setup has no such guard. setBadgeNumber is separate from the brand logic and reads the unread
 * count asynchronously from ChatManager.
 */
package com.bm.push;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.bm.push.huawei.HuaWeiPushManager;
import com.bm.push.oppo.OPPOPushImpl;
import com.heytap.msp.push.HeytapPushManager;
import com.heytap.msp.push.callback.ISetAppNotificationCallBackService;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.rennolix.xun.ChatManager;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;
import com.vivo.push.util.VivoPushException;
import com.xiaomi.channel.commonutils.logger.LoggerInterface;
import com.xiaomi.mipush.sdk.Logger;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.List;

/**
 * 推送管理类
 */
public class PushManager {
    private PushManager()    {}

    public static PushManager getInstance() {
        return PushManagerHolder.INSTANCE;
    }

    /**
     * Holder idiom: the JVM creates INSTANCE once, thread-safely, when getInstance first touches
     * this class, and the private constructor blocks any other instance.
     */
    private static class PushManagerHolder {
        private static final PushManager INSTANCE = new PushManager();
    }

    /**
     * For a brand that matches none of the checks nothing is registered, and the brand branches of
     * setNotifySwitch then do nothing either.
     */
    public void init(Application application) {
        if (BrandUtil.isBrandXiaoMi()) {
            // 小米推送初始化
            initXiaoMi(application);
        } else if (BrandUtil.isBrandHuawei()) {
            // 华为推送初始化
            initHuaWei(application);
        } else if (BrandUtil.isBrandVivo()) {
            // VIVO推送初始化
            initVivo(application);

        } else if (BrandUtil.isBrandOppo()) {
            // OPPO推送初始化
            initOppo(application);
        }
    }
    private void initXiaoMi(Application application) {
        try {
            // Registration runs only when shouldInit finds this is the main process; the logger
            // hookup below runs in every process.
            if (shouldInit(application)) {
                MiPushClient.registerPush(application, "YOUR_XIAOMI_APP_ID", "YOUR_XIAOMI_APP_KEY");
            }
            // Routes Xiaomi SDK log output to logcat under one fixed tag; setTag logs the tag it
            // receives rather than changing the tag.
            Logger.setLogger(application, new LoggerInterface() {
                @Override
                public void setTag(String s) {
                    Log.d("小米推送：", s);
                }
                @Override
                public void log(String s, Throwable throwable) {
                    Log.d("小米推送：", s, throwable);
                }
                @Override
                public void log(String s) {
                    Log.d("小米推送：", s);
                }
            });
        } catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * 判断是否应该初始化推送的过滤条件（仅在主进程中初始化）
     */
    private boolean shouldInit(Application context) {
        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = context.getApplicationInfo().processName;
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }
    /**
     * 往小米Push设置别名
     */
    public void setAlias(Context context, String regId) {
        // Unlike the other public methods, this one does not check the brand before calling the
        // Xiaomi client, and passes null as the third argument.
        MiPushClient.setAlias(context, regId, null);
    }
    // 华为推送
    private void initHuaWei(Application application) {
        try {
            HuaWeiPushManager.getInstance().init(application);
        } catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Only reaches the Huawei manager on Huawei devices; the token arrives later on a background
     * thread, so this method returns before any token exists.
     */
    public void getHuaWeiToken(Activity activity) {
        try {
            if (BrandUtil.isBrandHuawei()){
                HuaWeiPushManager.getInstance().getToken(activity);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }
    private void initVivo(Application application) {
        try {
            PushClient.getInstance(application).initialize();
        } catch (VivoPushException e) {
            e.printStackTrace();
        }
    }

    // OPPO推送初始化
    private void initOppo(Application application) {
        // Runs only when the Heytap SDK reports push support. The notification channel is created
        // first, then the SDK is initialised, then registered with oppoPush passed as the callback
        // object.
        if (HeytapPushManager.isSupportPush(application)) {
            OPPOPushImpl oppoPush = new OPPOPushImpl();

            // 创建通知渠道
            oppoPush.createNotificationChannel(application);

            HeytapPushManager.init(application, false);

            // OPPO推送注册
            HeytapPushManager.register(application, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET", oppoPush);
        }
    }
    /**
     * 设置应用角标
     */
    public void setBadgeNumber(Context context) {
        // The badge is set only when the unread count arrives; onError is empty, so the badge is
        // left as it was. The Long goes through its string to an int, for example 7L becomes 7.
        ChatManager.getInstance().getTotalUnreadMessageCount(new V2TIMValueCallback<Long>() {
            @Override
            public void onSuccess(Long aLong) {
                DesktopCornerUtil.getInstance();
                DesktopCornerUtil.setBadgeNumber(context, Integer.parseInt(aLong.toString()));
            }

            @Override
            public void onError(int code, String desc) {

            }
        });
    }
    /**
     * 设置通知开关
     * @param open 是否开启通知
     */
    public void setNotifySwitch(Context context, boolean open) {
        // Uses the same brand order as init, so the switch goes to the SDK that init set up; the
        // vivo and OPPO callbacks ignore the state or code they receive, so the caller gets no
        // result.
        if (BrandUtil.isBrandXiaoMi()) {
            // 推送:小米
            if (open) {
                MiPushClient.enablePush(context);
            } else {
                MiPushClient.disablePush(context);
            }
        } else if (BrandUtil.isBrandHuawei()) {
            // 推送:华为
            HuaWeiPushManager.getInstance().setNotifySwitch(open);
        } else if (BrandUtil.isBrandVivo()) {
            // 推送:vivo
            if (open) {
                PushClient.getInstance(context).turnOnPush(new IPushActionListener() {
                    @Override
                    public void onStateChanged(int state) {

                    }
                });
            } else {
                PushClient.getInstance(context).turnOffPush(new IPushActionListener() {
                    @Override
                    public void onStateChanged(int state) {

                    }
                });
            }
        } else if (BrandUtil.isBrandOppo()) {
            // 推送:oppo
            if (open) {
                HeytapPushManager.enableAppNotificationSwitch(new ISetAppNotificationCallBackService() {
                    @Override
                    public void onSetAppNotificationSwitch(int code) {

                    }
                });
            } else {
                HeytapPushManager.disableAppNotificationSwitch(new ISetAppNotificationCallBackService() {
                    @Override
                    public void onSetAppNotificationSwitch(int code) {

                    }
                });
            }
        }
    }

}
