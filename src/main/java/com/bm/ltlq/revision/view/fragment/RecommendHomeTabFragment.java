package com.bm.ltlq.revision.view.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bm.law.firm.mode.vo.ArticleVo;
import com.bm.law.firm.presenter.LawFirmPresenter;
import com.bm.ltlq.revision.R;
import com.bm.ltlq.revision.view.adapter.HomeRecommendAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lib.base.databinding.ViewRecyclerViewBinding;
import com.lib.base.view.BaseFragment;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;
import com.lib.vo.PageVo;

import java.util.List;

/**
 * 推荐 tab of the company main screen: the recommended articles (the article menu MENU_ID, the same
 * "推荐" menu the community tab lists) in pages of LIMIT, with pull-to-refresh and loading the next
 * page at the end of the list. A row opens its article within that menu.
 */
public class RecommendHomeTabFragment extends BaseFragment<ViewRecyclerViewBinding> {

    private static final int MENU_ID = 14094;
    private static final int LIMIT = 10;

    private LawFirmPresenter lawFirmPresenter;
    private HomeRecommendAdapter adapter;
    private int page = 1;

    @Override
    public void initViewAndData() {
        viewBinding.getRoot().setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        lawFirmPresenter = new LawFirmPresenter(context);

        adapter = new HomeRecommendAdapter();
        adapter.setMenuId(MENU_ID);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        viewBinding.recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getArticleList(page + 1);
            }
        }, viewBinding.recyclerView);

        viewBinding.swipeRefreshLayout.setColorSchemeResources(R.color.theme_color_red);
        viewBinding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getArticleList(1);
            }
        });

        getArticleList(1);
    }

    /**
     * Page 1 replaces the list, a later page is added to it; the page counter only moves on an
     * answer, so a failed load is asked again by the next scroll to the end.
     */
    private void getArticleList(final int requestPage) {
        lawFirmPresenter.getArticleList(false, requestPage, LIMIT, MENU_ID, new RequestListener<PageVo<ArticleVo>>() {
            @Override
            public void onRequestSuccess(RequestResult<PageVo<ArticleVo>> result) {
                viewBinding.swipeRefreshLayout.setRefreshing(false);
                PageVo<ArticleVo> pageVo = result.getData();
                List<ArticleVo> list = pageVo == null ? null : pageVo.getList();
                page = requestPage;
                if (requestPage == 1) {
                    adapter.setNewData(list);
                } else if (list != null) {
                    adapter.addData(list);
                }
                if (pageVo == null || list == null || list.size() < LIMIT || adapter.getData().size() >= pageVo.getTotal()) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
            }

            @Override
            public void onRequestFailure(String msg, Throwable e) {
                viewBinding.swipeRefreshLayout.setRefreshing(false);
                adapter.loadMoreFail();
                ToastUtils.showShort(msg);
            }
        });
    }
}
