/*
 * Runs the incoming-call screen with a caller passed as extras, after this user's own telephone,
 * name and avatar are stored through SPUtils. The answer button leads to the video room screen, or
 * to an error toast when the server can't be reached. The refuse button sends an offline message
 * that the server records. Every test ends with the call screen finishing.
 */
package com.caldalia.zhonghuei.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.pan.rloud.bean.LoginParam;
import com.caldalia.zhonghuei.pan.rloud.video.multiVideo.RldMultiVideoActivity;
import com.caldalia.zhonghuei.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubserver.StubServer;
import testsupport.Backend;
import testsupport.Screen;
import testsupport.Toasts;

/**
 * An incoming video call: the caller is shown; answering opens the video room named after both
 * numbers, refusing leaves the caller the message that the call ended and closes the screen; an
 * answer whose room token can't be had tells the user.
 */
@RunWith(RobolectricTestRunner.class)
public class CallerIDActivityTest {
    private StubServer server;
    private Activity call;

    @Before
    public void setUp() {
        server = Backend.start();
        Application app = RuntimeEnvironment.getApplication();
        // this user, as the login keeps him
        SPUtils.setTelephone(app, "13800000001");
        SPUtils.setUserName(app, "张律师");
        SPUtils.setAvatar(app, "");
        // Started after the profile is stored; the stored number 13800000001 is the one that turns
        // up in the room name and as the sender of the refusal.
        call = Screen.start(new Intent(app, CallerIDActivity.class)
                .putExtra("name", "李用户").putExtra("avatar", "").putExtra("telephone", "13800000002"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void answeringOpensTheRoomOfBothNumbers() {
        assertTrue(Screen.texts(call).contains("李用户"));

        call.findViewById(R.id.iv_caller_answer).performClick();

        Intent room = Screen.nextIntent();
        assertEquals(RldMultiVideoActivity.class.getName(), room.getComponent().getClassName());
        // A custom Parcelable extra needs the app's class loader set on the intent before
        // getParcelableExtra can rebuild it.
        room.setExtrasClassLoader(LoginParam.class.getClassLoader());
        LoginParam param = room.getParcelableExtra("login_param_key");
        // The room name is "room_" followed by the caller's number and then this user's: room_ +
        // 13800000002 + 13800000001.
        assertEquals("room_1380000000213800000001", param.getRoomName());
        assertEquals("张律师", param.getUserName());
        assertTrue(call.isFinishing());
    }

    @Test
    public void anAnswerWithoutARoomTokenTellsTheUser() {
        // Stopping the server before answering makes the room-token request fail, which gives the
        // connection-failed toast checked below.
        server.stop();
        call.findViewById(R.id.iv_caller_answer).performClick();

        Backend.await(() -> "视频通话连接失败，请稍后重试".equals(Toasts.latest()));
        assertTrue(call.isFinishing());
    }

    @Test
    public void refusingTellsTheCallerAndCloses() {
        call.findViewById(R.id.iv_caller_refuse).performClick();
        Backend.await(call::isFinishing);

        // Exactly one offline message is recorded. It goes from this user's number to the caller's
        // and carries isVideo "2"; the message is passed as the assertion text so that a failure
        // shows it.
        List<String> messages = server.recorded("videoOfflineMessages");
        assertEquals(1, messages.size());
        assertTrue(messages.get(0), messages.get(0).contains("\"from\":\"13800000001\",\"to\":\"13800000002\""));
        assertTrue(messages.get(0), messages.get(0).contains("\"isVideo\":\"2\""));
    }
}
