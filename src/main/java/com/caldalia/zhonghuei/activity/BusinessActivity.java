/*
 * Shows the business-cooperation list with pull-to-refresh and three header actions. initData
 * requests businessList through RetrofitFactory; on success Gson parses the reply into a
 * BusinessBean, and the screen shows either a BusinessAdapter list or the empty-state image and
 * text. On failure the empty state is shown. onCreate binds the views, sets the header labels,
 * configures the refresh header through refresh and then loads the list. Pulling down reruns
 * initData, while loading more only ends the load-more animation; the header opens
 * MyReleaseActivity and the animated image opens ReleaseActivity.
 */
package com.caldalia.zhonghuei.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.pan.adapter.BusinessAdapter;
import com.caldalia.zhonghuei.pan.bean.BusinessBean;
import com.caldalia.zhonghuei.pan.utils.DynamicTimeFormat;
import com.caldalia.zhonghuei.retrofit.RetrofitFactory;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 业务合作列表
 */
public class BusinessActivity extends BaseActivity {
    @BindView(R.id.iv_zanwu_business)
    ImageView ivZanwuBusiness;
    @BindView(R.id.iv_zanwu_business_text)
    TextView ivZanwuBusinessText;
    @BindView(R.id.business_refreshlayout)
    SmartRefreshLayout businessRefreshlayout;
    @BindView(R.id.head_tv_back)
    TextView headTvBack;
    @BindView(R.id.head_tv_title)
    TextView headTvTitle;
    @BindView(R.id.head_tv_right)
    TextView headTvRight;
    @BindView(R.id.rv_business_view)
    RecyclerView rvBusinessView;
    @BindView(R.id.iv_business_anim)
    ImageView ivBusinessAnim;

    private String TAG = "panjg_BusinessActivity";
    private ClassicsHeader mClassicsHeader;
    /**
     * Holds the header's progress drawable, or only its first layer when that drawable is a
     * LayerDrawable.
     */
    private Drawable mDrawableProgress;


    @Override
    public int getLayoutId() {
        return R.layout.activity_business;
    }

    @Override
    public void initLayout() {

    }

    @Override
    public void setListener() {
    }

    @Override
    public void initData() {

        // businessList takes no parameters, so each call fetches the whole list again.
        Call<ResponseBody> call = RetrofitFactory.getRetroFactory(this).businessList();
        RetrofitFactory retrofit = RetrofitFactory.getRetrofit(this, call);
        retrofit.handleResponse(new RetrofitFactory.ResponseListener() {
            @Override
            public void onSuccess(Object response) {
                Log.e(TAG, "onSuccess: " + response.toString());
                Gson gson = new Gson();
                BusinessBean businessBean = gson.fromJson((String) response, BusinessBean.class);
                Log.e(TAG, "onSuccess: " + businessBean.getData().size());
                // A reply with zero entries shows the empty state, the same as a failed request.
                if (businessBean.getData().size() == 0) {
                    ivZanwuBusiness.setVisibility(View.VISIBLE);
                    ivZanwuBusinessText.setVisibility(View.VISIBLE);
                    rvBusinessView.setVisibility(View.GONE);
                } else {
                    ivZanwuBusiness.setVisibility(View.GONE);
                    ivZanwuBusinessText.setVisibility(View.GONE);
                    rvBusinessView.setVisibility(View.VISIBLE);
                    // On each non-empty reply a new adapter and a new vertical layout manager
                    // replace the previous ones.
                    BusinessAdapter businessAdapter = new BusinessAdapter(businessBean, BusinessActivity.this);
                    rvBusinessView.setLayoutManager(new LinearLayoutManager(BusinessActivity.this, LinearLayoutManager.VERTICAL, false));
                    rvBusinessView.setAdapter(businessAdapter);

                }
            }

            @Override
            public void onFail(Object msg) {
                Log.e(TAG, "onFail: " + msg);
                ivZanwuBusiness.setVisibility(View.VISIBLE);
                ivZanwuBusinessText.setVisibility(View.VISIBLE);
                rvBusinessView.setVisibility(View.GONE);
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The labels are set after binding, because headTvTitle and headTvRight stay null until
        // ButterKnife.bind fills them.
        headTvTitle.setText("业务合作");
        headTvRight.setText("我发布的");

        // refresh only configures the header and the listener; the first load comes from the
        // initData call that follows.
        refresh();
        initData();
    }

    public void refresh() {
        Random rand = new Random();
        // delta is a random offset below one week in milliseconds: 7*24*60*60*1000 = 604,800,000,
        // which fits in an int. A delta of 86,400,000, for example, sets the header's last-update
        // time exactly one day back.
        int delta = rand.nextInt(7 * 24 * 60 * 60 * 1000);
        mClassicsHeader = (ClassicsHeader) businessRefreshlayout.getRefreshHeader();
        mClassicsHeader.setLastUpdateTime(new Date(System.currentTimeMillis() - delta));
        mClassicsHeader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        mClassicsHeader.setTimeFormat(new DynamicTimeFormat("更新于 %s"));
        // 3 is the id of the header's progress image
        mDrawableProgress = ((ImageView) mClassicsHeader.findViewById(3)).getDrawable();
        // A LayerDrawable is unwrapped to its layer at index 0; any other drawable is kept as it
        // is.
        if (mDrawableProgress instanceof LayerDrawable) {
            mDrawableProgress = ((LayerDrawable) mDrawableProgress).getDrawable(0);
        }
        businessRefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initData();
                // finishRefresh is called as soon as initData returns, not from the response
                // listener, so the indicator stops without waiting for the reply.
                refreshLayout.finishRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more sends no paging request; it only stops the load-more indicator.
                refreshLayout.finishLoadMore();
            }
        });
    }

    @OnClick(R.id.head_tv_back)
    public void onHeadTvBackClicked() {
        finish();
    }

    @OnClick(R.id.head_tv_right)
    public void onHeadTvRightClicked() {
        Intent intent = new Intent(this, MyReleaseActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.iv_business_anim)
    public void onIvBusinessAnimClicked() {
        Intent intent = new Intent(this, ReleaseActivity.class);
        startActivity(intent);
    }
}
