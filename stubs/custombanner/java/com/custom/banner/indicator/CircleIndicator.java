/* Stand-in for the com.custom.banner library (youth banner 2.x API, not served): page marks drawn as dots, the current one larger. */
package com.custom.banner.indicator;

import android.content.Context;
import android.graphics.Canvas;

public class CircleIndicator extends BaseIndicator {
    public CircleIndicator(Context context) {
        super(context);
    }

    @Override
    protected float markWidth(boolean selected) {
        return (selected ? 7 : 5) * density;
    }

    @Override
    protected float markHeight() {
        return 7 * density;
    }

    @Override
    protected void drawMark(Canvas canvas, float left, float top, boolean selected) {
        float radius = markWidth(selected) / 2;
        canvas.drawCircle(left + radius, top + markHeight() / 2, radius, paint);
    }
}
