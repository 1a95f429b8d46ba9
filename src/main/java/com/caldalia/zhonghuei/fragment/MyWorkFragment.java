/*
 * Lists the logged-in lawyer's completed works. onCreateView sets up a vertical list and sends
 * getMyWorkList with default paging and this fragment as the callback. onSuccess turns answer 1084
 * into either the AchieveAdapter list or the empty image and caption.
 */
package com.caldalia.zhonghuei.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.adapter.AchieveAdapter;
import com.caldalia.zhonghuei.app.RequestNetManager;
import com.caldalia.zhonghuei.base.BaseRequestData;
import com.caldalia.zhonghuei.bean.MyWorkBean;
import com.caldalia.zhonghuei.bean.PageParamsBean;
import com.caldalia.zhonghuei.network.requestInner.IRequestResultCallBack;

/**
 * 我的工作: the work record's third tab (LawyerWorkerRecorderActivity), beside the phone answers and
 * the booked talks. Lists the logged-in lawyer's completed works (getMyWorkList, request 1084); with
 * none, the empty image and caption show instead.
 */
public class MyWorkFragment extends Fragment implements IRequestResultCallBack {
    private RecyclerView recyclerView;
    private ImageView imageView;
    private TextView textView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_work_achieve_all, null);
        recyclerView = (RecyclerView) view.findViewById(R.id.rl_achieve_view_all);
        imageView = (ImageView) view.findViewById(R.id.iv_zanwu_achieve_all);
        textView = (TextView) view.findViewById(R.id.iv_zanwu_achieve_all_text);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A fresh PageParamsBean carries the bean's default paging values.
        RequestNetManager.getInstance().getMyWorkList(new PageParamsBean(), this);
        return view;
    }

    @Override
    public void onSuccess(int requestCode, int statusCode, BaseRequestData<?> result) {
        // Answers to other request codes are dropped.
        if (requestCode != 1084) {
            return;
        }
        MyWorkBean bean = (MyWorkBean) result.getData();
        // Requires success code 10000, a non-null body and a non-empty complete list. For example,
        // 3 completed works show the list, and 0 works or any other code show the empty view.
        boolean hasWork = result.getCode() == 10000 && bean != null && bean.getData() != null
                && bean.getData().getComplete().size() > 0;
        // The empty image, the caption and the list are switched together so that only one state
        // shows at a time.
        imageView.setVisibility(hasWork ? View.GONE : View.VISIBLE);
        textView.setVisibility(hasWork ? View.GONE : View.VISIBLE);
        recyclerView.setVisibility(hasWork ? View.VISIBLE : View.GONE);
        if (hasWork) {
            recyclerView.setAdapter(new AchieveAdapter(bean, getActivity()));
        } else if (result.getCode() != 10000 && !TextUtils.isEmpty(result.getMsg())) {
            Toast.makeText(getContext(), result.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFinish(int resultCode, int errorCode, String errorMessage) {

    }
}
