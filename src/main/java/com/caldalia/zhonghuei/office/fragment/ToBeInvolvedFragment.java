/*
 * Requests the same applearn data as FinishedFragment but lists the end records through
 * ToBeInvolvedAdapter. It shows a placeholder image and text when end is empty or the request
 * fails. onCreateView inflates the layout and stores three views, and onActivityCreated adds a
 * vertical layout manager and starts getdata(). Only the callback decides which views are visible.
 */
package com.caldalia.zhonghuei.office.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.office.adapter.ToBeInvolvedAdapter;
import com.caldalia.zhonghuei.office.bean.ToBeInvolvedBean;
import com.caldalia.zhonghuei.retrofit.RetrofitFactory;
import com.caldalia.zhonghuei.util.SPUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ToBeInvolvedFragment extends Fragment {

    /**
     * Filled in onCreateView; the callback reads them, so they must be set before getdata() runs.
     */
    private RecyclerView recyclerView;
    private ImageView imageView;
    private TextView  iv_zanwu_involve_text;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tobe_involve_view, container, false);
        recyclerView = view.findViewById(R.id.rv_tobe_involve_view);
        imageView = view.findViewById(R.id.iv_zanwu_involve);
        iv_zanwu_involve_text = view.findViewById(R.id.iv_zanwu_involve_text);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        getdata();

    }

    public void getdata() {

        Map<String, String> map = new HashMap();
        // A plain string value, as in FinishedFragment, because applearn takes a map of strings
        // here.
        map.put("lawyer_id", SPUtils.getLawyer_id(getActivity()));
        Call<ResponseBody> call1 = RetrofitFactory.getRetroFactory(getActivity()).applearn(map);
        RetrofitFactory.getRetrofit(getActivity(), call1)
                .handleResponse(new RetrofitFactory.ResponseListener() {
                    @Override
                    public void onSuccess(Object response) {
                        Gson gson = new Gson();
                        // The String cast depends on the listener passing the raw body text.
                        ToBeInvolvedBean toBeInvolvedBean = gson.fromJson((String) response, ToBeInvolvedBean.class);

                        // Here end, not wait_ing, chooses the state: an end list of size 0 shows
                        // the placeholder even when wait_ing has records.
                        if (toBeInvolvedBean.getData().getEnd().size() > 0) {
                            imageView.setVisibility(View.GONE);
                            iv_zanwu_involve_text.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            // The adapter receives the whole bean, so both lists reach it.
                            ToBeInvolvedAdapter toBeInvolvedAdapter = new ToBeInvolvedAdapter(toBeInvolvedBean, getActivity());
                            recyclerView.setAdapter(toBeInvolvedAdapter);
                        } else {
                            imageView.setVisibility(View.VISIBLE);
                            iv_zanwu_involve_text.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFail(Object msg) {
                        // No logging on failure; the view ends in the same placeholder state as an
                        // empty end list.
                        imageView.setVisibility(View.VISIBLE);
                        iv_zanwu_involve_text.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }

                });
    }
}
