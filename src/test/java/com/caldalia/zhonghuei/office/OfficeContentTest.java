/*
 * Checks the earlier version's office screens against the server while logged in as lawyer 10001.
 * Each screen is started directly or through an ARouter route, and the test waits for a text the
 * server supplies. Then it clicks sign-up, cancel, a row or the share icon. The open helper joins
 * starting and waiting. The sign-up test also asks the server for the lawyer's waiting list, so
 * the check covers server-side state as well as the screen.
 */
package com.caldalia.zhonghuei.office;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.activity.DynamicingActivity;
import com.caldalia.zhonghuei.activity.KnowLedgeActivity;
import com.caldalia.zhonghuei.activity.LearningActivity;
import com.caldalia.zhonghuei.activity.MyActivitiesActivity;
import com.caldalia.zhonghuei.activity.ParalegalActivity;
import com.caldalia.zhonghuei.activity.RulesRegulationsActivity;
import com.caldalia.zhonghuei.office.activity.ContactInformationActivity;
import com.caldalia.zhonghuei.pan.activity.WebviewActivity;
import com.lib.provider.router.AppRoute;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import testsupport.Backend;
import testsupport.EarlierVersion;
import testsupport.Router;
import testsupport.Screen;

/** Office content of the earlier version: learning sign-up and my activities, the office lists, the web pages. */
@RunWith(RobolectricTestRunner.class)
public class OfficeContentTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.start();
        // The same lawyer id is passed to the direct applearn call at the end of the sign-up test.
        EarlierVersion.logIn("10001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void anEventSignedUpForWaitsInMyActivitiesUntilCancelled() throws Exception {
        Activity learning = Screen.start(new Intent(RuntimeEnvironment.getApplication(), LearningActivity.class));
        Backend.await(() -> Screen.texts(learning).contains("民法典合同编研讨会"));
        // The list shows an event that has ended next to the one that can still be signed up for.
        assertTrue(Screen.texts(learning).contains("已结束"));
        Screen.click(learning, "立即报名");
        Backend.await(() -> Screen.texts(learning).contains("已报名"));
        // After signing up, the button text changes to signed up and a success toast is shown.
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());

        // Clicking the event row opens the in-app web screen with the event's page address in
        // web_url.
        EarlierVersion.clickRow(learning, "民法典合同编研讨会");
        Intent page = Screen.nextIntent();
        assertEquals(WebviewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://127.0.0.1:8787/h5/learn/1", page.getStringExtra("web_url"));

        Activity mine = Screen.start(new Intent(RuntimeEnvironment.getApplication(), MyActivitiesActivity.class));
        Backend.await(() -> Screen.texts(mine).contains("民法典合同编研讨会"));
        Screen.click(mine, "取消报名");
        Backend.await(() -> !Screen.texts(mine).contains("民法典合同编研讨会"));
        // Asks the server directly for this lawyer's waiting events; an empty wait_ing array shows
        // the cancel reached the server and not just the list.
        assertEquals(0, EarlierVersion.call("applearn", "lawyer_id", "10001").getJSONObject("data").getJSONArray("wait_ing").length());
    }

    /**
     * Returns only after the given text is shown, so callers can read or click rows at once.
     */
    private static Activity open(Class<?> screen, String text) {
        Activity activity = Screen.start(new Intent(RuntimeEnvironment.getApplication(), screen));
        Backend.await(() -> Screen.texts(activity).contains(text));
        return activity;
    }

    @Test
    public void theOfficeListsShowTheirRowsAndAParalegalCourseTakesASignUp() {
        assertTrue(Screen.texts(open(KnowLedgeActivity.class, "买卖合同纠纷的举证要点")).contains("劳动仲裁时效"));
        open(DynamicingActivity.class, "本所举办年度业务总结会");
        open(RulesRegulationsActivity.class, "律师执业行为规范");
        Activity paralegal = open(ParalegalActivity.class, "律师助理入门培训");
        Screen.click(paralegal, "立即报名");
        Backend.await(() -> Screen.texts(paralegal).contains("已报名"));

        // The contact screen loads a fixed address when it starts, so it is checked right away
        // with no wait.
        Activity contact = Screen.start(new Intent(RuntimeEnvironment.getApplication(), ContactInformationActivity.class));
        assertEquals("http://127.0.0.1:8787/h5/#/aboutzh",
                Shadows.shadowOf((WebView) contact.findViewById(R.id.wv_contact_view)).getLastLoadedUrl());
    }

    @Test
    public void theWebPageRouteLoadsItsAddressAndOffersTheShareDialog() {
        Router.useThisTestsApplication();
        // Opening by route path with web_url and web_title must reach WebviewActivity, show the
        // title and load the address unchanged.
        ARouter.getInstance().build(AppRoute.WebviewActivity)
                .withString("web_url", "http://127.0.0.1:8787/h5/know/1").withString("web_title", "劳动仲裁时效")
                .navigation(RuntimeEnvironment.getApplication());
        Activity web = Screen.next();
        assertEquals(WebviewActivity.class, web.getClass());
        assertTrue(Screen.texts(web).contains("劳动仲裁时效"));
        assertEquals("http://127.0.0.1:8787/h5/know/1",
                Shadows.shadowOf((WebView) web.findViewById(R.id.webview_wv_webview)).getLastLoadedUrl());
        // Pressing the share icon must open a showing dialog.
        web.findViewById(R.id.head_iv_share).performClick();
        assertTrue(Screen.dialog().isShowing());
    }
}
