/*
 * Shows the lawyer's account balance and income list, and decides whether the withdrawal entry
 * opens based on that balance. initData fetches the income info with OkHttp, sending the SSO
 * cookie from SPUtils as the SSOCOOKIE header. On a success code it parses the JSON into
 * MyAccountBean on the UI thread, writes the surplus income into myaccountTvMoney and fills the
 * RecyclerView; otherwise it opens LoginActivity. onClick later reads the displayed amount back
 * from that TextView, so the withdrawal check depends on the text the response wrote. The header's
 * right text opens WithdrawActivity.
 */
package com.caldalia.zhonghuei.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.bean.MyAccountBean;
import com.caldalia.zhonghuei.pan.activity.WithdrawActivity;
import com.caldalia.zhonghuei.pan.adapter.MyAccountAdapter;
import com.caldalia.zhonghuei.pan.utils.ChatUtils;
import com.caldalia.zhonghuei.util.MyUtils;
import com.caldalia.zhonghuei.util.SPUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class MyAccountActivity extends BaseActivity implements View.OnClickListener {

    private String TAG = "panjg_MyAccountActivity";
    @BindView(R.id.head_tv_back)
    TextView headTvBack;
    @BindView(R.id.head_tv_title)
    TextView headTvTitle;
    @BindView(R.id.head_tv_right)
    TextView headTvRight;
    @BindView(R.id.myaccount_tv_money)
    TextView myaccountTvMoney;
    @BindView(R.id.tv_myaccount_view)
    TextView tvMyaccountView;
    @BindView(R.id.myaccount_rv_recyclerView)
    RecyclerView myaccountRvRecyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_account;
    }

    @Override
    public void initLayout() {

    }

    @Override
    public void setListener() {
        tvMyaccountView.setOnClickListener(this);
    }

    @Override
    public void initData() {
        ChatUtils.getOnline();
        String url = com.lib.config.EnvConfig.getLegacyAddress() + "App/Home/getLawyerIncomeInfo";
        OkHttpClient okHttpClient = new OkHttpClient();
        // The session travels only as this header; the request has no body and so is sent as a
        // GET.
        Request request = new Request.Builder().url(url).addHeader("SSOCOOKIE", SPUtils.getSso_Cookies(this)).build();
        Call call = okHttpClient.newCall(request);

        // OkHttp runs these callbacks on a background thread, which is why each view or Toast
        // update below goes through runOnUiThread.
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("panjg", "onFailure: " + call.toString());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(MyAccountActivity.this, "网络请求失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so it is kept in string and reused both for the
                // code check and for Gson.
                String string = response.body().string();
                Log.e(TAG, "onResponse: " + string);
                // The success test looks at the text after the first colon. For example, the body
                // {"code":10000,"data":...} splits into parts[1] = 10000,"data" which starts with
                // 10000 and passes.
                String[] parts = string.split(":");
                if (parts.length > 1 && parts[1].startsWith("10000")) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Gson gson = new Gson();
                            // Gson parses the full original string, not the split parts.
                            MyAccountBean data = gson.fromJson(string, MyAccountBean.class);

                            myaccountTvMoney.setText(data.getData().getSurplusIncome());
                            MyAccountAdapter myAccountAdapter = new MyAccountAdapter(data, MyAccountActivity.this);
                            myaccountRvRecyclerView.setLayoutManager(new LinearLayoutManager(MyAccountActivity.this, LinearLayoutManager.VERTICAL, false));
                            myaccountRvRecyclerView.setAdapter(myAccountAdapter);
                        }
                    });
                } else {
                    // This branch is taken for any other code, and also when the body has no
                    // colon, because parts.length is then 1.
                    startActivity(new Intent(MyAccountActivity.this, LoginActivity.class));
                }

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The titles are set after bind because the header fields are null until ButterKnife
        // assigns them.
        headTvTitle.setText("我的账户");
        headTvRight.setText("提现明细");
    }

    @OnClick(R.id.head_tv_back)
    public void onHeadTvBackClicked() {
        finish();
    }


    @OnClick(R.id.head_tv_right)
    public void onHeadTvRightClicked() {
        Intent intent = new Intent(MyAccountActivity.this, WithdrawActivity.class);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_myaccount_view:
                if (MyUtils.isFastClick()) {
                    String myAccountMoneyStr = myaccountTvMoney.getText().toString();
                    // Float.parseFloat throws NumberFormatException if the shown text is not a
                    // number. For example, "799.99" parses and truncates to 799.
                    float parseFloat = Float.parseFloat(myAccountMoneyStr);
                    int i = (int) parseFloat;
                    // With the example above, 799 is below the limit and shows the toast, while
                    // "800.5" truncates to 800 and opens IncomePresentationActivity.
                    if (i < 800) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(MyAccountActivity.this, "提现金额不能小于800", Toast.LENGTH_SHORT).show();
                            }
                        });

                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent = new Intent(MyAccountActivity.this, IncomePresentationActivity.class);
                                startActivity(intent);
                            }
                        });

                    }
                }
                break;

        }
    }

}
