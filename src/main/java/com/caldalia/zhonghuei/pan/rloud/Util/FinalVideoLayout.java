/*
 * Switches a view between its laid-out size and filling its parent. Going full screen saves the
 * current layout width and height once, and leaving it restores them.
 */
package com.caldalia.zhonghuei.pan.rloud.Util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * The video area; in full-screen mode it fills its parent.
 */
public class FinalVideoLayout extends RelativeLayout {

    /**
     * The width and height saved on the first switch to full screen, restored on the way back.
     */
    private int normalWidth;
    private int normalHeight;
    /**
     * Set only while a saved size is held. It keeps repeated full-screen calls from overwriting
     * the saved size with MATCH_PARENT.
     */
    private boolean hasNormalSize;

    public FinalVideoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFullScreen(boolean fullScreen) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        // With no layout params, as before the view is added to a parent, nothing is saved or
        // changed.
        if (lp != null && fullScreen) {
            // For example, from 400x300, the first call saves 400 and 300. A second full-screen
            // call skips this, so leaving still restores 400x300.
            if (!hasNormalSize) {
                normalWidth = lp.width;
                normalHeight = lp.height;
                hasNormalSize = true;
            }
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            setLayoutParams(lp);
        } else if (lp != null && hasNormalSize) {
            lp.width = normalWidth;
            lp.height = normalHeight;
            hasNormalSize = false;
            setLayoutParams(lp);
        }
    }
}
