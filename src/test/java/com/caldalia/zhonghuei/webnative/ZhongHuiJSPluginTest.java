package com.caldalia.zhonghuei.webnative;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.activity.common.WebActivity;
import com.caldalia.zhonghuei.activity.member.UserJoinProActivity;
import com.caldalia.zhonghuei.activity.member.UserTelRecorderActivity;
import com.caldalia.zhonghuei.activity.operation.JoinProResultActivity;
import com.caldalia.zhonghuei.activity.platformres.PlatformResApplyRecordActivity;
import com.caldalia.zhonghuei.activity.platformres.PlatformResMyShareResActivity;
import com.caldalia.zhonghuei.fragment.WorkBenchFragment;
import com.caldalia.zhonghuei.network.requestNet.RequestURL;
import com.caldalia.zhonghuei.util.GlobleConstant;
import com.caldalia.zhonghuei.util.SPUtils;
import com.rennolix.xun.helper.ConversationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import testsupport.FragmentHost;
import testsupport.Screen;

/**
 * The oldest version's web pages: the workbench page (WorkBenchFragment, in a plain host: its
 * main screen is missing) registers ZhongHuiJSPlugin; what a page calls on it opens the screens it
 * names, and the page's title reaches the header through ZHChromeClient. It hands the stored session
 * cookie only to pages of the app's own site.
 */
@RunWith(RobolectricTestRunner.class)
public class ZhongHuiJSPluginTest {

    @Test
    public void theWorkbenchPageOpensTheScreensItsPluginNames() {
        String page = GlobleConstant.getH5WebUrl(RequestURL.H5_ZHONGHUEI_INDEX);
        WorkBenchFragment fragment = new WorkBenchFragment();
        Bundle args = new Bundle();
        args.putString("webUrl", page);
        fragment.setArguments(args);
        FragmentHost.show(fragment);
        WebView webView = fragment.getView().findViewById(R.id.webView);
        ShadowWebView shadow = Shadows.shadowOf(webView);
        assertEquals(page, shadow.getLastLoadedUrl());

        // the page's title, as the web view reports it, is the header
        shadow.getWebChromeClient().onReceivedTitle(webView, "中惠工作台");
        assertEquals("中惠工作台", ((TextView) fragment.getView().findViewById(R.id.tv_title)).getText().toString());

        ZhongHuiJSPlugin plugin = (ZhongHuiJSPlugin) shadow.getJavascriptInterface("ZhongHuiJSPlugin");
        plugin.showPhoneRecord();
        assertEquals(UserTelRecorderActivity.class.getName(), Screen.nextIntent().getComponent().getClassName());
        plugin.replyQuestion();
        assertEquals(ConversationActivity.class.getName(), Screen.nextIntent().getComponent().getClassName());
        // the resource share and my applications: the user's shared resources and resource applications
        plugin.resourceShare();
        assertEquals(PlatformResMyShareResActivity.class.getName(), Screen.nextIntent().getComponent().getClassName());
        plugin.myApplication();
        assertEquals(PlatformResApplyRecordActivity.class.getName(), Screen.nextIntent().getComponent().getClassName());
        plugin.openNewView(GlobleConstant.getH5WebUrl("#/workrules"));
        ShadowLooper.idleMainLooper();
        Intent web = Screen.nextIntent();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(GlobleConstant.getH5WebUrl("#/workrules"), web.getStringExtra("WEB_URL"));

        // joining a programme succeeded: the result screen opens and the page's screen closes
        Activity host = fragment.getActivity();
        plugin.successApplyActivity();
        Activity result = Screen.next();
        assertEquals(JoinProResultActivity.class, result.getClass());
        assertEquals(true, host.isFinishing());
        // its button says where it leads: the application's page
        Screen.click(result, "查看详情");
        assertEquals(UserJoinProActivity.class.getName(), Screen.nextIntent().getComponent().getClassName());
    }

    @Test
    public void theSessionCookieGoesOnlyToThePagesOfTheAppsOwnSite() {
        // the session as the oldest version's login stores it
        SPUtils.put(RuntimeEnvironment.getApplication(), "sso_cookie", "sid-10001");
        WorkBenchFragment fragment = new WorkBenchFragment();
        Bundle args = new Bundle();
        args.putString("webUrl", GlobleConstant.getH5WebUrl(RequestURL.H5_ZHONGHUEI_INDEX));
        fragment.setArguments(args);
        FragmentHost.show(fragment);
        WebView webView = fragment.getView().findViewById(R.id.webView);
        assertFalse(webView.getSettings().getAllowFileAccess());
        ZhongHuiJSPlugin plugin = (ZhongHuiJSPlugin) Shadows.shadowOf(webView).getJavascriptInterface("ZhongHuiJSPlugin");
        assertEquals("sid-10001", plugin.getCookies());

        // a link of the page led to another site
        webView.loadUrl("http://other.example/page");
        assertEquals("", plugin.getCookies());
    }
}
