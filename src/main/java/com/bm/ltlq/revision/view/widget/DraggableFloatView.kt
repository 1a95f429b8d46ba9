/*
 * An image view the user can drag within its parent. When released it slides to the nearer left or
 * right edge, and a tap without movement fires the click callback instead. onTouchEvent handles
 * the gesture. Down records positions and blocks parent interception. Move decides once per
 * gesture whether the touch has become a drag, then moves the view by each finger delta. Up or
 * cancel hands interception back to the parent and then either reports the click or starts
 * snapToEdge.
 */
package com.bm.ltlq.revision.view.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.abs

/**
 * 可拖动浮动ImageView。
 *
 * 使用方式：
 * 1. 直接在布局里放 DraggableFloatView，不需要 LinearLayout；
 * 2. 可通过 setOnFloatClickListener 设置点击事件。
 */
class DraggableFloatView @JvmOverloads constructor( context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatImageView(context, attrs, defStyleAttr) {
    /**
     * lastX and lastY hold the previous raw position for the per-move deltas, and downX and downY
     * hold the press point for the click threshold.
     */
    private var lastX = 0f
    private var lastY = 0f
    private var downX = 0f
    private var downY = 0f
    private var isDragging = false

    // 点击和拖动的最小移动距离
    private val CLICK_THRESHOLD = 10

    // 点击回调
    private var onFloatClickListener: (() -> Unit)? = null

    fun setOnFloatClickListener(listener: () -> Unit) {
        onFloatClickListener = listener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                isDragging = false
                lastX = event.rawX
                lastY = event.rawY
                downX = event.rawX
                downY = event.rawY
                // 请求父布局不要拦截事件，防止被ScrollView抢走
                parent?.requestDisallowInterceptTouchEvent(true)
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - lastX
                val dy = event.rawY - lastY

                // 判断是否真正开始拖动
                if (!isDragging) {
                    val moveX = abs(event.rawX - downX)
                    val moveY = abs(event.rawY - downY)
                    if (moveX > CLICK_THRESHOLD || moveY > CLICK_THRESHOLD) {
                        isDragging = true
                    }
                }

                if (isDragging) {
                    // x and y are the view's position in the parent, so adding raw screen deltas
                    // moves the view exactly as far as the finger moved.
                    var newX = x + dx
                    var newY = y + dy

                    // 边界限制
                    val parentView = parent as? View
                    if (parentView != null) {
                        // Clamps the position so the whole view stays inside the parent's bounds.
                        newX = newX.coerceIn(0f, (parentView.width - width).toFloat())
                        newY = newY.coerceIn(0f, (parentView.height - height).toFloat())
                    }

                    x = newX
                    y = newY
                }

                lastX = event.rawX
                lastY = event.rawY
                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // 恢复父布局事件拦截
                parent?.requestDisallowInterceptTouchEvent(false)

                // A cancel with no drag does nothing, and only a real finger-up counts as a click.
                if (!isDragging) {
                    // 单击
                    if (event.action == MotionEvent.ACTION_UP) onFloatClickListener?.invoke()
                } else {
                    // 拖动结束，吸边
                    snapToEdge()
                }
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * 松手后自动吸附到左右边缘
     */
    private fun snapToEdge() {
        val parentView = parent as? View ?: return
        val middle = parentView.width / 2f

        // The side is chosen from the view's center. Example: in a parent 1080 wide, a view 150
        // wide at x 400 has its center at 475, which is below 540, so it slides to 0. At x 500 the
        // center is 575, so it slides to 930.
        val targetX = if (x + width / 2f < middle) {
            0f
        } else {
            (parentView.width - width).toFloat()
        }

        // 平滑动画吸边
        val animator = ValueAnimator.ofFloat(x, targetX).apply {
            duration = 250 // 动画时长
            interpolator = DecelerateInterpolator()
            addUpdateListener { x = it.animatedValue as Float }
        }

        animator.start()
    }
}
