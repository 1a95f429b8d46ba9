/*
 * Tests the launch chain from the launcher intent: the consent dialog, the privacy policy page,
 * the guide shown for a new version, the splash, and the main screen picked by the stored login
 * role. setUp points the router at this test's application and clears the stored users and the
 * chat login, because both live in static state that outlasts a single test. Waiting out the
 * splash is done with a loop that advances the main looper in 500 ms steps and sleeps briefly so
 * background answers can arrive. The launcher test also checks that the splash releases a phone
 * binding and resets the stored subid to "0".
 */
package com.caldalia.zhonghuei.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bm.ltlq.revision.view.activity.CloudMainActivity;
import com.bm.ltlq.revision.view.activity.LtsqMainActivity;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.newapp.view.activity.CloudWebViewActivity;
import com.caldalia.zhonghuei.util.SPUtils;
import com.caldalia.zhonghuei.utils.MyUtils;
import com.caldalia.zhonghuei.utils.SharedPreferencesUtil;
import com.lib.base.view.dialog.AppDialog;
import com.caldalia.zhonghuei.util.SPUtils;
import com.lib.config.EnvConfig;
import com.lib.provider.user.UserManager;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import stubserver.StubServer;
import testsupport.Backend;
import testsupport.Router;
import testsupport.Screen;

/**
 * The app from its launcher: privacy consent and its policy page, splash (which releases the phone
 * number binding the app kept), main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.start();
        Router.useThisTestsApplication();
        UserManager.getInstance().deleteAllUser(); // the user and the chat login a test before left stay in the JVM
        V2TIMManager.getInstance().logout(null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void agreeingOpensTheSplashWhichCountsDownToTheMainScreen() throws InterruptedException {
        // Seeds a subid of 5001 and checks that one phone binding is recorded, so the end of the
        // test can show that the splash released both.
        SPUtils.setSubid(RuntimeEnvironment.getApplication(), "5001");
        assertEquals(1, server.recorded("g1PhoneBindings").size());
        Activity first = Screen.start(Screen.launcherIntent());
        // On a first start, with no consent stored, the launcher screen shows the consent dialog.
        assertTrue(Screen.texts(first).contains("温馨提示"));

        Screen.click(first, "同意");
        Activity splash = Screen.next();
        assertEquals(StartActivity.class, splash.getClass());

        // a new version first shows the guide; its last page goes back to the splash
        Activity guide = Screen.next();
        assertEquals(WelcomeGuideActivity.class, guide.getClass());
        ViewPager pager = guide.findViewById(R.id.welcome_guide_pager);
        // Jumps to the last guide page, then runs the main looper so that the page views exist
        // before they are clicked.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        ShadowLooper.idleMainLooper();
        // Clicks every attached page view that has a click listener instead of locating the last
        // page; the assertion after the loop requires that this brings the splash back.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).hasOnClickListeners()) {
                pager.getChildAt(i).performClick();
            }
        }
        splash = Screen.next();
        assertEquals(StartActivity.class, splash.getClass());

        // the version check answers up to date, then the splash counts down
        for (int i = 0; i < 200 && !splash.isFinishing(); i++) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        Activity main = Screen.next();
        assertEquals(LtsqMainActivity.class, main.getClass());
        // The binding is released asynchronously, so the test waits until the server's record of
        // it is empty.
        Backend.await(() -> server.recorded("g1PhoneBindings").isEmpty());
        assertEquals("0", SPUtils.getSubid(main));
    }

    @Test
    public void aStoredCompanyRoleStartsTheCompanyScreenLoggedIntoChat() throws Exception {
        // two messages wait for the lawyer's IM account (another device sent them)
        V2TIMManager.getInstance().login("im_10002", "sig_10002", null);
        // Two messages are sent to the lawyer's IM account while logged in as another account,
        // then logged out, so they stay unread for the lawyer.
        for (int i = 0; i < 2; i++) V2TIMManager.getInstance().sendC2CTextMessage("您好" + i, "im_10001", null);
        V2TIMManager.getInstance().logout(null);
        // consent and this version's guide were given on an earlier start; logged in with the company role
        FristActivity.saveFirstEnterApp(RuntimeEnvironment.getApplication());
        SharedPreferencesUtil.setVersion(RuntimeEnvironment.getApplication(), "first_open", MyUtils.getLocalVersionName(RuntimeEnvironment.getApplication()));
        Backend.logIn(Backend.LAWYER_PHONE, Backend.LAWYER_PASSWORD);
        // Login flag "2" is the company role, which the splash answers by opening the company main
        // screen.
        SPUtils.setIsLogin(RuntimeEnvironment.getApplication(), "2");

        Screen.start(Screen.launcherIntent());
        Activity splash = Screen.next();
        for (int i = 0; i < 200 && !splash.isFinishing(); i++) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        Activity main = Screen.next();
        assertEquals(CloudMainActivity.class, main.getClass());
        TextView badge = main.findViewById(R.id.redNumTV);
        // The unread badge shows only once the app has logged into chat and counted the waiting
        // messages; its "2" matches the two messages sent above.
        Backend.await(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("2", badge.getText().toString());
        assertEquals("im_10001", V2TIMManager.getInstance().getLoginUser());
    }

    @Test
    public void notAgreeingCloses() {
        Activity first = Screen.start(Screen.launcherIntent());
        Screen.click(first, "不同意");
        assertTrue(first.isFinishing());
    }

    @Test
    public void thePrivacyLinkOpensThePolicyInTheWebScreen() {
        Screen.start(Screen.launcherIntent());
        TextView message = ((AppDialog) Screen.dialog()).getMessageTV();
        ((Spanned) message.getText()).getSpans(0, message.length(), ClickableSpan.class)[0].onClick(message);

        Activity web = Screen.next();
        assertEquals(CloudWebViewActivity.class, web.getClass());
        String page = Shadows.shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
        // The policy page is loaded from the H5 base URL and must carry a token parameter.
        assertTrue(page, page.startsWith(EnvConfig.getH5Main() + "/privacyAgreementForLvsuo.html?token="));
    }
}
