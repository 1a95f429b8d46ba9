/*
 * Shows the wait_ing records from the applearn reply in a vertical list, or a placeholder image
 * and text when there are none or the request fails. onCreateView inflates the layout and looks up
 * three views. Once the activity is created, the list gets its layout manager and getdata() starts
 * the request. Its callback switches visibility and attaches a FinishAdapter built from the whole
 * parsed bean.
 */
package com.caldalia.zhonghuei.office.fragment;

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
import com.caldalia.zhonghuei.office.adapter.FinishAdapter;
import com.caldalia.zhonghuei.office.bean.ToBeInvolvedBean;
import com.caldalia.zhonghuei.retrofit.RetrofitFactory;
import com.caldalia.zhonghuei.util.SPUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class FinishedFragment extends Fragment {

    /**
     * Set in onCreateView and used by the callback, so getdata() must not run before the view
     * exists.
     */
    private RecyclerView recyclerView;
    private ImageView imageView;
    private TextView iv_zanwu_finish_text;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.finish_view, container, false);
        recyclerView = view.findViewById(R.id.rv_finish_view);
        imageView = view.findViewById(R.id.iv_zanwu_finish);
        iv_zanwu_finish_text = view.findViewById(R.id.iv_zanwu_finish_text);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A RecyclerView lays out no rows until it has a layout manager, so this is set before the
        // adapter arrives.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        getdata();

    }

    public void getdata() {
        Map<String, String> map = new HashMap();
        // The id from SPUtils is sent as a plain string value, unlike the RequestBody parts the
        // interview and phone screens send.
        map.put("lawyer_id", SPUtils.getLawyer_id(getActivity()));
        Call<ResponseBody> call1 = RetrofitFactory.getRetroFactory(getActivity()).applearn(map);
        RetrofitFactory.getRetrofit(getActivity(), call1)
                .handleResponse(new RetrofitFactory.ResponseListener() {
                    @Override
                    public void onSuccess(Object response) {
                        Gson gson = new Gson();
                        // The cast relies on the listener delivering the body as a String; any
                        // other type throws ClassCastException here.
                        ToBeInvolvedBean toBeInvolvedBean = gson.fromJson((String) response, ToBeInvolvedBean.class);
                        Log.e("liqiwen2", "onSuccess: "+toBeInvolvedBean.getData().getWait_ing().size()+",內容："+ response.toString());
                        // Only wait_ing decides the state: with 0 records the else branch shows
                        // the placeholder, and with 2 records the list is shown.
                        if (toBeInvolvedBean.getData().getWait_ing().size() > 0) {
                            imageView.setVisibility(View.GONE);
                            iv_zanwu_finish_text.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            FinishAdapter finishAdapter = new FinishAdapter(toBeInvolvedBean, getActivity());
                            // The end list's first name is logged only when that list is
                            // non-empty, so get(0) never runs on an empty list.
                            if (toBeInvolvedBean.getData().getEnd().size() > 0) {
                                Log.d("lidaosen6", toBeInvolvedBean.getData().getEnd().get(0).getLearn_name());
                            }
                            recyclerView.setAdapter(finishAdapter);
                        } else {
                            imageView.setVisibility(View.VISIBLE);
                            iv_zanwu_finish_text.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFail(Object msg) {
                        // Failure shows the same placeholder as an empty result, so the two look
                        // identical on screen, and msg is not logged.
                        imageView.setVisibility(View.VISIBLE);
                        iv_zanwu_finish_text.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }

                });
    }
}
