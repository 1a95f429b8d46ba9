/*
 * Screen for publishing a business cooperation entry with a title, an amount and a description.
 * onCreate binds views, sets the header labels and attaches a watcher that shows the live
 * character count of the description. Tapping the right header label rejects any blank field, then
 * sends the three trimmed values with the stored user id as multipart parts. It closes on success;
 * on failure it toasts the server's message and stays open.
 */
package com.caldalia.zhonghuei.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
import android.widget.LinearLayout;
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

public class ReleaseActivity extends BaseActivity {

    private String TAG = "panjg_ReleaseActivity";
    @BindView(R.id.tv_release_msg_text2)
    TextView tvReleaseMsgText2;
    @BindView(R.id.head_tv_back)
    TextView headTvBack;
    @BindView(R.id.head_tv_title)
    TextView headTvTitle;
    @BindView(R.id.head_tv_right)
    TextView headTvRight;
    @BindView(R.id.release_et_name)
    EditText releaseEtName;
    @BindView(R.id.release_et_content)
    EditText releaseEtContent;
    @BindView(R.id.ll_release_integral)
    LinearLayout llReleaseIntegral;
    @BindView(R.id.release_tv_content)
    EditText releaseTvContent;
    /**
     * Shows the current length of releaseTvContent, updated by the watcher set in onCreate.
     */
    @BindView(R.id.tv_release_msg_text)
    TextView tvReleaseMsgText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_release;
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
        ButterKnife.bind(this);
        headTvRight.setText("发布");
        headTvTitle.setText("发布业务合作");

        //设置动态输入的字数
        TextWatcher mTextWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                tvReleaseMsgText.setText("" + releaseTvContent.getText().toString().length());
            }
        };
        // Until the first edit the counter shows whatever the layout sets, since nothing writes it
        // earlier.
        releaseTvContent.addTextChangedListener(mTextWatcher);
    }


    @OnClick(R.id.head_tv_back)
    public void onHeadTvBackClicked() {
        finish();
    }

    @OnClick(R.id.head_tv_right)
    public void onHeadTvRightClicked() {
        // Checks run name, then amount, then description, and all three share one toast text, so
        // the message does not say which field is blank.
        if (releaseEtName.getText().toString().trim().length() == 0) {
            Toast.makeText(this, "输入内容不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (releaseEtContent.getText().toString().trim().length() == 0) {
            Toast.makeText(this, "输入内容不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (releaseTvContent.getText().toString().trim().length() == 0) {
            Toast.makeText(this, "输入内容不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        Map<String, RequestBody> map = new HashMap<>();

        map.put("id", RequestBody.create(MediaType.parse("multipart/form-data"), SPUtils.getLawyer_id(this)));
        // The mapping runs across fields: businessContent takes releaseTvContent and businessMoney
        // takes releaseEtContent.
        map.put("businessTitle", RequestBody.create(MediaType.parse("multipart/form-data"), releaseEtName.getText().toString().trim()));
        map.put("businessContent", RequestBody.create(MediaType.parse("multipart/form-data"), releaseTvContent.getText().toString().trim()));
        map.put("businessMoney", RequestBody.create(MediaType.parse("multipart/form-data"), releaseEtContent.getText().toString().trim()));

        Call<ResponseBody> call = RetrofitFactory.getRetroFactory(this).releaseBusiness(map);
        RetrofitFactory retrofit = RetrofitFactory.getRetrofit(this, call);
        retrofit.handleResponse(new RetrofitFactory.ResponseListener() {
            @Override
            public void onSuccess(Object response) {
                // The response is only logged; any successful reply closes the screen without
                // reading its content.
                Log.e(TAG, "onSuccess: " + response.toString());
                Toast.makeText(ReleaseActivity.this, "发布成功", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onFail(final Object msg) {
                Log.e(TAG, "onFail: " + msg);
                // The toast is posted through runOnUiThread so it shows on the main thread
                // whichever thread delivers the failure; msg + "" turns a null message into the
                // text "null".
                ReleaseActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ReleaseActivity.this, msg + "", Toast.LENGTH_SHORT).show();
                    }
                });

            }
        });
    }
}
