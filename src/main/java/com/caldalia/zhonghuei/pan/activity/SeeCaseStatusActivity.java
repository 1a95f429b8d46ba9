/*
 * Shows the profile of the lawyer assigned to a case, plus that case's work log, fetched by case
 * id. onCreate sets up a see-through status bar and binds views. It then runs initView, which
 * reads the case id and the "type" extra from the launching Intent, and then initDate, which sends
 * the case id and a lawyer id to the server and fills the header fields and the log list from the
 * reply. The case_id field is shared state: initView must set it before initDate builds its
 * request, and the right-hand header button reuses it to open ToExamineActivity.
 */
package com.caldalia.zhonghuei.pan.activity;

import android.content.Intent;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.activity.ToExamineActivity;
import com.caldalia.zhonghuei.adapter.WorkDetailAdapter;
import com.caldalia.zhonghuei.bean.WorkDetailListBean;
import com.caldalia.zhonghuei.retrofit.RetrofitFactory;
import com.caldalia.zhonghuei.util.SPUtils;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
* Description: 查看受邀律师信息及工作日志
*/
public class SeeCaseStatusActivity extends AppCompatActivity {
    private String TAG = "panjg_SeeCaseStatusActivity";
    /**
     * Filled from the "case_id" Intent extra in initView and read by initDate and the review
     * button handler; it is null if the launching Intent carries no such extra.
     */
    String case_id;
    @BindView(R.id.head_tv_back)
    TextView headTvBack;
    @BindView(R.id.head_tv_title)
    TextView headTvTitle;
    @BindView(R.id.head_tv_right)
    TextView headTvRight;
    @BindView(R.id.see_the_case_cv_avatar)
    CircleImageView seeTheCaseCvAvatar;
    @BindView(R.id.see_the_case_tv_name)
    TextView seeTheCaseTvName;
    @BindView(R.id.see_the_case_tv_shops)
    TextView seeTheCaseTvShops;
    @BindView(R.id.see_the_case_tv_mobile)
    TextView seeTheCaseTvMobile;
    @BindView(R.id.see_the_case_tv_telephone)
    TextView seeTheCaseTvTelephone;
    @BindView(R.id.see_the_case_tv_email)
    TextView seeTheCaseTvEmail;
    @BindView(R.id.see_the_case_rv_worklogs)
    RecyclerView seeTheCaseRvWorklogs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android only accepts window features before content is added, so this call has to stay
        // ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_see_case_status);
        /*设置全透明式状态栏*/
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        /*SDK版本大于23时使用*/
        if (Build.VERSION.SDK_INT > 23) {
            // On API levels above 23, the translucent flag just added is removed again and
            // replaced by a fully transparent status bar that the window draws itself, with the
            // layout extending beneath it; lower levels keep only the translucent flag.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        // Binding needs the content view set first so the ids resolve, and it must happen before
        // initView and initDate, which both write to bound views.
        ButterKnife.bind(this);
        initView();
        // Runs after initView because the request it builds reads case_id, which initView fills
        // in.
        initDate();

    }

    private void initDate() {
        // Two request parameters: "id" carries the case id from the Intent, and "lawyer_id"
        // carries the value returned by SPUtils.getLawyer_id.
        Map<String, String> map = new HashMap<>();
        map.put("id", case_id);
        map.put("lawyer_id", SPUtils.getLawyer_id(this));
        Call<ResponseBody> call = RetrofitFactory.getRetroFactory(this).myWorkList(map);
        RetrofitFactory.getRetrofit(this, call).handleResponse(new RetrofitFactory.ResponseListener() {
            @Override
            public void onSuccess(Object response) {
                // The success payload is cast to String and parsed as JSON, so the listener hands
                // over the raw body text.
                WorkDetailListBean workDetailListBean = new Gson().fromJson((String) response, WorkDetailListBean.class);
                // If the avatar image fails to load, Glide shows R.mipmap.touxiang instead.
                Glide.with(SeeCaseStatusActivity.this).load(workDetailListBean.getData().getAssigned_info().getAvatar()).error(R.mipmap.touxiang).into(seeTheCaseCvAvatar);
                seeTheCaseTvName.setText(workDetailListBean.getData().getAssigned_info().getName());
                seeTheCaseTvTelephone.setText(workDetailListBean.getData().getAssigned_info().getTelephone());
                String mobile = workDetailListBean.getData().getAssigned_info().getMobile();
                // A null or empty mobile number shows the placeholder "暂无"; for example, "" leads
                // to the placeholder, while "13800000000" is shown as is.
                if (mobile == null || mobile.equals("") || mobile.length() == 0) {
                    seeTheCaseTvMobile.setText("暂无");
                } else {
                    seeTheCaseTvMobile.setText(mobile);
                }
                seeTheCaseTvShops.setText(workDetailListBean.getData().getAssigned_info().getCompany_name());
                // The adapter receives the whole parsed bean rather than a list, and a new adapter
                // and layout manager are attached on each successful reply.
                WorkDetailAdapter workDetailAdapter = new WorkDetailAdapter(workDetailListBean, SeeCaseStatusActivity.this);
                seeTheCaseRvWorklogs.setLayoutManager(new LinearLayoutManager(SeeCaseStatusActivity.this));
                seeTheCaseRvWorklogs.setAdapter(workDetailAdapter);
            }

            @Override
            public void onFail(Object msg) {
                // A failed request is only logged; the fields keep whatever the layout shows by
                // default.
                Log.e("panjg", "onFail11: " + msg);
            }
        });

    }

    private void initView() {
        headTvTitle.setText("受邀律师信息");
        headTvRight.setText("审核");
        Intent intent = getIntent();
        case_id = intent.getStringExtra("case_id");
        // A "type" of "0" hides the review button, and any other value leaves it visible.
        if (intent.getStringExtra("type").equals("0")) {
            headTvRight.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.head_tv_back)
    public void onHeadTvBackClicked() {
        finish();
    }

    @OnClick(R.id.head_tv_right)
    public void onHeadTvRightClicked() {
        // Hands the same case id to the review screen under the same "case_id" key this activity
        // reads.
        Intent intent = new Intent(SeeCaseStatusActivity.this, ToExamineActivity.class);
        intent.putExtra("case_id", case_id);
        startActivity(intent);
    }
}
