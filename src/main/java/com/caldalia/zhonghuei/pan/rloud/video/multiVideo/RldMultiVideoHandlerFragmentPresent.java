/*
 * Declares the presenter contract for the handler fragment: view-facing setters, media toggles,
 * room sharing, menu state and actions. It also has the hook that wires in the activity-side
 * handler.
 */
package com.caldalia.zhonghuei.pan.rloud.video.multiVideo;

import com.caldalia.zhonghuei.pan.rloud.video.base.BaseFragmentPresent;

public interface RldMultiVideoHandlerFragmentPresent extends BaseFragmentPresent {
    void setVideoSwitch(boolean isChecked);
    void setAudioSwitch(boolean isChecked);
    void setRoomTv(String message);

    void setUserId(String userId);
    void updateIsLocal(boolean isShareScreem);

    void videoEnable(boolean isAble);
    void audioEnable(boolean isAble);

    void shareRoom(String roomId);
    void unShareRoom(String roomId);

    void playFuProp(int position);
    boolean getIsLocal();

    /**
     * Returns one checked flag per menu item, so length must match the list that is shown.
     */
    boolean[] getChecks(int length);

    void switchSelect(int which,boolean isChecked);

    void setMultiActivitySolveEvents(RldMultiVideoHandlerFragmentPresentImp.MultiNeedActivitySolveEnents mActivityHandler);
}
