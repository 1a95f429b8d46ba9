/*
 * Fragment that posts the current lawyer id to the usercommentlist endpoint, parses the reply into
 * MyCustomerBean and shows its content in a vertical list through MyCustomerAdapter. When there is
 * no content or the request fails, it shows an empty-state image and text instead. onCreateView
 * starts the request and binds the views, and onDestroyView unbinds them; the request is held only
 * in a local variable. Both callbacks return early while fragmentRecyclerView is null, as it is
 * after unbind.
 */
package com.caldalia.zhonghuei.pan.fragment;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.pan.adapter.MyCustomerAdapter;
import com.caldalia.zhonghuei.pan.bean.MyCustomerBean;
import com.caldalia.zhonghuei.retrofit.RetrofitFactory;
import com.caldalia.zhonghuei.util.SPUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class YHPJfragment extends Fragment {
    @BindView(R.id.iv_zanwu_fragment_recyclerView)
    ImageView ivZanwuFragmentRecyclerView;
    @BindView(R.id.iv_zanwu_fragment_recyclerView_text)
    TextView ivZanwuFragmentRecyclerViewText;
    private String TAG = "panjg_YHPJfragment";
    @BindView(R.id.fragment_recyclerView)
    RecyclerView fragmentRecyclerView;
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_zyyj, null);
        // The request starts before bind; each callback touches the view fields only after
        // confirming fragmentRecyclerView is non-null.
        initDate();
        unbinder = ButterKnife.bind(this, view);


        return view;
    }

    private void initDate() {
        Map<String, RequestBody> map = new HashMap<>();
        // One multipart part named lawyerUid, filled with the id SPUtils returns for the host
        // activity.
        map.put("lawyerUid", RequestBody.create(MediaType.parse("multipart/form-data"), SPUtils.getLawyer_id(getActivity())));
        retrofit2.Call<ResponseBody> call = RetrofitFactory.getRetroFactory(getActivity()).usercommentlist(map);
        RetrofitFactory.getRetrofit(getActivity(), call).handleResponse(new RetrofitFactory.ResponseListener() {
            @Override
            public void onSuccess(Object s) {
                // Null once the view is unbound, so a response for a destroyed view is ignored
                // here.
                if (fragmentRecyclerView == null) {
                    return;
                }
                // The cast expects the success payload to be the JSON body as a String; Gson maps
                // it onto MyCustomerBean.
                MyCustomerBean myCustomerBean = new Gson().fromJson((String) s, MyCustomerBean.class);
                // More than zero entries shows the list; zero shows the empty-state image and
                // text.
                if (myCustomerBean.getData().getContent().size() > 0) {
                    ivZanwuFragmentRecyclerView.setVisibility(View.GONE);
                    ivZanwuFragmentRecyclerViewText.setVisibility(View.GONE);
                    fragmentRecyclerView.setVisibility(View.VISIBLE);
                    MyCustomerAdapter myCustomerAdapter = new MyCustomerAdapter(myCustomerBean, getActivity());
                    // Each success attaches a new vertical layout manager and adapter, replacing
                    // any previous ones.
                    fragmentRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
                    fragmentRecyclerView.setAdapter(myCustomerAdapter);
                }else {
                    ivZanwuFragmentRecyclerView.setVisibility(View.VISIBLE);
                    ivZanwuFragmentRecyclerViewText.setVisibility(View.VISIBLE);
                    fragmentRecyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(Object s) {
                // Only failures are logged here; successful replies pass without a log line.
                Log.e(TAG, "onFail: " + s);
                if (fragmentRecyclerView == null) {
                    return;
                }
                ivZanwuFragmentRecyclerView.setVisibility(View.VISIBLE);
                ivZanwuFragmentRecyclerViewText.setVisibility(View.VISIBLE);
                fragmentRecyclerView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; a second call would throw IllegalStateException.
        unbinder.unbind();
    }
}
