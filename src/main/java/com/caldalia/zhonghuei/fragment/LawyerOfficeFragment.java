package com.caldalia.zhonghuei.fragment;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshWebView;
import com.hyphenate.chat.EMClient;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.activity.common.LoginActivity;
import com.caldalia.zhonghuei.activity.member.UserManageCenterActivity;
import com.caldalia.zhonghuei.app.RequestNetManager;
import com.caldalia.zhonghuei.app.UserHelper;
import com.caldalia.zhonghuei.util.ZHApplication;
import com.caldalia.zhonghuei.base.BaseRequestData;
import com.caldalia.zhonghuei.base.BaseWebviewFragment;
import com.caldalia.zhonghuei.bean.LawyerOfficeBean;
import com.caldalia.zhonghuei.bean.WxShareInfo;
import com.caldalia.zhonghuei.network.requestInner.IRequestResultCallBack;
import com.caldalia.zhonghuei.util.SPUtils;
import com.caldalia.zhonghuei.webnative.MianJSPllugin;
import com.caldalia.zhonghuei.weight.ConfirmDialog;
import com.caldalia.zhonghuei.weight.RigistNoticeDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Shows the lawyer office home page in a pull-to-refresh web view. The page address is not known
 * at creation; it comes from the getLawyerHome response (request 1081), and the same request runs
 * again after the management or login screens return.
 */
