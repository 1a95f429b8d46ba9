/*
 * Lists the current lawyer's shening entries inside a pull-to-refresh layout. onCreateView binds
 * the refresh layout through ButterKnife and finds the list and the empty-state views.
 * onActivityCreated sets a vertical layout manager, runs refresh to set up the header and the pull
 * listener, and then calls initData. initData requests the work record by lawyer_id, parses it
 * into MyWorkBean, and shows either the list or the empty state. initData also runs on every
 * onResume and on every pull, so the first display issues two requests, one from onActivityCreated
 * and one from the onResume that follows it.
 */
package com.caldalia.zhonghuei.fragment;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.adapter.AuditAdapter;
import com.caldalia.zhonghuei.bean.MyWorkBean;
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

import okhttp3.ResponseBody;

import retrofit2.Call;

public class AuditFragment extends Fragment {
    private RecyclerView    recyclerView;
    private ImageView       imageView;
    private TextView        textView;
    /**
     * This field is filled by ButterKnife.bind in onCreateView and cleared again by
     * unbinder.unbind in onDestroyView.
     */
    @BindView(R.id.audit_refreshlayout)
    SmartRefreshLayout auditRefreshlayout;

    Unbinder  unbinder;
    /**
     * The header's progress drawable, with only its first layer kept when the drawable is a
     * LayerDrawable.
     */
    private Drawable mDrawableProgress;
    private ClassicsHeader mClassicsHeader;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            View view = View.inflate(getActivity(), R.layout.layout_work_audit, null);
            // The Unbinder is kept so that onDestroyView can release the bound refresh layout.
            unbinder = ButterKnife.bind(this,view);
            recyclerView = (RecyclerView)view.findViewById(R.id.rl_audit_view);
            imageView = (ImageView)view.findViewById(R.id.iv_zanwu_audit);
            textView = (TextView)view.findViewById(R.id.iv_zanwu_audit_text);
            return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //初始化RecyclerView
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        // refresh must run after onCreateView, because it reads the header from the bound
        // auditRefreshlayout.
        refresh();
        initData();
    }

    public void refresh(){
        //使用经典偏历史时间，即下拉过程中和释放后显示上次刷新成功的时间
        Random random = new Random();
        // Seven days in milliseconds is 1000*60*60*24*7 = 604,800,000, which fits in an int.
        // nextInt then picks an offset in [0, 604,800,000).
        int delta = 1000 * 60 * 60 * 24 * 7;
        delta = random.nextInt(delta);
        mClassicsHeader = (ClassicsHeader) auditRefreshlayout.getRefreshHeader();
        // The shown last update time is therefore the current time minus a random amount of up to
        // seven days.
        mClassicsHeader.setLastUpdateTime(new Date(System.currentTimeMillis() - (delta)));
        mClassicsHeader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        //替换文字
        mClassicsHeader.setTimeFormat(new DynamicTimeFormat("更新于 %s"));
        // 3 是头部进度图片的 id
        mDrawableProgress = ((ImageView) mClassicsHeader.findViewById(3)).getDrawable();
        if (mDrawableProgress instanceof LayerDrawable) {
            // Only layer 0 of a layered drawable is kept. Any other drawable is kept as it is.
            mDrawableProgress =  ((LayerDrawable) mDrawableProgress).getDrawable(0);
        }
        auditRefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refresh) {
                // Load-more is ended at once, so pulling up never fetches further pages.
                refresh.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refresh) {
                initData();
                // finishRefresh is called as soon as initData returns, without waiting for
                // onSuccess or onFail.
                refresh.finishRefresh();
            }
        });

    }
    protected void initData() {

        Map<String, String> map = new HashMap<>();
        map.put("lawyer_id", SPUtils.getLawyer_id(getActivity()) );

        Call<ResponseBody> clientcall = RetrofitFactory.getRetroFactory(getActivity()).myworkcall(map);//请求返回的数据处理
        RetrofitFactory retrofit = RetrofitFactory.getRetrofit(getActivity(),clientcall);
        retrofit.handleResponse(new RetrofitFactory.ResponseListener() {
            @Override
            public void onSuccess(Object o) {
                MyWorkBean myWorkBean = new Gson().fromJson((String) o, MyWorkBean.class);
                // This log line dereferences the parsed data before the view check below.
                Log.e("liqiwen", "onSuccess: "+myWorkBean.getData().getShening().size());


                // Once onDestroyView has unbound the views, auditRefreshlayout is null, so a late
                // response returns here without touching any view.
                if (auditRefreshlayout == null) {
                    return;
                }
                // With a non-empty shening list, both the list and the refresh layout become
                // visible. With an empty list, both are hidden and only the image and hint remain.
                if (myWorkBean.getData().getShening().size()>0) {
                    imageView.setVisibility(View.GONE);
                    textView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    auditRefreshlayout.setVisibility(View.VISIBLE);

                    AuditAdapter auditAdapter = new AuditAdapter(myWorkBean,getActivity());
                    recyclerView.setAdapter(auditAdapter);
                }else {
                    imageView.setVisibility(View.VISIBLE);
                    textView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    // The refresh layout is hidden along with the list, so no pull gesture is
                    // available while the empty state is shown.
                    auditRefreshlayout.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFail(Object o) {
                Log.e("TAG", "失败");
                imageView.setVisibility(View.VISIBLE);
                textView.setVisibility(View.VISIBLE);
                // A failure does not change the visibility of the refresh layout.
                recyclerView.setVisibility(View.GONE);
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        // The request is repeated on every resume, so data changed on another screen is reloaded
        // when this fragment returns.
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind, auditRefreshlayout is null, which the check in onSuccess relies on.
        unbinder.unbind();

    }
}
