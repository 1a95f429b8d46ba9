package com.caldalia.zhonghuei;

import android.webkit.CookieManager;

import com.bm.push.PushManager;
import com.caldalia.zhonghuei.config.ImageLoaderConfig;
import com.caldalia.zhonghuei.util.SPUtils;
import com.lib.base.app.BaseApplication;
import com.lib.config.EnvConfig;
import com.lib.umeng.UmengManager;

/**
 * @Description: 应用入口
 * Starts the framework (BaseApplication) and the SDKs (analytics, push by phone brand); ZHApplication
 * extends it.
 */
public class App extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        // 友盟: logs outside the production environment
        UmengManager.getInstance().initUmeng(this, !EnvConfig.isProEnv());
        PushManager.getInstance().init(this);
        ImageLoaderConfig.initImageLoader(this);
    }

    /**
     * 刷新cookie: hands the stored "sso_cookie" (empty after logout) to the web views' cookie
     * store for the legacy site, whose pages read the session from it.
     */
    public static void refreshCookies() {
        String ssoCookie = SPUtils.get(getAppContext(), "sso_cookie", "").toString();
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setCookie(EnvConfig.getLegacyAddress(), "sso_cookie=" + ssoCookie);
        cookieManager.flush();
    }
}
