/*
 * Exposes native actions to JavaScript running in a WebView: each @JavascriptInterface method
 * takes a JSON string, parses it (usually into H5EntityVo, or PayVo for payment) and then dials,
 * routes to a screen, opens chat or meetings, shares, pays, downloads, or picks and uploads media.
 * Results go back to the page by loading "javascript:" URLs that call page functions with a JSON
 * string in single quotes. Bridge calls arrive off the UI thread, so UI work is posted to webView
 * or run through runOnUiThread. The picking flows open PictureSelector, upload each item through
 * uploadFile, and report to the page once every upload has ended.
 */
package com.caldalia.zhonghuei.newapp.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bm.law.firm.mode.vo.LawyerVo;
import com.bm.law.firm.presenter.LawFirmPresenter;
import com.bm.tencent.meeting.MeetingManager;
import com.bm.upload.AttachmentVo;
import com.bm.upload.UploadManager;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.activity.LoginActivity;
import com.caldalia.zhonghuei.newapp.model.vo.H5EntityVo;
import com.caldalia.zhonghuei.newapp.model.vo.PayVo;
import com.caldalia.zhonghuei.pay.Alipay;
import com.caldalia.zhonghuei.wxapi.WXPayEntryActivity;
import com.lib.base.app.BaseApplication;
import com.lib.base.util.AppManager;
import com.lib.base.util.AppUtil;
import com.lib.base.util.FileDownloadUtils;
import com.lib.base.util.GlideEngine;
import com.lib.base.util.JsonParseUtil;
import com.lib.base.util.OpenFileUtil;
import com.lib.base.util.SelectFileUtil;
import com.lib.base.view.dialog.AppDialog;
import com.lib.config.EnvConfig;
import com.lib.provider.router.AppRoute;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;
import com.lib.progress.ProgressHUD;
import com.lib.provider.user.UserManager;
import com.lib.umeng.UmengShareUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.taltarex.view.widget.ShareCodePopup;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tuikit.tuichat.component.camera.CameraActivity;
import com.tencent.qcloud.tuikit.tuichat.component.camera.view.IUIKitCallBack;
import com.rennolix.xun.ChatManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every public method takes one JSON string from the page, even when it ignores it; context and
 * webView are the only state, and both are shared by all calls on this bridge.
 */
public class CloudJsBridge {
    /**
     * Used for starting activities, toasts and system services, and cast to Activity in the
     * payment, Wi-Fi and voice-permission paths, so those paths need an Activity here.
     */
    private Context context;
    /**
     * The page that receives every javascript: callback; its context is also used for dialogs, the
     * camera, PictureSelector and uploads, and is cast to Activity there.
     */
    private WebView webView;

    public CloudJsBridge(Context context, WebView webView) {
        this.context = context;
        this.webView = webView;
    }

    /**
     * params is unused; this closes the current activity tracked by AppManager, which is normally
     * the page hosting this WebView.
     */
    @JavascriptInterface
    public void goBackForApp(String params) {
        AppManager.getAppManager().finishActivity();
    }

