/*
 * Wraps the shared connectivity check and offers a dialog that sends the user to the system
 * wireless settings when there is no connection.
 */
package com.caldalia.zhonghuei.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.caldalia.zhonghuei.app.CommonFun;

/**
 * 说明 网络状态
 */
public class NetWorkUtil {

    /**
     * 是否有网络连接
     */
    public static boolean isConn(Context context) {
        return CommonFun.isNetworkConnected(context);
    }

    /**
     * 无网络提示, 可去系统设置打开网络
     */
    public static void showNoNetWorkDlg(final Activity activity) {
        // The activity must still be showing for show() to attach the dialog. Cancel only
        // dismisses it.
        new AlertDialog.Builder(activity)
                .setTitle("网络不可用")
                .setMessage("当前没有网络连接, 是否去设置网络?")
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The settings screen opens without waiting for a result, so the caller
                        // must call isConn again to learn whether the connection is back.
                        activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
