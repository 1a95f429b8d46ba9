/*
 * Searches the articles of one collection folder by keyword and pages the results into the same
 * article adapter the folder detail screen uses. The keyword is read from the search box on every
 * request, so pull refresh, load more and the keyboard search action all use whatever text the box
 * holds at that moment. Opening the screen runs a pull refresh, which clears the box and so lists
 * the whole folder.
 */
package com.taltarex.view.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bm.law.firm.mode.vo.ArticleVo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lib.base.util.PageUtil;
import com.lib.base.view.BaseListActivity;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;
import com.lib.provider.router.SettingRoute;
import com.lib.vo.PageVo;
import com.taltarex.databinding.ActivityCollectSearchBinding;
import com.taltarex.presenter.SettingPresenter;
import com.taltarex.view.adapter.CollectArticleAdapter;

/**
 * 收藏夹根据关键字查询
 */
@Route(path = SettingRoute.CollectSearchActivity)
public class CollectSearchActivity extends BaseListActivity<ActivityCollectSearchBinding> {

    private SettingPresenter presenter;
    private PageUtil<ArticleVo> pageUtil;
    private CollectArticleAdapter adapter;

    @Autowired
    String userId;//用户id
    @Autowired
    String collectId;//收藏夹id

    @Override
    public BaseQuickAdapter initAdapter() {
        adapter = new CollectArticleAdapter();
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

        //刷新事件
        setOnRefreshListener();
        setLoadMoreListener();

        presenter = new SettingPresenter(context);
        pageUtil = new PageUtil<>(adapter, swipeRefreshLayout, viewBinding.emptyView);

        //关键字搜索
        viewBinding.searchET.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is handled: returning true consumes it, while
                // other actions return false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    KeyboardUtils.hideSoftInput(viewBinding.searchET);
                    // Resets to the first page before fetching; the flag passed here is false,
                    // unlike pull refresh, which passes true.
                    pageUtil.resetPageIndex();
                    getData(false);
                    return true;
                }
                return false;
            }
        });

        onPullRefresh();

    }

    @Override
    public void onPullRefresh() {
        super.onPullRefresh();
        //清空关键字
        viewBinding.searchET.setText("");
        pageUtil.resetPageIndex();
        getData(true);
    }

    @Override
    public void onLoadMoreRequest() {
        super.onLoadMoreRequest();
        // Load more keeps the current keyword, since getData reads it from the box again.
        getData(false);
    }

    //获取收藏夹文章列表
    private void getData(boolean isRefresh) {

        // Trimmed, so a blank box sends an empty keyword, the same as the detail screen's
        // unfiltered list.
        String keyword = viewBinding.searchET.getText().toString().trim();

        presenter.getCollectArticleList(isRefresh,pageUtil.getPageIndex(),pageUtil.getPageRows(), userId, collectId,keyword, new RequestListener<PageVo<ArticleVo>>() {
            @Override
            public void onRequestSuccess(RequestResult<PageVo<ArticleVo>> response) {
                pageUtil.loadListSuccess(response.getData().getList());
            }

            @Override
            public void onRequestFailure(String msg, Throwable throwable) {
                ToastUtils.showShort(msg);
                pageUtil.loadListFailed();
            }
        });

    }

}
