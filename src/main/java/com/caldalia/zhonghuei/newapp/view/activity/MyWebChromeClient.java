package com.caldalia.zhonghuei.newapp.view.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * WebChromeClient of one web view: the page's title, file chooser and permission requests are
 * handled by the screen that creates it (CloudWebViewFragment overrides them).
 */
public class MyWebChromeClient extends WebChromeClient {

    protected final WebView webView;

    public MyWebChromeClient(WebView webView) {
        this.webView = webView;
    }
}
