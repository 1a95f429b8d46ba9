/*
 * Lists the completed entries from the same work-record request, with no count caption.
 * onCreateView keeps the list, the empty-state image and the empty-state text in fields.
 * onActivityCreated sets a vertical layout manager and then calls initData once. initData posts
 * lawyer_id through RetrofitFactory and parses the reply into MyWorkBean. The list is shown when
 * the complete list has entries, and the image and text are shown otherwise.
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

public class AllAchieveFragment extends Fragment {
    private RecyclerView    recyclerView;
    private ImageView       imageView;
    private TextView        textView;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            View view = View.inflate(getActivity(), R.layout.layout_work_achieve_all, null);
            recyclerView = (RecyclerView)view.findViewById(R.id.rl_achieve_view_all);
            imageView = (ImageView)view.findViewById(R.id.iv_zanwu_achieve_all);
            // In this layout textView is the empty-state hint, not a caption, so it is hidden
            // together with the image whenever rows are shown.
            textView = (TextView)view.findViewById(R.id.iv_zanwu_achieve_all_text);
            return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //初始化RecyclerView
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        //设置RecyclerView的显示方向
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The layout manager must be set before the adapter that initData attaches.
        recyclerView.setLayoutManager(linearLayoutManager);
        initData();
    }

    protected void initData() {
        Map<String, String> map = new HashMap<>();
        // The only request parameter is lawyer_id, as read by SPUtils.
        map.put("lawyer_id", SPUtils.getLawyer_id(getActivity()) );
        Call<ResponseBody> clientcall = RetrofitFactory.getRetroFactory(getActivity()).myworkcall(map);//请求返回的数据处理
        RetrofitFactory retrofit = RetrofitFactory.getRetrofit(getActivity(),clientcall);
        retrofit.handleResponse(new RetrofitFactory.ResponseListener() {
            @Override
            public void onSuccess(Object o) {
                Log.e(MyUtils.TAG, "onSuccess: " + o.toString() );
                // The listener receives the raw body as Object, and it must be a String for the
                // cast and the Gson parse to succeed.
                MyWorkBean myWorkBean = new Gson().fromJson((String) o, MyWorkBean.class);


                // For example, if complete holds two entries, the image and hint become GONE and
                // the list becomes VISIBLE. If it holds zero entries, the reverse happens.
                if (myWorkBean.getData().getComplete().size() > 0) {
                    imageView.setVisibility(View.GONE);
                    textView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    // Each successful response builds a fresh adapter from the whole bean,
                    // replacing the previous one.
                    AchieveAdapter achieveAdapter = new AchieveAdapter(myWorkBean, getActivity());
                    recyclerView.setAdapter(achieveAdapter);
                } else {
                    imageView.setVisibility(View.VISIBLE);
                    textView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFail(Object o) {
                Log.e("TAG", "失败");
                // A failed request shows the empty state, exactly as an empty complete list does.
                imageView.setVisibility(View.VISIBLE);
                textView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }
}
