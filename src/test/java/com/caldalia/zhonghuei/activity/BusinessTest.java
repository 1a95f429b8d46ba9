/*
 * Drives the earlier version's business-request screens end to end against a local server, logged
 * in as user 10001 before each test. Each test starts a screen, fills its fields and submits with
 * the header's right-hand button. It then waits for that screen to finish and opens a list screen
 * to find the result. Only toast texts and the texts a screen shows are checked, so the server's
 * canned data decides which titles, amounts and statuses appear.
 */
package com.caldalia.zhonghuei.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.office.MyMutualHelpActivity;
import com.caldalia.zhonghuei.pan.activity.MyReleaseDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import testsupport.Backend;
import testsupport.EarlierVersion;
import testsupport.Screen;

/** Business cooperation and help requests (earlier version): publish and list, provide a resource (from the list's detail or the help detail). */
@RunWith(RobolectricTestRunner.class)
public class BusinessTest {
    private StubServer server;

    @Before
    public void setUp() {
        // Started here and stopped in tearDown, so each test talks to a server of its own.
        server = Backend.start();
        EarlierVersion.logIn("10001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    @Test
    public void aPublishedRequestWaitsForReviewInMine() {
        Activity release = Screen.start(intent(ReleaseActivity.class));
        ((EditText) release.findViewById(R.id.release_et_name)).setText("寻找劳动仲裁资源");
        // Only the name is filled so far, so this first submit is refused with the empty-input
        // toast before the other two fields are set.
        release.findViewById(R.id.head_tv_right).performClick();
        assertEquals("输入内容不能为空", ShadowToast.getTextOfLatestToast());

        ((EditText) release.findViewById(R.id.release_et_content)).setText("100");
        ((TextView) release.findViewById(R.id.release_tv_content)).setText("需要熟悉劳动仲裁委的同行");
        EarlierVersion.tap(release.findViewById(R.id.head_tv_right));
        // The screen closes itself after a successful publish, so its finishing shows that the
        // request went through before the toast is read.
        Backend.await(release::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        Activity mine = Screen.start(intent(MyReleaseActivity.class));
        // The list loads after the screen starts; waiting for the title first keeps the status
        // check from reading an empty list. A newly published request shows as pending review.
        Backend.await(() -> Screen.texts(mine).contains("寻找劳动仲裁资源"));
        assertTrue(Screen.texts(mine).contains("待审核"));
    }

    @Test
    public void aResourceProvidedForAListedRequestShowsInMyHelp() {
        Activity list = Screen.start(intent(BusinessActivity.class));
        Backend.await(() -> Screen.texts(list).contains("寻找成都的公证资源"));
        EarlierVersion.clickRow(list, "寻找成都的公证资源");
        // Clicking a row in the business list opens MyReleaseDetailActivity, and that detail's
        // submit entry leads on to ProvideResourcesActivity.
        Activity detail = Screen.next();
        assertEquals(MyReleaseDetailActivity.class, detail.getClass());
        Backend.await(() -> Screen.texts(detail).contains("200元"));

        detail.findViewById(R.id.myreleasedetail_tv_submit).performClick();
        Activity provide = Screen.next();
        assertEquals(ProvideResourcesActivity.class, provide.getClass());
        ((EditText) provide.findViewById(R.id.provideresources_tv_mobile)).setText("13800000001");
        ((EditText) provide.findViewById(R.id.provideresources_tv_content)).setText("成都市公证处涉外科");
        provide.findViewById(R.id.head_tv_right).performClick();
        Backend.await(provide::isFinishing);
        assertEquals("提供资源完成", ShadowToast.getTextOfLatestToast());

        Activity helped = Screen.start(intent(MyMutualHelpActivity.class));
        Backend.await(() -> Screen.texts(helped).contains("寻找成都的公证资源"));
    }

    @Test
    public void theHelpDetailProvidesAResourceForItsRequest() {
        // Opens the help detail directly with business_id "1". Only the mobile field is filled
        // before submitting, and that is enough for the provide to succeed.
        Activity help = Screen.start(intent(DetailsHelpActivity.class).putExtra("business_id", "1"));
        help.findViewById(R.id.btn_help_details_view).performClick();
        Activity provide = Screen.next();
        assertEquals(ProvideResourcesActivity.class, provide.getClass());
        ((EditText) provide.findViewById(R.id.provideresources_tv_mobile)).setText("13800000001");
        provide.findViewById(R.id.head_tv_right).performClick();
        Backend.await(provide::isFinishing);
        assertEquals("提供资源完成", ShadowToast.getTextOfLatestToast());

        Activity helped = Screen.start(intent(MyMutualHelpActivity.class));
        // The request provided for shows in my help list under the same title the list test uses.
        Backend.await(() -> Screen.texts(helped).contains("寻找成都的公证资源"));
    }
}
