/*
 * Checks the member-centre screens against a StubServer after logging the lawyer in. It covers the
 * centre and the account, the evaluations and the paged customer list, a reused evaluation row,
 * the card and record screens, the three work-record tabs, editing the social position and
 * cancelling a joined programme. Screens are opened through Screen.start or the local open helper,
 * their text is read with Screen.texts, and list contents are read through the adapter. Where a
 * screen expects a result, the test starts the child from the captured intent and delivers its
 * result code and intent by hand. Several tests then query the server over OkHttp with the token
 * to confirm what was stored.
 */
package com.caldalia.zhonghuei.activity.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.bean.MyCustomerListBean;
import com.caldalia.zhonghuei.bean.UserEvaluateBean;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;
import testsupport.Backend;
import testsupport.OldestVersion;
import testsupport.EarlierVersion;
import testsupport.Screen;
import testsupport.Toasts;

/**
 * The oldest version's member centre: the lawyer's points, balance and name and from there the account; its lists
 * (own evaluations with their count, customers); the card and records (own interviews and one's
 * detail, phone records); the work record's phone-answer, interview and completed-work tabs; personal info (a
 * certified lawyer's name, phone, licence and firm not editable; the social position edited, an
 * empty one refused); joined programmes (a sign-up not yet started is cancelled).
 */
