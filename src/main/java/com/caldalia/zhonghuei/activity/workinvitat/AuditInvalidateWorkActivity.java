/*
 * Reads the lawyer uid and work id from the intent once in onCreate. Both action buttons send them
 * to RequestNetManager with the trimmed remark, a flag and this activity as the callback. The
 * answer comes back through onSuccess, which handles only requestCode 1073: code 10000 sets result
 * 101 and closes the screen, and any other code shows the server message if there is one.
 */
package com.caldalia.zhonghuei.activity.workinvitat;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.app.RequestNetManager;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.base.BaseRequestData;
import com.caldalia.zhonghuei.network.requestInner.IRequestResultCallBack;

/**
 * 审核受邀律师的工作: agree ("1") or skip ("2") the work of "LawyerUID" on "WORK_ID", with a
 * remark (auditWork); success returns 101.
 */
public class AuditInvalidateWorkActivity extends BaseActivity implements IRequestResultCallBack, View.OnClickListener {

    private Activity activity;
    private String LawyerUID;
    private String WORK_ID;
    private EditText et_AuditContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zh_activity_audit_invalidate_work);
        activity = this;
        LawyerUID = getIntent().getStringExtra("LawyerUID");
        WORK_ID = getIntent().getStringExtra("WORK_ID");
        et_AuditContent = (EditText) findViewById(R.id.et_AuditContent);
        findViewById(R.id.img_back).setOnClickListener(this);
        findViewById(R.id.tv_AuditAgree).setOnClickListener(this);
        findViewById(R.id.tv_AuditSkip).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The remark is read and trimmed on every click, back included. An empty remark is still
        // sent, as an empty string.
        String content = et_AuditContent.getText().toString().trim();
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_AuditAgree:
                // The agree and skip buttons differ only in this flag: "1" here, "2" below.
                RequestNetManager.getInstance().auditInvalidateWork(LawyerUID, WORK_ID, "1", content, this);
                break;
            case R.id.tv_AuditSkip:
                RequestNetManager.getInstance().auditInvalidateWork(LawyerUID, WORK_ID, "2", content, this);
                break;
        }
    }

    @Override
    public void onSuccess(int requestCode, int statusCode, BaseRequestData<?> result) {
        // Responses with any other requestCode are ignored.
        if (requestCode == 1073) {
            if (result.getCode() == 10000) {
                // 101 lets a caller that started this screen for a result tell a completed audit
                // apart from a plain back.
                setResult(101);
                finish();
            } else if (!TextUtils.isEmpty(result.getMsg())) {
                Toast.makeText(activity, result.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Left empty, so a failure reported here shows nothing and the screen stays open.
     */
    @Override
    public void onFinish(int resultCode, int errorCode, String errorMessage) {
    }
}
