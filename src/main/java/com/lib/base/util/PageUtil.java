package com.lib.base.util;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页加载工具
 * <p>
 * Keeps the page to ask for next and puts each answered page into the adapter: the first page
 * replaces the rows, later pages are appended. A page shorter than getPageRows() is the last one,
 * so load-more ends there. An empty first page shows emptyView. The refresh layout (may be null)
 * stops refreshing whenever a page is answered or fails.
 */
public class PageUtil<T> {

    private static final int FIRST_PAGE = 1;
    private static final int PAGE_ROWS = 10;

    private final BaseQuickAdapter<T, ?> adapter;
    private final SwipeRefreshLayout swipeRefreshLayout;
    private final View emptyView;

    private int pageIndex = FIRST_PAGE;
    private final int pageRows = PAGE_ROWS;

    public PageUtil(BaseQuickAdapter<T, ?> adapter, SwipeRefreshLayout swipeRefreshLayout, View emptyView) {
        this.adapter = adapter;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.emptyView = emptyView;
    }

    /**
     * The page to ask for next, starting at 1.
     */
    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageRows() {
        return pageRows;
    }

    /**
     * The next request asks for the first page again (refresh, new search).
     */
    public void resetPageIndex() {
        pageIndex = FIRST_PAGE;
    }

    public void loadListSuccess(List<T> list) {
        stopRefreshing();
        List<T> rows = list == null ? new ArrayList<T>() : list;
        if (pageIndex == FIRST_PAGE) {
            adapter.setNewData(new ArrayList<>(rows));
            if (emptyView != null) {
                emptyView.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
            }
        } else {
            adapter.addData(rows);
        }
        if (rows.size() < pageRows) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        pageIndex++;
    }

    /**
     * The page asked for did not come: the same page is asked for again next time. A failed first
     * page with nothing shown shows emptyView.
     */
    public void loadListFailed() {
        stopRefreshing();
        if (pageIndex == FIRST_PAGE) {
            if (emptyView != null && adapter.getData().isEmpty()) {
                emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            adapter.loadMoreFail();
        }
    }

    private void stopRefreshing() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }
}
