/*
 * Forwards a WebView's page events to the host screen through IRequestWeb after WebViewClient's
 * default work; whether a link loads in place is decided entirely by the host.
 */
package com.caldalia.zhonghuei.webnative;

import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.caldalia.zhonghuei.network.requestInner.IRequestWeb;

/**
 * 说明 WebViewClient: hands the page events of the web view to the screen that hosts it (IRequestWeb).
 */
public class ZHWebClient extends WebViewClient {

    private Context mContext;
    private IRequestWeb requestWeb;

    public ZHWebClient(Context mContext, IRequestWeb requestWeb) {
        this.mContext = mContext;
        this.requestWeb = requestWeb;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Only the start itself is signalled; the URL and the favicon are not passed on.
        requestWeb.onPageStarted();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        requestWeb.onPageFinished(view, url);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // The system calls this overload only from API 23, and for failed subresources as well as
        // the main page; the host can tell them apart with request.isForMainFrame().
        super.onReceivedError(view, request, error);
        requestWeb.onReceivedError(view, request, error);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The system's default request-based overload calls this string form, so the host's answer
        // still applies on newer systems; true stops the web view from loading the URL itself.
        return requestWeb.shouldOverrideUrlLoading(view, url);
    }
}
