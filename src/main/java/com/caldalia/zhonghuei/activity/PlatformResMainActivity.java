/*
 * Shows the resource platform's home screen: two requests keyed by the stored lawyer_id fill a
 * block of counts and help text and a recycler list, and taps on tiles open the add, search, more
 * and my-resources screens. onCreate binds the annotated views with ButterKnife and then sets up
 * the pull-to-refresh header and its listener. initData sends both requests, and a pull-down
 * refresh runs it again. Responses arrive through RetrofitFactory listeners, are parsed from a
 * JSON string with Gson, and are written only to views. A failed request leaves the screen as it
 * was.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lib.provider.router.AppRoute;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.adapter.NewBoolAdapter;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.bean.NewBoolBean;
import com.caldalia.zhonghuei.bean.PlatformResBean;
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
 * Registered with ARouter under AppRoute.PlatformResMainActivity, so the screen can be opened by
 * that path as well as by class.
 */
@Route(path = AppRoute.PlatformResMainActivity)
public class PlatformResMainActivity extends BaseActivity implements View.OnClickListener {
    /**
     * These fields are filled by ButterKnife.bind(this) in onCreate through
     * PlatformResMainActivity_ViewBinding and set back to null by its unbind. Before binding, each
     * of them is null.
     */
    @BindView(R.id.img_back)
    TextView imgBack;
    @BindView(R.id.tv_MyRes)
    TextView tvMyRes;
    @BindView(R.id.rv_platform_white)
    RelativeLayout rvPlatformWhite;
    @BindView(R.id.iv_platform_release)
    ImageView ivPlatformRelease;
    @BindView(R.id.tv_platform_number)
    TextView tvPlatformNumber;
    @BindView(R.id.tv_platform_week_num)
    TextView tvPlatformWeekNum;
    @BindView(R.id.tv_platform_month_num)
    TextView tvPlatformMonthNum;
    @BindView(R.id.tv_platform_help_info)
    TextView tvPlatformHelpInfo;
    @BindView(R.id.ll_platform_bumen)
    LinearLayout llPlatformBumen;
    @BindView(R.id.ll_platform_zuzhi)
    LinearLayout llPlatformZuzhi;
    @BindView(R.id.ll_platform_danwei)
    LinearLayout llPlatformDanwei;
    @BindView(R.id.ll_platform_ziyuan)
    LinearLayout llPlatformZiyuan;
    @BindView(R.id.ll_platform_jigou)
    LinearLayout llPlatformJigou;
    @BindView(R.id.rv_platform_view)
    RecyclerView rvPlatformView;
    @BindView(R.id.platform_refreshlayout)
    SmartRefreshLayout platformRefreshlayout;

    @Override
    public void initLayout() {

    }

    /**
     * Sends all nine clickable views to this activity's onClick, which tells them apart by view
     * id. A new clickable view needs a line here and a case there. The calls use bound fields, so
     * they throw NullPointerException if ButterKnife.bind has not run yet.
     */
    @Override
    public void setListener() {
        ivPlatformRelease.setOnClickListener(this);
        tvMyRes.setOnClickListener(this);
        imgBack.setOnClickListener(this);
        llPlatformBumen.setOnClickListener(this);
        llPlatformZuzhi.setOnClickListener(this);
        llPlatformZiyuan.setOnClickListener(this);
        llPlatformJigou.setOnClickListener(this);
        llPlatformDanwei.setOnClickListener(this);
        rvPlatformWhite.setOnClickListener(this);
    }

