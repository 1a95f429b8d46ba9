/*
 * Joins a real-time room, publishes the device camera with audio, and renders incoming video
 * tracks in a single SurfaceViewRenderer. Control runs as a chain of callbacks: onCreate requests
 * a token, the HTTP completion sets up the client and connects, onConnect joins the room,
 * onJoinedRoom builds and publishes the local stream, and onVideoTrackAdded attaches each track to
 * the renderer. The EglBase created in onCreate is shared by the camera capture and the renderer.
 * onDestroy removes and releases the published stream, then leaves the room and closes the client.
 */
package com.caldalia.zhonghuei.pan.rloud;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.util.Log;

import com.google.gson.Gson;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.pan.rloud.bean.RldTokenResult;
import com.sohu.jch.rloud.util.NBMLogCat;
import com.sohu.jch.rloud.util.RLError;
import com.sohu.jch.rloud.util.https.AsyncHttpURLConnection;
import com.sohu.rloud.Camera1Enumerator;
import com.sohu.rloud.CameraEnumerator;
import com.sohu.rloud.CameraVideoCapturer;
import com.sohu.rloud.EglBase;
import com.sohu.rloud.Logging;
import com.sohu.rloud.RendererCommon;
import com.sohu.rloud.RldClient;
import com.sohu.rloud.RldLog;
import com.sohu.rloud.RldTrackStream;
import com.sohu.rloud.RldTrackStreamConfig;
import com.sohu.rloud.SurfaceViewRenderer;
import com.sohu.rloud.VideoTrack;
import com.sohu.rloud.jch.RldVideoTrack;

import java.net.MalformedURLException;
import java.util.EnumSet;

