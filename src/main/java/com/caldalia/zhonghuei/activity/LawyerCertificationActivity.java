/*
 * Shows a list of clients and links to a screen for adding one. onCreate binds the views, finds
 * the RecyclerView by id and sets the header texts. initData sends the lawyer id stored in SPUtils
 * to the clientList endpoint; on success it parses a MyKeHuBean and builds a fresh adapter, and it
 * shows the placeholder when the list is empty or the call fails. onRestart calls initData again,
 * so coming back to this screen reloads the list.
 */
package com.caldalia.zhonghuei.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.pan.adapter.LawyerCertificationAdapter;
import com.caldalia.zhonghuei.pan.bean.MyKeHuBean;
import com.caldalia.zhonghuei.retrofit.RetrofitFactory;
import com.caldalia.zhonghuei.util.SPUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

//我的客户
public class LawyerCertificationActivity extends BaseActivity {


    /**
     * Not annotated, so it is filled by findViewById in onCreate rather than by the view binding,
     * and unbind leaves it set.
     */
    RecyclerView activityLawyerCertificationRvRecycle;
    @BindView(R.id.head_tv_back)
    TextView headTvBack;
    @BindView(R.id.head_tv_title)
    TextView headTvTitle;
    @BindView(R.id.head_tv_right)
    TextView headTvRight;
    /**
     * Log tag for the success and failure messages below.
     */
    private String TAG = "panjg_LawyerCertificationActivity";
    @BindView(R.id.iv_zanwu_certification)
    ImageView ivZanwuCertification;
    @BindView(R.id.iv_zanwu_certification_text)
    TextView ivZanwuCertificationText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_lawyer_certification;
    }

    @Override
    public void initLayout() {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void initData() {
        Map<String, RequestBody> params = new HashMap<>();
        // The stored lawyer id is wrapped as a multipart/form-data part and sent under the key id.
        RequestBody content = RequestBody.create(MediaType.parse("multipart/form-data"), SPUtils.getLawyer_id(LawyerCertificationActivity.this));
        params.put("id", content);
        Call<ResponseBody> call = RetrofitFactory.getRetroFactory(this).clientList(params);
        RetrofitFactory.getRetrofit(this, call).handleResponse(new RetrofitFactory.ResponseListener() {
            @Override
            public void onSuccess(Object response) {
                Log.e(TAG, "onSuccess: " + response.toString());
                Gson gson = new Gson();
                // response is cast to String and parsed as JSON into MyKeHuBean.
                MyKeHuBean myKeHuBean = gson.fromJson((String) response, MyKeHuBean.class);
                // An empty data list shows the placeholder; otherwise the list is shown with a
                // newly built adapter.
                if (myKeHuBean.getData().size() == 0) {
                    ivZanwuCertification.setVisibility(View.VISIBLE);
                    ivZanwuCertificationText.setVisibility(View.VISIBLE);
                    activityLawyerCertificationRvRecycle.setVisibility(View.GONE);
                } else {
                    ivZanwuCertification.setVisibility(View.GONE);
                    ivZanwuCertificationText.setVisibility(View.GONE);
                    activityLawyerCertificationRvRecycle.setVisibility(View.VISIBLE);
                    // Each load builds a new adapter and layout manager over the whole response,
                    // so a reload replaces the list instead of adding to it.
                    final LawyerCertificationAdapter lawyerCertificationAdapter = new LawyerCertificationAdapter(myKeHuBean, LawyerCertificationActivity.this);
                    activityLawyerCertificationRvRecycle.setLayoutManager(new LinearLayoutManager(LawyerCertificationActivity.this, LinearLayoutManager.VERTICAL, false));
                    activityLawyerCertificationRvRecycle.setAdapter(lawyerCertificationAdapter);
                    lawyerCertificationAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(Object msg) {
                Log.e(TAG, "onFail: " + msg);
                // A failed call hides the list and shows the placeholder.
                ivZanwuCertification.setVisibility(View.VISIBLE);
                ivZanwuCertificationText.setVisibility(View.VISIBLE);
                activityLawyerCertificationRvRecycle.setVisibility(View.GONE);
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        activityLawyerCertificationRvRecycle = findViewById(R.id.activity_lawyer_certification_rv_recycle);
        headTvRight.setText("添加");
        headTvTitle.setText("我的客户");
    }

    /**
     * Wired by the view binding through a debouncing click listener on the back view.
     */
    @OnClick(R.id.head_tv_back)
    public void onHeadTvBackClicked() {
        finish();
    }

    /**
     * Opens AddCustomerActivity; when the user returns, onRestart reloads the list.
     */
    @OnClick(R.id.head_tv_right)
    public void onHeadTvRightClicked() {
        Intent intent = new Intent(this, AddCustomerActivity.class);
        startActivity(intent);
    }

    /**
     * Returning to this activity, for example from AddCustomerActivity, sends the request again so
     * the shown list is current.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        initData();
    }
}
