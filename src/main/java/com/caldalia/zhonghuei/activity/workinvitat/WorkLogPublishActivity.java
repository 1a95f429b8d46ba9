/*
 * Collects one work-log entry for the work item whose id arrives in the "WORK_ID" intent extra,
 * then submits it through RequestNetManager.createWorkLog after the user confirms in a dialog. The
 * start-time picker is built in onCreate and covers the range from now to midnight one year ahead.
 * Each start selection rebuilds the end-time picker, with the chosen start as its lower bound, and
 * clears an end time that is now earlier. Selected times are kept as epoch-second strings. A 1070
 * response with code 10000 sets result 101 and closes the screen.
 */
package com.caldalia.zhonghuei.activity.workinvitat;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.app.RequestNetManager;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.base.BaseRequestData;
import com.caldalia.zhonghuei.network.requestInner.IRequestResultCallBack;
import com.caldalia.zhonghuei.utils.ExpandViewTouchUtil;
import com.caldalia.zhonghuei.utils.StringUtils;
import com.caldalia.zhonghuei.weight.ConfirmDialog;
import com.caldalia.zhonghuei.weight.CustomDatePicker;

import java.util.Calendar;

public class WorkLogPublishActivity extends BaseActivity implements IRequestResultCallBack, View.OnClickListener {

    private RequestNetManager netManager;
    private Activity activity;

    /**
     * Read from the intent in initDate; when it is null or empty, createWorkLog returns without
     * any message.
     */
    private String WORK_ID;

    private ImageView img_back;
    private TextView tv_Commit;

    /**
     * endDatePicker stays null until a start time has been picked, and onClick uses that null to
     * detect a missing start.
     */
    private CustomDatePicker startDatePicker, endDatePicker;

    private RelativeLayout rl_StartTime,rl_EndTime;
    private TextView textCount,tv_startWorkTime,tv_endWorkTime;
    private EditText et_LogContent;

