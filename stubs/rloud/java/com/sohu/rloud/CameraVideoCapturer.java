/*
 * Stand-in for the video SDK's CameraVideoCapturer (no media here): a capturer of one of the
 * device's cameras that switches between them and changes its capture format.
 */
package com.sohu.rloud;

public interface CameraVideoCapturer extends VideoCapturer {

    interface CameraEventsHandler {
    }

    interface CameraSwitchHandler {
        void onCameraSwitchDone(boolean isFrontCamera);

        void onCameraSwitchError(String errorDescription);
    }

    void switchCamera(CameraSwitchHandler switchEventsHandler);

    void changeCaptureFormat(int width, int height, int framerate);

    boolean isFrontCamera();

    void diableBeauty(boolean isBeauty);
}
