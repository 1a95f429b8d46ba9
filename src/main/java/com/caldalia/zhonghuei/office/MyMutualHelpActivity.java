/*
 * Screen that asks the server for the current lawyer's records and shows them in a vertical list,
 * or shows a placeholder image and text when there are none or the request fails. ButterKnife
 * fills the view fields when onCreate binds them, and setListener wires the back and publish
 * buttons. initData sets the title and the layout manager before it starts the fetch. The result
 * decides whether the list or the placeholder is visible, and each non-empty result installs a new
 * adapter.
 */
package com.caldalia.zhonghuei.office;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.activity.MyReleaseActivity;
import com.caldalia.zhonghuei.adapter.MyMutualHelpAdapter;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.office.bean.MyMutualBean;
import com.caldalia.zhonghuei.retrofit.RetrofitFactory;
import com.caldalia.zhonghuei.util.MyUtils;
import com.caldalia.zhonghuei.util.SPUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MyMutualHelpActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.head_tv_back)
    TextView headTvBack;
    @BindView(R.id.head_tv_title)
    TextView headTvTitle;
    @BindView(R.id.rl_title_view)
    RelativeLayout rlTitleView;
    @BindView(R.id.rv_mutual_view)
    RecyclerView rvMutualView;
    @BindView(R.id.tv_mutual_fabu)
    TextView tvMutualFabu;
    @BindView(R.id.iv_zanwu_mutual)
    ImageView ivZanwuMutual;
    @BindView(R.id.iv_zanwu_mutual_text)
    TextView ivZanwuMutualText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_mutual_help;
    }

    @Override
    public void initLayout() {

    }

    @Override
    public void setListener() {
        headTvBack.setOnClickListener(this);
        tvMutualFabu.setOnClickListener(this);
    }

    @Override
    public void initData() {
        headTvTitle.setText("我的互助");
        // The list needs its layout manager before the fetch callback attaches an adapter.
        rvMutualView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        getdata();
    }

    @Override
    public void onClick(View v) {
        // Each action runs only when MyUtils.isFastClick returns true; any other view id is
        // ignored.
        switch (v.getId()) {
            case R.id.head_tv_back:
                if (MyUtils.isFastClick()) {
                    finish();
                }
                break;
            case R.id.tv_mutual_fabu:
                if (MyUtils.isFastClick()) {
                    Intent intent = new Intent(this, MyReleaseActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Sends lawyer_id, read through SPUtils, with the my_setbools call, and lets the response
     * listener switch the view state.
     */
    public void getdata() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("lawyer_id", SPUtils.getLawyer_id(this));
        Call<ResponseBody> call = RetrofitFactory.getRetroFactory(this).my_setbools(map);
        RetrofitFactory.getRetrofit(this, call).handleResponse(new RetrofitFactory.ResponseListener() {
            @Override
            public void onSuccess(Object response) {
                Gson gson = new Gson();
                // The response is cast to a JSON string and parsed into MyMutualBean, and the list
                // is shown only when its data has at least one item.
                MyMutualBean myMutualBean = gson.fromJson((String) response, MyMutualBean.class);
                if (myMutualBean.getData().size() > 0) {
                    ivZanwuMutual.setVisibility(View.GONE);
                    ivZanwuMutualText.setVisibility(View.GONE);
                    rvMutualView.setVisibility(View.VISIBLE);
                    MyMutualHelpAdapter adapter = new MyMutualHelpAdapter(myMutualBean, MyMutualHelpActivity.this);
                    rvMutualView.setAdapter(adapter);
                } else {
                    ivZanwuMutual.setVisibility(View.VISIBLE);
                    ivZanwuMutualText.setVisibility(View.VISIBLE);
                    rvMutualView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(Object msg) {
                ivZanwuMutual.setVisibility(View.VISIBLE);
                ivZanwuMutualText.setVisibility(View.VISIBLE);
                rvMutualView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's views, so they can be used after this
        // call.
        ButterKnife.bind(this);
    }
}
