package com.lib.scan.qrcode;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 扫一扫
 * <p>
 * The camera scanner itself is a device feature that is not part of this build, so starting a
 * scan only tells the user that it is not available.
 */
public class ScanUtil {

    private ScanUtil() {
    }

    public static void startScanWithPermission(Context context) {
        ToastUtils.showShort("扫一扫功能暂不可用");
    }
}
