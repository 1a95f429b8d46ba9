/*
 * Runs a live title search within one resource category. The category id comes from the launching
 * intent, and each change to the search box posts lawyer_id, that id and the typed text as
 * multipart parts to getbool. A successful reply replaces the result list's adapter and hides the
 * failure text, and a failed one does the opposite, but only while the box still holds the text
 * that was sent. Clearing the box hides the list and the clear button without sending a request.
 * The back and cancel views both close the screen.
 */
package com.caldalia.zhonghuei.activity;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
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

public class PlatformResSearchActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_searchCancel)
    TextView tvSearchCancel;
    @BindView(R.id.et_searchTarget)
    EditText etSearchTarget;
    @BindView(R.id.img_clearSearchKey)
    ImageView imgClearSearchKey;
    @BindView(R.id.rl_searchRes)
    RelativeLayout rlSearchRes;
    @BindView(R.id.lv_searchResult)
    RecyclerView lvSearchResult;
    /**
     * 搜索请求失败时显示
     */
    @BindView(R.id.tv_searchResult_view)
    TextView tvSearchResultView;
    @BindView(R.id.iv_platform_res_backs)
    TextView ivPlatformResBacks;
    /**
     * A placeholder view built in setListener and given its message there. The empty-text branches
     * of the watcher reset that message.
     */
    private BaseEmptyView emptyView;
    /**
     * The category id, read from the "id" extra in initData; PlatformResMainActivity sends "1" to
     * "5". It is null when the extra is absent, and it is sent unchanged with every search.
     */
    private String id;

    @Override
    public void initLayout() {

    }

    /**
     * Registers the watcher that drives all searching. Because of it, text set from code, as the
     * clear button does, also triggers a search or the empty-state reset.
     */
    @Override
    public void setListener() {
        ivPlatformResBacks.setOnClickListener(this);
        tvSearchCancel.setOnClickListener(this);
        etSearchTarget.addTextChangedListener(textWatcher);
        emptyView = new BaseEmptyView(this);
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setEmptyBtnVisible(false);
        emptyView.setCenterEmptyMsg("将在这里显示搜索结果");
        imgClearSearchKey.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_platform_res_search;
    }

    /**
     * Each search sends id, so it must be read here before the watcher makes its first request.
     * The layout manager has to be in place before the first adapter arrives.
     */
    @Override
    public void initData() {
        id = getIntent().getStringExtra("id");
        lvSearchResult.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public void onClick(View view) {
        // Each action runs only when MyUtils.isFastClick() returns true.
        switch (view.getId()) {
            case R.id.img_clearSearchKey:
                if (MyUtils.isFastClick()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Emptying the field fires textWatcher, whose empty-text branch hides
                            // the list and this clear button. onClick already runs on the main
                            // thread, so runOnUiThread runs this at once.
                            etSearchTarget.setText("");
                        }
                    });
                }
                break;
            case R.id.iv_platform_res_backs:
                if (MyUtils.isFastClick()) {
                    finish();
                }
                break;
            // Cancel and back both just finish the activity.
            case R.id.tv_searchCancel:
                if (MyUtils.isFastClick()) {
                    finish();
                }
                break;
        }
    }

    /**
     * onTextChanged and afterTextChanged hold the same code, so each edit sends two getbool
     * requests with the same text. Either reply may update the screen as long as the field still
     * holds that text.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // Reads the whole field rather than the changed span, and keeps it final so the
            // callbacks can later compare it with the field.
            final String str = etSearchTarget.getText().toString();
            int length = str.length();
            // Empty text sends nothing; the results are hidden and the clear button too.
            if (length > 0) {
                Map<String, RequestBody> map = new HashMap<>();
                map.put("lawyer_id", RequestBody.create(MediaType.parse("multipart/form-data"), SPUtils.getLawyer_id(PlatformResSearchActivity.this)));
                map.put("id", RequestBody.create(MediaType.parse("multipart/form-data"), id));
                map.put("resources_title", RequestBody.create(MediaType.parse("multipart/form-data"), str));
                //执行请求
                Call<ResponseBody> call = RetrofitFactory.getRetroFactory(PlatformResSearchActivity.this).getbool(map);
                RetrofitFactory.getRetrofit(PlatformResSearchActivity.this, call).
                        handleResponse(new RetrofitFactory.ResponseListener() {
                            @Override
                            public void onSuccess(Object data) {
                                // Success shows the list and hides the failure text, and onFail
                                // does the reverse. Responses for text no longer in the field are
                                // ignored; any other success replaces the adapter.
                                if (!str.equals(etSearchTarget.getText().toString())) {
                                    return;
                                }
                                tvSearchResultView.setVisibility(View.GONE);
                                lvSearchResult.setVisibility(View.VISIBLE);
                                Log.i("platformres2", data.toString());
                                Gson gson = new Gson();
                                // The bean is parsed without checking any response code. The
                                // adapter built from it replaces any earlier one.
                                PublicResourceBean publicResourceBean = gson.fromJson((String) data, PublicResourceBean.class);
                                publicResourceAdapter adapter = new publicResourceAdapter(publicResourceBean, PlatformResSearchActivity.this);
                                lvSearchResult.setAdapter(adapter);
                            }

                            @Override
                            public void onFail(Object data) {
                                if (!str.equals(etSearchTarget.getText().toString())) {
                                    return;
                                }
                                tvSearchResultView.setVisibility(View.VISIBLE);
                                lvSearchResult.setVisibility(View.GONE);
                            }

                        });
                // The clear button is shown as soon as the request is sent, without waiting for
                // the reply.
                imgClearSearchKey.setVisibility(View.VISIBLE);

            } else {
                // Resets the placeholder's message so it reads the default again after a search.
                emptyView.setCenterEmptyMsg("将在这里显示搜索结果");
                tvSearchResultView.setVisibility(View.VISIBLE);
                lvSearchResult.setVisibility(View.GONE);
                imgClearSearchKey.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Repeats onTextChanged. Example: typing a, then b, sends requests for a, a, ab and
            // ab. A reply for a that arrives after the field reads ab fails the equality check
            // below and is dropped.
            final String str = etSearchTarget.getText().toString();
            int length = str.length();
            if (length > 0) {
                Map<String, RequestBody> map = new HashMap<>();
                map.put("lawyer_id", RequestBody.create(MediaType.parse("multipart/form-data"), SPUtils.getLawyer_id(PlatformResSearchActivity.this)));
                map.put("id", RequestBody.create(MediaType.parse("multipart/form-data"), id));
                map.put("resources_title", RequestBody.create(MediaType.parse("multipart/form-data"), str));
                //执行请求
                Call<ResponseBody> call = RetrofitFactory.getRetroFactory(PlatformResSearchActivity.this).getbool(map);
                RetrofitFactory.getRetrofit(PlatformResSearchActivity.this, call).
                        handleResponse(new RetrofitFactory.ResponseListener() {
                            @Override
                            public void onSuccess(Object data) {
                                Log.i("platformres2", data.toString());
                                // The log call comes before this check, so replies dropped as
                                // stale still appear in the log.
                                if (!str.equals(etSearchTarget.getText().toString())) {
                                    return;
                                }
                                Gson gson = new Gson();
                                tvSearchResultView.setVisibility(View.GONE);
                                lvSearchResult.setVisibility(View.VISIBLE);
                                PublicResourceBean publicResourceBean = gson.fromJson((String) data, PublicResourceBean.class);
                                publicResourceAdapter adapter = new publicResourceAdapter(publicResourceBean, PlatformResSearchActivity.this);
                                lvSearchResult.setAdapter(adapter);
                            }

                            @Override
                            public void onFail(Object data) {
                                if (!str.equals(etSearchTarget.getText().toString())) {
                                    return;
                                }
                                tvSearchResultView.setVisibility(View.VISIBLE);
                                lvSearchResult.setVisibility(View.GONE);
                            }

                        });
                // As in onTextChanged, the clear button appears before any reply comes back.
                imgClearSearchKey.setVisibility(View.VISIBLE);

            } else {
                emptyView.setCenterEmptyMsg("将在这里显示搜索结果");
                tvSearchResultView.setVisibility(View.VISIBLE);
                lvSearchResult.setVisibility(View.GONE);
                imgClearSearchKey.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Views are bound before the editor listener is attached, because etSearchTarget is null until
     * ButterKnife.bind runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        etSearchTarget.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // 软键盘动作键传入的 keyEvent 可能为空
                if (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER){
                    // Returning true consumes Enter, so the editor does nothing more with it.
                    // Every other action, including one with no event, falls through to false and
                    // the editor's default handling.
                    return  true;
                }
                return false;
            }
        });
    }
}
