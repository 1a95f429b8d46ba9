/*
 * Tests the my tab (MyLtFragment under myLL) of the main screen against a fresh backend. setUp
 * leaves the app logged out, and the tests that need a user log in as the lawyer themselves.
 * Logged in, they check the card's balance, favourites, level, banner and lawyer, then the page
 * each entry opens, read one by one from the next started Intent. Scan tests feed codes through
 * Scanner and follow a web login to confirmed on the server. Logged out, they check the login
 * guide and that entries lead to login.
 */
package com.bm.ltlq.revision.view.fragment;

import static com.bm.ltlq.revision.view.fragment.TabTestSupport.openMain;
import static com.bm.ltlq.revision.view.fragment.TabTestSupport.shows;
import static com.bm.ltlq.revision.view.fragment.TabTestSupport.tab;
import static com.bm.ltlq.revision.view.fragment.TabTestSupport.text;
import static com.bm.ltlq.revision.view.fragment.TabTestSupport.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.bm.ltlq.revision.LoggedIn;
import com.bm.ltlq.revision.R;
import com.caldalia.zhonghuei.activity.LoginActivity;
import com.custom.banner.Banner;
import com.lib.config.EnvConfig;
import com.lib.provider.user.UserManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import stubserver.StubServer;
import testsupport.Backend;
import testsupport.Scanner;
import testsupport.Screen;
import testsupport.Toasts;

/** The my tab: the user card, balance, favourites, member level, banner, my lawyer, its entries. */
@RunWith(RobolectricTestRunner.class)
public class MyTabTest {
    /**
     * Started in setUp and stopped in tearDown for each test.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.start();
        // No login here, so each test starts logged out and the logged-out test relies on that.
        UserManager.getInstance().deleteAllUser();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsTheUsersCardBalanceFavouritesLevelBannerAndLawyer() throws Exception {
        LoggedIn.as(Backend.LAWYER_PHONE, Backend.LAWYER_PASSWORD);
        AppCompatActivity main = openMain();
        MyLtFragment my = tab(main, R.id.myLL, MyLtFragment.class);
        // Balance, favourite count and member title come from separate data, so the test waits for
        // all three together.
        Backend.await(() -> "3355.50".equals(text(my, R.id.lt_my_balance_value_tv))
                && "2".equals(text(my, R.id.lt_my_collect_value_tv))
                && "生活会员".equals(text(my, R.id.lt_my_member_title_tv)));
        assertEquals("张律师", text(my, R.id.lt_my_name_tv));
        assertEquals("执业律师", text(my, R.id.conceptTV));
        // Logged in, the lawyer card shows and its no-data view is hidden.
        Backend.await(() -> shows(my, R.id.lawyerCard) && !shows(my, R.id.lawyerCardNoData));
        assertTrue(((Banner) view(my, R.id.banner)).getRealCount() == 1);
    }

    @Test
    public void itsEntriesOpenWhatTheyName() throws Exception {
        LoggedIn.as(Backend.LAWYER_PHONE, Backend.LAWYER_PASSWORD);
        AppCompatActivity main = openMain();
        MyLtFragment my = tab(main, R.id.myLL, MyLtFragment.class);

        // Each tap is followed by Screen.nextIntent, so each read takes the Intent of the tap just
        // before it.
        view(my, R.id.lt_my_member_card).performClick();
        assertEquals(EnvConfig.getH5MainCloud() + "/#/pages/memberCenter/memberCenter", Screen.nextIntent().getStringExtra("h5Url"));
        view(my, R.id.lt_my_balance_column).performClick();
        // userId and roleType in this URL come from the logged-in lawyer.
        assertEquals(EnvConfig.getH5MainCloud() + "/#/pages/office/integral-center?userId=10001&roleType=4",
                Screen.nextIntent().getStringExtra("h5Url"));
        view(my, R.id.myOrderLL).performClick();
        assertEquals("com.bm.ltlq.revision.view.activity.LTMyOrderActivity", Screen.nextIntent().getComponent().getClassName());
        view(my, R.id.helpCenterLL).performClick();
        assertEquals("com.bm.ltlq.revision.view.activity.HelpCenterActivity", Screen.nextIntent().getComponent().getClassName());
        view(my, R.id.lt_my_collect_column).performClick();
        Intent collects = Screen.nextIntent();
        assertEquals("com.taltarex.view.activity.MyCollectsActivity", collects.getComponent().getClassName());
        // The default 0 makes a missing isOpen extra fail against -1.
        assertEquals(-1, collects.getIntExtra("isOpen", 0));
    }

    @Test
    public void theScanRefusesACodeThatIsNoLoginAndConfirmsAScannedWebLogin() throws Exception {
        LoggedIn.as(Backend.LAWYER_PHONE, Backend.LAWYER_PASSWORD);
        // Granted before the screen opens, so scanning needs no permission request.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AppCompatActivity main = openMain();
        MyLtFragment my = tab(main, R.id.myLL, MyLtFragment.class);

        view(my, R.id.scanIV).performClick();
        // A code that is not a login gives a toast and starts no activity.
        Scanner.scan("https://example.com/not-a-login");
        assertEquals("无法识别的二维码", Toasts.latest());
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        view(my, R.id.scanIV).performClick();
        // A JSON code with type "1" is read as a web login tracked under its uuid.
        Scanner.scan("{\"type\":\"1\",\"uuid\":\"web-login-1\"}");
        Activity page = Screen.next();
        // Confirming only after the server has recorded the scan keeps the two calls in order; the
        // page finishes once confirmed.
        Backend.await(() -> "scanned".equals(server.webLoginStatus("web-login-1")));
        page.findViewById(com.taltarex.R.id.sureLoginTV).performClick();
        Backend.await(page::isFinishing);
        assertEquals("confirmed", server.webLoginStatus("web-login-1"));
    }

    @Test
    public void loggedOutItShowsTheGuideAndEntriesAskForLogin() {
        AppCompatActivity main = openMain();
        MyLtFragment my = tab(main, R.id.myLL, MyLtFragment.class);
        // Logged out, the login guide and the lawyer card's no-data view show.
        Backend.await(() -> shows(my, R.id.lt_my_login_guide_container) && shows(my, R.id.lawyerCardNoData));
        // Logged out, the balance shows "-".
        assertEquals("-", text(my, R.id.lt_my_balance_value_tv));
        view(my, R.id.myOrderLL).performClick();
        assertEquals(LoginActivity.class.getName(), Screen.nextIntent().getComponent().getClassName());
    }
}
