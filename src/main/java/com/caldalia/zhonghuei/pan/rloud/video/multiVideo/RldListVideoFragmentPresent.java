/*
 * Presenter contract for the video list fragment: lifecycle hooks plus peer list changes, recorder
 * events, the activity-side listener and updates to the user and its audio and video state.
 */
package com.caldalia.zhonghuei.pan.rloud.video.multiVideo;

import com.caldalia.zhonghuei.pan.rloud.bean.RldVideoPeer;
import com.caldalia.zhonghuei.pan.rloud.video.base.BaseFragmentPresent;

public interface RldListVideoFragmentPresent extends BaseFragmentPresent {

    void addVideoPeer(RldVideoPeer peer);
    void removeVideoPeer(RldVideoPeer peer);
    void clearVideoPeer();
    void onRecorderEnable(String userId, boolean recordAble);
    void setListActivitySolveEvents(RldListVideoFragmentPresentImp.ListNeedActivitySolveEnents solveEnents);
    void setVideoSwitch(boolean handleUpOrDow);
    void setAudioSwitch(boolean handleUpOrDow);
    void updateUser(String user);
}
