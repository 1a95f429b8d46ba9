/*
 * Requests the work detail in onCreate and fills the six TextViews when it arrives. The same
 * activity is also the callback for the accept and reject requests, so onSuccess tells them apart
 * by requestCode. Any answer whose code is not 10000 stops at a toast of the server message,
 * whatever request it belongs to. The log and pass-reason buttons only forward WORK_ID to their
 * screens and do not wait for a result.
 */
package com.caldalia.zhonghuei.activity.workinvitat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.app.RequestNetManager;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.base.BaseRequestData;
import com.caldalia.zhonghuei.bean.WorkInvalidateDetailInfo;
import com.caldalia.zhonghuei.network.requestInner.IRequestResultCallBack;

/**
 * 我的工作详情 (受邀律师): the work of the "WORK_ID" extra (workInviteDetail); accept or reject the
 * invitation (approvalWorkInvite 1 / 2, result 101), write a work log (WorkLogPublishActivity) or
 * read why it did not pass (WorkPassActivity).
 */
public class MyWorkDetailActivity extends BaseActivity implements IRequestResultCallBack, View.OnClickListener {

    private Activity activity;
    private RequestNetManager netManager;
    private String WORK_ID;
    private TextView tv_WorkCategory, tv_WorkContent, tv_WorkAddress, tv_WorkDeadline, tv_WorkScore, tv_WorkAssessment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zh_activity_my_work_detail);
        activity = this;
        netManager = RequestNetManager.getInstance();
        // WORK_ID is shared by the detail request, both approval calls and both screens opened
        // from here. A missing extra is passed on as null.
        WORK_ID = getIntent().getStringExtra("WORK_ID");
        tv_WorkCategory = (TextView) findViewById(R.id.tv_WorkCategory);
        tv_WorkContent = (TextView) findViewById(R.id.tv_WorkContent);
        tv_WorkAddress = (TextView) findViewById(R.id.tv_WorkAddress);
        tv_WorkDeadline = (TextView) findViewById(R.id.tv_WorkDeadline);
        tv_WorkScore = (TextView) findViewById(R.id.tv_WorkScore);
        tv_WorkAssessment = (TextView) findViewById(R.id.tv_WorkAssessment);
        findViewById(R.id.img_back).setOnClickListener(this);
        findViewById(R.id.tv_AcceptWork).setOnClickListener(this);
        findViewById(R.id.tv_RejectWork).setOnClickListener(this);
        findViewById(R.id.tv_AddWorkLog).setOnClickListener(this);
        findViewById(R.id.tv_PassReason).setOnClickListener(this);
        netManager.getInvalidateWorkDetail(WORK_ID, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_AcceptWork:
                // Accept sends 1 and reject sends 2. The reply is matched in onSuccess by
                // requestCode, not by this number.
                netManager.approvalWorkInvite(WORK_ID, 1, this);
                break;
            case R.id.tv_RejectWork:
                netManager.approvalWorkInvite(WORK_ID, 2, this);
                break;
            case R.id.tv_AddWorkLog:
                startActivity(new Intent(activity, WorkLogPublishActivity.class).putExtra("WORK_ID", WORK_ID));
                break;
            case R.id.tv_PassReason:
                startActivity(new Intent(activity, WorkPassActivity.class).putExtra("WORK_ID", WORK_ID));
                break;
        }
    }

    @Override
    public void onSuccess(int requestCode, int statusCode, BaseRequestData<?> result) {
        // The error check comes first, so a failed detail load leaves the fields empty and a
        // failed approval keeps the screen open.
        if (result.getCode() != 10000) {
            if (!TextUtils.isEmpty(result.getMsg())) {
                Toast.makeText(activity, result.getMsg(), Toast.LENGTH_SHORT).show();
            }
            return;
        }
        if (requestCode == 1052) {
            // The cast assumes the detail reply carries a WorkInvalidateDetailInfo. Null data
            // leaves the views unchanged.
            WorkInvalidateDetailInfo info = (WorkInvalidateDetailInfo) result.getData();
            if (info != null) {
                tv_WorkCategory.setText(info.getCategory());
                tv_WorkContent.setText(info.getContent());
                tv_WorkAddress.setText(info.getAddress());
                tv_WorkDeadline.setText(info.getDeadline());
                // Concatenating with "" makes a String whatever type getScore returns, so the text
                // overload of setText is used.
                tv_WorkScore.setText(info.getScore() + "");
                tv_WorkAssessment.setText(info.getAssessmentIndex());
            }
        } else if (requestCode == 1055 || requestCode == 1056) {
            // Both approval answers end with result 101, so a caller started for a result sees the
            // same code for accept and reject. Only the toast differs: 1056 shows 已接受 and 1055
            // shows 已拒绝.
            Toast.makeText(activity, requestCode == 1056 ? "已接受" : "已拒绝", Toast.LENGTH_SHORT).show();
            setResult(101);
            finish();
        }
    }

    @Override
    public void onFinish(int resultCode, int errorCode, String errorMessage) {
    }
}
