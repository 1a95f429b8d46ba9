/*
 * Sends one log-detail request in onCreate, with the WORKLOG_ID extra and this activity as the
 * callback, then fills four TextViews in onSuccess. Failures, codes other than 10000 and other
 * request codes all leave the screen blank with no message.
 */
package com.caldalia.zhonghuei.activity.workinvitat;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.app.RequestNetManager;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.base.BaseRequestData;
import com.caldalia.zhonghuei.bean.WorkLogDetailInfo;
import com.caldalia.zhonghuei.network.requestInner.IRequestResultCallBack;

/**
 * 工作日志详情: the log of the "WORKLOG_ID" extra (workLogDetail).
 */
public class WorkDetailLogActivity extends BaseActivity implements IRequestResultCallBack {

    private TextView tv_LogType, tv_LogContent, tv_LogTime, tv_LogUsedTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zh_activity_work_detail_log);
        tv_LogType = (TextView) findViewById(R.id.tv_LogType);
        tv_LogContent = (TextView) findViewById(R.id.tv_LogContent);
        tv_LogTime = (TextView) findViewById(R.id.tv_LogTime);
        tv_LogUsedTime = (TextView) findViewById(R.id.tv_LogUsedTime);
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RequestNetManager.getInstance().getWorkLogDetail(getIntent().getStringExtra("WORKLOG_ID"), this);
    }

    @Override
    public void onSuccess(int requestCode, int statusCode, BaseRequestData<?> result) {
        // All three conditions must hold: requestCode 1071, code 10000 and non-null data. The null
        // check comes before the cast, so no getter is called on null.
        if (requestCode == 1071 && result.getCode() == 10000 && result.getData() != null) {
            WorkLogDetailInfo info = (WorkLogDetailInfo) result.getData();
            tv_LogType.setText(info.getType());
            tv_LogContent.setText(info.getContent());
            // Start and end are joined with " - ", for example 09:00 and 10:30 give "09:00 -
            // 10:30". A null part shows as the text "null".
            tv_LogTime.setText(info.getStartTime() + " - " + info.getEndTime());
            tv_LogUsedTime.setText(info.getUsedTime());
        }
    }

    @Override
    public void onFinish(int resultCode, int errorCode, String errorMessage) {
    }
}
