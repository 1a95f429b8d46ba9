package com.bm.ltlq.revision.view.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Draws the spanned text in textColor over a marker stroke in markColor that covers the lower
 * third of the text, like a highlighter line under a key phrase. The text keeps the surrounding
 * size and typeface, so the line height does not change.
 */
public class UnderlineMarkSpan extends ReplacementSpan {

    private final int markColor;
    private final int textColor;

    public UnderlineMarkSpan(int markColor, int textColor) {
        this.markColor = markColor;
        this.textColor = textColor;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end,
                       @Nullable Paint.FontMetricsInt fm) {
        if (fm != null) {
            paint.getFontMetricsInt(fm);
        }
        return Math.round(paint.measureText(text, start, end));
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top,
                     int y, int bottom, @NonNull Paint paint) {
        float width = paint.measureText(text, start, end);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        int oldColor = paint.getColor();
        Paint.Style oldStyle = paint.getStyle();

        // The marker runs from a third of the way up the glyphs down to just below the baseline.
        float glyphHeight = metrics.descent - metrics.ascent;
        float markTop = y - glyphHeight / 3f;
        float markBottom = y + metrics.descent / 2f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(markColor);
        canvas.drawRect(new RectF(x, markTop, x + width, markBottom), paint);

        paint.setColor(textColor);
        canvas.drawText(text, start, end, x, y, paint);

        paint.setColor(oldColor);
        paint.setStyle(oldStyle);
    }
}
