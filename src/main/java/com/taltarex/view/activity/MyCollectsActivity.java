/*
 * Shows a user's favorites: one default folder with a preview of up to five of its articles, plus
 * a list of the other folders. Each onResume refetches the folder list for the routed userId and
 * isOpen and splits it into the default folder and the rest. When a default exists, its first five
 * articles are fetched, and only that request's success reveals contentView. The header button
 * opens the create screen. A deletion-success event from EventBus triggers a refetch while the
 * activity is registered, between initViewAndData and onDestroy.
 */
package com.taltarex.view.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.bm.law.firm.mode.vo.ArticleVo;
import com.lib.base.view.BaseActivity;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;
import com.lib.provider.router.SettingRoute;
import com.lib.provider.user.UserManager;
import com.lib.provider.vo.EventBusVo;
import com.lib.umeng.UmengManager;
import com.lib.vo.PageVo;
import com.taltarex.R;
import com.taltarex.databinding.ActivityMyCollectsBinding;
import com.taltarex.model.vo.CollectVo;
import com.taltarex.presenter.SettingPresenter;
import com.taltarex.view.adapter.CollectArticleAdapter;
import com.taltarex.view.adapter.CollectSetAdapter;
import com.taltarex.view.widget.OperateCollectPopup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>
 * 我的收藏
 */
@Route(path = SettingRoute.MyCollectsActivity)
public class MyCollectsActivity extends BaseActivity<ActivityMyCollectsBinding> implements View.OnClickListener {
    /**
     * Routed in; sent with both list requests and passed on to the detail screen.
     */
    @Autowired
    String userId;
    @Autowired
    int isOpen;
    private SettingPresenter presenter;
    private CollectSetAdapter collectSetAdapter;
    private CollectArticleAdapter collectArticleAdapter;
    /**
     * Reset to null on every folder-list success; the more-operations and see-more taps return
     * early while it is null.
     */
    private CollectVo defaultCollect = null;

    @Override
    public void initViewAndData() {
        presenter = new SettingPresenter(this);
        // Content starts hidden until the default folder's article preview loads.
        viewBinding.contentView.setVisibility(View.GONE);
        initDefaultList();
        initCreateList();
        initClick();
        // Paired with unregister in onDestroy; watchEvent receives events on the main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume also picks up folders created or edited on the create screen.
        getCollectList();
        UmengManager.onPageStart("我的收藏");
    }

    @Override
    protected void onPause() {
        super.onPause();
        UmengManager.onPageEnd("我的收藏");
    }

    private void initDefaultList() {
        viewBinding.defaultRV.setLayoutManager(new LinearLayoutManager(this));
        collectArticleAdapter = new CollectArticleAdapter();
        viewBinding.defaultRV.setAdapter(collectArticleAdapter);
    }

    private void initCreateList() {
        viewBinding.createCollectRV.setLayoutManager(new LinearLayoutManager(this));
        collectSetAdapter = new CollectSetAdapter();
        viewBinding.createCollectRV.setAdapter(collectSetAdapter);
    }

    private void initClick() {
        viewBinding.headerBar.getRightIV().setOnClickListener(this);
        viewBinding.moreOperateDefaultIV.setOnClickListener(this);
        viewBinding.moreDataLL.setOnClickListener(this);
    }

