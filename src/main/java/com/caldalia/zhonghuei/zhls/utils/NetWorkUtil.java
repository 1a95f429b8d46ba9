/*
 * Reports whether the device has an active network that is connected, asking through the
 * application context.
 */
package com.caldalia.zhonghuei.zhls.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 说明 网络状态
 */
public class NetWorkUtil {

    /**
     * 是否有可用网络
     */
    public static boolean isConn(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network, or one not yet connected, counts as no network.
        return info != null && info.isConnected();
    }
}
