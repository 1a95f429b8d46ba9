/*
 * Screen operations that a multi-video presenter drives: the local preview, the share-room input
 * toggle, alerts and dialogs, FU prop lists and per-peer view updates.
 */
package com.caldalia.zhonghuei.pan.rloud.video.multiVideo;

import com.caldalia.zhonghuei.pan.rloud.bean.RldVideoPeer;

import java.util.List;

public interface RldMultiVideoActivityView {
    void updateLocalVideoPeer(RldVideoPeer peer);

    void showInput(boolean isSwitch);

    void showFuPropList(List<String> fuPropList);

    void showWarnAlert(String message);

    void showErrorDialog(String title, String error);

    void showDialog(String title, String error);

    void updateView(RldVideoPeer peer, RldVideoPeer videoPeer);
}
