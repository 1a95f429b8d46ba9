/*
 * Stand-in for the video SDK's RendererCommon (no media here): the renderer's event callbacks and
 * scaling types.
 */
package com.sohu.rloud;

public class RendererCommon {

    public interface RendererEvents {
        void onFirstFrameRendered();

        void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation);

        void onFrameBlock();

        void onFrameRefresh();
    }

    public enum ScalingType { SCALE_ASPECT_FIT, SCALE_ASPECT_FILL, SCALE_ASPECT_BALANCED }
}
