/*
 * Presenter contract the multi-video activity uses to join and leave the room and set the camera
 * angle.
 */
package com.caldalia.zhonghuei.pan.rloud.video.multiVideo;

import com.caldalia.zhonghuei.pan.rloud.video.base.BaseFragmentActivityPresent;

public interface RldMultiVideoActivityPresent extends BaseFragmentActivityPresent {

    void joinRoom();

    void leaveRoom();

    void changeCameraOrientation(int orientation);

}
