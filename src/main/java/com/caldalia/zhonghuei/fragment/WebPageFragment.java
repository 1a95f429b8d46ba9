/*
 * Hosts a WebView that loads the URL passed as "webUrl" in the fragment arguments. onCreateView
 * wires the custom web and chrome clients and the "ZhongHuiJSPlugin" JavaScript bridge, applies
 * settings, loads the URL, then sets IS_PREPARE. Once that flag is set, setUserVisibleHint reloads
 * the URL each time the page is shown. The clients report back through the IRequestWeb callbacks
 * here; only the page title is used, and it updates tv_title. A JSON response to request 1004 is
 * handled as a logout.
 */
package com.caldalia.zhonghuei.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.util.ZHApplication;
import com.caldalia.zhonghuei.util.GlobleConstant;
import com.caldalia.zhonghuei.network.requestInner.IRequestJsonCallBack;
import com.caldalia.zhonghuei.network.requestInner.IRequestWeb;
import com.caldalia.zhonghuei.utils.ClientUtils;
import com.caldalia.zhonghuei.util.SPUtils;
import com.caldalia.zhonghuei.webnative.ZHChromeClient;
import com.caldalia.zhonghuei.webnative.ZHWebClient;
import com.caldalia.zhonghuei.webnative.ZhongHuiJSPlugin;

import org.json.JSONException;
import org.json.JSONObject;

public class WebPageFragment extends Fragment implements IRequestWeb,IRequestJsonCallBack{
    private WebView webView;
    private WebSettings webSettings;
    private ZHChromeClient chromeClient;
    private ZHWebClient webClient;
    private ZhongHuiJSPlugin jsPlugin;
    private Activity rootActivity;
    private ZHApplication app;
    private String webUrl;
    private TextView tv_title;
    /**
     * Guards setUserVisibleHint, which can be called before the WebView exists.
     */
    private boolean IS_PREPARE=false;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.webpage_fragment,null);
        rootActivity=getActivity();
        app=(ZHApplication)rootActivity.getApplication();
        webView=(WebView)view.findViewById(R.id.webView);
        tv_title=(TextView)view.findViewById(R.id.tv_title);
        // Clients and settings are installed before loadWebUrl so the first load already uses
        // them.
        initWebView();
        configWebView();
        loadWebUrl();
        IS_PREPARE=true;
        return view;
    }

    private void initWebView(){
        chromeClient=new ZHChromeClient(rootActivity,this);
        webClient=new ZHWebClient(rootActivity,this);
        // The bridge receives the WebView itself, and page scripts reach it under the name given
        // in addJavascriptInterface.
        jsPlugin=new ZhongHuiJSPlugin(rootActivity, webView);
        webView.setWebViewClient(webClient);
        webView.setWebChromeClient(chromeClient);
        webView.addJavascriptInterface(jsPlugin, "ZhongHuiJSPlugin");
        webSettings=webView.getSettings();
    }
    @SuppressLint("SetJavaScriptEnabled")
    private void configWebView() {
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // Plain file access is off and content provider access is on.
        webSettings.setAllowFileAccessFromFileURLs(false);
        final String cacheDirPath = rootActivity.getCacheDir().getAbsolutePath();
        webSettings.setAppCachePath(cacheDirPath);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(false);
        // Runs after setAppCacheEnabled(true), so when AllowAppCache is false its call turns the
        // app cache back off.
        setWebCacheMode(webSettings);
        webSettings.setDatabaseEnabled(true);
        // The database path is applied only on versions before JELLY_BEAN_MR2.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            webSettings.setDatabasePath(cacheDirPath);
        }
        webSettings.setGeolocationEnabled(true);
        webSettings.setGeolocationDatabasePath(cacheDirPath);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setLongClickable(false);
        webView.requestFocusFromTouch();
    }

    private void setWebCacheMode(WebSettings webSetting) {
        if (GlobleConstant.AllowAppCache) {
            webSetting.setAppCacheEnabled(true);
            // Online uses LOAD_DEFAULT; offline uses cached copies first, even expired ones, so
            // visited pages can still show.
            if (ClientUtils.isNetworkConnected(rootActivity)) {
                webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
            } else {
                webSetting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            }
        } else {
            webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
            webSetting.setAppCacheEnabled(false);
        }
    }

    private void loadWebUrl(){
        Bundle bundle=getArguments();
        if(bundle!=null){
            webUrl=bundle.getString("webUrl");
            // A missing or empty URL leaves the WebView blank.
            if(!TextUtils.isEmpty(webUrl)){
                webView.loadUrl(webUrl);
            }
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false lets the WebView load every navigation itself.
        return false;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // Returning false means no chooser is shown and filePathCallback is not used.
        return false;
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> valueCallback) {

    }

    @Override
    public void openFileChooser(ValueCallback valueCallback, String acceptType) {

    }

    @Override
    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {

    }

    @Override
    public void onProgressChanged(int newProgress) {

    }

    @Override
    public void onReceivedTitle(String title) {
        // Empty titles are ignored so the previous title stays.
        if(!TextUtils.isEmpty(title)){
            tv_title.setText(title);
        }
    }

    @Override
    public void onPageStarted() {

    }

    @Override
    public void onPageFinished(WebView view, String url) {

    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

    }

    /**
     * 网络请求结果回调
     */
    @Override
    public void onSuccess(int requestCode, int statusCode, String result) {
        // Only request 1004 is handled; other responses are ignored.
        if (requestCode == 1004) {
            userLogout(result);
        }
    }

    @Override
    public void onFinish(int resultCode, int errorCode, String errorMessage) {

    }

    //用户退出
    private void userLogout(String jsonResult){
        try {
            JSONObject jsonObject=new JSONObject(jsonResult);
            // optInt gives 0 when "code" is missing, which goes to the else branch and shows msg,
            // itself "" when absent.
            int code=jsonObject.optInt("code");
            String msg=jsonObject.optString("msg");
            jsonObject.optJSONObject("data");
            if (code == 10000) {
                Toast.makeText(rootActivity, "退出成功", Toast.LENGTH_SHORT).show();
                // The stored cookie is emptied first, then refreshCookies runs, then the app
                // navigates to the "/app/MainActivity" route.
                SPUtils.put(rootActivity, "sso_cookie", "");
                ZHApplication.refreshCookies();
                ARouter.getInstance().build("/app/MainActivity").navigation(rootActivity);
            }else{
                Toast.makeText(rootActivity,""+msg, Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException e) {
            // Malformed JSON shows no toast and skips the logout steps.
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned activity result reloads the current page, whatever its codes.
        webView.reload();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the page becomes visible after creation, the arguments URL is loaded again,
        // restarting the page rather than resuming it.
        if(isVisibleToUser&&IS_PREPARE){
            loadWebUrl();
        }
    }
}
