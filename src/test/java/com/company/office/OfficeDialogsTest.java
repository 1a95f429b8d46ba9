/*
 * Checks the two dialogs that lead to the member centre web page. MainActivity is opened through
 * ARouter, and the home tab's fragment is found among its attached fragments. Clicking the
 * join-plan image shows JoinSecurityPlanDialog, whose wording and buttons depend on which account
 * logged in. LookGuaranteeDialog is built directly with a callback, with no login. Every path that
 * confirms ends in CloudWebViewActivity, with an h5Url ending in the member centre route.
 */
package com.company.office;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.ltlq.revision.view.fragment.LtLogoFragment;
import com.caldalia.zhonghuei.newapp.view.activity.CloudWebViewActivity;
import com.company.office.view.widget.JoinSecurityPlanDialog;
import com.company.office.view.widget.LookGuaranteeDialog;
import com.lib.provider.router.AppRoute;
import com.lib.provider.user.UserManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicBoolean;

import stubserver.StubServer;
import testsupport.Backend;
import testsupport.Router;
import testsupport.Screen;

/** The join-the-security-plan dialog of the home tab and the look-at-the-guarantee dialog. */
@RunWith(RobolectricTestRunner.class)
public class OfficeDialogsTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.start();
        UserManager.getInstance().deleteAllUser();
        Router.useThisTestsApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static AppCompatActivity main() {
        ARouter.getInstance().build(AppRoute.MainActivity).navigation(RuntimeEnvironment.getApplication());
        AppCompatActivity main = (AppCompatActivity) Screen.next();
        // Idling the main looper lets pending fragment transactions run, so the home tab exists
        // when home() searches for it.
        ShadowLooper.idleMainLooper();
        return main;
    }

    private static LtLogoFragment home(AppCompatActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof LtLogoFragment) return (LtLogoFragment) f;
        }
        // Reached when the home tab is not among the attached fragments, for example if the main
        // screen has not finished attaching its tabs.
        throw new AssertionError("no home tab");
    }

    @Test
    public void theHomeTabOffersThePlanAndSureOpensTheMemberCentre() throws Exception {
        // A non-lawyer account, so the plan dialog shows its member wording with the sure button.
        Backend.logIn("13800000002", "654321");
        AppCompatActivity main = main();
        home(main).requireView().findViewById(com.bm.ltlq.revision.R.id.joinLawSecurityIV).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof JoinSecurityPlanDialog);
        assertTrue(Screen.dialog().isShowing());

        Screen.dialog().findViewById(R.id.sureTV).performClick();
        Intent web = Screen.nextIntent();
        assertEquals(CloudWebViewActivity.class.getName(), web.getComponent().getClassName());
        // Only the end of the URL is pinned; the host part comes from configuration.
        assertTrue(web.getStringExtra("h5Url"), web.getStringExtra("h5Url").endsWith("/#/pages/memberCenter/memberCenter"));
    }

    @Test
    public void forALawyerTheDialogOffersToHireAndCancelOnlyCloses() throws Exception {
        Backend.logIn(Backend.LAWYER_PHONE, Backend.LAWYER_PASSWORD);
        AppCompatActivity main = main();
        home(main).requireView().findViewById(com.bm.ltlq.revision.R.id.joinLawSecurityIV).performClick();
        // For a lawyer the same dialog instead offers "确认聘请" (confirm hiring).
        assertTrue(Screen.texts(main).contains("确认聘请"));
        Screen.dialog().findViewById(R.id.cancelTV).performClick();
        // Cancel must dismiss the dialog without starting any screen, leaving no dialog shown.
        assertEquals(null, Screen.dialog());
    }

    @Test
    public void lookingAtTheGuaranteeRunsTheCallerThenOpensTheMemberCentre() {
        AppCompatActivity main = main();
        AtomicBoolean closed = new AtomicBoolean();
        // The callback is a Kotlin function type returning Unit, so the Java lambda must return
        // Unit.INSTANCE.
        new LookGuaranteeDialog(main, "您的保障已生效", () -> {
            closed.set(true);
            return kotlin.Unit.INSTANCE;
        }).show();
        assertTrue(Screen.texts(main).contains("您的保障已生效"));
        Screen.dialog().findViewById(R.id.lookTV).performClick();
        // The look button must both run the callback and dismiss the dialog before the member
        // centre opens.
        assertTrue(closed.get());
        assertEquals(null, Screen.dialog());
        assertTrue(Screen.nextIntent().getStringExtra("h5Url").endsWith("/#/pages/memberCenter/memberCenter"));
    }
}
