/*
 * Gathers WebView events into one listener: page errors, start and finish, title and progress
 * updates, URL-loading decisions, and file-chooser requests. The signatures match the
 * WebViewClient and WebChromeClient methods of the same names.
 */
package com.caldalia.zhonghuei.network.requestInner;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

/**
 * WebView 回调监听接口
 */
public interface IRequestWeb {
    void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error);

    void onPageStarted();

    void onPageFinished(WebView view, String url);

    void onReceivedTitle(String title);

    void onProgressChanged(int newProgress);

    boolean shouldOverrideUrlLoading(WebView view, String url);

    /**
     * The three openFileChooser overloads take three, two and one arguments, and an implementation
     * must provide all of them. onShowFileChooser takes the multi-file Uri[] callback instead.
     */
    void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture);

    void openFileChooser(ValueCallback uploadMsg, String acceptType);

    void openFileChooser(ValueCallback<Uri> uploadMsg);

    boolean onShowFileChooser(
            WebView webView, ValueCallback<Uri[]> filePathCallback,
            WebChromeClient.FileChooserParams fileChooserParams);
}
