/*
 * Shows one case's details for the stored lawyer and lets the user add a log, invite people or
 * submit the case for audit. onCreate binds the views, gives both lists vertical layout managers,
 * reads cases_id, work_type, avatar and name from the launching intent, styles the header for the
 * work_type and then calls initData. initData posts the case id and lawyer id to myWorkList,
 * parses the JSON reply into WorkDetailListBean and fills both adapters and the text fields.
 * cases_id and work_type are shared state that initData and the click handlers read, so onCreate
 * must set them first; onRestart repeats the request.
 */
package com.caldalia.zhonghuei.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.adapter.WorkDetailAdapter;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.bean.WorkDetailListBean;
import com.caldalia.zhonghuei.pan.activity.InviteActivity;
import com.caldalia.zhonghuei.pan.adapter.ZPRAdapter;
import com.caldalia.zhonghuei.retrofit.RetrofitFactory;
import com.caldalia.zhonghuei.util.MyUtils;
import com.caldalia.zhonghuei.util.SPUtils;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class WorkDetailActivity extends BaseActivity {
    private String TAG = "panjg_WorkDetailActivity";
    @BindView(R.id.work_detail_iv_back)
    TextView workDetailIvBack;
    @BindView(R.id.work_detail_tv_add)
    TextView workDetailTvAdd;
    @BindView(R.id.work_detail_tv_headtitle)
    TextView workDetailTvHeadtitle;
    @BindView(R.id.work_detail_tv_title)
    TextView workDetailTvTitle;
    @BindView(R.id.work_detail_tv_openSession)
    TextView workDetailTvOpenSession;
    @BindView(R.id.work_detail_tv_address)
    TextView workDetailTvAddress;
    @BindView(R.id.work_detail_tv_need)
    TextView workDetailTvNeed;
    @BindView(R.id.work_detail_tv_integral)
    TextView workDetailTvIntegral;
    @BindView(R.id.work_detail_tv_acceptance)
    TextView workDetailTvAcceptance;
    @BindView(R.id.work_detail_tv_dispose)
    TextView workDetailTvDispose;
    @BindView(R.id.work_detail_tv_time)
    TextView workDetailTvTime;
    @BindView(R.id.work_detail_tv_teacher)
    TextView workDetailTvTeacher;
    @BindView(R.id.work_detail_tv_submitAudit)
    TextView workDetailTvSubmitAudit;
    @BindView(R.id.work_detail_cv_avatar)
    CircleImageView workDetailCvAvatar;
    @BindView(R.id.work_detail_tv_addperson)
    TextView workDetailTvAddperson;
    @BindView(R.id.work_detail_tv_add_num)
    TextView workDetailTvAddNum;
    @BindView(R.id.work_detail_tv_recyclerView)
    RecyclerView workDetailTvRecyclerView;
    @BindView(R.id.work_detail_rv_zpr)
    RecyclerView workDetailRvZpr;


    /**
     * Both come from intent extras in onCreate. cases_id is sent in every request and passed on to
     * AddLogActivity and InviteActivity. work_type selects a branch: the code handles process,
     * audit and achieve, and any other value leaves the header and fields unchanged.
     */
    String cases_id;
    String work_type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_work_detail;
    }

    @Override
    public void initLayout() {

    }

    @Override
    public void setListener() {

    }

    /**
     * Sends the request each time it is called, from onCreate and again from onRestart, and fills
     * the screen only in the success callback; on failure it only logs, and the views keep what
     * they already show.
     */
    @Override
    public void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("id", cases_id);
        params.put("lawyer_id", SPUtils.getLawyer_id(this));
        Log.e(TAG, "id: " + cases_id + "//lawyer_id=" + SPUtils.getLawyer_id(this));
        Call<ResponseBody> responseBodyCall = RetrofitFactory.getRetroFactory(this).myWorkList(params);
        RetrofitFactory.getRetrofit(this, responseBodyCall).handleResponse(new RetrofitFactory.ResponseListener() {
            @Override
            public void onSuccess(Object response) {
                Log.e(TAG, "onSuccess: " + response.toString());
                // response is cast to String, so the listener must deliver the body as text; every
                // later line goes through getData, so the reply must contain a data object.
                WorkDetailListBean workDetailListBean = new Gson().fromJson((String) response, WorkDetailListBean.class);

                int size = workDetailListBean.getData().getLawyer_case_info().size();
                int add = size * 30;


                // Both adapters receive the whole parsed bean and take their own lists from it;
                // each reload builds fresh adapters that replace the old ones.
                WorkDetailAdapter workDetailAdapter = new WorkDetailAdapter(workDetailListBean, WorkDetailActivity.this);
                workDetailTvRecyclerView.setAdapter(workDetailAdapter);

                ZPRAdapter zprAdapter = new ZPRAdapter(workDetailListBean, WorkDetailActivity.this);
                workDetailRvZpr.setAdapter(zprAdapter);


                // The count is the size of cases_lawyer_info, so three entries show 邀请人(3).
                workDetailTvAddNum.setText("邀请人(" + workDetailListBean.getData().getCases_lawyer_info().size() + ")");

                String type = workDetailListBean.getData().getType();
                Log.e(TAG, "type: " + type);
                // Type 1 shows the add-person and submit-audit buttons, and type 2 makes them
                // invisible while keeping their space; any other type leaves their visibility as
                // it was. This runs before the work_type branches, so achieve's later hiding wins
                // even when type is 1.
                if (type.equals("1")) {
                    workDetailTvAddperson.setVisibility(View.VISIBLE);
                    workDetailTvSubmitAudit.setVisibility(View.VISIBLE);
                } else if (type.equals("2")) {
                    workDetailTvSubmitAudit.setVisibility(View.INVISIBLE);
                    workDetailTvAddperson.setVisibility(View.INVISIBLE);
                }


                workDetailAdapter.notifyDataSetChanged();

                // The process and audit branches fill the same fields and replace the teacher name
                // and avatar from the intent with those from res. They differ only in that process
                // appends 元 to the score, so 50 shows as 50元, while audit shows the score alone.
                if (work_type.equals("process")) {
                    workDetailTvOpenSession.setText(workDetailListBean.getData().getTitle());
                    workDetailTvAddress.setText("" + workDetailListBean.getData().getAddress());
                    workDetailTvNeed.setText(workDetailListBean.getData().getContent());
                    workDetailTvIntegral.setText(workDetailListBean.getData().getScore() + "元");
                    workDetailTvAcceptance.setText("" + workDetailListBean.getData().getCriteria());
                    workDetailTvDispose.setText(workDetailListBean.getData().getType_name());
                    workDetailTvTime.setText(workDetailListBean.getData().getEnd_time());
                    workDetailTvTeacher.setText(workDetailListBean.getData().getRes().getName());
                    // If the avatar fails to load, Glide shows R.mipmap.touxiang instead.
                    Glide.with(WorkDetailActivity.this).load(workDetailListBean.getData().getRes().getAvatar()).error(R.mipmap.touxiang).into(workDetailCvAvatar);
                } else if (work_type.equals("audit")) {
                    workDetailTvOpenSession.setText(workDetailListBean.getData().getTitle());
                    workDetailTvAddress.setText("" + workDetailListBean.getData().getAddress());
                    workDetailTvNeed.setText(workDetailListBean.getData().getContent());
                    workDetailTvIntegral.setText(workDetailListBean.getData().getScore());
                    workDetailTvAcceptance.setText("" + workDetailListBean.getData().getCriteria());
                    workDetailTvDispose.setText(workDetailListBean.getData().getType_name());
                    workDetailTvTime.setText(workDetailListBean.getData().getEnd_time());
                    workDetailTvTeacher.setText(workDetailListBean.getData().getRes().getName());
                    Glide.with(WorkDetailActivity.this).load(workDetailListBean.getData().getRes().getAvatar()).error(R.mipmap.touxiang).into(workDetailCvAvatar);
                } else if (work_type.equals("achieve")) {
                    // achieve hides both action buttons and writes the score into the header, for
                    // example 已通过审核，获得50积分 for a score of 50; it keeps the teacher name and avatar
                    // taken from the intent.
                    workDetailTvSubmitAudit.setVisibility(View.INVISIBLE);
                    workDetailTvAddperson.setVisibility(View.GONE);
                    workDetailTvHeadtitle.setText("已通过审核，获得" + workDetailListBean.getData().getScore() + "积分");
                    workDetailTvOpenSession.setText(workDetailListBean.getData().getTitle());
                    workDetailTvAddress.setText("" + workDetailListBean.getData().getAddress());
                    workDetailTvNeed.setText(workDetailListBean.getData().getContent());
                    workDetailTvIntegral.setText(workDetailListBean.getData().getScore());
                    workDetailTvAcceptance.setText("" + workDetailListBean.getData().getCriteria());
                    workDetailTvDispose.setText(workDetailListBean.getData().getType_name());
                    workDetailTvTime.setText(workDetailListBean.getData().getEnd_time());
                }
            }

            @Override
            public void onFail(Object msg) {
                Log.e("panjg", "onFail11: " + msg);
            }
        });
    }

    /**
     * Back closes the screen at once, while adding a log and submitting for audit run only when
     * MyUtils.isFastClick returns true.
     */
    @OnClick({R.id.work_detail_iv_back, R.id.work_detail_tv_add, R.id.work_detail_tv_submitAudit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.work_detail_iv_back:
                finish();
                break;
            case R.id.work_detail_tv_add:
                if (MyUtils.isFastClick()) {
                    Intent intent = new Intent(this, AddLogActivity.class);
                    // AddLogActivity receives the case under the extra key case_id, not cases_id,
                    // which is the key this activity reads.
                    intent.putExtra("case_id", cases_id);
                    startActivity(intent);
                }
                break;
            case R.id.work_detail_tv_submitAudit:
                if (MyUtils.isFastClick()) {
                    postHttpSubmitAudit();
                }
                break;
        }
    }

    /**
     * Sends case_id and lawyer_id as multipart form parts to submitAudit. Success closes the
     * screen; failure only logs, so the user stays here and can try again.
     */
    private void postHttpSubmitAudit() {
        Map<String, RequestBody> params = new HashMap<>();
        params.put("case_id", RequestBody.create(MediaType.parse("multipart/form-data"), cases_id));
        params.put("lawyer_id", RequestBody.create(MediaType.parse("multipart/form-data"), SPUtils.getLawyer_id(this)));
        Call<ResponseBody> submitAudit = RetrofitFactory.getRetroFactory(this).submitAudit(params);
        RetrofitFactory.getRetrofit(this, submitAudit).handleResponse(new RetrofitFactory.ResponseListener() {
            @Override
            public void onSuccess(java.lang.Object response) {
                Log.e(TAG, "onSuccess: " + response.toString());

                finish();
            }

            @Override
            public void onFail(java.lang.Object msg) {
                Log.e(TAG, "onFail: ");
            }
        });
    }

    /**
     * Returning to this activity, for instance from AddLogActivity or InviteActivity, repeats the
     * detail request so the screen shows the server's current data.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        initView();
        initData();
    }

    private void initView() {

    }

    /**
     * This no-argument handler serves only the add-person view and opens InviteActivity with the
     * case id; unlike the other actions, it has no isFastClick check.
     */
    @OnClick(R.id.work_detail_tv_addperson)
    public void onViewClicked() {
        Intent intent = new Intent(this, InviteActivity.class);
        intent.putExtra("case_id", cases_id);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are bound here, before any of them is used below.
        ButterKnife.bind(this);

        // The submit-audit button starts invisible. In this class only a reply with type 1 shows
        // it again, and the achieve branch then hides it.
        workDetailTvSubmitAudit.setVisibility(View.INVISIBLE);

        // Each RecyclerView gets its own layout manager instance, because a manager can belong to
        // only one RecyclerView.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        workDetailTvRecyclerView.setLayoutManager(manager);


        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        workDetailRvZpr.setLayoutManager(manager1);


        Intent intent = getIntent();
        cases_id = intent.getStringExtra("cases_id");
        work_type = intent.getStringExtra("work_type");
        String avatar = intent.getStringExtra("avatar");
        String name = intent.getStringExtra("name");

        // The name and avatar from the intent are shown at once; for process and audit they are
        // replaced later by the values in the reply.
        workDetailTvTeacher.setText(name);
        Glide.with(this).load(avatar).into(workDetailCvAvatar);


        Log.e(TAG, "cases_id: " + cases_id);

        // The header is styled before the request. process shows 办理中...; audit shows 已提交审核 and
        // hides both action buttons; achieve hides all three buttons and gets its header text only
        // when the reply arrives.
        if (work_type.equals("process")) {
            workDetailTvHeadtitle.setText("办理中...");
            workDetailTvHeadtitle.setBackgroundColor(Color.parseColor("#00C185"));
        } else if (work_type.equals("audit")) {
            workDetailTvSubmitAudit.setVisibility(View.INVISIBLE);
            workDetailTvHeadtitle.setText("已提交审核");
            workDetailTvHeadtitle.setBackgroundColor(Color.parseColor("#68728F"));
            workDetailTvAddperson.setVisibility(View.GONE);
        } else if (work_type.equals("achieve")) {
            workDetailTvSubmitAudit.setVisibility(View.INVISIBLE);
            workDetailTvAddperson.setVisibility(View.GONE);
            workDetailTvAdd.setVisibility(View.GONE);
            workDetailTvHeadtitle.setBackgroundColor(Color.parseColor("#68728F"));
        }
        // Runs last, after cases_id and work_type are set, because the request and its callback
        // read both.
        initData();
    }
}
