/*
 * Form screen for applying for a resource. initData reads the resource id from the launching
 * intent. onClick checks that the reason and points fields are filled, then posts the lawyer id,
 * resource id, reason and points as multipart parts. On success it shows a toast and closes the
 * screen; on failure it shows the failure message and stays open.
 */
package com.caldalia.zhonghuei.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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

public class SubmissActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.head_tv_back)
    TextView headTvBack;
    @BindView(R.id.head_tv_title)
    TextView headTvTitle;
    @BindView(R.id.et_submiss_view)
    EditText etSubmissView;
    @BindView(R.id.et_submiss_price)
    EditText etSubmissPrice;
    @BindView(R.id.et_submiss_btn)
    Button etSubmissBtn;
    /**
     * Resource id read from the "id" intent extra and sent as resources_id.
     */
    private String id;

    @Override
    public int getLayoutId() {
        return R.layout.activity_submiss;
    }

    @Override
    public void initLayout() {

    }

    @Override
    public void setListener() {
        // Both views route to onClick below, which switches on the view id.
        etSubmissBtn.setOnClickListener(this);
        headTvBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        headTvTitle.setText("申请资源");
        id = getIntent().getStringExtra("id");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.et_submiss_btn:
                // The form is read and sent only when MyUtils.isFastClick returns true for this
                // click.
                if (MyUtils.isFastClick()){
                    // Both inputs are trimmed, so text made only of spaces counts as empty.
                    String neirong = etSubmissView.getText().toString().trim();
                    String price = etSubmissPrice.getText().toString().trim();
                    // The reason is checked first. If both fields are empty, only the reason toast
                    // shows and the method returns before the price check.
                    if (TextUtils.isEmpty(neirong)) {
                        Toast.makeText(this, "申请资源不能为空", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(price)) {
                        Toast.makeText(this, "支付不能为空", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Map<String, RequestBody> map = new HashMap<>();
                    // Part names are the keys the endpoint reads: lawyer_id comes from SPUtils,
                    // resources_id from the intent, and get_reason and get_score from the two
                    // inputs.
                    map.put("lawyer_id", RequestBody.create(MediaType.parse("multipart/form-data"), SPUtils.getLawyer_id(this)));
                    map.put("resources_id", RequestBody.create(MediaType.parse("multipart/form-data"), id));
                    map.put("get_reason", RequestBody.create(MediaType.parse("multipart/form-data"), neirong));
                    map.put("get_score",RequestBody.create(MediaType.parse("multipart/form-data"), price));
                    Call<ResponseBody> get_bool = RetrofitFactory.getRetroFactory(this).get_bool(map);
                    RetrofitFactory.getRetrofit(this, get_bool).handleResponse(new RetrofitFactory.ResponseListener() {
                        @Override
                        public void onSuccess(final Object o) {
                            // The toast and finish are posted to the UI thread from the callback.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(SubmissActivity.this, "申请资源成功", Toast.LENGTH_SHORT).show();
                                    finish();
                                }
                            });
                        }

                        @Override
                        public void onFail(final Object o) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Concatenating with the empty string turns a null message
                                    // into the text null instead of throwing.
                                    Toast.makeText(SubmissActivity.this, "" + o, Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    });
                }

                break;
            case R.id.head_tv_back:
                // Back is gated by the same isFastClick check as the submit button.
                if (MyUtils.isFastClick()){
                    finish();
                }

                break;
        }
    }
}
