/*
 * Clips an AppCompatImageView to a rounded rectangle through an outline provider and outline
 * clipping, so any drawable is cut to the corners without reworking its bitmap.
 */
package com.caldalia.zhonghuei.view;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 说明 An image view with rounded corners (5 dp), for the banner pages.
 */
public class CornersImageView extends AppCompatImageView {

    public CornersImageView(Context context) {
        // Passes null attributes so that both constructors set up the clipping.
        this(context, null);
    }

    public CornersImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts 5 dp to pixels: at a density of 3.0 the radius is 15 px.
        final float radius = 5 * getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        // Without this, the outline would shape only the shadow, not the drawn image.
        setClipToOutline(true);
    }
}
