/*
 * Searches platform resources as the user types and shows the matches in a vertical list. The
 * TextWatcher reads the whole field text on each edit and posts it, with the lawyer id from
 * SPUtils, through RetrofitFactory. On success it parses the body with Gson into a
 * PublicResourceBean and installs a new publicResourceAdapter; on failure it shows the no-result
 * hint. Each callback compares the text it captured with the field's current text, so only the
 * reply for the text still on screen changes the list or hint. The back text, the cancel text and
 * the clear icon are the click sources handled in onClick.
 */
package com.caldalia.zhonghuei.activity;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.adapter.publicResourceAdapter;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.base.PublicResourceBean;
import com.caldalia.zhonghuei.retrofit.RetrofitFactory;
import com.caldalia.zhonghuei.util.BaseEmptyView;
import com.caldalia.zhonghuei.util.MyUtils;
import com.caldalia.zhonghuei.util.SPUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 找同行 ---更多互助平台资源---搜索框
 *
 */
public class MorePlatformResSearchActivity extends BaseActivity implements View.OnClickListener{
    /**
     * These view fields stay null until ButterKnife.bind in onCreate assigns them, so any code
     * that touches them must run after that call.
     */
    @BindView(R.id.iv_platform_res_backs)
    TextView ivPlatformResBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.et_searchTarget)
    EditText etSearchTarget;
    @BindView(R.id.tv_searchCancel)
    TextView tvSearchCancel;
    @BindView(R.id.rl_searchRes)
    RelativeLayout rlSearchRes;
    @BindView(R.id.lv_searchResult)
    RecyclerView lvSearchResult;
    @BindView(R.id.img_clearSearchKey)
    ImageView imgClearSearchKey;
    @BindView(R.id.tv_searchResult_view)
    TextView tvSearchResultView;
    @BindView(R.id.tv_platform_res_name)
    TextView tvPlatformResName;

    /**
     * Built and styled in setListener with a centred hint and a hidden button; the watcher's
     * empty-text branch resets its message each time the field is emptied.
     */
    private BaseEmptyView emptyView;
    @Override
    public int getLayoutId() {
        return R.layout.activity_platform_res_search;
    }

    @Override
    public void initLayout() {

    }

    /**
     * One activity instance serves as click listener for three views, and onClick tells them apart
     * by view id.
     */
    @Override
    public void setListener() {
        //返回原页
        ivPlatformResBack.setOnClickListener(this);
        //取消，返回原页
        tvSearchCancel.setOnClickListener(this);
        //搜索框监听，输入内容时调搜索接口
        etSearchTarget.addTextChangedListener(textWatcher);
        //实例化无结果页面,将在这里显示搜索结果
        emptyView = new BaseEmptyView(this);
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setEmptyBtnVisible(false);
        emptyView.setCenterEmptyMsg("将在这里显示搜索结果");

        //清除搜索内容监听
        imgClearSearchKey.setOnClickListener(this);
    }

    @Override
    public void initData() {

        // Only the layout manager is set here; the list gets an adapter when a search first
        // succeeds.
        lvSearchResult.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public void onClick(View v) {
        // Cancel and back both close the screen; the clear icon empties the field.
        switch (v.getId()){
            case R.id.tv_searchCancel:
                // finish runs only when MyUtils.isFastClick() returns true, and the same rule
                // applies to the back case below.
                if(MyUtils.isFastClick())
                finish();
                break;
            case R.id.iv_platform_res_backs:
                if(MyUtils.isFastClick())
                finish();
                break;
            case R.id.img_clearSearchKey:

                // Setting the text to empty fires the TextWatcher's empty branch, which hides the
                // list and the clear icon, shows the hint and sends no request.
                if(MyUtils.isFastClick()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            etSearchTarget.setText("");
                        }
                    });
                }

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Every text change runs through both onTextChanged and afterTextChanged below, and each
     * builds and sends its own request when the field is not empty.
     */
    private TextWatcher textWatcher = new TextWatcher() {


        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            //text:搜索框输入的内容
            final String text = etSearchTarget.getText().toString();
            int length = text.length();
            //判断输入内容不为空
            if (length > 0) {
                //调搜索接口
                Map<String, RequestBody> map = new HashMap<>();
                // Both values are sent as multipart/form-data parts under the keys lawyer_id and
                // resources_title, which the getbool call receives as its map.
                RequestBody lawyer_id = RequestBody.create(MediaType.parse("multipart/form-data"), SPUtils.getLawyer_id(MorePlatformResSearchActivity.this));
                RequestBody title = RequestBody.create(MediaType.parse("multipart/form-data"), text);
                map.put("lawyer_id", lawyer_id);
                map.put("resources_title", title);
                Call<ResponseBody> call = RetrofitFactory.getRetroFactory(MorePlatformResSearchActivity.this).getbool(map);
                RetrofitFactory.getRetrofit(MorePlatformResSearchActivity.this, call).handleResponse(new RetrofitFactory.ResponseListener() {
                    @Override
                    public void onSuccess(Object o) {
                        // Drops replies for text the user has since changed. For example, if the
                        // user types "a" and then "ab" and the reply for "a" arrives last, "a" no
                        // longer equals "ab" and the list is left alone.
                        if (!text.equals(etSearchTarget.getText().toString())) return;
                        Log.i("daosen2", o.toString());
                        Gson gson = new Gson();
                        //显示搜索结果列表
                        tvSearchResultView.setVisibility(View.GONE);
                        lvSearchResult.setVisibility(View.VISIBLE);
                        // The success value is cast to String before parsing, so handleResponse
                        // must deliver the body as text or this cast throws.
                        PublicResourceBean publicResourceBean = gson.fromJson((String) o, PublicResourceBean.class);
                        // A new adapter is made for each success, so the previous results are
                        // replaced entirely rather than merged.
                        publicResourceAdapter publicResourceAdapter = new publicResourceAdapter(publicResourceBean, MorePlatformResSearchActivity.this);
                        lvSearchResult.setAdapter(publicResourceAdapter);

                    }

                    @Override
                    public void onFail(Object error) {
                        // The failure path uses the same check, so an error for old text cannot
                        // hide results that belong to the current text.
                        if (!text.equals(etSearchTarget.getText().toString())) return;
                        //搜索失败，显示无结果提示
                        tvSearchResultView.setVisibility(View.VISIBLE);
                        lvSearchResult.setVisibility(View.GONE);
                    }
                });
                //展示删除搜索内容按钮
                imgClearSearchKey.setVisibility(View.VISIBLE);

            } else {
                //删除所有内容，显示无搜索结果页
                emptyView.setCenterEmptyMsg("将在这里显示搜索结果");
                // With an empty field the hint replaces the list, whatever results were shown
                // before.
                tvSearchResultView.setVisibility(View.VISIBLE);
                lvSearchResult.setVisibility(View.GONE);
                //隐藏删除搜索内容按钮
                imgClearSearchKey.setVisibility(View.GONE);
            }
        }

        // Runs the same steps as onTextChanged, once the edit has been applied to the field. Empty
        // text sends no request and only hides the clear icon and the list.
        @Override
        public void afterTextChanged(Editable s) {

            final String text = etSearchTarget.getText().toString();

            int length = text.length();
            if (length > 0) {
                //调搜索接口
                Map<String, RequestBody> map = new HashMap<>();
                RequestBody lawyer_id = RequestBody.create(MediaType.parse("multipart/form-data"), SPUtils.getLawyer_id(MorePlatformResSearchActivity.this));
                RequestBody title = RequestBody.create(MediaType.parse("multipart/form-data"), text);
                map.put("lawyer_id", lawyer_id);
                map.put("resources_title", title);
                Call<ResponseBody> call = RetrofitFactory.getRetroFactory(MorePlatformResSearchActivity.this).getbool(map);
                RetrofitFactory.getRetrofit(MorePlatformResSearchActivity.this, call).handleResponse(new RetrofitFactory.ResponseListener() {
                    @Override
                    public void onSuccess(Object o) {
                        // The captured text is final so both callbacks compare against the value
                        // that was actually sent.
                        if (!text.equals(etSearchTarget.getText().toString())) return;
                        Log.i("daosen2", o.toString());
                        Gson gson = new Gson();
                        //显示搜索结果列表
                        tvSearchResultView.setVisibility(View.GONE);
                        lvSearchResult.setVisibility(View.VISIBLE);
                        PublicResourceBean publicResourceBean = gson.fromJson((String) o, PublicResourceBean.class);
                        publicResourceAdapter publicResourceAdapter = new publicResourceAdapter(publicResourceBean, MorePlatformResSearchActivity.this);
                        lvSearchResult.setAdapter(publicResourceAdapter);

                    }

                    @Override
                    public void onFail(Object error) {
                        if (!text.equals(etSearchTarget.getText().toString())) return;
                        //搜索失败，显示无结果提示
                        tvSearchResultView.setVisibility(View.VISIBLE);
                        lvSearchResult.setVisibility(View.GONE);
                    }
                });
                // Kept in step with the empty branch below, so the clear icon shows exactly when
                // the field holds text.
                imgClearSearchKey.setVisibility(View.VISIBLE);
            } else {
                //删除所有内容，显示无搜索结果页

                emptyView.setCenterEmptyMsg("将在这里显示搜索结果");
                tvSearchResultView.setVisibility(View.VISIBLE);
                lvSearchResult.setVisibility(View.GONE);
                imgClearSearchKey.setVisibility(View.GONE);
            }

        }

    };
}
