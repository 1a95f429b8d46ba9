/*
 * Hosts a web page inside a fragment. A subclass returns its WebView and URL, calls confingWeb to
 * attach the web and chrome clients, the ZhongHuiJSPlugin interface and the settings, and then
 * calls loadWebUrl. The fragment is the IRequestWeb target for page events. onCreateView caches
 * the activity, context and application that the later setup steps read.
 */
package com.caldalia.zhonghuei.base;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.caldalia.zhonghuei.app.CommonFun;
import com.caldalia.zhonghuei.util.ZHApplication;
import com.caldalia.zhonghuei.util.GlobleConstant;
import com.caldalia.zhonghuei.network.requestInner.IRequestWeb;
import com.caldalia.zhonghuei.webnative.ZHChromeClient;
import com.caldalia.zhonghuei.webnative.ZHWebClient;
import com.caldalia.zhonghuei.webnative.ZhongHuiJSPlugin;

/**
 * 类介绍：WebView基类
 */

public abstract class BaseWebviewFragment extends Fragment implements IRequestWeb {

    protected ZHApplication app;

    protected int REQUEST_LOGIN = 101;
    protected int REQUEST_OK = 102;

    protected Context mContext;

    private WebView webView;

    private ZHWebClient webClient;
    private ZHChromeClient chromeClient;
    protected ZhongHuiJSPlugin jsPlugin;
    private Activity mActivity;
    private WebSettings webSettings;

    private String webURL;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This must run before confingWeb, since configWebView reads the cache dir from mContext.
        mActivity = getActivity();
        mContext = getContext();
        app = ZHApplication.getInstance();

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    protected void initWebClient() {
        if (webView != null) {
            // The clients get the hosting activity as context and this fragment as the IRequestWeb
            // listener.
            chromeClient = new ZHChromeClient(mActivity, this);
            webClient = new ZHWebClient(mActivity, this);
            jsPlugin = new ZhongHuiJSPlugin(mActivity, webView);
            webView.setWebViewClient(webClient);
            webView.setWebChromeClient(chromeClient);
            // Page scripts reach jsPlugin under the name ZhongHuiJSPlugin; the field is protected,
            // so subclasses can use it after confingWeb.
            webView.addJavascriptInterface(jsPlugin, "ZhongHuiJSPlugin");
            webSettings = webView.getSettings();

        }
    }

    protected void confingWeb() {
        // Read again so initWebClient gets the current host activity.
        mActivity = getActivity();
        webView = getWebView();
        initWebClient();
        configWebView(webView);
    }

    protected void loadWebUrl() {
        // The URL is requested each time this runs, so a subclass may return a different one for
        // each load; nothing happens if it is empty or the WebView is unset.
        webURL = getWebURL();
        if (webView != null && !TextUtils.isEmpty(webURL)) {
            webView.loadUrl(webURL);
        }
    }
    protected void configWebView(WebView webview) {
        if (webview != null) {
            webView.getSettings().getUserAgentString();

            webSettings = webview.getSettings();
            webSettings.setDefaultTextEncodingName("utf-8");
            webSettings.setJavaScriptEnabled(true);
            webSettings.setLoadsImagesAutomatically(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
            // mContext comes from onCreateView, so that method must have run first.
            final String path = mContext.getCacheDir().getAbsolutePath();
            webSettings.setAppCachePath(path);
            webSettings.setAppCacheEnabled(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setAllowContentAccess(true);
            webSettings.setAllowFileAccess(false);
            // Placed after setAppCacheEnabled(true), so the AllowAppCache flag can still turn the
            // cache off.
            setWebCacheMode(webSettings);
            webSettings.setDatabaseEnabled(true);
            if (Build.VERSION.SDK_INT < 18) {
                webSettings.setDatabasePath(path);
            }
            webSettings.setGeolocationEnabled(true);
            webSettings.setGeolocationDatabasePath(path);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webview.setLongClickable(false);
            webview.requestFocusFromTouch();
        }
    }

    /**
     * 设置缓存模式
     *
     * @param settings
     */
    private void setWebCacheMode(final WebSettings settings) {
        // Checked once at configuration time: online uses normal caching, offline prefers cached
        // pages even if stale, and with the flag off the cache is bypassed.
        if (GlobleConstant.AllowAppCache) {
            // 开启缓存
            settings.setAppCacheEnabled(true);
            if (CommonFun.isNetworkConnected(mContext)) {
                settings.setCacheMode(WebSettings.LOAD_DEFAULT);
            } else {
                settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            }
        } else {
            // 设置不使用网络缓存
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            settings.setAppCacheEnabled(false);
        }
    }


    /**
     * 获取web 所在容器view
     *
     * @return
     */
    protected abstract WebView getWebView();

    /**
     * 获取需要加载URL
     *
     * @return
     */
    protected abstract String getWebURL();

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Empty hook for load errors; subclasses override it to react.
     */
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

    }

}
