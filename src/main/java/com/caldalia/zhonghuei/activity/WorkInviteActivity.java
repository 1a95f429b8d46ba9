/*
 * Shows work-invitation statistics and the invitation list for the stored lawyer id, loaded
 * through two separate network calls. onCreate binds the views, configures the list and header
 * texts, and then calls three methods in turn: refresh sets up the pull-to-refresh header,
 * initData fetches the counters, and initRVDate fetches the list. Both requests send the id as a
 * multipart form part and parse the string response with Gson in a callback that writes directly
 * into the bound views. Pulling down reloads only the counters, and onRestart reloads only the
 * list. The header and image click handlers close the activity or open the published-offers and
 * invite screens.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.adapter.WorkInviteAdapter;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.pan.activity.ReleaseOfferActivity;
import com.caldalia.zhonghuei.pan.bean.WorkInviteBean;
import com.caldalia.zhonghuei.pan.bean.WorkInviteNumBean;
import com.caldalia.zhonghuei.pan.utils.DynamicTimeFormat;
import com.caldalia.zhonghuei.retrofit.RetrofitFactory;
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

public class WorkInviteActivity extends BaseActivity {
    @BindView(R.id.zanwu_text)
    TextView zanwuText;
    @BindView(R.id.work_invite_refreshlayout)
    SmartRefreshLayout workInviteRefreshlayout;
    @BindView(R.id.head_tv_back)
    TextView headTvBack;
    @BindView(R.id.head_tv_title)
    TextView headTvTitle;
    @BindView(R.id.head_tv_right)
    TextView headTvRight;
    @BindView(R.id.tv_work_inviteinfor)
    TextView tvWorkInviteinfor;
    @BindView(R.id.invite_tv_job_offer)
    TextView inviteTvJobOffer;
    @BindView(R.id.invite_tv_day)
    TextView inviteTvDay;
    @BindView(R.id.ll_my_work)
    LinearLayout llMyWork;
    @BindView(R.id.invite_tv_week)
    TextView inviteTvWeek;
    @BindView(R.id.ll_work_invite)
    LinearLayout llWorkInvite;
    @BindView(R.id.invite_tv_month)
    TextView inviteTvMonth;
    @BindView(R.id.ll_work_data)
    LinearLayout llWorkData;
    @BindView(R.id.rv_work_layout)
    RecyclerView rvWorkLayout;
    @BindView(R.id.iv_work_invite)
    ImageView ivWorkInvite;
    /**
     * Log tag used by both failure callbacks.
     */
    private String TAG = "demo_WorkInviteActivity";

    @Override
    public int getLayoutId() {
        return R.layout.activity_work_invite;
    }

    @Override
    public void initLayout() {

    }

    @Override
    public void setListener() {

    }

    /**
     * Fetches the four invitation counters; it is called from onCreate and again on each
     * pull-to-refresh.
     */
    @Override
    public void initData() {
        Map<String, RequestBody> map = new HashMap<>();
        // The lawyer id is read through SPUtils and sent as the lawyer_id field, wrapped in a
        // RequestBody with the multipart/form-data media type.
        map.put("lawyer_id", RequestBody.create(MediaType.parse("multipart/form-data"),
                SPUtils.getLawyer_id(this)));
        Call<ResponseBody> call = RetrofitFactory.getRetroFactory(this).joboffernum(map);
        RetrofitFactory.getRetrofit(this, call).handleResponse(new RetrofitFactory.ResponseListener() {
            @Override
            public void onSuccess(Object response) {
                // The success value is cast to String and parsed into WorkInviteNumBean, whose
                // data object holds the totals.
                WorkInviteNumBean workInviteNumBean = new Gson().fromJson((String) response, WorkInviteNumBean.class);

                // Only the all-time total gets the 次 suffix appended; the yesterday, last-week and
                // last-month values are set as returned.
                inviteTvJobOffer.setText(workInviteNumBean.getData().getAll_num()+"次");
                inviteTvDay.setText(workInviteNumBean.getData().getYesterday_num());
                inviteTvWeek.setText(workInviteNumBean.getData().getLastweek_num());
                inviteTvMonth.setText(workInviteNumBean.getData().getLastmonth_num());
            }

            @Override
            public void onFail(Object msg) {
                // A failure is only logged, so the counters keep whatever text they showed before.
                Log.e(TAG, "onFail: "+msg );

            }
        });
    }

    /**
     * Header view of the refresh layout, assigned in refresh.
     */
    private ClassicsHeader mClassicsHeader;
    /**
     * Progress icon drawable taken from the header in refresh, unwrapped to its first layer when
     * it is layered.
     */
    private Drawable mDrawableProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields; every line after it reads them, so it has to come first.
        ButterKnife.bind(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(WorkInviteActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // This manager is replaced by a new vertical LinearLayoutManager whenever initRVDate
        // receives a non-empty list.
        rvWorkLayout.setLayoutManager(linearLayoutManager);
        headTvTitle.setText("工作邀请");
        headTvRight.setText("我发布的");

        // refresh only installs the header settings and the listener; the two loads below then run
        // immediately, without waiting for a pull.
        refresh();
        initData();
        initRVDate();
    }

    public void refresh() {
        Random random = new Random();
        // The bound is one week in milliseconds, 1000 × 60 × 60 × 24 × 7 = 604,800,000, which fits
        // in an int; nextInt returns a value from 0 up to one less than that.
        int number = random.nextInt(1000 * 60 * 60 * 24 * 7);
        mClassicsHeader = (ClassicsHeader) workInviteRefreshlayout.getRefreshHeader();
        mClassicsHeader.setLastUpdateTime(new Date(System.currentTimeMillis() - number));//通过时间差实现一周内随机
        mClassicsHeader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        // DynamicTimeFormat is applied after the SimpleDateFormat on the same header.
        mClassicsHeader.setTimeFormat(new DynamicTimeFormat("更新于 %s"));
        // 3 是 ClassicsHeader 中进度图标的 id
        mDrawableProgress = ((ImageView) mClassicsHeader.findViewById(3)).getDrawable();
        // When the icon is a LayerDrawable, only its layer at index 0 is kept in
        // mDrawableProgress.
        if (mDrawableProgress instanceof LayerDrawable) {
            mDrawableProgress = ((LayerDrawable) mDrawableProgress).getDrawable(0);
        }

        workInviteRefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                initData();
                refreshlayout.finishRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore();
            }
        });
    }

    @OnClick(R.id.head_tv_back)
    public void onHeadTvBackClicked() {
        finish();
    }

    @OnClick(R.id.head_tv_right)
    public void onHeadTvRightClicked() {
        //我发布的
        Intent intent = new Intent(WorkInviteActivity.this, ReleaseOfferActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.iv_work_invite)
    public void onIvWorkInviteClicked() {
        Intent intent = new Intent(this,MyInviteFunctionActivity.class);
        startActivity(intent);
    }

    /**
     * Reloads only the list when the activity comes back after being stopped; the counters are not
     * fetched again.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        initRVDate();
    }

    /**
     * Fetches the invitation list and switches between showing the list and showing the
     * empty-state text.
     */
    private void initRVDate() {
        Map<String, RequestBody> map = new HashMap<>();
        // This request sends the same stored lawyer id, but under the form field name id.
        map.put("id", RequestBody.create(MediaType.parse("multipart/form-data"), SPUtils.getLawyer_id(WorkInviteActivity.this)));
        //工作邀请列表
        Call<ResponseBody> joboffer = RetrofitFactory.getRetroFactory(WorkInviteActivity.this).joboffer(map);
        RetrofitFactory.getRetrofit(WorkInviteActivity.this, joboffer).handleResponse(new RetrofitFactory.ResponseListener() {
            @Override
            public void onSuccess(Object response) {
                WorkInviteBean workInviteBean = new Gson().fromJson((String) response, WorkInviteBean.class);
                // A new adapter is built over the whole bean on every load, rather than the
                // existing one being updated.
                WorkInviteAdapter workInviteAdapter = new WorkInviteAdapter(workInviteBean, WorkInviteActivity.this);
                // For example, data of size 0 shows zanwuText and hides the list, while size 3
                // hides zanwuText and shows the list with the fresh adapter.
                if (workInviteBean.getData().size() > 0) {
                    zanwuText.setVisibility(View.GONE);
                    rvWorkLayout.setVisibility(View.VISIBLE);
                    rvWorkLayout.setLayoutManager(new LinearLayoutManager(WorkInviteActivity.this, LinearLayoutManager.VERTICAL, false));
                    rvWorkLayout.setAdapter(workInviteAdapter);
                    // setAdapter already makes the RecyclerView read the new adapter; this call
                    // asks it to refresh once more.
                    workInviteAdapter.notifyDataSetChanged();
                } else {
                    //暂无数据的时候显示
                    zanwuText.setVisibility(View.VISIBLE);
                    rvWorkLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(Object msg) {
                Log.e(TAG, "onFail: "+msg );
                //暂无数据的时候显示
                zanwuText.setVisibility(View.VISIBLE);
                rvWorkLayout.setVisibility(View.GONE);
            }
        });
    }
}
