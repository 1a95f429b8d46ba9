/* Stand-in for the com.custom.banner library (youth banner 2.x API, not served): page marks drawn as short bars, the current one longer. */
package com.custom.banner.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;

public class RectangleIndicator extends BaseIndicator {
    private final RectF rect = new RectF();

    public RectangleIndicator(Context context) {
        super(context);
    }

    @Override
    protected float markWidth(boolean selected) {
        return (selected ? 14 : 7) * density;
    }

    @Override
    protected float markHeight() {
        return 3 * density;
    }

    @Override
    protected void drawMark(Canvas canvas, float left, float top, boolean selected) {
        rect.set(left, top, left + markWidth(selected), top + markHeight());
        float radius = markHeight() / 2;
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
