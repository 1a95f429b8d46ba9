/*
 * Shows a list of lawyers to pick from and narrows it as the user types a name. On creation it
 * sets up a transparent status bar and the header, binds the views, loads the full list through
 * initDate, and then attaches textWatcher to the search box. Each non-empty edit posts the text,
 * with the lawyer id stored through SPUtils, to the search endpoint, and clearing the box reloads
 * the full list. Each successful reply is parsed into listBean and wrapped in a fresh
 * TitleAdapter. Any failure hides the list and shows tvAppointView instead.
 */
package com.caldalia.zhonghuei.pan.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.adapter.TitleAdapter;
import com.caldalia.zhonghuei.base.PublicResourceBean;
import com.caldalia.zhonghuei.pan.bean.LawyerListBean;
import com.caldalia.zhonghuei.retrofit.RetrofitFactory;
import com.caldalia.zhonghuei.util.MyUtils;
import com.caldalia.zhonghuei.util.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 描述：选择律师列表界面
 */

public class AppointLawyerListActivity extends AppCompatActivity {
    @BindView(R.id.rv_appoint_view)
    RecyclerView rvAppointView;
    @BindView(R.id.et)
    EditText et;
    @BindView(R.id.head_tv_back)
    TextView headTvBack;
    @BindView(R.id.head_tv_title)
    TextView headTvTitle;
    @BindView(R.id.tv_appoint_view)
    TextView tvAppointView;

    private String TAG = "devlog_AppointLawyerListActivity";

