/*
 * Shows one collection folder: a header with its image, name, creator, visibility and article
 * count, above a paged list of its articles. Every resume triggers a pull refresh, which resets
 * paging and reloads both the first page and the folder details, so changes made on other screens
 * show on return. The screen closes itself when the folder comes back empty, when its fetch fails,
 * or when an EventBus event tagged as a successful delete arrives. userId and collectId arrive as
 * router extras and are passed on to the search screen.
 */
package com.taltarex.view.activity;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.bm.law.firm.mode.vo.ArticleVo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lib.base.util.PageUtil;
import com.lib.base.view.BaseListActivity;
import com.lib.glide.GlideUtil;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;
import com.lib.provider.router.SettingRoute;
import com.lib.provider.vo.EventBusVo;
import com.lib.vo.PageVo;
import com.taltarex.R;
import com.taltarex.databinding.ActivityCollectDetailBinding;
import com.taltarex.databinding.ViewTopCollectDetailBinding;
import com.taltarex.model.vo.CollectVo;
import com.taltarex.presenter.SettingPresenter;
import com.taltarex.view.adapter.CollectArticleAdapter;
import com.taltarex.view.widget.OperateCollectPopup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 收藏夹详情
 */
@Route(path = SettingRoute.CollectDetailActivity)
public class CollectDetailActivity extends BaseListActivity<ActivityCollectDetailBinding> implements View.OnClickListener {

    private SettingPresenter presenter;
    private PageUtil<ArticleVo> pageUtil;
    private CollectArticleAdapter adapter;

    /**
     * Header binding is kept so getCollect and getData can fill it after each load.
     */
    private ViewTopCollectDetailBinding topBinding;

    @Autowired
    String userId;//用户id
    @Autowired
    String collectId;//收藏夹id

    /**
     * Null until the first getCollect succeeds; the more button does nothing until then.
     */
    private CollectVo collectVo;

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

        //头部布局
        topBinding = ViewTopCollectDetailBinding.inflate(LayoutInflater.from(context));
        // Needs adapter to exist already, as created in initAdapter; the header sits above the
        // article rows in the same list.
        adapter.addHeaderView(topBinding.getRoot());

        //刷新事件
        setOnRefreshListener();
        setLoadMoreListener();

        presenter = new SettingPresenter(context);
        // PageUtil ties paging to the adapter, the refresh layout and the empty view, and its page
        // index is what getData sends.
        pageUtil = new PageUtil<>(adapter, swipeRefreshLayout, viewBinding.emptyView);

        initClick();

        //注册订阅者
        EventBus.getDefault().register(this);

    }

    /**
     * Reloads on every resume, including the first, so initViewAndData makes no separate first
     * load.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //刷新
        onPullRefresh();
    }

    private void initClick(){

        viewBinding.backIV.setOnClickListener(this);
        viewBinding.moreCollect.setOnClickListener(this);
        viewBinding.searchIV.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        //关闭
        if (id == R.id.backIV) {
            finish();

        } else if (id == R.id.searchIV) {
            ARouter.getInstance().build("/setting/CollectSearchActivity")
                    .withString("userId",userId)
                    .withString("collectId",collectId)
                    .navigation();
        //更多操作
        } else if (id == R.id.moreCollect) {
            // Taps before the details arrive are ignored, since the popup needs the loaded folder.
            if (collectVo == null){
                return;
            }
            new OperateCollectPopup(context, collectVo).showBottom(v);
        }

    }

    //获取收藏夹详情
    private void getCollect() {

        presenter.getCollect(false, collectId, new RequestListener<CollectVo>() {
            @Override
            public void onRequestSuccess(RequestResult<CollectVo> response) {

                collectVo = response.getData();
                if (collectVo != null){
                    //头像
                    GlideUtil.loadImage(context,collectVo.getImage(),topBinding.imageView, R.drawable.icon_collect_default);
                    //名称
                    topBinding.nameTV.setText(collectVo.getName());
                    //创建者
                    topBinding.creatorTV.setText("创建者："+ collectVo.getUserName());
                    //标签（收藏夹、公开私密）
                    if (collectVo.getIsOpen() == 1){
                        // An isOpen of 1 is shown as public; any other value, including 0, is
                        // shown as private.
                        topBinding.collectTagTV.setText("收藏夹 · 公开");
                    }else {
                        topBinding.collectTagTV.setText("收藏夹 · 私密");
                    }

                }else {
                    //如果数据是空表示被删除
                    finish();
                }

            }

            @Override
            public void onRequestFailure(String msg, Throwable throwable) {
                //刷新失败关闭页面
                ToastUtils.showShort(msg);
                // A failed details load closes the screen even when the list load succeeded.
                finish();
            }
        });

    }

    //获取收藏夹文章列表
    private void getData(boolean isRefresh) {

        presenter.getCollectArticleList(isRefresh,pageUtil.getPageIndex(),pageUtil.getPageRows(), userId, collectId,"", new RequestListener<PageVo<ArticleVo>>() {
            @Override
            public void onRequestSuccess(RequestResult<PageVo<ArticleVo>> response) {
                // The count shows the server's total, not the rows loaded so far: with 45 in total
                // and 20 per page, it still shows 45 after the first page.
                pageUtil.loadListSuccess(response.getData().getList());
                //数量
                topBinding.countTV.setText(String.valueOf(response.getData().getTotalCount()));
            }

            @Override
            public void onRequestFailure(String msg, Throwable throwable) {
                ToastUtils.showShort(msg);
                pageUtil.loadListFailed();
            }
        });

    }

    @Override
    public void onPullRefresh() {
        super.onPullRefresh();
        // The index must be reset before getData so the refresh asks for the first page. The list
        // and the details are two separate requests with no set order between their replies.
        pageUtil.resetPageIndex();
        getData(true);
        getCollect();
    }

    @Override
    public void onLoadMoreRequest() {
        super.onLoadMoreRequest();
        // Fetches the next page from PageUtil's current index without reloading the header
        // details.
        getData(false);
    }

    @Override
    protected void onDestroy() {
        // Unregisters here to pair with the registration in initViewAndData.
        super.onDestroy();
        //反注册订阅者
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void watchEvent(EventBusVo<Object> eventBusVo){

        // Only the delete-success tag closes the screen; other events are ignored.
        if ("删除成功".equals(eventBusVo.getTag())){
            //删除后关闭页面
            finish();

        }

    }

}