    /**
     * This layout must contain every id bound above, because the binding class looks each one up
     * as required.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_platform_res_main;
    }

    @Override
    public void initData() {
        getResource();
        rvPlatformView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        getNewBool();

    }

    @Override
    public void onClick(View view) {
        // Every branch acts only when MyUtils.isFastClick() returns true. A tap it rejects does
        // nothing and is not queued.
        switch (view.getId()) {
            case R.id.img_back:
                if (MyUtils.isFastClick()) {
                    finish();
                }
                break;
            case R.id.iv_platform_release:
                if (MyUtils.isFastClick()) {
                    Intent intent = new Intent(PlatformResMainActivity.this, PlatformResAddActivity.class);
                    startActivity(intent);
                }
                break;
            // All five category tiles open PlatformResSearchActivity. They differ only in the "id"
            // extra ("1" to "5") and the "name" title, so keep each id paired with its name.
            case R.id.ll_platform_bumen:
                if (MyUtils.isFastClick()) {
                    Intent bumen = new Intent(PlatformResMainActivity.this, PlatformResSearchActivity.class);
                    bumen.putExtra("id", "1");
                    bumen.putExtra("name", "公共部门");
                    startActivity(bumen);
                }
                break;
            case R.id.ll_platform_danwei:
                if (MyUtils.isFastClick()) {
                    Intent danwei = new Intent(PlatformResMainActivity.this, PlatformResSearchActivity.class);
                    danwei.putExtra("id", "3");
                    danwei.putExtra("name", "企业单位");
                    startActivity(danwei);
                }
                break;
            case R.id.ll_platform_jigou:
                if (MyUtils.isFastClick()) {
                    Intent jigou = new Intent(PlatformResMainActivity.this, PlatformResSearchActivity.class);
                    jigou.putExtra("id", "5");
                    jigou.putExtra("name", "金融机构");
                    startActivity(jigou);
                }
                break;
            case R.id.ll_platform_ziyuan:
                if (MyUtils.isFastClick()) {
                    Intent fbbumen = new Intent(PlatformResMainActivity.this, PlatformResSearchActivity.class);
                    fbbumen.putExtra("id", "4");
                    fbbumen.putExtra("name", "法律资源");
                    startActivity(fbbumen);
                }
                break;
            case R.id.ll_platform_zuzhi:
                if (MyUtils.isFastClick()) {
                    Intent zuzhi = new Intent(PlatformResMainActivity.this, PlatformResSearchActivity.class);
                    zuzhi.putExtra("id", "2");
                    zuzhi.putExtra("name", "社会组织");
                    startActivity(zuzhi);
                }
                break;
            case R.id.rv_platform_white:
                if (MyUtils.isFastClick()) {
                    Intent more = new Intent(PlatformResMainActivity.this, MorePlatformResActivity.class);
                    startActivity(more);
                }
                break;
            case R.id.tv_MyRes:
                if (MyUtils.isFastClick()) {
                    Intent myRes = new Intent(PlatformResMainActivity.this, MyResourcesActivity.class);
                    startActivity(myRes);
                }
                break;

        }
    }


    /**
     * Fetches the summary counts for the stored lawyer_id, using a plain string map as the request
     * parameters. Four text views are written on the UI thread only when the parsed code equals 1.
     * A failure or any other code leaves the previous texts in place.
     */
    public void getResource() {
        Map<String, String> map = new HashMap<>();
        map.put("lawyer_id", SPUtils.getLawyer_id(this));
        //执行请求
        Call<ResponseBody> call = RetrofitFactory.getRetroFactory(this).resource_num(map);
        RetrofitFactory.getRetrofit(this, call).
                handleResponse(new RetrofitFactory.ResponseListener() {
                    @Override
                    public void onSuccess(Object data) {
                        Gson gson = new Gson();
                        // The payload is cast to String, so the listener must deliver the raw JSON
                        // text. A payload of another type throws ClassCastException here.
                        final PlatformResBean resBean = gson.fromJson((String) data, PlatformResBean.class);
                        Log.i("platformres", "" + resBean);
                        if (resBean.getCode() == 1) {
                            // The view updates are posted with runOnUiThread, so they run on the
                            // main thread whichever thread delivers onSuccess.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The unit 项 is appended to the count, so a resources_num of
                                    // 12 shows as 12项. The other three values are passed to
                                    // setText as returned.
                                    tvPlatformNumber.setText(resBean.getData().getResources_num() + "项");
                                    tvPlatformHelpInfo.setText(resBean.getData().getHelp_info());
                                    tvPlatformMonthNum.setText(resBean.getData().getMonth_num());
                                    tvPlatformWeekNum.setText(resBean.getData().getWeek_num());
                                }
                            });

                        }
                    }

