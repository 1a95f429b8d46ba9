/*
 * Stand-in for the video SDK's RldClient (the media server is not here): the signalling client.
 * connect(url) asks the room server at url (the stand-in backend) whether it issued the token
 * (GET url?token=; else onFailed); the rooms are kept in this process: joinRoom lists the peers
 * already there and tells them of the newcomer, a stream added to a room is listed with its peer
 * and the others hear it published (removeStream: unpublished), leaveRoom tells the others;
 * messages go to the peer named. Each client sees another's stream as a stream object of its own
 * (remote: no capturer), which it subscribes; SHOWN links each such object to the stream it shows,
 * for the natives' shadow (stubs/rloud/natives), which carries a publish, an unpublish and a video
 * switch of that stream to them. No media flows.
 */
package com.sohu.rloud;

import android.content.Context;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RldClient {

    public static class RldConfiguration {
        final int timeOut;
        final String token;

        public RldConfiguration(int timeOut, String token, int pingInterval, int retryTimes, int keepAlive, int maxPeers) {
            this.timeOut = timeOut;
            this.token = token;
        }
    }

    public interface RldConnectObserver {
        void onConnect();

        void onDisConnect();
    }

    public interface RldInitObserver {
        void onInitialized();

        void onClosed();
    }

    public interface RldPeerObserver {
        void onFailed(int code, String msg);

        void onJoinedRoom(String roomId, String userId, RldPeer[] peers);

        void onSharedRoom(String roomId, RldPeer[] peers);

        void onMessage(String roomId, RldPeer peer, String msg);

        void onParticipantJoin(String roomId, RldPeer peer);

        void onParticipantLeft(String roomId, RldPeer peer);

        void onEvicted(String roomId, RldPeer peer);

        void onStreamPublished(RldTrackStream stream);

        void onStreamUnpublished(RldTrackStream stream);
    }

    public static class RldPeer {
        private final String name;
        final List<RldTrackStream> streams = new ArrayList<>();
        final RldClient client;

        RldPeer(String name, RldClient client) {
            this.name = name;
            this.client = client;
        }

        public String getName() {
            return name;
        }

        public RldTrackStream[] getTrackStreams() {
            synchronized (ROOMS) {
                return streams.toArray(new RldTrackStream[0]);
            }
        }

        public RldTrackStream getFirstStream() {
            synchronized (ROOMS) {
                return streams.isEmpty() ? null : streams.get(0);
            }
        }
    }

    /** The rooms of the media server: room name to its peers by user name. */
    private static final Map<String, Map<String, RldPeer>> ROOMS = new LinkedHashMap<>();
    /** Every client's object for a stream another published, to that stream (read by the natives' shadow). */
    static final Map<RldTrackStream, RldTrackStream> SHOWN = new ConcurrentHashMap<>();

    private RldInitObserver initObserver;
    private RldPeerObserver peerObserver;
    private RldConnectObserver connectObserver;
    private String token;
    private int timeOut = 8000;
    private boolean connected;
    /** The streams others published, as this client sees them: theirs to its own (guarded by ROOMS). */
    private final Map<RldTrackStream, RldTrackStream> remote = new HashMap<>();

    public void initEnv(Context context, RldInitObserver initObserver, RldConfiguration config) {
        this.initObserver = initObserver;
        if (config.token != null) this.token = config.token;
        if (config.timeOut > 0) this.timeOut = config.timeOut;
    }

    public void registerPeerObserver(RldPeerObserver observer) {
        this.peerObserver = observer;
    }

    public void registerConnectObserver(RldConnectObserver observer) {
        this.connectObserver = observer;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void connect(String url) {
        if (token == null || token.isEmpty()) {
            if (peerObserver != null) peerObserver.onFailed(401, "no token");
            return;
        }
        int code;
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url + (url.contains("?") ? "&" : "?")
                    + "token=" + URLEncoder.encode(token, "UTF-8")).openConnection();
            c.setConnectTimeout(timeOut);
            c.setReadTimeout(timeOut);
            code = c.getResponseCode();
            c.disconnect();
        } catch (IOException e) {
            if (peerObserver != null) peerObserver.onFailed(com.sohu.jch.rloud.util.RLError.RLERROR_CODE_NET_NOT_ACCESS, String.valueOf(e.getMessage()));
            return;
        }
        if (code != 200) {
            if (peerObserver != null) peerObserver.onFailed(code, "token refused");
            return;
        }
        connected = true;
        if (initObserver != null) initObserver.onInitialized();
        if (connectObserver != null) connectObserver.onConnect();
    }

    public void joinRoom(String roomName, String userName) {
        if (!connected) {
            if (peerObserver != null) peerObserver.onFailed(com.sohu.jch.rloud.util.RLError.RLERROR_CODE_JsonRPC_JoinRoom_ERROR, "not connected");
            return;
        }
        RldPeer[] others;
        RldPeer me = new RldPeer(userName, this);
        synchronized (ROOMS) {
            Map<String, RldPeer> room = ROOMS.computeIfAbsent(roomName, k -> new LinkedHashMap<>());
            others = room.values().toArray(new RldPeer[0]);
            for (int i = 0; i < others.length; i++) others[i] = seenHere(others[i]);
            room.put(userName, me);
        }
        for (RldPeer other : others) {
            if (other.client.peerObserver != null) other.client.peerObserver.onParticipantJoin(roomName, me);
        }
        if (peerObserver != null) peerObserver.onJoinedRoom(roomName, userName, others);
    }

    public void shareRoom(String roomName) {
        RldPeer[] peers;
        synchronized (ROOMS) {
            Map<String, RldPeer> room = ROOMS.get(roomName);
            peers = room == null ? new RldPeer[0] : room.values().toArray(new RldPeer[0]);
            for (int i = 0; i < peers.length; i++) peers[i] = seenHere(peers[i]);
        }
        if (peerObserver != null) peerObserver.onSharedRoom(roomName, peers);
    }

    public void unshareRoom(String roomName) {
    }

    public void sendMessage(String roomId, String from, String target, String msg) {
        RldPeer sender, receiver;
        synchronized (ROOMS) {
            Map<String, RldPeer> room = ROOMS.get(roomId);
            if (room == null) return;
            sender = room.get(from);
            receiver = room.get(target);
        }
        if (sender != null && receiver != null && receiver.client.peerObserver != null) {
            receiver.client.peerObserver.onMessage(roomId, sender, msg);
        }
    }

    public void addStream(RldTrackStream stream, String roomId) {
        RldPeer mine = null;
        List<RldClient> others = new ArrayList<>();
        List<RldTrackStream> seen = new ArrayList<>();
        synchronized (ROOMS) {
            Map<String, RldPeer> room = ROOMS.get(roomId);
            if (room != null) {
                for (RldPeer p : room.values()) if (p.client == this) mine = p;
            }
            if (mine == null) return;
            mine.streams.add(stream);
            // what the native side fills in when a stream joins a room
            set(stream, "roomId", roomId);
            set(stream, "peerName", mine.getName());
            set(stream, "streamId", mine.getName() + "_android");
            for (RldPeer p : room.values()) {
                if (p.client == this) continue;
                others.add(p.client);
                seen.add(p.client.remoteOf(stream));
            }
        }
        for (int i = 0; i < others.size(); i++) {
            if (others.get(i).peerObserver != null) others.get(i).peerObserver.onStreamPublished(seen.get(i));
        }
    }

    public void removeStream(RldTrackStream stream) {
        List<RldClient> others = new ArrayList<>();
        List<RldTrackStream> seen = new ArrayList<>();
        synchronized (ROOMS) {
            for (Map<String, RldPeer> room : ROOMS.values()) {
                boolean held = false;
                for (RldPeer p : room.values()) if (p.client == this) held |= p.streams.remove(stream);
                if (!held) continue;
                for (RldPeer p : room.values()) {
                    RldTrackStream theirs = p.client.remote.remove(stream);
                    if (theirs != null) {
                        SHOWN.remove(theirs);
                        others.add(p.client);
                        seen.add(theirs);
                    }
                }
            }
        }
        for (int i = 0; i < others.size(); i++) {
            if (others.get(i).peerObserver != null) others.get(i).peerObserver.onStreamUnpublished(seen.get(i));
        }
    }

    /** Another client's peer as this client sees it: its streams as this client's own objects. */
    private RldPeer seenHere(RldPeer peer) {
        if (peer.client == this) return peer;
        RldPeer view = new RldPeer(peer.getName(), peer.client);
        for (RldTrackStream s : peer.streams) view.streams.add(remoteOf(s));
        return view;
    }

    /** This client's object for a stream another published: same media settings, no capturer. */
    private RldTrackStream remoteOf(RldTrackStream published) {
        return remote.computeIfAbsent(published, s -> {
            RldTrackStreamConfig c = s.getConfig();
            RldTrackStream copy = RldTrackStream.create(RldTrackStreamConfig.RldTrackStreamConfigBuilder.create()
                    .setHasVideo(c.getHasVideo()).setHasAudio(c.getHasAudio()).setFps(c.getFps())
                    .setVideoWidth(c.getVideoWidth()).setVideoHeight(c.getVideoHeight()).getConfig());
            set(copy, "roomId", s.getRoomId());
            set(copy, "peerName", s.getUserName());
            set(copy, "streamId", s.getStreamId());
            SHOWN.put(copy, s);
            return copy;
        });
    }

    public void leaveRoom(String userName, String roomName) {
        RldPeer me;
        RldPeer[] others;
        synchronized (ROOMS) {
            Map<String, RldPeer> room = ROOMS.get(roomName);
            if (room == null || room.get(userName) == null || room.get(userName).client != this) return;
            me = room.remove(userName);
            others = room.values().toArray(new RldPeer[0]);
            if (room.isEmpty()) ROOMS.remove(roomName);
        }
        for (RldPeer other : others) {
            if (other.client.peerObserver != null) other.client.peerObserver.onParticipantLeft(roomName, me);
        }
    }

    public void close() {
        connected = false;
        if (connectObserver != null) connectObserver.onDisConnect();
        if (initObserver != null) initObserver.onClosed();
    }

    private static void set(RldTrackStream stream, String field, String value) {
        try {
            Field f = RldTrackStream.class.getDeclaredField(field);
            f.setAccessible(true);
            f.set(stream, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
