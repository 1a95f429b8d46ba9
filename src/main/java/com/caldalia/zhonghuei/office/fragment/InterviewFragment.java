/*
 * Lists the data records from the mtyy reply with a total-count line, or shows a placeholder image
 * and text when the list is empty or the request fails. onCreateView looks up the four views, then
 * onActivityCreated attaches a vertical layout manager and calls getdata(). The callback parses
 * the body with Gson into InterViewBean and hands it to InterViewAdapter.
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
import com.caldalia.zhonghuei.pan.adapter.InterViewAdapter;
import com.caldalia.zhonghuei.pan.bean.InterViewBean;
import com.caldalia.zhonghuei.retrofit.RetrofitFactory;
import com.caldalia.zhonghuei.util.SPUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class InterviewFragment extends Fragment {

    /**
     * textView holds the count line; it is written only on a non-empty result, so otherwise it
     * keeps its layout text.
     */
    private TextView iv_zanwu_intering_text,textView;
    private RecyclerView recyclerView;
    private ImageView imageView;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_interview, container, false);
        recyclerView = view.findViewById(R.id.rv_intering_view);
        imageView = view.findViewById(R.id.iv_zanwu_intering);
        textView = view.findViewById(R.id.tv_work_all_intering);
        iv_zanwu_intering_text = view.findViewById(R.id.iv_zanwu_intering_text);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set before getdata() so that the adapter attached in the callback can lay out its rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        getdata();

    }

    public void getdata() {

        Map<String, RequestBody> map = new HashMap<>();
        // The id is wrapped as a RequestBody part typed multipart/form-data, which fits a map of
        // RequestBody values rather than plain strings.
        map.put("lawyer_id", RequestBody.create(MediaType.parse("multipart/form-data"), SPUtils.getLawyer_id(getActivity())));
        Call<ResponseBody> call = RetrofitFactory.getRetroFactory(getActivity()).mtyy(map);
        RetrofitFactory.getRetrofit(getActivity(), call).handleResponse(new RetrofitFactory.ResponseListener() {
            @Override
            public void onSuccess(Object response) {
                Gson gson = new Gson();
                // Assumes onSuccess receives the body as a String; the cast fails for any other
                // object.
                InterViewBean interViewBean = gson.fromJson((String) response, InterViewBean.class);
                if (interViewBean.getData().size() > 0) {
                    imageView.setVisibility(View.GONE);
                    iv_zanwu_intering_text.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    // With 3 records this reads "-累计共处理3次-"; the number is the size of data, not a
                    // total sent by the server.
                    textView.setText("-累计共处理" + interViewBean.getData().size() + "次-");
                    InterViewAdapter interViewAdapter = new InterViewAdapter(interViewBean, getActivity());
                    recyclerView.setAdapter(interViewAdapter);
                } else {
                    imageView.setVisibility(View.VISIBLE);
                    iv_zanwu_intering_text.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFail(Object msg) {
                // Only failures are logged, under their own tag, before the placeholder is shown.
                Log.e("lidaosen7", "onFail: " + msg);
                imageView.setVisibility(View.VISIBLE);
                iv_zanwu_intering_text.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);

            }

        });
    }
}
