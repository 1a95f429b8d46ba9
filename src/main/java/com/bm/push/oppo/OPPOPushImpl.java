/*
 * Prepares the notification channel for OPPO push messages and receives the HeyTap push service's
 * registration callback, where the outcome is only logged.
 */
package com.bm.push.oppo;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.heytap.msp.push.callback.ICallBackResultService;

/**
 * OPPO 推送：通知渠道和注册结果
 */
public class OPPOPushImpl implements ICallBackResultService {

    private static final String TAG = "OPPO推送";

    /**
     * OPPO 推送消息使用的通知渠道
     */
    public static final String CHANNEL_ID = "push_oppo";

    private static final String CHANNEL_NAME = "消息通知";

    /**
     * 创建通知渠道（Android 8.0 及以上才需要）
     */
    public void createNotificationChannel(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        // Creating a channel whose id already exists does not change that channel's importance.
        // Repeated calls are harmless, but a later change of importance here would not reach
        // existing installs.
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
        manager.createNotificationChannel(channel);
    }

    /**
     * 注册结果：responseCode 为 0 时 registerID 为本机的推送id
     */
    @Override
    public void onRegister(int responseCode, String registerID) {
        // Any non-zero code is logged as a failure together with the code.
        if (responseCode == 0) {
            Log.d(TAG, "注册成功，registerId：" + registerID);
        } else {
            Log.d(TAG, "注册失败，code：" + responseCode);
        }
    }
}
