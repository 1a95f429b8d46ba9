package com.lib.scan.qrcode;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

/**
 * 扫一扫
 * <p>
 * Asks for the camera, then opens the scan screen ({@link ScanActivity}), which hands a scanned
 * login code to the scan-login page.
 */
public class ScanUtil {

    private ScanUtil() {
    }

    public static void startScanWithPermission(Context context) {
        PermissionUtils.permission(Manifest.permission.CAMERA)
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        Intent intent = new Intent(context, ScanActivity.class);
                        if (!(context instanceof Activity)) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        context.startActivity(intent);
                    }

                    @Override
                    public void onDenied() {
                        ToastUtils.showShort("请打开相机权限");
                    }
                }).request();
    }
}
