/*
 * Collects a withdrawal request (name, bank, account number and amount) and posts it as a
 * multipart form with OkHttp. onClick validates the four fields in order, stores their trimmed
 * text in instance fields, and only then calls getPrice, which reads those fields to build the
 * request. The reply is parsed into InComeBean on OkHttp's callback thread, and its msg is shown
 * through runOnUiThread. The screen stays open whatever the outcome.
 */
package com.caldalia.zhonghuei.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.pan.bean.InComeBean;
import com.caldalia.zhonghuei.util.MyUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class IncomePresentationActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.head_tv_back)
    TextView headTvBack;
    @BindView(R.id.head_tv_title)
    TextView headTvTitle;
    @BindView(R.id.ed_income_name)
    EditText edIncomeName;
    @BindView(R.id.ed_income_bank)
    EditText edIncomeBank;
    @BindView(R.id.ed_income_code)
    EditText edIncomeCode;
    @BindView(R.id.ed_income_price)
    EditText edIncomePrice;
    @BindView(R.id.btn_income_view)
    Button btnIncomeView;
    /**
     * Filled by onClick just before getPrice runs and read by it, so they hold the last submitted
     * values rather than the live field contents.
     */
    private String name;
    private String bank;
    private String code;
    private String price;


    @Override
    public int getLayoutId() {
        return R.layout.activity_income_presentation;
    }

    @Override
    public void initLayout() {
        headTvTitle.setText("收入提现");
    }

    @Override
    public void setListener() {
        headTvBack.setOnClickListener(this);
        btnIncomeView.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_tv_back:
                // The back label and the submit button both act only when MyUtils.isFastClick()
                // returns true.
                if (MyUtils.isFastClick()) {
                    finish();
                }
                break;
            case R.id.btn_income_view:
                if (MyUtils.isFastClick()) {
                    name = edIncomeName.getText().toString().trim();
                    bank = edIncomeBank.getText().toString().trim();
                    code = edIncomeCode.getText().toString().trim();
                    price = edIncomePrice.getText().toString().trim();
                    // Name, bank, account and amount are checked in that order and only the first
                    // empty one is reported; whitespace-only input counts as empty once trimmed.
                    // The amount is sent as text with no numeric check here.
                    if (name.equals("") || name.length() == 0) {
                        Toast.makeText(this, "律所名称为空", Toast.LENGTH_SHORT).show();
                    } else if (bank.equals("") || bank.length() == 0) {
                        Toast.makeText(this, "银行为空", Toast.LENGTH_SHORT).show();
                    } else if (code.equals("") || code.length() == 0) {
                        Toast.makeText(this, "帐号为空", Toast.LENGTH_SHORT).show();
                    } else if (price.equals("") || price.length() == 0) {
                        Toast.makeText(this, "提现金额为空", Toast.LENGTH_SHORT).show();
                    } else {
                        getPrice();
                    }
                }
                break;
        }
    }

    public void getPrice() {
        // The path is appended directly to EnvConfig.getLegacyAddress() with no separator added
        // between them.
        String url = com.lib.config.EnvConfig.getLegacyAddress() + "App/Home/postWithdraw";
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);//表单类型
        builder.addFormDataPart("name", name);
        // The account field is sent in the number part and the amount in money; the server sees
        // these part names, not the Java field names.
        builder.addFormDataPart("number", code);
        builder.addFormDataPart("bank", bank);
        builder.addFormDataPart("money", price);
        RequestBody requestBody = builder.build();
        OkHttpClient okHttpClient = new OkHttpClient();
        // The SSOCOOKIE header carries the value SPUtils.getSso_Cookies returns for this context.
        Request request = new Request.Builder().url(url).addHeader("SSOCOOKIE", com.caldalia.zhonghuei.util.SPUtils.getSso_Cookies(this)).post(requestBody).build();
        Call call = okHttpClient.newCall(request);
        // enqueue returns at once and OkHttp invokes the callbacks on a worker thread, which is
        // why every toast below goes through runOnUiThread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("tixian1", "onFailure1: " + call.toString());
                IncomePresentationActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(IncomePresentationActivity.this, "提现失败，请检查网络", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                Log.e("tixian2", "onFailure2: " + response.toString());
                Gson gson = new Gson();
                // The body is read into string exactly once, since an OkHttp response body can be
                // consumed only once.
                String string = response.body().string();
                final InComeBean inComeBean = gson.fromJson(string, InComeBean.class);
                // Both branches show the server's msg; a code of 10000 and any other code differ
                // only in which branch runs.
                if (inComeBean.getCode() == 10000) {
                    IncomePresentationActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(IncomePresentationActivity.this, inComeBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    });

                } else {
                    IncomePresentationActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(IncomePresentationActivity.this, inComeBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    });
                }

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
