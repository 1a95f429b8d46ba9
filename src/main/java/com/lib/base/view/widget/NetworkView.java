/*
 * A FrameLayout that inflates the no-network layout into itself and lets callers attach a handler
 * to that layout's refresh button.
 */
package com.lib.base.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.lib.base.R;

public class NetworkView extends FrameLayout {

    /**
     * Every constructor chains to the three-argument one, so inflation happens once whichever is
     * used.
     */
    public NetworkView(Context context) {
        this(context, null);
    }

    public NetworkView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NetworkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View.inflate(context, R.layout.view_no_network, this);
    }

    public void setClickListener(View.OnClickListener listener) {
        // Looks up the button on each call and replaces any listener set before.
        findViewById(R.id.refreshBtn).setOnClickListener(listener);
    }
}
