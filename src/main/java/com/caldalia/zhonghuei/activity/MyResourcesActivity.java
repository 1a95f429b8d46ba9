/*
 * Lists the current lawyer's resources. initData titles the header, gives the RecyclerView a
 * vertical LinearLayoutManager and calls getMyBool. getMyBool posts the stored lawyer id to
 * mysetbool and parses a successful reply into MyResBean, then either attaches a
 * MyResourcesAdapter or shows the empty placeholder pair. Clicks on the finish text and the record
 * text both go through onClick, each gated by MyUtils.isFastClick. The record text opens
 * ApplicationRecordActivity.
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

import com.google.gson.Gson;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.adapter.MyResourcesAdapter;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.bean.MyResBean;
import com.caldalia.zhonghuei.retrofit.RetrofitFactory;
import com.caldalia.zhonghuei.util.MyUtils;
import com.caldalia.zhonghuei.util.SPUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class MyResourcesActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_my_res_view)
    TextView tvMyResView;
    @BindView(R.id.iv_resources_finish)
    TextView ivResourcesFinish;
    @BindView(R.id.tv_resources_record)
    TextView tvResourcesRecord;
    @BindView(R.id.rv_resources_view)
    RecyclerView rvResourcesView;
    @BindView(R.id.iv_zanwu_resources)
    ImageView ivZanwuResources;
    @BindView(R.id.iv_zanwu_resources_text)
    TextView ivZanwuResourcesText;
    @Override
    public int getLayoutId() {
        return R.layout.activity_my_resources;
    }

    @Override
    public void initLayout() {

    }

    @Override
    public void setListener() {
        // Both listeners use bound view fields, which stay null until ButterKnife.bind has run.
        ivResourcesFinish.setOnClickListener(this);
        tvResourcesRecord.setOnClickListener(this);
    }

    @Override
    public void initData() {
        tvMyResView.setText("我的资源");
        rvResourcesView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        getMyBool();
    }


    /**
     * Requests the resource list for the stored lawyer id and sets visibility from the reply. It
     * sets no layout manager itself, so the setup in initData has to come first.
     */
    public void getMyBool() {

        Map<String, RequestBody> map = new HashMap<>();
        // The id is sent under "lawyer_id" as a multipart/form-data part.
        map.put("lawyer_id", RequestBody.create(MediaType.parse("multipart/form-data"), SPUtils.getLawyer_id(MyResourcesActivity.this)));
        Call<ResponseBody> call = RetrofitFactory.getRetroFactory(MyResourcesActivity.this).mysetbool(map);
        RetrofitFactory.getRetrofit(MyResourcesActivity.this, call).handleResponse(new RetrofitFactory.ResponseListener() {
            @Override
            public void onSuccess(Object response) {
                // result is only logged; the parse below casts the same object to String.
                String result = response.toString();
                Log.i("devtrace",result);
                Gson mGson = new Gson();
                MyResBean myResBean = mGson.fromJson((String) response, MyResBean.class);
                // A non-empty data list shows the RecyclerView with a new adapter and hides both
                // placeholders. Size 0 does the reverse.
                if (myResBean.getData().size()>0){
                    ivZanwuResources.setVisibility(View.GONE);
                    ivZanwuResourcesText.setVisibility(View.GONE);
                    rvResourcesView.setVisibility(View.VISIBLE);
                    MyResourcesAdapter myResourcesAdapter = new MyResourcesAdapter(myResBean, MyResourcesActivity.this);
                    rvResourcesView.setAdapter(myResourcesAdapter);
                }else{
                    ivZanwuResources.setVisibility(View.VISIBLE);
                    ivZanwuResourcesText.setVisibility(View.VISIBLE);
                    rvResourcesView.setVisibility(View.GONE);

                }
            }

            @Override
            public void onFail(Object msg) {
                // On failure the list view is made visible and the placeholders hidden. Whatever
                // adapter it already had, if any, stays on screen.
                ivZanwuResources.setVisibility(View.GONE);
                ivZanwuResourcesText.setVisibility(View.GONE);
                rvResourcesView.setVisibility(View.VISIBLE);
            }
        });

    }





    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_resources_finish:
                // The screen closes only when isFastClick returns true.
                if (MyUtils.isFastClick()) {
                    finish();
                }

                break;
            case R.id.tv_resources_record:
                if (MyUtils.isFastClick()) {
                    // Opens ApplicationRecordActivity on top of this screen, with no extras.
                    Intent recordIntent = new Intent(this, ApplicationRecordActivity.class);
                    startActivity(recordIntent);
                }

                break;
        }
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields once super.onCreate has returned.
        ButterKnife.bind(this);

    }
}
