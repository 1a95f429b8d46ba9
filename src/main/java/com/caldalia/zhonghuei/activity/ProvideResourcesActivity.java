/*
 * Screen where the signed-in user submits a phone number and text for a business entry whose id
 * arrives in the launching intent. onCreate binds the views, sets the header labels and reads that
 * id. Tapping the right header label validates the phone, builds a multipart map and hands the
 * call to RetrofitFactory. On success it toasts and closes; on failure it only logs, leaving the
 * form open for another try.
 */
package com.caldalia.zhonghuei.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.retrofit.RetrofitFactory;
import com.caldalia.zhonghuei.util.SPUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

//提供资源
public class ProvideResourcesActivity extends BaseActivity {

    private String TAG = "panjg_ProvideResourcesActivity";
    @BindView(R.id.head_tv_back)
    TextView headTvBack;
    @BindView(R.id.head_tv_title)
    TextView headTvTitle;
    @BindView(R.id.head_tv_right)
    TextView headTvRight;
    @BindView(R.id.provideresources_tv_mobile)
    EditText provideresourcesTvMobile;
    @BindView(R.id.provideresources_tv_content)
    EditText provideresourcesTvContent;
    @BindView(R.id.tv_provide_view)
    TextView tvProvideView;
    /**
     * Read once in onCreate from the "business_id" extra, it stays null if the launching intent
     * did not carry it, and it is sent as the businessId part.
     */
    String business_id;

    @Override
    public int getLayoutId() {
        return R.layout.activity_provide_resources;
    }

    @Override
    public void initLayout() {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the setText calls below, since the header fields are only filled in by
        // binding.
        ButterKnife.bind(this);
        headTvTitle.setText("提供资源");
        headTvRight.setText("确定");
        business_id = getIntent().getStringExtra("business_id");

    }

    @OnClick(R.id.head_tv_back)
    public void onHeadTvBackClicked() {
        finish();
    }

    @OnClick(R.id.head_tv_right)
    public void onHeadTvRightClicked() {

        // Both clauses test the same trimmed text, so the branch fires for empty or
        // whitespace-only input such as "   ".
        if (TextUtils.isEmpty(provideresourcesTvMobile.getText().toString().trim()) || provideresourcesTvMobile.getText().toString().trim().length() == 0) {
            Toast.makeText(this, "手机号不可为空", Toast.LENGTH_SHORT).show();
            return;
        }

        //判断手机号是否正确
        if (!(TextUtils.isEmpty(provideresourcesTvMobile.getText().toString().trim()) && provideresourcesTvMobile.getText().toString().trim().length() == 0) && !isMobileNO(provideresourcesTvMobile.getText().toString().trim())) {
            Toast.makeText(this, "手机号格式不正确", Toast.LENGTH_SHORT).show();
            return;
        }

        // Every part is sent as multipart/form-data. The phone goes trimmed, and the content may
        // be empty.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("id", RequestBody.create(MediaType.parse("multipart/form-data"), SPUtils.getLawyer_id(this)));
        map.put("releaseContent", RequestBody.create(MediaType.parse("multipart/form-data"), provideresourcesTvContent.getText().toString()));
        map.put("releasePhone", RequestBody.create(MediaType.parse("multipart/form-data"), provideresourcesTvMobile.getText().toString().trim()));
        map.put("businessId", RequestBody.create(MediaType.parse("multipart/form-data"), business_id));


        Call<ResponseBody> call = RetrofitFactory.getRetroFactory(this).provideResources(map);
        RetrofitFactory retrofit = RetrofitFactory.getRetrofit(this, call);
        retrofit.handleResponse(new RetrofitFactory.ResponseListener() {
            @Override
            public void onSuccess(Object response) {
                Log.e(TAG, "onSuccess: " + response.toString());
                Toast.makeText(ProvideResourcesActivity.this, "提供资源完成", Toast.LENGTH_SHORT).show();
                // Closing happens only on success, so a failed submit keeps the typed values.
                finish();
            }

            @Override
            public void onFail(Object msg) {
                Log.e(TAG, "onFail: " + msg);
            }
        });
    }

    //校验手机号格式
    public static boolean isMobileNO(String mobileNums) {
        String telRegex = "^((13[0-9])|(14[5,7,9])|(15[0-35-9])|(18[0-9])|(17[0,1,3,5,6,7,8]))\\d{8}$";
        if (TextUtils.isEmpty(mobileNums))
            return false;
        else
            return mobileNums.matches(telRegex);
    }
}
