/*
 * Static helpers: a connectivity check, a fixed User-Agent string, and opening a web address in
 * the program's web screen through ARouter, either at once or when a given view is clicked.
 */
package com.caldalia.zhonghuei.app;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.provider.router.AppRoute;

/**
 * 说明 公共方法
 */
public class CommonFun {

    /**
     * 网络是否可用
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, so the null test
        // comes first. A network that exists but is still connecting counts as unavailable.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * 请求及网页使用的User-Agent
     */
    public static String getSysUser_Agent() {
        return "androidLatV1.0";
    }

    /**
     * 打开网页 (the program's web screen, /app/CloudWebViewActivity with the address as h5Url)
     */
    public static void showIntentWeb(Context context, String url) {
        ARouter.getInstance().build(AppRoute.CloudWebViewActivity)
                .withString("h5Url", url)
                .navigation(context);
    }

    /**
     * 点击view打开网页
     */
    public static void showWebPage(final Context context, View view, final String url) {
        // Replaces any click listener the view already had.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The url is fixed when the listener is set; a later value at the caller does not
                // reach this view.
                showIntentWeb(context, url);
            }
        });
    }
}
