/*
 * Returns a camera display rotation in degrees chosen by device model: 90 or 270 for two listed
 * models, 0 otherwise.
 */
package com.sohu.jch.rloud.util.view;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

public class CameraCompatibility {

    public static int getCommonCameraDisplay(Context context) {

        TelephonyManager tm = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        String phoneId = Build.MODEL;
        // Build.MODEL may be null on some devices
        if ("VIVO V1".equals(phoneId)) {
            return 90;
        }
        if ("MotoXPro".equals(phoneId)) {
            return 270;
        }
        return 0;
    }
}
