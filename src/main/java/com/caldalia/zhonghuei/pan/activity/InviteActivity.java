/*
 * Shows a list of lawyers in a RecyclerView and refreshes it as the user types a name into the
 * search box. onCreate sets up the status bar, binds the views and reads the case id from the
 * launching intent, then loads the full list. After that, the text watcher sends a name search
 * when the text is non-empty, or reloads the full list when the box is emptied. Every response
 * swaps between the list and a fallback text view: success shows the list with a new TitlesAdapter
 * built from listBean and cases_id, and failure shows the text view. listBean is shared state,
 * written by the full-list load and by afterTextChanged's search.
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
import com.caldalia.zhonghuei.adapter.TitlesAdapter;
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
 * 选择律师的列表及搜索界面
 */
public class InviteActivity extends AppCompatActivity {

  private String TAG = "appdev_AppointLawyerListActivity";

  @BindView(R.id.rv_appoint_view)
  RecyclerView rvAppointView;
  @BindView(R.id.head_tv_back)
  TextView headTvBack;
  @BindView(R.id.head_tv_title)
  TextView headTvTitle;
  @BindView(R.id.et)
  EditText et;
  @BindView(R.id.tv_appoint_view)
  TextView tvAppointView;

  private List<String> mList = new ArrayList<>();
  private List<String> imgList = new ArrayList<>();
  TitlesAdapter titleAdapter;
  /**
   * The latest parsed lawyer list; each new TitlesAdapter is built from whatever this holds when a
   * response arrives.
   */
  LawyerListBean listBean;
  /**
   * The case id from the intent's case_id extra, passed into every adapter; it is null if the
   * extra is absent.
   */
  String cases_id;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.activity_appoint_lawyer_list);
    // On SDK 23 and below, the translucent flag set here stays on; above 23 it is replaced by a
    // full-screen layout drawn under a transparent status bar.
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    // 透明状态栏
    if (Build.VERSION.SDK_INT > 23) {
      // 7.0才有效
      getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      // 设置状态栏颜色
      getWindow().setStatusBarColor(Color.TRANSPARENT);
    }
    // Must come after setContentView, because binding looks up views in the inflated layout, and
    // before any use of the bound fields below.
    ButterKnife.bind(this);
    cases_id = getIntent().getStringExtra("case_id");
    // Keeps the keyboard hidden when the screen opens, even though the search box is on screen.
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);       //隐藏软键盘
    headTvBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // finish runs only when MyUtils.isFastClick returns true.
        if (MyUtils.isFastClick()){
          finish();
        }
      }
    });
    headTvTitle.setText("选择律师");
    // initView runs before initDate so the RecyclerView already has its layout manager when an
    // adapter is set.
    initView();
    initDate();
    // The watcher is attached after the initial load has started, so only later edits to the box
    // trigger searches.
    et.addTextChangedListener(textWatcher);
  }

  /**
   * 获取未输入文字时的律师列表数据
   */
  private void initDate() {
    // Requests the unfiltered list; this is used at start-up and again whenever the search box
    // becomes empty.
    Call<ResponseBody> rulescall = RetrofitFactory.getRetroFactory(this).lawyerList();
    RetrofitFactory retrofit = RetrofitFactory.getRetrofit(this, rulescall);
    retrofit.handleResponse(new RetrofitFactory.ResponseListener() {
      @Override
      public void onSuccess(Object response) {
        Log.e(TAG, "onSuccess: " + response.toString());
        Gson gson = new Gson();
        // The response arrives as an Object and is cast to String, so this relies on
        // RetrofitFactory delivering the raw body text.
        listBean = gson.fromJson((String) response, LawyerListBean.class);
        tvAppointView.setVisibility(View.GONE);
        rvAppointView.setVisibility(View.VISIBLE);
        titleAdapter = new TitlesAdapter(listBean, InviteActivity.this, cases_id);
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
   * 用于输入的EditText的监听对象,确定监听内容,并请求网络
   */
  private TextWatcher textWatcher = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
      // Reads the whole field rather than the changed range, so each edit searches for the full
      // current text; for example, typing c after ab sends abc.
      final String customer_name = et.getText().toString();
      final int size = customer_name.length();
      if (size > 0) {
        Map<String, RequestBody> map = new HashMap<>();
        // Both parts are sent as multipart/form-data: name is the typed text and id comes from
        // SPUtils.getLawyer_id.
        map.put("name", RequestBody.create(MediaType.parse("multipart/form-data"), customer_name));
        map.put("id", RequestBody.create(MediaType.parse("multipart/form-data"), SPUtils.getLawyer_id(InviteActivity.this)));
        Call<ResponseBody> call = RetrofitFactory.getRetroFactory(InviteActivity.this).lawyerLists(map);
        RetrofitFactory retrofit = RetrofitFactory.getRetrofit(InviteActivity.this, call);
        retrofit.handleResponse(new RetrofitFactory.ResponseListener() {
          @Override
          public void onSuccess(Object response) {
            tvAppointView.setVisibility(View.GONE);
            rvAppointView.setVisibility(View.VISIBLE);
            Log.i("appdebug2", response.toString());
            Gson gson = new Gson();
            PublicResourceBean bean = gson.fromJson((String) response, PublicResourceBean.class);
            titleAdapter = new TitlesAdapter(listBean, InviteActivity.this, cases_id);
            rvAppointView.setAdapter(titleAdapter);

          }

          @Override
          public void onFail(Object msg) {
            tvAppointView.setVisibility(View.VISIBLE);
            rvAppointView.setVisibility(View.GONE);
          }
        });
      } else {
        // When the text is empty, for example after the last character is deleted, this reloads
        // the unfiltered list instead of searching with an empty name.
        initDate();
      }
    }

    @Override
    public void afterTextChanged(Editable editable) {
      // Sends the same name and id request as onTextChanged, but this success path stores the
      // parsed LawyerListBean in listBean before it builds the adapter.
      final String customer_name = et.getText().toString();
      final int size = customer_name.length();
      if (size > 0) {
        Map<String, RequestBody> map = new HashMap<>();
        map.put("name", RequestBody.create(MediaType.parse("multipart/form-data"), customer_name));
        map.put("id", RequestBody.create(MediaType.parse("multipart/form-data"), SPUtils.getLawyer_id(InviteActivity.this)));
        Call<ResponseBody> call = RetrofitFactory.getRetroFactory(InviteActivity.this).lawyerLists(map);
        RetrofitFactory retrofit = RetrofitFactory.getRetrofit(InviteActivity.this, call);
        retrofit.handleResponse(new RetrofitFactory.ResponseListener() {
          @Override
          public void onSuccess(Object response) {
            Log.i("appdebug2", response.toString());
            Gson gson = new Gson();
            tvAppointView.setVisibility(View.GONE);
            rvAppointView.setVisibility(View.VISIBLE);
            // Overwrites the shared listBean, so any adapter built later from listBean shows these
            // search results.
            listBean = gson.fromJson((String) response, LawyerListBean.class);
            titleAdapter = new TitlesAdapter(listBean, InviteActivity.this, cases_id);
            rvAppointView.setAdapter(titleAdapter);

          }

          @Override
          public void onFail(Object msg) {
            tvAppointView.setVisibility(View.VISIBLE);
            rvAppointView.setVisibility(View.GONE);
          }
        });
      } else {
        initDate();
      }
    }
  };

  private void initView() {
    // Gives the list a vertical layout; the adapter itself is attached later, in the response
    // callbacks.
    rvAppointView.setLayoutManager(new LinearLayoutManager(this));
  }

}
