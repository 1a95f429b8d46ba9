package com.caldalia.zhonghuei.pan.rloud.video.multiVideo;

import android.content.Context;

/**
 * The divider between the thumbnails of the peer list (0 horizontal, 1 vertical).
 */
public class DividerItemDecoration extends androidx.recyclerview.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
