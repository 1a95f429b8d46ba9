/*
 * Answers device questions through Android system services: whether the active network is
 * connected, a debug dump of telephony and build values, the device model, and the display
 * rotation in degrees. Every method is static and keeps no state between calls; callers supply the
 * Context or Activity.
 */
package com.sohu.jch.rloud.util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.view.Surface;

public class DeviceUtil {
    /**
     * Returns false when the connectivity service is missing or there is no active network;
     * otherwise it reports whether that network is connected.
     */
    public static boolean isNetOk(Context context) {
        boolean isOk = false;
        ConnectivityManager conn = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (conn != null) {
            NetworkInfo info = conn.getActiveNetworkInfo();
            if (info != null) {
                isOk = info.isConnected();
            }
        }

        return isOk;
    }

    /**
     * Collects the telephony values into one newline-separated report and logs it at debug level,
     * then logs the model; nothing is returned to the caller.
     */
    public static void getDeviceState(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        // 1read the phone state
        StringBuilder builder = new StringBuilder();
        builder.append("\nDeviceId(IMEI) = " + tm.getDeviceId());

        builder.append("\nDeviceSoftwareVersion = " + tm.getDeviceSoftwareVersion());

        builder.append("\nLine1Number = " + tm.getLine1Number());

        builder.append("\nNetworkCountryIso = " + tm.getNetworkCountryIso());

        builder.append("\nNetworkOperator = " + tm.getNetworkOperator());

        builder.append("\nNetworkOperatorName = " + tm.getNetworkOperatorName());

        builder.append("\nNetworkType = " + tm.getNetworkType());

        builder.append("\nPhoneType = " + tm.getPhoneType());

        builder.append("\nSimCountryIso = " + tm.getSimCountryIso());


        builder.append("\nSimOperator = " + tm.getSimOperator());

        builder.append("\nSimOperatorName = " + tm.getSimOperatorName());

        builder.append("\nSimSerialNumber = " + tm.getSimSerialNumber());

        builder.append("\nSimState = " + tm.getSimState());

        builder.append("\nSubscriberId(IMSI) = " + tm.getSubscriberId());

        builder.append("\nVoiceMailNumber = " + tm.getVoiceMailNumber());

        NBMLogCat.debug(builder.toString());


        //2 read the build

        final Build bd = new Build();
        // MODEL is a static field, so reading it through a new Build instance gives the same value
        // as Build.MODEL.
        NBMLogCat.debug("bd : " + bd.MODEL);

    }


    /**
     * Returns the model name from the platform build info; no Context is needed.
     */
    public static String getDeviceType() {
        final Build bd = new Build();
        return bd.MODEL;
    }

    /**
     * 统一处理横竖屏旋转
     *
     * @param act
     */
    public static int getFaceRotation(Activity act) {
        // Maps the Surface rotation constant to degrees, e.g. ROTATION_270 gives 270; any value
        // not listed falls through to 0, like ROTATION_0.
        int rotation = act.getWindowManager().getDefaultDisplay().getRotation();
        switch (rotation) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            case Surface.ROTATION_0:
            default:
                return 0;
        }
    }
}
