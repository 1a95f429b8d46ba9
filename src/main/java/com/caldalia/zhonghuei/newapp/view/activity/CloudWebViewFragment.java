/*
 * Shows a web page after appending the login token, user id, work role and tracking parameters to
 * its URL, and exposes the JavaScript bridge "LeTuJSPlugin" to it. The chrome client records page
 * titles for analytics and opens the system picker when the page asks for a file. It grants media
 * access only to the loaded page's own host. Picker and upload results arrive in onActivityResult,
 * which returns them through the WebView file callback or by calling callJsForGetFile in the page.
 * loadWebViewUrl rewrites h5Url in place, so later reads see the full URL.
 */
package com.caldalia.zhonghuei.newapp.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bm.burial.point.BurialPointUtils;
import com.bm.upload.AttachmentVo;
import com.bm.upload.UploadManager;
import com.caldalia.zhonghuei.R;
import com.lib.base.app.BaseApplication;
import com.lib.base.util.AppUtil;
import com.lib.base.util.JsonParseUtil;
import com.lib.base.util.PlatformUtil;
import com.lib.base.util.SelectFileUtil;
import com.lib.progress.ProgressHUD;
import com.lib.provider.user.TokenManager;
import com.lib.provider.user.UserManager;
import com.lib.provider.vo.UserVo;
import com.lib.umeng.UmengManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CloudWebViewFragment extends Fragment {

    /**
     * These argument keys are the same strings the host activity uses as its intent extra names.
     */
    private static final String ARG_H5_URL = "h5Url";
    private static final String ARG_IS_MEETING = "isMeeting";

    private WebView webView;
    /**
     * After loadWebViewUrl this holds the full loaded URL, which the title fallback and the
     * permission host check both read.
     */
    private String h5Url = "";
    /**
     * Holds the last title sent to analytics and is what onDestroy reports. It stays null if no
     * title was received.
     */
    private String buriedTitle;
    private ProgressHUD progressDialog;
    private boolean isMeeting;

    /**
     * Callbacks handed over by the WebView. Each one is cleared after a single delivery, so a
     * later result cannot reach a stale callback.
     */
    private ValueCallback<Uri> uploadFile;
    private ValueCallback<Uri[]> uploadFiles;
    /**
     * Tags the results of the picker started by openFileChooseProcess.
     */
    static final int CHOOSE_REQUEST_CODE = 0x601;

    public static final String PPT = "application/vnd.ms-powerpoint";
    public static final String PPTX = "application/vnd.openxmlformats-officedocument.presentationml.presentation";
    public static final String PDF = "application/pdf";
    public static final String XLS = "application/vnd.ms-excel";
    public static final String XLSX = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
    public static final String DOC = "application/msword";
    public static final String DOCX = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";

    /**
     * Holds the same types as the joined type string in openFileChooseProcess, passed as the
     * EXTRA_MIME_TYPES list.
     */
    private String[] mimeTypes = new String[]{"image/*", DOCX, PPT, PPTX, PDF, XLSX, XLS, DOC};

    /**
     * The arguments are kept in a Bundle, so they are restored when the framework recreates the
     * fragment with its no-argument constructor.
     */
    public static CloudWebViewFragment newInstance(String h5Url, boolean isMeeting) {
        CloudWebViewFragment fragment = new CloudWebViewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_H5_URL, h5Url);
        args.putBoolean(ARG_IS_MEETING, isMeeting);
        fragment.setArguments(args);
        return fragment;
    }

    public static CloudWebViewFragment newInstance(String h5Url) {
        return newInstance(h5Url, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Missing keys fall back to an empty URL and a page that is not a meeting.
            h5Url = getArguments().getString(ARG_H5_URL, "");
            isMeeting = getArguments().getBoolean(ARG_IS_MEETING, false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cloud_web_view, container, false);
        webView = view.findViewById(R.id.webView);
        // The clients are installed before the first load, so title, file and permission events of
        // that first page are already handled.
        initWebViewClient();
        // 初始化WebView设置
        AppUtil.initWebViewSetting(webView);
        // 加载URL
        loadWebViewUrl();
        // 添加JS交互
        webView.addJavascriptInterface(new CloudJsBridge(requireContext(), webView), "LeTuJSPlugin");
        // Only meeting pages get the extra media settings and runtime permission requests.
        if (isMeeting) {
            setupMeetingPermissions();
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the analytics page opened in onReceivedTitle, under the last title seen, and
        // reports leaving the H5 page.
        UmengManager.onPageEnd(buriedTitle);
        BurialPointUtils.exitH5(BaseApplication.h5Data);
    }

    private void loadWebViewUrl() {
        // Read once and used both in the URL and to mask the logged copy.
        String token = TokenManager.getInstance().getToken();
        // With a blank URL none of the user parameters are added, but the platform parameter below
        // still is.
        if (!StringUtils.isTrimEmpty(h5Url)) {
            // The token starts the query when the URL has none. For example, "page?a=1" becomes
            // "page?a=1&token=T" and "page" becomes "page?token=T". Either way a query now exists,
            // so every later parameter begins with &.
            if (h5Url.contains("?")) {
                h5Url += "&token=" + token;
            } else {
                h5Url += "?token=" + token;
            }

            UserVo user = UserManager.getInstance().queryLoginUser();
            // userId and workRole are added only when the URL does not carry them already, and
            // userId also needs a logged-in user.
            if (null != user && !h5Url.contains("userId=")) {
                h5Url += "&userId=" + user.getUserId();
            }
            if (!h5Url.contains("workRole=")) {
                h5Url += "&workRole=" + AppUtil.getAppType();
            }

            // 埋点参数
            Map<?, ?> data = BurialPointUtils.getPublicParams();
            // Each tracking parameter is appended as &key=value, in the map's iteration order.
            for (Map.Entry<?, ?> entry : data.entrySet()) {
                h5Url = String.format("%s&%s=%s", h5Url, entry.getKey(), entry.getValue());
            }
        }
        // APP需拼接标识区分
        h5Url += PlatformUtil.getWebViewPublicParam();
        // 日志中隐藏token
        String logUrl = StringUtils.isEmpty(token) ? h5Url : h5Url.replace(token, "***");
        // The logged copy has every occurrence of the token replaced with ***. With an empty token
        // no replacement is made.
        LogUtils.e("加载的h5地址:" + logUrl);
        LogUtils.e("加载的h5地址-清理缓存:" + BaseApplication.isFirstLoadH5);
        webView.loadUrl(h5Url);
    }

    private void initWebViewClient() {
        // Setting a WebViewClient keeps page navigation inside this WebView. Request interception
        // just defers to the default.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                return super.shouldInterceptRequest(view, url);
            }
        });
        webView.setWebChromeClient(new MyWebChromeClient(webView) {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // A title equal to this fixed string is ignored. buriedTitle keeps its previous
                // value and no analytics page is started.
                if ("忠慧APP".equals(title)) {
                    return;
                }
                buriedTitle = title;
                // A blank title falls back to the full URL, so the analytics page always has a
                // name.
                if (StringUtils.isTrimEmpty(buriedTitle)) {
                    buriedTitle = h5Url;
                }
                UmengManager.onPageStart(buriedTitle);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // The callback is held until onActivityResult delivers a file or a cancel.
                // Returning true tells the WebView that the app handles the request.
                uploadFiles = filePathCallback;
                openFileChooseProcess();
                return true;
            }

            @Override
            public void onPermissionRequest(final PermissionRequest request) {
                // Camera and microphone go only to the site of the page this screen was opened with.
                String host = Uri.parse(h5Url).getHost();
                // A null host or a different origin host denies the whole request. A match grants
                // every requested resource at once, for example both camera and microphone.
                if (host != null && host.equals(request.getOrigin().getHost())) {
                    request.grant(request.getResources());
                } else {
                    request.deny();
                }
            }
        });
    }

    private void setupMeetingPermissions() {
        FragmentActivity activity = requireActivity();
        WebSettings webSettings = webView.getSettings();
        // Turns on scripts, DOM storage and media playback without a user tap, on top of the
        // shared settings.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setMediaPlaybackRequiresUserGesture(false);

        // Only permissions not yet granted are requested, together in one request with code 1. If
        // all are granted already, nothing is asked.
        List<String> permissions = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.RECORD_AUDIO);
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.CAMERA);
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.MODIFY_AUDIO_SETTINGS) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.MODIFY_AUDIO_SETTINGS);
        }
        if (!permissions.isEmpty()) {
            ActivityCompat.requestPermissions(activity, permissions.toArray(new String[0]), 1);
        }
    }

    private void openFileChooseProcess() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        // The types are given both as one "|"-joined type string and as the EXTRA_MIME_TYPES list
        // below.
        i.setType("image/*|"
                + DOCX + "|"
                + PPT + "|"
                + PPTX + "|"
                + PDF + "|"
                + XLSX + "|"
                + XLS + "|"
                + DOC);
        i.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        startActivityForResult(Intent.createChooser(i, "Choose"), CHOOSE_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only OK and CANCELED are handled. Any other result code delivers nothing to the file
        // callbacks.
        if (Activity.RESULT_OK == resultCode) {
            // This branch uploads the picked file and answers the page through callJsForGetFile.
            // Every failure path still answers, with an empty files list.
            if (991 == requestCode) {
                // 系统选择本地文件
                try {
                    final Uri resultFileUri = intent == null ? null : intent.getData();
                    if (null == resultFileUri) {
                        notifyH5SelectedFiles(new ArrayList<>());
                    } else {
                        String path = SelectFileUtil.getFileAbsolutePath(requireContext(), resultFileUri);
                        if (StringUtils.isTrimEmpty(path)) {
                            ToastUtils.showShort("文件读取失败");
                            notifyH5SelectedFiles(new ArrayList<>());
                        } else {
                            // The name is the text after the last /, so "/a/b/c.pdf" gives
                            // "c.pdf". A path with no / is used whole, because lastIndexOf returns
                            // -1.
                            uploadFile(path.substring(path.lastIndexOf("/") + 1), path, new CloudJsBridge.UploadListener() {
                                @Override
                                public void uploadSuccess(AttachmentVo attachmentVo) {
                                    List<AttachmentVo> files = new ArrayList<>();
                                    files.add(attachmentVo);
                                    Map<String, Object> dataMap = new HashMap<>(4);
                                    dataMap.put("files", files);
                                    // Backslashes are doubled first and single quotes escaped
                                    // after, so the JSON survives inside the single-quoted
                                    // JavaScript string. In the reverse order, the backslashes
                                    // added before quotes would be doubled as well.
                                    String json = JsonParseUtil.objToJson(dataMap).replace("\\", "\\\\").replace("'", "\\'");
                                    webView.loadUrl("javascript: callJsForGetFile('" + json + "')");
                                }

                                @Override
                                public void uploadFailed() {
                                    notifyH5SelectedFiles(new ArrayList<>());
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort("文件读取失败");
                    notifyH5SelectedFiles(new ArrayList<>());
                }
            }
            if (CHOOSE_REQUEST_CODE == requestCode) {
                // 系统图库选择本地文件
                if (null != uploadFile) {
                    Uri uri = null == intent ? null : intent.getData();
                    uploadFile.onReceiveValue(uri);
                    uploadFile = null;
                }

                if (null != uploadFiles) {
                    Uri uri = null == intent ? null : intent.getData();
                    // The WebView receives a one-element array, whose element is null when the
                    // result carried no data.
                    Uri[] uris = new Uri[]{uri};
                    uploadFiles.onReceiveValue(uris);
                    uploadFiles = null;
                }
            }
        } else if (Activity.RESULT_CANCELED == resultCode) {
            // A cancel still answers each pending callback with null, which closes the WebView's
            // chooser request.
            if (null != uploadFile) {
                uploadFile.onReceiveValue(null);
                uploadFile = null;
            }
            if (null != uploadFiles) {
                uploadFiles.onReceiveValue(null);
                uploadFiles = null;
            }
        }
    }

    /**
     * Shows the progress HUD, then uploads. Both upload callbacks switch to the UI thread before
     * touching the HUD or the listener. If the fragment is no longer attached when a callback
     * arrives, it returns at once and the listener is not called.
     */
    private synchronized void uploadFile(final String fileName, final String filePath, final CloudJsBridge.UploadListener listener) {
        showProgress();
        UploadManager.getInstance().uploadSingeFileAndCompress(requireContext(), fileName, filePath, new UploadManager.UploadListener() {
            @Override
            public void uploadSuccess(final AttachmentVo attachmentVo) {
                Activity activity = getActivity();
                if (null == activity) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        dismissProgress();
                        listener.uploadSuccess(attachmentVo);
                    }
                });
            }

            @Override
            public void uploadFailed() {
                Activity activity = getActivity();
                if (null == activity) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        dismissProgress();
                        ToastUtils.showShort("阿里云上传失败");
                        listener.uploadFailed();
                    }
                });
            }
        });
    }

    private void notifyH5SelectedFiles(List<AttachmentVo> fileVos) {
        Map<String, Object> dataMap = new HashMap<>(4);
        // A null list is sent as an empty one, so the page always receives a files entry.
        dataMap.put("files", null != fileVos ? fileVos : new ArrayList<>());
        String json = JsonParseUtil.objToJson(dataMap);
        webView.loadUrl("javascript: callJsForGetFile('" + json + "')");
    }

    public boolean canGoBack() {
        // The null check covers calls made before onCreateView has created the WebView.
        return webView != null && webView.canGoBack();
    }

    public void goBack() {
        if (webView != null) {
            webView.goBack();
        }
    }

    public WebView getWebView() {
        return webView;
    }

    private void showProgress() {
        // A still-open HUD is closed before its reference is replaced, so no HUD is left showing
        // without a handle to dismiss it.
        if (null != progressDialog && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = new ProgressHUD(requireContext());
        progressDialog.show();
    }

    private void dismissProgress() {
        if (null != progressDialog) {
            progressDialog.dismiss();
        }
    }
}
