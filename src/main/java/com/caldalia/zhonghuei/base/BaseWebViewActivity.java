/*
 * Hosts a web page inside an activity and bridges it to native code. A subclass supplies the URL
 * and the WebView, calls confingWeb to attach the clients, the ZhongHuiJSPlugin script interface
 * and the settings, and then calls loadWebUrl. The activity itself is the IRequestWeb target, so
 * page events and file-chooser requests come back into its methods. A file request stores the
 * page's callback and shows a camera-or-gallery dialog. The chosen image returns through
 * onActivityResult after a crop step, where the stored callback is answered with the image or with
 * null.
 */
package com.caldalia.zhonghuei.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.activity.consultation.OnlineConsultationActivity;
import com.caldalia.zhonghuei.app.CommonFun;
import com.caldalia.zhonghuei.util.ZHApplication;
import com.caldalia.zhonghuei.util.GlobleConstant;
import com.caldalia.zhonghuei.network.requestInner.IRequestJsonCallBack;
import com.caldalia.zhonghuei.network.requestInner.IRequestWeb;
import com.caldalia.zhonghuei.utils.ClientUtils;
import com.caldalia.zhonghuei.utils.ImageUtils;
import com.caldalia.zhonghuei.webnative.MianJSPllugin;
import com.caldalia.zhonghuei.webnative.ZHChromeClient;
import com.caldalia.zhonghuei.webnative.ZHWebClient;
import com.caldalia.zhonghuei.webnative.ZhongHuiJSPlugin;
import com.caldalia.zhonghuei.weight.SelectLocalImgDialog;

/**
 * 说明 webview基类
 */
public abstract class BaseWebViewActivity extends BaseActivity implements IRequestWeb, IRequestJsonCallBack {

    /**
     * Taken from jsPlugin at the end of confingWeb, so it is null until that method has run.
     */
    protected MianJSPllugin mianJSPllugin;
    /**
     * app常量
     */
    protected ZHApplication app;
    protected Bitmap bitmap;
    protected int REQUEST_LOGIN = 101;
    protected int REQUEST_RELOAD = 102;
    // 获取内部存储设备浏览并选择照片回调Act
    private ValueCallback<Uri> mUploadMessage;
    // 获取内部存储设备浏览并选择照片回调Act（Uri数组）
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    private WebView webView;
    private ZHWebClient webClient;
    private ZHChromeClient chromeClient;
    private ZhongHuiJSPlugin jsPlugin;
    private WebSettings webSettings;
    /**
     * web URL
     */
    protected String webURL;
    private Context mContext;
    private static final int PHOTO_REQUEST_CAREMA = 1; // 拍照
    private static final int PHOTO_REQUEST_GALLERY = 2;// 从相册中选择
    private static final int PHOTO_REQUEST_CUT = 3;// 结果
    private static final int REQUEST_LOCALPHOTO = 1;// 上传图片

    private Uri imageUri;

