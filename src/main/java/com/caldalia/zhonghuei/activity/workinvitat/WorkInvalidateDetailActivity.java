/*
 * Loads the work detail in onCreate, and again whenever the edit screen started with INTENT_EDIT
 * returns. The latest result is kept in detailInfo for the edit button. showDetail fills the text
 * fields and builds the invited-lawyer list from the same data, so names and click targets stay
 * aligned by position. All replies share onSuccess: any code other than 10000 only toasts the
 * server message, 1052 redraws the detail, and 1065 closes the screen with result 101.
 */
package com.caldalia.zhonghuei.activity.workinvitat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.app.RequestNetManager;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.base.BaseRequestData;
import com.caldalia.zhonghuei.bean.WorkInvalidateDetailInfo;
import com.caldalia.zhonghuei.network.requestInner.IRequestResultCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 工作邀请详情 (发布人): the work of the "WORK_ID" extra (workInviteDetail) with its invited
 * lawyers; a lawyer opens WorkLawyerInfoActivity, edit opens WorkInvitatPublishActivity in its edit
 * mode ("IS_UPDATE_WORK") with the work ("WorkInfo"), delete removes it (deleteWorkInvite) and returns 101.
 */
public class WorkInvalidateDetailActivity extends BaseActivity implements IRequestResultCallBack, View.OnClickListener {

    /**
     * Request code for the edit screen. onActivityResult reloads on it whatever result code comes
     * back.
     */
    private static final int INTENT_EDIT = 100;
    private Activity activity;
    private RequestNetManager netManager;
    private String WORK_ID;
    /**
     * Null until the first successful detail reply, and the edit button does nothing while it is
     * null.
     */
    private WorkInvalidateDetailInfo detailInfo;
    private TextView tv_WorkCategory, tv_WorkContent, tv_WorkAddress, tv_WorkDeadline, tv_WorkScore, tv_WorkAssessment;
    private ListView lv_InvitedLawyers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zh_activity_work_invalidate_detail);
        activity = this;
        netManager = RequestNetManager.getInstance();
        WORK_ID = getIntent().getStringExtra("WORK_ID");
        tv_WorkCategory = (TextView) findViewById(R.id.tv_WorkCategory);
        tv_WorkContent = (TextView) findViewById(R.id.tv_WorkContent);
        tv_WorkAddress = (TextView) findViewById(R.id.tv_WorkAddress);
        tv_WorkDeadline = (TextView) findViewById(R.id.tv_WorkDeadline);
        tv_WorkScore = (TextView) findViewById(R.id.tv_WorkScore);
        tv_WorkAssessment = (TextView) findViewById(R.id.tv_WorkAssessment);
        lv_InvitedLawyers = (ListView) findViewById(R.id.lv_InvitedLawyers);
        findViewById(R.id.img_back).setOnClickListener(this);
        findViewById(R.id.tv_EditWork).setOnClickListener(this);
        findViewById(R.id.tv_DeleteWork).setOnClickListener(this);
        netManager.getInvalidateWorkDetail(WORK_ID, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_EditWork:
                // Blocks editing before the detail has arrived, or after a reply that had no data.
                if (detailInfo != null) {
                    Intent intent = new Intent(activity, WorkInvitatPublishActivity.class);
                    intent.putExtra("IS_UPDATE_WORK", true);
                    intent.putExtra("WorkInfo", detailInfo);
                    startActivityForResult(intent, INTENT_EDIT);
                }
                break;
            case R.id.tv_DeleteWork:
                // Deletes at once, with no confirmation. The reply with requestCode 1065 closes
                // the screen.
                netManager.deleteWork(WORK_ID, this);
                break;
        }
    }

    @Override
    public void onSuccess(int requestCode, int statusCode, BaseRequestData<?> result) {
        // Checked before the requestCode, so a failed reload keeps the old detail and a failed
        // delete keeps the screen open.
        if (result.getCode() != 10000) {
            if (!TextUtils.isEmpty(result.getMsg())) {
                Toast.makeText(activity, result.getMsg(), Toast.LENGTH_SHORT).show();
            }
            return;
        }
        if (requestCode == 1052) {
            // Stored even when null, which turns the edit button off again.
            detailInfo = (WorkInvalidateDetailInfo) result.getData();
            showDetail(detailInfo);
        } else if (requestCode == 1065) {
            Toast.makeText(activity, "删除成功", Toast.LENGTH_SHORT).show();
            setResult(101);
            finish();
        }
    }

    @Override
    public void onFinish(int resultCode, int errorCode, String errorMessage) {
    }

    private void showDetail(WorkInvalidateDetailInfo info) {
        // Null data returns before any view is touched, so whatever was shown before stays.
        if (info == null) {
            return;
        }
        tv_WorkCategory.setText(info.getCategory());
        tv_WorkContent.setText(info.getContent());
        tv_WorkAddress.setText(info.getAddress());
        tv_WorkDeadline.setText(info.getDeadline());
        tv_WorkScore.setText(info.getScore() + "");
        tv_WorkAssessment.setText(info.getAssessmentIndex());
        // A null lawyer list becomes an empty one, so the ListView is empty rather than the loop
        // failing.
        final List<WorkInvalidateDetailInfo.InvitedLawyerInfoBean> lawyers = info.getInvitedLawyerInfo() == null
                ? new ArrayList<WorkInvalidateDetailInfo.InvitedLawyerInfoBean>() : info.getInvitedLawyerInfo();
        List<String> names = new ArrayList<>();
        // names is built in the same order as lawyers, so row i of the ListView is lawyers.get(i).
        for (WorkInvalidateDetailInfo.InvitedLawyerInfoBean lawyer : lawyers) {
            names.add(lawyer.getLawyerName());
        }
        lv_InvitedLawyers.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, names));
        // The listener captures this call's lawyers list. Each reload sets a new adapter and
        // listener, so clicks always use the latest data.
        lv_InvitedLawyers.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(activity, WorkLawyerInfoActivity.class);
                intent.putExtra("LawyerUID", lawyers.get(position).getLawyerUid());
                // The work id goes out under the key WorkID, which differs from the WORK_ID extra
                // this screen reads.
                intent.putExtra("WorkID", WORK_ID);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads on any return from the edit screen, saved or cancelled, because resultCode is
        // not checked.
        if (requestCode == INTENT_EDIT) {
            netManager.getInvalidateWorkDetail(WORK_ID, this);
        }
    }
}
