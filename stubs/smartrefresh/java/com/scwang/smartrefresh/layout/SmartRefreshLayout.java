/*
 * Stand-in for SmartRefreshLayout 1.x (not served): a layout around one content view. Pulling the
 * content down past the header's height (when the content is at its top) starts a refresh,
 * pulling it up past the footer's height (when the content is at its bottom) starts a load; both
 * call the OnRefreshLoadMoreListener and stay open until finishRefresh()/finishLoadMore().
 * Inflatable from XML. The header is a ClassicsHeader or TwoLevelHeader child from XML, otherwise
 * a ClassicsHeader made here; the footer is a plain text line made here.
 */
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.header.TwoLevelHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Unlike the library, whose layout takes any RefreshHeader or RefreshFooter and also follows
 * nested scrolling, this stub recognises only a ClassicsHeader or TwoLevelHeader as header, always
 * uses a plain TextView as footer, and moves only on its own touch events.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final int IDLE = 0;
    private static final int REFRESHING = 1;
    private static final int LOADING = 2;

    private static final float DRAG_RATE = 0.5f;
    private static final long SETTLE_MILLIS = 250;
    private static final long FINISH_DELAY_MILLIS = 300;

    private final ClassicsHeader defaultHeader;
    private View header;
    private final TextView footer;
    private final int touchSlop;

    private OnRefreshLoadMoreListener listener;
    private int state = IDLE;
    private int offset;
    private ValueAnimator animator;

    private float downX;
    private float downY;
    private boolean dragging;
    private int dragDirection;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float density = context.getResources().getDisplayMetrics().density;

        defaultHeader = new ClassicsHeader(context);
        header = defaultHeader;
        addView(defaultHeader, new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // The footer cannot be replaced: it is always this TextView, even when the XML declares a
        // footer view, whereas the library picks up a RefreshFooter child from XML.
        footer = new TextView(context);
        footer.setGravity(Gravity.CENTER);
        footer.setMinHeight((int) (50 * density));
        footer.setTextSize(14);
        footer.setTextColor(0xFF666666);
        footer.setText("上拉加载更多");
        addView(footer, new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only a ClassicsHeader or TwoLevelHeader child replaces the default header. Any other XML
        // child, a footer view included, counts as content: content() takes the first child that
        // is neither header nor footer.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != defaultHeader && (child instanceof ClassicsHeader || child instanceof TwoLevelHeader)) {
                removeView(defaultHeader);
                header = child;
                break;
            }
        }
    }

    /** The header view: the ClassicsHeader (or TwoLevelHeader) from XML, or the one made here. */
    public View getRefreshHeader() {
        return header;
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
    }

    /**
     * The library's finishRefresh returns the layout so calls can be chained; here, as in the
     * stubbed interface, it returns nothing.
     */
    @Override
    public void finishRefresh() {
        if (state != REFRESHING) {
            return;
        }
        state = IDLE;
        ClassicsHeader classics = findClassics(header);
        if (classics != null) {
            classics.onFinish();
        }
        settleTo(0, FINISH_DELAY_MILLIS);
    }

    @Override
    public void finishLoadMore() {
        if (state != LOADING) {
            return;
        }
        state = IDLE;
        footer.setText("加载完成");
        settleTo(0, FINISH_DELAY_MILLIS);
    }

    // ---- children ----

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    private static ClassicsHeader findClassics(View view) {
        if (view instanceof ClassicsHeader) {
            return (ClassicsHeader) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ClassicsHeader found = findClassics(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** How far the header must be pulled to refresh: the ClassicsHeader's height, else the header's. */
    private int headerTrigger() {
        ClassicsHeader classics = findClassics(header);
        int height = classics != null ? classics.getMeasuredHeight() : 0;
        return height > 0 ? height : header.getMeasuredHeight();
    }

    // ---- measure / layout ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getPaddingLeft() + getPaddingRight();
        int height = getPaddingTop() + getPaddingBottom();
        View content = content();
        if (content != null && content.getVisibility() != GONE) {
            measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            width += content.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            height += content.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));

        int innerWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int widthSpec = MeasureSpec.makeMeasureSpec(Math.max(innerWidth, 0), MeasureSpec.EXACTLY);
        int heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        header.measure(widthSpec, heightSpec);
        footer.measure(widthSpec, heightSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        View content = content();
        if (content != null && content.getVisibility() != GONE) {
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            int cl = left + lp.leftMargin;
            int ct = top + lp.topMargin;
            content.layout(cl, ct, cl + content.getMeasuredWidth(), ct + content.getMeasuredHeight());
        }
        header.layout(left, top - header.getMeasuredHeight(), left + header.getMeasuredWidth(), top);
        int bottom = getMeasuredHeight() - getPaddingBottom();
        footer.layout(left, bottom, left + footer.getMeasuredWidth(), bottom + footer.getMeasuredHeight());
        applyOffset();
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    // ---- pulling ----

    private boolean canPull() {
        return isEnabled() && listener != null && state == IDLE && content() != null
                && (animator == null || !animator.isRunning());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && canPull()) {
                    startDragIfPulled(ev);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                return canPull();
            case MotionEvent.ACTION_MOVE:
                if (!dragging && canPull()) {
                    startDragIfPulled(ev);
                }
                if (dragging) {
                    float moved = ev.getY() - downY - dragDirection * touchSlop;
                    int value = (int) (moved * DRAG_RATE);
                    setOffset(dragDirection > 0 ? Math.max(0, value) : Math.min(0, value));
                    showPullState();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release();
                }
                return true;
            default:
                return true;
        }
    }

    private void startDragIfPulled(MotionEvent ev) {
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        if (Math.abs(dy) <= touchSlop || Math.abs(dy) <= Math.abs(dx)) {
            return;
        }
        View content = content();
        float x = downX - content.getLeft() - content.getTranslationX();
        float y = downY - content.getTop() - content.getTranslationY();
        if (dy > 0 && !canScroll(content, -1, x, y)) {
            dragging = true;
            dragDirection = 1;
        } else if (dy < 0 && !canScroll(content, 1, x, y)) {
            dragging = true;
            dragDirection = -1;
        }
        if (dragging) {
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
    }

    /** Whether the view, or a view under (x, y) in its own coordinates, can still scroll that way. */
    private static boolean canScroll(View view, int direction, float x, float y) {
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() != VISIBLE) {
                    continue;
                }
                float cx = x + group.getScrollX() - child.getLeft() - child.getTranslationX();
                float cy = y + group.getScrollY() - child.getTop() - child.getTranslationY();
                if (cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()
                        && canScroll(child, direction, cx, cy)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void showPullState() {
        if (dragDirection > 0) {
            ClassicsHeader classics = findClassics(header);
            if (classics != null) {
                classics.onPull(offset >= headerTrigger());
            }
        } else {
            footer.setText(-offset >= footer.getMeasuredHeight() ? "释放立即加载" : "上拉加载更多");
        }
    }

    private void release() {
        if (dragDirection > 0) {
            int trigger = headerTrigger();
            if (trigger > 0 && offset >= trigger) {
                state = REFRESHING;
                ClassicsHeader classics = findClassics(header);
                if (classics != null) {
                    classics.onRefreshing();
                }
                settleTo(trigger, 0);
                listener.onRefresh(this);
                return;
            }
        } else {
            int trigger = footer.getMeasuredHeight();
            if (trigger > 0 && -offset >= trigger) {
                state = LOADING;
                footer.setText("正在加载...");
                settleTo(-trigger, 0);
                listener.onLoadMore(this);
                return;
            }
        }
        settleTo(0, 0);
    }

    private void settleTo(int target, long delay) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(offset, target);
        animator.setDuration(SETTLE_MILLIS);
        animator.setStartDelay(delay);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Integer) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    private void setOffset(int value) {
        offset = value;
        applyOffset();
    }

    private void applyOffset() {
        View content = content();
        if (content != null) {
            content.setTranslationY(offset);
        }
        header.setTranslationY(offset);
        footer.setTranslationY(offset);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.end();
        }
        super.onDetachedFromWindow();
    }
}
