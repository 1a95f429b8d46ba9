/*
 * Stand-in for the video SDK's Camera1Enumerator: the cameras android.hardware.Camera reports
 * (named "Camera <id>"); its capturer opens the chosen camera and switches to the next one (no
 * frames are taken).
 */
package com.sohu.rloud;

import android.hardware.Camera;

public class Camera1Enumerator implements CameraEnumerator {

    public Camera1Enumerator(boolean captureToTexture) {
    }

    @Override
    public String[] getDeviceNames() {
        String[] names = new String[Camera.getNumberOfCameras()];
        for (int i = 0; i < names.length; i++) names[i] = "Camera " + i;
        return names;
    }

    private static int index(String deviceName) {
        return Integer.parseInt(deviceName.substring("Camera ".length()));
    }

    private static boolean front(int id) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(id, info);
        return info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    @Override
    public boolean isFrontFacing(String deviceName) {
        return front(index(deviceName));
    }

    @Override
    public CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler) {
        return new Capturer(index(deviceName));
    }

    private static final class Capturer implements CameraVideoCapturer {
        private int id;
        private Camera camera;

        Capturer(int id) {
            this.id = id;
            camera = Camera.open(id);
        }

        @Override
        public synchronized void switchCamera(CameraSwitchHandler handler) {
            int count = Camera.getNumberOfCameras();
            if (count < 2) {
                if (handler != null) handler.onCameraSwitchError("No camera to switch to.");
                return;
            }
            camera.release();
            id = (id + 1) % count;
            camera = Camera.open(id);
            if (handler != null) handler.onCameraSwitchDone(front(id));
        }

        /**
         * In this stub the requested width, height and frame rate are dropped and no frames are
         * produced, whereas a capturer of the video SDK changes the format it captures at.
         */
        @Override
        public void changeCaptureFormat(int width, int height, int framerate) {
        }

        @Override
        public synchronized boolean isFrontCamera() {
            return front(id);
        }

        @Override
        public void diableBeauty(boolean isBeauty) {
        }
    }
}