    private Calendar calendar;
    /**
     * startDate and endDate are the start picker's bounds in "yyyy-MM-dd HH:mm" form; selectedDate
     * is the raw string of the chosen start and becomes the end picker's lower bound.
     */
    private String startDate,endDate,selectedDate;
    /**
     * Epoch seconds as strings, produced by StringUtils.time2timeStamp and sent to the server
     * unchanged.
     */
    private String selectedStartTime,selectedEndTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_log_publish);
        activity = this;
        // initDatePicker moves this calendar to next year's midnight, so it no longer holds the
        // current time after that call.
        calendar = Calendar.getInstance();
        netManager = RequestNetManager.getInstance();
        initUI();
        initDate();
        initDatePicker();

    }

    private void initDate(){
        WORK_ID = getIntent().getStringExtra("WORK_ID");
    }

    private void initUI(){
        img_back = findViewById(R.id.img_back);
        tv_Commit = findViewById(R.id.tv_Commit);

        tv_startWorkTime = findViewById(R.id.tv_startWorkTime);
        tv_endWorkTime = findViewById(R.id.tv_endWorkTime);
        textCount = findViewById(R.id.textCount);
        et_LogContent = findViewById(R.id.et_LogContent);
        rl_StartTime = findViewById(R.id.rl_StartTime);
        rl_EndTime = findViewById(R.id.rl_EndTime);

        rl_StartTime.setOnClickListener(this);
        rl_EndTime.setOnClickListener(this);
        tv_Commit.setOnClickListener(this);
        img_back.setOnClickListener(this);

        et_LogContent.addTextChangedListener(textWatcher);

        ExpandViewTouchUtil.expandViewTouchDelegate(img_back,20,20,20,20);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_back:
                finish();
                break;
            case R.id.rl_StartTime:
                startDatePicker.show(startDate);
                break;
            // This check relies on initEndDatePicker running only from the start picker's
            // callback.
            case R.id.rl_EndTime:
                // 结束时间选择器在选好开始时间后才创建
                if(endDatePicker == null){
                    Toast.makeText(activity,"请选择开始时间",Toast.LENGTH_SHORT).show();
                    break;
                }
                endDatePicker.show(startDate);
                break;
            case R.id.tv_Commit:
                createWorkLog();
                break;
        }
    }


    private void initDatePicker() {
        int year = calendar.get(Calendar.YEAR);
        // For a current year Y, the upper bound becomes the same month and day in year Y+1 at
        // 00:00.
        calendar.set(Calendar.YEAR, year + 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        // The current clock is read here because calendar has already been moved a year forward.
        Long startTime = System.currentTimeMillis();
        long nextMillis = calendar.getTimeInMillis();

        startDate = StringUtils.timeStamp2Date(startTime, "yyyy-MM-dd HH:mm");
        endDate = StringUtils.timeStamp2Date(nextMillis, "yyyy-MM-dd HH:mm");

        startDatePicker = new CustomDatePicker(activity, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                if(!TextUtils.isEmpty(time)){
                    selectedDate = time;

                    // time2timeStamp yields seconds, so the value is multiplied by 1000 to get the
                    // milliseconds that timeStamp2Date takes, as at the startDate line.
                    selectedStartTime = StringUtils.time2timeStamp(time,"yyyy-MM-dd HH:mm");
                    Long newTime = Long.parseLong(selectedStartTime)*1000;
                    tv_startWorkTime.setText(StringUtils.timeStamp2Date(newTime,"yyyy年MM月dd HH:mm"));
                    // Both values are in seconds; an end equal to the start is kept, and only a
                    // strictly earlier end is cleared.
                    if(!TextUtils.isEmpty(selectedEndTime) && Long.parseLong(selectedEndTime) < Long.parseLong(selectedStartTime)){
                        selectedEndTime = null;
                        tv_endWorkTime.setText("");
                    }
                    // The end picker is recreated on every start change so its lower bound tracks
                    // the newest start.
                    initEndDatePicker();
                }
            }
        }, startDate, endDate);
        startDatePicker.showSpecificTime(true); // 显示时和分
        startDatePicker.setIsLoop(false); // 不允许循环滚动
    }

    @Override
    public void onSuccess(int requestCode, int statusCode, BaseRequestData<?> result) {
        int code = result.getCode();
        String msg = result.getMsg();
        // Only responses with request code 1070 are handled here; a code other than 10000 shows
        // the server message.
        if(requestCode == 1070){
            if(code == 10000){
                Toast.makeText(activity,"添加成功",Toast.LENGTH_SHORT).show();
                // Result code 101 tells the calling screen that a log was added.
                activity.setResult(101);
                activity.finish();
            }else{
                Toast.makeText(activity,""+msg,Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFinish(int resultCode, int errorCode, String errorMessage) {

    }

    private void initEndDatePicker() {
        endDatePicker = new CustomDatePicker(activity, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                if(!TextUtils.isEmpty(time)){
                    selectedEndTime = StringUtils.time2timeStamp(time,"yyyy-MM-dd HH:mm");
                    Long newTime = Long.parseLong(selectedEndTime)*1000;
                    tv_endWorkTime.setText(StringUtils.timeStamp2Date(newTime,"yyyy年MM月dd HH:mm"));
                }
            }
        }, selectedDate, endDate);
        endDatePicker.showSpecificTime(true); // 显示时和分
        endDatePicker.setIsLoop(false); // 不允许循环滚动
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) { }

        @Override
        public void afterTextChanged(Editable s) {
            String text = et_LogContent.getText().toString();
            if(!TextUtils.isEmpty(text)){
                int length = text.length();
                textCount.setText(length +"/100");
            }
        }
    };

    /**
     * Checks run in order (content present, at least 3 characters, start chosen, end chosen), and
     * only the first failure is shown; no upper length limit is checked here.
     */
    private void createWorkLog(){
        if(!TextUtils.isEmpty(WORK_ID)){
            final String logContent = et_LogContent.getText().toString();
            if(TextUtils.isEmpty(logContent)){
                Toast.makeText(activity,"请填写工作日志",Toast.LENGTH_SHORT).show();
            }else if(logContent.length() < 3){
                Toast.makeText(activity,"请输入2~100字以内的工作日志",Toast.LENGTH_SHORT).show();
            }else if(TextUtils.isEmpty(selectedStartTime)){
                Toast.makeText(activity,"请选择开始时间",Toast.LENGTH_SHORT).show();
            }else if(TextUtils.isEmpty(selectedEndTime)){
                Toast.makeText(activity,"请选择结束时间",Toast.LENGTH_SHORT).show();
            }else{
                ConfirmDialog.initCustomDialog(activity, "系统提示", "点击确认将提交工作记录", new ConfirmDialog.IConfirmCommitCallBack() {
                    @Override
                    public void onClickPositiveClick() {
                        // The response comes back to onSuccess on this activity.
                        netManager.createWorkLog(WORK_ID,logContent,selectedStartTime,selectedEndTime,(IRequestResultCallBack) activity);
                    }
                });
            }
        }
    }
}
