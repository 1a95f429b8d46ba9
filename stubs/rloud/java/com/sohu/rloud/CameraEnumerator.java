/*
 * Stand-in for the video SDK's CameraEnumerator: the device's cameras by name.
 */
package com.sohu.rloud;

public interface CameraEnumerator {
    String[] getDeviceNames();

    boolean isFrontFacing(String deviceName);

    CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler);
}
