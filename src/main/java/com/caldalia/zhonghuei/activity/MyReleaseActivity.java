/*
 * Shows the records returned for the stored lawyer id. initData posts that id to
 * releaseBusinessList through RetrofitFactory. The callback then either fills the RecyclerView
 * with a MyReleaseAdapter or shows the image-and-text empty placeholder instead. The view fields
 * are filled by ButterKnife.bind in onCreate and stay null before that call. The back header text
 * closes the screen through onViewClicked.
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
import butterknife.OnClick;

import com.google.gson.Gson;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.pan.adapter.MyReleaseAdapter;
import com.caldalia.zhonghuei.pan.bean.MyReleaseBean;
import com.caldalia.zhonghuei.retrofit.RetrofitFactory;
import com.caldalia.zhonghuei.util.SPUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class MyReleaseActivity extends BaseActivity
{

    @BindView(R.id.iv_zanwu_release)
    ImageView ivZanwuRelease;
    @BindView(R.id.iv_zanwu_release_text)
    TextView ivZanwuReleaseText;
    @BindView(R.id.rv_my_release_view)
    RecyclerView rvMyReleaseView;
    @BindView(R.id.head_tv_back)
    TextView headTvBack;
    @BindView(R.id.head_tv_title)
    TextView headTvTitle;
    /**
     * Log tag used when the request fails.
     */
    private String TAG = "devtag_ReleaseActivity";


    @Override
    public int getLayoutId()
    {
        return R.layout.activity_my_release;
    }

    @Override
    public void initLayout()
    {

    }

    @Override
    public void setListener()
    {

    }

    @Override
    public void initData()
    {


        Map<String, RequestBody> map = new HashMap<>();
        // The stored lawyer id goes under the key "id", not "lawyer_id" as on the other screens.
        // It is wrapped as a multipart/form-data RequestBody so it fits a map of parts.
        map.put("id", RequestBody.create(MediaType.parse("multipart/form-data"), SPUtils.getLawyer_id(MyReleaseActivity.this)));
        Call<ResponseBody> call = RetrofitFactory.getRetroFactory(MyReleaseActivity.this).releaseBusinessList(map);
        // handleResponse takes the listener. Its onSuccess receives the reply as an Object, which
        // this code casts to String before parsing it with Gson.
        RetrofitFactory.getRetrofit(MyReleaseActivity.this,call).handleResponse(new RetrofitFactory.ResponseListener() {
            @Override
            public void onSuccess(Object object) {
                MyReleaseBean myReleaseBean = new Gson().fromJson((String) object,MyReleaseBean.class);
                // After either branch exactly one of the placeholder pair and the RecyclerView is
                // visible. A data list of size 0, e.g. data [], shows the placeholder.
                if (myReleaseBean.getData().size() == 0)
                {
                    ivZanwuRelease.setVisibility(View.VISIBLE);
                    ivZanwuReleaseText.setVisibility(View.VISIBLE);
                    rvMyReleaseView.setVisibility(View.GONE);
                }else
                {
                    ivZanwuRelease.setVisibility(View.GONE);
                    ivZanwuReleaseText.setVisibility(View.GONE);
                    rvMyReleaseView.setVisibility(View.VISIBLE);
                    // A new vertical, non-reversed layout manager and a new adapter are set on
                    // each non-empty successful reply.
                    MyReleaseAdapter releaseOfferAdapter = new MyReleaseAdapter(myReleaseBean,MyReleaseActivity.this);
                    rvMyReleaseView.setLayoutManager(new LinearLayoutManager(MyReleaseActivity.this,LinearLayoutManager.VERTICAL,false));
                    rvMyReleaseView.setAdapter(releaseOfferAdapter);
                }


            }

            @Override
            public void onFail(Object obj) {
                Log.e(TAG, "onFail: "+obj);
                // A failed request is shown the same way as an empty list, after the failure
                // object is logged.
                ivZanwuRelease.setVisibility(View.VISIBLE);
                ivZanwuReleaseText.setVisibility(View.VISIBLE);
                rvMyReleaseView.setVisibility(View.GONE);
            }
        });

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding fills every @BindView field and wires the @OnClick method. The title is set
        // right after because headTvTitle is null until bind returns.
        ButterKnife.bind(this);
        headTvTitle.setText("我发布的");

    }

    @OnClick(R.id.head_tv_back)
    public void onViewClicked() {
       finish();
    }
}
