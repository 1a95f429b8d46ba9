/*
 * Fetches the telephoneCounseling records for the stored lawyer id and shows them through
 * TelConsultationAdapter with a count line. It falls back to a placeholder image and text when the
 * list is empty or the call fails. Views are looked up in onCreateView. onActivityCreated, which
 * runs after it, sets the vertical layout manager and calls getdata(), and the Gson-parsed
 * TelConsultationBean decides which of the two states is visible.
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
import com.caldalia.zhonghuei.adapter.TelConsultationAdapter;
import com.caldalia.zhonghuei.pan.bean.TelConsultationBean;
import com.caldalia.zhonghuei.retrofit.RetrofitFactory;
import com.caldalia.zhonghuei.util.SPUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class TelConsultationFragment extends Fragment {
    /**
     * Assigned in onCreateView; the callback uses them later, so the request must start only after
     * the view is built.
     */
    private TextView iv_zanwu_teling_text, textView;
    private RecyclerView recyclerView;
    private ImageView imageView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tel_view, container, false);
        recyclerView = view.findViewById(R.id.rv_teling_view);
        imageView = view.findViewById(R.id.iv_zanwu_teling);
        textView = view.findViewById(R.id.tv_work_all_tel);
        iv_zanwu_teling_text = view.findViewById(R.id.iv_zanwu_teling_text);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        getdata();

    }

    public void getdata() {

        Map<String, RequestBody> map = new HashMap<>();
        // Sends the same RequestBody-wrapped lawyer_id as the interview screen; only the endpoint
        // differs.
        map.put("lawyer_id", RequestBody.create(MediaType.parse("multipart/form-data"), SPUtils.getLawyer_id(getActivity())));
        Call<ResponseBody> call = RetrofitFactory.getRetroFactory(getActivity()).telephoneCounseling(map);
        RetrofitFactory.getRetrofit(getActivity(), call).handleResponse(new RetrofitFactory.ResponseListener() {
            @Override
            public void onSuccess(Object response) {
                Gson gson = new Gson();
                TelConsultationBean telConsultationBean = gson.fromJson((String) response, TelConsultationBean.class);
                // Zero records shows the placeholder; one or more hides it, fills the count line
                // and attaches the adapter.
                if (telConsultationBean.getData().size() > 0) {
                    imageView.setVisibility(View.GONE);
                    iv_zanwu_teling_text.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    // For 5 records the line becomes "-累计共处理5次-"; empty replies and failures leave
                    // it unchanged.
                    textView.setText("-累计共处理" + telConsultationBean.getData().size() + "次-");
                    TelConsultationAdapter telConsultationAdapter = new TelConsultationAdapter(telConsultationBean, getActivity());
                    recyclerView.setAdapter(telConsultationAdapter);
                } else {
                    imageView.setVisibility(View.VISIBLE);
                    iv_zanwu_teling_text.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFail(Object msg) {
                // msg is logged as received, then the screen switches to the same placeholder
                // state an empty list gives.
                Log.e("lidaosen8", "onFail: " + msg);
                imageView.setVisibility(View.VISIBLE);
                iv_zanwu_teling_text.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);

            }

        });
    }
}
