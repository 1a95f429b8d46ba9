/*
 * Draws a vertical picker wheel without child views: on each draw it asks the adapter for the rows
 * near currentItem, lays each one out at the row height and paints it shifted by scrollingOffset,
 * with two lines framing the middle row. Touch moves feed scrollBy, which moves currentItem
 * forward or back whenever the offset passes half a row and keeps the offset within half a row. On
 * release, settle animates the offset back to zero. isScrolling lets the started event fire once
 * per gesture, and the finished event fires once per settle that runs to its end.
 */
package com.caldalia.zhonghuei.weight.wheelview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.caldalia.zhonghuei.weight.wheelview.adpter.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮控件: shows visibleItems rows of the adapter around the current item, in the middle row.
 * Dragging moves the rows; on release the wheel settles on the nearest row, which becomes the
 * current item, and the scrolling listeners hear the start and the end of the scroll.
 */
public class WheelView extends View {

    private WheelViewAdapter viewAdapter;
    /**
     * Rows the natural height is sized for; onDraw also uses it to choose how many neighbours to
     * paint.
     */
    private int visibleItems = 5;
    private int currentItem = 0;
    /**
     * Cached row height in pixels; 0 means not yet worked out, and setViewAdapter resets it so a
     * new adapter is measured again.
     */
    private int itemHeight;
    /**
     * Pixels the rows are moved up from the current item's resting place.
     */
    private float scrollingOffset;
    /**
     * Y of the previous touch event, so each move scrolls by the distance since the last one.
     */
    private float lastTouchY;
    /**
     * True from a gesture's first touch until a settle runs to its end.
     */
    private boolean isScrolling;
    /**
     * Kept so that a new touch can cancel a settle still running.
     */
    private ValueAnimator settleAnimator;
    private final Paint linePaint = new Paint();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        this.viewAdapter = viewAdapter;
        itemHeight = 0;
        requestLayout();
        invalidate();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        // Clamped to the adapter's range: with 10 items, 12 becomes 9 and -1 becomes 0; with no
        // adapter or no items the call above returns early.
        currentItem = Math.max(0, Math.min(index, count - 1));
        // A zero offset puts the new item exactly in the middle row.
        scrollingOffset = 0;
        invalidate();
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    private int getItemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    private int getItemHeight() {
        // Worked out once from row 0 measured with no size limit, and then used for every row.
        if (itemHeight == 0) {
            if (getItemsCount() > 0) {
                View item = viewAdapter.getItem(0, null, null);
                item.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                itemHeight = item.getMeasuredHeight();
            }
            // Falls back to 40 dp when there are no items or row 0 measures zero, e.g. 120 px at
            // density 3.
            if (itemHeight == 0) {
                itemHeight = (int) (40 * getResources().getDisplayMetrics().density);
            }
        }
        return itemHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Natural height is visibleItems rows, e.g. 5 rows of 40 px make 200 px; an exact height
        // from the parent takes precedence.
        int height = getItemHeight() * visibleItems;
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        int rowHeight = getItemHeight();
        int width = getWidth();
        // Top of the middle row, where the current item rests when the offset is zero.
        float centerTop = (getHeight() - rowHeight) / 2f;
        // Reaches one row past the visible half on each side so rows sliding in at the edges are
        // painted: 5 visible gives half = 3, so up to seven rows are drawn.
        int half = visibleItems / 2 + 1;
        for (int i = currentItem - half; i <= currentItem + half; i++) {
            if (i < 0 || i >= count) {
                continue;
            }
            // No view is passed for reuse, so each draw calls getItem afresh for every row.
            View item = viewAdapter.getItem(i, null, null);
            item.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(rowHeight, MeasureSpec.EXACTLY));
            item.layout(0, 0, width, rowHeight);
            canvas.save();
            // Row i sits (i - currentItem) rows from the middle row, lifted by scrollingOffset:
            // with 40 px rows and an offset of 10, the next item is drawn 30 px below the middle
            // row's top.
            canvas.translate(0, centerTop + (i - currentItem) * rowHeight - scrollingOffset);
            item.draw(canvas);
            canvas.restore();
        }
        canvas.drawLine(0, centerTop, width, centerTop, linePaint);
        canvas.drawLine(0, centerTop + rowHeight, width, centerTop + rowHeight, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled or empty wheel returns false and leaves the events to other views.
        if (!isEnabled() || getItemsCount() == 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (settleAnimator != null) {
                    // Cancelling leaves the offset and isScrolling as they are, so the new drag
                    // goes on from there and no finished event is sent in between.
                    settleAnimator.cancel();
                }
                lastTouchY = event.getY();
                if (getParent() != null) {
                    // Keeps a parent such as a scrolling container from taking over the vertical
                    // drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                startScrolling();
                break;
            case MotionEvent.ACTION_MOVE:
                // A finger moving up gives a positive dy, which moves the rows up toward later
                // items.
                scrollBy(lastTouchY - event.getY());
                lastTouchY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Cancel also settles, so the wheel does not stay between rows.
                settle();
                break;
        }
        return true;
    }

    private void startScrolling() {
        if (!isScrolling) {
            isScrolling = true;
            for (OnWheelScrollListener listener : scrollingListeners) {
                listener.onScrollingStarted(this);
            }
        }
    }

    /**
     * Moves the rows by dy pixels; whole rows passed move the current item, held at both ends.
     */
    private void scrollBy(float dy) {
        int rowHeight = getItemHeight();
        scrollingOffset += dy;
        // Each pass over half a row moves one item: with 40 px rows, an offset of 45 is past 20,
        // so currentItem goes up by one and the offset becomes 5.
        while (scrollingOffset > rowHeight / 2f && currentItem < getItemsCount() - 1) {
            currentItem++;
            scrollingOffset -= rowHeight;
        }
        while (scrollingOffset < -rowHeight / 2f && currentItem > 0) {
            currentItem--;
            scrollingOffset += rowHeight;
        }
        // At either end the loops stop, so this clamp keeps the first or last item at most half a
        // row from the middle; at the last item, an offset of 50 with 40 px rows becomes 20.
        scrollingOffset = Math.max(-rowHeight / 2f, Math.min(rowHeight / 2f, scrollingOffset));
        invalidate();
    }

    private void settle() {
        // Animates from the current offset to 0 over 150 ms; scrollBy has already made the nearest
        // row current, so that row is where the wheel comes to rest.
        settleAnimator = ValueAnimator.ofFloat(scrollingOffset, 0);
        settleAnimator.setDuration(150);
        settleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollingOffset = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        settleAnimator.addListener(new android.animation.AnimatorListenerAdapter() {
            // A flag for each animation, since onAnimationEnd also follows onAnimationCancel; a
            // cancelled settle must not end the scroll or notify the listeners.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (!cancelled) {
                    scrollingOffset = 0;
                    isScrolling = false;
                    for (OnWheelScrollListener listener : scrollingListeners) {
                        listener.onScrollingFinished(WheelView.this);
                    }
                }
            }
        });
        settleAnimator.start();
    }
}
