/*
 * Single-field edit screen that shows a value passed in through the launching Intent, lets the
 * user change it, and submits the new text to the server as a key/value update. The Intent extras
 * "title", "parameter" and "type" supply the header text, the initial field text and the key sent
 * in the request. The right header button validates and submits. The screen closes only when the
 * request succeeds, and a failure only logs, leaving the user's edit in place.
 */
package com.caldalia.zhonghuei.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.retrofit.RetrofitFactory;
import com.caldalia.zhonghuei.util.MyUtils;
import com.caldalia.zhonghuei.util.SPUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class ModifyInformationActivity extends BaseActivity implements View.OnClickListener {

    private String TAG = "panjg_ModifyInformationActivity";
    @BindView(R.id.head_tv_back)
    TextView headTvBack;
    @BindView(R.id.head_tv_title)
    TextView headTvTitle;
    @BindView(R.id.ed_modify_view)
    EditText edModifyView;
    /**
     * Kept in fields because onClick and the empty-value toast read them after initData has stored
     * them.
     */
    private String title;
    private String parameter;
    private String type;
    @BindView(R.id.head_tv_right)
    TextView headTvRight;

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_information;
    }

    @Override
    public void initLayout() {

    }

    @Override
    public void setListener() {
        headTvBack.setOnClickListener(this);
        headTvRight.setOnClickListener(this);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        parameter = intent.getStringExtra("parameter");
        type = intent.getStringExtra("type");
        headTvTitle.setText(title);
        edModifyView.setText(parameter);
        // The right header button is relabelled as a confirm action, and its click is what
        // triggers the submit.
        headTvRight.setText("确定");

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.head_tv_back:

                // Finishing happens only when MyUtils.isFastClick() returns true; otherwise the
                // tap is ignored.
                if (MyUtils.isFastClick()) {
                    finish();
                }

                break;
            case R.id.head_tv_right:

                if (MyUtils.isFastClick()) {
                    // Trimming first means a value of only spaces counts as empty and is rejected
                    // with the toast below.
                    String value = edModifyView.getText().toString().trim();

                    if (!value.equals("")) {
                        updateInfo(type, value);
                    } else {
                        // The toast starts with the field's title, so the user sees which field
                        // was left blank.
                        Toast.makeText(ModifyInformationActivity.this, title + "不许为空", Toast.LENGTH_SHORT).show();
                    }
                }

                break;
        }

    }

    /**
     * 修改个人资料
     */
    private void updateInfo(String key, String value) {
        Log.e(TAG, "key= " + key + "//value =" + value);

        // Every part is sent as a multipart/form-data body. The id comes from SPUtils, key is the
        // Intent's "type" extra, and value is the trimmed text.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("id", RequestBody.create(MediaType.parse("multipart/form-data"), SPUtils.getLawyer_id(this)));
        map.put("key", RequestBody.create(MediaType.parse("multipart/form-data"), key));
        map.put("value", RequestBody.create(MediaType.parse("multipart/form-data"), value));

        Call<ResponseBody> call = RetrofitFactory.getRetroFactory(ModifyInformationActivity.this).updatecard(map);

        RetrofitFactory.getRetrofit(this, call).handleResponse(new RetrofitFactory.ResponseListener() {
            @Override
            public void onSuccess(Object response) {
                Log.e(TAG, "onSuccess: " + response.toString());
                // Closing only on success returns the user to the previous screen once the change
                // is accepted.
                finish();
            }

            @Override
            public void onFail(Object msg) {
                // No message is shown to the user on failure, and the activity stays open with the
                // entered text.
                Log.e(TAG, "onFail: " + msg);
            }
        });
    }


}
