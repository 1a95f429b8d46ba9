/*
 * Lists the current lawyer's in-progress (ing) entries inside a pull-to-refresh layout.
 * onCreateView binds the refresh layout with ButterKnife and finds the list and the empty-state
 * views. onActivityCreated sets a vertical layout manager, calls refresh to set up the header and
 * the pull listener, and then calls initData. initData fetches the work record by lawyer_id,
 * parses it into MyWorkBean, and chooses between the list and the empty state. It is called again
 * on each onResume and on each pull, so opening the fragment sends two requests in a row.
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
import com.caldalia.zhonghuei.adapter.ProcessAdapter;
import com.caldalia.zhonghuei.bean.MyWorkBean;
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

public class ProcessFragment extends Fragment {
    private RecyclerView    recyclerView;
    private ImageView       imageView;
    private TextView        textView;
    private ClassicsHeader mClassicsHeader;
    /**
     * Keeps the header's progress image drawable, or its first layer when that drawable is a
     * LayerDrawable.
     */
    private Drawable mDrawableProgress;
    @BindView(R.id.process_refreshlayout)
    SmartRefreshLayout processRefreshlayout;
    /**
     * Stored so that onDestroyView can release the ButterKnife bindings.
     */
    Unbinder    unbinder;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            View view = View.inflate(getActivity(), R.layout.layout_work_process, null);
            // Binding has to happen here, before refresh reads processRefreshlayout in
            // onActivityCreated.
            unbinder = ButterKnife.bind(this,view);
            recyclerView = (RecyclerView)view.findViewById(R.id.work_process_view);
            imageView = (ImageView)view.findViewById(R.id.iv_zanwu_process);
            textView = (TextView)view.findViewById(R.id.iv_zanwu_process_text);
            return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //初始化RecyclerView
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        //设置RecyclerView的显示方向
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        // Calling refresh before initData means the pull listener exists by the time the first
        // response arrives.
        refresh();
        initData();
    }

    public void refresh(){
        //使用经典偏历史时间，即下拉过程中和释放后显示上次刷新成功的时间
        Random random = new Random();
        // 1000*60*60*24*7 = 604,800,000 ms, which is one week and below the int limit. nextInt
        // returns a value from 0 up to one less than that.
        int delta = 1000 * 60 * 60 * 24 * 7;
        delta = random.nextInt(delta);
        mClassicsHeader = (ClassicsHeader) processRefreshlayout.getRefreshHeader();
        // The header is seeded with a last update time drawn at random from the past seven days.
        mClassicsHeader.setLastUpdateTime(new Date(System.currentTimeMillis() - (delta)));
        mClassicsHeader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        //替换文字
        mClassicsHeader.setTimeFormat(new DynamicTimeFormat("更新于 %s"));
        // 3 是头部进度图片的 id
        mDrawableProgress = ((ImageView) mClassicsHeader.findViewById(3)).getDrawable();
        if (mDrawableProgress instanceof LayerDrawable) {
            // Only the drawable in layer 0 is kept from a layered drawable.
            mDrawableProgress =  ((LayerDrawable) mDrawableProgress).getDrawable(0);
        }
        processRefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refresh) {
                // Load-more finishes immediately, so no further pages are requested.
                refresh.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refresh) {
                initData();
                // The refresh animation ends right after initData returns, independent of when the
                // listener fires.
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
                // The raw body is logged before the view check, so it is logged even when the
                // views are gone.
                Log.e(MyUtils.TAG, "onSuccess: " + o.toString() );
                // Once onDestroyView has unbound the views, processRefreshlayout is null, and a
                // late reply is dropped before any parsing or view access.
                if (processRefreshlayout == null) {
                    return;
                }
                MyWorkBean myWorkBean = new Gson().fromJson((String) o, MyWorkBean.class);

                // For example, four ing entries show the list and the refresh layout and hide the
                // hint. Zero entries hide both and show the image and text.
                if (myWorkBean.getData().getIng().size() > 0) {
                    imageView.setVisibility(View.GONE);
                    textView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    processRefreshlayout.setVisibility(View.VISIBLE);
                    // Each success builds a fresh ProcessAdapter from the whole bean, replacing
                    // any earlier adapter.
                    ProcessAdapter processAdapter = new ProcessAdapter(myWorkBean, getActivity());
                    recyclerView.setAdapter(processAdapter);

                } else {
                    imageView.setVisibility(View.VISIBLE);
                    textView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    // Hiding the refresh layout also removes the pull gesture while the list is
                    // empty.
                    processRefreshlayout.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFail(Object o) {
                Log.e("TAG", "失败");
                imageView.setVisibility(View.VISIBLE);
                textView.setVisibility(View.VISIBLE);
                // On failure, the refresh layout keeps its current visibility.
                recyclerView.setVisibility(View.GONE);
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads the data, which adds a second request right after the one from
        // onActivityCreated.
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears processRefreshlayout, and the early return in onSuccess depends on
        // that.
        unbinder.unbind();

    }
}
