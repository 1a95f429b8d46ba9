/* Stand-in for the Tencent X5 web SDK (its core is downloaded at run time, not here): clears the platform
   WebView's cache, web storage and, if asked, cookies. Call on the main thread. */
package com.tencent.smtt.sdk;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebStorage;
import android.webkit.WebView;

public class QbSdk {

    private QbSdk() {
    }

    public static void clearAllWebViewCache(Context context, boolean isClearCookie) {
        WebView webView = new WebView(context);
        webView.clearCache(true);
        webView.destroy();
        WebStorage.getInstance().deleteAllData();
        if (isClearCookie) {
            CookieManager.getInstance().removeAllCookies(null);
        }
    }
}
