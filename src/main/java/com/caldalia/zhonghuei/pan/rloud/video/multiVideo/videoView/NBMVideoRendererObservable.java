/*
 * Keeps a list of renderers that watch a video source and calls subclass hooks as they come and
 * go. Views add and remove their renderer. The subclass pushes state changes to all of them
 * through changedNotifyObserver, and clearObserver detaches all.
 */
package com.caldalia.zhonghuei.pan.rloud.video.multiVideo.videoView;

import com.sohu.rloud.VideoRenderer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A video source the views subscribe to: each subscribed view's renderer is an observer, told when
 * it is added or removed and when the source's state changes.
 */
public abstract class NBMVideoRendererObservable {

    /**
     * Copy-on-write, so loops walk a snapshot. Removing during clearObserver or adding during a
     * notification cannot throw ConcurrentModificationException.
     */
    private final List<VideoRenderer.Callbacks> observers = new CopyOnWriteArrayList<>();

    public void addObserver(VideoRenderer.Callbacks renderer) {
        // A renderer already present is ignored, so onVideoObserverAdded fires once per renderer
        // however often it is added.
        if (!observers.contains(renderer)) {
            observers.add(renderer);
            onVideoObserverAdded(renderer);
        }
    }

    public void removeObserver(VideoRenderer.Callbacks renderer) {
        // Only a renderer actually removed triggers the hook; removing an unknown one is silent.
        if (observers.remove(renderer)) {
            onVideoObserverRemoved(renderer);
        }
    }

    /**
     * Each current renderer gets its own onObserverChanged call with the same state.
     */
    protected void changedNotifyObserver(NBMVideoView.NBMVideoState state) {
        for (VideoRenderer.Callbacks renderer : observers) {
            onObserverChanged(renderer, state);
        }
    }

    protected void clearObserver() {
        // Goes through removeObserver, so onVideoObserverRemoved fires once for each renderer
        // present when the loop began.
        for (VideoRenderer.Callbacks renderer : observers) {
            removeObserver(renderer);
        }
    }

    public abstract void onVideoObserverAdded(VideoRenderer.Callbacks renderer);

    public abstract void onObserverChanged(VideoRenderer.Callbacks renderer, NBMVideoView.NBMVideoState state);

    public abstract void onVideoObserverRemoved(VideoRenderer.Callbacks renderer);
}
