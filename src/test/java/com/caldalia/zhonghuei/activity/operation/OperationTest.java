/*
 * Covers the operation screens against a StubServer after logging the lawyer in. The screens are
 * knowledge management for column 12, the learning exchange including a start with no network,
 * special research, publishing a dynamic, and cash and points withdrawals. Each test starts a
 * screen, waits for server data to appear in its text, and checks list counts, toasts or the next
 * started activity. The publish and withdrawal tests first check that an empty required field is
 * refused on the screen before the form goes through.
 */
package com.caldalia.zhonghuei.activity.operation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.activity.member.LawyerDynamicActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;
import testsupport.Backend;
import testsupport.OldestVersion;
import testsupport.Screen;
import testsupport.Toasts;

/**
 * The oldest version's operation screens: knowledge management (a column's newest articles, six a page), the
 * learning exchange (activities with their sign-up state), special research (the items with their
 * counts), dynamics (my list, publishing one, an empty text refused) and withdrawals (the cash form's
 * required fields, the amount taken off, the log lists it).
 */
@RunWith(RobolectricTestRunner.class)
public class OperationTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        OldestVersion.logIn(Backend.LAWYER_PHONE, Backend.LAWYER_PASSWORD);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void knowledgeManagementShowsTheColumnsNewestPage() {
        // Column 12 is chosen through the KNOWLAGE_CAT_ID string extra.
        Activity knowledge = Screen.start(new Intent(RuntimeEnvironment.getApplication(), KnowlageManageActivity.class)
                .putExtra("KNOWLAGE_CAT_ID", "12"));
        Backend.await(() -> Screen.texts(knowledge).contains("刑事辩护阅卷方法"));
        assertTrue(Screen.texts(knowledge).contains("知识管理"));
        // six of the column's eight articles: the two oldest come with the next page
        ListView list = ((PullToRefreshListView) knowledge.findViewById(R.id.knowlageManage_list)).getRefreshableView();
        // Only the first page is loaded, so the adapter holds six rows.
        assertEquals(6, list.getAdapter().getCount());
    }

    @Test
    public void theActivitiesAreListedWithTheirSignUpState() {
        Activity learning = Screen.start(new Intent(RuntimeEnvironment.getApplication(), LearningExchangeActivity.class));
        Backend.await(() -> Screen.texts(learning).contains("合同纠纷实务沙龙"));
        // Both sign-up states, 报名中 and 报名截止, must appear among the listed activities.
        assertTrue(Screen.texts(learning).contains("报名中"));
        assertTrue(Screen.texts(learning).contains("报名截止"));
    }

    @Test
    public void aPullDownAfterAnOfflineStartBringsTheActivities() {
        // Keeps the active network info, then clears it so the screen starts offline and shows the
        // 网络连接错误 toast.
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Activity learning = Screen.start(new Intent(RuntimeEnvironment.getApplication(), LearningExchangeActivity.class));
        assertEquals("网络连接错误", Toasts.latest());

        // Restores the saved network before the pull-down so the reload reaches the server; the
        // screen must also stay open.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        Screen.drag(learning.findViewById(R.id.communication_list), 0, 600);
        Backend.await(() -> Screen.texts(learning).contains("合同纠纷实务沙龙"));
        assertFalse(learning.isFinishing());
    }


    @Test
    public void theResearchItemsAreListed() {
        Activity research = Screen.start(new Intent(RuntimeEnvironment.getApplication(), SpecialResearchActivity.class));
        Backend.await(() -> Screen.texts(research).contains("中小企业合规现状调研"));
        assertTrue(Screen.texts(research).contains("了解中小企业合规管理情况"));
        // The item's count 120 must show next to its title and description.
        assertTrue(Screen.texts(research).contains("120"));
    }

    @Test
    public void aPublishedDynamicIsListed() {
        Activity mine = Screen.start(new Intent(RuntimeEnvironment.getApplication(), LawyerDynamicActivity.class));
        Backend.await(() -> Screen.texts(mine).contains("今天为社区居民提供了免费法律咨询。"));

        mine.findViewById(R.id.tv_PublishDynamic).performClick();
        // The intent is kept so a result can later be delivered to the list for it.
        Intent publishIntent = Screen.nextIntent();
        Activity publish = Screen.start(publishIntent);
        assertEquals(PublishDynamicActivity.class, publish.getClass());
        publish.findViewById(R.id.tv_PublishDynamic).performClick();
        // An empty text is refused with 您还未添加动态 before anything is published.
        assertEquals("您还未添加动态", Toasts.latest());

        ((EditText) publish.findViewById(R.id.et_InputDynamic)).setText("完成一起劳动争议调解。");
        publish.findViewById(R.id.tv_PublishDynamic).performClick();
        Backend.await(publish::isFinishing);
        assertEquals("发布成功", Toasts.latest());

        // Delivers RESULT_CANCELED to the list, which must still show the new dynamic next to the
        // old one.
        shadowOf(mine).receiveResult(publishIntent, Activity.RESULT_CANCELED, null);
        Backend.await(() -> Screen.texts(mine).contains("完成一起劳动争议调解。"));
        assertTrue(Screen.texts(mine).contains("今天为社区居民提供了免费法律咨询。"));
    }

    @Test
    public void aCashWithdrawalIsListedAsPending() {
        // The balance 1200 goes in as an int extra named BalanceNum; the 1000 withdrawn stays
        // within it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WithdrawalsBalanceActivity.class).putExtra("BalanceNum", 1200);
        Activity form = Screen.start(intent);
        ((EditText) form.findViewById(R.id.et_ReflectBalance)).setText("1000");
        ((EditText) form.findViewById(R.id.et_OpenBank)).setText("招商银行");
        ((EditText) form.findViewById(R.id.et_BankNumber)).setText("6225880012345678");
        // the firm is required: refused on the screen, nothing sent
        form.findViewById(R.id.tv_Reflect).performClick();
        assertEquals("请填写律所名称", Toasts.latest());
        assertNull(Screen.nextIntent());

        ((EditText) form.findViewById(R.id.et_LawyerOffice)).setText("示范律师事务所");
        form.findViewById(R.id.tv_Reflect).performClick();
        // After the form finishes, the next screen must be the withdrawal log, listing 1000元 at
        // 招商银行 as 提现中.
        Backend.await(form::isFinishing);
        Activity log = Screen.next();
        assertEquals(WithdrawalsRecorderActivity.class, log.getClass());
        Backend.await(() -> Screen.texts(log).contains("收入提现1000元（招商银行）"));
        assertTrue(Screen.texts(log).contains("提现中"));
    }

    @Test
    public void aPointsWithdrawalIsSentByItsButtonAndListed() {
        // A points balance of 9000 is passed the same way; the 8000 withdrawn stays within it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WithdrawalsScoreActivity.class).putExtra("BalanceNum", 9000);
        Activity form = Screen.start(intent);
        ((EditText) form.findViewById(R.id.et_ReflectScore)).setText("8000");
        ((EditText) form.findViewById(R.id.et_OpenBank)).setText("招商银行");
        ((EditText) form.findViewById(R.id.et_BankNumber)).setText("6225880012345678");
        ((EditText) form.findViewById(R.id.et_LawyerOffice)).setText("示范律师事务所");
        // Submits by the button's text 提交申请 rather than by its id.
        Screen.click(form, "提交申请");
        Backend.await(form::isFinishing);
        Activity log = Screen.next();
        assertEquals(WithdrawalsRecorderActivity.class, log.getClass());
        Backend.await(() -> Screen.texts(log).contains("积分提现8000积分（招商银行）"));
    }
}
