/*
 * Lists the current lawyer's application records fetched from the server. initData gives the
 * RecyclerView a vertical layout manager and then calls getRecordData, which posts the stored
 * lawyer id. Through RetrofitFactory's response listener it then either fills the list with an
 * ApplicationRecordAdapter or hides the list behind the empty-state image and text. A failed
 * request shows the same empty state as a reply with no records, and the back view closes the
 * screen.
 */
package com.caldalia.zhonghuei.activity;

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
import com.caldalia.zhonghuei.adapter.ApplicationRecordAdapter;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.bean.RecordBean;
import com.caldalia.zhonghuei.retrofit.RetrofitFactory;
import com.caldalia.zhonghuei.util.MyUtils;
import com.caldalia.zhonghuei.util.SPUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class ApplicationRecordActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_application_finish)
    TextView ivApplicationFinish;
    @BindView(R.id.rv_application_view)
    RecyclerView rvApplicationView;
    @BindView(R.id.iv_zanwu_application)
    ImageView ivZanwuApplication;
    @BindView(R.id.iv_zanwu_application_text)
    TextView ivZanwuApplicationText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_application_record;
    }

    @Override
    public void initLayout() {

    }

    @Override
    public void setListener() {
        ivApplicationFinish.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The layout manager is set before the request, so the success callback only has to attach
        // an adapter.
        rvApplicationView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        getRecordData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_application_finish:
                // finish runs only when MyUtils.isFastClick() returns true; any other click on the
                // back view is ignored.
                if (MyUtils.isFastClick()) {
                    finish();
                }
                break;
        }
    }

    /**
     * Sends lawyer_id, read from SPUtils, as a multipart form-data part; the outcome arrives in
     * one of the two listener methods below, never as a return value.
     */
    public void getRecordData() {
        Map<String, RequestBody> map = new HashMap<String, RequestBody>();
        RequestBody loaryer_id = RequestBody.create(MediaType.parse("multipart/form-data"), SPUtils.getLawyer_id(this));
        map.put("lawyer_id", loaryer_id);
        Call<ResponseBody> boolinfo = RetrofitFactory.getRetroFactory(this).boolinfo(map);
        // getRetrofit takes the boolinfo call together with this activity, and handleResponse
        // reports the outcome to the listener.
        RetrofitFactory retrofit = RetrofitFactory.getRetrofit(this, boolinfo);
        retrofit.handleResponse(new RetrofitFactory.ResponseListener() {
            @Override
            public void onSuccess(Object response) {
                Log.i("daosen1", response.toString());
                Gson gson = new Gson();
                // The reply is cast to String and parsed only when it is not the no-records text.
                RecordBean recordBean = response.toString().equals("暂无申请记录") ? null : gson.fromJson((String) response, RecordBean.class);
                Log.i("daosen111", (recordBean == null || recordBean.getData() == null ? 0 : recordBean.getData().size()) + "");
                // A reply equal to "暂无申请记录", or one without a data list, shows the empty state.
                // Any other reply builds the adapter from recordBean.
                if (recordBean != null && recordBean.getData() != null) {
                    ivZanwuApplication.setVisibility(View.GONE);
                    ivZanwuApplicationText.setVisibility(View.GONE);
                    rvApplicationView.setVisibility(View.VISIBLE);
                    // Each successful reply builds a new adapter from the parsed bean, replacing
                    // any adapter set earlier.
                    ApplicationRecordAdapter applicationRecordAdapter = new ApplicationRecordAdapter(recordBean,ApplicationRecordActivity.this);
                    rvApplicationView.setAdapter(applicationRecordAdapter);
                } else {
                    ivZanwuApplication.setVisibility(View.VISIBLE);
                    ivZanwuApplicationText.setVisibility(View.VISIBLE);
                    rvApplicationView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(Object msg) {
                // Failure is treated like an empty reply: the list is hidden and both empty-state
                // views are shown.
                Log.i("daosen11", msg.toString());
                ivZanwuApplication.setVisibility(View.VISIBLE);
                ivZanwuApplicationText.setVisibility(View.VISIBLE);
                rvApplicationView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding looks the ids up in the activity's window, so the layout must already be set by
        // the time super.onCreate returns.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


}
