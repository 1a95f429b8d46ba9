/*
 * Lets JavaScript in a web page drive native screens through methods the WebView exposes. Most
 * methods build an explicit Intent for one fixed activity and start it from the held context.
 * getCookies hands out the stored session cookie only after checking the host of the page the
 * WebView is showing. Other methods forward header styling to a MianJSPllugin helper, open a URL
 * in a new web screen, or finish the hosting activity. The context is cast to Activity in several
 * methods, so it must be one.
 */
package com.caldalia.zhonghuei.webnative;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.caldalia.zhonghuei.activity.common.LoginActivity;
import com.caldalia.zhonghuei.activity.common.WebActivity;
import com.caldalia.zhonghuei.activity.member.LawyerPracticeInfoActivity;
import com.caldalia.zhonghuei.activity.member.LawyerTalkRecorderActivity;
import com.caldalia.zhonghuei.activity.member.UserTelRecorderActivity;
import com.caldalia.zhonghuei.activity.operation.JoinProResultActivity;
import com.caldalia.zhonghuei.activity.platformres.PlatformResApplyRecordActivity;
import com.caldalia.zhonghuei.activity.platformres.PlatformResMainActivity;
import com.caldalia.zhonghuei.activity.platformres.PlatformResMyShareResActivity;
import com.caldalia.zhonghuei.activity.platformres.PlatformResSeekListActivity;
import com.caldalia.zhonghuei.activity.workinvitat.WorkInvitatMainActivity;
import com.caldalia.zhonghuei.activity.workinvitat.WorkPartnerMyWorkActivity;
import com.caldalia.zhonghuei.app.CommonFun;
import com.rennolix.xun.helper.ConversationActivity;
import com.caldalia.zhonghuei.util.SPUtils;
import com.lib.config.EnvConfig;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public class ZhongHuiJSPlugin {
    /**
     * Cast to Activity by getCookies, openNewView, successApplyActivity and
     * closeWebAndRefreshView, which throw ClassCastException for any other kind of context.
     */
    private Context mContext;
    /**
     * Built once from the same context in the constructor, then shared by setWebHeadStyle and by
     * getMaiJSPluginInstance.
     */
    private MianJSPllugin mianJSPllugin;
    /**
     * Read only by getCookies, to learn the address of the page currently loaded.
     */
    private WebView webView;

    public ZhongHuiJSPlugin(Context mContext, WebView webView) {
        this.mContext = mContext;
        this.webView = webView;
        mianJSPllugin = new MianJSPllugin(mContext);
    }

    /**
     * Returns the same helper that setWebHeadStyle forwards to, so both paths act on one object.
     */
    public MianJSPllugin getMaiJSPluginInstance() {
        return mianJSPllugin;
    }

    /**
     * This and the other no-argument launchers below start their activity on the calling thread
     * with an intent that carries no extras.
     */
    @JavascriptInterface
    public void showLoginView() {
        Intent intent = new Intent(mContext, LoginActivity.class);
        mContext.startActivity(intent);
    }

    @JavascriptInterface
    public String getCookies() {
        // The session cookie goes only to a page of the app's own web or legacy address. The
        // page's address is read on the UI thread, where the web view lives.
        FutureTask<String> pageUrl = new FutureTask<>(webView::getUrl);
        ((Activity) mContext).runOnUiThread(pageUrl);
        // get() blocks this caller until the UI thread has run getUrl, so the host check sees the
        // page shown at call time.
        try {
            // String.valueOf turns a null address into the text "null", which parses with no host,
            // so a WebView with no page gets "".
            String host = Uri.parse(String.valueOf(pageUrl.get())).getHost();
            // Only hosts are compared, not scheme, port or path, so any page on either configured
            // host passes.
            if (host == null || !(host.equals(Uri.parse(EnvConfig.getH5Main()).getHost())
                    || host.equals(Uri.parse(EnvConfig.getLegacyAddress()).getHost()))) {
                return "";
            }
        } catch (InterruptedException | ExecutionException e) {
            // An interrupted wait or a getUrl failure gives the same empty answer as a host
            // mismatch.
            return "";
        }
        // Read from stored preferences under "sso_cookie" with an empty default, then converted to
        // text.
        String sso_cookies = SPUtils.get(mContext, "sso_cookie", "").toString();
        return sso_cookies;
    }

    /**
     * Posts the launch to the UI thread and passes the url unchanged as the WEB_URL extra.
     */
    @JavascriptInterface
    public void openNewView(final String url) {
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(mContext, WebActivity.class);
                intent.putExtra("WEB_URL", url);
                mContext.startActivity(intent);
            }
        });
    }

    @JavascriptInterface
    public void replyQuestion() {
        Intent intent = new Intent(mContext, ConversationActivity.class);
        mContext.startActivity(intent);
    }

    @JavascriptInterface
    public void workInvite() {
        Intent intent = new Intent(mContext, WorkInvitatMainActivity.class);
        mContext.startActivity(intent);
    }

    @JavascriptInterface
    public void myWork() {
        Intent intent = new Intent(mContext, WorkPartnerMyWorkActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Opens the same screen as businessCooper, so page script reaches it by either name.
     */
    @JavascriptInterface
    public void bussinessCooperation() {
        Intent intent = new Intent(mContext, PlatformResSeekListActivity.class);
        mContext.startActivity(intent);
    }

    @JavascriptInterface
    public void resourceShare() {
        Intent intent = new Intent(mContext, PlatformResMyShareResActivity.class);
        mContext.startActivity(intent);
    }

    @JavascriptInterface
    public void myApplication() {
        Intent intent = new Intent(mContext, PlatformResApplyRecordActivity.class);
        mContext.startActivity(intent);
    }

    @JavascriptInterface
    public void showPlatformResource() {
        Intent intent = new Intent(mContext, PlatformResMainActivity.class);
        mContext.startActivity(intent);

    }

    @JavascriptInterface
    public void showPhoneRecord() {
        Intent intent = new Intent(mContext, UserTelRecorderActivity.class);
        mContext.startActivity(intent);
    }

    @JavascriptInterface
    public void showInterviewList() {
        Intent intent = new Intent(mContext, LawyerTalkRecorderActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * 加入专区成功
     */
    @JavascriptInterface
    public void successApplyActivity() {
        // Starts the result screen, then finishes the hosting activity, so going back from the
        // result skips this page.
        Intent intent = new Intent(mContext, JoinProResultActivity.class);
        mContext.startActivity(intent);
        ((Activity) mContext).finish();
    }

    /**
     * 商务合作
     */
    @JavascriptInterface
    public void businessCooper() {
        Intent intent = new Intent(mContext, PlatformResSeekListActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * 设置webVIew头部样式
     * @param json
     */
    @JavascriptInterface
    public void setWebHeadStyle(String json) {
        // The JSON text is forwarded as received, with no parsing here.
        mianJSPllugin.setWebHeadStyle(json);
    }

    /**
     * 关闭指定的页面,刷新上级页面
     * @param type
     */
    @JavascriptInterface
    public void closeWebAndRefreshView(int type) {
        ((Activity) mContext).setResult(type);
        ((Activity) mContext).finish();
    }

    /**
     * Opens the url through CommonFun.showIntentWeb, not through WebActivity as openNewView does.
     */
    @JavascriptInterface
    public void openResearchView(String url) {
        CommonFun.showIntentWeb(mContext, url);
    }

    /**
     * 完善资料信息
     */
    @JavascriptInterface
    public void validateUserInfo() {
        Intent intent = new Intent(mContext,LawyerPracticeInfoActivity.class);
        mContext.startActivity(intent);
    }
}
