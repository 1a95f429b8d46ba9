/*
 * Stand-in for the com.custom.banner library (youth banner 2.x API, not served): a row of page
 * marks drawn under a Banner's pages, the current one highlighted; subclasses draw one mark.
 */
package com.custom.banner.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public abstract class BaseIndicator extends View {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float density;
    private int count;
    private int current;

    public BaseIndicator(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
    }

    /** Called by Banner when its pages or its current page change. */
    public void onPageChanged(int count, int current) {
        this.count = count;
        this.current = current;
        setVisibility(count > 1 ? VISIBLE : GONE);
        requestLayout();
        invalidate();
    }

    protected abstract float markWidth(boolean selected);

    protected abstract float markHeight();

    protected abstract void drawMark(Canvas canvas, float left, float top, boolean selected);

    protected float spacing() {
        return 5 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float width = 0;
        for (int i = 0; i < count; i++) {
            width += markWidth(i == current);
        }
        width += Math.max(0, count - 1) * spacing();
        setMeasuredDimension((int) Math.ceil(width), (int) Math.ceil(markHeight()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = 0;
        for (int i = 0; i < count; i++) {
            boolean selected = i == current;
            paint.setColor(selected ? 0xFFFFFFFF : 0x88FFFFFF);
            drawMark(canvas, left, 0, selected);
            left += markWidth(selected) + spacing();
        }
    }
}
