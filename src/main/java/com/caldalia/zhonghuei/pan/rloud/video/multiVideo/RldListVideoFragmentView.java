/*
 * Operations the presenter drives on the list fragment: building the list at a given item size,
 * and adding, removing or clearing peers.
 */
package com.caldalia.zhonghuei.pan.rloud.video.multiVideo;

import android.graphics.Point;

import com.caldalia.zhonghuei.pan.rloud.bean.RldVideoPeer;

public interface RldListVideoFragmentView {
    void initRecycleView(Point itemPoint);
    void addVideoPeer(RldVideoPeer peer);
    void removeVideoPeer(RldVideoPeer peer);
    void clearVideoPeer();

}