@RunWith(RobolectricTestRunner.class)
public class MemberTest {
    private StubServer server;
    /**
     * sso_cookie value from logIn, used as a header on the direct requests that check stored data.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        token = OldestVersion.logIn(Backend.LAWYER_PHONE, Backend.LAWYER_PASSWORD);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theCentreShowsTheLawyerAndOpensTheAccount() {
        Activity centre = Screen.start(new Intent(RuntimeEnvironment.getApplication(), UserManageCenterActivity.class));
        // The name arrives asynchronously; once it shows, 9000 and 1200.0 are checked without
        // waiting further.
        Backend.await(() -> Screen.texts(centre).contains("张律师律师"));
        assertTrue(Screen.texts(centre).contains("9000"));
        assertTrue(Screen.texts(centre).contains("1200.0"));

        centre.findViewById(R.id.rl_MyAccount).performClick();
        Activity account = Screen.next();
        assertEquals(LawyerAmountActivity.class, account.getClass());
        // The account screen loads on its own, so its income line is awaited separately before the
        // other texts are checked.
        Backend.await(() -> Screen.texts(account).contains("在线解答收入 +600"));
        assertTrue(Screen.texts(account).contains("1200"));
        assertTrue(Screen.texts(account).contains("公益积分"));
    }

    @Test
    public void theLawyersOwnEvaluationsAndCustomersAreListed() {
        Activity evaluations = Screen.start(new Intent(RuntimeEnvironment.getApplication(), UserEvaluateActivity.class));
        // The count line must read 共2条记录; the list must show 回复及时。 and must not show 很满意。.
        Backend.await(() -> Screen.texts(evaluations).contains("共2条记录"));
        assertTrue(Screen.texts(evaluations).contains("回复及时。"));
        assertFalse(Screen.texts(evaluations).contains("很满意。"));

        // A first page of the lawyer's ten newest customers; pulled up at its end, the older one follows.
        Activity customers = Screen.start(new Intent(RuntimeEnvironment.getApplication(), MyCustomerActivity.class));
        PullToRefreshListView pull = customers.findViewById(R.id.lv_MyCustomer);
        ListView list = pull.getRefreshableView();
        // The first page holds ten rows; selecting row 9 and idling the looper puts the list at
        // its end, so the upward drag counts as a pull-up.
        Backend.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 10);
        list.setSelection(9);
        shadowOf(Looper.getMainLooper()).idle();
        // In these tests drag(pull, 600, 0) is the pull-up and drag(pull, 0, 600) the pull-down.
        Screen.drag(pull, 600, 0);
        Backend.await(() -> list.getAdapter().getCount() == 11);
        // Index 10, the eleventh item, must be the older customer, and none of the eleven rows may
        // be 郑先生.
        assertEquals("周先生", ((MyCustomerListBean.ContentListBean) list.getAdapter().getItem(10)).getUserName());
        for (int i = 0; i < 11; i++) {
            assertNotEquals("郑先生", ((MyCustomerListBean.ContentListBean) list.getAdapter().getItem(i)).getUserName());
        }
    }

    @Test
    public void aReusedEvaluationRowShowsOnlyItsOwnStars() {
        Activity evaluations = Screen.start(new Intent(RuntimeEnvironment.getApplication(), UserEvaluateActivity.class));
        ListView list = ((PullToRefreshListView) evaluations.findViewById(R.id.lv_UserEvaluate)).getRefreshableView();
        Backend.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        ListAdapter adapter = list.getAdapter();
        // Picks the index of the five-star item: 0 if item 0's star level is "5", else 1; for
        // example, if item 0 has level 4, five is 1 and the other item is 1 - five = 0.
        int five = "5".equals(((UserEvaluateBean.ContentListBean) adapter.getItem(0)).getStarLevel()) ? 0 : 1;
        // With a null convertView a new row is inflated; its fifth star must be drawn from
        // list_khpj_icon_sc_hs.
        View row = adapter.getView(five, null, list);
        ImageView fifthStar = row.findViewById(R.id.img_Start5);
        assertEquals(R.mipmap.list_khpj_icon_sc_hs, shadowOf(fifthStar.getDrawable()).getCreatedFromResId());

        assertEquals("4", ((UserEvaluateBean.ContentListBean) adapter.getItem(1 - five)).getStarLevel());
        // Passing the row back as convertView must return the same view; fifthStar, found on that
        // row, must then no longer show that drawable for the four-star item.
        assertEquals(row, adapter.getView(1 - five, row, list));
        assertNotEquals(R.mipmap.list_khpj_icon_sc_hs, shadowOf(fifthStar.getDrawable()).getCreatedFromResId());
    }


    @Test
    public void afterAPullDownThePullUpStillBringsTheOlderCustomer() {
        Activity customers = Screen.start(new Intent(RuntimeEnvironment.getApplication(), MyCustomerActivity.class));
        PullToRefreshListView pull = customers.findViewById(R.id.lv_MyCustomer);
        ListView list = pull.getRefreshableView();
        Backend.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 10);
        // nothing newer comes down; the older customer still follows the pull-up
        Screen.drag(pull, 0, 600);
        // Waiting for refreshing to start and then to stop completes the pull-down before the
        // pull-up begins.
        Backend.await(pull::isRefreshing);
        Backend.await(() -> !pull.isRefreshing());
        list.setSelection(9);
        shadowOf(Looper.getMainLooper()).idle();
        Screen.drag(pull, 600, 0);
        Backend.await(() -> list.getAdapter().getCount() == 11);
        assertEquals("周先生", ((MyCustomerListBean.ContentListBean) list.getAdapter().getItem(10)).getUserName());
    }

    /**
     * Adds one string extra only when exactly a key and a value are passed; any other count of
     * arguments adds no extra.
     */
    private static Activity open(Class<?> screen, String... extra) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (extra.length == 2) {
            intent.putExtra(extra[0], extra[1]);
        }
        return Screen.start(intent);
    }

    @Test
    public void theCardAndTheLawyersOwnRecordsAreShown() {
        Activity card = open(LawyerCardActivity.class);
        Backend.await(() -> Screen.texts(card).contains("合同纠纷、劳动争议"));
        assertTrue(Screen.texts(card).contains("张律师"));

        Activity talks = open(LawyerTalkRecorderActivity.class);
        // The talks list must show both of this lawyer's interviews and must not show 借款合同咨询.
        Backend.await(() -> Screen.texts(talks).contains("公司股权纠纷咨询"));
        assertTrue(Screen.texts(talks).contains("离婚财产分割咨询"));
        assertFalse(Screen.texts(talks).contains("借款合同咨询"));

        // Opens interview 801 by its TALK_ID extra; the awaited line joins customer, time and
        // place in one string.
        Activity talk = open(LawyerTalkDetailActivity.class, "TALK_ID", "801");
        Backend.await(() -> Screen.texts(talk).contains("周先生预约2026-12-18 10:00在示范律师事务所会议室"));

        Activity calls = open(UserTelRecorderActivity.class);
        Backend.await(() -> Screen.texts(calls).contains("孙先生"));
        assertFalse(Screen.texts(calls).contains("钱女士"));
    }

    @Test
    public void thePhoneInterviewAndWorkTabsShowTheLawyersRecords() throws Exception {
        // the lawyer's case in hand is submitted and passed by its publisher: a completed work
        EarlierVersion.call("submitAudit", "case_id", "2", "lawyer_id", "10001");
        // The audit uses lawyer_id 10002, not the submitting 10001, as the case's publisher who
        // passes it.
        EarlierVersion.call("auditcase", "case_id", "2", "lawyer_id", "10002");
        Activity record = Screen.start(new Intent(RuntimeEnvironment.getApplication(), LawyerWorkerRecorderActivity.class));
        Backend.await(() -> Screen.texts(record).contains("孙先生"));
        // The first tab lists phone answers: 孙先生 with a total of one, and not 钱女士.
        assertTrue(Screen.texts(record).contains("累计共处理1次"));
        assertFalse(Screen.texts(record).contains("钱女士"));

        // Each tab click is followed by idling the main looper so the tab's load starts before its
        // text is awaited.
        record.findViewById(R.id.rd_BookTalk).performClick();
        ShadowLooper.idleMainLooper();
        Backend.await(() -> Screen.texts(record).contains("公司股权纠纷咨询"));
        assertTrue(Screen.texts(record).contains("累计共处理2次"));

        // The completed-work tab must show 企业法律顾问 and must not show 合同纠纷案件代理.
        record.findViewById(R.id.rd_MyWork).performClick();
        ShadowLooper.idleMainLooper();
        Backend.await(() -> Screen.texts(record).contains("企业法律顾问"));
        assertFalse(Screen.texts(record).contains("合同纠纷案件代理"));
    }

    @Test
    public void theSocialPositionIsEdited() throws Exception {
        Activity details = Screen.start(new Intent(RuntimeEnvironment.getApplication(), UserDetailInfoActivity.class));
        Backend.await(() -> Screen.texts(details).contains("张律师"));

        details.findViewById(R.id.tv_EditBaseInfo).performClick();
        // The edit screen is started for result, so its intent is taken from
        // getNextStartedActivityForResult rather than from Screen.nextIntent.
        Intent open = shadowOf(details).getNextStartedActivityForResult().intent;
        Activity base = Screen.start(open);
        assertEquals(UserBaseInfoActivity.class, base.getClass());
        assertTrue(Screen.texts(base).contains("示范律师事务所"));
        // The firm row is not editable for this certified lawyer: clicking it starts no activity
        // for result.
        base.findViewById(R.id.rl_LawyerOffice).performClick();
        assertNull(shadowOf(base).getNextStartedActivityForResult());

        base.findViewById(R.id.rl_LawyerJob).performClick();
        ShadowActivity.IntentForResult edit = shadowOf(base).getNextStartedActivityForResult();
        Activity update = Screen.start(edit.intent);
        EditText position = update.findViewById(R.id.et_LawyerJob);
        assertEquals("社区法律顾问", position.getText().toString());
        position.setText("");
        update.findViewById(R.id.tv_Commite).performClick();
        // An empty position is refused on the screen with 请填写社会职务, and the editor stays in use for
        // the next try.
        assertEquals("请填写社会职务", Toasts.latest());

        position.setText("律师协会理事");
        update.findViewById(R.id.tv_Commite).performClick();
        Backend.await(update::isFinishing);
        assertEquals("更新成功", Toasts.latest());
        // Delivers the editor's own result code and intent to the base screen by hand, which must
        // then show the new position.
        shadowOf(base).receiveResult(edit.intent, shadowOf(update).getResultCode(), shadowOf(update).getResultIntent());
        assertTrue(Screen.texts(base).contains("律师协会理事"));

        Request request = new Request.Builder()
                .url("http://127.0.0.1:" + StubServer.DEFAULT_PORT + "/App/Office/personalInfo")
                .header("sso_cookie", token).post(new FormBody.Builder().build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // The server's personalInfo must hold the new value under the sociale key.
            assertEquals("律师协会理事", new JSONObject(response.body().string()).getJSONObject("data").getString("sociale"));
        }
    }

    @Test
    public void aSignUpIsCancelled() throws Exception {
        Activity joined = Screen.start(new Intent(RuntimeEnvironment.getApplication(), UserJoinProActivity.class));
        Backend.await(() -> Screen.texts(joined).contains("合同纠纷实务沙龙"));

        joined.findViewById(R.id.tv_CancelJoin).performClick();
        Backend.await(() -> "取消成功".equals(Toasts.latest()));
        // Queries the programmes with status 2; the first entry must be 701, now with status "3".
        Request request = new Request.Builder()
                .url("http://127.0.0.1:" + StubServer.DEFAULT_PORT + "/App/Sws/myActivityList")
                .header("sso_cookie", token).post(new FormBody.Builder().add("status", "2").build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JSONObject done = new JSONObject(response.body().string()).getJSONArray("data").getJSONObject(0);
            assertEquals("701", done.getString("id"));
            assertEquals("3", done.getString("status"));
        }
    }
}
