/*
 * Loads the details of one help request by its business id and fills in a detail screen, or shows
 * an empty-state image and text if the load fails. onCreate sets up the status bar and binds the
 * views, then initView reads business_id and initDate posts that id with the stored lawyer id and
 * handles the reply. On success the detail views are shown and filled in, and the submit button
 * either shows a finished state or opens ProvideResourcesActivity for this business. The back
 * button finishes the activity through the @OnClick handler.
 */
package com.caldalia.zhonghuei.pan.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.activity.ProvideResourcesActivity;
import com.caldalia.zhonghuei.pan.bean.MyReleaseDetailBean;
import com.caldalia.zhonghuei.retrofit.RetrofitFactory;
import com.caldalia.zhonghuei.util.SPUtils;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class MyReleaseDetailActivity extends AppCompatActivity {
    private String TAG = "appdev_MyReleaseDetailActivity";
    @BindView(R.id.head_tv_back)
    TextView headTvBack;
    @BindView(R.id.head_tv_title)
    TextView headTvTitle;
    @BindView(R.id.myreleasedetail_cv_avatar)
    CircleImageView myreleasedetailCvAvatar;
    @BindView(R.id.myreleasedetail_tv_nameR)
    TextView myreleasedetailTvNameR;
    @BindView(R.id.myreleasedetail_tv_name)
    TextView myreleasedetailTvName;
    @BindView(R.id.myreleasedetail_tv_content)
    TextView myreleasedetailTvContent;
    @BindView(R.id.myreleasedetail_tv_money)
    TextView myreleasedetailTvMoney;
    @BindView(R.id.myreleasedetail_tv_submit)
    TextView myreleasedetailTvSubmit;
    @BindView(R.id.iv_zanwu_myreleasedetail)
    ImageView ivZanwuMyreleasedetail;
    @BindView(R.id.iv_zanwu_myreleasedetail_text)
    TextView ivZanwuMyreleasedetailText;
    /**
     * Read from the intent's business_id extra in initView; it must be set before initDate builds
     * the request.
     */
    String business_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_my_release_detail);
        // The same status-bar handling as the list screen: translucent on SDK 23 and below, and a
        // full-screen layout with a transparent bar above that.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // 透明状态栏
        if (Build.VERSION.SDK_INT > 23) {
            // 7.0才有效
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // 设置状态栏颜色
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        ButterKnife.bind(this);
        headTvTitle.setText("求助详情");
        // Order matters here: initView stores business_id, which initDate then sends as the id
        // part.
        initView();
        initDate();
    }

    private void initView() {
        business_id = getIntent().getStringExtra("business_id");
    }

    private void initDate() {
        Map<String, RequestBody> map = new HashMap<>();
        // id is this screen's business id; lawyer_id is the stored value returned by
        // SPUtils.getLawyer_id.
        map.put("id", RequestBody.create(MediaType.parse("multipart/form-data"), business_id));
        map.put("lawyer_id", RequestBody.create(MediaType.parse("multipart/form-data"), SPUtils.getLawyer_id(this)));

        Call<ResponseBody> call = RetrofitFactory.getRetroFactory(this).businessDetail(map);
        RetrofitFactory retrofit = RetrofitFactory.getRetrofit(this, call);
        retrofit.handleResponse(new RetrofitFactory.ResponseListener() {
            @Override
            public void onSuccess(Object response) {
                Log.e(TAG, "onSuccess: " + response.toString());

                // Success makes the detail views visible and hides the two empty-state views,
                // undoing what onFail sets.
                myreleasedetailCvAvatar.setVisibility(View.VISIBLE);
                myreleasedetailTvNameR.setVisibility(View.VISIBLE);
                myreleasedetailTvName.setVisibility(View.VISIBLE);
                myreleasedetailTvContent.setVisibility(View.VISIBLE);
                myreleasedetailTvMoney.setVisibility(View.VISIBLE);
                myreleasedetailTvSubmit.setVisibility(View.VISIBLE);

                ivZanwuMyreleasedetailText.setVisibility(View.GONE);
                ivZanwuMyreleasedetail.setVisibility(View.GONE);
                Gson gson = new Gson();
                // Every field below is read through getData(), so the reply must include a data
                // object.
                MyReleaseDetailBean myReleaseBean = gson.fromJson((String) response, MyReleaseDetailBean.class);
                myreleasedetailTvNameR.setText(myReleaseBean.getData().getLawyer_user());
                myreleasedetailTvName.setText(myReleaseBean.getData().getBusiness_name());
                myreleasedetailTvContent.setText(myReleaseBean.getData().getBusiness_content());
                // The price is shown with the 元 suffix appended; for example, 200 becomes 200元.
                myreleasedetailTvMoney.setText(myReleaseBean.getData().getBusiness_price() + "元");
                Glide.with(MyReleaseDetailActivity.this).load(myReleaseBean.getData().getAvatar()).error(R.mipmap.touxiang).into(myreleasedetailCvAvatar);
                // This logs getBusiness_status, while the branch below decides based on getStatus.
                Log.e(TAG, "onSuccess: " + myReleaseBean.getData().getBusiness_status());
                // Status 3 turns the button into a grey 已提供资源 label on the release_btn background
                // and attaches no click listener; any other status makes the button open
                // ProvideResourcesActivity.
                if (myReleaseBean.getData().getStatus() == 3) {
                    myreleasedetailTvSubmit.setBackgroundResource(R.drawable.release_btn);
                    myreleasedetailTvSubmit.setTextColor(Color.parseColor("#666666"));
                    myreleasedetailTvSubmit.setText("已提供资源");
                } else {
                    myreleasedetailTvSubmit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(MyReleaseDetailActivity.this, ProvideResourcesActivity.class);
                            // Passes the business id from the reply, not the intent extra, under
                            // the same business_id key.
                            intent.putExtra("business_id", myReleaseBean.getData().getBusiness_id());
                            startActivity(intent);
                        }
                    });
                }
            }

            @Override
            public void onFail(Object msg) {
                Log.e(TAG, "onFail: " + msg);

                // Failure hides all the detail views, including the submit button, and shows the
                // empty-state image and text instead.
                myreleasedetailCvAvatar.setVisibility(View.GONE);
                myreleasedetailTvNameR.setVisibility(View.GONE);
                myreleasedetailTvName.setVisibility(View.GONE);
                myreleasedetailTvContent.setVisibility(View.GONE);
                myreleasedetailTvMoney.setVisibility(View.GONE);
                myreleasedetailTvSubmit.setVisibility(View.GONE);

                ivZanwuMyreleasedetailText.setVisibility(View.VISIBLE);
                ivZanwuMyreleasedetail.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * ButterKnife wires this method to head_tv_back at bind time; the switch has only that one
     * case.
     */
    @OnClick(R.id.head_tv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_tv_back:
                finish();
                break;
        }
    }
}
