/* Stand-in for OPPO/Heytap push (not served; Heytap push is not here): push is not supported, register
   answers a failed code with no registration id, and the notification switches answer a failed code. */
package com.heytap.msp.push;

import android.content.Context;

import com.heytap.msp.push.callback.ICallBackResultService;
import com.heytap.msp.push.callback.ISetAppNotificationCallBackService;

public class HeytapPushManager {

    private static final int CODE_NOT_SUPPORTED = -1;

    private static boolean debugMode;

    private HeytapPushManager() {
    }

    public static boolean isSupportPush(Context context) {
        return false;
    }

    public static void init(Context context, boolean needLog) {
        debugMode = needLog;
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
        if (callback != null) {
            callback.onRegister(CODE_NOT_SUPPORTED, null);
        }
    }

    public static void enableAppNotificationSwitch(ISetAppNotificationCallBackService callback) {
        if (callback != null) {
            callback.onSetAppNotificationSwitch(CODE_NOT_SUPPORTED);
        }
    }

    public static void disableAppNotificationSwitch(ISetAppNotificationCallBackService callback) {
        if (callback != null) {
            callback.onSetAppNotificationSwitch(CODE_NOT_SUPPORTED);
        }
    }
}
