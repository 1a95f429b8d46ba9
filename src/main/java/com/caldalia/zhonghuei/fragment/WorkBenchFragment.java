/*
 * Shows a web page in a WebView inside a fragment, next to a native label that toggles the
 * lawyer's online/busy status. onCreateView finds the views, builds the chrome client, web client
 * and JS bridge, applies the settings, loads the "webUrl" argument, and only then marks the
 * fragment prepared. After that, each time the fragment becomes visible it asks the server for the
 * current status (request 1007) and loads the URL again. Tapping the label sends a set-status
 * request (1006), and onSuccess routes both replies by request code. LAWYER_STATE is shared: the
 * click handler reads it to choose the target state, and the reply handlers flip or overwrite it.
 */
package com.caldalia.zhonghuei.fragment;

import android.app.Activity;
import android.content.Context;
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

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.app.RequestNetManager;
import com.caldalia.zhonghuei.util.ZHApplication;
import com.caldalia.zhonghuei.util.GlobleConstant;
import com.caldalia.zhonghuei.network.requestInner.IRequestJsonCallBack;
import com.caldalia.zhonghuei.network.requestInner.IRequestWeb;
import com.caldalia.zhonghuei.utils.ClientUtils;
import com.caldalia.zhonghuei.webnative.ZHChromeClient;
import com.caldalia.zhonghuei.webnative.ZHWebClient;
import com.caldalia.zhonghuei.webnative.ZhongHuiJSPlugin;
import com.caldalia.zhonghuei.weight.ConfirmDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkBenchFragment extends Fragment implements IRequestWeb , IRequestJsonCallBack , View.OnClickListener {
    /**
     * Stays false until onCreateView has built and configured the WebView. setUserVisibleHint
     * checks it, so a visibility change that arrives before the views exist does not touch the
     * null webView or label.
     */
    private boolean IS_PREPARE = false ;
    private WebView webView ;
    public TextView tv_SetUserBusy ; // 设置律师状态

    private Activity rootActivity ;
    private Context context ;
    private TextView  tv_title ;
    private String webUrl  ;
    private ZhongHuiJSPlugin jsPlugin ;  // 交互插件
    private ZHChromeClient chromeClient ;
    private ZHWebClient webClient ;
    private ZHApplication app ;
    private WebSettings webSettings ;
    /**
     * 1 means online, and any other value is shown as busy. It starts at 0, so a tap before the
     * first status reply takes the non-idle branch and requests state 1 without asking for
     * confirmation.
     */
    private int LAWYER_STATE ;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.workbench_fragment ,null) ;
        rootActivity = getActivity() ;
        context = getContext() ;
        // The cast requires the application class to be ZHApplication; any other application class
        // makes this throw ClassCastException.
        app = (ZHApplication) rootActivity.getApplication() ;
        webView = (WebView) view.findViewById(R.id.webView) ;
        tv_title = (TextView) view.findViewById(R.id.tv_title) ;
        tv_SetUserBusy = (TextView) view.findViewById(R.id.tv_SetUserBusy) ;
        tv_SetUserBusy.setOnClickListener(this);
        // initWebView must run first because configWebView works on the webSettings it stores. The
        // load comes last so the first page request already uses the final settings.
        initWebView() ;
        configWebView() ;
        loadWebUrl() ;
        // Set only after the first load, so a visible hint that arrives during creation does
        // nothing. The first visible hint after this point fetches the status and loads the URL
        // again.
        IS_PREPARE = true ;
        return view;
    }

    /**
     *  webView 初始化
     */
    private void initWebView() {
        // Both clients are given this fragment, which implements IRequestWeb, as their callback
        // target alongside the activity.
        chromeClient = new ZHChromeClient(rootActivity,this) ;
        webClient = new ZHWebClient(rootActivity,this) ;
        jsPlugin = new ZhongHuiJSPlugin(rootActivity, webView) ;
        webView.setWebViewClient(webClient);
        webView.setWebChromeClient(chromeClient);
        // Page scripts reach jsPlugin under the global name "ZhongHuiJSPlugin"; renaming it here
        // or in the page breaks those calls.
        webView.addJavascriptInterface(jsPlugin, "ZhongHuiJSPlugin");
        webSettings = webView.getSettings() ;
    }

    /**
     *  webView 参数配置
     */
    private void configWebView() {
        webSettings.setDefaultTextEncodingName("utf-8");                     // 默认编码格式
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setUseWideViewPort(true);                                // 是否使用UseWideViewport网页自适应屏幕宽度
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccessFromFileURLs(false) ;                  // 是否允许加载本地文件

        // 数据库配置 开启离线服务缓存 开启DOM缓存，开启 database storage API 功能
        final String cacheDir = rootActivity.getCacheDir().getAbsolutePath() ;
        webSettings.setAppCachePath(cacheDir);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(false);
        // This runs after app cache has been switched on, so its choice wins. When the
        // AllowAppCache flag is off it turns app cache back off.
        setWebCacheMode(webSettings);
        webSettings.setDatabaseEnabled(true);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            webSettings.setDatabasePath(cacheDir);
        }
        webSettings.setGeolocationEnabled(true); // 启用地理定位
        webSettings.setGeolocationDatabasePath(cacheDir); // 设置定位的数据库路径
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);  // 支持通过JS打开新窗口
        webView.setLongClickable(false);
        webView.requestFocusFromTouch();
    }

    /**
     * 设置缓存策略 为离线时缓存 在线 从网络获取
     * @param webSettings
     */
    private void setWebCacheMode(WebSettings webSettings) {
        // The mode is chosen once, from connectivity at configuration time. For example, a
        // fragment created while offline keeps LOAD_CACHE_ELSE_NETWORK after the network returns,
        // so cached copies are preferred until the settings are applied again.
        if (GlobleConstant.AllowAppCache) {
            webSettings.setAppCacheEnabled(true);
            if (ClientUtils.isNetworkConnected(rootActivity)) {
                webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);  // 在线优先于缓存
            } else {
                webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);  // 离线优先于在线
            }
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            webSettings.setAppCacheEnabled(false);
        }
    }


    /**
     * Reads "webUrl" from the arguments on every call. A missing bundle or an empty URL leaves the
     * current page as it is. Because this also runs on every visible hint, showing the fragment
     * returns the WebView to the start URL.
     */
    private void loadWebUrl() {
        Bundle bundle = getArguments() ;
        if (null != bundle) {
            webUrl = bundle.getString("webUrl") ;
            if (!TextUtils.isEmpty(webUrl)) {
                webView.loadUrl(webUrl);
            }
        }
    }




    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returns false for every URL; no URL is diverted to native handling here.
        return false;
    }

    @Override
    public void onReceivedTitle(String title) {
        // Empty titles are skipped, so the label keeps the previous page's title.
        if (!TextUtils.isEmpty(title))
        tv_title.setText(title) ;
    }

    @Override
    public void onProgressChanged(int newProgress) {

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


    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // Returns false and keeps no callback, so no chooser is handled here.
        return false;
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> uriValueCallback) {

    }

    @Override
    public void openFileChooser(ValueCallback uriValueCallback, String s) {

    }

    @Override
    public void openFileChooser(ValueCallback<Uri> uriValueCallback, String s, String s1) {

    }

    @Override
    public void onSuccess(int requestCode, int statusCode, String requestData) {
        // statusCode is not checked, and replies with any other request code are ignored.
        if (requestCode == 1006) {   // 设置律师状态
            setUserState(requestData);
        }
        else if (requestCode == 1007) {   // 获取律师状态
                getLawyerState(requestData) ;
        }
    }

    @Override
    public void onFinish(int method, int requestType, String errorMsg) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result, whatever its request or result code, reloads the current page.
        webView.reload();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_SetUserBusy :   // 设置律师状态
                setUserBusyState() ;
                break ;
            default:
                break;
        }
    }

    /**
     * 设置律师个人状态
     */
    private void setUserBusyState() {
        // Only the move from online (1) to busy (2) asks for confirmation. Every other current
        // value, including the initial 0, sends state 1 immediately.
        if (LAWYER_STATE == 1) {  // 当前为空闲 设置为忙碌状态
           ConfirmDialog.initCustomDialog(context, "系统提示", "设置为忙碌状态后将不会收到来电,确认设置吗?", new ConfirmDialog.IConfirmCommitCallBack() {
               @Override
               public void onClickPositiveClick() {
                   // The request is sent only on the positive button; otherwise LAWYER_STATE and
                   // the label are unchanged.
                   RequestNetManager.getInstance().setLawyerState(2 , WorkBenchFragment.this);
               }
           }) ;
        } else {
            RequestNetManager.getInstance().setLawyerState(1 , WorkBenchFragment.this);
        }
    }

    /**
     * 设置当前状态 返回
     * @param requestData
     */
    private void setUserState(String requestData) {
        try {
            JSONObject jsonObject = new JSONObject(requestData) ;
            int resultCode = jsonObject.optInt("code") ;
            String msg = jsonObject.optString("msg") ;
            // On 10000 the local state is flipped instead of being read from the reply, so this
            // relies on LAWYER_STATE not changing between send and reply. Example: the state is 0,
            // a tap sends 1, and success sets it to 1 with the label "在线" at full alpha, which
            // matches what was requested.
            if (resultCode == 10000) {
                Toast.makeText(context, "更新成功", Toast.LENGTH_SHORT).show();
                if (LAWYER_STATE == 1) {
                    LAWYER_STATE = 2 ;
                    tv_SetUserBusy.setText("忙碌");
                    tv_SetUserBusy.setAlpha(0.5f);
                } else {
                    LAWYER_STATE = 1 ;
                    tv_SetUserBusy.setText("在线");
                    tv_SetUserBusy.setAlpha(1f);
                }
            } else {
                // On failure the server's msg is shown. Concatenating with "" turns a missing
                // value into text.
                Toast.makeText(context, ""+msg, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            // Malformed JSON is only printed; the state and the label keep their previous values.
            e.printStackTrace();
        }
    }

    /**
     * 获取当前律师状态
     * @param requestData
     */
    private void getLawyerState(String requestData) {
        try {
            JSONObject jsonObject = new JSONObject(requestData) ;
            int resultCode = jsonObject.optInt("code") ;
            jsonObject.optString("msg") ;
            JSONObject jsonData = jsonObject.optJSONObject("data") ;
            if (resultCode == 10000) {
                    // The status arrives as a string and is parsed to int; any value other than 1
                    // is shown as busy at half alpha.
                    LAWYER_STATE = Integer.parseInt(jsonData.optString("status")) ;
                    if (LAWYER_STATE == 1) {
                        tv_SetUserBusy.setText("在线");
                        tv_SetUserBusy.setAlpha(1f);
                    } else {
                        tv_SetUserBusy.setText("忙碌");
                        tv_SetUserBusy.setAlpha(0.5f);
                    }
            } else {
                // Any non-success code hides the label. No code in this class makes it visible
                // again.
                tv_SetUserBusy.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs only once onCreateView has finished. It requests the status first, then reloads the
        // start URL.
        if (isVisibleToUser && IS_PREPARE) {
            RequestNetManager.getInstance().getLawyerState(this) ;   // 获取当前律师的状态
            loadWebUrl() ;
        }
    }
}
