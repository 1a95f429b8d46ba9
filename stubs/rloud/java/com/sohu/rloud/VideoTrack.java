/*
 * Stand-in for the video SDK's VideoTrack (no media here): the renderers attached to a track of a
 * stream, and whether it is enabled.
 */
package com.sohu.rloud;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class VideoTrack {

    private boolean enabled = true;
    private final List<VideoRenderer> renderers = new CopyOnWriteArrayList<>();

    public VideoTrack() {
    }

    public void addRenderer(VideoRenderer renderer) {
        renderers.add(renderer);
        if (renderer.callbacks instanceof SurfaceViewRenderer) {
            ((SurfaceViewRenderer) renderer.callbacks).attached(this);
        }
    }

    public void removeRenderer(VideoRenderer renderer) {
        renderers.remove(renderer);
        if (renderer.callbacks instanceof SurfaceViewRenderer) {
            ((SurfaceViewRenderer) renderer.callbacks).detached(this);
        }
    }

    public boolean setEnabled(boolean enable) {
        enabled = enable;
        return true;
    }

    public boolean enabled() {
        return enabled;
    }
}
