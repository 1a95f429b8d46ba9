package com.caldalia.zhonghuei.pan.rloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.hardware.Camera;

import com.sohu.rloud.RldClient;
import com.sohu.rloud.RldTrackStream;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;

import java.util.concurrent.atomic.AtomicReference;

import stubserver.StubServer;
import testsupport.Backend;
import testsupport.RldNatives;
import testsupport.Screen;

/**
 * The video SDK's login demo: it gets a room token from the backend, connects, enters the room
 * "sohu" as "test" and publishes its front camera, which another participant of the room sees.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.sohu.rloud", shadows = RldNatives.class)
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
    public void theDemoEntersTheRoomWithItsCamera() throws Exception {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        Application app = RuntimeEnvironment.getApplication();

        Screen.start(new Intent(app, MainActivity.class));
        Backend.await(() -> !server.recorded("rldTokens").isEmpty());
        String token = new JSONObject(server.recorded("rldTokens").get(0)).getString("token");

        // another participant looks into the room
        AtomicReference<RldClient.RldPeer[]> seen = new AtomicReference<>(new RldClient.RldPeer[0]);
        RldClient other = new RldClient();
        other.initEnv(app, null, new RldClient.RldConfiguration(8000, token, 1000, 3, 60000, 5));
        other.registerPeerObserver(new PeerWatcher(seen));
        other.connect("");
        Backend.await(() -> {
            other.shareRoom("sohu");
            return seen.get().length == 1 && seen.get()[0].getFirstStream() != null;
        });

        assertEquals("test", seen.get()[0].getName());
        RldTrackStream stream = seen.get()[0].getFirstStream();
        assertTrue(stream.hasVideo());
        assertTrue(stream.isLocal());
    }

    private static final class PeerWatcher implements RldClient.RldPeerObserver {
        private final AtomicReference<RldClient.RldPeer[]> seen;

        PeerWatcher(AtomicReference<RldClient.RldPeer[]> seen) {
            this.seen = seen;
        }

        @Override public void onSharedRoom(String roomId, RldClient.RldPeer[] peers) { seen.set(peers); }
        @Override public void onFailed(int code, String msg) { }
        @Override public void onJoinedRoom(String roomId, String userId, RldClient.RldPeer[] peers) { }
        @Override public void onMessage(String roomId, RldClient.RldPeer peer, String msg) { }
        @Override public void onParticipantJoin(String roomId, RldClient.RldPeer peer) { }
        @Override public void onParticipantLeft(String roomId, RldClient.RldPeer peer) { }
        @Override public void onEvicted(String roomId, RldClient.RldPeer peer) { }
        @Override public void onStreamPublished(RldTrackStream stream) { }
        @Override public void onStreamUnpublished(RldTrackStream stream) { }
    }
}
