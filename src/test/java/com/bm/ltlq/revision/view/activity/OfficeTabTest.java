/*
 * Robolectric tests for the office tab of the main screen, run against a backend started fresh for
 * each test and logged in as the lawyer account. setUp starts the server, resets CloudScreen, logs
 * in, opens the screen, closes the ServiceNoticeDialog that comes up first and taps tabLL5, so
 * every test begins on the shown office tab. Tests wait for texts the backend feeds to the tab,
 * then tap a row or an entry. They check either the class and h5Url extra of the Intent that tap
 * starts, or the state the server then reports.
 */
package com.bm.ltlq.revision.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.bm.ltlq.revision.R;
import com.bm.ltlq.revision.view.fragment.OfficeTabFragment;
import com.bm.ltlq.revision.view.widget.ServiceNoticeDialog;
import com.bm.tencent.meeting.view.LatMeetingMainActivity;
import com.caldalia.zhonghuei.newapp.view.activity.CloudWebViewActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;

import stubserver.StubServer;
import testsupport.Backend;
import testsupport.Scanner;
import testsupport.Screen;

/** The office tab of the company main screen: the card, to-dos, work log, templates. */
@RunWith(RobolectricTestRunner.class)
public class OfficeTabTest {
    /**
     * Started in setUp and stopped in tearDown, so no server outlives a test; the scan test also
     * reads the web login status from it.
     */
    private StubServer server;
    /**
     * The screen opened in setUp, through which the tests find views and await texts.
     */
    private AppCompatActivity main;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        CloudScreen.reset();
        Backend.logIn(Backend.LAWYER_PHONE, Backend.LAWYER_PASSWORD);
        main = CloudScreen.open();
        // The notice dialog must be awaited before it can be closed with its closeIV; the tab tap
        // comes after, so it lands on the screen below.
        Backend.await(() -> Screen.dialog() instanceof ServiceNoticeDialog);
        Screen.dialog().findViewById(R.id.closeIV).performClick();
        main.findViewById(R.id.tabLL5).performClick();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsTheUsersCardScoresToDosTodaysWorkAndTheFirstTemplates() {
        // awaitTexts returns the texts on screen once all the listed ones appear, so the
        // assertions below can check what is absent.
        List<String> texts = CloudScreen.awaitTexts(main, "张律师", "3355.50", "￥3200.50", "6h",
                "客户提交了新的服务需求", "本月绩效账单已生成", "示范作业待处理", "推荐文章待阅读",
                "起草股权转让协议", "全部", "月度", "季度", "月度工作报告", "季度法律体检");
        assertFalse(texts.contains("尽职调查会议")); // a log of another period
        assertFalse(texts.contains("季度风险报告")); // the next page of templates
    }

    @Test
    public void theNextTemplatePageShowsTheRest() {
        CloudScreen.awaitTexts(main, "月度工作报告");
        // Moves the template list to its next page; the first page's template must then be gone.
        main.findViewById(R.id.rightArrowIV).performClick();
        List<String> texts = CloudScreen.awaitTexts(main, "季度风险报告");
        assertFalse(texts.contains("月度工作报告"));
    }

    @Test
    public void aBillToDoOpensItsPerformanceBill() {
        CloudScreen.awaitTexts(main, "本月绩效账单已生成");
        // Called before the tap so that Screen.nextIntent yields the Intent started by this click
        // and not an earlier one.
        CloudScreen.forgetStarted();
        CloudScreen.clickRowOf(main, "本月绩效账单已生成");

        Intent intent = Screen.nextIntent();
        assertEquals(CloudWebViewActivity.class.getName(), intent.getComponent().getClassName());
        // The URL is the failure message, so a mismatch shows the actual value.
        assertTrue(intent.getStringExtra("h5Url"), intent.getStringExtra("h5Url").endsWith("/#/pages/office/performance-reporting?dateTime=2026-11"));
    }

    @Test
    public void anArticleToDoIsReadWhenOpened() throws Exception {
        CloudScreen.awaitTexts(main, "推荐文章待阅读");
        CloudScreen.clickRowOf(main, "推荐文章待阅读");

        // Opening the article notice marks it read, so the count of unread (readFlag=0) notices of
        // type 3 falls to 0; a failing request is rethrown as an AssertionError because the lambda
        // cannot throw checked exceptions.
        Backend.await(() -> {
            try {
                return ((JSONObject) CloudScreen.get("/api/latApiProjectWork/work/notices?readFlag=0&noticeTypes=3")).getInt("total") == 0;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertEquals(CloudWebViewActivity.class.getName(), Screen.nextIntent().getComponent().getClassName());
    }

    @Test
    public void anEntryOpensItsH5Page() {
        CloudScreen.awaitTexts(main, "张律师");
        CloudScreen.forgetStarted();
        // Waiting for the user's name above means the card's data has loaded before workbenchLL is
        // tapped.
        main.findViewById(R.id.workbenchLL).performClick();

        Intent intent = Screen.nextIntent();
        assertEquals(CloudWebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getStringExtra("h5Url").endsWith("/#/pages/work/list"));
    }

    @Test
    public void createMeetingOpensTheMeetings() {
        CloudScreen.awaitTexts(main, "张律师");
        CloudScreen.forgetStarted();
        main.findViewById(R.id.createMeetingLL).performClick();

        assertEquals(LatMeetingMainActivity.class.getName(), Screen.nextIntent().getComponent().getClassName());
    }

    @Test
    public void theLawyerCardShowsTheCompanysLawyerThenTheLawyerOnDuty() {
        // The company's lawyer shows first, with a field of practice.
        CloudScreen.awaitTexts(main, "陈律师", "擅长：公司法务");

        // the office's own (the home tab has a view of that id too)
        CloudScreen.shown(main).getView().findViewById(R.id.dutyLawyerLL).performClick();
        // the lawyer on duty for chat, from his user data (no fields of practice there)
        assertFalse(CloudScreen.awaitTexts(main, "擅长：-").contains("陈律师"));
    }

    @Test
    public void aScannedWebLoginIsConfirmedOnTheScanLoginPage() {
        // The scan icon is looked up in the shown fragment, so the test waits until that fragment
        // is the OfficeTabFragment.
        Backend.await(() -> CloudScreen.shown(main) instanceof OfficeTabFragment);
        CloudScreen.forgetStarted();
        // Granted before the tap so the scan goes on without a permission request.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CloudScreen.shown(main).getView().findViewById(R.id.scanIV).performClick();
        // A JSON code with type "1" is read as a web login; its uuid is the key the server tracks
        // the login under.
        Scanner.scan("{\"type\":\"1\",\"uuid\":\"web-login-1\"}");

        Activity page = Screen.next();
        // Confirming only after the server has recorded the scan keeps the two calls in that
        // order.
        Backend.await(() -> "scanned".equals(server.webLoginStatus("web-login-1")));
        page.findViewById(com.taltarex.R.id.sureLoginTV).performClick();
        // Confirming finishes the page; the status is read only after that.
        Backend.await(page::isFinishing);
        assertEquals("confirmed", server.webLoginStatus("web-login-1"));
    }
}
