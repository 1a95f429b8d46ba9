/*
 * Loads the paralegal data for the stored lawyer id. initData passes the id as a plain string map
 * to lawyerHelper and parses the reply into ParalegalBean. When the data's learn list is
 * non-empty, it shows the list through a ParalegalAdapter with a vertical LinearLayoutManager. An
 * empty list or a failed request hides the RecyclerView and shows the placeholder image and text.
 * onCreate binds the views, and the back header closes the screen through onViewClicked.
 */
package com.caldalia.zhonghuei.activity;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.pan.adapter.ParalegalAdapter;
import com.caldalia.zhonghuei.pan.bean.ParalegalBean;
import com.caldalia.zhonghuei.retrofit.RetrofitFactory;
import com.caldalia.zhonghuei.util.SPUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ParalegalActivity extends BaseActivity {

    @BindView(R.id.head_tv_back)
    TextView headTvBack;
    @BindView(R.id.paralegal_rv_recycler)
    RecyclerView paralegalRvRecycler;
    @BindView(R.id.head_tv_title)
    TextView headTvTitle;
    @BindView(R.id.rl_title_view)
    RelativeLayout rlTitleView;
    @BindView(R.id.iv_zanwu_paralegal)
    ImageView ivZanwuParalegal;
    @BindView(R.id.iv_zanwu_paralegal_text)
    TextView ivZanwuParalegalText;
    private String TAG = "devtag_ParalegalActivity";


    @Override
    public int getLayoutId() {
        return R.layout.activity_paralegal;
    }

    @Override
    public void initLayout() {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void initData() {
        Map<String,String> map =new HashMap<>();
        // The id is a plain String value here rather than a RequestBody part, matching the
        // Map<String,String> passed to lawyerHelper.
        map.put("lawyer_id", SPUtils.getLawyer_id(ParalegalActivity.this));

        Call<ResponseBody> call = RetrofitFactory.getRetroFactory(ParalegalActivity.this).lawyerHelper(map);
        RetrofitFactory.getRetrofit(ParalegalActivity.this,call).handleResponse(new RetrofitFactory.ResponseListener() {
            @Override
            public void onSuccess(Object object) {
                ParalegalBean bean=  new Gson().fromJson((String) object, ParalegalBean.class);
                // The raw reply is logged after parsing, so an exception from fromJson skips this
                // log.
                Log.e(TAG, "onSuccess: "+object );


                    // Only data.learn is checked. A reply with two learn entries shows the list;
                    // one with zero shows the placeholders. This branch never sets the
                    // RecyclerView visible itself, so it keeps the visibility it starts with.
                    if (bean.getData().getLearn().size()>0){
                        ParalegalAdapter paralegalAdapter = new ParalegalAdapter(bean, ParalegalActivity.this);
                        paralegalRvRecycler.setLayoutManager(new LinearLayoutManager(ParalegalActivity.this,LinearLayoutManager.VERTICAL,false));
                        paralegalRvRecycler.setAdapter(paralegalAdapter);
                    }else {
                        paralegalRvRecycler.setVisibility(View.GONE);
                        ivZanwuParalegal.setVisibility(View.VISIBLE);
                        ivZanwuParalegalText.setVisibility(View.VISIBLE);
                    }

            }

            @Override
            public void onFail(Object obj) {
                // Failure is shown the same way as an empty learn list.
                Log.e("devtag", "onFail11: "+obj);
                paralegalRvRecycler.setVisibility(View.GONE);
                ivZanwuParalegal.setVisibility(View.VISIBLE);
                ivZanwuParalegalText.setVisibility(View.VISIBLE);
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.head_tv_back)
    public void onViewClicked() {
        // Called by the click listener that the binding attaches to head_tv_back.
        finish();
    }
}
