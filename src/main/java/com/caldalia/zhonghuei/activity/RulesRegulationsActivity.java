/*
 * Shows the rules and regulations list in a pull-to-refresh RecyclerView, with a placeholder image
 * and text when there is nothing to show. onCreate binds views and calls refresh, which sets up
 * the refresh header and the refresh and load-more listeners. initData fetches the list through
 * RetrofitFactory, parses the string reply with Gson and switches between the list and the
 * placeholder. A pull to refresh simply calls initData again, and the close label finishes the
 * screen.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.adapter.RulesRegulationsAdapter;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.bean.RulesRegulationsBean;
import com.caldalia.zhonghuei.pan.utils.DynamicTimeFormat;
import com.caldalia.zhonghuei.retrofit.RetrofitFactory;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class RulesRegulationsActivity extends BaseActivity {
    private String TAG = "panjg_RulesRegulationsActivity";
    @BindView(R.id.iv_rules_finish)
    TextView ivRulesFinish;
    @BindView(R.id.rules_refreshlayout)
    SmartRefreshLayout rulesRefreshlayout;
    @BindView(R.id.rv_rules_view)
    RecyclerView rvRulesView;
    @BindView(R.id.iv_zanwu_rules)
    ImageView ivZanwuRules;
    @BindView(R.id.iv_zanwu_rules_text)
    TextView ivZanwuRulesText;
    /**
     * Set in refresh from the layout's header; refresh casts it, so the layout must use a
     * ClassicsHeader or the cast throws.
     */
    private ClassicsHeader mClassicsHeader;
    /**
     * First layer of the header's progress image when that image is a LayerDrawable, otherwise the
     * drawable itself.
     */
    private Drawable mDrawableProgress;

    @Override
    public int getLayoutId() {
        return R.layout.activity_rules_regulations;
    }

    @Override
    public void initLayout() {
        // Vertical and not reversed, so rules appear top to bottom in list order.
        rvRulesView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }
    public void refresh(){

        // The bound is one week in milliseconds, 7*24*60*60*1000 = 604,800,000, which fits in an
        // int, so the header starts out showing a last update at a random moment within the past
        // week.
        int delta = new Random().nextInt(7 * 24 * 60 * 60 * 1000);
        mClassicsHeader = ((ClassicsHeader) rulesRefreshlayout.getRefreshHeader());
        mClassicsHeader.setLastUpdateTime(new Date(System.currentTimeMillis() - delta));
        mClassicsHeader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        // This call replaces the SimpleDateFormat set just above, so only the DynamicTimeFormat
        // pattern takes effect.
        mClassicsHeader.setTimeFormat(new DynamicTimeFormat("更新于 %s"));//修改时间显示格式
        // 3 is the id of the header's progress image view
        mDrawableProgress = ((ImageView) mClassicsHeader.findViewById(3)).getDrawable();
        if (mDrawableProgress instanceof LayerDrawable) {
            mDrawableProgress = ((LayerDrawable) mDrawableProgress).getDrawable(0);
        }
        rulesRefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more finishes at once without fetching anything.
                refreshLayout.finishLoadMore();

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // finishRefresh runs right after initData returns rather than from its callbacks,
                // so the header may close before the reply arrives.
                initData();
                refreshLayout.finishRefresh();

            }

        });
    }

    @Override
    public void setListener() {
        ivRulesFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        Call<ResponseBody> rulescall = RetrofitFactory.getRetroFactory(this).Rulescall();
        RetrofitFactory retrofit = RetrofitFactory.getRetrofit(this, rulescall);
        retrofit.handleResponse(new RetrofitFactory.ResponseListener() {
            @Override
            public void onSuccess(Object response) {
                Log.e(TAG, "onSuccess: " + response.toString());
                Gson gson = new Gson();
                // The reply is cast to String, so the listener must deliver the raw body text,
                // which Gson then maps onto RulesRegulationsBean.
                RulesRegulationsBean rulesRegulationsBean = gson.fromJson((String) response, RulesRegulationsBean.class);
                final List<RulesRegulationsBean.DataBean> list = rulesRegulationsBean.getData();
                // An empty list hides the RecyclerView and shows both placeholder views; a
                // non-empty one does the reverse and installs a fresh adapter on every load.
                if (list.size() == 0) {
                    rvRulesView.setVisibility(View.GONE);
                    ivZanwuRules.setVisibility(View.VISIBLE);
                    ivZanwuRulesText.setVisibility(View.VISIBLE);
                } else {
                    rvRulesView.setVisibility(View.VISIBLE);
                    ivZanwuRules.setVisibility(View.GONE);
                    ivZanwuRulesText.setVisibility(View.GONE);
                    RulesRegulationsAdapter regulationsAdapter = new RulesRegulationsAdapter(list, RulesRegulationsActivity.this);
                    rvRulesView.setAdapter(regulationsAdapter);
                }


            }

            @Override
            public void onFail(Object msg) {
                Log.e(TAG, "onFail: " + msg);
                // A failed request shows the same placeholder as an empty list.
                ivZanwuRules.setVisibility(View.VISIBLE);
                ivZanwuRulesText.setVisibility(View.VISIBLE);
                rvRulesView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // refresh reads the bound refresh layout, so it must follow ButterKnife.bind.
        refresh();
    }
}
