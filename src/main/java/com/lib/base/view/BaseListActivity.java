package com.lib.base.view;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * A screen built around one paged list. The subclass hands over its adapter, list and refresh
 * layout; the list gets the adapter here. Pull-to-refresh and load-more are off until the subclass
 * turns them on with setOnRefreshListener() / setLoadMoreListener(); they then call onPullRefresh()
 * and onLoadMoreRequest().
 */
public abstract class BaseListActivity<VB extends ViewBinding> extends BaseActivity<VB> {

    protected SwipeRefreshLayout swipeRefreshLayout;

    private RecyclerView recyclerView;
    private BaseQuickAdapter quickAdapter;

    public abstract BaseQuickAdapter initAdapter();

    public abstract RecyclerView initRecyclerView();

    public abstract SwipeRefreshLayout initSwipeRefreshLayout();

    /**
     * Subclasses call this first, then use swipeRefreshLayout and their adapter.
     */
    @Override
    public void initViewAndData() {
        quickAdapter = initAdapter();
        recyclerView = initRecyclerView();
        swipeRefreshLayout = initSwipeRefreshLayout();

        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
        }
        recyclerView.setAdapter(quickAdapter);
        swipeRefreshLayout.setEnabled(false);
    }

    /**
     * Turns pull-to-refresh on; a pull calls onPullRefresh().
     */
    public void setOnRefreshListener() {
        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                onPullRefresh();
            }
        });
    }

    /**
     * Turns load-more on; reaching the end of the list calls onLoadMoreRequest().
     */
    public void setLoadMoreListener() {
        quickAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                onLoadMoreRequest();
            }
        }, recyclerView);
    }

    /**
     * The first page is asked for again (by a pull or by the subclass itself).
     */
    public void onPullRefresh() {
    }

    /**
     * The next page is asked for.
     */
    public void onLoadMoreRequest() {
    }
}
