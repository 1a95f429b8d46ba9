/*
 * Tests the earlier version's work invitations: accepting an invitation, publishing an offer to a
 * chosen lawyer, editing a published offer, adding a work log, and the publisher's review. setUp
 * logs in as 10001, the invited lawyer; the publisher tests log in as 10002 before opening their
 * screens. Each test drives the screens and then checks the backend state through
 * EarlierVersion.call, or the request bodies the stub server recorded. reviewOfTheSubmittedCase
 * brings case 1 into review by direct backend calls in a fixed order before opening the review
 * screen.
 */
package com.caldalia.zhonghuei.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.pan.activity.AppointLawyerListActivity;
import com.caldalia.zhonghuei.pan.activity.CompileActivity;
import com.caldalia.zhonghuei.pan.activity.ReleaseOfferActivity;
import com.caldalia.zhonghuei.pan.activity.ReleaseOfferDetailActivity;
import com.caldalia.zhonghuei.pan.activity.ReleaseOfferDetailTwoActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;
import testsupport.Backend;
import testsupport.EarlierVersion;
import testsupport.Screen;

/** Work invitations and the cases in hand (earlier version). */
@RunWith(RobolectricTestRunner.class)
public class WorkInviteTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.start();
        // Account 10001 is the invited lawyer; tests of the publisher side switch to 10002.
        EarlierVersion.logIn("10001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void anAcceptedInvitationBecomesACaseInHand() throws Exception {
        Activity invites = Screen.start(new Intent(RuntimeEnvironment.getApplication(), WorkInviteActivity.class));
        // The invitation count label and the list load asynchronously, so the test waits for both.
        Backend.await(() -> "2次".contentEquals(((TextView) invites.findViewById(R.id.invite_tv_job_offer)).getText()));
        Backend.await(() -> Screen.texts(invites).contains("合同纠纷案件代理"));
        // The invitation is listed as not accepted yet.
        assertTrue(Screen.texts(invites).contains("未接受"));

        EarlierVersion.clickRow(invites, "合同纠纷案件代理");
        Activity detail = Screen.next();
        assertEquals(ReleaseOfferDetailTwoActivity.class, detail.getClass());
        Backend.await(() -> Screen.texts(detail).contains("代理一起买卖合同纠纷的一审诉讼"));
        // Accepting finishes the detail screen, and only after that is the success toast checked.
        detail.findViewById(R.id.release_offer_detail_tv_yes).performClick();
        Backend.await(detail::isFinishing);
        assertEquals("接受成功", ShadowToast.getTextOfLatestToast());

        JSONObject work = EarlierVersion.call("myworkcall", "lawyer_id", "10001").getJSONObject("data");
        // Counts the cases in hand under "ing" after the acceptance, read from the backend.
        assertEquals(2, work.getJSONArray("ing").length());
    }

    @Test
    public void aPublishedOfferGoesToTheLawyerChosenFromTheList() throws Exception {
        // The publisher's account is needed to publish an offer.
        EarlierVersion.logIn("10002");
        Activity publish = Screen.start(new Intent(RuntimeEnvironment.getApplication(), MyInviteFunctionActivity.class));
        // Submitting the empty form is refused with a toast, and nothing is published.
        EarlierVersion.tap(publish.findViewById(R.id.head_tv_right));
        assertEquals("输入与选择内容不能为空", ShadowToast.getTextOfLatestToast());

        ((EditText) publish.findViewById(R.id.ed_myinvite_view)).setText("房屋租赁纠纷");
        ((EditText) publish.findViewById(R.id.ed_function_msg)).setText("代理一起房屋租赁纠纷的调解");
        ((EditText) publish.findViewById(R.id.ed_function_workmsg)).setText("调解结案");
        ((EditText) publish.findViewById(R.id.tv_invite_money)).setText("40");
        // The lawyer picker opens as its own screen; clicking a row closes it and puts the name
        // into the form, as the next assertion shows.
        EarlierVersion.tap(publish.findViewById(R.id.ll_invite_Lawyer));
        Activity lawyers = Screen.next();
        assertEquals(AppointLawyerListActivity.class, lawyers.getClass());
        Backend.await(() -> Screen.texts(lawyers).contains("张律师"));
        EarlierVersion.clickRow(lawyers, "张律师");
        assertEquals("张律师", ((TextView) publish.findViewById(R.id.tv_invite_lawyer)).getText().toString());
        EarlierVersion.tap(publish.findViewById(R.id.tv_invite_city));
        // The city picker is committed with its preselected city.
        Screen.dialog().findViewById(R.id.tv_commit).performClick();
        // Both date pickers are confirmed with their preselected dates, which completes the form.
        for (int date : new int[]{R.id.tv_invite_time, R.id.tv_invite_endTime}) {
            EarlierVersion.tap(publish.findViewById(date));
            Screen.click(publish, "确定");
        }
        EarlierVersion.tap(publish.findViewById(R.id.head_tv_right));
        Backend.await(publish::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        // The first offer listed for lawyer 10001 must be the one just published, with case_status
        // "4".
        JSONObject offer = EarlierVersion.call("joboffer", "id", "10001").getJSONArray("data").getJSONObject(0);
        assertEquals("房屋租赁纠纷", offer.getString("title"));
        assertEquals("4", offer.getString("case_status"));
    }

    @Test
    public void myPublishedOfferShowsItsLawyerAndIsEditedWithoutPickingThemAgain() throws Exception {
        EarlierVersion.logIn("10002");
        Activity mine = Screen.start(new Intent(RuntimeEnvironment.getApplication(), ReleaseOfferActivity.class));
        Backend.await(() -> Screen.texts(mine).contains("合同纠纷案件代理"));
        EarlierVersion.clickRow(mine, "合同纠纷案件代理");
        Activity detail = Screen.next();
        assertEquals(ReleaseOfferDetailActivity.class, detail.getClass());
        Backend.await(() -> Screen.texts(detail).contains("未接受"));
        assertTrue(Screen.texts(detail).contains("张律师"));

        // The title-bar right button on the offer detail opens the editor.
        EarlierVersion.tap(detail.findViewById(R.id.head_tv_right));
        Activity edit = Screen.next();
        assertEquals(CompileActivity.class, edit.getClass());
        EditText title = edit.findViewById(R.id.ed_myinvite_view);
        // The editor fills in the stored title asynchronously; editing before that would have the
        // typed text overwritten.
        Backend.await(() -> "合同纠纷案件代理".contentEquals(title.getText()));
        title.setText("合同纠纷案件二审代理");
        EarlierVersion.tap(edit.findViewById(R.id.head_tv_right));
        Backend.await(edit::isFinishing);
        JSONObject offer = EarlierVersion.call("myWorkList", "id", "1", "lawyer_id", "10002").getJSONObject("data");
        assertEquals("合同纠纷案件二审代理", offer.getString("title"));
        // The saved offer keeps its assigned lawyer, although the edit did not pick one again.
        assertEquals("10001", offer.getJSONObject("assigned_info").getString("lawyer_id"));
    }

    @Test
    public void aRefusedEditSaysSoAndKeepsTheEditorOpen() throws Exception {
        EarlierVersion.logIn("10002");
        Activity mine = Screen.start(new Intent(RuntimeEnvironment.getApplication(), ReleaseOfferActivity.class));
        Backend.await(() -> Screen.texts(mine).contains("合同纠纷案件代理"));
        EarlierVersion.clickRow(mine, "合同纠纷案件代理");
        Activity detail = Screen.next();
        Backend.await(() -> Screen.texts(detail).contains("未接受"));
        EarlierVersion.tap(detail.findViewById(R.id.head_tv_right));
        Activity edit = Screen.next();
        EditText title = edit.findViewById(R.id.ed_myinvite_view);
        Backend.await(() -> "合同纠纷案件代理".contentEquals(title.getText()));
        // The lawyer accepts the case directly on the backend while the editor is open, so the
        // following save is refused.
        EarlierVersion.call("accept", "case_id", "1", "lawyer_id", "10001");
        title.setText("合同纠纷案件二审代理");
        EarlierVersion.tap(edit.findViewById(R.id.head_tv_right));
        // A refused save shows the failure toast and leaves the editor open for another try.
        Backend.await(() -> "修改失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(edit.isFinishing());
    }

    @Test
    public void aWorkLogIsAddedAndTheCaseSubmittedForReview() throws Exception {
        // The extras open case 2 in the view for work in progress.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkDetailActivity.class)
                .putExtra("cases_id", "2").putExtra("work_type", "process").putExtra("avatar", "").putExtra("name", "李律师");
        Activity work = Screen.start(intent);
        Backend.await(() -> Screen.texts(work).contains("企业法律顾问"));
        assertTrue(Screen.texts(work).contains("已收到合同文本"));

        EarlierVersion.tap(work.findViewById(R.id.work_detail_tv_add));
        Activity log = Screen.next();
        assertEquals(AddLogActivity.class, log.getClass());
        EarlierVersion.tap(log.findViewById(R.id.work_detail_tv_submitAudit));
        // An empty log is refused before anything is sent.
        assertEquals("提交内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) log.findViewById(R.id.add_log_et_message)).setText("已出具审阅意见");
        ((EditText) log.findViewById(R.id.add_log_et_startTime)).setText("2026-12-18 09:00");
        EarlierVersion.tap(log.findViewById(R.id.work_detail_tv_submitAudit));
        Backend.await(log::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        // After the log, the case is submitted for review from the work screen, which closes it.
        EarlierVersion.tap(work.findViewById(R.id.work_detail_tv_submitAudit));
        Backend.await(work::isFinishing);
        JSONObject detail = EarlierVersion.call("myWorkList", "id", "2", "lawyer_id", "10001").getJSONObject("data");
        // Status "5" follows the submission; the case then has two log entries, the new one second
        // with the entered start time.
        assertEquals("5", detail.getJSONObject("assigned_info").getString("status"));
        assertEquals(2, detail.getJSONArray("lawyer_case_info").length());
        assertEquals("2026-12-18 09:00", detail.getJSONArray("lawyer_case_info").getJSONObject(1).getString("start_time"));
    }

    @Test
    public void thePublisherPassesASubmittedCase() throws Exception {
        Activity review = reviewOfTheSubmittedCase();
        // The title-bar right button passes the case; the lawyer's completed list then holds one
        // case.
        review.findViewById(R.id.head_tv_right).performClick();
        Backend.await(review::isFinishing);
        assertEquals("审核通过成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, EarlierVersion.call("myworkcall", "lawyer_id", "10001").getJSONObject("data").getJSONArray("complete").length());
    }

    @Test
    public void aRejectionSendsItsReason() throws Exception {
        Activity review = reviewOfTheSubmittedCase();
        // Choosing the reject option reveals the reason field, which is filled in next.
        EarlierVersion.tap(review.findViewById(R.id.ll_examine_no_shenhe));
        ((EditText) review.findViewById(R.id.ed_examine_no_msg)).setText("工作日志不全");
        EarlierVersion.tap(review.findViewById(R.id.head_tv_right));
        Backend.await(review::isFinishing);
        assertEquals("审核不通过成功", ShadowToast.getTextOfLatestToast());
        List<String> reasons = new ArrayList<>();
        // The stub recorded each case request body; optString yields an empty string where a body
        // has no reason, so such bodies don't throw.
        for (String kase : server.recorded("g2Cases")) reasons.add(new JSONObject(kase).optString("reason"));
        assertTrue(reasons.contains("工作日志不全"));
    }

    /** Case 1, accepted by 10001 and submitted, in the review screen of its publisher 10002. */
    private static Activity reviewOfTheSubmittedCase() throws Exception {
        // Accept before submit, since submitting only applies to an accepted case; the publisher
        // is logged in last so the review screen opens as 10002.
        EarlierVersion.call("accept", "case_id", "1", "lawyer_id", "10001");
        EarlierVersion.call("submitAudit", "case_id", "1", "lawyer_id", "10001");
        EarlierVersion.logIn("10002");
        return Screen.start(new Intent(RuntimeEnvironment.getApplication(), ToExamineActivity.class).putExtra("case_id", "1"));
    }
}
