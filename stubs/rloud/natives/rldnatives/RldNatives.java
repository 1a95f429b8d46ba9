/*
 * Stand-in for the native side of the video SDK's RldTrackStream (its JNI library rloudJni_so is
 * not here; part of the stubs/rloud stand-in): a Robolectric shadow, on the test classpath (the pom
 * adds stubs/rloud/natives as a test source root) and applied to every Robolectric run, the start
 * included, by src/test/resources/robolectric.properties (shadows, instrumentedPackages).
 */
package rldnatives;

import com.sohu.rloud.AudioTrack;
import com.sohu.rloud.EglBase;
import com.sohu.rloud.RldClient;
import com.sohu.rloud.RldTrackStream;
import com.sohu.rloud.RldTrackStreamConfig;
import com.sohu.rloud.VideoCapturer;
import com.sohu.rloud.VideoTrack;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A stream keeps its config, capturer and observers; publishing (local) brings up its video and
 * audio tracks and tells the track observers at once (video only with a capturer); subscribing
 * (remote) does so from a thread of its own, as the remote media arrives over the network after the
 * subscribe call has returned, while the stream it shows (RldClient.SHOWN) is published (video only
 * when that stream has a capturer);
 * unpublishing or unsubscribing takes them down. A publish or an unpublish of a stream reaches the
 * subscribed streams that show it, and its video switch their video tracks. No media flows.
 */
@Implements(value = RldTrackStream.class, isInAndroidSdk = false)
public class RldNatives {

    private static final AtomicLong HANDLES = new AtomicLong(1);
    private static final Map<Long, RldTrackStreamConfig> CONFIGS = new ConcurrentHashMap<>();

    @RealObject
    private RldTrackStream real;

    private RldTrackStreamConfig config;
    private VideoCapturer capturer;
    private RldTrackStream.RldStreamVideoTrackObserver videoTrackObserver;
    private RldTrackStream.RldStreamAudioTrackObserver audioTrackObserver;
    private RldTrackStream.RldTrackStreamChangedObserver changedObserver;
    private VideoTrack videoTrack;
    private AudioTrack audioTrack;
    private boolean audioEnabled = true;
    private volatile boolean videoEnabled = true;
    private volatile boolean published;
    private volatile boolean subscribed;

    @Implementation
    protected static long nativeCreate(RldTrackStreamConfig config) {
        long handle = HANDLES.getAndIncrement();
        CONFIGS.put(handle, config);
        return handle;
    }

