/*
 * Forces a square whose side scales with the screen width, at targetDp out of designWidth of the
 * display's pixel width. Both values come from XML attributes or from updateSize, and the parent's
 * measure specs are ignored.
 */
package com.bm.ltlq.revision.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.bm.ltlq.revision.R

/**
 * 正方形
 */
class AutoSizeSquareLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var targetDp = 169f
    private var designWidth = 375f

    init {
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.AutoSizeSquareLayout)
            targetDp = ta.getFloat(R.styleable.AutoSizeSquareLayout_targetDp, 169f)
            designWidth = ta.getFloat(R.styleable.AutoSizeSquareLayout_designWidth, 375f)
            ta.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val displayMetrics = context.resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        // Example: a screen 1080 px wide with the defaults gives 1080 * 169 / 375 = 486.72, which
        // truncates to 486 px.
        val size = (screenWidth * targetDp / designWidth).toInt()

        val exactly = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)
        super.onMeasure(exactly, exactly)
    }

    /**
     * 动态更新尺寸
     */
    fun updateSize(targetDp: Float, designWidth: Float) {
        this.targetDp = targetDp
        this.designWidth = designWidth
        // A new layout pass is needed because only onMeasure reads the two values.
        requestLayout()
    }
}
