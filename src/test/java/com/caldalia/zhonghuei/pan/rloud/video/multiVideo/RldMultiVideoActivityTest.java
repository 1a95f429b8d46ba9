package com.caldalia.zhonghuei.pan.rloud.video.multiVideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.activity.CallerIDActivity;
import com.caldalia.zhonghuei.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import stubserver.StubServer;
import testsupport.Backend;
import testsupport.RldNatives;
import testsupport.Screen;

/**
 * The video room an answered call opens: it shows the room and this user's own video; hanging up
 * leaves the room and tells the caller the call ended.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.sohu.rloud", shadows = RldNatives.class)
public class RldMultiVideoActivityTest {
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
    public void theAnsweredRoomShowsItselfAndHangingUpTellsTheCaller() {
        Application app = RuntimeEnvironment.getApplication();
        SPUtils.setTelephone(app, "13800000001");
        SPUtils.setUserName(app, "张律师");
        SPUtils.setAvatar(app, "");
        Activity call = Screen.start(new Intent(app, CallerIDActivity.class)
                .putExtra("name", "李用户").putExtra("avatar", "").putExtra("telephone", "13800000002"));
        call.findViewById(R.id.iv_caller_answer).performClick();

        ActivityController<RldMultiVideoActivity> room =
                Robolectric.buildActivity(RldMultiVideoActivity.class, Screen.nextIntent()).setup();
        ShadowLooper.idleMainLooper();
        List<String> texts = Screen.texts(room.get());
        assertTrue(texts.toString(), texts.containsAll(List.of("room_1380000000213800000001", "张律师")));

        room.get().findViewById(R.id.multi_framg_close_btn).performClick();
        assertTrue(room.get().isFinishing());
        room.pause().stop().destroy();
        Backend.await(() -> server.recorded("videoOfflineMessages").size() == 1);
        String message = server.recorded("videoOfflineMessages").get(0);
        assertTrue(message, message.contains("\"from\":\"13800000001\",\"to\":\"13800000002\""));
        assertTrue(message, message.contains("结束视频聊天"));
    }
}
