/* Stand-in for Xiaomi MiPush (not served; Xiaomi push is not here): registration never succeeds, so no
   registration id or alias exists; each call is logged as "not available". The push switch is kept. */
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {

    private static boolean pushEnabled = true;

    private MiPushClient() {
    }

    public static void registerPush(Context context, String appId, String appKey) {
        Logger.log("registerPush: not available");
    }

    public static void setAlias(Context context, String alias, String category) {
        Logger.log("setAlias " + alias + ": not available");
    }

    public static void enablePush(Context context) {
        pushEnabled = true;
    }

    public static void disablePush(Context context) {
        pushEnabled = false;
    }
}
