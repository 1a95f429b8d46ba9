/*
 * Opens the lecture list of menu 12440 through ARouter against the StubServer and waits for the
 * first page of lectures. It then scrolls to the last row and waits for the next page. setUp
 * starts the server before each test and tearDown stops it.
 */
package com.taltarex.view.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.provider.router.SettingRoute;
import com.taltarex.R;
import com.taltarex.view.adapter.LectureAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;
import testsupport.Backend;
import testsupport.Screen;

/** The lecture list of a menu (route with menuId): newest first, a page at a time. */
@RunWith(RobolectricTestRunner.class)
public class LectureListTest {
    /**
     * Passed as the menuId route extra; the server holds 12 lectures for this menu, so the first
     * page has 10 and the second the remaining 2.
     */
    private static final int LECTURE_MENU = 12440;
    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listsTheMenusLecturesAndLoadsTheNextPageAtTheEnd() {
        ARouter.getInstance().build(SettingRoute.LectureListActivity).withInt("menuId", LECTURE_MENU)
                .navigation(RuntimeEnvironment.getApplication());
        Activity screen = Screen.next();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        LectureAdapter rows = (LectureAdapter) list.getAdapter();
        // Backend.await idles the main looper every 10 ms, for up to 10 seconds, until the first
        // page has arrived.
        Backend.await(() -> rows.getData().size() >= 10);
        // Issue 12 at index 0 shows that the list is newest first.
        assertEquals("普法讲座第12期：工伤认定流程", rows.getData().get(0).getTitle());
        assertEquals(10, rows.getData().size());

        // Scrolling to the last row and idling the looper starts the next page's load; 10 + 2 rows
        // gives the 12 awaited below, with issue 1 last.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        ShadowLooper.idleMainLooper();
        Backend.await(() -> rows.getData().size() == 12);
        assertEquals("普法讲座第1期：婚姻家庭纠纷怎么办", rows.getData().get(11).getTitle());
    }
}
