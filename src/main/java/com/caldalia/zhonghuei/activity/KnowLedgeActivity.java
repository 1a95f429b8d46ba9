/*
 * Lists knowledge items page by page, with pull-to-refresh and load-more. initData sets a vertical
 * layout manager, configures the refresh header and listener in refresh, and then requests the
 * first page through getdata. Each successful response is parsed with Gson and appended to
 * knowLedgeBeans, which backs a single adapter. Refresh clears the list and resets page, while
 * load-more increments page. The placeholder image and text replace the list when a request fails
 * or when nothing has been loaded.
 */
package com.caldalia.zhonghuei.activity;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.adapter.KnowLedgeingAdapter;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.bean.KnowLedgeBean;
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

//知识管理
public class KnowLedgeActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.head_tv_back)
    TextView headTvBack;
    @BindView(R.id.head_tv_title)
    TextView headTvTitle;
    @BindView(R.id.rl_title_view)
    RelativeLayout rlTitleView;
    /**
     * The list of knowledge items. Its adapter is set once and notified after each successful page.
     */
    @BindView(R.id.rl_know_ledge_view)
    RecyclerView rlKnowLedgeView;
    @BindView(R.id.know_ledge_refreshlayout)
    SmartRefreshLayout knowLedgeRefreshlayout;
    @BindView(R.id.iv_zanwu_know_ledge)
    ImageView ivZanwuKnowLedge;
    @BindView(R.id.iv_zanwu_know_ledge_text)
    TextView ivZanwuKnowLedgeText;
    /**
     * Taken from the refresh layout in refresh; the header must be a ClassicsHeader or the cast
     * throws.
     */
    private ClassicsHeader mClassicsHeader;
    /**
     * Page number sent with the next request: it starts at 1, is reset to 1 on refresh and
     * incremented before each load-more, e.g. after two load-mores it is 3.
     */
    private int page = 1;
    /**
     * The header's progress drawable, reduced to its first layer when it is layered.
     */
    private Drawable mDrawableProgress;
    /**
     * Collects every page loaded since the last refresh; the adapter is built over this same list,
     * so it is changed in place and never replaced.
     */
    private ArrayList<KnowLedgeBean.DataBean.KnowBean> knowLedgeBeans = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_know_ledge;
    }

    @Override
    public void initLayout() {


    }

    @Override
    public void setListener() {
        headTvBack.setOnClickListener(this);

    }

    @Override
    public void initData() {
        headTvTitle.setText("知识管理");
        rlKnowLedgeView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        refresh();
        getdata();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_tv_back:
                if (MyUtils.isFastClick()) {
                    KnowLedgeActivity.this.finish();
                }
                break;
        }

    }


    /**
     * 刷新控件
     */
    public void refresh() {
        Random random = new Random();
        // offset lies between 0 and 604,799,999 ms, just under 7 days, so the header shows a
        // last-update moment at a random point within the past week.
        int offset = random.nextInt(7 * 24 * 60 * 60 * 1000);
        mClassicsHeader = (ClassicsHeader) knowLedgeRefreshlayout.getRefreshHeader();
        mClassicsHeader.setLastUpdateTime(new Date(System.currentTimeMillis() - offset));
        mClassicsHeader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        // This second setTimeFormat replaces the SimpleDateFormat set just above, so only the
        // DynamicTimeFormat pattern takes effect.
        mClassicsHeader.setTimeFormat(new DynamicTimeFormat("更新于 %s"));
        // 3 is the view id the header assigns to its progress image
        mDrawableProgress = ((ImageView) mClassicsHeader.findViewById(3)).getDrawable();
        // When the drawable is a LayerDrawable, only its first layer is kept.
        if (mDrawableProgress instanceof LayerDrawable) {
            mDrawableProgress = ((LayerDrawable) mDrawableProgress).getDrawable(0);
        }
        knowLedgeRefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {//刷新监听

                // Clearing before page 1 is requested makes its response start a fresh list
                // instead of being appended to the old items.
                knowLedgeBeans.clear();
                page = 1;
                getdata();
                // The refresh indicator is closed as soon as the request starts, not when its
                // response arrives.
                refreshLayout.finishRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Moves on to the next page, whose items are appended after the ones already
                // shown.
                page++;
                getdata();
                refreshLayout.finishLoadMore();
            }
        });

    }

    /**
     * Requests the current page through RetrofitFactory's zh_know call and updates the list or the
     * placeholder. Both callbacks post their work with runOnUiThread because they change views.
     */
    public void getdata() {
        Map<String, String> map = new HashMap<>();
        // The page number is sent as text, e.g. "2".
        map.put("page", page + "");
        Call<ResponseBody> call = RetrofitFactory.getRetroFactory(this).zh_know(map);
        RetrofitFactory.getRetrofit(this, call).handleResponse(new RetrofitFactory.ResponseListener() {
            @Override
            public void onSuccess(Object response) {
                KnowLedgeActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Gson gson = new Gson();
                        // response is cast to String and parsed as JSON; a value of any other type
                        // fails the cast.
                        KnowLedgeBean knowLedgeBean = gson.fromJson((String) response, KnowLedgeBean.class);
                        // An empty page shows the placeholder and hides the list only when no
                        // items are loaded.
                        if (knowLedgeBean.getData().getKnow().size()>0){
                            ivZanwuKnowLedge.setVisibility(View.GONE);
                            ivZanwuKnowLedgeText.setVisibility(View.GONE);
                            rlKnowLedgeView.setVisibility(View.VISIBLE);
                            knowLedgeBeans.addAll(knowLedgeBean.getData().getKnow());
                            // An adapter over the whole accumulated list is set once, then notified.
                            if (rlKnowLedgeView.getAdapter() == null) {
                                KnowLedgeingAdapter knowLedgeAdapter = new KnowLedgeingAdapter(knowLedgeBeans, KnowLedgeActivity.this);
                                rlKnowLedgeView.setAdapter(knowLedgeAdapter);
                            } else {
                                rlKnowLedgeView.getAdapter().notifyDataSetChanged();
                            }
                        }else if (knowLedgeBeans.isEmpty()) {
                            ivZanwuKnowLedge.setVisibility(View.VISIBLE);
                            ivZanwuKnowLedgeText.setVisibility(View.VISIBLE);
                            rlKnowLedgeView.setVisibility(View.GONE);
                        }
                    }
                });


            }

            @Override
            public void onFail(Object msg) {
                KnowLedgeActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A failed request hides the list and shows the placeholder, whatever was
                        // loaded before.
                        ivZanwuKnowLedge.setVisibility(View.VISIBLE);
                        ivZanwuKnowLedgeText.setVisibility(View.VISIBLE);
                        rlKnowLedgeView.setVisibility(View.GONE);
                    }
                });

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife fills the @BindView fields from this activity's content view.
        ButterKnife.bind(this);

    }
}