public class MainActivity extends AppCompatActivity implements RldClient.RldPeerObserver,
        RldClient.RldConnectObserver, RldClient.RldInitObserver, RldTrackStream.RldStreamVideoTrackObserver {

    /**
     * Appended as the appkey query parameter of the token request.
     */
    private static final String key = "YOUR_APP_KEY";

    private RldClient client;
    private SurfaceViewRenderer videoView;
    private EglBase eglBase;
    private RldTrackStream localTrackStream;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.rloud_view);

        // Sends SDK log output to android.util.Log under the tag "jch", one call per level; a
        // level that has no case here is dropped.
        new NBMLogCat(getApplicationContext(), false, null) {
            @Override
            public void logging(LogLevel level, String content) {
                switch (level) {
                    case INFO:
                        Log.i("jch", content);
                        break;
                    case WARN:
                        Log.w("jch", content);
                        break;
                    case DEBUG:
                        Log.d("jch", content);
                        break;
                    case ERROR:
                        Log.e("jch", content);
                        break;
                }
            }
        };

        videoView = (SurfaceViewRenderer) findViewById(R.id.item_video_view);
        // The EGL context has to exist before the room is joined, because onJoinedRoom and
        // onVideoTrackAdded both read it.
        eglBase = EglBase.create();
        getToken();

    }

    @Override
    protected void onDestroy() {
        // The published camera stream is taken out of the room and released (its capture with
        // it), then the room is left and the client closed.
        if (localTrackStream != null) {
            client.removeStream(localTrackStream);
            localTrackStream.release();
            localTrackStream = null;
        }
        if (client != null) {
            // The room is left before close(), so the client is still open while it leaves.
            client.leaveRoom("test", "sohu");
            client.close();
        }
        super.onDestroy();
    }

    private void initRldClient(final String token) {
        // The same "logcat:" target, TRACE_ALL level set and LS_INFO severity are given to both
        // RldLog and Logging.
        String path = "logcat:";
        RldLog.enableTracing(
                path,
                EnumSet.of(Logging.TraceLevel.TRACE_ALL),
                Logging.Severity.LS_INFO);
        Logging.enableTracing(
                path,
                EnumSet.of(Logging.TraceLevel.TRACE_ALL),
                Logging.Severity.LS_INFO);
        // The token from the auth response goes into the client configuration, alongside the fixed
        // numeric settings passed here.
        RldClient.RldConfiguration config = new RldClient.RldConfiguration(8000, token, 1000, 3, 60000, 5);
        client = new RldClient();
        // This activity is passed as the context and the init observer, and it is registered for
        // peer and connect events before connect() runs, so it is in place to receive onConnect
        // and onJoinedRoom.
        client.initEnv(this, this, config);
        client.registerPeerObserver(this);
        client.registerConnectObserver(this);
        client.connect(getUrl());
    }


    /**
     * Runs from onVideoTrackAdded before each track is attached, so the renderer is set up again
     * for every added track. It uses aspect-fill scaling with no mirroring; isOverlap controls
     * whether the surface is placed as a media overlay.
     */
    public void initVideoContext(EglBase rootEglBase, boolean isOverlap) {
        videoView.init(rootEglBase.getEglBaseContext(), new RendererCommon.RendererEvents() {
            @Override
            public void onFirstFrameRendered() {
                NBMLogCat.debug("RldVideoView.onFirstFrameRendered: ");
            }

            @Override
            public void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation) {

            }

            @Override
            public void onFrameBlock() {

            }

            @Override
            public void onFrameRefresh() {

            }
        });
        RendererCommon.ScalingType  scaleType = RendererCommon.ScalingType.SCALE_ASPECT_FILL;
        videoView.setZOrderMediaOverlay(isOverlap);
        videoView.setScalingType(scaleType);
        videoView.setBlackFlag(false);
        videoView.setMirror(false);
        videoView.requestLayout();
    }

    private String getUrl() {

        // Built from the same server base address as the token request, with "proxies" appended.
        return com.lib.config.EnvConfig.getServerAddress() + "proxies";
    }


    private void getToken() {
        try {
            // A GET to the server's api/auth/token path with the app key as a query parameter and
            // no body; the last argument, 3000, is passed through to AsyncHttpURLConnection.
            AsyncHttpURLConnection httpURLConnection = new AsyncHttpURLConnection(AsyncHttpURLConnection.HTTPMETHOD.GET,
                    com.lib.config.EnvConfig.getServerAddress() + "api/auth/token?appkey=" + key, null,
                    new AsyncHttpURLConnection.AsyncHttpEvents() {
                        @Override
                        public void onHttpError(RLError error) {

                        }

                        @Override
                        public void onHttpComplete(String response) {
                            Gson gson = new Gson();
                            RldTokenResult result = gson.fromJson(response, RldTokenResult.class);
                            // This is the only path to initRldClient, so the client is set up and
                            // connected only after a token response has been parsed.
                            initRldClient(result.getToken());
                        }
                    }, 3000);
            httpURLConnection.send();
        } catch (MalformedURLException e) {
            // A MalformedURLException is thrown by the connection constructor when the URL is bad;
            // it is logged, and no client is created.
            e.printStackTrace();
            NBMLogCat.error(e.getMessage());
        }

    }

    @Override
    public void onFailed(int code, String message) {

    }

    @Override
    public void onJoinedRoom(final String roomId, final String userId, RldClient.RldPeer[] rldPeers) {
        // The stream setup is posted to the UI thread; roomId and userId are final so the Runnable
        // can capture them.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                NBMLogCat.debug("MainActivity.onJoinedRoom: " + roomId + "  " + userId);
                RldTrackStreamConfig.RldTrackStreamConfigBuilder builder = RldTrackStreamConfig.RldTrackStreamConfigBuilder.create();
                builder.setHasAudio(true)
                        .setHasVideo(true) //是否传视频
                        .setFps(15) // 帧率
                        .setVideoHeight(getResources().getDisplayMetrics().heightPixels) //像素
                        .setVideoWidth(getResources().getDisplayMetrics().widthPixels)//像素
                        .setVideoBandWidth(3000)//比特率
                        .setAudioBandWidth(16)//比特率
                        .setAudioCodec("AAC")
                        .setVideoCodec("H264");


                localTrackStream = RldTrackStream.create(builder.getConfig());
                // The capturer is set and this activity registered as video-track observer before
                // the stream is added and published; createCameraCapturer returns null when no
                // camera can be opened.
                localTrackStream.setVideoCapture(
                        eglBase.getEglBaseContext(),
                        createCameraCapturer(new Camera1Enumerator(false)));
                localTrackStream.registerVideoTrackObserver(MainActivity.this);
                client.addStream(localTrackStream, roomId);
                localTrackStream.publish();
            }
        });


    }

    @Override
    public void onSharedRoom(String s, RldClient.RldPeer[] rldPeers) {

    }

    @Override
    public void onMessage(String s, RldClient.RldPeer rldPeer, String s1) {

    }

    @Override
    public void onParticipantJoin(String s, RldClient.RldPeer rldPeer) {

    }

    @Override
    public void onParticipantLeft(String s, RldClient.RldPeer rldPeer) {

    }

    @Override
    public void onEvicted(String s, RldClient.RldPeer rldPeer) {

    }

    @Override
    public void onStreamPublished(RldTrackStream rldTrackStream) {

    }

    @Override
    public void onStreamUnpublished(RldTrackStream rldTrackStream) {

    }

    @Override
    public void onConnect() {
        NBMLogCat.debug("MainActivity.onConnect: ");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Joining is posted to the UI thread, and it happens only after the connection
                // succeeds.
                client.joinRoom("sohu", "test");
            }
        });

    }

    @Override
    public void onDisConnect() {

    }

    /**
     * Makes two passes over the device names: first only front-facing cameras, then the rest, and
     * returns the first capturer that is not null. For example, with names [back "0", front "1"],
     * camera "1" is tried first; if it yields null, camera "0" is tried next; if both fail, the
     * method returns null.
     */
    private CameraVideoCapturer createCameraCapturer(CameraEnumerator enumerator) {
        final String[] deviceNames = enumerator.getDeviceNames();
        // First, try to find front facing camera
        NBMLogCat.debug("RldRoomSdk.createCameraCapturer: Looking for front facing cameras.");
        for (String deviceName : deviceNames) {
            if (enumerator.isFrontFacing(deviceName)) {
                NBMLogCat.debug("RldRoomSdk.createCameraCapturer: Creating front facing camera capturer.");
                CameraVideoCapturer videoCapturer = enumerator.createCapturer(deviceName, null);

                if (videoCapturer != null) {
                    return videoCapturer;
                }
            }
        }
        // Front facing camera not found, try something else
        NBMLogCat.debug("RldRoomSdk.createCameraCapturer: Looking for other cameras.");
        for (String deviceName : deviceNames) {
            if (!enumerator.isFrontFacing(deviceName)) {
                NBMLogCat.debug("RldRoomSdk.createCameraCapturer: Creating other camera capturer.");
                CameraVideoCapturer videoCapturer = enumerator.createCapturer(deviceName, null);

                if (videoCapturer != null) {
                    return videoCapturer;
                }
            }
        }

        return null;
    }


    @Override
    public void onInitialized() {

    }

    @Override
    public void onClosed() {

    }

    @Override
    public void onVideoTrackAdded(RldTrackStream rldTrackStream, final VideoTrack videoTrack) {
        // The track is captured in a final local so the UI-thread Runnable can use it.
        final VideoTrack remoteTrack = videoTrack;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                initVideoContext(eglBase,true);
                // The raw VideoTrack is wrapped in RldVideoTrack so that videoView can be added as
                // its renderer; any exception from addRenderer is only printed.
                RldVideoTrack rldVideoTrack = new RldVideoTrack(remoteTrack);
                try {
                    rldVideoTrack.addRenderer(videoView);
                    } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }

    @Override
    public void onVideoTrackRemoved(RldTrackStream rldTrackStream, VideoTrack videoTrack) {

    }
}
