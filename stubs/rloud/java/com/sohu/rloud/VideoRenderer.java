/*
 * Stand-in for the video SDK's VideoRenderer (no media here): a renderer wraps the view's Callbacks
 * a video track draws into; a track attached to it hands it its frames (none are made here).
 */
package com.sohu.rloud;

public class VideoRenderer {

    public static class I420Frame {
    }

    public interface Callbacks {
        void renderFrame(I420Frame frame);
    }

    final Callbacks callbacks;

    public VideoRenderer(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    public static void renderFrameDone(I420Frame frame) {
    }
}
