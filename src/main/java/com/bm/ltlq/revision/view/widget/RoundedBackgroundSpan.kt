/*
 * Draws a span's text centred inside a filled rounded box of fixed height. The box is sized
 * independently of the host text paint. getSize and draw each copy the host paint into a new
 * TextPaint with the span's own text size, so the width reserved at layout matches the width
 * drawn. Padding, corner radius and box height are converted from dp to pixels once, at
 * construction, using the display density.
 */
package com.bm.ltlq.revision.view.widget

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextPaint
import android.text.style.ReplacementSpan

class RoundedBackgroundSpan(
    private val resources: Resources,
    private val backgroundColor: Int,
    private val textColor: Int,
    private val textSizeSp: Float,
    private val cornerRadiusDp: Float = 2f,
    private val horizontalPaddingDp: Float = 4f,
    private val verticalPaddingDp: Float = 2f
) : ReplacementSpan() {

    /**
     * The box height is fixed at 16dp whatever the text size or line height, so large text can
     * overflow it.
     */
    private val targetHeightDp: Float = 16f

    /**
     * toInt truncates, so 4dp at density 2.75 gives 11px rather than 11.0 rounded up.
     */
    private var horizontalPaddingPx: Int = (horizontalPaddingDp * resources.displayMetrics.density).toInt()
    private var verticalPaddingPx: Int = (verticalPaddingDp * resources.displayMetrics.density).toInt()
    private var cornerRadiusPx: Float = cornerRadiusDp * resources.displayMetrics.density
    private var targetHeightPx: Int = (targetHeightDp * resources.displayMetrics.density).toInt()

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val textPaint = getNewTextPaint(paint, textSizeSp)
        val textWidth = textPaint.measureText(text?.subSequence(start, end), 0, end - start)
        // The reserved width never falls below 39dp. At density 2 the floor is 78px, so 40px of
        // text plus 2×8px padding (56px) still returns 78. fm is left untouched, so the line
        // height is not changed.
        val minWidth = (39 * resources.displayMetrics.density).toInt()
        return Math.max(minWidth, (textWidth + 2 * horizontalPaddingPx).toInt())
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val textToDraw = text?.subSequence(start, end).toString()
        val textPaint = getNewTextPaint(paint, textSizeSp)

        val textWidth = textPaint.measureText(textToDraw)
        val fontMetrics = textPaint.fontMetrics

        // This is the same 39dp floor as getSize, kept as a float, so the box can be up to one
        // pixel wider than the truncated width reserved.
        val minWidth = (39 * resources.displayMetrics.density)
        val effectiveBackgroundWidth = Math.max(minWidth, textWidth + 2 * horizontalPaddingPx)

        val effectiveBackgroundHeight = targetHeightPx.toFloat()
        // The box top is a fixed 3dp below the line's top and does not depend on y or
        // bottom.
        val backgroundTop = top + 3 * resources.displayMetrics.density
        val backgroundBottom = backgroundTop + effectiveBackgroundHeight
        val backgroundRect =
            RectF(x, backgroundTop, x + effectiveBackgroundWidth, backgroundBottom)

        // One paint is reused for both the box fill and the text, with the colour switched before
        // each draw.
        textPaint.color = backgroundColor
        textPaint.style = Paint.Style.FILL
        canvas.drawRoundRect(backgroundRect, cornerRadiusPx, cornerRadiusPx, textPaint)

        val centerY = backgroundTop + effectiveBackgroundHeight / 2
        // ascent is negative, so subtracting half of descent+ascent moves the baseline down until
        // the glyphs' vertical middle sits on centerY.
        val textDrawingY = centerY - (fontMetrics.descent + fontMetrics.ascent) / 2

        val backgroundContentWidth = effectiveBackgroundWidth - 2 * horizontalPaddingPx
        // When the 39dp floor applies, the extra width is split equally on both sides of the text.
        val textStartX = x + horizontalPaddingPx + (backgroundContentWidth - textWidth) / 2

        textPaint.color = textColor
        textPaint.style = Paint.Style.FILL
        canvas.drawText(textToDraw, textStartX, textDrawingY, textPaint)
    }

    private fun getNewTextPaint(original: Paint, sp: Float): TextPaint {
        val newPaint = TextPaint(original)
        // Text scales with scaledDensity, so it follows the user's font scale, while padding and
        // radius use plain density.
        newPaint.textSize = sp * resources.displayMetrics.scaledDensity
        newPaint.isAntiAlias = true
        return newPaint
    }
}
