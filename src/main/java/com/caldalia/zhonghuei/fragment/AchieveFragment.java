/*
 * Shows the completed entries of the current lawyer's work record as a vertical list. onCreateView
 * inflates the layout and keeps four views in fields, and onActivityCreated gives the list a
 * layout manager before it calls initData. initData sends lawyer_id, read through SPUtils, to
 * RetrofitFactory. The reply is parsed into MyWorkBean, and the size of its complete list decides
 * whether the list with a running-total caption or the empty-state image and hint is shown.
 */
package com.caldalia.zhonghuei.fragment;

import android.os.Bundle;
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

import com.google.gson.Gson;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.adapter.AchieveAdapter;
import com.caldalia.zhonghuei.bean.MyWorkBean;
import com.caldalia.zhonghuei.retrofit.RetrofitFactory;
import com.caldalia.zhonghuei.util.MyUtils;
import com.caldalia.zhonghuei.util.SPUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class AchieveFragment extends Fragment {
    private RecyclerView    recyclerView;
    private ImageView       imageView;
    /**
     * The running-total caption is set only when the complete list is non-empty, so an empty list
     * or a failure leaves whatever text it already holds.
     */
    private TextView        textView;
    private TextView        iv_zanwu_achieve_text;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            // The views are looked up once and kept in fields so that the response listener can
            // reach them later.
            View view = View.inflate(getActivity(), R.layout.layout_work_achieve, null);
            recyclerView = view.findViewById(R.id.rl_achieve_view);
            imageView = view.findViewById(R.id.iv_zanwu_achieve);
            textView = view.findViewById(R.id.tv_work_all_achieve);
            iv_zanwu_achieve_text = view.findViewById(R.id.iv_zanwu_achieve_text);
            return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //初始化RecyclerView
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        //设置RecyclerView的显示方向
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The layout manager is set before initData can attach an adapter, because a RecyclerView
        // without one lays out no rows.
        recyclerView.setLayoutManager(linearLayoutManager);

        initData();
    }

    protected void initData() {
        // A new map is built on each call and holds only lawyer_id.
        Map<String, String> map = new HashMap<>();
        map.put("lawyer_id", SPUtils.getLawyer_id(getActivity()) );
        Call<ResponseBody> clientcall = RetrofitFactory.getRetroFactory(getActivity()).myworkcall(map);//请求返回的数据处理
        // getRetrofit pairs the prepared call with the activity, and handleResponse reports the
        // outcome through the listener below.
        RetrofitFactory retrofit = RetrofitFactory.getRetrofit(getActivity(),clientcall);
        retrofit.handleResponse(new RetrofitFactory.ResponseListener() {
            @Override
            public void onSuccess(Object o) {
                Log.e(MyUtils.TAG, "onSuccess: " + o.toString() );
                // The payload comes in as Object and is cast to String before Gson parses it, so a
                // payload of any other type would throw ClassCastException.
                MyWorkBean myWorkBean = new Gson().fromJson((String) o, MyWorkBean.class);

                // For example, three complete entries hide the image and hint, show the list, and
                // set the caption to -累计共处理3次-.
                if (myWorkBean.getData().getComplete().size() > 0) {
                    imageView.setVisibility(View.GONE);
                    iv_zanwu_achieve_text.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    textView.setText("-累计共处理"+myWorkBean.getData().getComplete().size()+"次-");
                    // Each success builds a new adapter from the whole bean, and that adapter
                    // replaces any earlier one.
                    AchieveAdapter achieveAdapter = new AchieveAdapter(myWorkBean,getActivity());
                    recyclerView.setAdapter(achieveAdapter);
                } else {
                    imageView.setVisibility(View.VISIBLE);
                    iv_zanwu_achieve_text.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFail(Object o) {
                Log.e("TAG", "失败");
                // A failure shows the same empty state as an empty list but does not change the
                // caption.
                imageView.setVisibility(View.VISIBLE);
                iv_zanwu_achieve_text.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }
}
