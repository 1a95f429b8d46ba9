/*
 * Opens the personal main screen through AppRoute.MainActivity and checks its tabs, drawer items,
 * logout, back handling, EventBus reactions and start-up dialogs against a server started per
 * test. setUp clears the stored user and the IM login, which both outlive a test in the JVM, and
 * points ARouter at this test's application. Tests that need a user call LoggedIn.as before
 * openMain. The helpers find the visible tab fragment and the drawer and drive the main looper:
 * settle idles it in real time, slide draws frames so the drawer animation moves, and Tags
 * collects EventBus tags.
 */
package com.bm.ltlq.revision.view.activity;

import testsupport.Router;
import testsupport.Toasts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.ltlq.revision.LoggedIn;
import com.bm.ltlq.revision.R;
import com.bm.ltlq.revision.view.fragment.CommunityFragment;
import com.bm.ltlq.revision.view.fragment.LtLogoFragment;
import com.bm.ltlq.revision.view.fragment.MyLtFragment;
import com.bm.ltlq.revision.view.widget.AdvertisingDialog;
import com.bm.ltlq.revision.view.widget.JoinVipDialog;
import com.caldalia.zhonghuei.activity.StartActivity;
import com.caldalia.zhonghuei.activity.WebViewBtnActivity;
import com.caldalia.zhonghuei.newapp.view.activity.CloudWebViewActivity;
import com.lib.config.EnvConfig;
import com.lib.provider.router.AppRoute;
import com.lib.provider.user.TokenManager;
import com.lib.provider.user.UserManager;
import com.lib.provider.vo.EventBusVo;
import com.taltarex.view.activity.AboutActivity;
import com.taltarex.view.activity.ChangePasswordActivity;
import com.tencent.imsdk.v2.V2TIMManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;
import testsupport.Backend;
import testsupport.Screen;
import testsupport.UtilPrefs;

