/*
 * Paged list of dynamics: getdata requests one page through RetrofitFactory's donftai call, parses
 * the JSON into DynamicingBean and appends its items to DynamicBeans, then rebuilds the
 * RecyclerView adapter over that list; it shows the empty-state image and text when a page is
 * empty or the call fails. refresh sets up the SmartRefreshLayout header and its listener. Pulling
 * down clears the list, resets page to 1 and fetches again, while loading more only ends the
 * animation. initData runs refresh and then the first fetch.
 */
package com.caldalia.zhonghuei.activity;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.adapter.DynamicingAdapter;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.bean.DynamicingBean;
import com.caldalia.zhonghuei.pan.utils.DynamicTimeFormat;
import com.caldalia.zhonghuei.retrofit.RetrofitFactory;
import com.caldalia.zhonghuei.util.MyUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class DynamicingActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.head_tv_back)
    TextView headTvBack;
    @BindView(R.id.head_tv_title)
    TextView headTvTitle;
    @BindView(R.id.rl_title_view)
    RelativeLayout rlTitleView;
    @BindView(R.id.rv_dynamicing_view)
    RecyclerView rvDynamicingView;
    @BindView(R.id.dynamicing_refreshlayout)
    SmartRefreshLayout dynamicingRefreshlayout;
    @BindView(R.id.iv_zanwu_know_dynamicing)
    ImageView ivZanwuKnowDynamicing;
    @BindView(R.id.iv_zanwu_know_dynamicing_text)
    TextView ivZanwuKnowDynamicingText;
    /**
     * Page number sent with each request, reset to 1 on refresh.
     */
    private int page = 1;
    /**
     * Items collected across responses; each success adds to this list and a new adapter is built
     * over all of it, so it must be cleared before a fresh first page or items would appear twice.
     */
    private ArrayList<DynamicingBean.DataBean.DynamicBean> DynamicBeans = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_dynamicing;
    }

    @Override
    public void initLayout() {

    }

    @Override
    public void setListener() {
        headTvBack.setOnClickListener(this);
    }

    private ClassicsHeader mClassicsHeader;

    private Drawable mDrawableProgress;

    public void refresh() {
        // One week in milliseconds: 7 × 24 × 60 × 60 × 1000 = 604,800,000, which still fits in an
        // int.
        int DELAY_TIME = 7 * 24 * 60 * 60 * 1000;
        Random random = new Random();
        // A random offset in [0, one week), so the header's last-update time shows a random moment
        // within the past week rather than the time of a real fetch.
        int timeheji = random.nextInt(DELAY_TIME);
        mClassicsHeader = (ClassicsHeader) dynamicingRefreshlayout.getRefreshHeader();
        mClassicsHeader.setLastUpdateTime(new Date(System.currentTimeMillis() - timeheji));
        mClassicsHeader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        mClassicsHeader.setTimeFormat(new DynamicTimeFormat("更新于 %s"));
        // header child view looked up by its numeric id
        mDrawableProgress = ((ImageView) mClassicsHeader.findViewById(3)).getDrawable();
        // When the header image holds a LayerDrawable, only its first layer is kept.
        if (mDrawableProgress instanceof LayerDrawable)
            mDrawableProgress = ((LayerDrawable) mDrawableProgress).getDrawable(0);
        dynamicingRefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The list is emptied and page set back to 1 before fetching, so the new response
                // replaces what was shown instead of extending it.
                DynamicBeans.clear();
                page = 1;
                getdata();
                // The refresh animation ends at once, without waiting for getdata's response.
                refreshLayout.finishRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more requests nothing; it only stops the load-more animation.
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void initData() {
        headTvTitle.setText("忠慧动态");
        rvDynamicingView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // refresh only installs the header and listener, so the first page comes from the explicit
        // getdata call after it.
        refresh();
        getdata();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_tv_back:
                // Back finishes only when MyUtils.isFastClick() returns true.
                if (MyUtils.isFastClick()) {
                    finish();
                }
                break;
        }
    }

    public void getdata() {
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        Call<ResponseBody> call = RetrofitFactory.getRetroFactory(this).donftai(map);
        RetrofitFactory.getRetrofit(this, call).handleResponse(new RetrofitFactory.ResponseListener() {
            @Override
            public void onSuccess(Object response) {
                // Moved to the main thread because it touches views; the response object is cast
                // to String and parsed as JSON.
                DynamicingActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Gson gson = new Gson();
                        Log.e("devBhuodong", response.toString());
                        DynamicingBean dynamicingBean = gson.fromJson((String) response, DynamicingBean.class);
                        // A page with no items shows the empty-state views and hides the list,
                        // even if DynamicBeans still holds items from an earlier response.
                        if (dynamicingBean.getData().getDynamic().size() > 0) {
                            ivZanwuKnowDynamicing.setVisibility(View.GONE);
                            ivZanwuKnowDynamicingText.setVisibility(View.GONE);
                            rvDynamicingView.setVisibility(View.VISIBLE);
                            DynamicBeans.addAll(dynamicingBean.getData().getDynamic());
                            // A new adapter over the full list is set on each success instead of
                            // updating the old one.
                            DynamicingAdapter dynamicAdapter = new DynamicingAdapter(DynamicBeans, DynamicingActivity.this);
                            rvDynamicingView.setAdapter(dynamicAdapter);
                        } else {
                            ivZanwuKnowDynamicing.setVisibility(View.VISIBLE);
                            ivZanwuKnowDynamicingText.setVisibility(View.VISIBLE);
                            rvDynamicingView.setVisibility(View.GONE);
                        }
                    }
                });
            }

            @Override
            public void onFail(Object msg) {
                DynamicingActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Any failure is shown the same way as an empty page.
                        ivZanwuKnowDynamicing.setVisibility(View.VISIBLE);
                        ivZanwuKnowDynamicingText.setVisibility(View.VISIBLE);
                        rvDynamicingView.setVisibility(View.GONE);
                    }
                });
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