    TitleAdapter titleAdapter;
    private List<String> mList = new ArrayList<>();
    private List<String> imgList = new ArrayList<>();
    private List<String> lawyer_id_List = new ArrayList<>();
    /**
     * Holds the most recently parsed reply; each successful load or search replaces it along with
     * titleAdapter.
     */
    LawyerListBean listBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         //沉浸式状态栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Content is set only after the window feature request above, because Android throws if a
        // feature is requested once setContentView has run.
        setContentView(R.layout.activity_appoint_lawyer_list);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // On API 24 and up, the translucent flag added just before is removed again and replaced
        // by a fully transparent status bar, with the layout extended behind it; on API 23 and
        // below the translucent flag stays.
        if(Build.VERSION.SDK_INT > 23) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        // Binding must follow setContentView, because the annotated views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        headTvTitle.setText("选择律师");
        headTvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The activity closes only when MyUtils.isFastClick returns true; otherwise the
                // tap has no effect.
                if (MyUtils.isFastClick()) {
                    AppointLawyerListActivity.this.finish();
                }
            }
        });
        // Keeps the soft keyboard hidden when the screen opens, even though the search box is
        // present.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // The layout manager is installed before initDate, so the adapter set in its callback has
        // something to lay out its rows with.
        initView();
        initDate();
        // From here on, every edit of the search box runs both onTextChanged and afterTextChanged
        // below, and each issues its own request. One keystroke therefore sends two searches, and
        // whichever reply arrives last fills the list.
        et.addTextChangedListener(textWatcher);
    }
    //EditText监听器
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String name = et.getText().toString();
            int length = name.length();
            // A non-empty box triggers a search: typing "a" sends name=a, while deleting the last
            // character takes the else branch and reloads the unfiltered list.
            if (length > 0) {
                Map<String, RequestBody> map = new HashMap<>();
                // Both values are sent as multipart form fields; id is the lawyer id stored
                // through SPUtils.
                map.put("name", RequestBody.create(MediaType.parse("multipart/form-data"), name));
                map.put("id", RequestBody.create(MediaType.parse("multipart/form-data"),
                        SPUtils.getLawyer_id(AppointLawyerListActivity.this)));
                Call<ResponseBody> call = RetrofitFactory.getRetroFactory(AppointLawyerListActivity.this).lawyerLists(map);
                RetrofitFactory.getRetrofit(AppointLawyerListActivity.this, call).handleResponse(new RetrofitFactory.ResponseListener() {
                    @Override
                    public void onSuccess(Object response) {
                        tvAppointView.setVisibility(View.GONE);
                        rvAppointView.setVisibility(View.VISIBLE);
                        Log.i("tester2",response.toString());
                        Gson gson = new Gson();
                        // The cast needs the listener to deliver the body as a String. A new
                        // adapter is built for each reply instead of updating the old one, so the
                        // previous rows are dropped entirely.
                        listBean = gson.fromJson(
                                (String) response, LawyerListBean.class);
                        titleAdapter = new TitleAdapter(listBean, AppointLawyerListActivity.this);
                        rvAppointView.setAdapter(titleAdapter);
                    }

                    @Override
                    public void onFail(Object msg) {
                        // On failure the notice view takes the place of the list; the old adapter
                        // stays attached but hidden.
                        tvAppointView.setVisibility(View.VISIBLE);
                        rvAppointView.setVisibility(View.GONE);
                    }
                });
            }else {
                // Clearing the box restores the full list instead of showing an empty search.
                initDate();
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Repeats the search from onTextChanged with the same text; only the order of the
            // visibility switch and the parsing differs.
            String name = et.getText().toString();
            int length = name.length();
            if (length > 0) {
                Map<String, RequestBody> map = new HashMap<>();
                map.put("name", RequestBody.create(MediaType.parse("multipart/form-data"), name));
                map.put("id", RequestBody.create(MediaType.parse("multipart/form-data"),
                        SPUtils.getLawyer_id(AppointLawyerListActivity.this)));
                Call<ResponseBody> call = RetrofitFactory.getRetroFactory(AppointLawyerListActivity.this).lawyerLists(map);
                RetrofitFactory.getRetrofit(AppointLawyerListActivity.this, call).handleResponse(new RetrofitFactory.ResponseListener() {
                    @Override
                    public void onSuccess(Object response) {
                        Log.i("tester2",response.toString());
                        Gson gson = new Gson();
                        tvAppointView.setVisibility(View.GONE);
                        rvAppointView.setVisibility(View.VISIBLE);
                        listBean = gson.fromJson((String) response,LawyerListBean.class);
                        titleAdapter = new TitleAdapter(listBean, AppointLawyerListActivity.this);
                        rvAppointView.setAdapter(titleAdapter);
                    }

                    @Override
                    public void onFail(Object msg) {
                        tvAppointView.setVisibility(View.VISIBLE);
                        rvAppointView.setVisibility(View.GONE);
                    }
                });
            }else {
                initDate();
            }

        }
    };

    //请求网络获取数据
    private void initDate() {
        // Loads the unfiltered list with no parameters. It is called once from onCreate, and again
        // whenever the search box becomes empty.
        Call<ResponseBody> rulescall = RetrofitFactory.getRetroFactory(this).lawyerList();
        RetrofitFactory retrofit = RetrofitFactory.getRetrofit(this, rulescall);
        retrofit.handleResponse(new RetrofitFactory.ResponseListener() {
            @Override
            public void onSuccess(Object response) {
                Log.e(TAG, "onSuccess: " + response.toString());
                Gson gson = new Gson();
                listBean = gson.fromJson((String) response, LawyerListBean.class);
                tvAppointView.setVisibility(View.GONE);
                rvAppointView.setVisibility(View.VISIBLE);
                // Handled like a search reply: the text is parsed, the list is shown and the
                // adapter is replaced.
                titleAdapter = new TitleAdapter(listBean, AppointLawyerListActivity.this);
                rvAppointView.setAdapter(titleAdapter);

            }

            @Override
            public void onFail(Object msg) {
                Log.e(TAG, "onFail: " + msg);
                tvAppointView.setVisibility(View.VISIBLE);
                rvAppointView.setVisibility(View.GONE);

            }
        });
    }

    /**
     * 描述:初始化布局
     */
    private void initView() {
        // Uses a vertical linear layout; without a layout manager the RecyclerView would show no
        // rows.
        rvAppointView.setLayoutManager(new LinearLayoutManager(this));
    }
}