/**
 * The personal main screen from its route: tabs, the drawer and its items, logout, back to exit,
 * the events it handles, the advertising popup and the VIP dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.start();
        UserManager.getInstance().deleteAllUser(); // the user a test before stored stays in the JVM
        V2TIMManager.getInstance().logout(null); // so does the chat login
        Router.useThisTestsApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Asserts that the route resolves to LtsqMainActivity, so a wrong route fails here rather than
     * inside each test.
     */
    private static AppCompatActivity openMain() {
        ARouter.getInstance().build(AppRoute.MainActivity).navigation(RuntimeEnvironment.getApplication());
        AppCompatActivity main = (AppCompatActivity) Screen.next();
        assertEquals(LtsqMainActivity.class, main.getClass());
        return main;
    }

    /** The tab fragment of the container that shows (Glide adds fragments of its own). */
    private static Fragment shown(AppCompatActivity activity) {
        // Only fragments in containerFL that are not hidden count, which leaves out Glide's own. A
        // second match fails the assertion; no match returns null.
        Fragment shown = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.containerFL && !f.isHidden()) {
                assertEquals("one tab shows", null, shown);
                shown = f;
            }
        }
        return shown;
    }

    private static DrawerLayout drawer(Activity main) {
        // Takes the first child of the content view to be the DrawerLayout; the cast throws if the
        // layout's root is something else.
        return (DrawerLayout) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Idles the main looper for the given time (answers of the stand-in come back on it). */
    private static void settle(long millis) {
        // Loops until the wall-clock deadline, running the looper's pending tasks and then
        // sleeping 10 ms so work from other threads can post back. settle(500) therefore takes
        // about half a second of real time.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets the drawer slide: frames drawn while the clock moves on. */
    private static void slide(Activity main) {
        View decor = main.getWindow().getDecorView();
        // Each side is at least 1 because Bitmap.createBitmap rejects zero sizes, which the decor
        // has before layout.
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888));
        // Forty steps of 25 ms move the looper clock one second in total. Drawing after each step
        // lets the drawer's animation advance.
        for (int frame = 0; frame < 40; frame++) {
            ShadowLooper.idleMainLooper(25, TimeUnit.MILLISECONDS);
            decor.draw(canvas);
        }
    }

    /** Records the tags of the events posted while it is registered. */
    public static class Tags {
        /**
         * Filled on the posting thread, since the handler has EventBus's default mode. Tests read
         * it only after unregistering.
         */
        final List<String> tags = new ArrayList<>();

        @Subscribe
        public void on(EventBusVo<Object> event) {
            tags.add(event.getTag());
        }
    }

    @Test
    public void opensOnHomeAndSwitchesTabsKeepingTheOthers() {
        AppCompatActivity main = openMain();
        assertTrue(shown(main) instanceof LtLogoFragment);
        Fragment home = shown(main);

        // Switching tabs hides the previous fragment rather than removing it, so the same home
        // instance shows again after the second switch.
        main.findViewById(R.id.myLL).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(shown(main) instanceof MyLtFragment);
        assertTrue(home.isAdded());
        assertTrue(home.isHidden());

        main.findViewById(R.id.homeLL).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(home, shown(main));
        assertFalse(main.isFinishing());
    }

    @Test
    public void aTapOnAnotherTabPostsItsRefreshAndASecondTapItsScrollToTop() {
        AppCompatActivity main = openMain();
        Tags posted = new Tags();
        EventBus.getDefault().register(posted);
        // The first tap switches to the community tab and posts its refresh tag. The second tap,
        // with that tab already showing, posts the scroll-to-top tag. The expected list fixes both
        // the order and a count of exactly two.
        main.findViewById(R.id.managerLL).performClick();
        main.findViewById(R.id.managerLL).performClick();
        ShadowLooper.idleMainLooper();
        EventBus.getDefault().unregister(posted);
        assertEquals(List.of("刷新tab社区", "滚动tab社区顶部"), posted.tags);
        assertTrue(shown(main) instanceof CommunityFragment);
    }

    @Test
    public void theDrawerOpensOnItsEventWithTheUserFromTheBackend() throws Exception {
        LoggedIn.as(Backend.LAWYER_PHONE, Backend.LAWYER_PASSWORD);
        AppCompatActivity main = openMain();
        android.widget.TextView concept = main.findViewById(R.id.drawerConceptTV);
        // Waits until the drawer's concept text holds the introduction returned for this user; the
        // drawer must still be closed then.
        Backend.await(() -> "执业律师".contentEquals(concept.getText())); // the introduction the backend keeps
        assertFalse(drawer(main).isDrawerVisible(Gravity.LEFT));

        // Posting the open-drawer tag alone does not make the drawer visible; slide has to advance
        // its animation first.
        EventBus.getDefault().post(new EventBusVo<>("打开侧边栏"));
        slide(main);
        assertTrue(drawer(main).isDrawerVisible(Gravity.LEFT));
    }

    @Test
    public void drawerItemsOpenTheirScreens() throws Exception {
        LoggedIn.as(Backend.LAWYER_PHONE, Backend.LAWYER_PASSWORD);
        AppCompatActivity main = openMain();

        main.findViewById(R.id.changePasswordLL).performClick();
        // Each drawer click starts its activity directly. Screen.nextIntent takes them in order,
        // and the contact link carries its URL and title as extras.
        assertEquals(ChangePasswordActivity.class.getName(), Screen.nextIntent().getComponent().getClassName());
        main.findViewById(R.id.aboutLL).performClick();
        assertEquals(AboutActivity.class.getName(), Screen.nextIntent().getComponent().getClassName());
        main.findViewById(R.id.contactUsLL).performClick();
        Intent web = Screen.nextIntent();
        assertEquals(WebViewBtnActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(EnvConfig.getH5Main() + "/pages/contact/contact", web.getStringExtra("web_url"));
        assertEquals("联系我们", web.getStringExtra("web_title"));
    }

    @Test
    public void aUserWhoIsNoCompanyGetsTheApplyHintFromCompanyInfo() throws Exception {
        LoggedIn.as(Backend.LAWYER_PHONE, Backend.LAWYER_PASSWORD);
        AppCompatActivity main = openMain();
        main.findViewById(R.id.companyInfoLL).performClick();
        // For this account, tapping company info shows ApplyHintDialog.
        assertEquals(com.taltarex.view.widget.ApplyHintDialog.class, Screen.dialog().getClass());
    }

    @Test
    public void logoutAsksThenClearsUserAndToken() throws Exception {
        LoggedIn.as(Backend.LAWYER_PHONE, Backend.LAWYER_PASSWORD);
        AppCompatActivity main = openMain();
        main.findViewById(R.id.logoutLL).performClick();
        // The confirm text shows but nothing is cleared yet; after tapping cancel the user is
        // still logged in.
        assertTrue(Screen.texts(main).contains("确认退出登录吗？"));
        assertTrue(UserManager.getInstance().isLogin());
        Screen.click(main, "取消");
        assertTrue(UserManager.getInstance().isLogin());

        main.findViewById(R.id.logoutLL).performClick();
        // After confirming and seeing the success toast, the stored user, the token and the IM
        // login are all gone. The token is reset to an empty string rather than null.
        Screen.click(main, "确认");
        Backend.await(() -> "退出成功".equals(Toasts.latest()));
        assertNull(UserManager.getInstance().queryLoginUser());
        assertEquals("", TokenManager.getInstance().getToken());
        assertNull(V2TIMManager.getInstance().getLoginUser());
    }

    @Test
    public void afterTheDrawersLogoutTheEarlierSettingsShowNoLogout() throws Exception {
        UtilPrefs.useThisTestsApplication();
        LoggedIn.as(Backend.LAWYER_PHONE, Backend.LAWYER_PASSWORD);
        // With the prefs pointed at this application and the login flag set the same way the login
        // screen sets it, the settings screen would still show logout if the drawer's logout left
        // that flag in place.
        com.caldalia.zhonghuei.util.SPUtils.setIsLogin(RuntimeEnvironment.getApplication(), "1"); // as the login screen stores it
        AppCompatActivity main = openMain();
        main.findViewById(R.id.logoutLL).performClick();
        Screen.click(main, "确认");
        Backend.await(() -> "退出成功".equals(Toasts.latest()));

        // The settings screen is opened by its path string and read at once after starting.
        ARouter.getInstance().build("/app/VersionUserSettingActivity").navigation(RuntimeEnvironment.getApplication());
        List<String> texts = Screen.texts(Screen.next());
        assertTrue(texts.toString(), texts.contains("修改密码"));
        assertFalse(texts.toString(), texts.contains("退出登录"));
    }

    @Test
    public void anExpiredTokenLogsOutAndReturnsToTheStartScreen() throws Exception {
        LoggedIn.as(Backend.LAWYER_PHONE, Backend.LAWYER_PASSWORD);
        // Replacing the token with one the server does not accept makes opening the main screen
        // end the session.
        TokenManager.getInstance().setToken("ended-session");
        openMain();
        Intent start = Screen.nextIntent();
        assertEquals(StartActivity.class.getName(), start.getComponent().getClassName());
        // CLEAR_TASK must be set, so the main screen's task is dropped when the start screen
        // opens.
        assertTrue((start.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertNull(UserManager.getInstance().queryLoginUser());
    }

    @Test
    public void loggedInElsewhereSaysSoAndReturnsToTheStartScreen() throws Exception {
        LoggedIn.as(Backend.LAWYER_PHONE, Backend.LAWYER_PASSWORD);
        openMain();
        EventBus.getDefault().post(new EventBusVo<>("您的帐号已在其它终端登录"));
        Backend.await(() -> "该账号已在其他设备上登录".equals(Toasts.latest()));
        assertEquals(StartActivity.class.getName(), Screen.nextIntent().getComponent().getClassName());
        // The user id reads as an empty string, not null, after this logout.
        assertEquals("", UserManager.getInstance().getUserId());
    }

    @Test
    public void aLoginWhileTheScreenShowsLogsIntoChat() throws Exception {
        openMain();
        // The screen was opened while logged out, so there is no IM user yet. Logging in and
        // posting the success tag must log IM in as im_10001.
        assertNull(V2TIMManager.getInstance().getLoginUser());
        LoggedIn.as(Backend.LAWYER_PHONE, Backend.LAWYER_PASSWORD);
        EventBus.getDefault().post(new EventBusVo<>("登录成功"));
        Backend.await(() -> "im_10001".equals(V2TIMManager.getInstance().getLoginUser()));
    }

    @Test
    public void theCommunityEventSwitchesToTheCommunityTab() {
        AppCompatActivity main = openMain();
        EventBus.getDefault().post(new EventBusVo<>("切换tab到社区"));
        ShadowLooper.idleMainLooper();
        assertTrue(shown(main) instanceof CommunityFragment);
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        AppCompatActivity main = openMain();
        // The first back press only shows the toast. The second follows at once, inside the
        // window, and finishes the activity.
        main.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void aPublishedPopupShowsOnHomeAndItsPictureOpensItsPage() {
        // Publishes a popup with a title, a picture URL and a page URL, before the screen opens.
        server.publishPopup("会员日", "http://127.0.0.1:8787/h5/img.png", "http://127.0.0.1:8787/h5/vip-day");
        AppCompatActivity main = openMain();
        Backend.await(() -> Screen.dialog() instanceof AdvertisingDialog);
        Screen.dialog().findViewById(R.id.advertisingIV).performClick();
        // Tapping the picture dismisses the dialog and starts the web screen with the page URL as
        // h5Url, while the main screen stays open.
        assertNull(Screen.dialog());
        Intent page = Screen.nextIntent();
        assertEquals(CloudWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://127.0.0.1:8787/h5/vip-day", page.getStringExtra("h5Url"));
        assertFalse(main.isFinishing());
    }

    @Test
    public void aNonMemberSeesTheVipDialogUntilHeClosesIt() throws Exception {
        // A second account, one that is not a member, so the VIP dialog is shown.
        LoggedIn.as("13800000002", "654321");
        openMain();
        Backend.await(() -> Screen.dialog() instanceof JoinVipDialog);
        Screen.dialog().findViewById(R.id.closeIV).performClick();
        settle(500);

        // The screen is opened again and given 1.5 s. The dialog must not return, so the earlier
        // close is remembered across openings.
        openMain();
        settle(1500);
        assertFalse(Screen.dialog() instanceof JoinVipDialog);
    }

    @Test
    public void aMemberSeesHisLevelAndNoVipDialog() throws Exception {
        LoggedIn.as(Backend.LAWYER_PHONE, Backend.LAWYER_PASSWORD);
        AppCompatActivity main = openMain();
        // Waits until the level text holds the member level, then gives 500 ms more in which no
        // VIP dialog may appear.
        Backend.await(() -> "生活会员".contentEquals(((android.widget.TextView) main.findViewById(R.id.vipLevelTV)).getText()));
        settle(500);
        assertFalse(Screen.dialog() instanceof JoinVipDialog);
    }
}
