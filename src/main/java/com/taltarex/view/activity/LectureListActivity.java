/*
 * Shows a paged list of lecture articles filtered by the routed menuId, with pull-to-refresh and
 * load-more. BaseListActivity obtains the adapter, RecyclerView and SwipeRefreshLayout from the
 * three init methods. initViewAndData then creates the presenter and a PageUtil holding the
 * adapter, refresh layout and empty view. Every onResume reloads from the first page and records
 * the page view for analytics.
 */
package com.taltarex.view.activity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.bm.law.firm.mode.vo.ArticleVo;
import com.bm.law.firm.presenter.LawFirmPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lib.base.util.PageUtil;
import com.lib.base.view.BaseListActivity;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;
import com.lib.provider.router.SettingRoute;
import com.lib.umeng.UmengManager;
import com.lib.vo.PageVo;
import com.taltarex.databinding.ActivityLectureListBinding;
import com.taltarex.view.adapter.LectureAdapter;

/**
 * <p>
 * 讲座列表
 */
@Route(path = SettingRoute.LectureListActivity)
public class LectureListActivity extends BaseListActivity<ActivityLectureListBinding> {
    private LectureAdapter adapter;

    private LawFirmPresenter presenter;

    @Override
    public BaseQuickAdapter initAdapter() {
        adapter = new LectureAdapter();
        return adapter;
    }

    @Override
    public RecyclerView initRecyclerView() {
        return viewBinding.recyclerView;
    }

    @Override
    public SwipeRefreshLayout initSwipeRefreshLayout() {
        return viewBinding.swipeRefreshLayout;
    }

    @Override
    public void initViewAndData() {
        super.initViewAndData();
        setOnRefreshListener();
        setLoadMoreListener();
        presenter = new LawFirmPresenter(this);
        // getData reads the page index and row count from pageUtil, so it must exist before the
        // first refresh in onResume.
        pageUtil = new PageUtil<>(adapter, swipeRefreshLayout, viewBinding.emptyView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        onPullRefresh();
        UmengManager.onPageStart("定期讲座");
    }

    @Override
    protected void onPause() {
        super.onPause();
        UmengManager.onPageEnd("定期讲座");
    }

    private PageUtil<ArticleVo> pageUtil;

    @Autowired(name = "menuId")
    int menuId = 0;

    private void getData(boolean isRequest) {
        presenter.getArticleList(isRequest, pageUtil.getPageIndex(), pageUtil.getPageRows(),menuId, new RequestListener<PageVo<ArticleVo>>() {
            @Override
            public void onRequestSuccess(RequestResult<PageVo<ArticleVo>> result) {
                // The page's items are handed to pageUtil; a failure instead shows the message and
                // calls loadListFailed.
                pageUtil.loadListSuccess(result.getData().getList());
            }

            @Override
            public void onRequestFailure(String msg, Throwable t) {
                ToastUtils.showShort(msg);
                pageUtil.loadListFailed();
            }
        });
    }

    @Override
    public void onPullRefresh() {
        super.onPullRefresh();
        // Resetting first makes a refresh request the first page, while load-more keeps whatever
        // index pageUtil currently holds.
        pageUtil.resetPageIndex();
        getData(true);
    }

    @Override
    public void onLoadMoreRequest() {
        super.onLoadMoreRequest();
        getData(false);
    }

}
