package com.lib.scan.qrcode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonParseException;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.lib.provider.router.SettingRoute;
import com.lib.provider.util.JsonParseUtil;
import com.lib.scan.qrcode.bean.ScanVo;

/**
 * 扫一扫: opens the capture screen (zxing-android-embedded) and reads the decoded text as a login
 * code (ScanVo JSON), which goes to the scan-login page; any other code is refused. Shows nothing
 * itself and closes with the capture screen.
 */
public class ScanActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            new IntentIntegrator(this)
                    .setDesiredBarcodeFormats(IntentIntegrator.QR_CODE)
                    .setPrompt("将二维码放入框内，即可自动扫描")
                    .setBeepEnabled(false)
                    .initiateScan();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null && result.getContents() != null) {
            ScanVo scanVo = loginCode(result.getContents());
            if (scanVo == null) {
                ToastUtils.showShort("无法识别的二维码");
            } else {
                ARouter.getInstance().build(SettingRoute.ScanLoginActivity)
                        .withSerializable("scanVo", scanVo)
                        .navigation(this);
            }
        }
        finish();
    }

    /** The login code the text holds, or null when it is none. */
    private static ScanVo loginCode(String text) {
        try {
            ScanVo scanVo = JsonParseUtil.jsonStrToObject(text, ScanVo.class);
            return scanVo == null || scanVo.getUuid() == null || scanVo.getUuid().isEmpty() ? null : scanVo;
        } catch (JsonParseException e) {
            return null;
        }
    }
}
