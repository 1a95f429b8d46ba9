/*
 * Static helpers that read device and app information from the Android platform and start a phone
 * call. getAndroidVersion fills a SysVersionInfo with the build model, SDK level and release, then
 * adds the app's own version code, version name and package name from PackageManager.
 * getScreenSize copies the current display metrics into a ScreenInfo. The methods share no state,
 * and each reads directly from the Context it is given.
 */
package com.caldalia.zhonghuei.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

import com.caldalia.zhonghuei.system.ScreenInfo;
import com.caldalia.zhonghuei.system.SysVersionInfo;

/*获取手机系统信息*/
public class SysUtils {

    /**
     * 获取android手机型号版本信息
     *
     * @param context
     * @return
     */
    public static SysVersionInfo getAndroidVersion(Context context) {
        // A null context yields null rather than a partly filled object, so callers must check the
        // result.
        if (context == null) {
            return null;
        } else {
            SysVersionInfo info = new SysVersionInfo();
            info.setPhoneType(Build.MODEL);// 手机型号
            info.setAndroidSDK(Build.VERSION.SDK_INT);// SDK Level
            info.setAndroidRelease(Build.VERSION.RELEASE); // 系统版本
            try {
                // 包管理操作管理类
                PackageManager manager = context.getPackageManager();
                // 获取包信息
                PackageInfo packageInfo;
                // Flags 0 asks for no extra data, since only the basic version and package fields
                // are read; if the lookup throws NameNotFoundException, the info is still returned
                // with only the build fields set.
                packageInfo = manager
                        .getPackageInfo(context.getPackageName(), 0);
                info.setAppCode(packageInfo.versionCode);// 版本号
                info.setAppVersion(packageInfo.versionName);// 版本名
                info.setAppPackName(packageInfo.packageName);// 包名
            } catch (PackageManager.NameNotFoundException e) {
            }
            return info;
        }
    }

    /**
     * 获取设备id (ANDROID_ID)
     *
     * @param context
     * @return
     */
    public static String getDevicesID(Context context) {
        // Unlike getAndroidVersion, there is no null check here, so a null context throws
        // NullPointerException.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * 获取屏幕宽高及dpi
     *
     * @param context
     * @return
     */
    public static ScreenInfo getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        ScreenInfo info = new ScreenInfo();
        // Width and height are raw pixels of the current display, so they can change with
        // orientation.
        info._width = metrics.widthPixels;
        info._height = metrics.heightPixels;
        info._dpi = metrics.densityDpi;
        return info;
    }

    /**
     * 拨打电话 (调用方先检查 CALL_PHONE 权限)
     *
     * @param context
     * @param phone
     */
    public static void jumpTocall(Context context, String phone) {
        // ACTION_CALL places the call directly instead of opening the dialer, and phone is
        // appended to tel: unencoded.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        context.startActivity(intent);
    }

}
