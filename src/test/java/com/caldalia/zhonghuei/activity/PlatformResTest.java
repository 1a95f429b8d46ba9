/*
 * Covers the earlier version's platform-resource screens as user 10001 against a local server: the
 * overview, the full list, applying for a resource and sharing one. Each test opens its screen,
 * waits for the server's data to show, and then acts through clicks and typed text. It confirms
 * the result on a second screen, such as the search results, my applications or my resources.
 */
package com.caldalia.zhonghuei.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.caldalia.zhonghuei.R;
import com.lib.provider.router.AppRoute;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import android.content.Intent;

import stubserver.StubServer;
import testsupport.Backend;
import testsupport.EarlierVersion;
import testsupport.Screen;

/** Platform resources (earlier version): the overview, the list, applying, sharing a resource. */
@RunWith(RobolectricTestRunner.class)
public class PlatformResTest {
    private StubServer server;

    @Before
    public void setUp() {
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
    public void theOverviewCountsThePassedResourcesAndACategoryTileSearchesThatCategory() {
        ARouter.getInstance().build(AppRoute.PlatformResMainActivity).navigation(RuntimeEnvironment.getApplication());
        Activity main = Screen.next();
        assertEquals(PlatformResMainActivity.class, main.getClass());
        // The count is compared with contentEquals because getText returns a CharSequence; two
        // passed resources give "2项".
        Backend.await(() -> "2项".contentEquals(((TextView) main.findViewById(R.id.tv_platform_number)).getText()));
        Backend.await(() -> Screen.texts(main).contains("个人保险公司"));

        // The category tile opens the search screen. Typing a term there narrows the results, so
        // the court shows and the insurance company does not.
        EarlierVersion.tap(main.findViewById(R.id.ll_platform_bumen));
        Activity search = Screen.next();
        assertEquals(PlatformResSearchActivity.class, search.getClass());
        ((EditText) search.findViewById(R.id.et_searchTarget)).setText("法院");
        Backend.await(() -> Screen.texts(search).contains("区人民法院立案庭"));
        assertTrue(!Screen.texts(search).contains("个人保险公司"));
    }

    @Test
    public void anApplicationForAListedResourceShowsInMyApplications() throws Exception {
        Activity more = Screen.start(intent(MorePlatformResActivity.class));
        Backend.await(() -> Screen.texts(more).contains("个人保险公司"));
        // Clicks the apply entry shown in the list, which opens the submission form.
        Screen.click(more, "申请");
        Activity submit = Screen.next();
        assertEquals(SubmissActivity.class, submit.getClass());
        ((EditText) submit.findViewById(R.id.et_submiss_view)).setText("代理保险理赔案件");
        ((EditText) submit.findViewById(R.id.et_submiss_price)).setText("20");
        // Both the application text and the price are filled before submitting; the screen
        // finishes when the submission succeeds.
        EarlierVersion.tap(submit.findViewById(R.id.et_submiss_btn));
        Backend.await(submit::isFinishing);
        assertEquals("申请资源成功", ShadowToast.getTextOfLatestToast());

        Activity record = Screen.start(intent(ApplicationRecordActivity.class));
        Backend.await(() -> Screen.texts(record).contains("个人保险公司"));
        // A new application is listed as pending review.
        assertTrue(Screen.texts(record).contains("待审核"));
    }

    @Test
    public void aSharedResourceChosenOnTheWheelsWaitsForReviewInMyResources() {
        Activity add = Screen.start(intent(PlatformResAddActivity.class));
        add.findViewById(R.id.tv_Commit).performClick();
        // Submitting with no name is refused with the toast asking for a resource name.
        assertEquals("请填写资源名称", ShadowToast.getTextOfLatestToast());

        ((EditText) add.findViewById(R.id.et_resDesc)).setText("市律师协会");
        // Type, address and relation are each chosen on a wheel dialog. Confirming the dialog
        // without turning the wheel takes the entry it already shows, which for the type is 公共部门.
        for (int row : new int[]{R.id.rl_selectedType, R.id.rl_selectedAddr, R.id.rl_selectedRelation}) {
            add.findViewById(row).performClick();
            Screen.dialog().findViewById(R.id.tv_commit).performClick();
        }
        assertEquals("公共部门", ((TextView) add.findViewById(R.id.tv_type)).getText().toString());
        add.findViewById(R.id.tv_Commit).performClick();
        Backend.await(add::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        Activity my = Screen.start(intent(MyResourcesActivity.class));
        Backend.await(() -> Screen.texts(my).contains("市律师协会"));
        EarlierVersion.clickRow(my, "市律师协会");
        // The row's intent carries the chosen type in the leixing extra.
        assertEquals("公共部门", Screen.nextIntent().getStringExtra("leixing"));
    }
}
