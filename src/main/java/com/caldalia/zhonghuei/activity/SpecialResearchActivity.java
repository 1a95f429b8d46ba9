/*
 * Screen that lists special research items for the signed-in lawyer. initData posts the lawyer uid
 * from SPUtils as a multipart part and parses the JSON reply into a SpecialResearchBean. It then
 * either fills a vertical RecyclerView or shows the empty placeholder image and text. The header
 * shows a title and a right-hand link, and onViewClicked either closes the screen or opens a web
 * page with the submission notes.
 */
package com.caldalia.zhonghuei.activity;

import android.content.Intent;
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
import com.caldalia.zhonghuei.pan.adapter.SpecialResearchAdapter;
import com.caldalia.zhonghuei.pan.bean.SpecialResearchBean;
import com.caldalia.zhonghuei.retrofit.RetrofitFactory;
import com.caldalia.zhonghuei.util.SPUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class SpecialResearchActivity extends BaseActivity {

    /**
     * Log tag used for both the success and the failure logs of the request.
     */
    private String TAG = "panjg_SpecialResearchActivity";
    @BindView(R.id.head_tv_back)
    TextView headTvBack;
    @BindView(R.id.head_tv_title)
    TextView headTvTitle;
    @BindView(R.id.head_tv_right)
    TextView headTvRight;
    @BindView(R.id.iv_zanwu_SpecialResearch)
    ImageView ivZanwuSpecialResearch;
    @BindView(R.id.iv_zanwu_SpecialResearch_text)
    TextView ivZanwuSpecialResearchText;
    @BindView(R.id.SpecialResearch_rv_recycler)
    RecyclerView SpecialResearchRvRecycler;

    @Override
    public int getLayoutId() {
        return R.layout.activity_special_research;
    }

    @Override
    public void initLayout() {
    }

    @Override
    public void setListener() {
    }

    @Override
    public void initData() {
        Map<String, RequestBody> lawyer_id = new HashMap<>();
        // The map key becomes the multipart part name the server reads, and the value is the
        // lawyer uid kept by SPUtils.
        lawyer_id.put("lawyerUid", RequestBody.create(MediaType.parse("multipart/form-data"), SPUtils.getLawyer_id(SpecialResearchActivity.this)));
        Call<ResponseBody> register = RetrofitFactory.getRetroFactory(this).specialResearch(lawyer_id);
        RetrofitFactory.getRetrofit(this, register).handleResponse(new RetrofitFactory.ResponseListener() {
            @Override
            public void onSuccess(Object msg) {
                Log.e(TAG, "onSuccess: " + msg.toString());
                // The success payload is cast to String before parsing, so the listener has to
                // deliver the raw JSON text here.
                SpecialResearchBean myReleaseBean = new Gson().fromJson((String) msg, SpecialResearchBean.class);
                // An empty content list and a failed request end in the same state: placeholder
                // visible, list gone. With three items, the else branch hides the placeholder and
                // shows three rows.
                if (myReleaseBean.getData().getContent().size() == 0) {
                    ivZanwuSpecialResearch.setVisibility(View.VISIBLE);
                    ivZanwuSpecialResearchText.setVisibility(View.VISIBLE);
                    SpecialResearchRvRecycler.setVisibility(View.GONE);
                } else {
                    ivZanwuSpecialResearch.setVisibility(View.GONE);
                    ivZanwuSpecialResearchText.setVisibility(View.GONE);
                    SpecialResearchRvRecycler.setVisibility(View.VISIBLE);
                    // A new adapter and layout manager are set on each successful load.
                    SpecialResearchAdapter specialResearchAdapter = new SpecialResearchAdapter(myReleaseBean, SpecialResearchActivity.this);
                    SpecialResearchRvRecycler.setLayoutManager(new LinearLayoutManager(SpecialResearchActivity.this, LinearLayoutManager.VERTICAL, false));
                    SpecialResearchRvRecycler.setAdapter(specialResearchAdapter);
                }
            }

            @Override
            public void onFail(Object msg) {
                Log.e(TAG, "onFail: " + msg);
                // On failure the placeholder is shown rather than leaving the list area blank.
                ivZanwuSpecialResearch.setVisibility(View.VISIBLE);
                ivZanwuSpecialResearchText.setVisibility(View.VISIBLE);
                SpecialResearchRvRecycler.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields marked with BindView stay null until this call binds them to the inflated layout.
        ButterKnife.bind(this);
        headTvTitle.setText("专项研究");
        headTvRight.setText("投稿须知");
    }

    /**
     * One handler serves both header views and tells them apart by view id.
     */
    @OnClick({R.id.head_tv_back, R.id.head_tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_tv_back:
                finish();
                break;
            case R.id.head_tv_right:
                Intent intent = new Intent(SpecialResearchActivity.this, WebViewBtnActivity.class);
                intent.putExtra("web_title", "投稿须知");
                // The page title and address travel as extras that WebViewBtnActivity is started
                // with.
                intent.putExtra("web_url", "http://h5.app.example/#/submissguide");
                startActivity(intent);
                break;
        }
    }
}
