package com.bm.ltlq.revision.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the full-screen video player view of the home page layout. The video renderer is a
 * library that is not part of this build, so the view is a plain container that plays nothing; it
 * keeps its place in the layout and its id for the view binding.
 */
public class JzvdStdTikTok extends FrameLayout {

    public JzvdStdTikTok(Context context) {
        super(context);
    }

    public JzvdStdTikTok(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JzvdStdTikTok(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
