/*
 * Shows a list of withdrawal records, or an empty-state picture when there is nothing to list.
 * initDate sets the title and then sends an asynchronous OkHttp GET request to the
 * getLawyerWithdrawLog path under the legacy address, with an SSOCOOKIE header taken from SPUtils.
 * Both callbacks run off the main thread, so every view change is posted through runOnUiThread.
 * The reply chooses one of three states: the list, the empty picture with its text, or the picture
 * alone.
 */
package com.caldalia.zhonghuei.pan.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.pan.adapter.WithdrawAdapter;
import com.caldalia.zhonghuei.pan.bean.WithdrawBean;
import com.caldalia.zhonghuei.util.SPUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
* Description: 提现明细
*/
public class WithdrawActivity extends AppCompatActivity {

    private String TAG = "panjg_WithdrawActivity";
    @BindView(R.id.head_tv_back)
    TextView headTvBack;
    @BindView(R.id.head_tv_title)
    TextView headTvTitle;
    @BindView(R.id.withdraw_rv_recyclerView)
    RecyclerView withdrawRvRecyclerView;
    @BindView(R.id.iv_zanwu_withdraw)
    ImageView ivZanwuWithdraw;
    @BindView(R.id.iv_zanwu_withdraw_text)
    TextView ivZanwuWithdrawText;
    @BindView(R.id.rl_title_view)
    RelativeLayout rlTitleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_withdraw);
        /*设置全透明式状态栏*/
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        /*SDK版本大于23时使用*/
        if (Build.VERSION.SDK_INT > 23) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        ButterKnife.bind(this);
        initDate();
    }

    private void initDate() {
        headTvTitle.setText("提现明细");
        String url = com.lib.config.EnvConfig.getLegacyAddress() + "App/Home/getLawyerWithdrawLog";
        // A new client is built on each call; the request has no body, so the builder sends a GET.
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder()
                .url(url)
                .addHeader("SSOCOOKIE", SPUtils.getSso_Cookies(this))
                .build();
        Call call = okHttpClient.newCall(request);
        // enqueue returns at once, and exactly one of onFailure or onResponse runs later on an
        // OkHttp worker thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure is logged and the empty state is shown.
                Log.e("panjg", "onFailure: " + call.toString(), e);
                // Views may only be touched on the main thread, so the empty-state switch is
                // posted there.
                WithdrawActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        withdrawRvRecyclerView.setVisibility(View.GONE);
                        ivZanwuWithdraw.setVisibility(View.VISIBLE);
                        ivZanwuWithdrawText.setVisibility(View.VISIBLE);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read completely here on the worker thread, so only the resulting
                // string reaches the UI code.
                final String string = response.body().string();
                Log.e(TAG, "onResponse: " + string);
                final Gson gson = new Gson();
                WithdrawActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        WithdrawBean parsed = null;
                        try {
                            // Parsing happens on the main thread. A JsonParseException is logged
                            // and leaves parsed as null, which sends control to the picture-only
                            // branch; an HTML error page as the body, for example, ends there.
                            parsed = gson.fromJson(string, WithdrawBean.class);
                        } catch (JsonParseException e) {
                            Log.e(TAG, "onResponse: parse failed", e);
                        }
                        // Copied into a final local so the inner runnables can read it.
                        final WithdrawBean withdrawBean = parsed;
                        // Only a parsed reply whose code equals 10000 can show the list; a null
                        // parse or any other code shows the picture without its text.
                        if (withdrawBean != null && withdrawBean.getCode() == 10000) {
                            // This already runs on the main thread, so runOnUiThread executes this
                            // runnable immediately instead of queuing it.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    //返回数据大于0的时候显示数据，否则显示暂无数据
                                    if (withdrawBean.getData() != null && withdrawBean.getData().size() > 0) {
                                        withdrawRvRecyclerView.setVisibility(View.VISIBLE);
                                        ivZanwuWithdraw.setVisibility(View.GONE);
                                        ivZanwuWithdrawText.setVisibility(View.GONE);
                                        WithdrawAdapter withdrawAdapter = new WithdrawAdapter(withdrawBean, WithdrawActivity.this);
                                        // A vertical, non-reversed layout, so records appear top
                                        // to bottom in the order the adapter gives them.
                                        withdrawRvRecyclerView.setLayoutManager(new LinearLayoutManager(WithdrawActivity.this, LinearLayoutManager.VERTICAL, false));
                                        withdrawRvRecyclerView.setAdapter(withdrawAdapter);
                                    } else {
                                        withdrawRvRecyclerView.setVisibility(View.GONE);
                                        ivZanwuWithdraw.setVisibility(View.VISIBLE);
                                        ivZanwuWithdrawText.setVisibility(View.VISIBLE);
                                    }
                                }
                            });
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    withdrawRvRecyclerView.setVisibility(View.GONE);
                                    // Unlike the failure and empty-list states, this path hides
                                    // the text and shows only the picture.
                                    ivZanwuWithdrawText.setVisibility(View.GONE);
                                    ivZanwuWithdraw.setVisibility(View.VISIBLE);
                                }
                            });
                        }
                    }
                });
            }
        });
    }

    @OnClick(R.id.head_tv_back)
    public void onViewClicked() {
        // Closes the screen; the request in flight is not cancelled, so its callback can still run
        // afterwards.
        finish();
    }
}
