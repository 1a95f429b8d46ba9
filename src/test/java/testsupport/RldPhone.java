package testsupport;

import com.caldalia.zhonghuei.R;
import com.sohu.rloud.Camera1Enumerator;
import com.sohu.rloud.RldClient;
import com.sohu.rloud.RldTrackStream;
import com.sohu.rloud.RldTrackStreamConfig;
import com.sohu.rloud.VideoTrack;

import org.robolectric.RuntimeEnvironment;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The other phone of a video call: the video SDK's client with a room token the backend issued,
 * connected to the room server of the app's settings, in a room; it can publish its camera, and it
 * subscribes each stream published there and keeps the video that reaches it, by user name.
 */
public final class RldPhone implements RldClient.RldPeerObserver, RldTrackStream.RldStreamVideoTrackObserver {
    public final RldClient client = new RldClient();
    public final Map<String, VideoTrack> videos = new ConcurrentHashMap<>();
    private final String room;

    public RldPhone(String room, String user) throws Exception {
        this.room = room;
        client.setToken(Backend.get("/api/auth/token?appkey=phone", "").getString("token"));
        client.registerPeerObserver(this);
        client.connect(RuntimeEnvironment.getApplication().getString(R.string.pref_room_server_url_default));
        client.joinRoom(room, user);
    }

    /** Publishes a camera stream (video and audio, from its first camera) into the room. */
    public RldTrackStream publish() {
        RldTrackStream stream = RldTrackStream.create(RldTrackStreamConfig.RldTrackStreamConfigBuilder.create()
                .setHasVideo(true).setHasAudio(true).getConfig());
        stream.setVideoCapture(null, new Camera1Enumerator(false).createCapturer("Camera 0", null));
        client.addStream(stream, room);
        stream.publish();
        return stream;
    }

    private void subscribe(RldTrackStream stream) {
        stream.registerVideoTrackObserver(this);
        stream.subscirbe();
    }

    @Override public void onJoinedRoom(String roomId, String userId, RldClient.RldPeer[] peers) {
        for (RldClient.RldPeer peer : peers) {
            for (RldTrackStream stream : peer.getTrackStreams()) subscribe(stream);
        }
    }

    @Override public void onStreamPublished(RldTrackStream stream) { subscribe(stream); }
    @Override public void onStreamUnpublished(RldTrackStream stream) { stream.unsubscirbe(); }
    @Override public void onVideoTrackAdded(RldTrackStream stream, VideoTrack track) { videos.put(stream.getUserName(), track); }
    @Override public void onVideoTrackRemoved(RldTrackStream stream, VideoTrack track) { videos.remove(stream.getUserName()); }
    @Override public void onFailed(int code, String msg) { throw new AssertionError(code + " " + msg); }
    @Override public void onSharedRoom(String roomId, RldClient.RldPeer[] peers) { }
    @Override public void onMessage(String roomId, RldClient.RldPeer peer, String msg) { }
    @Override public void onParticipantJoin(String roomId, RldClient.RldPeer peer) { }
    @Override public void onParticipantLeft(String roomId, RldClient.RldPeer peer) { }
    @Override public void onEvicted(String roomId, RldClient.RldPeer peer) { }
}
