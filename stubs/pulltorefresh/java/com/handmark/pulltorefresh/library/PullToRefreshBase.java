/* Stand-in for handmark Android-PullToRefresh (not served): a vertical layout that hosts a scrollable view, shows a header/footer while the user pulls past its top or bottom, and calls OnRefreshListener2 when the pull is released far enough. */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The header and footer here are plain TextViews whose height grows with the pull, whereas the
 * library shows loading layouts with images and scrolls the whole view by the pull distance.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /**
     * This stub has only three modes; the library's Mode also offers DISABLED and
     * MANUAL_REFRESH_ONLY.
     */
    public enum Mode {
        PULL_FROM_START,
        PULL_FROM_END,
        BOTH;

        boolean allowsStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean allowsEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private static final String TEXT_PULL_DOWN = "下拉刷新";
    private static final String TEXT_PULL_UP = "上拉加载更多";
    private static final String TEXT_RELEASE = "松开立即刷新";
    private static final String TEXT_REFRESHING = "正在加载...";

    private final T refreshableView;
    private final FrameLayout refreshableWrapper;
    private final TextView headerView;
    private final TextView footerView;
    private final int touchSlop;
    private final int triggerDistance;
    private final int indicatorHeight;
    private boolean built;

    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> refreshListener;
    private boolean refreshing;

    private float downY;
    private boolean pulling;
    private boolean pullingFromStart;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = context.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        indicatorHeight = (int) (48 * density);
        triggerDistance = indicatorHeight;

        headerView = createIndicator(context);
        footerView = createIndicator(context);

        refreshableView = createRefreshableView(context, attrs);
        // The hosted view is built from the same XML attributes (divider, scrollbars, ...); the
        // ones that belong to this outer layout are taken back off it.
        refreshableView.setId(View.NO_ID);
        refreshableView.setBackground(null);
        refreshableView.setPadding(0, 0, 0, 0);
        refreshableView.setVisibility(View.VISIBLE);

        refreshableWrapper = new FrameLayout(context);
        refreshableWrapper.addView(refreshableView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        super.addView(headerView, -1, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        super.addView(refreshableWrapper, -1, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        super.addView(footerView, -1, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        built = true;
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    private static TextView createIndicator(Context context) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(13);
        textView.setTextColor(0xFF888888);
        return textView;
    }

    /** Children declared inside this view in XML belong to the hosted view (e.g. the ScrollView's content). */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (built && refreshableView instanceof ViewGroup) {
            ((ViewGroup) refreshableView).addView(child, index, params);
        } else {
            // In this stub, a child added when the hosted view is not a ViewGroup goes into this
            // outer layout, whereas the library throws UnsupportedOperationException.
            super.addView(child, index, params);
        }
    }

    public final T getRefreshableView() {
        return refreshableView;
    }

    /** The frame around the hosted view; subclasses put overlays such as an empty view here. */
    protected FrameLayout getRefreshableViewWrapper() {
        return refreshableWrapper;
    }

    public final void setMode(Mode mode) {
        this.mode = mode;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        this.refreshListener = listener;
    }

    /** Over-scroll refreshing is not offered by this stand-in (refresh comes from the pull gesture only), so this has nothing to switch. */
    public final void setPullToRefreshOverScrollEnabled(boolean enabled) {
    }

    public final boolean isRefreshing() {
        return refreshing;
    }

    /**
     * The indicators collapse at once here, whereas the library scrolls them back out of sight
     * with an animation.
     */
    public final void onRefreshComplete() {
        refreshing = false;
        pulling = false;
        setIndicatorHeight(headerView, 0);
        setIndicatorHeight(footerView, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (refreshing) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!pulling) {
                    checkPullStart(event.getY() - downY);
                }
                break;
            default:
                break;
        }
        return pulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (refreshing) {
            return false;
        }
        float dy = event.getY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                pulling = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!pulling) {
                    checkPullStart(dy);
                }
                if (pulling) {
                    showPull(dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling) {
                    finishPull(dy, event.getActionMasked() == MotionEvent.ACTION_UP);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void checkPullStart(float dy) {
        if (dy > touchSlop && mode.allowsStart() && !refreshableView.canScrollVertically(-1)) {
            pulling = true;
            pullingFromStart = true;
        } else if (dy < -touchSlop && mode.allowsEnd() && !refreshableView.canScrollVertically(1)) {
            pulling = true;
            pullingFromStart = false;
        }
    }

    private int pullDistance(float dy) {
        float distance = pullingFromStart ? dy : -dy;
        return Math.max(0, (int) (distance / 2));
    }

    private void showPull(float dy) {
        int distance = pullDistance(dy);
        TextView indicator = pullingFromStart ? headerView : footerView;
        indicator.setText(distance >= triggerDistance ? TEXT_RELEASE
                : (pullingFromStart ? TEXT_PULL_DOWN : TEXT_PULL_UP));
        setIndicatorHeight(indicator, Math.min(distance, triggerDistance * 2));
    }

    private void finishPull(float dy, boolean released) {
        pulling = false;
        if (released && pullDistance(dy) >= triggerDistance) {
            refreshing = true;
            TextView indicator = pullingFromStart ? headerView : footerView;
            indicator.setText(TEXT_REFRESHING);
            setIndicatorHeight(indicator, indicatorHeight);
            if (refreshListener != null) {
                if (pullingFromStart) {
                    refreshListener.onPullDownToRefresh(this);
                } else {
                    refreshListener.onPullUpToRefresh(this);
                }
            }
        } else {
            setIndicatorHeight(headerView, 0);
            setIndicatorHeight(footerView, 0);
        }
    }

    private static void setIndicatorHeight(TextView indicator, int height) {
        ViewGroup.LayoutParams params = indicator.getLayoutParams();
        if (params.height != height) {
            params.height = height;
            indicator.setLayoutParams(params);
        }
    }
}
