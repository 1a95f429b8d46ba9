/*
 * Walks work invitations through their screens under Robolectric, with one server per test and the
 * account chosen inside each test. One account publishes, edits and reviews work, while the lawyer
 * account accepts it and adds logs; tests switch between them with OldestVersion.logIn. Results
 * from child screens are handed back by hand with shadowOf(...).receiveResult, since Robolectric
 * does not deliver them on its own. Tests check what a screen sent by searching the strings that
 * server.recorded("g2Cases") holds. Two tests first submit work 2 through EarlierVersion.call so
 * it is ready for review.
 */
package com.caldalia.zhonghuei.activity.workinvitat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.activity.common.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;
import testsupport.Backend;
import testsupport.OldestVersion;
import testsupport.EarlierVersion;
import testsupport.Screen;
import testsupport.Toasts;

/**
 * The oldest version's work invitations: published (by an admin) for a lawyer chosen from the list, answered by
 * that lawyer (no admin: no "my published" works on his dashboard), then
 * among his works, where he adds a log; the publisher reviews a submitted work, edits and deletes one.
 */
@RunWith(RobolectricTestRunner.class)
public class OldestVersionWorkInvitationTest {
    /**
     * Typed as the work content when publishing, then looked up in the invited lawyer's list; one
     * constant keeps the two in step.
     */
    private static final String WORK = "起草一份股权转让协议并审核附件";
    private StubServer server;

