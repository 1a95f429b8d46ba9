/*
 * Tracks one peer's video track plus audio and video flags, and drives that peer's renderers
 * through the observable base class. The lifecycle calls createVideo, playVideo, resumeVideo,
 * pauseVideo, stopVideo and closeVideo broadcast a state through changedNotifyObserver. The
 * overridden observer callbacks then attach renderers to the held track or detach them. playVideo
 * must come first for resume and pause to do anything, because both are skipped while no track is
 * held. closeVideo ends the object's use by dropping the track, the observers and the name.
 */
package com.caldalia.zhonghuei.pan.rloud.bean;

import com.caldalia.zhonghuei.pan.rloud.video.multiVideo.videoView.NBMVideoRendererObservable;
import com.caldalia.zhonghuei.pan.rloud.video.multiVideo.videoView.NBMVideoView;
import com.sohu.jch.rloud.util.NBMLogCat;
import com.sohu.rloud.VideoRenderer;
import com.sohu.rloud.jch.RldVideoTrack;

/**
 * 视频视图管理器
 */
public class RldVideoPeer extends NBMVideoRendererObservable {

    private String name;
    /**
     * Both flags start true and are only stored and returned here; nothing in this class reads
     * them to change rendering.
     */
    private boolean mIsAudioAble = true;
    private boolean mIsVideoAble = true;

    private RldVideoTrack track;

    public RldVideoPeer(String peer) {
        this.name = peer;
    }

    public void setAudioAble(boolean isAudioAble) {
        mIsAudioAble = isAudioAble;
    }

    public void setVideoAble(boolean isVideoAble) {
        mIsVideoAble = isVideoAble;
    }

    public boolean getAudioAble() {
        return mIsAudioAble;
    }

    public boolean getVideoAble() {
        return mIsVideoAble;
    }

    public void createVideo() {
        changedNotifyObserver(NBMVideoView.NBMVideoState.CREATE);
    }

    /**
     * 显示视图
     *
     * @param videoTrack RldVideoTrack
     */
    public void playVideo(RldVideoTrack videoTrack) {
        NBMLogCat.debug("RldVideoPeer.playVideo: " + this);
        this.track = videoTrack;
        changedNotifyObserver(NBMVideoView.NBMVideoState.PLAY);
    }

    /**
     * 恢复显示视图
     */
    public void resumeVideo() {
        if (track != null) {
            changedNotifyObserver(NBMVideoView.NBMVideoState.RESUME);
        }
    }

    /**
     * 暂停显示视图
     */
    public void pauseVideo() {
        if (track != null) {
            changedNotifyObserver(NBMVideoView.NBMVideoState.PAUSE);
        }
    }

    /**
     * 停止显示视图, 释放视频轨道
     */
    public void stopVideo() {
        // STOP is broadcast before the track is cleared, so the STOP case in onObserverChanged can
        // still detach each renderer from it.
        changedNotifyObserver(NBMVideoView.NBMVideoState.STOP);
        if (track != null) {
            track.clearTrack();
            track = null;
        }
    }

    public void closeVideo() {
        changedNotifyObserver(NBMVideoView.NBMVideoState.DESTROY);
        if (track != null) {
            track.clearTrack();
            track = null;
        }
        clearObserver();
        name = null;
    }

    @Override
    public void onVideoObserverAdded(VideoRenderer.Callbacks renderer) {
        // An observer added before playVideo is not attached here. Once a track is present, the
        // renderer is attached at once, and any failure is printed rather than thrown.
        if (track != null) {
            try {
                track.addRenderer(renderer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onObserverChanged(VideoRenderer.Callbacks renderer, NBMVideoView.NBMVideoState state) {
        try {
            if (track != null) {
                // Only PLAY and STOP touch the track, while CREATE and any state without a case,
                // such as RESUME or PAUSE, leave it unchanged.
                switch (state) {
                    case CREATE:
                        break;
                    case PLAY: {
                        NBMLogCat.debug("RldVideoPeer.onObserverChanged: " + track + "  " + renderer);
                        track.addRenderer(renderer);
                        break;
                    }
                    case STOP: {
                        track.removeRender(renderer);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onVideoObserverRemoved(VideoRenderer.Callbacks renderer) {
        NBMLogCat.debug("RldVideoPeer.onVideoObserverRemoved: [renderer]- " + renderer);
        if (track != null) {
            track.removeRender(renderer);
        }
    }

    public String getName() {
        return name;
    }

    /**
     * 获取播放视频的人的名称
     * @return String
     */
    public String getPeerName() {
        // Gives the same result as getName, including null after closeVideo.
        if (name != null) return name;
        else return null;
    }
}
