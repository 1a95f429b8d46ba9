/*
 * Presenter for a multi-user video room. It joins through the shared room SDK and listens to that
 * SDK's connection, peer and track callbacks, turning them into per-user RldVideoPeer objects that
 * the activity view and the list fragment presenter display. Track callbacks record the stream at
 * once, then post view work to a main-looper Handler, so peer creation, playback and removal run
 * on the main thread. videoPeers and streams are both keyed by user name and back the camera,
 * audio and video switches. Both fragment presenters must be attached through setFragmentPresent
 * before joinRoom or peer events, because those paths call them without null checks.
 */
package com.caldalia.zhonghuei.pan.rloud.video.multiVideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.caldalia.zhonghuei.pan.rloud.bean.LoginParam;
import com.caldalia.zhonghuei.pan.rloud.bean.RldVideoPeer;
import com.caldalia.zhonghuei.pan.rloud.control.RldRoomSdk;
import com.caldalia.zhonghuei.pan.rloud.control.RldRoomSdkAPI;
import com.caldalia.zhonghuei.pan.rloud.video.base.BaseFragmentPresent;
import com.sohu.jch.rloud.util.NBMLogCat;
import com.sohu.rloud.AudioTrack;
import com.sohu.rloud.EglBase;
import com.sohu.rloud.RldClient;
import com.sohu.rloud.RldTrackStream;
import com.sohu.rloud.VideoTrack;
import com.sohu.rloud.jch.RldVideoTrack;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RldMultiVideoActivityPresentImp implements RldMultiVideoActivityPresent,
        RldMultiVideoHandlerFragmentPresentImp.MultiNeedActivitySolveEnents,
        RldListVideoFragmentPresentImp.ListNeedActivitySolveEnents, RldClient.RldConnectObserver,
        RldClient.RldInitObserver, RldClient.RldPeerObserver, RldTrackStream.RldStreamVideoTrackObserver
        , RldTrackStream.RldStreamAudioTrackObserver, RldTrackStream.RldTrackStreamChangedObserver
        , RldRoomSdk.ErrorListener {
    private Context context;
    private LoginParam loginParam;
    private String localUser;
    private boolean isBeauty;
    private boolean isFU;
    private Handler handler = null;
    /**
     * Holds the local user's peer, added in internalJoinRoom when publishing, and the remote
     * peers, added by the join callbacks when receiving. It is set to null in onDestroy.
     */
    private ConcurrentHashMap<String, RldVideoPeer> videoPeers = new ConcurrentHashMap<>();
    /** Each user's stream, from its track callbacks, for the audio and video switches. */
    private final ConcurrentHashMap<String, RldTrackStream> streams = new ConcurrentHashMap<>();
    private RldMultiVideoActivityView activityView;
    /**
     * Read only in onResume, where true skips refreshing the local preview.
     */
    private boolean error = false;

    private boolean foreground = false;
    private RldListVideoFragmentPresent listPresent;
    private RldMultiVideoHandlerFragmentPresent handlerFragmentPresent;
    /**
     * Every room, stream, camera and share call in this presenter goes through this one SDK
     * object.
     */
    private RldRoomSdkAPI roomSdkAPI = new RldRoomSdkAPI.Builder().shareSDKInstance();

    /**
     * Beauty starts enabled and FU disabled. localUser stays null until joinRoom, so updateUser
     * and switchCamera depend on joinRoom having run.
     */
    public RldMultiVideoActivityPresentImp(Context context, EglBase.Context eglContext, LoginParam param,
                                           RldMultiVideoActivityView view, int orientation) {
        this.loginParam = param;
        this.activityView = view;
        this.context = context;
        this.localUser = null;

        this.isBeauty = true;
        this.isFU = false;

        this.init(context, eglContext, orientation);
    }

    /**
     * Initializes the SDK with the EGL context and login parameters, then registers this object
     * for connect, init, peer, stream-change and audio and video track callbacks. It also creates
     * the main-looper Handler that those callbacks post UI work to.
     */
    private void init(Context context, EglBase.Context eglContext, int orientation) {
        //init sdk
        roomSdkAPI.init(eglContext, loginParam, this);
        //add observer
        roomSdkAPI.addConnectObserver(this);
        roomSdkAPI.addInitObserver(this);
        roomSdkAPI.addPeerObserver(this);
        roomSdkAPI.addMediaStreamObserver(this);
        roomSdkAPI.addStreamAudioTrackObserver(this);
        roomSdkAPI.addStreamVideoTrackObserver(this);

        handler = new Handler(Looper.getMainLooper());
    }


    @Override
    public void joinRoom() {
        NBMLogCat.debug("RldMultiVideoActivityPresentImp.joinRoom: ");
        // Must run before updateUser so that localUser is set: with user name "alice", localUser
        // becomes "alice" and updateUser("alice") passes true to updateIsLocal.
        internalJoinRoom(loginParam.getRoomName(), loginParam.getUserName());

        setRoomTv(loginParam.getRoomName());
        updateUser(loginParam.getUserName());
    }

    @Override
    public void onCreate(Context context) {
    }

    @Override
    public void onResume() {
        if (!error) {
            NBMLogCat.debug("RldMultiVideoActivityPresentImp.onResume: ");
            // Before joinRoom, localUser is null and nothing is refreshed; without publishing, no
            // local peer exists to hand over.
            if (localUser != null && activityView != null && loginParam.isPublishVideo()) {
                activityView.updateLocalVideoPeer(videoPeers.get(localUser));
            }
        }
    }

    @Override
    public void onStart() {
        // The stream toggles here are the mirror image of onStop, each gated by the same login
        // flag.
        if (loginParam.isPublishVideo()) {
            roomSdkAPI.enableLocalStream(true);
        }

        if (loginParam.isReceiveVideo()) {
            roomSdkAPI.enableRemoteStream(true);
        }
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
        NBMLogCat.debug("----- onStop ");
        this.foreground = false;

        unRegisterRecorder();

        if (loginParam.isPublishVideo()) {
            roomSdkAPI.enableLocalStream(false);
        }

        if (loginParam.isReceiveVideo()) {
            roomSdkAPI.enableRemoteStream(false);
        }
    }

    @Override
    public void onDestroy() {
        NBMLogCat.warn("RldMultiVideoActivityPresentImp.onDestroy: ");

        // Observers are removed first so that no new callbacks arrive while the room is being torn
        // down.
        removeObserver();

        roomSdkAPI.leaveRoom();

        // Drops queued peer-creation and removal runnables so they cannot run after the map below
        // is cleared and nulled.
        handler.removeCallbacksAndMessages(null);
        // Closes every peer's video and empties the list before the map itself is cleared.
        internalClearPeer();
        videoPeers.clear();
        videoPeers = null;
        localUser = null;
        handlerFragmentPresent = null;
    }

    @Override
    public void leaveRoom() {
        NBMLogCat.warn("RldMultiVideoActivityPresentImp.LeaveRoom: ");
    }

    @Override
    public void setFragmentPresent(BaseFragmentPresent fragmentPresent) {
        // Dispatches on the concrete class and registers this object as that fragment's event
        // sink; any other presenter type is ignored.
        if (fragmentPresent instanceof RldListVideoFragmentPresentImp) {
            listPresent = (RldListVideoFragmentPresent) fragmentPresent;
            listPresent.setListActivitySolveEvents(this);
        } else if (fragmentPresent instanceof RldMultiVideoHandlerFragmentPresentImp) {
            handlerFragmentPresent = (RldMultiVideoHandlerFragmentPresent) fragmentPresent;
            handlerFragmentPresent.setMultiActivitySolveEvents(this);
        }
    }

    private void removeObserver() {
        roomSdkAPI.removeConnectObserver();
        roomSdkAPI.removeInitObserver();
        roomSdkAPI.removeChangedObserver();

        roomSdkAPI.removePeerObserver();

        roomSdkAPI.removeStreamAudioTrackObserver();
        roomSdkAPI.removeStreamVideoTrackObserver();
    }

    private void internalJoinRoom(String roomName, String userName) {
        // localUser is set before the SDK join. The local peer is created right away, and only
        // when publishing, independent of the join callbacks.
        localUser = userName;

        roomSdkAPI.joinRoom(roomName, userName);
        if (loginParam.isPublishVideo()) {
            internalCreatePeer(localUser, true);
        }
    }

    /**
     * A remote peer goes into the list presenter before its video is created, while the local peer
     * goes to the activity view instead. put replaces any earlier entry with the same name.
     */
    private void internalCreatePeer(String peer, boolean local) {
        RldVideoPeer videoPeer = new RldVideoPeer(peer);
        if (!local) {
            listPresent.addVideoPeer(videoPeer);
        }
        videoPeer.createVideo();
        videoPeers.put(peer, videoPeer);
        if (local) {
            activityView.updateLocalVideoPeer(videoPeer);
        }
    }

    /**
     * Clears the name from both maps. A null name is ignored; an unknown name only drops its
     * stream entry. For a known peer, the view is updated with null, then the peer leaves the list
     * and its video is closed.
     */
    private void internalRemovePeer(String peerName) {
        NBMLogCat.debug("RldMultiVideoActivityPresentImp.internalRemovePeer: [peerName]-" + peerName);
        if (peerName != null) {
            RldVideoPeer peer = videoPeers.remove(peerName);
            streams.remove(peerName);
            if (peer != null) {
                activityView.updateView(peer, null);
                listPresent.removeVideoPeer(peer);
                peer.closeVideo();
            }
        }
    }

    /**
     * Closes each peer's video but leaves the map entries in place; onDestroy clears the map
     * afterwards.
     */
    private void internalClearPeer() {
        Iterator<Map.Entry<String, RldVideoPeer>> entrys = videoPeers.entrySet().iterator();
        while (entrys.hasNext()) {
            Map.Entry<String, RldVideoPeer> entry = entrys.next();
            RldVideoPeer peer = entry.getValue();
            peer.closeVideo();
        }
        listPresent.clearVideoPeer();
    }

    private synchronized void unRegisterRecorder() {
        // no-op
    }

    @Override
    public void switchCamera(String id) {
        // The camera swaps whatever id is given. Only when id is the local user is the local
        // preview handed to the view again.
        roomSdkAPI.swapCameraPosition();
        if (localUser.equals(id)) {
            activityView.updateLocalVideoPeer(videoPeers.get(localUser));
        }
    }

    @Override
    public void switchBeauty(boolean beautyAble) {
        this.isBeauty = beautyAble;
        // Stores the flag, then passes that same value on to disableBeauty.
        roomSdkAPI.disableBeauty(beautyAble);
    }

    @Override
    public void fuChecked(boolean b) {
    }

    @Override
    public void playFuProp(int position) {
    }

    @Override
    public void videoEnable(String id, boolean videoAble) {
        // Either entry may be missing, for example a peer whose tracks have not arrived yet; in
        // that case only the side that exists is updated.
        RldVideoPeer peer = videoPeers.get(id);
        RldTrackStream stream = streams.get(id);
        if (peer != null) peer.setVideoAble(videoAble);
        if (stream != null) stream.enableVideo(videoAble);
    }

    @Override
    public void audioEnable(String id, boolean audioAble) {
        RldVideoPeer peer = videoPeers.get(id);
        RldTrackStream stream = streams.get(id);
        if (peer != null) peer.setAudioAble(audioAble);
        if (stream != null) stream.enableAudio(audioAble);
    }

    @Override
    public void snapshot(String id) {
    }

    /**
     * Passes the user id and flag straight to the SDK; no peer or stream state changes here.
     */
    @Override
    public void publishStream(String id, boolean enable) {
        roomSdkAPI.enablePublishStream(id, enable);
    }

    @Override
    public boolean isBeautyAble() {
        return this.isBeauty;
    }

    @Override
    public boolean isFUAble() {
        return this.isFU;
    }

    @Override
    public void clickShareRoom() {
        if (activityView != null) {
            activityView.showInput(true);
        }
    }

    @Override
    public void clickUnShareRoom() {
        if (activityView != null) {
            activityView.showInput(false);
        }
    }

    @Override
    public void shareRoom(String roomName) {
        roomSdkAPI.shareRoom(roomName);
    }

    @Override
    public void unShareRoom(String roomName) {
        roomSdkAPI.unshareRoom(roomName);
    }

    @Override
    public boolean hasShareRoom() {
        return false;
    }

    @Override
    public boolean isFrontCamera() {
        return roomSdkAPI.isFrontCamera();
    }

    @Override
    public void onRecorderEnable(String userName, boolean enable) {
    }

    /**
     * The setters below forward to the handler fragment presenter, which must already be attached.
     */
    @Override
    public void setVideoSwitch(boolean isChecked) {
        handlerFragmentPresent.setVideoSwitch(isChecked);
    }

    @Override
    public void setAudioSwitch(boolean isChecked) {
        handlerFragmentPresent.setAudioSwitch(isChecked);
    }

    @Override
    public void setRoomTv(String name) {
        handlerFragmentPresent.setRoomTv(name);
    }

    @Override
    public void updateUser(String name) {
        handlerFragmentPresent.setUserId(name);
        // localUser.equals needs joinRoom to have set localUser, or it throws a
        // NullPointerException.
        handlerFragmentPresent.updateIsLocal(localUser.equals(name));
    }

    @Override
    public void changeCameraOrientation(int orientation) {
    }

    @Override
    public void onVideoTrackAdded(final RldTrackStream stream, final VideoTrack videoTrack) {
        NBMLogCat.debug("RldMultiVideoActivityPresentImp.onVideoTrackAdded: " + stream.getUserName());
        // The stream is recorded at once on the calling thread, which the concurrent map allows,
        // so the video and audio switches can reach it before playback starts.
        streams.put(stream.getUserName(), stream);
        if (stream.isLocal()) {
            videoTrack.setEnabled(true);
        }

        // Wrapping and playing happen on the main thread. If no peer exists for the user, for
        // example because receiving is off, the track is not played.
        handler.post(new Runnable() {
            @Override
            public void run() {
                RldVideoPeer peer = videoPeers.get(stream.getUserName());
                RldVideoTrack rldVideoTrack = new RldVideoTrack(videoTrack);
                if (peer != null) {
                    peer.playVideo(rldVideoTrack);
                }
            }
        });
    }

    @Override
    public void onVideoTrackRemoved(RldTrackStream stream, final VideoTrack track) {
        NBMLogCat.debug("RldMultiVideoActivityPresentImp.onVideoTrackRemoved: ");
        // The peer is looked up before posting and stopped on the main thread. The stream entry is
        // kept until the participant leaves.
        final RldVideoPeer peer = videoPeers.get(stream.getUserName());
        handler.post(() -> {
            if (peer != null) {
                peer.stopVideo();
            }
        });
    }

    @Override
    public void onAudioTrackAdded(RldTrackStream trackStream, AudioTrack audioTrack) {
        NBMLogCat.debug("RldMultiVideoActivityPresentImp.onAudioTrackAdded: ");
        // Local audio is enabled only when both video publishing and audio are allowed: publish
        // true with audioAble false leaves it muted. Remote audio follows isAudioCallEnable.
        streams.put(trackStream.getUserName(), trackStream);
        if (trackStream.isLocal()) {
            audioTrack.setEnabled(loginParam.isPublishVideo() && loginParam.isAudioAble());
        } else {
            audioTrack.setEnabled(loginParam.isAudioCallEnable());
        }
    }

    @Override
    public void onAudioTrackRemoved(RldTrackStream trackStream, AudioTrack audioTrack) {
        NBMLogCat.debug("RldMultiVideoActivityPresentImp.onAudioTrackRemoved: ");
    }

    @Override
    public void onInitialized() {
        NBMLogCat.debug("RldMultiVideoActivityPresentImp.onInitialized: ");
    }

    @Override
    public void onClosed() {
        NBMLogCat.debug("RldMultiVideoActivityPresentImp.onClosed: ");
    }

    @Override
    public void onFailed(int i, String s) {
        NBMLogCat.debug("RldMultiVideoActivityPresentImp.onFailed: " + i + "  " + s);
    }

    @Override
    public void onJoinedRoom(final String roomId, String userId, final RldClient.RldPeer[] peers) {
        NBMLogCat.debug("RldMultiVideoActivityPresentImp.onJoinedRoom: " + peers.length);
        // Each peer already in the room gets a message and a remote RldVideoPeer, on the main
        // thread and only when receiving video. With receiving off, no peers are made, so later
        // track callbacks for them find nothing to play on.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (loginParam.isReceiveVideo()) {
                    for (RldClient.RldPeer peer : peers) {
                        NBMLogCat.debug("RldMultiVideoActivityPresentImp.run: " + peer.getName());
                        roomSdkAPI.sendMessage(roomId, peer.getName(), "a lou ha");
                        internalCreatePeer(peer.getName(), false);
                    }
                }
            }
        });
    }

    @Override
    public void onSharedRoom(final String roomId, final RldClient.RldPeer[] peers) {
        NBMLogCat.debug("RldMultiVideoActivityPresentImp.onJoinedRoom: " + peers.length);
        // Peers reported for a shared room are handled exactly as on joining: a message, then a
        // remote peer each, when receiving.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (loginParam.isReceiveVideo()) {
                    for (RldClient.RldPeer peer : peers) {
                        NBMLogCat.debug("RldMultiVideoActivityPresentImp.run: " + peer.getName());
                        roomSdkAPI.sendMessage(roomId, peer.getName(), "a lou ha");
                        internalCreatePeer(peer.getName(), false);
                    }
                }
            }
        });

    }

    @Override
    public void onParticipantJoin(final String s, final RldClient.RldPeer peer) {
        NBMLogCat.debug("RldMultiVideoActivityPresentImp.onParticipantJoin: " + peer.getName());

        handler.post(new Runnable() {
            @Override
            public void run() {
                // Remote peers are only created while receiving video, matching the rule for the
                // join callbacks.
                if (loginParam.isReceiveVideo()) {
                    internalCreatePeer(peer.getName(), false);
                }
            }
        });
    }

    @Override
    public void onParticipantLeft(String s, final RldClient.RldPeer peer) {
        NBMLogCat.debug("RldMultiVideoActivityPresentImp.onParticipantLeft: " + peer.getName());
        // Removal is posted whatever the receive flag is; internalRemovePeer tolerates names that
        // never got a peer.
        handler.post(() -> {
            internalRemovePeer(peer.getName());
        });
    }

    @Override
    public void onEvicted(String s, RldClient.RldPeer peer) {
        NBMLogCat.debug("RldMultiVideoActivityPresentImp.onEvicted: ");
    }

    @Override
    public void onStreamPublished(RldTrackStream stream) {
        NBMLogCat.debug("RldMultiVideoActivityPresentImp.onStreamPublished: ");
    }

    @Override
    public void onStreamUnpublished(RldTrackStream stream) {
        NBMLogCat.debug("RldMultiVideoActivityPresentImp.onStreamUnpublished: ");
    }

    @Override
    public void onConnect() {
        NBMLogCat.debug("RldMultiVideoActivityPresentImp.onConnect: ");
    }

    @Override
    public void onMessage(final String roomId, RldClient.RldPeer peer, final String message) {
        NBMLogCat.debug("RldMultiVideoActivityPresentImp.onMessage: " + roomId + "  " + peer.getName() + "  " + message);
    }

    @Override
    public void onDisConnect() {
        NBMLogCat.debug("RldMultiVideoActivityPresentImp.onDisConnect: ");
    }

    @Override
    public void onError(String s) {
        // The SDK's error text is shown to the user unchanged, under a fixed title.
        activityView.showDialog("error!", s);
        NBMLogCat.info("----- onError " + s);
    }

    @Override
    public void onStreamStateChange(RldTrackStream stream, RldTrackStream.ConnectionState state) {
        NBMLogCat.debug("RldMultiVideoActivityPresentImp.onStreamStateChange: ");
    }

    @Override
    public void onStreamReport(RldTrackStream stream, RldTrackStream.RldStatsReport report) {
        NBMLogCat.debug("RldMultiVideoActivityPresentImp.onStreamReport: ");
    }
}
