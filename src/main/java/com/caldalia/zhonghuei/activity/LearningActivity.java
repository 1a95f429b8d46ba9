/*
 * Shows a vertical list of learning items fetched for the stored lawyer id, with an image and a
 * text placeholder shown instead when the list is empty or the request fails. onCreate binds the
 * annotated views and then sets up the pull-to-refresh header and listener. initData sets the
 * title and layout manager and issues a request through getdata, and each pull-down repeats that
 * request. Network callbacks are posted to the UI thread before any view is touched.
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
import com.caldalia.zhonghuei.adapter.LearningAdapter;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.bean.LearnBean;
import com.caldalia.zhonghuei.pan.utils.DynamicTimeFormat;
import com.caldalia.zhonghuei.retrofit.RetrofitFactory;
import com.caldalia.zhonghuei.util.MyUtils;
import com.caldalia.zhonghuei.util.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class LearningActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.head_tv_back)
    TextView headTvBack;
    @BindView(R.id.head_tv_title)
    TextView headTvTitle;
    @BindView(R.id.rv_learning_view)
    RecyclerView rvLearningView;
    @BindView(R.id.learning_refreshlayout)
    SmartRefreshLayout learningRefreshlayout;
    @BindView(R.id.iv_zanwu_learning)
    ImageView ivZanwuLearning;
    @BindView(R.id.iv_zanwu_learning_text)
    TextView ivZanwuLearningText;
    /**
     * Header read from the refresh layout in refresh(); the cast there requires the layout's
     * header to be a ClassicsHeader.
     */
    private ClassicsHeader mClassicsHeader;
    private Drawable mDrawableProgress;

    @Override
    public int getLayoutId() {
        return R.layout.activity_learning;
    }

    @Override
    public void initLayout() {


    }

    @Override
    public void setListener() {

        headTvBack.setOnClickListener(this);
    }

    public void refresh() {
        Random mRandom = new Random();
        // Random offset below one week in milliseconds (7*24*60*60*1000 = 604,800,000, within int
        // range), so the header's last-update time shows a moment up to seven days before now.
        int delta = mRandom.nextInt(7 * 24 * 60 * 60 * 1000);

        mClassicsHeader = (ClassicsHeader) learningRefreshlayout.getRefreshHeader();

        mClassicsHeader.setLastUpdateTime(new Date(System.currentTimeMillis() - delta));
        mClassicsHeader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        // Set after the SimpleDateFormat above, so this is the last format handed to the header.
        mClassicsHeader.setTimeFormat(new DynamicTimeFormat("更新于 %s"));
        // view id the header assigns to its progress image
        mDrawableProgress = ((ImageView) mClassicsHeader.findViewById(3)).getDrawable();
        // When the progress image is a layered drawable, only its first layer is kept.
        if (mDrawableProgress instanceof LayerDrawable) {
            mDrawableProgress = ((LayerDrawable) mDrawableProgress).getDrawable(0);
        }


        //下拉刷新
        learningRefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getdata();
                // finishRefresh is called as soon as getdata returns, whatever the callbacks later
                // report.
                refreshLayout.finishRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // Load-more fetches nothing; it only ends the load-more state.
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void initData() {

        headTvTitle.setText("学习交流");

        //学习交流
        rvLearningView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        getdata();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_tv_back:
                // The activity closes only when MyUtils.isFastClick() returns true; otherwise the
                // tap is ignored.
                if (MyUtils.isFastClick()) {
                    finish();
                }
                break;
        }
    }

    /**
     * Sends the learn request and switches between the list and the placeholders according to the
     * result.
     */
    public void getdata() {
        Map<String, String> map = new HashMap<>();
        // The stored lawyer id is the only request parameter.
        map.put("lawyer_id", SPUtils.getLawyer_id(this));
        Call<ResponseBody> call = RetrofitFactory.getRetroFactory(this).learn(map);
        RetrofitFactory.getRetrofit(this, call).handleResponse(new RetrofitFactory.ResponseListener() {
            @Override
            public void onSuccess(Object response) {
                // The views below are changed inside a Runnable posted with runOnUiThread rather
                // than directly in the callback.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        Log.e("xuexi", "onSuccess: " + response.toString());
                        Gson gson = new Gson();
                        // The cast requires the success response to be a JSON string; it is parsed
                        // into a LearnBean.
                        LearnBean learnBean = gson.fromJson((String) response, LearnBean.class);
                        // A non-empty list hides both placeholders and gets a new adapter,
                        // replacing any adapter from an earlier request.
                        if (learnBean.getData().size() > 0) {
                            ivZanwuLearning.setVisibility(View.GONE);
                            ivZanwuLearningText.setVisibility(View.GONE);
                            rvLearningView.setVisibility(View.VISIBLE);

                            LearningAdapter learnAdapter = new LearningAdapter(learnBean, LearningActivity.this);
                            rvLearningView.setAdapter(learnAdapter);
                        } else {
                            ivZanwuLearning.setVisibility(View.VISIBLE);
                            ivZanwuLearningText.setVisibility(View.VISIBLE);
                            rvLearningView.setVisibility(View.GONE);
                        }
                    }
                });
            }

            @Override
            public void onFail(Object msg) {
                // On failure the list is hidden and the placeholders shown, whatever was displayed
                // before.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ivZanwuLearning.setVisibility(View.VISIBLE);
                        ivZanwuLearningText.setVisibility(View.VISIBLE);
                        rvLearningView.setVisibility(View.GONE);
                    }
                });
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come before refresh(), which reads learningRefreshlayout.
        ButterKnife.bind(this);
        refresh();
    }
}
