/*
 * Fetches the special-research list for the stored lawyer id when the view is created and shows it
 * in a vertical RecyclerView, or shows an empty-state image and text instead. ButterKnife binds
 * the three views in onCreateView before the request starts, and onDestroyView unbinds them, which
 * sets the fields back to null. Both request callbacks check the RecyclerView for null first, so a
 * response that arrives after the view is gone changes nothing. A response with at least one item
 * shows the list; an empty list or a failure shows the empty state.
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
import com.caldalia.zhonghuei.pan.adapter.SpecialResearchAdapter;
import com.caldalia.zhonghuei.pan.bean.SpecialResearchBean;
import com.caldalia.zhonghuei.retrofit.RetrofitFactory;
import com.caldalia.zhonghuei.util.SPUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class ZYYJfragment extends Fragment {
    private String TAG = "panjg_ZYYJfragment";
    @BindView(R.id.iv_zanwu_fragment_recyclerView)
    ImageView ivZanwuFragmentRecyclerView;
    @BindView(R.id.iv_zanwu_fragment_recyclerView_text)
    TextView ivZanwuFragmentRecyclerViewText;
    @BindView(R.id.fragment_recyclerView)
    RecyclerView fragmentRecyclerView;

    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_zyyj, null);
        // Binding has to happen before initDate, because the callbacks write to the bound fields;
        // the returned Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        initDate();
        return view;
    }

    private void initDate() {
        // The lawyer id from SPUtils is wrapped as a multipart form part and sent under the key
        // "lawyerUid", the only entry in the request map.
        RequestBody lawyerUid = RequestBody.create(MediaType.parse("multipart/form-data"), SPUtils.getLawyer_id(getActivity()));
        Map<String, RequestBody> map = new HashMap<>();
        map.put("lawyerUid", lawyerUid);

        Call<ResponseBody> call = RetrofitFactory.getRetroFactory(getActivity()).specialResearch(map);
        // handleResponse passes the result to onSuccess or onFail; the listener only touches
        // views, so all state it needs comes from the bound fields.
        RetrofitFactory.getRetrofit(getActivity(), call).handleResponse(new RetrofitFactory.ResponseListener() {
            @Override
            public void onSuccess(Object response) {
                Log.e(TAG, "onSuccess: " + response.toString());
                // unbind() in ZYYJfragment_ViewBinding nulls every bound field, so a null
                // RecyclerView means the view was destroyed before the response came back.
                if (fragmentRecyclerView == null) {
                    return;
                }
                // The response is cast to String and parsed as JSON into SpecialResearchBean.
                SpecialResearchBean specialResearchBean = new Gson().fromJson((String) response, SpecialResearchBean.class);
                // Only the size of the content list picks the branch: for example, 3 items
                // installs the adapter, and 0 items shows the empty-state image and text.
                if (specialResearchBean.getData().getContent().size() > 0) {
                    ivZanwuFragmentRecyclerView.setVisibility(View.GONE);
                    ivZanwuFragmentRecyclerViewText.setVisibility(View.GONE);
                    fragmentRecyclerView.setVisibility(View.VISIBLE);
                    // A new adapter and layout manager are set on every successful response, and
                    // the whole bean is handed to the adapter.
                    SpecialResearchAdapter specialResearchAdapter = new SpecialResearchAdapter(specialResearchBean, getActivity());
                    fragmentRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                    fragmentRecyclerView.setAdapter(specialResearchAdapter);
                } else {
                    ivZanwuFragmentRecyclerView.setVisibility(View.VISIBLE);
                    ivZanwuFragmentRecyclerViewText.setVisibility(View.VISIBLE);
                    fragmentRecyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(Object tag) {
                Log.e(TAG, "onFail: " + tag);
                // Same guard as in onSuccess: after unbind the empty-state views are null too, so
                // touching them would throw.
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
        // Unbinding a second time throws IllegalStateException, because the binding clears its
        // target after the first call.
        unbinder.unbind();
    }
}
