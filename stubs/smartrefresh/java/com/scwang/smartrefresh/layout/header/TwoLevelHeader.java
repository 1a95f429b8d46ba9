/*
 * Stand-in for SmartRefreshLayout 1.x (not served): a header container declared in XML around
 * other header views (e.g. a ClassicsHeader); SmartRefreshLayout pulls it down like any header and
 * shows the pull states on a ClassicsHeader inside it.
 */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TwoLevelHeader extends FrameLayout {
    public TwoLevelHeader(Context context) {
        super(context);
    }

    public TwoLevelHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
