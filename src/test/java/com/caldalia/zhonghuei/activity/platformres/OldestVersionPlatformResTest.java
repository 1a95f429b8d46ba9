/*
 * Drives the platform-resource screens under Robolectric against a server that is started for each
 * test, with the lawyer account logged in beforehand. Each test starts a screen from an intent,
 * takes the following screen from Screen.next, fills its EditTexts and commits. It then opens a
 * list screen and finds the new entry through the shared row helper to check its state text, such
 * as 待审核. One test switches to a second account to pay for help given, and two tests check only
 * which activity a click asks for, without starting it.
 */
package com.caldalia.zhonghuei.activity.platformres;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.activity.member.MySeekListActivity;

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

/** The oldest version's platform resources: list and apply, search and detail, share a resource, help requests published, provided for and paid. */
@RunWith(RobolectricTestRunner.class)
public class OldestVersionPlatformResTest {
    /**
     * Assigned in setUp and stopped in tearDown, so no server outlives its test.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        // Every test here begins as this lawyer; the help-request test switches account itself
        // partway through.
        OldestVersion.logIn(Backend.LAWYER_PHONE, Backend.LAWYER_PASSWORD);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Explicit intent for a screen class inside the test application; tests pass it to
     * Screen.start as is, or add extras first.
     */
    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** The row of the list that shows the text in the given view (the adapter's own row view). */
    private static View row(ListView list, int textId, String text) {
        // Adapters can fill later, so the scan waits for at least one row; without the wait it
        // would see zero rows and throw at once.
        Backend.await(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Builds a fresh row with no convertView, so the returned view is the adapter's own
            // row rather than one attached in the ListView; a click on it runs only the listeners
            // the adapter put on that view.
            View row = list.getAdapter().getView(i, null, list);
            // contentEquals compares the view's CharSequence without toString; the first match
            // wins, so duplicate texts return the lowest position.
            if (text.contentEquals(((TextView) row.findViewById(textId)).getText())) return row;
        }
        // Reached when rows exist but none shows the text, for example when only one row had
        // loaded and it held other text.
        throw new AssertionError("no row shows " + text);
    }

    @Test
    public void aListedResourceIsAppliedForAndShowsInMyApplications() {
        // Goes from the overview's more-published entry to the resource list, applies for the row
        // 个人保险公司, then checks the new record.
        Activity overview = Screen.start(intent(PlatformResMainActivity.class));
        overview.findViewById(R.id.rl_MorePublish).performClick();
        Activity list = Screen.next();
        row(list.findViewById(R.id.lv_resList), R.id.tv_resDesc, "个人保险公司").findViewById(R.id.tv_apply).performClick();

        Activity apply = Screen.next();
        apply.findViewById(R.id.tv_Commit).performClick();
        // The first commit, made with no reason filled in, must only raise this toast; the same
        // screen stays open for the second commit.
        assertEquals("请填写申请理由", Toasts.latest());
        ((EditText) apply.findViewById(R.id.et_applyContent)).setText("代理保险合同纠纷需要");
        ((EditText) apply.findViewById(R.id.et_payScore)).setText("20");
        apply.findViewById(R.id.tv_Commit).performClick();
        // The record list is opened only after the apply screen finishes, so the new application
        // is there to be found.
        OldestVersion.awaitFinish(apply);

        Activity record = Screen.start(intent(PlatformResApplyRecordActivity.class));
        View mine = row(record.findViewById(R.id.lv_applyRecord), R.id.tv_applyDesc, "代理保险合同纠纷需要");
        // The record carries the reason typed above, the pending state and the 20 points entered.
        assertEquals("待审核", ((TextView) mine.findViewById(R.id.tv_applyState)).getText().toString());
        assertEquals("20", ((TextView) mine.findViewById(R.id.tv_payScore)).getText().toString());
    }

    @Test
    public void aSharedResourceChosenOnTheWheelsWaitsForReviewInMyShares() {
        Activity add = Screen.start(intent(PlatformResAddActivity.class));
        ((EditText) add.findViewById(R.id.et_resDesc)).setText("市律师协会");
        // Each of the three rows opens a picker dialog whose commit takes the choice already
        // showing, so type, address and relation get set without picking particular values.
        for (int row : new int[]{R.id.rl_selectedType, R.id.rl_selectedAddr, R.id.rl_selectedRelation}) {
            add.findViewById(row).performClick();
            Screen.dialog().findViewById(R.id.tv_commit).performClick();
        }
        add.findViewById(R.id.tv_Commit).performClick();
        // My shares is opened only after the add screen has finished.
        OldestVersion.awaitFinish(add);

        Activity mine = Screen.start(intent(PlatformResMyShareResActivity.class));
        View shared = row(mine.findViewById(R.id.lv_MyShareRes), R.id.tv_resDesc, "市律师协会");
        // A newly shared resource shows as pending in its own row.
        assertEquals("待审核", ((TextView) shared.findViewById(R.id.tv_applyState)).getText().toString());
    }

    @Test
    public void aResourceProvidedForAHelpRequestIsPaidByItsPoster() throws Exception {
        Activity seeks = Screen.start(intent(PlatformResSeekListActivity.class));
        ListView lv = seeks.findViewById(R.id.lv_ResSeekList);
        row(lv, R.id.tv_seekInfo, "需要一家能办理涉外公证的机构").performClick();
        Activity detail = Screen.next();
        // The provide button is pressed only after the state block has gone, which the test waits
        // for as the sign that the detail is ready.
        Backend.await(() -> detail.findViewById(R.id.ll_ResState).getVisibility() == View.GONE);
        detail.findViewById(R.id.tv_supportRes).performClick();
        Activity support = Screen.next();
        ((EditText) support.findViewById(R.id.et_SupportContent)).setText("市公证处涉外科");
        ((EditText) support.findViewById(R.id.et_userTel)).setText(Backend.LAWYER_PHONE);
        support.findViewById(R.id.tv_Commit).performClick();
        // Waits for the provide screen to finish before the account changes.
        OldestVersion.awaitFinish(support);

        // the poster (the other lawyer) sees who helped, and pays
        OldestVersion.logIn("13800000002", "654321");
        // RES_ID 1 with IS_SEEK true opens the request directly as the poster's own help request,
        // skipping the list.
        Intent mine = intent(PlatformResApplyInfoActivity.class).putExtra("RES_ID", "1").putExtra("IS_SEEK", true);
        Activity posted = Screen.start(mine);
        // Waits for the helper's entry, tagged 提供帮助, before the pay button is checked.
        Backend.await(() -> Screen.texts(posted).contains("张律师律师(提供帮助)"));
        assertEquals(View.VISIBLE, posted.findViewById(R.id.tv_pay).getVisibility());
        posted.findViewById(R.id.tv_pay).performClick();
        // Payment has gone through once the pay button hides; the page then shows 已完成.
        Backend.await(() -> posted.findViewById(R.id.tv_pay).getVisibility() == View.GONE);
        assertTrue(Screen.texts(posted).contains("已完成"));
    }

    @Test
    public void aSearchFindsAResourceWhoseDetailShowsItsPlace() {
        Activity overview = Screen.start(intent(PlatformResMainActivity.class));
        overview.findViewById(R.id.rl_searchRes).performClick();
        Activity search = Screen.next();
        ((EditText) search.findViewById(R.id.et_searchTarget)).setText("法院");
        // No search button is pressed: typing 法院 alone is expected to fill the results, and row
        // waits for them.
        View found = row(search.findViewById(R.id.lv_searchResult), R.id.tv_resDesc, "区人民法院立案庭");
        // a result row holds the row's views only (no search field of its own) and names its apply link
        assertNull(found.findViewById(R.id.et_searchTarget));
        TextView apply = found.findViewById(R.id.tv_apply);
        assertEquals("申请", apply.getText().toString());
        apply.performClick();
        // Only the intent is checked; the apply screen is not started, so the search screen stays
        // current for the row click that follows.
        assertEquals(PlatformResApplyActivity.class.getName(), Screen.nextIntent().getComponent().getClassName());
        found.performClick();

        Activity detail = Screen.next();
        TextView place = detail.findViewById(R.id.tv_ResAddress);
        // The place fills in after a later load, so it is awaited; the relation text is read once
        // the place is there.
        Backend.await(() -> "成都".contentEquals(place.getText()));
        assertEquals("紧密", ((TextView) detail.findViewById(R.id.tv_operation)).getText().toString());
    }

    @Test
    public void myResourcesLeadToTheApplyRecordByItsWord() {
        Activity mine = Screen.start(intent(PlatformResMyResActivity.class));
        // Screen.click finds the entry by its visible word 申请记录 rather than by id.
        Screen.click(mine, "申请记录");
        assertEquals(PlatformResApplyRecordActivity.class.getName(), Screen.nextIntent().getComponent().getClassName());
    }

    @Test
    public void aPublishedHelpRequestWaitsForReviewInMyRequestsAndMySeekList() {
        // The help-request list stays open behind the publish screen and is reused below for its
        // own entry to my published requests.
        Activity seeks = Screen.start(intent(PlatformResSeekListActivity.class));
        seeks.findViewById(R.id.tv_publishSeek).performClick();
        Activity publish = Screen.next();
        ((EditText) publish.findViewById(R.id.et_applyContent)).setText("寻找熟悉知识产权的鉴定机构");
        ((EditText) publish.findViewById(R.id.et_payScore)).setText("15");
        publish.findViewById(R.id.tv_Commit).performClick();
        OldestVersion.awaitFinish(publish);

        // Back on the list after publishing, its own entry leads to the user's published requests.
        seeks.findViewById(R.id.tv_MyPublish).performClick();
        Activity mine = Screen.next();
        View request = row(mine.findViewById(R.id.lv_applyRecord), R.id.tv_applyDesc, "寻找熟悉知识产权的鉴定机构");
        // A newly published request waits for review.
        assertEquals("待审核", ((TextView) request.findViewById(R.id.tv_applyState)).getText().toString());

        // the user centre's 我的求助 (member.MySeekListActivity)
        Activity aid = Screen.start(intent(MySeekListActivity.class));
        View mineToo = row(aid.findViewById(R.id.lv_UserSeek), R.id.tv_seekInfo, "寻找熟悉知识产权的鉴定机构");
        // The user centre's list shows the same request with its 15 points, so the request reaches
        // both lists.
        assertEquals("15", ((TextView) mineToo.findViewById(R.id.tv_payScore)).getText().toString());
    }
}
