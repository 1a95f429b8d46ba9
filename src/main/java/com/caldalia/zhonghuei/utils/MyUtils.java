package com.caldalia.zhonghuei.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * des : 工具库
 */
public class MyUtils {
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime;

    /**
     * 快速点击判断: true when at least a second has passed since the last click
     */
    public static boolean isFastClick() {
        long curClickTime = System.currentTimeMillis();
        boolean pass = curClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME;
        lastClickTime = curClickTime;
        return pass;
    }

    /**
     * 本地版本名 (versionName of the manifest), "" when it cannot be read
     */
    public static String getLocalVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 状态栏高度 (px), 0 when the system does not name it
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
