/*
 * Tests two fragments, each shown alone through FragmentHost. The AI-lawyer fragment must embed a
 * ChatFragment in chatContainerFL and send its message entry to login when logged out, or to the
 * conversation list when logged in. The open-law-firm fragment must load an H5 URL built from the
 * token and user id into its WebView and register a CloudJsBridge. Each test starts the backend
 * and points the Router at this test's application before showing anything.
 */
package com.bm.ltlq.revision.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.caldalia.zhonghuei.activity.LoginActivity;
import com.caldalia.zhonghuei.newapp.view.activity.CloudJsBridge;
import com.bm.ltlq.revision.R;
import com.lib.config.EnvConfig;
import com.lib.base.util.PlatformUtil;
import com.lib.provider.user.TokenManager;
import com.lib.provider.user.UserManager;
import com.rennolix.xun.chat.ChatFragment;
import com.rennolix.xun.helper.ConversationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;

import stubserver.StubServer;
import testsupport.Backend;
import testsupport.FragmentHost;
import testsupport.Router;
import testsupport.Screen;

/**
 * The AI-lawyer tab (the embedded chat through the IM stand-in) and the open-law-firm page (the H5
 * page in a WebView with the JS bridge), each shown in a plain host activity: no screen of the
 * program hosts them yet.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatAndWebPagesTest {
    /**
     * Started in setUp and stopped in tearDown for each test.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.start();
        // Set in setUp, before any fragment is shown, so the navigation that the fragments' taps
        // trigger goes through it.
        Router.useThisTestsApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aiLawyerEmbedsTheChatAndOpensTheConversationsOnceLoggedIn() throws Exception {
        // Shown while logged out; no login happens before this line.
        AiLawyerFragment tab = FragmentHost.show(new AiLawyerFragment());
        View page = tab.requireView();
        assertTrue(tab.getChatFragment() instanceof ChatFragment);
        assertEquals(R.id.chatContainerFL, tab.getChatFragment().getId());
        assertTrue(tab.getChatFragment().isAdded());
        // Unread badge is INVISIBLE rather than GONE, so it still keeps its space.
        assertEquals(View.INVISIBLE, page.findViewById(R.id.redPointMsgTV).getVisibility());
        // online: no "network failed" notice over the chat
        assertEquals(View.GONE, page.findViewById(R.id.networkView).getVisibility());

        // Logged out, the message entry must start LoginActivity.
        page.findViewById(R.id.msgRL).performClick();
        assertEquals(LoginActivity.class.getName(), Screen.nextIntent().getComponent().getClassName());

        // The same tap after login opens the conversation list with its title extra.
        Backend.logIn(Backend.LAWYER_PHONE, Backend.LAWYER_PASSWORD);
        page.findViewById(R.id.msgRL).performClick();
        Intent conversations = Screen.nextIntent();
        assertEquals(ConversationActivity.class.getName(), conversations.getComponent().getClassName());
        assertEquals("咨询记录", conversations.getStringExtra("title"));
    }

    @Test
    public void openLawFirmLoadsItsH5PageWithTheTokenAndAttachesTheJsBridge() throws Exception {
        // The login must come before the fragment is shown, since the loaded URL carries the token
        // and user id.
        Backend.logIn(Backend.LAWYER_PHONE, Backend.LAWYER_PASSWORD);
        View page = FragmentHost.show(new OpenLawFirmFragment()).requireView();
        ShadowWebView web = Shadows.shadowOf((WebView) page.findViewById(R.id.webView));
        String url = web.getLastLoadedUrl();
        // The expected prefix is built from EnvConfig, TokenManager and UserManager, so the test
        // follows whatever the config and the login give.
        assertTrue(url, url.startsWith(EnvConfig.getH5MainCloud() + "/#/pages/zhls/kfls/index?token="
                + TokenManager.getInstance().getToken() + "&userId=" + UserManager.getInstance().getUserId()));
        // The public WebView parameters close the URL.
        assertTrue(url, url.endsWith(PlatformUtil.getWebViewPublicParam()));
        // The bridge is looked up under the name the page's scripts use.
        assertTrue(web.getJavascriptInterface("LeTuJSPlugin") instanceof CloudJsBridge);
    }
}
