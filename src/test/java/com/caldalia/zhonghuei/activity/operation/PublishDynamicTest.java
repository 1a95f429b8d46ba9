package com.caldalia.zhonghuei.activity.operation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.activity.member.LawyerDynamicActivity;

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
import testsupport.Toasts;

/** G1 dynamics: my dynamics list, publishing one (empty text refused), the list shows it on return. */
@RunWith(RobolectricTestRunner.class)
public class PublishDynamicTest {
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
    public void aPublishedDynamicIsListed() {
        Activity mine = Screen.start(new Intent(RuntimeEnvironment.getApplication(), LawyerDynamicActivity.class));
        Backend.await(() -> Screen.texts(mine).contains("今天为社区居民提供了免费法律咨询。"));

        mine.findViewById(R.id.tv_PublishDynamic).performClick();
        Intent publishIntent = Screen.nextIntent();
        Activity publish = Screen.start(publishIntent);
        assertEquals(PublishDynamicActivity.class, publish.getClass());
        publish.findViewById(R.id.tv_PublishDynamic).performClick();
        assertEquals("您还未添加动态", Toasts.latest());

        ((EditText) publish.findViewById(R.id.et_InputDynamic)).setText("完成一起劳动争议调解。");
        publish.findViewById(R.id.tv_PublishDynamic).performClick();
        Backend.await(publish::isFinishing);
        assertEquals("发布成功", Toasts.latest());

        shadowOf(mine).receiveResult(publishIntent, Activity.RESULT_CANCELED, null);
        Backend.await(() -> Screen.texts(mine).contains("完成一起劳动争议调解。"));
        assertTrue(Screen.texts(mine).contains("今天为社区居民提供了免费法律咨询。"));
    }
}
