/*
 * Tests the community tab of the main screen, opened through TabTestSupport after clearing stored
 * users and logging in as the lawyer. Each test taps one of the tab's sub-tabs (centre, cmTab1LL,
 * cmTab2LL, cmTab3LL), waits for row counts the backend feeds, then pages, filters, searches or
 * taps a row. Opened pages are checked through the h5Url extra of the next Intent. scrollToEnd
 * drives the paging of the life-demand list, and panelRows reads that list inside its own panel.
 */
package com.bm.ltlq.revision.view.fragment;

import static com.bm.ltlq.revision.view.fragment.TabTestSupport.openMain;
import static com.bm.ltlq.revision.view.fragment.TabTestSupport.rows;
import static com.bm.ltlq.revision.view.fragment.TabTestSupport.tab;
import static com.bm.ltlq.revision.view.fragment.TabTestSupport.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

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

/** The community tab: centre, recommended, life demand and business tabs, categories, search, paging, items. */
@RunWith(RobolectricTestRunner.class)
public class CommunityTabTest {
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

    /** Scrolls the tab to its end as a finger would (the tab listens to the window's scroll signal). */
    private static void scrollToEnd(CommunityFragment community) throws Exception {
        // Lets the content lay out first; a scroll view clamps scrollTo to its content, so with
        // nothing laid out it would not move.
        TabTestSupport.frames();
        View scroll = view(community, R.id.scrollView);
        // 100_000 is past any content height, and the clamp turns it into the end of the list.
        scroll.scrollTo(0, 100_000);
        // dispatchOnScrollChanged is not public, hence the reflection; it sends the tree
        // observer's scroll signal that the tab listens to.
        java.lang.reflect.Method signal = ViewTreeObserver.class.getDeclaredMethod("dispatchOnScrollChanged");
        signal.setAccessible(true);
        signal.invoke(scroll.getViewTreeObserver());
    }

    private static int panelRows(CommunityFragment community) {
        // The panels repeat the same ids, so the list is looked up inside panelCollabLifeLL.
        return rows(community, R.id.panelCollabLifeLL, R.id.collabPanelRV);
    }

    @Test
    public void theCentreShowsActivitiesAndObservationsAndOpensOne() {
        AppCompatActivity main = openMain();
        CommunityFragment community = tab(main, R.id.managerLL, CommunityFragment.class);
        // The centre shows 3 activities and 2 observations, and no network failure notice.
        Backend.await(() -> rows(community, R.id.cmActivityRV) == 3 && rows(community, R.id.cmObserveRV) == 2);
        assertFalse(Screen.texts(main).contains("网络连接失败，请检查网络"));
        assertTrue(Screen.texts(main).contains("社区活动第1期"));
        TabTestSupport.clickRow(view(community, R.id.cmActivityRV), 0, R.id.cmActivityRowLL);
        // Pattern.quote makes the base URL match literally; the id may be any digits while menuId
        // is fixed.
        assertTrue(Screen.nextIntent().getStringExtra("h5Url")
                .matches(java.util.regex.Pattern.quote(EnvConfig.getH5MainCloud()) + "/#/pages/contentpage/contentpage\\?id=\\d+&menuId=14095"));
    }

    @Test
    public void theRecommendedTabListsByCategory() {
        AppCompatActivity main = openMain();
        CommunityFragment community = tab(main, R.id.managerLL, CommunityFragment.class);
        view(community, R.id.cmTab1LL).performClick();
        // The first page holds 10 rows; the category label must be shown before it can be clicked,
        // and that category narrows the list to 3.
        Backend.await(() -> rows(community, R.id.cmRecRV) == 10 && Screen.texts(main).contains("乐分享"));
        Screen.click(main, "乐分享");
        Backend.await(() -> rows(community, R.id.cmRecRV) == 3);
    }

    @Test
    public void theLifeDemandTabPagesFiltersAndSearches() throws Exception {
        AppCompatActivity main = openMain();
        CommunityFragment community = tab(main, R.id.managerLL, CommunityFragment.class);
        view(community, R.id.cmTab2LL).performClick();
        Backend.await(() -> panelRows(community) == 10 && Screen.texts(main).contains("房屋维修"));

        // Scrolling to the end loads the next page: 10 rows become 13.
        scrollToEnd(community);
        Backend.await(() -> panelRows(community) == 13); // the closed demand is not listed

        // The category filter leaves 1 row; the all label then brings back the first page of 10.
        Screen.click(main, "房屋维修");
        Backend.await(() -> panelRows(community) == 1 && Screen.texts(main).contains("阳台漏水维修"));
        Screen.click(main, "全部");
        Backend.await(() -> panelRows(community) == 10);

        View panel = view(community, R.id.panelCollabLifeLL);
        // The search button opens the field; the IME search action on the field submits the query.
        panel.findViewById(R.id.collabPanelSearchBtnFL).performClick();
        EditText search = panel.findViewById(R.id.collabPanelSearchET);
        search.setText("家政需求1");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.await(() -> panelRows(community) == 4); // 1, 10, 11, 12

        // The first search result opens its detail page, here id=70001.
        TabTestSupport.clickRow(panel.findViewById(R.id.collabPanelRV), 0, R.id.cmCollabRootLL);
        assertEquals(EnvConfig.getH5MainCloud() + "/#/pages/ai-service-engine/detail?id=70001",
                Screen.nextIntent().getStringExtra("h5Url"));
    }

    @Test
    public void theBusinessTabListsOnlyBusinessDemands() {
        AppCompatActivity main = openMain();
        CommunityFragment community = tab(main, R.id.managerLL, CommunityFragment.class);
        view(community, R.id.cmTab3LL).performClick();
        // The business panel holds 2 rows; the frames after let those rows lay out before their
        // texts are read.
        Backend.await(() -> rows(community, R.id.panelCollabBusinessLL, R.id.collabPanelRV) == 2);
        TabTestSupport.frames();
        assertTrue(Screen.texts(main).contains("劳动合同起草"));
        TextView footer = view(community, R.id.panelCollabBusinessLL).findViewById(R.id.collabPanelFooterTV);
        // With just those 2 rows loaded, the panel's footer is already shown.
        assertEquals(View.VISIBLE, footer.getVisibility());
    }
}
