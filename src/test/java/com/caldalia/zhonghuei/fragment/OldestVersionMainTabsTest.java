/*
 * Exercises the main screen's tab fragments one at a time, each placed in a plain host by
 * FragmentHost, against a StubServer started before each test and logged in as the lawyer account.
 * Each test shows a fragment, waits through Backend.await until text from the server's answers
 * appears, then clicks through and checks the started Intent, the next Activity, a toast or stored
 * state. The session token from setUp is kept so that two tests can check it: one sends it to the
 * server directly, and one compares it with what the web page's plugin reports.
 */
package com.caldalia.zhonghuei.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bm.ltlq.revision.view.activity.LtsqMainActivity;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.activity.common.LoginActivity;
import com.caldalia.zhonghuei.activity.member.LawyerProfitActivity;
import com.caldalia.zhonghuei.activity.member.LawyerTalkRecorderActivity;
import com.caldalia.zhonghuei.activity.member.LawyerWorkerRecorderActivity;
import com.caldalia.zhonghuei.activity.member.UserManageCenterActivity;
import com.caldalia.zhonghuei.activity.operation.KnowlageManageActivity;
import com.caldalia.zhonghuei.network.requestGolble.GlobalHttpManager;
import com.caldalia.zhonghuei.network.requestNet.RequestURL;
import com.caldalia.zhonghuei.util.GlobleConstant;
import com.caldalia.zhonghuei.util.SPUtils;
import com.caldalia.zhonghuei.webnative.ZhongHuiJSPlugin;
import com.handmark.pulltorefresh.library.PullToRefreshWebView;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;

import stubserver.StubServer;
import testsupport.Backend;
import testsupport.FragmentHost;
import testsupport.OldestVersion;
import testsupport.Popups;
import testsupport.Screen;
import testsupport.Toasts;

/**
 * The oldest version's main screen's tabs, each in a plain host (that main screen is missing): the office home (its
 * columns from the stand-in, "more" opens knowledge management on the column), the lawyer workbench
 * (the online state is read, set to busy after the confirmation and kept by the stand-in; a tile
 * opens its screen) and the user centre (office info, the income screen, log out).
 */
