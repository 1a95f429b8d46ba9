/*
 * Opens web pages inside the app by routing to the CloudWebViewActivity screen. openH5WithAuth
 * first checks that a token is stored.
 */
package com.lib.provider.util;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.config.EnvConfig;
import com.lib.provider.router.AppRoute;
import com.lib.provider.user.TokenManager;
import com.lib.provider.user.UserManager;

/**
 * H5 页面导航工具类
 *
 */
public class H5NavUtil {

    private H5NavUtil() {
    }

    /**
     * 打开 H5 界面
     */
    public static void openH5(String url) {
        // TextUtils.isEmpty covers both null and "", so either returns without navigating.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // url is appended to EnvConfig.getH5MainCloud() with no separator added. Callers therefore
        // pass a path relative to that base, and h5Url carries the joined string.
        ARouter.getInstance().build(AppRoute.CloudWebViewActivity)
                .withString("h5Url", EnvConfig.getH5MainCloud() + url)
                .navigation();
    }


    /**
     *  打开 H5 界面, 未登录时先跳转登录页
     */
    public static void openH5WithAuth(String url) {
        if (TextUtils.isEmpty(TokenManager.getInstance().getToken())) {
            UserManager.goLoginActivity();
        } else {
            openH5(url);
        }
    }

}
