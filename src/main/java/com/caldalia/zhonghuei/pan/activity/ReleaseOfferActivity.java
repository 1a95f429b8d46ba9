/*
 * Shows the lawyer's own published offers as a vertical list, using the lawyer id stored in
 * SPUtils. When the list is empty or the request fails, an empty-state image and text are shown
 * instead. onCreate sets the layout and window flags, binds the views, configures the
 * pull-to-refresh header and requests the data once. Each pull-down sends the same request again.
 * Every response builds a fresh adapter from the parsed bean and switches visibility between the
 * list and the placeholder, so the screen reflects only the latest response.
 */
package com.caldalia.zhonghuei.pan.activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.pan.adapter.ReleaseOfferAdapter;
import com.caldalia.zhonghuei.pan.bean.ReleaseOfferBean;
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

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Description:我发布的
 */

public class ReleaseOfferActivity extends AppCompatActivity {
    @BindView(R.id.head_tv_back)
    TextView headTvBack;
    @BindView(R.id.head_tv_title)
    TextView headTvTitle;
    @BindView(R.id.iv_zanwu_release_offer)
    ImageView ivZanwuReleaseOffer;
    @BindView(R.id.iv_zanwu_release_offer_text)
    TextView ivZanwuReleaseOfferText;
    @BindView(R.id.release_offer_recycler)
    RecyclerView releaseOfferRecycler;
    @BindView(R.id.release_offer_refreshlayout)
    SmartRefreshLayout releaseOfferRefreshlayout;
    private ClassicsHeader mClassicsHeader;
    private Drawable mDrawableProgress;
    private String TAG = "panjg_ReleaseOfferActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because window features cannot be requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏title
        setContentView(R.layout.activity_release_offer);
        //透明状态栏
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets content draw under the status bar.
            // Clearing TRANSLUCENT_STATUS and adding DRAWS_SYSTEM_BAR_BACKGROUNDS lets
            // setStatusBarColor take effect.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        //透明导航栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        // Binding must follow setContentView and come before refresh and initData, which use the
        // bound views.
        ButterKnife.bind(this);
        initView();
        refresh();
        initData();

        headTvTitle.setText("我发布的");
        headTvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MyUtils.isFastClick()) {
                    finish();
                }
            }
        });
    }

    /*
     * 刷新
     * */
    public void refresh() {
        Random random = new Random();
        // The bound is one week in milliseconds, 7*24*60*60*1000 = 604,800,000, which fits in an
        // int. The header therefore shows a random last-update moment within the past seven days.
        int delta = random.nextInt(7 * 24 * 60 * 60 * 1000);
        mClassicsHeader = (ClassicsHeader) releaseOfferRefreshlayout.getRefreshHeader();

        mClassicsHeader.setLastUpdateTime(new Date(System.currentTimeMillis() - delta));
        mClassicsHeader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        // This second call replaces the SimpleDateFormat set just above, so only the
        // DynamicTimeFormat pattern stays in use.
        mClassicsHeader.setTimeFormat(new DynamicTimeFormat("更新于 %s"));

        // 3 is the id of the header's progress image
        mDrawableProgress = ((ImageView) mClassicsHeader.findViewById(3)).getDrawable();
        if (mDrawableProgress instanceof LayerDrawable) {
            mDrawableProgress = ((LayerDrawable) mDrawableProgress).getDrawable(0);
        }
        //下拉刷新
        releaseOfferRefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // finishRefresh runs as soon as initData returns, not from the response callbacks,
                // so the refresh indicator closes whatever the request's outcome.
                initData();
                refreshLayout.finishRefresh();//结束刷新
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // There is no paging here, and load-more ends at once without fetching anything.
                refreshLayout.finishLoadMore();
            }
        });
    }

    private void initView() {

    }

    /*
     * 获取数据
     * */
    private void initData() {
        // The request carries a single multipart form field, lawyer_id.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("lawyer_id", RequestBody.create(MediaType.parse("multipart/form-data"), SPUtils.getLawyer_id(this)));

        Call<ResponseBody> call = RetrofitFactory.getRetroFactory(this).releaseOffer(map);
        RetrofitFactory.getRetrofit(this, call).handleResponse(new RetrofitFactory.ResponseListener() {
            @Override
            public void onSuccess(Object response) {
                // The success payload is cast to a String and parsed as JSON. getData() must
                // return a list for the size check below.
                ReleaseOfferBean releaseOfferBean = new Gson().fromJson((String) response, ReleaseOfferBean.class);
                ReleaseOfferAdapter releaseOfferAdapter = new ReleaseOfferAdapter(releaseOfferBean, ReleaseOfferActivity.this);

                if (releaseOfferBean.getData().size() > 0) {
                    ivZanwuReleaseOffer.setVisibility(View.GONE);
                    ivZanwuReleaseOfferText.setVisibility(View.GONE);
                    releaseOfferRecycler.setVisibility(View.VISIBLE);
                    // A new layout manager and adapter are set on every successful response, so a
                    // refresh replaces the whole list instead of appending to it.
                    releaseOfferRecycler.setLayoutManager(new LinearLayoutManager(ReleaseOfferActivity.this, LinearLayoutManager.VERTICAL, false));
                    releaseOfferRecycler.setAdapter(releaseOfferAdapter);
                } else {
                    // An empty data list gets the same placeholder as a failed request.
                    ivZanwuReleaseOffer.setVisibility(View.VISIBLE);
                    ivZanwuReleaseOfferText.setVisibility(View.VISIBLE);
                    releaseOfferRecycler.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(Object msg) {
                Log.e(TAG, "onFail: " + msg);
                ivZanwuReleaseOffer.setVisibility(View.VISIBLE);
                ivZanwuReleaseOfferText.setVisibility(View.VISIBLE);
                releaseOfferRecycler.setVisibility(View.GONE);
            }
        });
    }

}
