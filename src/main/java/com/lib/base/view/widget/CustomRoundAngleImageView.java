/*
 * Clips the image to a rounded rectangle that covers the whole view, by narrowing the canvas
 * before the normal image drawing.
 */
package com.lib.base.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view whose picture is clipped to a rectangle with rounded corners (8dp).
 */
public class CustomRoundAngleImageView extends AppCompatImageView {

    private final float radius;
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public CustomRoundAngleImageView(Context context) {
        this(context, null);
    }

    public CustomRoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 8dp converted to pixels; at density 3.0 the radius is 24px.
        radius = 8 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt from the current size on every draw, reusing the fields, so the clip
        // follows resizes.
        rect.set(0, 0, getWidth(), getHeight());
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // The clip lasts only until restoreToCount, so nothing drawn after super.onDraw is
        // clipped.
        int save = canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