                    @Override
                    public void onFail(Object data) {
                    }
                });
    }

    /**
     * Sends lawyer_id as a multipart/form-data part, because newbool takes RequestBody values
     * rather than strings. Each success replaces the list adapter with one built from the parsed
     * NewBoolBean. A failure keeps whichever adapter the list already had.
     */
    public void getNewBool() {
        //自己封装的map参数不需要转换成json字符串
        Map<String, RequestBody> map = new HashMap<>();
        map.put("lawyer_id", RequestBody.create(MediaType.parse("multipart/form-data"), SPUtils.getLawyer_id(this)));
        //执行请求
        Call<ResponseBody> call = RetrofitFactory.getRetroFactory(this).newbool(map);
        RetrofitFactory.getRetrofit(this, call).
                handleResponse(new RetrofitFactory.ResponseListener() {
                    @Override
                    public void onSuccess(Object data) {
                        Log.i("platformres3", data.toString());
                        Gson gson = new Gson();
                        NewBoolBean newBoolBean = gson.fromJson((String) data, NewBoolBean.class);
                        // Unlike getResource, this callback does not check the response code
                        // before building the adapter.
                        NewBoolAdapter newBoolAdapter = new NewBoolAdapter(newBoolBean, PlatformResMainActivity.this);
                        rvPlatformView.setAdapter(newBoolAdapter);
                    }

                    @Override
                    public void onFail(Object data) {
                    }

                });
    }

    /**
     * The header of the refresh layout, cast in refresh(). The cast throws ClassCastException if
     * the layout's header is of another kind.
     */
    private ClassicsHeader mClassicsHeader;//经典刷新头
    /**
     * The drawable of the header's child view with id 3, reduced to its first layer when it is a
     * LayerDrawable.
     */
    private Drawable mDrawableProgress;//刷新动画

    /**
     * Views are bound right after super.onCreate and before refresh(). refresh reads
     * platformRefreshlayout and would throw NullPointerException on an unbound field.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        refresh();
    }

    public void refresh() {
        Random random = new Random();
        // A random offset in milliseconds below 7 days: 60*60*24*1000*7 is 604,800,000, which fits
        // in an int. The header therefore shows a last-update time from 0 up to just under 7 days
        // before now.
        int time = random.nextInt(60 * 60 * 24 * 1000 * 7);

        mClassicsHeader = (ClassicsHeader) platformRefreshlayout.getRefreshHeader();
        mClassicsHeader.setLastUpdateTime(new Date(System.currentTimeMillis() - time));
        mClassicsHeader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        // This second setTimeFormat replaces the SimpleDateFormat set just above, so the header
        // text uses DynamicTimeFormat with the 更新于 %s pattern.
        mClassicsHeader.setTimeFormat(new DynamicTimeFormat("更新于 %s"));
        // findViewById(3) returns null if the header has no such view, and getDrawable would then
        // throw NullPointerException. A view that is not an ImageView fails the cast.
        mDrawableProgress = ((ImageView) mClassicsHeader.findViewById(3)).getDrawable();
        if (mDrawableProgress instanceof LayerDrawable) {
            mDrawableProgress = ((LayerDrawable) mDrawableProgress).getDrawable(0);
        }

        // onRefresh runs initData and calls finishRefresh at once, so the refresh indicator stops
        // before either reply comes back. onLoadMore only ends the load-more state and loads
        // nothing.
        platformRefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initData();
                refreshLayout.finishRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
            }
        });
    }
}
