package com.caldalia.zhonghuei.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.adapter.publicResourceAdapter;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.base.PublicResourceBean;
import com.caldalia.zhonghuei.retrofit.RetrofitFactory;
import com.caldalia.zhonghuei.util.SPUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;

/**
 * 分类资源: the resources of one category (extras "id" = bool_id 1..5, "name" = its title), from
 * getbool, on the list layout of MorePlatformResActivity.
 */
public class publicResourceActivity extends BaseActivity {

    private RecyclerView lvMoreResList;
    private ImageView ivZanwuResList;
    private TextView ivZanwuResListText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_platform_res;
    }

    @Override
    public void initLayout() {
        ((TextView) findViewById(R.id.head_tv_title)).setText(getIntent().getStringExtra("name"));
        lvMoreResList = (RecyclerView) findViewById(R.id.lv_more_resList);
        ivZanwuResList = (ImageView) findViewById(R.id.iv_zanwu_resList);
        ivZanwuResListText = (TextView) findViewById(R.id.iv_zanwu_resList_text);
        lvMoreResList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public void setListener() {
        findViewById(R.id.head_tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        Map<String, RequestBody> map = new HashMap<>();
        map.put("lawyer_id", RequestBody.create(MediaType.parse("multipart/form-data"), SPUtils.getLawyer_id(this)));
        map.put("id", RequestBody.create(MediaType.parse("multipart/form-data"), getIntent().getStringExtra("id")));
        Call<ResponseBody> call = RetrofitFactory.getRetroFactory(this).getbool(map);
        RetrofitFactory.getRetrofit(this, call).handleResponse(new RetrofitFactory.ResponseListener() {
            @Override
            public void onSuccess(Object response) {
                PublicResourceBean bean = new Gson().fromJson((String) response, PublicResourceBean.class);
                boolean empty = bean.getData().size() == 0;
                ivZanwuResList.setVisibility(empty ? View.VISIBLE : View.GONE);
                ivZanwuResListText.setVisibility(empty ? View.VISIBLE : View.GONE);
                lvMoreResList.setVisibility(empty ? View.GONE : View.VISIBLE);
                lvMoreResList.setAdapter(new publicResourceAdapter(bean, publicResourceActivity.this));
            }

            @Override
            public void onFail(Object msg) {
                ivZanwuResList.setVisibility(View.VISIBLE);
                ivZanwuResListText.setVisibility(View.VISIBLE);
                lvMoreResList.setVisibility(View.GONE);
            }
        });
    }
}
