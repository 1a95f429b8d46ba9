/*
 * Requests the comment list for the lawyer id held in SPUtils and shows it in a vertical
 * RecyclerView. When the list is empty or the request fails, it shows an empty-state image and
 * text instead. onCreate binds the views with ButterKnife and sets up the header. initData sends a
 * multipart request through RetrofitFactory, and the callback chooses which of the two views is
 * visible. The view fields stay null until ButterKnife.bind in onCreate has run.
 */
package com.caldalia.zhonghuei.activity;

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
import com.caldalia.zhonghuei.pan.adapter.MyCustomerAdapter;
import com.caldalia.zhonghuei.pan.bean.MyCustomerBean;
import com.caldalia.zhonghuei.retrofit.RetrofitFactory;
import com.caldalia.zhonghuei.util.SPUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class MyCustomerActivity extends BaseActivity {
    @BindView(R.id.head_tv_back)
    TextView headTvBack;
    @BindView(R.id.head_tv_title)
    TextView headTvTitle;

    private String TAG = "panjg_MyCustomerActivity";
    @BindView(R.id.head_tv_right)
    TextView headTvRight;
    @BindView(R.id.mycustomer_rv_recycle)
    RecyclerView mycustomerRvRecycle;
    @BindView(R.id.iv_zanwu_mycustomer)
    ImageView ivZanwuMycustomer;
    @BindView(R.id.iv_zanwu_mycustomer_text)
    TextView ivZanwuMycustomerText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_customer;
    }

    @Override
    public void initLayout() {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void initData() {
        Map<String, RequestBody> map = new HashMap<String, RequestBody>();
        // The id is sent as a multipart form part named lawyerUid, built from the string SPUtils
        // returns for this context.
        map.put("lawyerUid", RequestBody.create(MediaType.parse("multipart/form-data"), SPUtils.getLawyer_id(this)));
        Call<ResponseBody> call = RetrofitFactory.getRetroFactory(this).usercommentlist(map);

        RetrofitFactory.getRetrofit(this, call).handleResponse(new RetrofitFactory.ResponseListener() {
            @Override
            public void onSuccess(Object response) {
                // The success payload is cast to String and parsed as JSON, so a response of any
                // other type would fail the cast here.
                MyCustomerBean myCustomerBean = new Gson().fromJson((String) response, MyCustomerBean.class);
                // Exactly one of the list and the empty state is visible. A content list of size 0
                // hides the RecyclerView and shows both the image and the text, and any other size
                // does the reverse.
                if (myCustomerBean.getData().getContent().size() == 0) {
                    mycustomerRvRecycle.setVisibility(View.GONE);
                    ivZanwuMycustomer.setVisibility(View.VISIBLE);
                    ivZanwuMycustomerText.setVisibility(View.VISIBLE);
                } else {
                    mycustomerRvRecycle.setVisibility(View.VISIBLE);
                    ivZanwuMycustomer.setVisibility(View.GONE);
                    ivZanwuMycustomerText.setVisibility(View.GONE);
                    // A new adapter and layout manager are made on each success, replacing
                    // whatever the list held before.
                    MyCustomerAdapter myCustomerAdapter = new MyCustomerAdapter(myCustomerBean, MyCustomerActivity.this);

                    // Vertical and not reversed, so the first content item appears at the top.
                    mycustomerRvRecycle.setLayoutManager(new LinearLayoutManager(MyCustomerActivity.this, LinearLayoutManager.VERTICAL, false));

                    mycustomerRvRecycle.setAdapter(myCustomerAdapter);
                }
            }

            @Override
            public void onFail(Object msg) {
                // A failure shows the same empty state as an empty result, after logging the
                // message under TAG.
                Log.e(TAG, "onFail: " + msg);
                mycustomerRvRecycle.setVisibility(View.GONE);
                ivZanwuMycustomer.setVisibility(View.VISIBLE);
                ivZanwuMycustomerText.setVisibility(View.VISIBLE);

            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // This must come after ButterKnife.bind, because headTvTitle and headTvRight are null
        // until then.
        headTvTitle.setText("客户评价");
        headTvRight.setVisibility(View.GONE);
    }

    /**
     * Both header views call this method, and it tells them apart by the clicked view's id. Back
     * closes the screen, and the right view has no action.
     */
    @OnClick({R.id.head_tv_back, R.id.head_tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_tv_back:
                finish();
                break;
            case R.id.head_tv_right:
                break;
        }
    }

}
