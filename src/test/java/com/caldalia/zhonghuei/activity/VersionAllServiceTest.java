/*
 * Tests the all-services screen, opened through its ARouter route, by tapping rows in its left
 * category list or its right service list, chosen by their shown text. A tapped service opens its
 * H5 page in the web screen for a logged-in user and asks a logged-out user to log in. setUp
 * deletes the stored users, so each test begins logged out.
 */
package com.caldalia.zhonghuei.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.util.SPUtils;
import com.lib.config.EnvConfig;
import com.lib.provider.user.UserManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;
import testsupport.Backend;
import testsupport.Router;
import testsupport.Screen;

/** All services (from the home icons): categories on the left, their services on the right, a service's H5 page. */
@RunWith(RobolectricTestRunner.class)
public class VersionAllServiceTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.start();
        Router.useThisTestsApplication();
        UserManager.getInstance().deleteAllUser();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static Activity open() {
        // Navigating with the application context starts the activity, which Screen.next then
        // returns.
        ARouter.getInstance().build("/app/VersionAllServiceActivity").navigation(RuntimeEnvironment.getApplication());
        return Screen.next();
    }

    /** Taps the row of the list that shows the text. */
    private static void tapRow(Activity activity, int list, String text) {
        RecyclerView recycler = activity.findViewById(list);
        // Only rows currently attached to the RecyclerView are searched; a row that is not laid
        // out ends in the AssertionError below.
        for (int i = 0; i < recycler.getChildCount(); i++) {
            View row = recycler.getChildAt(i);
            // Rows of the left list show their text in tv_left, while rows of any other list are
            // read from tv_right.
            if (text.contentEquals(((android.widget.TextView) row.findViewById(
                    list == R.id.rv_sort_left ? R.id.tv_left : R.id.tv_right)).getText())) {
                row.performClick();
                // Runs the main-thread work posted by the click, so the caller can check the next
                // screen straight away.
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    @Test
    public void aServiceOpensItsPageForALoggedInUser() throws Exception {
        Activity services = open();
        assertTrue(Screen.texts(services).toString(), Screen.texts(services).containsAll(java.util.Arrays.asList("所有服务", "私人律师", "聚星计划")));

        // The login is set up after the screen is open, which works because the login state is
        // read when the row is tapped.
        Backend.logIn(Backend.LAWYER_PHONE, Backend.LAWYER_PASSWORD);
        SPUtils.setIsLogin(services, "2");
        SPUtils.setLawyerMobiles(services, Backend.LAWYER_PHONE);
        tapRow(services, R.id.rv_sort_right, "聚星计划");
        Activity page = Screen.next();
        assertEquals(WebViewActivity.class, page.getClass());
        String url = Shadows.shadowOf((WebView) page.findViewById(R.id.web_view_web)).getLastLoadedUrl();
        // The page URL must start with the service's H5 path and carry the stored phone as its
        // mobile parameter.
        assertTrue(url, url.startsWith(EnvConfig.getH5Main() + "/#/starProjectPhone?"));
        assertTrue(url, url.contains("&mobile=" + Backend.LAWYER_PHONE));
        assertTrue(Screen.texts(page).contains("聚星计划"));
    }

    @Test
    public void loggedOutAServiceAsksForTheLogin() {
        Activity services = open();
        tapRow(services, R.id.rv_sort_left, "所有服务");
        tapRow(services, R.id.rv_sort_right, "私人律师");
        // A logged-out tap only starts the login screen, so the test checks the intent's target
        // class instead of an activity.
        assertEquals(LoginActivity.class.getName(), Screen.nextIntent().getComponent().getClassName());
    }
}