    private synchronized RldTrackStreamConfig config() {
        if (config == null) {
            try {
                java.lang.reflect.Field f = RldTrackStream.class.getDeclaredField("nativeTrackStream");
                f.setAccessible(true);
                config = CONFIGS.get(f.getLong(real));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return config;
    }

    @SuppressWarnings("unchecked")
    private static Map<RldTrackStream, RldTrackStream> shown() {
        try {
            java.lang.reflect.Field f = RldClient.class.getDeclaredField("SHOWN");
            f.setAccessible(true);
            return (Map<RldTrackStream, RldTrackStream>) f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The natives of the stream another client published that this (remote) one shows; null for one's own. */
    private RldNatives source() {
        RldTrackStream s = shown().get(real);
        return s == null ? null : Shadow.extract(s);
    }

    /** The natives of the other clients' streams that show this one. */
    private List<RldNatives> copies() {
        List<RldNatives> copies = new ArrayList<>();
        for (Map.Entry<RldTrackStream, RldTrackStream> e : shown().entrySet()) {
            if (e.getValue() == real) copies.add(Shadow.extract(e.getKey()));
        }
        return copies;
    }

    @Implementation
    protected void nativeRelease(long ptr) {
        CONFIGS.remove(ptr);
        takeDown();
    }

    @Implementation
    protected void nativeSetConfig(RldTrackStreamConfig config) {
        this.config = config;
    }

    @Implementation
    protected RldTrackStreamConfig nativeGetConfig() {
        return config();
    }

    @Implementation
    protected long nativeSetVideoCapture(EglBase.Context eglContext, VideoCapturer videoCapturer) {
        capturer = videoCapturer;
        return 1;
    }

    @Implementation
    protected long nativeUnSetVideoCapture(long ptr) {
        capturer = null;
        return 0;
    }

    @Implementation
    protected long nativeRegisterVideoObserver(RldTrackStream.RldVideoRenderObserver observer) {
        return 1;
    }

    @Implementation
    protected void nativeUnRegisterVideoObserver(long ptr) {
    }

    @Implementation
    protected long nativeRegisterAudioObserver(RldTrackStream.RldAudioPipeObserver observer) {
        return 1;
    }

    @Implementation
    protected void nativeUnRegisterAudioObserver(long ptr) {
    }

    @Implementation
    protected long nativeRegisterVideoTrackObserver(RldTrackStream.RldStreamVideoTrackObserver observer) {
        videoTrackObserver = observer;
        return 1;
    }

    @Implementation
    protected void nativeUnRegisterVideoTrackObserver(long ptr) {
        videoTrackObserver = null;
    }

    @Implementation
    protected long nativeRegisterAudioTrackObserver(RldTrackStream.RldStreamAudioTrackObserver observer) {
        audioTrackObserver = observer;
        return 1;
    }

    @Implementation
    protected void nativeUnRegisterAudioTrackObserver(long ptr) {
        audioTrackObserver = null;
    }

    @Implementation
    protected long nativeRegisterStreamChangedObserver(RldTrackStream.RldTrackStreamChangedObserver observer) {
        changedObserver = observer;
        return 1;
    }

    @Implementation
    protected void nativeUnRegisterStreamChangedObserver(long ptr) {
        changedObserver = null;
    }

    @Implementation
    protected void nativeStartGetStatus() {
    }

    @Implementation
    protected void nativeStopGetStatus() {
    }

    /** The stream's tracks come up (once) and its observers hear of them. */
    private synchronized boolean bringUp(boolean local) {
        RldTrackStreamConfig c = config();
        if (c == null) return false;
        RldNatives source = source();
        if (source != null && !source.published) return true; // no media until it is published
        if (videoTrack == null && c.getHasVideo() && (local ? capturer : source == null ? null : source.capturer) != null) {
            videoTrack = new VideoTrack();
            showVideo();
            if (videoTrackObserver != null) videoTrackObserver.onVideoTrackAdded(real, videoTrack);
        }
        if (audioTrack == null && c.getHasAudio()) {
            audioTrack = new AudioTrack();
            audioTrack.setEnabled(audioEnabled);
            if (audioTrackObserver != null) audioTrackObserver.onAudioTrackAdded(real, audioTrack);
        }
        if (changedObserver != null) changedObserver.onStreamStateChange(real, RldTrackStream.ConnectionState.Connected);
        return true;
    }

    private synchronized boolean takeDown() {
        if (videoTrack != null) {
            VideoTrack track = videoTrack;
            videoTrack = null;
            if (videoTrackObserver != null) videoTrackObserver.onVideoTrackRemoved(real, track);
        }
        if (audioTrack != null) {
            AudioTrack track = audioTrack;
            audioTrack = null;
            if (audioTrackObserver != null) audioTrackObserver.onAudioTrackRemoved(real, track);
        }
        if (changedObserver != null) changedObserver.onStreamStateChange(real, RldTrackStream.ConnectionState.Disconnected);
        return true;
    }

    /** The video track is on while this stream's switch and that of the stream it shows are. */
    private synchronized void showVideo() {
        RldNatives source = source();
        if (videoTrack != null) videoTrack.setEnabled(videoEnabled && (source == null || source.videoEnabled));
    }

    @Implementation
    protected boolean nativePublish() {
        published = true;
        boolean up = bringUp(true);
        for (RldNatives copy : copies()) if (copy.subscribed) copy.bringUp(false);
        return up;
    }

    @Implementation
    protected boolean nativeUnPublish() {
        published = false;
        boolean down = takeDown();
        for (RldNatives copy : copies()) copy.takeDown();
        return down;
    }

    @Implementation
    protected boolean nativeSubscribe() {
        if (config() == null) return false;
        subscribed = true;
        new Thread(() -> bringUp(false), "RldTrackStream-subscribe").start();
        return true;
    }

    @Implementation
    protected boolean nativeUnSubscribe() {
        subscribed = false;
        return takeDown();
    }

    @Implementation
    protected void nativeEnableAudio(boolean enable) {
        audioEnabled = enable;
        if (audioTrack != null) audioTrack.setEnabled(enable);
    }

    @Implementation
    protected void nativeEnableVideo(boolean enable) {
        videoEnabled = enable;
        showVideo();
        for (RldNatives copy : copies()) copy.showVideo();
    }

    @Implementation
    protected boolean nativeIsAudioEnable() {
        return audioEnabled;
    }

    @Implementation
    protected boolean nativeIsVideoEnable() {
        return videoEnabled;
    }

    @Implementation
    protected boolean nativeIsLocal() {
        return capturer != null;
    }

    @Implementation
    protected boolean nativeHasVideo() {
        RldTrackStreamConfig c = config();
        return c != null && c.getHasVideo();
    }

    @Implementation
    protected boolean nativeHasAudio() {
        RldTrackStreamConfig c = config();
        return c != null && c.getHasAudio();
    }

    @Implementation
    protected String nativeGetRtmpUrl() {
        return null;
    }
}
