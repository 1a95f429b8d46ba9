package com.caldalia.zhonghuei.pan.rloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.hardware.Camera;

import com.sohu.rloud.RldClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

import stubserver.StubServer;
import testsupport.Backend;
import testsupport.RldPhone;

/**
 * The video SDK's login demo: it gets a room token from the backend, connects, enters the room
 * "sohu" as "test" and publishes its front camera, whose video reaches another participant of the
 * room.
 */
@RunWith(RobolectricTestRunner.class)
public class RloudDemoTest {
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
    public void theDemosCameraReachesTheOtherParticipant() throws Exception {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        Application app = RuntimeEnvironment.getApplication();
        // another participant waits in the room
        RldPhone other = new RldPhone("sohu", "watcher");

        ActivityController<MainActivity> demo = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        Backend.await(() -> other.videos.containsKey("test"));
        assertEquals(2, server.recorded("rldTokens").size());

        // closed, the demo takes its camera off the other's screen and leaves the room
        Map<String, Map<String, RldClient.RldPeer>> rooms = ReflectionHelpers.getStaticField(RldClient.class, "ROOMS");
        assertTrue(rooms.get("sohu").containsKey("test"));
        demo.pause().stop().destroy();
        Backend.await(() -> !other.videos.containsKey("test"));
        assertFalse(rooms.get("sohu").containsKey("test"));
    }
}
