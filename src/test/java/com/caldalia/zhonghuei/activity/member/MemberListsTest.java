package com.caldalia.zhonghuei.activity.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.bean.MyCustomerListBean;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;
import testsupport.Backend;
import testsupport.G1;
import testsupport.Screen;

/** The G1 member centre's lists: the lawyer's own evaluations (with their count) and customers. */
@RunWith(RobolectricTestRunner.class)
public class MemberListsTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        G1.logIn(Backend.LAWYER_PHONE, Backend.LAWYER_PASSWORD);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theLawyersOwnEvaluationsAndCustomersAreListed() {
        Activity evaluations = Screen.start(new Intent(RuntimeEnvironment.getApplication(), UserEvaluateActivity.class));
        Backend.await(() -> Screen.texts(evaluations).contains("共2条记录"));
        assertTrue(Screen.texts(evaluations).contains("回复及时。"));
        assertFalse(Screen.texts(evaluations).contains("很满意。"));

        // A first page of the lawyer's ten newest customers; pulled up at its end, the older one follows.
        Activity customers = Screen.start(new Intent(RuntimeEnvironment.getApplication(), MyCustomerActivity.class));
        PullToRefreshListView pull = customers.findViewById(R.id.lv_MyCustomer);
        ListView list = pull.getRefreshableView();
        Backend.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 10);
        list.setSelection(9);
        shadowOf(Looper.getMainLooper()).idle();
        long now = SystemClock.uptimeMillis();
        float x = pull.getWidth() / 2f;
        pull.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 600, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, x, 300, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, x, 0, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(now, now + 150, MotionEvent.ACTION_UP, x, 0, 0));
        Backend.await(() -> list.getAdapter().getCount() == 11);
        assertEquals("周先生", ((MyCustomerListBean.ContentListBean) list.getAdapter().getItem(10)).getUserName());
        for (int i = 0; i < 11; i++) {
            assertNotEquals("郑先生", ((MyCustomerListBean.ContentListBean) list.getAdapter().getItem(i)).getUserName());
        }
    }
}