    /**
     * 获取收藏夹列表
     */
    private void getCollectList() {
        presenter.getCollectList(false, userId, isOpen, new RequestListener<List<CollectVo>>() {
            @Override
            public void onRequestSuccess(RequestResult<List<CollectVo>> result) {
                List<CollectVo> list = result.getData();
                defaultCollect = null;
                if (list != null && list.size() > 0) {
                    List<CollectVo> otherList = new ArrayList<>();
                    // If several entries have isDefault 1, the last one becomes defaultCollect;
                    // every other entry goes to otherList.
                    for (CollectVo collectVo : list) {
                        if (collectVo.getIsDefault() == 1) {
                            defaultCollect = collectVo;
                        } else {
                            otherList.add(collectVo);
                        }
                    }
                    if (defaultCollect != null) {
                        viewBinding.defaultNameTV.setText(defaultCollect.getName());
                        viewBinding.defaultNumTV.setText(String.valueOf(defaultCollect.getCount()));
                        getCollectArticleList(String.valueOf(defaultCollect.getId()));
                    } else {
                        // Without a default folder a placeholder name and a zero count are shown,
                        // and no article request is made.
                        viewBinding.defaultNameTV.setText("默认文件夹");
                        viewBinding.defaultNumTV.setText("0");
                        viewBinding.defaultListLL.setVisibility(View.GONE);
                        viewBinding.defaultNoData.setVisibility(View.VISIBLE);
                        viewBinding.moreDataLL.setVisibility(View.GONE);
                    }
                    if (otherList.size() > 0) {
                        viewBinding.createCollectRV.setVisibility(View.VISIBLE);
                        viewBinding.createCollectNoData.setVisibility(View.GONE);
                        collectSetAdapter.setNewData(otherList);
                    } else {
                        viewBinding.createCollectRV.setVisibility(View.GONE);
                        viewBinding.createCollectNoData.setVisibility(View.VISIBLE);
                    }
                    // Counts only non-default folders, e.g. three folders with one default shows
                    // 2.
                    viewBinding.otherNumTV.setText(String.valueOf(otherList.size()));
                } else {
                    // A null or empty list hides the whole content area.
                    viewBinding.contentView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onRequestFailure(String msg, Throwable t) {
                ToastUtils.showShort(msg);
            }
        });
    }

    private void getCollectArticleList(String collectId) {
        // Requests page 1 with 5 rows, the preview size that the more-data check below relies on.
        presenter.getCollectArticleList(true, 1, 5, userId, collectId, "", new RequestListener<PageVo<ArticleVo>>() {
            @Override
            public void onRequestSuccess(RequestResult<PageVo<ArticleVo>> result) {
                viewBinding.contentView.setVisibility(View.VISIBLE);
                if (result.getData().getTotalCount() > 0){
                    collectArticleAdapter.setNewData(result.getData().getList());
                    viewBinding.defaultListLL.setVisibility(View.VISIBLE);
                    viewBinding.defaultNoData.setVisibility(View.GONE);
                }else {
                    viewBinding.defaultListLL.setVisibility(View.GONE);
                    viewBinding.defaultNoData.setVisibility(View.VISIBLE);
                }
                // The see-more row appears only when the total exceeds the five previewed
                // articles, e.g. a total of 6 shows it and 5 hides it.
                if (result.getData().getTotalCount() > 5){
                    viewBinding.moreDataLL.setVisibility(View.VISIBLE);
                }else {
                    viewBinding.moreDataLL.setVisibility(View.GONE);
                }
            }

            @Override
            public void onRequestFailure(String msg, Throwable t) {
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rightIV) {
            // No collectId is sent, so the create screen opens in create mode; the path must match
            // that activity's @Route.
            ARouter.getInstance().build("/setting/CreateCollectActivity").navigation();
        } else if (v.getId() == R.id.moreOperateDefaultIV) {//更多操作
            if (defaultCollect == null){
                return;
            }
            OperateCollectPopup popup = new OperateCollectPopup(context, defaultCollect);
            popup.showBottom(v);
        } else if (v.getId() == R.id.moreDataLL) {//查看更多数据
            if (defaultCollect == null){
                return;
            }
            ARouter.getInstance().build("/setting/CollectDetailActivity")
                    .withString("userId", userId)
                    .withString("collectId",String.valueOf(defaultCollect.getId()))
                    .navigation();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only events whose tag equals the deletion-success string refresh the list; other tags are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void watchEvent(EventBusVo<Object> event) {
        if ("删除成功".equals(event.getTag())) {
            getCollectList();
        }
    }
}
