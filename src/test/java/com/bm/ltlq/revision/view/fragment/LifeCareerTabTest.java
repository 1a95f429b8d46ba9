/*
 * Tests the life and cause tabs of the main screen, both shown by LifeCareerFragment under lifeLL
 * and causeLL, logged in as the lawyer after clearing stored users. Tests wait for row counts of
 * the rights, scenario, topic and protection lists, and page the article feed by scrolling. They
 * switch the feed's sub-menu with subMenu and check the page or login screen a featured article
 * opens. Logging out mid-test shows that the login check happens at tap time.
 */
package com.bm.ltlq.revision.view.fragment;

import static com.bm.ltlq.revision.view.fragment.TabTestSupport.openMain;
import static com.bm.ltlq.revision.view.fragment.TabTestSupport.rows;
import static com.bm.ltlq.revision.view.fragment.TabTestSupport.shows;
import static com.bm.ltlq.revision.view.fragment.TabTestSupport.tab;
import static com.bm.ltlq.revision.view.fragment.TabTestSupport.text;
import static com.bm.ltlq.revision.view.fragment.TabTestSupport.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import com.bm.ltlq.revision.LoggedIn;
import com.bm.ltlq.revision.R;
import com.lib.config.EnvConfig;
import com.lib.provider.user.UserManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;
import testsupport.Backend;
import testsupport.Screen;

/** The life and cause tabs: rights cards, scenarios, topics, products, the article feed with paging. */
@RunWith(RobolectricTestRunner.class)
public class LifeCareerTabTest {
    /**
     * Started in setUp and stopped in tearDown for each test.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        // Clearing stored users first means the login below starts from no user.
        UserManager.getInstance().deleteAllUser();
        LoggedIn.as(Backend.LAWYER_PHONE, Backend.LAWYER_PASSWORD);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The sub-menu tab (a text over its underline) of the article feed. */
    private static View subMenu(LifeCareerFragment life, String name) {
        // Each child of recommendTabLL is a group whose first child is its label; contentEquals
        // compares with the CharSequence getText returns.
        ViewGroup tabs = (ViewGroup) view(life, R.id.recommendTabLL);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            ViewGroup tab = (ViewGroup) tabs.getChildAt(i);
            if (name.contentEquals(((TextView) tab.getChildAt(0)).getText())) return tab;
        }
        throw new AssertionError("no sub-menu " + name);
    }

    @Test
    public void theLifeTabShowsItsRightsScenariosTopicsAndProducts() {
        AppCompatActivity main = openMain();
        LifeCareerFragment life = tab(main, R.id.lifeLL, LifeCareerFragment.class);
        // The life tab holds 1 main right and 4 other rights, 3 scenarios, 2 topics and 2
        // protection products.
        Backend.await(() -> rows(life, R.id.rightsMainRV) == 1 && rows(life, R.id.rightsRV) == 4);
        Backend.await(() -> rows(life, R.id.scenarioRV) == 3 && Screen.texts(main).contains("婚恋纠纷"));
        Backend.await(() -> rows(life, R.id.topicRV) == 2 && rows(life, R.id.protectionRV) == 2);
        assertTrue(Screen.texts(main).contains("人身权益"));
    }

    @Test
    public void theCauseTabShowsTheCauseRights() {
        AppCompatActivity main = openMain();
        // The same fragment class shows the cause data when reached from causeLL.
        LifeCareerFragment cause = tab(main, R.id.causeLL, LifeCareerFragment.class);
        Backend.await(() -> rows(cause, R.id.rightsMainRV) == 1 && Screen.texts(main).contains("创业权益"));
    }

    @Test
    public void theArticleFeedPagesOnScrollAndFiltersBySubMenu() {
        AppCompatActivity main = openMain();
        LifeCareerFragment life = tab(main, R.id.lifeLL, LifeCareerFragment.class);
        // The first page gives a featured title and 9 rows, with no footer yet.
        view(life, R.id.tab1TV).performClick();
        Backend.await(() -> "婚姻家庭第1讲".equals(text(life, R.id.featuredTitleTV)) && rows(life, R.id.recommendRV) == 9);
        assertTrue(!shows(life, R.id.recommendFooterTV));

        // The frames let the feed lay out before the scroll; 100_000 is clamped to the end, which
        // loads a second page (9 to 14 rows) and shows the footer.
        TabTestSupport.frames();
        NestedScrollView scroll = (NestedScrollView) view(life, R.id.scrollView);
        scroll.scrollTo(0, 100_000);
        Backend.await(() -> rows(life, R.id.recommendRV) == 14 && shows(life, R.id.recommendFooterTV));

        // A sub-menu replaces the feed with its own featured article and 2 rows.
        subMenu(life, "消费维权").performClick();
        Backend.await(() -> "消费维权第1讲".equals(text(life, R.id.featuredTitleTV)) && rows(life, R.id.recommendRV) == 2);

        view(life, R.id.featuredLL).performClick();
        // Only the prefix with id=500 is checked.
        assertTrue(Screen.nextIntent().getStringExtra("h5Url")
                .startsWith(EnvConfig.getH5MainCloud() + "/#/pages/contentpage/contentpage?id=500"));
    }

    @Test
    public void aLoggedOutUserIsSentToLoginFromAnArticle() {
        AppCompatActivity main = openMain();
        LifeCareerFragment life = tab(main, R.id.lifeLL, LifeCareerFragment.class);
        view(life, R.id.tab1TV).performClick();
        Backend.await(() -> rows(life, R.id.recommendRV) == 9);
        // The feed loaded while logged in; clearing users afterwards shows the tap itself checks
        // the login.
        UserManager.getInstance().deleteAllUser();
        view(life, R.id.featuredLL).performClick();
        assertEquals("com.caldalia.zhonghuei.activity.LoginActivity", Screen.nextIntent().getComponent().getClassName());
    }
}