public class LawyerOfficeFragment extends BaseWebviewFragment implements
        View.OnClickListener, IRequestResultCallBack {

    private LinearLayout ll_SendMyCode;
    private LinearLayout ll_ManageOffice;
    private LinearLayout ll_LogOut;

    private PullToRefreshWebView pullToRefreshWebView;
    private WebView webView;
    private String weburl;
    private MianJSPllugin mianJSPllugin;

    private LawyerOfficeBean officeBean;
    private PopupWindow popupWindow;
    private View windowView;
    private RequestNetManager netManager;
    private WxShareInfo shareInfo;

    private RigistNoticeDialog dialog;
    private ImageView img_RightIcon;
    private TextView tv_title;

    private int INTENT_CODE=1000;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lawyeroffice_fragment, null);
        windowView = inflater.inflate(R.layout.popu_window_catalog, null);
        mContext = getContext();
        netManager = RequestNetManager.getInstance();
        initUI(view);
        initPopuView();
        confingWeb();
        // Sent after the web view is set up. Until the response arrives, weburl stays null,
        // getWebURL returns null, and the share entry does nothing.
        netManager.getLawyerHome(this);
        return view;
    }

    private void initUI(View view) {
        img_RightIcon = (ImageView) view.findViewById(R.id.img_RightIcon);
        pullToRefreshWebView = (PullToRefreshWebView) view.findViewById(R.id.webView);
        // Only pull-down refresh is enabled, which is why onPullUpToRefresh is left empty.
        pullToRefreshWebView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        pullToRefreshWebView.setPullToRefreshOverScrollEnabled(false);
        webView = pullToRefreshWebView.getRefreshableView();

        tv_title= (TextView) view.findViewById(R.id.tv_title);
        dialog = new RigistNoticeDialog(mContext);
        img_RightIcon.setOnClickListener(this);

        pullToRefreshWebView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<WebView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<WebView> refreshView) {
                // Without a loaded page there is nothing to reload, so the home data is requested
                // again and the indicator is stopped here.
                if (TextUtils.isEmpty(weburl)) {
                    netManager.getLawyerHome(LawyerOfficeFragment.this);
                    pullToRefreshWebView.onRefreshComplete();
                    return;
                }
                // Otherwise the refresh indicator is not stopped here; onPageFinished stops it
                // once the reloaded page finishes.
                webView.reload();
            }
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<WebView> refreshView) {

            }
        });
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false lets the WebView load every URL itself instead of handing it to another
        // app.
        return false;
    }

    @Override
    public void onReceivedTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
    }

    @Override
    public void onProgressChanged(int newProgress) {
    }

    @Override
    public void onPageStarted() {
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Pages also finish loading without a pull (the first load and in-page navigation), so
        // completion is signalled only while a refresh is actually running.
        if (pullToRefreshWebView.isRefreshing()) {
            pullToRefreshWebView.onRefreshComplete();
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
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
    protected WebView getWebView() {
        return webView;
    }

    @Override
    protected String getWebURL() {
        return weburl;
    }

    @Override
    public void onSuccess(int requestCode, int statusCode, BaseRequestData<?> result) {
        // Result code 10000 means success and is then routed by request: 1081 carries a
        // LawyerOfficeBean, 1004 is the logout reply. Code 10001 opens login. Any other code shows
        // the server message, or nothing if it is empty.
        int code = result.getCode();
        String msg = result.getMsg();
        if (code == 10000) {
            if (requestCode == 1081) {
                officeBean = (LawyerOfficeBean) result.getData();
                showOffice();
            } else if (requestCode == 1004) {
                userLogoutResult();
            }
        } else if (code == 10001) {
            startActivity(new Intent(mContext, LoginActivity.class));
        } else {
            if (!TextUtils.isEmpty(msg)) {
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFinish(int resultCode, int errorCode, String errorMessage) {
    }

    /**
     * A null bean leaves the previous URL and share data untouched.
     */
    private void showOffice() {
        if (officeBean != null) {
            // weburl is assigned before loadWebUrl because getWebURL returns this field.
            weburl = officeBean.getHomeUrl();
            loadWebUrl();
            mianJSPllugin = jsPlugin.getMaiJSPluginInstance();
            // shareInfo is built only here, so "send my code" is silently ignored until the home
            // data has loaded once.
            shareInfo = new WxShareInfo();
            shareInfo.setTitle(officeBean.getTitle());
            shareInfo.setDesc(officeBean.getDesc());
            shareInfo.setImgUrl(officeBean.getImgUrl());
            shareInfo.setLink(officeBean.getLink());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_RightIcon:
                showPopuWindow();
                break;
            case R.id.ll_SendMyCode:
                // Popup rows can only be clicked while the popup is shown, so popupWindow has
                // already been created by showPopuWindow.
                popupWindow.dismiss();
                if (shareInfo != null) {
                    umengShare(shareInfo);
                }
                break;
            case R.id.ll_ManageOffice:
                popupWindow.dismiss();
                Intent intent=new Intent(getActivity(),UserManageCenterActivity.class);
                // Any return with INTENT_CODE, whatever the result code, reloads the home data in
                // onActivityResult.
                startActivityForResult(intent,INTENT_CODE);
                break;
            case R.id.ll_LogOut:
                popupWindow.dismiss();
                userLogout();
                break;
            default:
                break;
        }
    }

    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    private void userLogout() {
        // An empty stored sso_cookie is treated as already logged out, so no confirmation or
        // request is made.
        String sso_cookies = SPUtils.get(mContext, "sso_cookie", "").toString();
        if (TextUtils.isEmpty(sso_cookies)) {
            Toast.makeText(mContext, "您已经退出登录了", Toast.LENGTH_SHORT).show();
        } else {
            ConfirmDialog.initCustomDialog(mContext, "系统提示", "确认退出登录吗?", new ConfirmDialog.IConfirmCommitCallBack() {
                @Override
                public void onClickPositiveClick() {
                    // The server and IM logouts are started together. Local state is cleared only
                    // when the server answers 1004 with code 10000, so a failed server logout
                    // leaves the local session in place.
                    netManager.logout(mContext, LawyerOfficeFragment.this);  //服务器退出
                    EMClient.getInstance().logout(true);
                }
            });
        }
    }

    /**
     * Clears the cookie first, then refreshCookies, so the application reloads cookies that are
     * already empty. Login is opened for a result, so coming back reloads the home data.
     */
    private void userLogoutResult() {
        Toast.makeText(mContext, "退出成功", Toast.LENGTH_SHORT).show();
        SPUtils.put(mContext, "sso_cookie", "");
        SPUtils.put(mContext, "NIM_COUNT", "");
        SPUtils.put(mContext, "NIM_TOKEN", "");
        ZHApplication.refreshCookies();  //本地退出
        UserHelper.getInstance(mContext).clearCurrentUserInfo();
        Intent intent = new Intent(mContext, LoginActivity.class);
        intent.putExtra("IS_LOGOUT", true);
        startActivityForResult(intent,INTENT_CODE);
    }

    private void initPopuView() {
        ll_LogOut = (LinearLayout) windowView.findViewById(R.id.ll_LogOut);
        ll_SendMyCode = (LinearLayout) windowView.findViewById(R.id.ll_SendMyCode);
        ll_ManageOffice = (LinearLayout) windowView.findViewById(R.id.ll_ManageOffice);
        ll_LogOut.setOnClickListener(this);
        ll_SendMyCode.setOnClickListener(this);
        ll_ManageOffice.setOnClickListener(this);
    }

    private void showPopuWindow() {
        // A new PopupWindow is built on every tap but reuses the same windowView, whose click
        // listeners were attached once in initPopuView.
        popupWindow = new PopupWindow(mContext);
        popupWindow.setContentView(windowView);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable, with a non-null background, lets a tap outside or Back
        // close the popup. The transparent drawable satisfies the background requirement without
        // drawing anything.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        popupWindow.setBackgroundDrawable(dw);
        // The x offset is in pixels, moving the menu 310 px left of the icon so it stays on screen
        // below the right-hand corner.
        popupWindow.showAsDropDown(img_RightIcon, -310, 0);
    }

    public void umengShare(WxShareInfo shareInfo) {
        if (shareInfo != null) {
            UMImage imageurl = new UMImage(getContext(), shareInfo.getImgUrl());
            UMWeb web = new UMWeb(shareInfo.getLink());
            web.setTitle(shareInfo.getTitle());
            web.setThumb(imageurl);
            web.setDescription(shareInfo.getDesc());
            // Only WeChat and WeChat Moments are offered. umShareListener ignores every outcome.
            new ShareAction(getActivity()).withMedia(web)
                    .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setCallback(umShareListener)
                    .open();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The flag is cleared before the dialog is shown, so the notice appears only the first
        // time this tab becomes visible while the flag is true. The flag is the IS_FIRST_ENTRY
        // extra that the registration starts the main screen with.
        if (isVisibleToUser && getActivity().getIntent().getBooleanExtra("IS_FIRST_ENTRY", false)) {
            getActivity().getIntent().removeExtra("IS_FIRST_ENTRY");
            dialog.showNoticeDialog();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //返回后重新加载
        if(requestCode==INTENT_CODE){
            netManager.getLawyerHome(this);
        }
    }
}