@RunWith(RobolectricTestRunner.class)
public class OldestVersionMainTabsTest {
    /**
     * Started in setUp and stopped in tearDown, so every test runs against its own running server.
     */
    private StubServer server;
    /**
     * Session value returned by the lawyer login; sent as the sso_cookie header for the direct
     * status query and expected back from the web plugin's getCookies.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        // Logs in before any fragment is shown, so every fragment's first request already carries
        // a session.
        token = OldestVersion.logIn(Backend.LAWYER_PHONE, Backend.LAWYER_PASSWORD);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theOfficeHomeShowsItsColumnsAndOpensKnowledge() {
        // FragmentHost.show returns the fragment once it is attached, so its view can be searched
        // at once.
        WorkAffairOfficeFragment home = FragmentHost.show(new WorkAffairOfficeFragment());
        TextView resources = home.getView().findViewById(R.id.tv_ResourceCount);
        // the platform resources that passed review
        Backend.await(() -> "2".contentEquals(resources.getText()));
        // Passing the whole list as the message prints every visible text if the column title is
        // absent.
        List<String> texts = Screen.texts(home.getActivity());
        assertTrue(texts.toString(), texts.contains("合同纠纷实务沙龙"));

        home.getView().findViewById(R.id.tv_MoreKnowlage).performClick();
        Intent knowledge = Screen.nextIntent();
        assertEquals(KnowlageManageActivity.class.getName(), knowledge.getComponent().getClassName());
        // The extra must carry the column's category id from the server's answer into the
        // knowledge screen.
        assertEquals("12", knowledge.getStringExtra("KNOWLAGE_CAT_ID"));
    }

    @Test
    public void theLawyerGoesBusyAndATileOpensItsScreen() throws Exception {
        LawyerWorkBenchFragment bench = FragmentHost.show(new LawyerWorkBenchFragment());
        TextView state = bench.getView().findViewById(R.id.tv_setuserbusy);
        // Waits until the lawyer's current state is shown, so the click starts from a known online
        // state.
        Backend.await(() -> "在线".contentEquals(state.getText()));

        state.performClick();
        // The click only opens a confirmation dialog; the update is sent after its confirm button
        // is pressed.
        Screen.dialog().findViewById(R.id.tvDetermine).performClick();
        Backend.await(() -> "忙碌".contentEquals(state.getText()));
        assertEquals("更新成功", Toasts.latest());
        // Reads the status back with a fresh OkHttp client, the same token and an empty POST form,
        // so the check covers what the server stored and not just the screen text; status "2" is
        // expected after going busy.
        Request request = new Request.Builder()
                .url("http://127.0.0.1:" + StubServer.DEFAULT_PORT + "/App/Lawyer/getLawyerStatus")
                .header("sso_cookie", token).post(new FormBody.Builder().build()).build();
        // try-with-resources closes the response body after it is read.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertEquals("2", new JSONObject(response.body().string()).getJSONObject("data").getString("status"));
        }

        bench.getView().findViewById(R.id.rl_BookTalk).performClick();
        Intent talks = Screen.nextIntent();
        assertEquals(LawyerTalkRecorderActivity.class.getName(), talks.getComponent().getClassName());
    }

    @Test
    public void theUserCentreShowsTheOfficeAndLogsOut() {
        UserCenterFragment centre = FragmentHost.show(new UserCenterFragment());
        TextView name = centre.getView().findViewById(R.id.tv_Name);
        Backend.await(() -> "张律师".contentEquals(name.getText()));
        assertEquals("已通过审核", ((TextView) centre.getView().findViewById(R.id.tv_WorkType)).getText().toString());
        assertEquals("已加入专业律师合作计划", ((TextView) centre.getView().findViewById(R.id.tv_LawyerOffice)).getText().toString());

        // the income row: the account's cash and points, and its records
        centre.getView().findViewById(R.id.rl_Profit).performClick();
        // The income row starts the profit screen, which Screen.next returns as a running Activity
        // so its views can be read.
        Activity profit = Screen.next();
        assertEquals(LawyerProfitActivity.class, profit.getClass());
        Backend.await(() -> Screen.texts(profit).contains("在线解答收入 +600"));
        assertEquals("1200", ((TextView) profit.findViewById(R.id.tv_withdrawCash)).getText().toString());
        assertEquals("9000", ((TextView) profit.findViewById(R.id.tv_wealScore)).getText().toString());

        // Logging out takes two clicks, the row and then the dialog's confirm button.
        centre.getView().findViewById(R.id.rl_ExitNum).performClick();
        Screen.dialog().findViewById(R.id.tvDetermine).performClick();
        Intent login = Screen.nextIntent();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("IS_LOGOUT", false));
        assertEquals("退出成功", Toasts.latest());
        // The default "x" makes this check fail when no value is stored, so it passes only when
        // the logout wrote an empty sso_cookie.
        assertEquals("", SPUtils.get(RuntimeEnvironment.getApplication(), "sso_cookie", "x"));
    }

    @Test
    public void theLawyerOfficeShowsTheNoticeOnceAndItsMenuOpensTheMemberCentre() {
        // the registration starts the main screen with IS_FIRST_ENTRY
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class, new Intent().putExtra("IS_FIRST_ENTRY", true)).setup().get();
        LawyerOfficeFragment office = new LawyerOfficeFragment();
        // commitNow attaches the fragment at once, so its view exists on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, office).commitNow();
        WebView web = ((PullToRefreshWebView) office.getView().findViewById(R.id.webView)).getRefreshableView();
        // String.valueOf turns a not-yet-loaded null URL into "null", so the wait keeps polling
        // instead of throwing.
        Backend.await(() -> String.valueOf(Shadows.shadowOf(web).getLastLoadedUrl()).endsWith("/h5/lawyer/10001"));

        // Calling setUserVisibleHint(true) stands for the tab being shown; the first call shows
        // the notice dialog with its complete button.
        office.setUserVisibleHint(true); // its tab shows
        assertNotNull(Screen.dialog().findViewById(R.id.tv_ToComplate));
        Screen.dialog().findViewById(R.id.tv_Cancel).performClick();
        // After the notice is cancelled, showing the tab again must open no dialog, so the notice
        // appears only once.
        office.setUserVisibleHint(true);
        assertNull(Screen.dialog());

        office.getView().findViewById(R.id.img_RightIcon).performClick();
        // The right icon opens a popup; Popups.latest gives its content view so the manage-office
        // entry can be clicked.
        Popups.latest().getContentView().findViewById(R.id.ll_ManageOffice).performClick();
        Activity centre = Screen.next();
        assertEquals(UserManageCenterActivity.class, centre.getClass());
        centre.findViewById(R.id.ll_WorkeRecord).performClick();
        assertEquals(LawyerWorkerRecorderActivity.class.getName(), Screen.nextIntent().getComponent().getClassName());
    }

    @Test
    public void theWebPageLoadsItsPluginAnswersAndItsLogoutReturnsToTheMainScreen() throws Exception {
        // The fragment takes its address from the "webUrl" argument and must load it unchanged.
        String page = GlobleConstant.getH5WebUrl(RequestURL.H5_ZHONGHUEI_INDEX);
        WebPageFragment fragment = new WebPageFragment();
        Bundle args = new Bundle();
        args.putString("webUrl", page);
        fragment.setArguments(args);
        FragmentHost.show(fragment);
        WebView web = fragment.getView().findViewById(R.id.webView);
        assertEquals(page, Shadows.shadowOf(web).getLastLoadedUrl());
        // The page's JavaScript object is read back from the shadow WebView under the name
        // ZhongHuiJSPlugin, and it must hand out the login token.
        ZhongHuiJSPlugin plugin = (ZhongHuiJSPlugin) Shadows.shadowOf(web).getJavascriptInterface("ZhongHuiJSPlugin");
        assertEquals(token, plugin.getCookies());

        // the logout its main screen sends, answered to the page
        GlobalHttpManager.getInstance().requestStringData(1004, "post", GlobleConstant.getAbstractUrl("/App/User/logout"),
                com.caldalia.zhonghuei.network.requestNet.RequestParameterFactory.getInstance().loginOut(fragment.getActivity()), fragment);
        Intent main = Screen.nextIntent();
        assertEquals(LtsqMainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("退出成功", Toasts.latest());
        assertEquals("", plugin.getCookies());
    }
}