    /**
     * The activity itself, used as the owner for the dialog and the camera from inside anonymous
     * callbacks.
     */
    private Activity rootActivity;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_web_view2);
        // Both fields must be set here before confingWeb, because initWebClient casts mContext to
        // IRequestWeb and configWebView reads its cache dir.
        mContext = this;
        rootActivity = this;
        app = (ZHApplication) this.getApplication();
    }

    /**
     * Order matters: the URL and WebView are read first, and initWebClient creates jsPlugin only
     * when the WebView is not null. The last line then reads from jsPlugin, so getWebView must
     * return a view.
     */
    protected void confingWeb() {
        webURL = getWebURL();
        webView = getWebView();
        initWebClient();
        configWebView(webView);
        mianJSPllugin = jsPlugin.getMaiJSPluginInstance();
    }

    private void initWebClient() {
        if (webView != null) {
            // Both clients report back to this activity, which works because BaseWebViewActivity
            // implements IRequestWeb.
            chromeClient = new ZHChromeClient(mContext, (IRequestWeb) mContext);
            webClient = new ZHWebClient(mContext, (IRequestWeb) mContext);
            jsPlugin = new ZhongHuiJSPlugin(mContext, webView);
            webView.setWebViewClient(webClient);
            webView.setWebChromeClient(chromeClient);
            // Page scripts reach jsPlugin under the global name ZhongHuiJSPlugin.
            webView.addJavascriptInterface(jsPlugin, "ZhongHuiJSPlugin");
            webSettings = webView.getSettings();
            // configWebView fetches this same settings object again later, so this user agent
            // stays in effect.
            webSettings.setUserAgentString(CommonFun.getSysUser_Agent());
        }
    }

    protected void loadWebUrl() {
        if (webView != null && !TextUtils.isEmpty(webURL)) {
            if (webURL.contains("opennewpage://url=")) {
                webURL=webURL.replace("opennewpage://url=", "");
            }
            webView.loadUrl(webURL);
        }
    }

    private void configWebView(WebView webview) {
        if (webview != null) {
            webSettings = webview.getSettings();
            webSettings.setDefaultTextEncodingName("utf-8");
            // Scripts must run for the ZhongHuiJSPlugin bridge to be usable by the page.
            webSettings.setJavaScriptEnabled(true);
            webSettings.setLoadsImagesAutomatically(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
            final String path = mContext.getCacheDir().getAbsolutePath();
            webSettings.setAppCachePath(path);
            // Turned on here, but setWebCacheMode below may switch it off, so that call must stay
            // after this one.
            webSettings.setAppCacheEnabled(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setAllowContentAccess(true);
            webSettings.setAllowFileAccess(false);
            webSettings.setDatabaseEnabled(true);
            // Only older platforms use a custom database path, so it is set just below API 18.
            if (Build.VERSION.SDK_INT < 18) {
                webSettings.setDatabasePath(path);
            }
            webSettings.setGeolocationEnabled(true);
            webSettings.setGeolocationDatabasePath(path);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

            if (Build.VERSION.SDK_INT >= 21) {
                // Pages loaded over HTTPS may not pull in HTTP subresources; this mode setting
                // exists only from API 21.
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            }
            // 设置缓存模式
            setWebCacheMode(webSettings);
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
        // The mode is chosen once, at configuration time. With caching on, an online device uses
        // normal HTTP caching and an offline one serves cached pages even if they are stale. With
        // caching off, nothing is read from the cache.
        if (GlobleConstant.AllowAppCache) {
            // 开启缓存
            settings.setAppCacheEnabled(true);
            if (ClientUtils.isNetworkConnected(mContext)) {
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
     * Empty hooks called through IRequestWeb; subclasses override the ones they need.
     */
    @Override
    public void onPageStarted() {

    }

    @Override
    public void onPageFinished(WebView view, String url) {

    }

    @Override
    public void onReceivedTitle(String title) {

    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        if (url.equals("replyquestion://")) {
            startActivity(new Intent(mContext, OnlineConsultationActivity.class));
            return true;
        }

        return false;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // Returning true below obliges the activity to answer this callback once, with an image or
        // with null; until that happens the WebView will not open another chooser.
        mUploadCallbackAboveL = filePathCallback;

        SelectLocalImgDialog.show(rootActivity, new SelectLocalImgDialog.IDialogCancelCallBack() {
            @Override
            public void dialogDismiss() {
                // Dismissing the dialog answers the page with null, so its file input is released.
                SetValueCallBackCancel();
            }
        });

        return true;
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> valueCallback) {
        // Single-Uri callback form; the three openFileChooser overloads differ only in the
        // arguments they ignore.
        mUploadMessage = valueCallback;
        showSelectDialog();
    }

    @Override
    public void openFileChooser(ValueCallback valueCallback, String acceptType) {
        mUploadMessage = valueCallback;
        showSelectDialog();
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
        mUploadMessage = valueCallback;
        showSelectDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled camera, gallery or crop screen answers any pending page callback with null;
        // selectHeadIcon then ignores the cancelled result.
        if (resultCode == Activity.RESULT_CANCELED) {
            SetValueCallBackCancel();
        }

        selectHeadIcon(requestCode, resultCode, data);

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Request code 102 opens the camera once the first requested permission has been granted;
        // a denial does nothing here.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            switch (requestCode) {
                case 102:
                    ImageUtils.openCameraImage(rootActivity);


                    break;
            }

        }

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onStop() {
        super.onStop();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void selectHeadIcon(int requestCode, int resultCode, Intent data) {
        // Image selection is a two-step chain: a camera or gallery result only starts the crop
        // screen, and the page callback is answered when CROP_IMAGE comes back.
        if (resultCode != Activity.RESULT_CANCELED) {

            switch (requestCode) {
                case ImageUtils.GET_IMAGE_BY_CAMERA:
                    // The camera image is taken from the Uri that ImageUtils keeps, not from data.
                    if (ImageUtils.imageUriFromCamera != null) {
                        ImageUtils.cropImage(this, ImageUtils.imageUriFromCamera);
                    }
                    break;
                case ImageUtils.GET_IMAGE_FROM_PHONE:
                    if (data != null && data.getData() != null) {
                        ImageUtils.cropImage(this, data.getData());
                    }
                    break;
                case ImageUtils.CROP_IMAGE:
                    if (ImageUtils.cropImageUri != null) {
                        // Converts the crop output into the Uri that is handed to the page.
                        Uri imgUri = ImageUtils.parseUri2Target(rootActivity, ImageUtils.cropImageUri);

                        if (imgUri != null) {

                            if (mUploadCallbackAboveL != null) {
                                // The newer callback expects an array, so the single image is
                                // wrapped as a one-element array.
                                Uri[] imageUris = {imgUri};
                                mUploadCallbackAboveL.onReceiveValue(imageUris);
                                // Each callback is nulled after delivery, so the cancel call below
                                // won't answer it a second time.
                                mUploadCallbackAboveL = null;
                            }
                            if (mUploadMessage != null) {
                                mUploadMessage.onReceiveValue(imgUri);
                                mUploadMessage = null;
                            }
                        }
                    }
                    // Runs after delivery, so it only answers callbacks that are still pending;
                    // e.g. when the crop produced no Uri, the page gets null.
                    SetValueCallBackCancel();
                    break;

            }
        }

    }

    /**
     * 取消web 回调
     */
    private void SetValueCallBackCancel() {
        // Answers each pending callback with null and clears it; with none pending, nothing
        // happens.
        if (mUploadCallbackAboveL != null) {
            mUploadCallbackAboveL.onReceiveValue(null);
            mUploadCallbackAboveL = null;
        }
        if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(null);
            mUploadMessage = null;
        }
    }

    private void showSelectDialog() {

        // Same dialog as in onShowFileChooser; dismissing it cancels the pending callback.
        SelectLocalImgDialog.show(rootActivity, new SelectLocalImgDialog.IDialogCancelCallBack() {
            @Override
            public void dialogDismiss() {
                SetValueCallBackCancel();
            }
        });


    }

    /**
     * 获取需要加载URL
     *
     * @return
     */
    protected abstract String getWebURL();

    /**
     * 获取web 所在容器view
     *
     * @return
     */
    protected abstract WebView getWebView();

}
