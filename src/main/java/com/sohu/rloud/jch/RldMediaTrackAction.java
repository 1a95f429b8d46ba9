/*
 * Keeps the local video track and per-connection remote video and audio tracks in one shared
 * instance, so renderers can be moved between tracks and everything torn down together. Remote
 * video tracks sit in a HashMap used only from synchronized methods. Audio tracks and pipes use
 * concurrent maps keyed by the same connection id. Renderer swaps report failures to the
 * TrackActionListener and ask it which peers still exist, so addListener must run before those
 * calls.
 */
package com.sohu.rloud.jch;

import com.sohu.jch.rloud.util.NBMLogCat;
import com.sohu.rloud.AudioDataPipe;
import com.sohu.rloud.AudioTrack;
import com.sohu.rloud.VideoRenderer;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.ConcurrentSkipListMap;

public class RldMediaTrackAction {


    public interface TrackActionListener {
        void onTrackActionError(Exception e);
        boolean isPeerExist(String connectionId);
    }
    private static RldMediaTrackAction instance;
    private RldVideoTrack localVideoTrack;
    private HashMap<String,RldVideoTrack> remoteVideoTracks;
    private ConcurrentSkipListMap<String,AudioTrack> audioTracks;
    private ConcurrentSkipListMap<String,AudioDataPipe> audioPipes;
    private TrackActionListener listener;
    private String localStreamId;


    public RldMediaTrackAction() {

        this.remoteVideoTracks = new HashMap<String, RldVideoTrack>();
        this.audioTracks = new ConcurrentSkipListMap<String, AudioTrack>();
        this.audioPipes = new ConcurrentSkipListMap<String, AudioDataPipe>();
    }

    public void addListener(TrackActionListener listener) {
        this.listener = listener;
    }

    /**
     * Created on the first call; later calls return the same object.
     */
    public static RldMediaTrackAction getInstance(){
        if (instance == null)
            instance = new RldMediaTrackAction();
        return  instance;
    }

    public void setLocalVideoTrack(String streamId,RldVideoTrack localVideoTrack) {
        this.localStreamId = streamId;
        this.localVideoTrack = localVideoTrack;
    }

    public synchronized void  addRemoteVideoTrack(String connectionId,RldVideoTrack remotTracks){
        this.remoteVideoTracks.put(connectionId,remotTracks);
    }

    public synchronized RldVideoTrack removeRemoteVideoTrack(String connectionId){
        return this.remoteVideoTracks.remove(connectionId);
    }


    /**
     * Swaps oldRenderer for newRenderer on the local track, or on every remote track that holds
     * oldRenderer; tracks without it are left alone. Exceptions from a swap, such as newRenderer
     * already being attached, go to the listener instead of the caller.
     */
    public synchronized void replaceVideoRenderer(VideoRenderer.Callbacks newRenderer,VideoRenderer.Callbacks oldRenderer,boolean localRender){
        try {
            if(localRender) {
                if (localVideoTrack != null) {
                    localVideoTrack.replaceRender(newRenderer, oldRenderer);
                }
            } else {
                for (RldVideoTrack videoTrack : remoteVideoTracks.values()) {
                    if (videoTrack.contains(oldRenderer)) {
                        videoTrack.replaceRender(newRenderer, oldRenderer);
                    }
                }
            }

        }catch (Exception e){
            this.listener.onTrackActionError(e);
        }
    }

    /**
     *
     * @param isLocal : true if this is video for local render.
     */
    public synchronized void replaceVideoRenderer(VideoRenderer.Callbacks newRenderer, boolean isLocal){
        try {
            if (isLocal) {
                if (localVideoTrack!= null && listener.isPeerExist(this.localStreamId))
                    localVideoTrack.replaceRender(newRenderer);
            }else {
                Iterator<String> remoteKey =  this.remoteVideoTracks.keySet().iterator();
                while (remoteKey.hasNext()){
                    String streamId = remoteKey.next();
                    if (listener.isPeerExist(streamId)){
                        this.remoteVideoTracks.get(streamId).replaceRender(newRenderer);
                    }
                }
            }

        }catch (Exception e){
            this.listener.onTrackActionError(e);
        }
    }

    /**
     * Drops the callback and then clears every other renderer on any remote track that held it.
     * The track itself stays in the map.
     */
    public synchronized void removeRemoteVideoRenderer(VideoRenderer.Callbacks callBack) {
        for (RldVideoTrack videoTrack : remoteVideoTracks.values()) {
            if (videoTrack.contains(callBack)) {
                videoTrack.removeRender(callBack);
                videoTrack.clearTrack();
            }
        }
    }

    public void clearLocalVideoTrack() {
        this.localStreamId = null;
        if (localVideoTrack != null) {
            localVideoTrack.clearTrack();
        }
        localVideoTrack = null;
    }

    public synchronized void clearRemoteVideoTrack(String connectionId) {
        RldVideoTrack videoTrack = remoteVideoTracks.remove(connectionId);
        if (videoTrack != null) {
            videoTrack.clearTrack();
        }
    }

    /**
     * The local track's renderers are cleared, but the reference to the track is kept. All remote
     * entries and all audio entries are removed, and each audio track is disposed.
     */
    public synchronized void clearAllTracks(){
        NBMLogCat.debug("RldMediaTrackAction.clearAllTracks: ");
        if (localVideoTrack != null) localVideoTrack.clearTrack();
        Iterator<RldVideoTrack> videoTrackIterator = remoteVideoTracks.values().iterator();
        while (videoTrackIterator.hasNext()){
            RldVideoTrack videoTrack =  videoTrackIterator.next();
            videoTrack.clearTrack();
        }
        remoteVideoTracks.clear();
        Iterator<AudioTrack> it = audioTracks.values().iterator();
        while(it.hasNext()){
            AudioTrack audioTrack = it.next();
            audioTrack.dispose();
        }
        audioTracks.clear();
        audioPipes.clear();
        NBMLogCat.debug("RldMediaTrackAction.clearAllTracks: done");
    }

    /**
     * Both maps use the same connection id, which removeAudioPipe relies on. A second call with
     * the same id overwrites both map entries.
     */
    public void addAudioPipe(String connectioId,AudioDataPipe audioDataPipe, AudioTrack audioTrack){
        this.audioTracks.put(connectioId,audioTrack);
        this.audioPipes.put(connectioId,audioDataPipe);
        audioTrack.addDataPipe(audioDataPipe);

    }

    public void removeAudioPipe(String connection){
        AudioTrack audioTrack = this.audioTracks.remove(connection);
        AudioDataPipe audioDataPipe = this.audioPipes.remove(connection);
        // The pipe is detached only when both entries existed, but either map entry is removed
        // regardless.
        if (audioTrack !=null && audioDataPipe != null){
            audioTrack.removeDataPipe(audioDataPipe);
        }
    }
}
