/*
 * Edit screen for the lawyer's career text: the right header button validates the text and sends
 * it through RetrofitFactory's updatecard call, closing the screen only after the server reports
 * success.
 */
package com.caldalia.zhonghuei.activity;

import android.os.Bundle;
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

public class CareerExperienceActivity extends BaseActivity {


    @BindView(R.id.head_tv_back)
    TextView headTvBack;
    @BindView(R.id.head_tv_title)
    TextView headTvTitle;
    @BindView(R.id.head_tv_right)
    TextView headTvRight;
    @BindView(R.id.ed_career_msg)
    EditText edCareerMsg;
    private String TAG = "devA_CareerExperienceActivity";


    @Override
    public int getLayoutId() {
        return R.layout.activity_career_experience;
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
        // Binds views before the header text is set, since headTvTitle and headTvRight stay null
        // until then.
        ButterKnife.bind(this);
        headTvTitle.setText("执业经历");
        headTvRight.setText("确定");
    }


    @OnClick(R.id.head_tv_back)
    public void onHeadTvBackClicked() {
        finish();
    }

    @OnClick(R.id.head_tv_right)
    public void onHeadTvRightClicked() {
        // The text is trimmed first, so input of only spaces, such as "   ", counts as empty and
        // shows a toast without sending any request.
        if (edCareerMsg.getText().toString().trim().length() == 0) {
            Toast.makeText(this, "输入内容不能为空", Toast.LENGTH_SHORT).show();
        } else {
            // Sent as three multipart parts: the record id from SPUtils, the field name
            // "work_introduction", and the trimmed text as its new value.
            Map<String, RequestBody> params = new HashMap<>();
            params.put("id", RequestBody.create(MediaType.parse("multipart/form-data"), SPUtils.getLawyer_id(this)));
            params.put("key", RequestBody.create(MediaType.parse("multipart/form-data"), "work_introduction"));
            params.put("value", RequestBody.create(MediaType.parse("multipart/form-data"), edCareerMsg.getText().toString().trim()));
            Call<ResponseBody> call = RetrofitFactory.getRetroFactory(this).updatecard(params);
            RetrofitFactory.getRetrofit(this, call).handleResponse(new RetrofitFactory.ResponseListener() {

                @Override
                public void onSuccess(Object response) {
                    // Only a successful response closes the screen.
                    Toast.makeText(CareerExperienceActivity.this, "确定成功", Toast.LENGTH_SHORT).show();
                    finish();
                }

                @Override
                public void onFail(Object msg) {
                    // On failure the message is only logged and the screen stays open with the
                    // text still in place, so the user can retry.
                    Log.e(TAG, "onFail: "+msg);
                }
            });
        }
    }
}
