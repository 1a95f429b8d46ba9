/*
 * Form screen for adding a work log to a case. The user picks start and end times from one shared
 * date-time picker, types a message, and submits everything as a multipart request. The case id
 * comes from the launching intent, and the lawyer id comes from saved preferences. The num field
 * records which time box opened the picker, so the single picker callback knows which box to fill.
 */
package com.caldalia.zhonghuei.activity;

import android.os.Build;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.retrofit.RetrofitFactory;
import com.caldalia.zhonghuei.util.MyUtils;
import com.caldalia.zhonghuei.util.SPUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class AddLogActivity extends AppCompatActivity implements OnDateSetListener {
    TimePickerDialog mDialogAll;
    @BindView(R.id.work_detail_iv_back)
    TextView     workDetailIvBack;
    @BindView(R.id.work_detail_tv_title)
    TextView     workDetailTvTitle;
    @BindView(R.id.work_detail_tv_submitAudit)
    TextView     workDetailTvSubmitAudit;
    @BindView(R.id.add_log_et_startTime)
    EditText     addLogEtStartTime;
    @BindView(R.id.add_log_et_endTime)
    EditText     addLogEtEndTime;
    @BindView(R.id.add_log_et_message)
    EditText     addLogEtMessage;
    /**
     * Formats to minute precision as yyyy-MM-dd HH:mm; seconds are dropped.
     */
    SimpleDateFormat sf        = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    String case_id;
    /**
     * 0 before any time box is tapped, 1 after the start box, 2 after the end box.
     */
    private int    num         = 0; //标识符，点击开始/结束时间选择器时做区分


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉标题栏
        setContentView(R.layout.activity_add_log);
        //设置状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Applies only above API 23. The translucent flag set just before is cleared again,
        // content is laid out under the status bar, and the bar color is set to 0, which is fully
        // transparent.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {//透明状态栏，布局延伸到状态栏下
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(0);
        }
        // Must follow setContentView, because binding looks up the views in that layout. case_id
        // is null if the intent lacks the extra.
        ButterKnife.bind(this);
        case_id = getIntent().getStringExtra("case_id");

        workDetailTvTitle.setText("添加工作日志");
        workDetailTvSubmitAudit.setText("提交");

        // 10 × 365 × 86 400 000 = 315 360 000 000 ms, which exceeds the int range; the L suffixes
        // keep the arithmetic in long. Leap days are not counted.
        long tenYears = 10L * 365 * 1000 * 60 * 60 * 24L;

        // The pickable range runs from the moment the screen is created to ten years later, so
        // past times cannot be chosen. The bounds are fixed here and are not refreshed while the
        // screen stays open.
        mDialogAll = new TimePickerDialog.Builder()
                .setCallBack(this)
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("选择时间")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setHourText("时")
                .setMinuteText("分")
                .setCyclic(false)
                .setMinMillseconds(System.currentTimeMillis())
                .setMaxMillseconds(System.currentTimeMillis() + tenYears)
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(getResources().getColor(R.color.timepicker_dialog_bg))
                .setType(Type.ALL)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSize(12)
                .build();
    }


    @OnClick(R.id.work_detail_iv_back)
    public void onWorkDetailIvBackClicked() {
        finish();
    }


    @OnClick(R.id.work_detail_tv_submitAudit)
    public void onWorkDetailTvSubmitAuditClicked() {
        // The whole submit runs only when MyUtils.isFastClick() returns true; otherwise the tap
        // does nothing.
        if (MyUtils.isFastClick()) {
            // Rejects an empty or whitespace-only message. The start and end times are sent even
            // if they are still empty.
            if (addLogEtMessage.getText().toString().length() == 0 || addLogEtMessage.getText().toString().trim().equals("")) {
                Toast.makeText(this, "提交内容不能为空", Toast.LENGTH_SHORT).show();
                return;
            }
            // Each field is sent as a multipart/form-data text part keyed by its server field
            // name. The message goes untrimmed.
            Map<String, RequestBody> map = new HashMap<>();
            map.put("lawyer_id", RequestBody.create(MediaType.parse("multipart/form-data"), SPUtils.getLawyer_id(this)));
            map.put("case_id", RequestBody.create(MediaType.parse("multipart/form-data"), case_id));
            map.put("content", RequestBody.create(MediaType.parse("multipart/form-data"), addLogEtMessage.getText().toString()));
            map.put("startTime", RequestBody.create(MediaType.parse("multipart/form-data"), addLogEtStartTime.getText().toString()));
            map.put("endTime", RequestBody.create(MediaType.parse("multipart/form-data"), addLogEtEndTime.getText().toString()));
            Call<ResponseBody> call = RetrofitFactory.getRetroFactory(this).addLogs(map);
            // Success finishes the screen. Failure logs, shows a message and leaves the form as it is.
            RetrofitFactory.getRetrofit(this, call).handleResponse(new RetrofitFactory.ResponseListener() {
                @Override
                public void onSuccess(Object response) {
                    Log.e("devtag", "onSuccess: " + response.toString());
                    Toast.makeText(AddLogActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                    finish();
                }

                @Override
                public void onFail(Object msg) {
                    Log.e("devtag", "onFail: " + msg);
                    Toast.makeText(AddLogActivity.this, "提交失败", Toast.LENGTH_SHORT).show();

                }
            });
        }
    }

    @OnClick(R.id.add_log_et_startTime)
    public void onAddLogEtStartTimeClicked() {
        mDialogAll.show(getSupportFragmentManager(), "all");
        num = 1;
    }

    /**
     * The flag is set after show in the start handler and before show here. Both orders work
     * because onDateSet runs only once the user confirms in the picker.
     */
    @OnClick(R.id.add_log_et_endTime)
    public void onAddLogEtEndTimeClicked() {
        num = 2;
        mDialogAll.show(getSupportFragmentManager(), "all");
    }

    /**
     * Does nothing while num is 0. Otherwise the formatted time goes into the box tapped last, and
     * reopening that box overwrites its earlier value.
     */
    @Override
    public void onDateSet(TimePickerDialog timePickerDialog, long millseconds) {
        timePickerDialog.getCurrentMillSeconds();
        String s = getDateToString(millseconds);
        if (num == 1) {
            addLogEtStartTime.setText(s);
        } else if (num == 2) {
            addLogEtEndTime.setText(s);

        }
    }

    public String getDateToString(long time) {
        return sf.format(new Date(time));
    }
}
