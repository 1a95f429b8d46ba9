/*
 * Stand-in for the com.custom.banner library (youth banner 2.x API, not served): a paging banner.
 * A horizontal RecyclerView that snaps one page at a time shows the BannerAdapter's pages; while
 * the banner is attached, not touched and its lifecycle owner (if any) is started, it moves to
 * the next page every 3 seconds (after the last page it jumps back to the first). An optional
 * indicator shows the page count and current page; page listeners hear scrolls and page changes.
 */
package com.custom.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.custom.banner.adapter.BannerAdapter;
import com.custom.banner.indicator.BaseIndicator;
import com.custom.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    private static final long LOOP_MILLIS = 3000;

    private final RecyclerView pager;
    private final LinearLayoutManager layoutManager;
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private final List<OnPageChangeListener> pageListeners = new ArrayList<>();

    private BannerAdapter adapter;
    private BaseIndicator indicator;
    private int currentPage;

    private boolean ownerStarted = true;
    private boolean touching;
    private boolean attached;
    private boolean loopScheduled;

    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            onPagesChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onPagesChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onPagesChanged();
        }
    };

    private final Runnable loopTask = new Runnable() {
        @Override
        public void run() {
            loopScheduled = false;
            int count = pageCount();
            if (!shouldLoop()) {
                return;
            }
            if (isShown()) {
                int next = (currentPage + 1) % count;
                if (next == 0) {
                    pager.scrollToPosition(0);
                    setCurrentPage(0);
                } else {
                    pager.smoothScrollToPosition(next);
                }
            }
            scheduleLoop();
        }
    };

    private final LifecycleEventObserver lifecycleObserver = new LifecycleEventObserver() {
        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_START) {
                ownerStarted = true;
                scheduleLoop();
            } else if (event == Lifecycle.Event.ON_STOP) {
                ownerStarted = false;
                cancelLoop();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                ownerStarted = false;
                cancelLoop();
                source.getLifecycle().removeObserver(this);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        pager.setLayoutManager(layoutManager);
        pager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        snapHelper.attachToRecyclerView(pager);
        pager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View snapped = snapHelper.findSnapView(layoutManager);
                    if (snapped != null) {
                        setCurrentPage(layoutManager.getPosition(snapped));
                    }
                }
                for (OnPageChangeListener listener : new ArrayList<>(pageListeners)) {
                    listener.onPageScrollStateChanged(newState);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                int position = layoutManager.findFirstVisibleItemPosition();
                View first = layoutManager.findViewByPosition(position);
                if (first == null || first.getWidth() == 0) {
                    return;
                }
                int offsetPixels = -first.getLeft();
                float offset = offsetPixels / (float) first.getWidth();
                for (OnPageChangeListener listener : new ArrayList<>(pageListeners)) {
                    listener.onPageScrolled(position, offset, offsetPixels);
                }
            }
        });
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Runs the page loop only while the owner is started; stops for good when it is destroyed. */
    public Banner addBannerLifecycleObserver(LifecycleOwner owner) {
        Lifecycle lifecycle = owner.getLifecycle();
        ownerStarted = lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED);
        lifecycle.addObserver(lifecycleObserver);
        return this;
    }

    public Banner setAdapter(BannerAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(dataObserver);
        }
        this.adapter = adapter;
        adapter.registerAdapterDataObserver(dataObserver);
        pager.setAdapter(adapter);
        currentPage = 0;
        onPagesChanged();
        return this;
    }

    /** Replaces the adapter's pages and goes back to the first page. */
    @SuppressWarnings("unchecked")
    public Banner setDatas(List<?> datas) {
        if (adapter != null) {
            adapter.setDatas(datas);
            pager.scrollToPosition(0);
            setCurrentPage(0);
        }
        return this;
    }

    public Banner setIndicator(BaseIndicator indicator) {
        if (this.indicator != null) {
            removeView(this.indicator);
        }
        this.indicator = indicator;
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = (int) (10 * getResources().getDisplayMetrics().density);
        addView(indicator, params);
        indicator.onPageChanged(pageCount(), currentPage);
        return this;
    }

    public Banner addOnPageChangeListener(OnPageChangeListener listener) {
        pageListeners.add(listener);
        return this;
    }

    // ---- paging ----

    private int pageCount() {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private void onPagesChanged() {
        int count = pageCount();
        if (currentPage >= count) {
            currentPage = 0;
        }
        if (indicator != null) {
            indicator.onPageChanged(count, currentPage);
        }
        scheduleLoop();
    }

    private void setCurrentPage(int page) {
        if (page == currentPage) {
            return;
        }
        currentPage = page;
        if (indicator != null) {
            indicator.onPageChanged(pageCount(), page);
        }
        for (OnPageChangeListener listener : new ArrayList<>(pageListeners)) {
            listener.onPageSelected(page);
        }
    }

    private boolean shouldLoop() {
        return attached && ownerStarted && !touching && pageCount() > 1;
    }

    private void scheduleLoop() {
        if (!loopScheduled && shouldLoop()) {
            loopScheduled = true;
            postDelayed(loopTask, LOOP_MILLIS);
        }
    }

    private void cancelLoop() {
        loopScheduled = false;
        removeCallbacks(loopTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            touching = true;
            cancelLoop();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touching = false;
            scheduleLoop();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        scheduleLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        attached = false;
        cancelLoop();
        super.onDetachedFromWindow();
    }
}
