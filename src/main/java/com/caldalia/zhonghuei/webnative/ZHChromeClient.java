/*
 * Forwards WebView chrome events to the host screen through IRequestWeb: the title and the
 * progress go on after the default handling, and every file-chooser call is passed on unchanged,
 * so the host picks the files and answers the callback.
 */
package com.caldalia.zhonghuei.webnative;

import android.content.Context;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.caldalia.zhonghuei.network.requestInner.IRequestWeb;

/**
 * 说明 WebChromeClient: hands the page title, the progress and the file choosers of the web view
 * to the screen that hosts it (IRequestWeb).
 */
public class ZHChromeClient extends WebChromeClient {

    private Context mContext;
    private IRequestWeb requestWeb;

    public ZHChromeClient(Context mContext, IRequestWeb requestWeb) {
        this.mContext = mContext;
        this.requestWeb = requestWeb;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        requestWeb.onReceivedTitle(title);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        requestWeb.onProgressChanged(newProgress);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // The host's return value stands: true means the host will deliver the chosen files
        // through filePathCallback, and it must call it, with null on cancel, or later choosers do
        // not open.
        return requestWeb.onShowFileChooser(webView, filePathCallback, fileChooserParams);
    }

    // 文件选择 (the web views of Android 3.0 - 4.4 call these three)
    public void openFileChooser(ValueCallback<Uri> uploadMsg) {
        // These overloads have no @Override because WebChromeClient does not declare them
        // publicly; the older web views find them by name, so their signatures must stay exactly
        // as they are.
        requestWeb.openFileChooser(uploadMsg);
    }

    public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
        requestWeb.openFileChooser(uploadMsg, acceptType);
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        requestWeb.openFileChooser(uploadMsg, acceptType, capture);
    }
}
