/*
 * Pushes an unread count to this app's launcher icon and chooses the channel by device brand. The
 * launch activity's class name goes into each message, so an app with no launch activity gets no
 * badge.
 */
package com.bm.push;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

/**
 * 桌面图标角标（未读消息数）
 * Huawei and vivo launchers take the count through their own interfaces; other launchers get the
 * common BADGE_COUNT_UPDATE broadcast. A launcher that supports none of them shows no badge.
 */
public class DesktopCornerUtil {

    private static final String TAG = "DesktopCornerUtil";

    private DesktopCornerUtil() {
    }

    /**
     * Returns the one instance from the holder, built on the first call; setBadgeNumber is static
     * and needs no instance.
     */
    public static DesktopCornerUtil getInstance() {
        return DesktopCornerUtilHolder.INSTANCE;
    }

    /**
     * 设置桌面角标
     *
     * @param count 角标数字，0 清除角标
     */
    public static void setBadgeNumber(Context context, int count) {
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launchIntent == null || launchIntent.getComponent() == null) {
            return;
        }
        ComponentName component = launchIntent.getComponent();
        // Negative counts are clamped, so -3 is sent as 0, which clears the badge.
        int number = Math.max(count, 0);
        try {
            // Huawei is tested before vivo. Any brand that matches neither, XiaoMi and OPPO
            // included, takes the generic broadcast.
            if (BrandUtil.isBrandHuawei()) {
                Bundle extra = new Bundle();
                extra.putString("package", context.getPackageName());
                extra.putString("class", component.getClassName());
                extra.putInt("badgenumber", number);
                // Goes through the launcher's content provider; when that provider is absent the
                // call throws and the catch below handles it.
                context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                        "change_badge", null, extra);
            } else if (BrandUtil.isBrandVivo()) {
                Intent intent = new Intent("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM");
                intent.putExtra("packageName", context.getPackageName());
                intent.putExtra("className", component.getClassName());
                intent.putExtra("notificationNum", number);
                context.sendBroadcast(intent);
            } else {
                Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
                intent.putExtra("badge_count", number);
                intent.putExtra("badge_count_package_name", context.getPackageName());
                intent.putExtra("badge_count_class_name", component.getClassName());
                context.sendBroadcast(intent);
            }
        } catch (Exception e) {
            // The launcher does not offer this interface.
            Log.e(TAG, "设置角标失败", e);
        }
    }

    /**
     * Class-holder idiom: the JVM initialises INSTANCE once, on first access, without explicit
     * locking.
     */
    private static class DesktopCornerUtilHolder {
        private static final DesktopCornerUtil INSTANCE = new DesktopCornerUtil();
    }
}