    /**
     * Expects JSON carrying mobilePhone, which is appended to "tel:".
     */
    @JavascriptInterface
    public void callForApp(String params) {
        H5EntityVo vo = JsonParseUtil.jsonStrToObject(params, H5EntityVo.class);

        // ACTION_DIAL only opens the dialer with the number filled in and places no call, so no
        // runtime permission is needed here, unlike callDirectPhoneForApp.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri uri = Uri.parse("tel:" + vo.getMobilePhone());
        intent.setData(uri);
        context.startActivity(intent);
    }
    @JavascriptInterface
    public void callDirectPhoneForApp(String params) {
        // Parsed before the permission request so the callback can capture it; the number is read
        // only after the user grants.
        H5EntityVo entityVo=JsonParseUtil.jsonStrToObject(params,H5EntityVo.class);
        // ACTION_CALL places the call immediately and needs the CALL_PHONE runtime permission, so
        // the intent is built and started only in onGranted; denial just shows a toast.
        PermissionUtils.permission(Manifest.permission.CALL_PHONE).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                //直接拨打电话
                Intent intent=new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+entityVo.getMobilePhone()));
                context.startActivity(intent);
            }

            @Override
            public void onDenied() {
                ToastUtils.showShort("请打开拨打电话权限");
            }
        }).request();


    }
    /**
     * Maps the page's type to the appointmentType extra and its id to userId for the
     * appointment-time screen.
     */
    @JavascriptInterface
    public void subscribeInterview(String params) {
        H5EntityVo vo = JsonParseUtil.jsonStrToObject(params, H5EntityVo.class);
        ARouter.getInstance().build("/app/OrderTimeActivity")
                .withString("appointmentType", vo.getType())
                .withString("userId", vo.getId())
                .navigation();
    }

    /**
     * The page's id is passed straight to ChatManager as the chat peer.
     */
    @JavascriptInterface
    public void startChat(String params) {
        H5EntityVo vo = JsonParseUtil.jsonStrToObject(params, H5EntityVo.class);
        ChatManager.getInstance().startChatFromHomeActivity(context, vo.getId());
    }

    /**
     * Forwards type and id unchanged to the life-detail screen.
     */
    @JavascriptInterface
    public void callLifeCauseDetail(String params) {
        H5EntityVo vo = JsonParseUtil.jsonStrToObject(params, H5EntityVo.class);
        ARouter.getInstance().build("/community/LifeDetailActivity")
                .withString("type", vo.getType())
                .withString("id", vo.getId())
                .navigation();
    }

    @JavascriptInterface
    public void goPersonalSpace(String params) {
        H5EntityVo vo = JsonParseUtil.jsonStrToObject(params, H5EntityVo.class);
        // Only the exact role "company" opens the company space detail with isCompany true; any
        // other role, including a missing one, goes through AppUtil.goSpacePage with the same id.
        if ("company".equals(vo.getUserRole())) {
            ARouter.getInstance().build("/CloudOfficeRoute/PersonSpaceDetailActivity")
                    .withString("userId", vo.getId())
                    .withBoolean("isCompany", true)
                    .navigation();
        } else {
            AppUtil.goSpacePage(vo.getId());
        }
    }

    @JavascriptInterface
    public void goLawyerSpace(String params) {
        // Any exception from parsing or routing is printed and swallowed, so the page gets no
        // signal that navigation failed.
        try {
            H5EntityVo vo = JsonParseUtil.jsonStrToObject(params, H5EntityVo.class);
            // App type "4" opens the lawyer space with the page's tabIndex; every other app type
            // opens the person space and ignores tabIndex.
            if ("4".equals(AppUtil.getAppType())) {// 律师空间
                ARouter.getInstance().build("/CloudOfficeRoute/LawyerSpaceActivity")
                        .withString("userId", vo.getUserId())
                        .withInt("tabIndex", vo.getTabIndex())
                        .navigation();
            } else {
                ARouter.getInstance().build("/CloudOfficeRoute/PersonSpaceActivity")
                        .withString("userId", vo.getUserId())
                        .navigation();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void consultCustomerService(String params) {
        // params is unused; the duty lawyer is looked up with the "chat" argument and the chat
        // opens with that lawyer's IM username once the request returns.
        new LawFirmPresenter(context).getDutyLawyer("chat", new RequestListener<LawyerVo>() {
            @Override
            public void onRequestSuccess(RequestResult<LawyerVo> result) {
                // A missing body or a blank IM username is treated the same as a request failure
                // and shows the same toast.
                if (result.getData() == null || StringUtils.isTrimEmpty(result.getData().getImUsername())) {
                    ToastUtils.showShort("没有获取到值班信息");
                    return;
                }

                ChatManager.getInstance().startChatFromHomeActivity(context, result.getData().getImUsername());
            }

            @Override
            public void onRequestFailure(String messages, Throwable t) {
                ToastUtils.showShort("没有获取到值班信息");
            }
        });
    }

    @JavascriptInterface
    public void previewFile(String params) {
        H5EntityVo vo = JsonParseUtil.jsonStrToObject(params, H5EntityVo.class);
        // The page's url is passed as is to OpenFileUtil for previewing.
        OpenFileUtil.previewFile(context, vo.getUrl());
    }

    /**
     * Called when the page finds the session token invalid; params is unused.
     */
    @JavascriptInterface
    public void userTokenInvalid(String params) {
        //清空用户信息
        UserManager.getInstance().deleteAllUser();

        // Stored users are deleted before the login screen starts, so that screen opens with no
        // saved user.
        Intent intent = new Intent(context, LoginActivity.class);
        // 在新任务中打开登录页，若登录页已在栈顶则复用
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Tags this launch so LoginActivity can tell it came from the web page.
        intent.putExtra("fromSource", "h5");
        context.startActivity(intent);
    }

    @JavascriptInterface
    public void goOtherWebPage(String params) {
        H5EntityVo vo = JsonParseUtil.jsonStrToObject(params, H5EntityVo.class);
        // The url is used as given, unlike callAppForNewPage, which prefixes it with the H5 base
        // address.
        ARouter.getInstance().build(AppRoute.CloudWebViewActivity)
                .withString("title", vo.getTitle())
                .withString("h5Url", vo.getUrl())
                .navigation();
    }

    @JavascriptInterface
    public void callAppForNewPage(String params) {
        try {
            H5EntityVo vo = JsonParseUtil.jsonStrToObject(params, H5EntityVo.class);

            // Closing the current page first makes the new web page replace it rather than stack
            // on top of it.
            if (vo.isFinishPrePage()) {
                AppManager.getAppManager().finishActivity();
            }

            // The page sends a path relative to the H5 base; for example a url of "/#/pages/x"
            // becomes EnvConfig.getH5MainCloud() + "/#/pages/x".
            ARouter.getInstance().build("/app/CloudWebViewActivity")
                    .withString("h5Url", EnvConfig.getH5MainCloud() + vo.getUrl())
                    .navigation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void payForApp(String params) {
        try {
            PayVo payVo = JsonParseUtil.jsonStrToObject(params, PayVo.class);
            // Only the exact payment type "ALI" uses Alipay; any other value, including a missing
            // one, falls through to WeChat Pay.
            if ("ALI".equals(payVo.getOrderPayResponse().getOrderPaymentType())) {//支付宝支付
                doAlipay(payVo);
            } else {
                weChatPay(payVo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void callAppToLogoPage(String params) {
        // Bridge methods run off the UI thread, so the route to MainActivity is posted to the
        // WebView's thread.
        webView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    ARouter.getInstance().build("/app/MainActivity").navigation();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @JavascriptInterface
    public void callAppForPhoto(String params) {
        // Only storage permissions are checked here; when they are missing an explanation dialog
        // is shown first.
        if (!PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            new AppDialog(webView.getContext())
                    .title("相机权限、文件存储权限使用说明")
                    .message("用于上传文件")
                    .negativeBtn("取消", new AppDialog.OnClickListener() {
                        @Override
                        public void onClick(AppDialog dialog) {
                            dialog.cancel();
                        }
                    })
                    .positiveBtn("确定", new AppDialog.OnClickListener() {
                        @Override
                        public void onClick(AppDialog dialog) {
                            dialog.cancel();
                            // The confirm button only closes the dialog and continues into the
                            // picker; no permission request is made on this path.
                            appForPhoto(params);
                        }
                    })
                    .show();
            // Returning here makes the picker open only after the user confirms, never straight
            // away.
            return;
        }
        appForPhoto(params);
    }

    /**
     * Parses params on the UI thread, opens the image gallery capped at the page's limit, uploads
     * each compressed image, and sends tag plus the uploaded src URLs to callJsForGetPhoto once
     * every upload has ended.
     */
    private void appForPhoto(String params) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    H5EntityVo entityVo = JsonParseUtil.jsonStrToObject(params, H5EntityVo.class);

                    PictureSelector.create((Activity) webView.getContext())
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_default_style)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(entityVo.getLimit()) // 最大图片选择数量
                        .isCompress(true)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(final List<LocalMedia> result) {
                                // Shared by all upload callbacks of this pick; "tag" is set now
                                // and "images" only when the last upload ends.
                                final Map map = new HashMap(4);
                                map.put("tag", entityVo.getTag());
                                final List<String> images = new ArrayList<>();
                                // A one-element array lets the anonymous callbacks count finished
                                // uploads; uploadFile delivers every callback on the UI thread, so
                                // these increments never run in parallel.
                                final int[] finished = {0};
                                // An empty or null selection sends nothing to the page.
                                if(result != null && result.size() > 0) {
                                    for (final LocalMedia media: result) {
                                        // Uses the compressed path because compression is on; for
                                        // example ".../IMG_1.jpg" gives the upload name
                                        // "IMG_1.jpg".
                                        String fileName = media.getCompressPath().substring(media.getCompressPath().lastIndexOf("/") + 1);
                                        uploadFile(fileName, media.getCompressPath(), new UploadListener() {
                                            @Override
                                            public void uploadSuccess(AttachmentVo vo) {
                                                images.add(vo.getSrc());
                                                finished[0]++;
                                                // Successes and failures both count, so with 3
                                                // images of which 1 fails, the third completion
                                                // sends a two-URL images list.
                                                if(finished[0] == result.size()) {
                                                    map.put("images", images);
                                                    webView.loadUrl("javascript: callJsForGetPhoto('"+JsonParseUtil.objToJson(map)+"')");
                                                }
                                            }
                                            @Override
                                            public void uploadFailed() {
                                                finished[0]++;
                                                if(finished[0] == result.size()) {
                                                    map.put("images", images);
                                                    webView.loadUrl("javascript: callJsForGetPhoto('"+JsonParseUtil.objToJson(map)+"')");
                                                }
                                            }
                                        });
                                    }
                                }
                            }
                            @Override
                            public void onCancel() {
                            }
                        });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @JavascriptInterface
    public void callAppForFile(String params) {
        // Same storage-permission gate as callAppForPhoto, but continues into appForFile, which
        // reports full attachment objects through callJsForGetFile.
        if (!PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            new AppDialog(webView.getContext())
                    .title("相机权限、文件存储权限使用说明")
                    .message("用于上传文件")
                    .negativeBtn("取消", new AppDialog.OnClickListener() {
                        @Override
                        public void onClick(AppDialog dialog) {
                            dialog.cancel();
                        }
                    })
                    .positiveBtn("确定", new AppDialog.OnClickListener() {
                        @Override
                        public void onClick(AppDialog dialog) {
                            dialog.cancel();
                            appForFile(params);
                        }
                    })
                    .show();
            return;
        }
        appForFile(params);
    }

    @JavascriptInterface
    public void callAppForSelectFile(String params) {
        try {
            H5EntityVo vo = JsonParseUtil.jsonStrToObject(params, H5EntityVo.class);
            // "camera" goes to the camera flow; "image" and "video" share callAppForFile, which
            // parses params again to choose the media type; "file" opens the system file picker;
            // any other type does nothing.
            if ("camera".equals(vo.getType())) {
                takePhotoAndPermissions(vo);
            } else if ("image".equals(vo.getType())) {
                callAppForFile(params);
            } else if ("video".equals(vo.getType())) {
                callAppForFile(params);
            } else if ("file".equals(vo.getType())) {
                // The system picker's result is not handled in this class, so no callJsForGetFile
                // call comes from this branch here.
                SelectFileUtil.selectSystemFileAndPermissions((Activity) webView.getContext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void takePhotoAndPermissions(final H5EntityVo entityVo) {
        // Taking photos needs the camera as well as storage, so all three are checked and
        // requested together.
        final String[] permissions = new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA };
        if (!PermissionUtils.isGranted(permissions)) {
            new AppDialog(webView.getContext())
                    .title("相机权限、文件存储权限使用说明")
                    .message("用于上传文件")
                    .negativeBtn("取消", new AppDialog.OnClickListener() {
                        @Override
                        public void onClick(AppDialog dialog) {
                            dialog.cancel();
                        }
                    })
                    .positiveBtn("确定", new AppDialog.OnClickListener() {
                        @Override
                        public void onClick(AppDialog dialog) {
                            dialog.cancel();
                            // Unlike the storage-only gates, confirming here actually requests the
                            // permissions, and the camera opens only if all are granted.
                            PermissionUtils.permission(permissions).callback(new PermissionUtils.SimpleCallback() {
                                @Override
                                public void onGranted() {
                                    takePhoto(entityVo);
                                }

                                @Override
                                public void onDenied() {
                                    Toast.makeText(context, "请打开相机和文件存储权限", Toast.LENGTH_SHORT).show();
                                }
                            }).request();
                        }
                    })
                    .show();
            return;
        }
        takePhoto(entityVo);
    }

    /**
     * Opens the in-app camera and uploads the captured file, answering the page through
     * callJsForGetFile with tag and files.
     */
    private void takePhoto(final H5EntityVo entityVo) {
        Intent intent = new Intent(webView.getContext(), CameraActivity.class);
        // The 257 camera_type is passed through as is to CameraActivity.
        intent.putExtra("camera_type", 257);
        // The callback is stored in a static field on CameraActivity before the activity starts,
        // so it is in place when the camera reports; a later call replaces the callback of an
        // earlier one.
        CameraActivity.mCallBack = new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                // The result is treated as a file path, and the upload name is the text after its
                // last "/".
                String fileName = data.toString().substring(data.toString().lastIndexOf("/") + 1);
                try {
                    uploadFile(fileName, data.toString(), new UploadListener() {
                        @Override
                        public void uploadSuccess(AttachmentVo vo) {
                            // A success sends a one-element files list; the payload has the same
                            // shape as notifyH5SelectedFiles but without its null guards.
                            List<AttachmentVo> list = new ArrayList<>();
                            list.add(vo);
                            Map map = new HashMap(4);
                            map.put("tag", entityVo.getTag());
                            map.put("files", list);
                            webView.loadUrl("javascript: callJsForGetFile('"+JsonParseUtil.objToJson(map)+"')");
                        }

                        @Override
                        public void uploadFailed() {
                            ToastUtils.showShort("文件上传失败");
                            // An empty files list still answers the page, so it can stop waiting
                            // after a failed upload.
                            notifyH5SelectedFiles(entityVo, new ArrayList<AttachmentVo>());
                        }
                    });
                } catch (Throwable e) {
                    e.printStackTrace();
                    ToastUtils.showShort("文件上传失败");
                    notifyH5SelectedFiles(entityVo, new ArrayList<AttachmentVo>());
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastUtils.showShort("拍照失败");
                // A camera error also answers the page with an empty list after the toast.
                notifyH5SelectedFiles(entityVo, new ArrayList<AttachmentVo>());
            }
        };
        webView.getContext().startActivity(intent);
    }

    private void appForFile(String params) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    final H5EntityVo entityVo = JsonParseUtil.jsonStrToObject(params, H5EntityVo.class);
                    int type;
                    // "video" picks video; any other type, including a missing one, picks images.
                    if("video".equals(entityVo.getType())) {
                        type = PictureMimeType.ofVideo();
                    } else {
                        type = PictureMimeType.ofImage();
                    }
                    PictureSelector.create((Activity) webView.getContext())
                        .openGallery(type)
                        .theme(R.style.picture_default_style)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(entityVo.getLimit()) // 最大图片选择数量
                        .maxVideoSelectNum(entityVo.getLimit())
                        .isCompress(true)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                // Upload, progress dialog and reply to the page are all handled by
                                // callbackH5ToDealWithFile.
                                callbackH5ToDealWithFile(entityVo, result);
                            }
                            @Override
                            public void onCancel() {
                            }
                        });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @JavascriptInterface
    public void callAppForPhotoWithCrop(String params) {
        // Parsed up front so both the dialog path and the direct path pass the same entity to
        // selectPhotoWithCrop.
        final H5EntityVo entityVo = JsonParseUtil.jsonStrToObject(params, H5EntityVo.class);
        if (!PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            new AppDialog(webView.getContext())
                    .title("相机权限、文件存储权限使用说明")
                    .message("用于拍照场景")
                    .negativeBtn("取消", new AppDialog.OnClickListener() {
                        @Override
                        public void onClick(AppDialog dialog) {
                            dialog.cancel();
                        }
                    })
                    .positiveBtn("确定", new AppDialog.OnClickListener() {
                        @Override
                        public void onClick(AppDialog dialog) {
                            dialog.cancel();
                            // As in the other storage gates, confirming proceeds without
                            // requesting permissions.
                            selectPhotoWithCrop(entityVo);
                        }
                    })
                    .show();
            return;
        }
        selectPhotoWithCrop(entityVo);
    }

    @JavascriptInterface
    public void callAppForUpdatePhone(String params) {
        // params is unused; this only opens the bind-phone screen.
        ARouter.getInstance().build("/setting/BindPhoneActivity").navigation();
    }

    @JavascriptInterface
    public void callAppForChatList(String params) {
        // params is unused; the conversation list opens with a fixed title.
        ChatManager.getInstance().startConversationActivity(webView.getContext(), "咨询记录");
    }

    @JavascriptInterface
    public void callAppForGroupChat(String params) {
        try {
            H5EntityVo vo = JsonParseUtil.jsonStrToObject(params, H5EntityVo.class);
            // imuserName from the page identifies the group passed to ChatManager.
            ChatManager.getInstance().startGroupChatActivity(context, vo.getImuserName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void callAppForDownloadFile(String params) {
        try {
            H5EntityVo vo = JsonParseUtil.jsonStrToObject(params, H5EntityVo.class);
            // A blank download address is rejected before any permission check or network work.
            if(StringUtils.isTrimEmpty(vo.getFileUrl())) {
                ToastUtils.showShort("下载地址不能为空");
                return;
            }

            // Permission handling and the download itself are delegated to FileDownloadUtils;
            // progress updates are ignored and only the final result is shown.
            FileDownloadUtils.checkPermissionAndDownloadFile(context, vo.getFileUrl(), new FileDownloadUtils.DownloadCallback() {
                @Override
                public void onProgress(int progress) {
                }
                @Override
                public void onSuccess(FileDownloadUtils.DownloadResult result) {
                    // The success dialog shows the absolute path of the saved file so the user can
                    // find it.
                    new AppDialog(context)
                            .title("文件下载成功")
                            .message("下载地址：" + result.file.getAbsolutePath())
                            .centerBtn("确定", new AppDialog.OnClickListener() {
                                @Override
                                public void onClick(AppDialog dialog) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }
                @Override
                public void onError(Exception e) {
                    ToastUtils.showShort("文件下载失败");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void callAppForWifiInfo(String params) {
        // Android returns placeholder SSID and BSSID values without location permission, so fine
        // location is requested before reading Wi-Fi info.
        PermissionUtils.
            permission(Manifest.permission.ACCESS_FINE_LOCATION)
            .callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    // Both values default to empty strings, so the page always receives wifiName
                    // and wifiBssid even when Wi-Fi is off or not connected.
                    String ssid = "";
                    String bssid = "";

                    Map map = new HashMap(4);

                    WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                    if (wifiManager != null && wifiManager.isWifiEnabled()) {
                        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                        if (wifiInfo != null) {
                            ssid = wifiInfo.getSSID();
                            // Android returns the SSID in double quotes, for example "\"HomeNet\""
                            // becomes "HomeNet"; the "<unknown ssid>" placeholder becomes an empty
                            // string.
                            if (ssid != null && !"<unknown ssid>".equals(ssid)) {
                                ssid = ssid.replace("\"", ""); // 移除双引号
                            } else {
                                ssid = "";
                            }

                            bssid = wifiInfo.getBSSID();
                            // "02:00:00:00:00:00" is the placeholder BSSID Android reports when
                            // the real value is withheld, so it is sent as empty.
                            if (bssid == null || "02:00:00:00:00:00".equals(bssid)) {
                                bssid = "";
                            }
                        }
                    }
                    map.put("wifiName", ssid);
                    map.put("wifiBssid", bssid);

                    // The JSON is built before posting, and only loadUrl runs on the UI thread.
                    final String jsonData = JsonParseUtil.objToJson(map);
                    ((Activity)context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            webView.loadUrl("javascript: callJsForWifiInfo('" + jsonData + "')");
                        }
                    });
                }

                @Override
                public void onDenied() {
                    ((Activity)context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(context, "请打开定位权限以获取WiFi信息", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            })
            .request();
    }

    @JavascriptInterface
    public void callAppForWifiSetting(String params) {
        try {
            Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
            // NEW_TASK lets the settings screen start even when context is not an Activity; a
            // failure to start is printed and swallowed.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void callAppForPermissionsWithVoice(String params) {
        // When recording is already allowed, the page is answered at once with success true and no
        // dialog.
        if (PermissionUtils.isGranted(Manifest.permission.RECORD_AUDIO)) {
            callbackVoicePermissionResult(true, "录音权限已获取");
            return;
        }

        new AppDialog(webView.getContext())
                .title("录音权限使用说明")
                .message("为了使用语音功能，需要获取您的录音权限。该权限仅用于录制语音消息，不会在后台偷偷录音。")
                .negativeBtn("取消", new AppDialog.OnClickListener() {
                    @Override
                    public void onClick(AppDialog dialog) {
                        dialog.cancel();
                        // Cancelling the explanation dialog still answers the page, with success
                        // false.
                        callbackVoicePermissionResult(false, "用户取消了录音权限申请");
                    }
                })
                .positiveBtn("同意", new AppDialog.OnClickListener() {
                    @Override
                    public void onClick(AppDialog dialog) {
                        dialog.cancel();
                        requestVoicePermission();
                    }
                })
                .show();
    }

    /**
     * Runs the system permission request after the user agreed in the dialog; each outcome is
     * reported to the page through callbackVoicePermissionResult.
     */
    private void requestVoicePermission() {
        PermissionUtils.permission(Manifest.permission.RECORD_AUDIO)
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        callbackVoicePermissionResult(true, "录音权限获取成功");
                    }

                    @Override
                    public void onDenied() {
                        ToastUtils.showShort("请打开录音权限");
                        callbackVoicePermissionResult(false, "录音权限获取失败，请在设置中手动开启");
                    }
                })
                .request();
    }

    /**
     * Builds a success flag and message into a map and sends it to callJsForVoicePermission on the
     * UI thread, since some callers run on the bridge thread.
     */
    private void callbackVoicePermissionResult(boolean success, String message) {
        final Map result = new HashMap(4);
        result.put("success", success);
        result.put("message", message);

        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl("javascript: callJsForVoicePermission('" + JsonParseUtil.objToJson(result) + "')");
            }
        });
    }

    /**
     * Allows a single image, cropped to a 1:1 ratio and compressed, and passes the result to
     * callbackH5ToDealWithFile like the plain file picker.
     */
    private void selectPhotoWithCrop(final H5EntityVo entityVo) {
        PictureSelector.create((Activity) webView.getContext())
            .openGallery(PictureMimeType.ofImage())
            .theme(R.style.picture_default_style)
            .imageEngine(GlideEngine.createGlideEngine())
            .maxSelectNum(1) // 图片选择数量
            .isCompress(true)
            .isEnableCrop(true)// 是否裁剪
            .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
            .forResult(new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(List<LocalMedia> result) {
                    callbackH5ToDealWithFile(entityVo, result);
                }

                @Override
                public void onCancel() {
                }
            });
    }

    /**
     * 通知H5处理文件
     *
     * @param entityVo h5传递过来的数据
     * @param result   选择的文件
     */
    private void callbackH5ToDealWithFile(final H5EntityVo entityVo, List<LocalMedia> result) {
        // A null or empty selection still answers the page with an empty files list, and no
        // progress dialog is shown.
        if (result == null || result.isEmpty()) {
            notifyH5SelectedFiles(entityVo, new ArrayList<AttachmentVo>());
            return;
        }

        final List<AttachmentVo> finalTaskResultFileList = new ArrayList<>(); //文件池，存放上传完成的文件信息
        // Shown for the whole batch and dismissed only in finishFileCallback after the last item
        // ends.
        final ProgressHUD progressDialog = new ProgressHUD(webView.getContext());
        progressDialog.show();

        final int totalTaskResultNum = result.size(); //上传请求的文件的总数量
        final int[] requestTaskResultNum = {0}; //已经结束的上传数量
        // Set to true by any failed item and never cleared, so one failure marks the whole batch.
        final boolean[] hasFailed = {false};

        for (LocalMedia media : result) {
            // The path depends on media type; a blank path or name means the item cannot be
            // uploaded.
            String filePath = getUploadFilePath(entityVo, media);
            String fileName = getUploadFileName(media, filePath);
            // Unusable items count as finished failures without uploading, so the total is still
            // reached; with 2 items where the first has no path, the second item's completion
            // brings the count to 2 and finishes the batch.
            if (StringUtils.isTrimEmpty(filePath) || StringUtils.isTrimEmpty(fileName)) {
                hasFailed[0] = true;
                requestTaskResultNum[0]++;
                // Each item raises the count exactly once, so finishFileCallback runs once, when
                // the last item ends.
                if (requestTaskResultNum[0] >= totalTaskResultNum) {
                    finishFileCallback(entityVo, finalTaskResultFileList, progressDialog, hasFailed[0]);
                }
                continue;
            }

            try {
                uploadFile(fileName, filePath, new UploadListener() {
                    @Override
                    public void uploadSuccess(AttachmentVo attachment) {
                        // A success callback with no attachment is counted as a failure rather
                        // than adding null to the list.
                        if (attachment != null) {
                            finalTaskResultFileList.add(attachment);
                        } else {
                            hasFailed[0] = true;
                        }
                        requestTaskResultNum[0]++;
                        if (requestTaskResultNum[0] >= totalTaskResultNum) {
                            finishFileCallback(entityVo, finalTaskResultFileList, progressDialog, hasFailed[0]);
                        }
                    }

                    @Override
                    public void uploadFailed() {
                        hasFailed[0] = true;
                        requestTaskResultNum[0]++;
                        if (requestTaskResultNum[0] >= totalTaskResultNum) {
                            finishFileCallback(entityVo, finalTaskResultFileList, progressDialog, hasFailed[0]);
                        }
                    }
                });
            } catch (Throwable e) {
                e.printStackTrace();
                hasFailed[0] = true;
                requestTaskResultNum[0]++;
                if (requestTaskResultNum[0] >= totalTaskResultNum) {
                    finishFileCallback(entityVo, finalTaskResultFileList, progressDialog, hasFailed[0]);
                }
            }
        }
    }

    /**
     * Videos use the real path, falling back to path; images prefer the compressed path, then the
     * real path, then path; a null media gives "", which the caller treats as a failure.
     */
    private String getUploadFilePath(H5EntityVo vo, LocalMedia media) {
        if (media == null) {
            return "";
        }

        if ("video".equals(vo.getType())) {
            return StringUtils.isTrimEmpty(media.getRealPath()) ? media.getPath() : media.getRealPath();
        }

        if (!StringUtils.isTrimEmpty(media.getCompressPath())) {
            return media.getCompressPath();
        }

        if (!StringUtils.isTrimEmpty(media.getRealPath())) {
            return media.getRealPath();
        }

        return media.getPath();
    }

    /**
     * Prefers the media's own file name; otherwise takes the text after the last "/", for example
     * "/sdcard/DCIM/a.mp4" gives "a.mp4", or the whole path when it has no "/".
     */
    private String getUploadFileName(LocalMedia media, String filePath) {
        if (media != null && !StringUtils.isTrimEmpty(media.getFileName())) {
            return media.getFileName();
        }

        if (StringUtils.isTrimEmpty(filePath)) {
            return "";
        }

        int index = filePath.lastIndexOf("/");
        return index > -1 ? filePath.substring(index + 1) : filePath;
    }

    private void finishFileCallback(H5EntityVo entityVo, List<AttachmentVo> resultList,
                                    ProgressHUD progressDialog, boolean hasFailed) {
        // The dialog is dismissed before the toast and the page reply, and only if it is still
        // showing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        // All items failing shows "upload failed"; some failing shows "partly failed", for example
        // 3 items with 1 failure leaves 2 in the list; no failure shows no toast.
        if (hasFailed && resultList.isEmpty()) {
            ToastUtils.showShort("文件上传失败");
        } else if (hasFailed) {
            ToastUtils.showShort("部分文件上传失败");
        }

        // The page is always answered, even when every item failed and the list is empty.
        notifyH5SelectedFiles(entityVo, resultList);
    }

    /**
     * Null-safe: a missing entity sends an empty tag and a missing list sends an empty files list,
     * so callJsForGetFile always gets both keys.
     */
    private void notifyH5SelectedFiles(H5EntityVo entityVo, List<AttachmentVo> resultList) {
        Map map = new HashMap(4);
        map.put("tag", entityVo == null ? "" : entityVo.getTag());
        map.put("files", resultList == null ? new ArrayList<AttachmentVo>() : resultList);
        webView.loadUrl("javascript: callJsForGetFile('" + JsonParseUtil.objToJson(map) + "')");
    }

    private void doAlipay(final PayVo payVo) {
        // The server-signed order string from the page's payment response is handed to Alipay as
        // is.
        Alipay alipay = new Alipay(context, payVo.getOrderPayResponse().getBodyString(), new Alipay.AlipayResultCallBack() {
            @Override
            public void onSuccess() {
                ToastUtils.showShort("支付成功");
                // Closing the current page first makes the success page replace it when a url is
                // given.
                if (payVo.isCloseCurrentPage()) {
                    AppManager.getAppManager().finishActivity();
                }
                if (!StringUtils.isTrimEmpty(payVo.getUrl())) {
                    // The success url is relative to the H5 base address, the same as
                    // callAppForNewPage.
                    ARouter.getInstance().build("/app/CloudWebViewActivity")
                            .withString("h5Url", EnvConfig.getH5MainCloud() + payVo.getUrl())
                            .navigation();
                }

                ((Activity)context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The whole PayVo, as sent by the page, is serialized back to
                        // callJsPaySuccess.
                        webView.loadUrl("javascript: callJsPaySuccess('"+JsonParseUtil.objToJson(payVo)+"')");
                    }
                });
            }

            @Override
            public void onDealing() {
                ToastUtils.showShort("支付处理中...");
            }

            @Override
            public void onError(final int error_code) {
                // Codes 1, 2 and 3 get specific messages; any other code gets a generic
                // payment-error message.
                switch (error_code) {
                    case 1:
                        ToastUtils.showShort("支付失败:支付结果解析错误");
                        break;
                    case 2:
                        ToastUtils.showShort("支付错误:支付码支付失败");
                        break;
                    case 3:
                        ToastUtils.showShort("支付失败:网络连接错误");
                        break;
                    default:
                        ToastUtils.showShort("支付错误:支付错误");
                        break;
                }

                if (payVo.isCloseCurrentPage()) {
                    AppManager.getAppManager().finishActivity();
                }
                // Errors use errorUrl rather than url, so the page can choose a separate failure
                // page.
                if (!StringUtils.isTrimEmpty(payVo.getErrorUrl())) {
                    ARouter.getInstance().build("/app/CloudWebViewActivity")
                            .withString("h5Url", EnvConfig.getH5MainCloud() + payVo.getErrorUrl())
                            .navigation();
                }

                ((Activity)context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The code is stored on the PayVo before it is serialized, so the page
                        // reads it from the callJsPayFailed payload.
                        payVo.setErrorCode(error_code);
                        webView.loadUrl("javascript: callJsPayFailed('"+JsonParseUtil.objToJson(payVo)+"')");
                    }
                });
            }

            @Override
            public void onCancel() {
                ToastUtils.showShort("支付取消");
                if (payVo.isCloseCurrentPage()) {
                    AppManager.getAppManager().finishActivity();
                }
                if (!StringUtils.isTrimEmpty(payVo.getErrorUrl())) {
                    ARouter.getInstance().build("/app/CloudWebViewActivity")
                            .withString("h5Url", EnvConfig.getH5MainCloud() + payVo.getErrorUrl())
                            .navigation();
                }

                ((Activity)context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Cancellation is reported through callJsPayFailed with errorCode 9999,
                        // which sets it apart from the Alipay error codes above.
                        payVo.setErrorCode(9999);
                        webView.loadUrl("javascript: callJsPayFailed('"+JsonParseUtil.objToJson(payVo)+"')");
                    }
                });
            }
        });
        alipay.doPay();
    }

    //微信支付
    private void weChatPay(PayVo payVo) {
        // The order and the page are handed to WXPayEntryActivity through static fields before the
        // request is sent; a later payment replaces them.
        WXPayEntryActivity.payVo = payVo;
        WXPayEntryActivity.webView = this.webView;
        // The same app id string is used to create the API, register the app and fill the request,
        // and all three must match.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        wxapi.registerApp("YOUR_WECHAT_APP_ID");

        PayReq request = new PayReq();
        request.appId = "YOUR_WECHAT_APP_ID";
        request.partnerId = payVo.getOrderPayResponse().getPartnerId();
        request.prepayId = payVo.getOrderPayResponse().getPrepayId();
        // "Sign=WXPay" is the fixed package value the WeChat SDK uses for app payment requests.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = payVo.getOrderPayResponse().getNonceStr();
        // The timestamp is sent as a string, built by concatenation.
        request.timeStamp = payVo.getOrderPayResponse().getTimeStamp() + "";
        request.sign = payVo.getOrderPayResponse().getPaySign();
        // sendReq returns false when the request cannot reach WeChat; the payment result itself
        // does not come back to this method.
        if (!wxapi.sendReq(request)) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showShort("未安装微信或者微信版本过低");
                }
            });
        }
    }

    @JavascriptInterface
    public void openMiniProgram(String params) {
        try {
            H5EntityVo entityVo = JsonParseUtil.jsonStrToObject(params, H5EntityVo.class);
            // The page's path is passed to UmengShareUtils.openWechat as the mini-program path.
            UmengShareUtils.openWechat(context, entityVo.getPath());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void goNativeDetail(String params) {
        try {
            H5EntityVo entityVo = JsonParseUtil.jsonStrToObject(params, H5EntityVo.class);
            // The id must be numeric; a non-numeric or missing id throws, is printed, and no
            // screen opens.
            ARouter.getInstance().build("/app/BigBoardDetailActivity")
                    .withInt("id", Integer.parseInt(entityVo.getId()))
                    .navigation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @JavascriptInterface
    public void shareRegister(final String params) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    H5EntityVo entityVo = JsonParseUtil.jsonStrToObject(params, H5EntityVo.class);
                    // Shares the page's path as a link with a fixed title and description and no
                    // image.
                    UmengShareUtils.shareLink(context, entityVo.getPath(), "邀您加入示例互联网法治社区", "共享生活、事业法律信任双保障", null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /***
     * 打开二维码弹窗
     * @param params
     */
    @JavascriptInterface
    public void openVisitingCard(final String params) {
        // Posted because the popup is created and shown from the UI thread, anchored at the bottom
        // of the WebView.
        webView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    H5EntityVo entityVo = JsonParseUtil.jsonStrToObject(params, H5EntityVo.class);
                    new ShareCodePopup(context,entityVo.getPath()).showBottom(webView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    @JavascriptInterface
    public void goSpecial(String params) {
        // The target activity is named by a class-name string, so renaming that class breaks this
        // call without a compile error.
        Intent intent = new Intent().setClassName(context, "com.caldalia.zhonghuei.activity.ZXWTActivity");
        intent.putExtra("type", "1");
        context.startActivity(intent);
    }

    /***
     * 兑换亚卡
     * @param params
     */
    @JavascriptInterface
    public void exchangeYakCard(String params) {
        // params is unused; this only opens the card exchange screen.
        ARouter.getInstance().build("/coupon/ExchangeYakCardActivity")
                .navigation();
    }

    @JavascriptInterface
    public void legalGuarantee(String params) {
        // params is unused; this only opens the guarantee screen.
        ARouter.getInstance().build("/app/VersionEnsureActivity")
                .navigation();
    }

    /***
     * 分享文章、动态
     * @param params
     */
    @JavascriptInterface
    public void callAppToShareArticle(final String params) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    H5EntityVo entityVo = JsonParseUtil.jsonStrToObject(params, H5EntityVo.class);
                    // The share link is built from the H5 base, for example id "42" gives base +
                    // "/#/pages/contentpage/contentpage?id=42".
                    String url = EnvConfig.getH5MainCloud() + "/#/pages/contentpage/contentpage?id=" + entityVo.getId();
                    // Only the article type "dynamic" uses the dynamic share; any other value
                    // shares as an article.
                    if ("dynamic".equals(entityVo.getArticleType())) {//动态
                        UmengShareUtils.shareDynamicWithId(context, url);
                    } else {
                        UmengShareUtils.shareArticleWithId(context, url);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /***
     * 分享连接
     * @param params
     */
    @JavascriptInterface
    public void callAppToUrl(final String params) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    H5EntityVo entityVo = JsonParseUtil.jsonStrToObject(params, H5EntityVo.class);
                    // Uses msg and image for the description and picture, while callAppToShare
                    // reads desc and images.
                    UmengShareUtils.shareLink(context, entityVo.getUrl(), entityVo.getTitle(), entityVo.getMsg(), entityVo.getImage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /***
     * 分享连接
     * @param params
     */
    @JavascriptInterface
    public void callAppToShare(final String params) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    H5EntityVo entityVo = JsonParseUtil.jsonStrToObject(params, H5EntityVo.class);
                    // Same share call as callAppToUrl but fed from the desc and images fields.
                    UmengShareUtils.shareLink(context, entityVo.getUrl(), entityVo.getTitle(), entityVo.getDesc(), entityVo.getImages());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /***
     * 一键委托
     * @param params
     */
    @JavascriptInterface
    public void joinGuaranteePlan(String params) {
        // params is unused; the recommended user list opens in hire mode.
        ARouter.getInstance().build("/ltsqNew/RecommendUserListActivity")
                .withBoolean("isHire", true)
                .navigation();
    }

    @JavascriptInterface
    public void callAppForChatAndCoupon(String params) {
        try {
            H5EntityVo entityVo = JsonParseUtil.jsonStrToObject(params, H5EntityVo.class);
            // The coupon object is serialized to JSON and sent to the IM user named by imuserName.
            ChatManager.getInstance().sendCoupon(context, entityVo.getImuserName(), JsonParseUtil.objToJson(entityVo.getDiscountCoupon()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void callAppForLifeRecords(String params) {
        try {
            H5EntityVo entityVo = JsonParseUtil.jsonStrToObject(params, H5EntityVo.class);
            ARouter.getInstance().build("/ltlq/LifeCauseRecordActivity")
                    .withString("type", entityVo.getType())
                    .withInt("tabIndex", entityVo.getTabIndex())
                    .navigation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void callAppForMeetingDetail(String params) {
        try {
            H5EntityVo vo = JsonParseUtil.jsonStrToObject(params, H5EntityVo.class);
            MeetingManager.getInstance().startMeetingDetailActivity(webView.getContext(), vo.getMeetingNum());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void callAppJoinTheMeeting(String params) {
        try {
            H5EntityVo vo = JsonParseUtil.jsonStrToObject(params, H5EntityVo.class);
            MeetingManager.getInstance().joinRoom(webView.getContext(), vo.getMeetingNum(), vo.getMeetingPassword());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void callAppEnterMainMeeting(String params) {
        try {
            MeetingManager.getInstance().enterMainMeetingActivity(webView.getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void saveH5Data(String params) {
        try {
            H5EntityVo entityVo = JsonParseUtil.jsonStrToObject(params, H5EntityVo.class);
            // Stored in a static application field, so each save replaces the previous value for
            // the whole app.
            BaseApplication.h5Data = entityVo.getH5Data();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void callForBrowser(String params) {
        try {
            H5EntityVo entityVo = JsonParseUtil.jsonStrToObject(params, H5EntityVo.class);

            Intent action = new Intent(Intent.ACTION_VIEW);
            // A blank url leaves the intent with no data; if nothing handles it, the start fails
            // and the exception is printed.
            if(!StringUtils.isTrimEmpty(entityVo.getUrl())) {
                action.setData(Uri.parse(entityVo.getUrl()));
            }
            context.startActivity(action);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void callForCopy(String params) {
        try {
            H5EntityVo entityVo = JsonParseUtil.jsonStrToObject(params, H5EntityVo.class);
            // The title field carries the text to copy; blank text is rejected with a toast.
            if(StringUtils.isTrimEmpty(entityVo.getTitle())) {
                ToastUtils.showShort("复制内容不能为空");
                return;
            }

            ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("label", entityVo.getTitle());
            cmb.setPrimaryClip(clipData);
            ToastUtils.showShort("复制成功");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * synchronized only covers starting the upload, not its completion; both results are forwarded
     * on the UI thread, so callers update their counters on one thread.
     */
    private synchronized void uploadFile(final String fileName,
                                         final String filePath,
                                         final UploadListener listener) {
        UploadManager.getInstance()
            .uploadSingeFileAndCompress(webView.getContext(), fileName, filePath, new UploadManager.UploadListener() {
                @Override
                public void uploadSuccess(final AttachmentVo attachmentVo) {
                    ((Activity) webView.getContext()).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            listener.uploadSuccess(attachmentVo);
                        }
                    });
                }

                @Override
                public void uploadFailed() {
                    ((Activity) webView.getContext()).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // This failure toast is shown on top of any toast the caller shows for
                            // the same failure.
                            ToastUtils.showShort("阿里云上传失败");
                            listener.uploadFailed();
                        }
                    });
                }
            });
    }

    /**
     * The bridge's own listener; every result from UploadManager is passed on to it on the UI
     * thread.
     */
    public interface UploadListener {
        void uploadSuccess(AttachmentVo vo);
        void uploadFailed();
    }
}
