/*
 * Checks one runtime permission and, when it is missing, starts the system request in the same
 * call.
 */
package com.caldalia.zhonghuei.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * 说明 运行时权限
 */
public class PermissionsUtils {

    /**
     * 是否已有权限; 没有时向用户申请 (结果回到 activity 的 onRequestPermissionsResult, 带 requestCode)
     */
    public static boolean selfPermissionGranted(Activity activity, String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // The answer arrives later, so false only means "not granted yet"; the caller must redo
        // its action from onRequestPermissionsResult.
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        return false;
    }
}