    @Before
    public void setUp() {
        // No login here: each test picks its account, and one test starts logged out.
        server = Backend.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The row of the list that shows the text in the given view (the adapter's own row view). */
    private static View row(ListView list, int textId, String text) {
        // Same lookup as in the platform tests: it waits for rows, builds each one with no
        // convertView, and the first text match wins.
        Backend.await(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (text.contentEquals(((TextView) row.findViewById(textId)).getText())) return row;
        }
        // Thrown when rows have loaded but none shows the text.
        throw new AssertionError("no row shows " + text);
    }

    @Test
    public void aWorkPublishedForALawyerChosenFromTheListReachesThatLawyersDashboard() throws Exception {
        OldestVersion.logIn("13800000002", "654321");
        Activity main = Screen.start(new Intent(RuntimeEnvironment.getApplication(), WorkInvitatMainActivity.class));
        main.findViewById(R.id.rl_publishInValidate).performClick();
        Activity publish = Screen.next();
        publish.findViewById(R.id.tv_publish).performClick();
        // Publishing with nothing chosen stops at the category check first.
        assertEquals("请选择工作所属类别", Toasts.latest());

        // Each picker dialog's commit takes the choice already showing, for work type and customer
        // address.
        for (int row : new int[]{R.id.rl_workType, R.id.rl_CustomerAddress}) {
            publish.findViewById(row).performClick();
            Screen.dialog().findViewById(R.id.tv_commit).performClick();
        }
        ((EditText) publish.findViewById(R.id.et_typeContent)).setText(WORK);
        ((EditText) publish.findViewById(R.id.et_Assessment)).setText("三个工作日内提交协议初稿");
        ((EditText) publish.findViewById(R.id.et_Score)).setText("30");
        publish.findViewById(R.id.rl_selectLawyer).performClick();
        // The lawyer chooser is started by hand from the intent that publish asked for, so that
        // same intent can be passed back with the result.
        Intent choose = Screen.nextIntent();
        Activity lawyers = Screen.start(choose);
        row(lawyers.findViewById(R.id.lv_lawyers), R.id.tv_LawyerName, "张律师").performClick();
        lawyers.findViewById(R.id.tv_Selected).performClick();
        // Hands the chooser's result code and intent to publish as if the chooser had returned;
        // this is what fills in the lawyer count.
        shadowOf(publish).receiveResult(choose, shadowOf(lawyers).getResultCode(), shadowOf(lawyers).getResultIntent());
        // One lawyer row clicked gives the count 1.
        assertEquals("已选择1位律师", ((TextView) publish.findViewById(R.id.tv_lawyerSum)).getText().toString());

        publish.findViewById(R.id.tv_publish).performClick();
        // Publishing asks for confirmation in a dialog, and tvDetermine confirms it.
        Screen.dialog().findViewById(R.id.tvDetermine).performClick();
        // Success shows as text on the screen, not as a toast.
        Backend.await(() -> Screen.texts(publish).contains("工作邀请发布成功"));

        // Switches to the invited lawyer, who must see the work with the publisher's name and the
        // 30 points.
        OldestVersion.logIn(Backend.LAWYER_PHONE, Backend.LAWYER_PASSWORD);
        Activity invited = Screen.start(new Intent(RuntimeEnvironment.getApplication(), WorkInvitatMainActivity.class));
        View work = row(invited.findViewById(R.id.lv_InvalidateList), R.id.tv_WorkDesc, WORK);
        assertEquals("李用户律师发布", ((TextView) work.findViewById(R.id.tv_lawyerName)).getText().toString());
        assertEquals("30", ((TextView) work.findViewById(R.id.tv_payScore)).getText().toString());
    }

    @Test
    public void anAcceptedInvitationIsAmongMyWorksInHand() throws Exception {
        OldestVersion.logIn(Backend.LAWYER_PHONE, Backend.LAWYER_PASSWORD);
        Activity main = Screen.start(new Intent(RuntimeEnvironment.getApplication(), WorkInvitatMainActivity.class));
        View invitation = row(main.findViewById(R.id.lv_InvalidateList), R.id.tv_WorkDesc, "代理一起买卖合同纠纷的一审诉讼");
        // he is no admin: his dashboard offers no "my published" works
        Backend.await(() -> main.findViewById(R.id.tv_MyPublish).getVisibility() == View.GONE);
        invitation.performClick();
        Activity detail = Screen.next();
        // The category turning to 诉讼 shows that the detail has loaded before Accept is pressed.
        Backend.await(() -> "诉讼".contentEquals(((TextView) detail.findViewById(R.id.tv_WorkCategory)).getText()));
        detail.findViewById(R.id.tv_AcceptWork).performClick();
        // Accepting finishes the detail, and the toast is read only after that.
        Backend.await(detail::isFinishing);
        assertEquals("已接受", Toasts.latest());

        Activity works = Screen.start(new Intent(RuntimeEnvironment.getApplication(), WorkPartnerMyWorkActivity.class));
        // The row call is the assertion itself: it throws if the accepted work is not among the
        // works in hand.
        row(works.findViewById(R.id.lv_Work), R.id.tv_WorkDesc, "代理一起买卖合同纠纷的一审诉讼");
    }

    @Test
    public void leavingTheLoginWithoutLoggingInDoesNotOpenItAgain() throws Exception {
        // Starts with no login, so the main screen asks for the login screen.
        OldestVersion.useThisTestsApplication();
        Activity main = Screen.start(new Intent(RuntimeEnvironment.getApplication(), WorkInvitatMainActivity.class));
        Intent login = Screen.nextIntent();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // A cancelled login must not open the login again; nextIntent may then be null or point to
        // another screen.
        shadowOf(main).receiveResult(login, Activity.RESULT_CANCELED, null);
        Intent again = Screen.nextIntent();
        assertTrue(again == null || !LoginActivity.class.getName().equals(again.getComponent().getClassName()));

        // After a real login, RESULT_OK for the same login intent lets the main screen load its
        // list.
        OldestVersion.logIn(Backend.LAWYER_PHONE, Backend.LAWYER_PASSWORD);
        shadowOf(main).receiveResult(login, Activity.RESULT_OK, null);
        row(main.findViewById(R.id.lv_InvalidateList), R.id.tv_WorkDesc, "代理一起买卖合同纠纷的一审诉讼");
    }

    /** Picks the date, then the time, the picker offers (its positive buttons). */
    private static void pickDateAndTime() {
        ((AlertDialog) Screen.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the time dialog that follows the date appear before Screen.dialog is asked
        // for it.
        ShadowLooper.idleMainLooper();
        ((AlertDialog) Screen.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs what the time pick posts before the caller goes on.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aWorkLogIsAddedToAWorkInHand() throws Exception {
        OldestVersion.logIn(Backend.LAWYER_PHONE, Backend.LAWYER_PASSWORD);
        // WORK_ID 2 opens that work in hand directly, without going through the list.
        Intent work = new Intent(RuntimeEnvironment.getApplication(), MyWorkDetailActivity.class).putExtra("WORK_ID", "2");
        Screen.start(work).findViewById(R.id.tv_AddWorkLog).performClick();
        Activity log = Screen.next();
        ((EditText) log.findViewById(R.id.et_LogContent)).setText("已审阅劳动合同并出具意见");
        log.findViewById(R.id.rl_StartTime).performClick();
        pickDateAndTime();
        log.findViewById(R.id.rl_EndTime).performClick();
        pickDateAndTime();
        log.findViewById(R.id.tv_Commit).performClick();
        // Committing the log asks for confirmation, and tvDetermine confirms it.
        Screen.dialog().findViewById(R.id.tvDetermine).performClick();
        Backend.await(log::isFinishing);
        // The toast is read only after the log screen finishes.
        assertEquals("添加成功", Toasts.latest());
        // The second recorded g2Cases string must carry the log text.
        assertTrue(server.recorded("g2Cases").get(1).contains("已审阅劳动合同并出具意见"));
    }

    @Test
    public void thePublisherSeesTheInvitedLawyersLogFromMyPublished() throws Exception {
        OldestVersion.logIn("13800000002", "654321");
        Activity mine = Screen.start(new Intent(RuntimeEnvironment.getApplication(), WorkPartnerMyPubishActivity.class));
        row(mine.findViewById(R.id.lv_MyPublish), R.id.tv_WorkDesc, "为一家企业审阅劳动合同").performClick();
        Activity detail = Screen.next();
        ListView lawyers = detail.findViewById(R.id.lv_InvitedLawyers);
        // Exactly one invited lawyer is expected before position 0 is clicked; performItemClick
        // with a null view still calls the item listener.
        Backend.await(() -> lawyers.getAdapter() != null && lawyers.getAdapter().getCount() == 1);
        lawyers.performItemClick(null, 0, 0);

        Activity lawyer = Screen.next();
        // The lawyer's name with 律师 appended shows first, and the log row 已收到合同文本 must then be in
        // ll_workLog.
        Backend.await(() -> Screen.texts(lawyer).contains("张律师律师"));
        row(lawyer.findViewById(R.id.ll_workLog), R.id.tv_WorkLogDesc, "已收到合同文本");
    }

    /** The invited lawyer 10001 submits the seeded work 2 for review (the later version's 提交审核, same store). */
    private static void submitWorkTwoForReview() throws Exception {
        // A code of 0 counts as success; any other code fails the test before a screen opens.
        assertEquals(0, EarlierVersion.call("submitAudit", "case_id", "2", "lawyer_id", "10001").getInt("code"));
    }

    @Test
    public void thePublisherReadsTheLogOfASubmittedWorkAndPassesIt() throws Exception {
        // Work 2 is submitted first so that it is awaiting review when the screens open.
        submitWorkTwoForReview();
        OldestVersion.logIn("13800000002", "654321");
        // Opened directly with the lawyer and work ids that the screen reads as extras.
        Activity lawyer = Screen.start(new Intent(RuntimeEnvironment.getApplication(), WorkLawyerInfoActivity.class)
                .putExtra("LawyerUID", "10001").putExtra("WorkID", "2"));
        row(lawyer.findViewById(R.id.ll_workLog), R.id.tv_WorkLogDesc, "已收到合同文本").performClick();
        Activity log = Screen.next();
        // The log screen must show the log text that was clicked.
        Backend.await(() -> "已收到合同文本".contentEquals(((TextView) log.findViewById(R.id.tv_LogContent)).getText()));

        // The bottom bar with the pass button shows while the work awaits review.
        assertEquals(View.VISIBLE, lawyer.findViewById(R.id.rl_Bottom).getVisibility());
        lawyer.findViewById(R.id.tv_Passed).performClick();
        Intent review = Screen.nextIntent();
        Activity audit = Screen.start(review);
        ((EditText) audit.findViewById(R.id.et_AuditContent)).setText("审阅意见完整");
        audit.findViewById(R.id.tv_AuditAgree).performClick();
        Backend.await(audit::isFinishing);
        // Only the result code is passed back; the lawyer screen must then hide its bottom bar.
        shadowOf(lawyer).receiveResult(review, shadowOf(audit).getResultCode(), null);
        Backend.await(() -> lawyer.findViewById(R.id.rl_Bottom).getVisibility() == View.GONE);
        // The second recorded g2Cases string must carry status 6 after the pass.
        assertTrue(server.recorded("g2Cases").get(1).contains("\"status\":\"6\""));
    }

    @Test
    public void aSkippedWorkShowsTheRemarkAsTheReasonItDidNotPass() throws Exception {
        submitWorkTwoForReview();
        OldestVersion.logIn("13800000002", "654321");
        // The audit screen is opened directly, without going through the lawyer screen.
        Activity audit = Screen.start(new Intent(RuntimeEnvironment.getApplication(), AuditInvalidateWorkActivity.class)
                .putExtra("LawyerUID", "10001").putExtra("WORK_ID", "2"));
        ((EditText) audit.findViewById(R.id.et_AuditContent)).setText("请补充审阅意见的法律依据");
        // Skipping with a remark: the same remark must show later as the reason on the lawyer's
        // side.
        audit.findViewById(R.id.tv_AuditSkip).performClick();
        Backend.await(audit::isFinishing);

        OldestVersion.logIn(Backend.LAWYER_PHONE, Backend.LAWYER_PASSWORD);
        Intent work = new Intent(RuntimeEnvironment.getApplication(), MyWorkDetailActivity.class).putExtra("WORK_ID", "2");
        Screen.start(work).findViewById(R.id.tv_PassReason).performClick();
        Activity reason = Screen.next();
        // The reason screen must show the publisher's remark word for word.
        Backend.await(() -> "请补充审阅意见的法律依据".contentEquals(((TextView) reason.findViewById(R.id.tv_passReason)).getText()));
    }

    @Test
    public void thePublisherEditsAWorkThenDeletesIt() throws Exception {
        OldestVersion.logIn("13800000002", "654321");
        Activity mine = Screen.start(new Intent(RuntimeEnvironment.getApplication(), WorkPartnerMyPubishActivity.class));
        row(mine.findViewById(R.id.lv_MyPublish), R.id.tv_WorkDesc, "代理一起买卖合同纠纷的一审诉讼").performClick();
        // Kept so the detail's result can be handed back to the list at the end.
        Intent opened = Screen.nextIntent();
        Activity detail = Screen.start(opened);
        Backend.await(() -> "诉讼".contentEquals(((TextView) detail.findViewById(R.id.tv_WorkCategory)).getText()));

        detail.findViewById(R.id.tv_EditWork).performClick();
        Intent editing = Screen.nextIntent();
        Activity edit = Screen.start(editing);
        // The edit screen opens already filled with the current work text.
        assertEquals("代理一起买卖合同纠纷的一审诉讼", ((EditText) edit.findViewById(R.id.et_typeContent)).getText().toString());
        ((EditText) edit.findViewById(R.id.et_typeContent)).setText("代理一起买卖合同纠纷的一审及二审诉讼");
        ((EditText) edit.findViewById(R.id.et_Assessment)).setText("按期提交起诉状和上诉状");
        edit.findViewById(R.id.tv_publish).performClick();
        Screen.dialog().findViewById(R.id.tvDetermine).performClick();
        Backend.await(edit::isFinishing);
        // Passing the edit screen's result code back must make the detail show the new content.
        shadowOf(detail).receiveResult(editing, shadowOf(edit).getResultCode(), null);
        Backend.await(() -> "代理一起买卖合同纠纷的一审及二审诉讼".contentEquals(((TextView) detail.findViewById(R.id.tv_WorkContent)).getText()));
        // For the edit, the first recorded g2Cases string must carry the new assessment.
        assertTrue(server.recorded("g2Cases").get(0).contains("按期提交起诉状和上诉状"));

        detail.findViewById(R.id.tv_DeleteWork).performClick();
        Backend.await(detail::isFinishing);
        assertEquals("删除成功", Toasts.latest());
        // Returning the detail's result code makes the list reload, leaving one of the two
        // published works.
        shadowOf(mine).receiveResult(opened, shadowOf(detail).getResultCode(), null);
        ListView list = mine.findViewById(R.id.lv_MyPublish);
        // Waits for the count to drop to 1 before checking which work remains.
        Backend.await(() -> list.getAdapter().getCount() == 1);
        row(list, R.id.tv_WorkDesc, "为一家企业审阅劳动合同");
    }
}
