package com.caldalia.zhonghuei.pan.rloud.video.multiVideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.activity.CallerIDActivity;
import com.caldalia.zhonghuei.pan.rloud.control.RldRoomSdk;
import com.caldalia.zhonghuei.pan.rloud.video.multiVideo.videoView.NBMItemVideoView;
import com.caldalia.zhonghuei.util.SPUtils;

import com.sohu.rloud.RldTrackStream;
import com.sohu.rloud.SurfaceViewRenderer;
import com.sohu.rloud.VideoTrack;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import stubserver.StubServer;
import testsupport.Backend;
import testsupport.RldPhone;
import testsupport.Screen;

/**
 * The video room an answered call opens: it joins the room with the token issued for the app key
 * and shows the room, this user's own video and the caller already there; each one's video reaches
 * the other's screen; its switches mute this user, and a tap on the caller turns them to him;
 * hanging up leaves the room, takes this user's video off the caller's screen and tells the caller
 * the call ended. In the background the room takes this user's video off the caller's screen.
 */
@RunWith(RobolectricTestRunner.class)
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

    /** The video a row of the room's list shows (its renderer's track). */
    private static VideoTrack shown(View row) {
        if (row == null) return null;
        SurfaceViewRenderer renderer = ReflectionHelpers.getField(((NBMItemVideoView) row).getVideoView(), "renderer");
        return ReflectionHelpers.getField(renderer, "track");
    }

    /** The caller's phone, already in the room with its camera on, and the room this user answers into. */
    private RldPhone caller;

    private ActivityController<RldMultiVideoActivity> answer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SPUtils.setTelephone(app, "13800000001");
        SPUtils.setUserName(app, "张律师");
        SPUtils.setAvatar(app, "");
        for (int facing : new int[]{Camera.CameraInfo.CAMERA_FACING_FRONT, Camera.CameraInfo.CAMERA_FACING_BACK}) {
            Camera.CameraInfo camera = new Camera.CameraInfo();
            camera.facing = facing;
            ShadowCamera.addCameraInfo(facing == Camera.CameraInfo.CAMERA_FACING_FRONT ? 0 : 1, camera);
        }
        shadowOf(app.getSystemService(SensorManager.class)).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        caller = new RldPhone("room_1380000000213800000001", "李用户");
        caller.publish();
        Activity call = Screen.start(new Intent(app, CallerIDActivity.class)
                .putExtra("name", "李用户").putExtra("avatar", "").putExtra("telephone", "13800000002"));
        call.findViewById(R.id.iv_caller_answer).performClick();

        ActivityController<RldMultiVideoActivity> room =
                Robolectric.buildActivity(RldMultiVideoActivity.class, Screen.nextIntent()).setup();
        Backend.await(() -> Screen.texts(room.get()).contains("李用户"));
        return room;
    }

    @Test
    public void theAnsweredRoomJoinsTheCallerAndHangingUpTellsHim() throws Exception {
        ActivityController<RldMultiVideoActivity> room = answer();
        List<String> texts = Screen.texts(room.get());
        assertTrue(texts.toString(), texts.containsAll(List.of("room_1380000000213800000001", "张律师")));
        assertEquals(2, server.recorded("rldTokens").size());

        // the caller's video plays in his row here, and this user's reaches the caller's phone
        RecyclerView peers = room.get().findViewById(R.id.video_recycle_view);
        Backend.await(() -> shown(peers.getChildAt(0)) != null);
        Backend.await(() -> caller.videos.containsKey("张律师"));

        // the menu's camera switch turns from the front camera to the back one
        assertTrue(RldRoomSdk.getInstance().isFrontCamera());
        room.get().findViewById(R.id.multi_menu_btn).performClick();
        AlertDialog menu = (AlertDialog) Screen.dialog();
        menu.getListView().performItemClick(null, 2, 2);
        assertFalse(RldRoomSdk.getInstance().isFrontCamera());

        // the switches mute this user's own audio and video; after a tap on the caller's row they
        // show and switch his, and this user stays muted
        CheckBox audio = room.get().findViewById(R.id.audio_multi_able_cb);
        CheckBox video = room.get().findViewById(R.id.video_multi_able_cb);
        audio.performClick();
        video.performClick();
        RldTrackStream mine = ReflectionHelpers.getField(RldRoomSdk.getInstance(), "localTrackStream");
        assertFalse(mine.isAudioEnable() || mine.isVideoEnable());
        assertFalse(caller.videos.get("张律师").enabled());
        peers.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(audio.isChecked() && video.isChecked());
        assertFalse(mine.isAudioEnable() || mine.isVideoEnable());

        // while it shows, the room follows the phone's orientation; once closed it no longer
        // listens to the sensor or the event bus
        SensorManager sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
        assertFalse(shadowOf(sensors).getListeners().isEmpty());
        room.get().findViewById(R.id.multi_framg_close_btn).performClick();
        assertTrue(room.get().isFinishing());
        room.pause().stop().destroy();
        assertTrue(shadowOf(sensors).getListeners().isEmpty());
        assertFalse(EventBus.getDefault().isRegistered(room.get()));
        Backend.await(() -> !caller.videos.containsKey("张律师"));
        Backend.await(() -> server.recorded("videoOfflineMessages").size() == 1);
        String message = server.recorded("videoOfflineMessages").get(0);
        assertTrue(message, message.contains("\"from\":\"13800000001\",\"to\":\"13800000002\""));
        assertTrue(message, message.contains("结束视频聊天"));
    }

    @Test
    public void inTheBackgroundTheRoomTakesThisUsersVideoOffTheCallersScreen() throws Exception {
        ActivityController<RldMultiVideoActivity> room = answer();
        Backend.await(() -> caller.videos.containsKey("张律师"));

        room.pause().stop();
        Backend.await(() -> !caller.videos.containsKey("张律师"));
        room.restart().start().resume();
        Backend.await(() -> caller.videos.containsKey("张律师"));
        room.pause().stop().destroy(); // leaves the room (the rooms and the room SDK outlive a test)
    }
}
