/*
 * Opens the date-range screen by route, as the chat history screen does, and walks through it.
 * Tapping the end before a start gives a toast, and so does confirming without a start. Then a
 * start and an end are picked in the popup and confirmed, which finishes the screen and posts one
 * EventBus event carrying both dates.
 */
package com.bm.common.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.common.ui.R;
import com.lib.base.view.widget.HeaderBar;
import com.lib.provider.router.AppRoute;
import com.lib.provider.vo.EventBusVo;
import com.taltarex.view.widget.UniversalView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import testsupport.Popups;
import testsupport.Router;
import testsupport.Screen;
import testsupport.Toasts;

/** Picking a date range: start first, then the end, posted under "时间选择" + the caller's status. */
@RunWith(RobolectricTestRunner.class)
public class SelectTimeTest {
    /**
     * Collects every EventBusVo posted while it is registered, so the test can count and inspect
     * the events.
     */
    public static class Listener {
        final List<EventBusVo<?>> events = new ArrayList<>();

        @Subscribe
        public void on(EventBusVo<?> vo) {
            events.add(vo);
        }
    }

    private final Listener listener = new Listener();

    @Before
    public void setUp() {
        Router.useThisTestsApplication();
        EventBus.getDefault().register(listener);
    }

    @After
    public void tearDown() {
        // Without this, the listener would stay on the process-wide default bus and keep
        // collecting events that later tests post.
        EventBus.getDefault().unregister(listener);
    }

    /**
     * Reads a row's content text, which is "" while the row shows only its hint.
     */
    private static String content(Activity activity, int id) {
        return ((UniversalView) activity.findViewById(id)).getContentText();
    }

    @Test
    public void picksARangeAndPostsItForTheCaller() {
        // as the chat history screen asks for its range
        ARouter.getInstance().build(AppRoute.SelectTimeActivity).withString("taskStatus", "CHAT_HISTORY")
                .withString("startTime", "请选择").withString("endTime", "").navigation(RuntimeEnvironment.getApplication());
        Activity activity = Screen.next();
        assertEquals(SelectTimeActivity.class, activity.getClass());
        // The startTime extra shows up as the start row's content.
        assertEquals("请选择", content(activity, R.id.startUV));

        activity.findViewById(R.id.endUV).performClick();
        assertEquals("请先选择开始时间", Toasts.latest());
        ((HeaderBar) activity.findViewById(R.id.headerBar)).getRightTV().performClick();
        // The header's right button confirms, and with no start picked it only shows a toast.
        assertEquals("请选择开始时间", Toasts.latest());

        activity.findViewById(R.id.startUV).performClick();
        Popups.click("确定");
        String start = content(activity, R.id.startUV);
        // The picker's preset date is confirmed as it is, so only the format is checked. The
        // message argument puts the actual text into a failure report.
        assertTrue(start, start.matches("\\d{4}/\\d{2}/\\d{2}"));
        activity.findViewById(R.id.endUV).performClick();
        Popups.click("确定");
        String end = content(activity, R.id.endUV);
        ((HeaderBar) activity.findViewById(R.id.headerBar)).getRightTV().performClick();

        assertTrue(activity.isFinishing());
        assertEquals(1, listener.events.size());
        assertEquals("时间选择CHAT_HISTORY", listener.events.get(0).getTag());
        // The tag is "时间选择" followed by the taskStatus extra, and the content is a two-item array
        // in start, end order.
        assertArrayEquals(new String[]{start, end}, (String[]) listener.events.get(0).getContent());
    }
}
