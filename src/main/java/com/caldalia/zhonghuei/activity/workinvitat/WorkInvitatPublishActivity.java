/*
 * Collects the fields of a work invitation and submits them as a new invitation or, when the
 * launching intent sets IS_UPDATE_WORK and carries a WorkInfo object, as an edit of that
 * invitation. Picker dialogs and the lawyer-selection screen write their choices into labels and
 * fields such as selectedTime and selectedLawyers, and publishWork later reads them back.
 * publishWork validates the form, builds a PublishWorkParamsBean, asks for confirmation and then
 * sends a create or update request through RequestNetManager. Results come back to onSuccess or
 * onFinish, which close the progress dialog held in dlg and either report the error or move on.
 */
package com.caldalia.zhonghuei.activity.workinvitat;

import android.app.Activity;
import android.content.Intent;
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
import com.caldalia.zhonghuei.bean.LawyrtInfo;
import com.caldalia.zhonghuei.bean.PublishIDInfo;
import com.caldalia.zhonghuei.bean.PublishWorkParamsBean;
import com.caldalia.zhonghuei.bean.WorkInvalidateDetailInfo;
import com.caldalia.zhonghuei.util.NetRequestContent;
import com.caldalia.zhonghuei.network.requestInner.IRequestResultCallBack;
import com.caldalia.zhonghuei.utils.ExpandViewTouchUtil;
import com.caldalia.zhonghuei.utils.StringUtils;
import com.caldalia.zhonghuei.weight.ConfirmDialog;
import com.caldalia.zhonghuei.weight.CustomDatePicker;
import com.caldalia.zhonghuei.weight.ProgressCommitDialog;
import com.caldalia.zhonghuei.weight.SelectCityView;
import com.caldalia.zhonghuei.weight.WheelViewDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Serves as its own click listener and request callback, so every registered view click goes
 * through onClick and every network result through onSuccess or onFinish.
 */
public class WorkInvitatPublishActivity extends BaseActivity implements IRequestResultCallBack, View.OnClickListener {

    private RequestNetManager netManager;
    private Calendar calendar;
    private Activity activity;
    /**
     * Current time formatted as "yyyy-MM-dd HH:mm". It is the lower bound of the date picker and
     * the position the picker opens at.
     */
    private String startDate;
    private String endDate;
    private ImageView img_back;
    private TextView tv_SelectCloseData;
    private TextView tv_publish;
    private TextView tv_UserAddress;
    private TextView tv_lawyerSum;
    private TextView tv_WorkType;
    private TextView tv_sizeCount;
    private TextView tv_AssessmentSize;
    private TextView tv_Title;
    private EditText et_typeContent;
    private EditText et_Score;
    private RelativeLayout rl_workType;
    private RelativeLayout rl_Assessment;
    private RelativeLayout rl_selectLawyer;
    private RelativeLayout rl_closeDate;
    private RelativeLayout rl_CustomerAddress;
    private RelativeLayout rl_RewardScore;
    private EditText et_Assessment;
    private CustomDatePicker customDatePicker;
    private WheelViewDialog selectWorkTypeDialog;
    private SelectCityView selectCityView;
    /**
     * One list instance for the whole activity: it is passed to the lawyer picker as the current
     * selection and is cleared and refilled in place when a selection comes back.
     */
    private List<LawyrtInfo> selectedLawyers;
    /**
     * These labels must match the cases of the switch in publishWork exactly, because the category
     * number is chosen by comparing text, not by index.
     */
    private String[] workType = {"文书处理", "诉讼", "非诉业务"};
    /**
     * Deadline as a timestamp string in seconds, since the picker callback multiplies it by 1000
     * to display it. It stays null if no date is picked and no existing deadline was loaded.
     */
    private String selectedTime;
    private String selectedAddr;
    private String selectedWorkType;
    /**
     * Created only after the user confirms a submission, so it is null until the first request and
     * the callbacks check for that before dismissing it.
     */
    private ProgressCommitDialog dlg;
    private int INTENT_CODE = 100;
    /**
     * Comma-joined lawyer uids with a trailing comma, for example uids 12 and 34 give "12,34,";
     * filled by publishWork or by showDetailInfo in edit mode.
     */
    private String selectedLawyersID;
    private boolean IS_UPDATE_WORK;
    /**
     * Set only when edit mode also received a non-null WorkInfo.
     */
    private String WORK_ID;
    private WorkInvalidateDetailInfo detailInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_invitation_publish);
        netManager = RequestNetManager.getInstance();
        calendar = Calendar.getInstance();
        activity = this;
        selectedLawyers = new ArrayList<>();
        // initUI must run before initDatePicker: showDetailInfo, reached from initUI, reads the
        // year from calendar, and initDatePicker later moves that same calendar one year forward.
        initUI();
        initDatePicker();
    }

    private void initUI() {
        img_back = findViewById(R.id.img_back);
        tv_publish = findViewById(R.id.tv_publish);
        tv_SelectCloseData = findViewById(R.id.tv_SelectCloseData);
        rl_workType = findViewById(R.id.rl_workType);
        rl_Assessment = findViewById(R.id.rl_Assessment);
        rl_CustomerAddress = findViewById(R.id.rl_CustomerAddress);
        rl_closeDate = findViewById(R.id.rl_closeDate);
        rl_RewardScore = findViewById(R.id.rl_RewardScore);
        rl_selectLawyer = findViewById(R.id.rl_selectLawyer);
        et_typeContent = findViewById(R.id.et_typeContent);
        et_Score = findViewById(R.id.et_Score);
        et_Assessment = findViewById(R.id.et_Assessment);
        tv_UserAddress = findViewById(R.id.tv_UserAddress);
        tv_lawyerSum = findViewById(R.id.tv_lawyerSum);
        tv_WorkType = findViewById(R.id.tv_WorkType);
        tv_sizeCount = findViewById(R.id.tv_sizeCount);
        tv_AssessmentSize = findViewById(R.id.tv_AssessmentSize);
        tv_Title = findViewById(R.id.tv_Title);
        rl_workType.setOnClickListener(this);
        rl_Assessment.setOnClickListener(this);
        rl_CustomerAddress.setOnClickListener(this);
        rl_closeDate.setOnClickListener(this);
        rl_RewardScore.setOnClickListener(this);
        rl_selectLawyer.setOnClickListener(this);
        tv_publish.setOnClickListener(this);
        img_back.setOnClickListener(this);
        selectCityView = new SelectCityView();
        selectWorkTypeDialog = new WheelViewDialog();
        // One watcher serves both fields and recounts both on every change, so it does not need to
        // know which field fired.
        et_typeContent.addTextChangedListener(textWatcher);
        et_Assessment.addTextChangedListener(textWatcher);
        // Widens the back button's touch area by 20 on each side so it is easier to tap.
        ExpandViewTouchUtil.expandViewTouchDelegate(img_back, 20, 20, 20, 20);
        IS_UPDATE_WORK = getIntent().getBooleanExtra("IS_UPDATE_WORK", false);
        detailInfo = (WorkInvalidateDetailInfo) getIntent().getSerializableExtra("WorkInfo");
        // In edit mode the publish button and title change text, and the form is filled only if
        // the detail object is present.
        if (IS_UPDATE_WORK) {
            tv_publish.setText("修改");
            tv_Title.setText("修改工作邀请");
            if (detailInfo != null) {
                WORK_ID = detailInfo.getId();
                showDetailInfo(detailInfo);
            }
        }
    }


    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Both texts are read again from the views instead of using s, because s belongs to
            // only one of the two fields.
            String typeContent = et_typeContent.getText().toString();
            String assesment = et_Assessment.getText().toString();
            // A counter changes only while its field is non-empty; a field with 12 characters
            // shows "12/500".
            if (!TextUtils.isEmpty(typeContent)) {
                int length = typeContent.length();
                tv_sizeCount.setText(length + "/500");
            }
            if (!TextUtils.isEmpty(assesment)) {
                int length = assesment.length();
                tv_AssessmentSize.setText(length + "/500");
            }
        }
    };


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_publish:
                publishWork();
                break;
            case R.id.rl_closeDate:
                // Opens the picker at the current time, which is also the earliest time it allows.
                customDatePicker.show(startDate);
                break;
            case R.id.rl_workType:
                // The chosen label is written into tv_WorkType, and publishWork reads the type
                // back from that view rather than from selectedWorkType.
                selectWorkTypeDialog.initWheelViewDialog(activity, workType, new WheelViewDialog.ISelectedCallBack() {
                    @Override
                    public void selectedItem(String selectedItems) {
                        if (!TextUtils.isEmpty(selectedItems)) {
                            selectedWorkType = selectedItems;
                            tv_WorkType.setText(selectedWorkType);
                        }
                    }
                });
                break;
            case R.id.rl_CustomerAddress:
                // As with the work type, the city shown in tv_UserAddress is what publishWork
                // later submits.
                selectCityView.selectAddress(activity, new SelectCityView.ISelectedCallBack() {
                    @Override
                    public void selectedItem(String selectedItems) {
                        if (!TextUtils.isEmpty(selectedItems)) {
                            selectedAddr = selectedItems;
                            tv_UserAddress.setText(selectedAddr);
                        }
                    }
                });
                break;
            case R.id.rl_RewardScore:

                break;
            case R.id.rl_selectLawyer:
                Intent intent = new Intent(activity, WorkInvalidateLawyersActivity.class);
                // Passing the list as a Serializable extra works because selectedLawyers is always
                // the ArrayList made in onCreate.
                intent.putExtra("SelectsLawyers", (Serializable) selectedLawyers);
                startActivityForResult(intent, INTENT_CODE);
                break;
        }
    }

    @Override
    public void onSuccess(int requestCode, int statusCode, BaseRequestData<?> result) {
        // result is dereferenced at once, so this callback expects a non-null response object.
        int resultCode = result.getCode();
        String errorMsg = result.getMsg();
        if (requestCode == 1051) {
            // On success the progress dialog shows the message, and then a second dialog offers
            // the new invitation's detail page.
            if (resultCode == 10000) {
                dialogDissmiss(true, "发布成功");
                PublishIDInfo idInfo = (PublishIDInfo) result.getData();
                showPublishResult(idInfo);
            } else {
                // On failure the progress dialog is dismissed only while it is showing, and the
                // server message is shown as a toast.
                if (dlg != null && !dlg.isHidden()) {
                    dlg.dismiss();
                }
                Toast.makeText(activity, "" + errorMsg, Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 1060) {
            if (resultCode == 10000) {
                // An accepted update closes the form right away with no follow-up dialog.
                dialogDissmiss(true, "修改成功");
                activity.finish();
            } else {
                Toast.makeText(activity, "" + errorMsg, Toast.LENGTH_SHORT).show();
                if (dlg != null && !dlg.isHidden()) {
                    dlg.dismiss();
                }
            }
        }
    }

    @Override
    public void onFinish(int resultCode, int errorCode, String errorMessage) {
        // Only these two error codes close the progress dialog and show a message; any other code
        // leaves the screen as it is.
        if (errorCode == NetRequestContent.REQUEST_FAIL) {
            if (dlg != null)
                dlg.dismiss();
            Toast.makeText(activity, "系统繁忙，请稍后再试", Toast.LENGTH_SHORT).show();
        } else if (errorCode == NetRequestContent.NET_WORK_ERROR) {
            if (dlg != null)
                dlg.dismiss();
            Toast.makeText(activity, "网络连接错误", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * 添加初始化时间
     */
    private void initDatePicker() {
        int year = calendar.get(Calendar.YEAR);
        // The upper bound is midnight on the same calendar day one year later, for example 14:30
        // on day D gives 00:00 on day D of the next year. This changes the shared calendar, so
        // later reads of its year see the following year.
        calendar.set(Calendar.YEAR, year + 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        // The lower bound is taken from the clock, not from calendar, which has already moved
        // forward by this point.
        Long startTime = System.currentTimeMillis();
        long nextMillis = calendar.getTimeInMillis();
        startDate = StringUtils.timeStamp2Date(startTime, "yyyy-MM-dd HH:mm");
        String endDate = StringUtils.timeStamp2Date(nextMillis, "yyyy-MM-dd HH:mm");
        customDatePicker = new CustomDatePicker(activity, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // The picker returns "yyyy-MM-dd HH:mm". The time is kept as a seconds timestamp
                // for submission and then converted to milliseconds only to show it in the label's
                // own format.
                if (!TextUtils.isEmpty(time)) {
                    selectedTime = StringUtils.time2timeStamp(time, "yyyy-MM-dd HH:mm");
                    Long newTime = Long.parseLong(selectedTime) * 1000;
                    tv_SelectCloseData.setText(StringUtils.timeStamp2Date(newTime.longValue(), "yyyy年MM月dd HH:mm"));
                }
            }
        }, startDate, endDate);
        customDatePicker.showSpecificTime(true);
        customDatePicker.setIsLoop(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a non-empty returned list replaces the selection and the counter text; an empty or
        // missing list keeps the earlier selection.
        if (resultCode == INTENT_CODE) {
            if (resultCode == 100 && data != null) {
                List<LawyrtInfo> list = (List<LawyrtInfo>) data.getSerializableExtra("SelectsLawyers");
                if (list != null && list.size() > 0) {
                    tv_lawyerSum.setText("已选择" + list.size() + "位律师");
                    selectedLawyers.clear();
                    selectedLawyers.addAll(list);
                }
            }

        }
    }


    private void publishWork() {
        // The label still holding its placeholder text means no type was chosen; this check
        // depends on that text matching the layout's default exactly.
        selectedWorkType = tv_WorkType.getText().toString();
        if (selectedWorkType.equals("请选择工作所属类别")) {
            Toast.makeText(activity, "请选择工作所属类别", Toast.LENGTH_SHORT).show();
            return;
        }
        String workContent = et_typeContent.getText().toString();
        if (TextUtils.isEmpty(workContent)) {
            Toast.makeText(activity, "请填写工作内容", Toast.LENGTH_SHORT).show();
            return;
        }
        // The description must be at least 10 characters long, so a 9-character description is
        // rejected.
        if (workContent.length() < 10) {
            Toast.makeText(activity, "发布失败，需求描述过少", Toast.LENGTH_SHORT).show();
            return;
        }
        String assessment = et_Assessment.getText().toString();
        if (TextUtils.isEmpty(assessment)) {
            Toast.makeText(activity, "请填写考核指标", Toast.LENGTH_SHORT).show();
            return;
        }
        if (assessment.length() < 10) {
            Toast.makeText(activity, "发布失败，考核指标描述过少", Toast.LENGTH_SHORT).show();
            return;
        }
        // The city is checked the same way as the work type, against the label's placeholder text.
        selectedAddr = tv_UserAddress.getText().toString();
        if (selectedAddr.equals("请选择客户/当事人所在城市")) {
            Toast.makeText(activity, "请选择客户/当事人所在城市", Toast.LENGTH_SHORT).show();
            return;
        }

        String score = et_Score.getText().toString();
        if (TextUtils.isEmpty(score)) {
            Toast.makeText(activity, "请填写奖励积分", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only the exact text "0" is rejected here; the score is otherwise sent as the raw text
        // that was typed.
        if (score.equals("0")) {
            Toast.makeText(activity, "奖励积分不能为0", Toast.LENGTH_SHORT).show();
            return;
        }
        int Category = 0;
        StringBuffer sb = new StringBuffer();
        // The three known labels give categories 1, 2 and 3 in the order of workType; any other
        // label text keeps 0.
        switch (selectedWorkType) {
            case "文书处理":
                Category = 1;
                break;
            case "诉讼":
                Category = 2;
                break;
            case "非诉业务":
                Category = 3;
                break;
        }
        // When the list is empty, selectedLawyersID keeps any value set by showDetailInfo, so an
        // edit can resubmit the invited lawyers without opening the picker again. Null entries are
        // skipped.
        if (selectedLawyers != null && selectedLawyers.size() > 0) {
            int size = selectedLawyers.size();
            for (int i = 0; i < size; i++) {
                LawyrtInfo lawyerInfo = selectedLawyers.get(i);
                if (lawyerInfo != null) {
                    sb.append(lawyerInfo.getLawyerUid() + ",");
                }
            }
            selectedLawyersID = sb.toString();
        }
        // Reached with no uids when nothing was picked and none were loaded, because the string is
        // then still null.
        if (TextUtils.isEmpty(selectedLawyersID)) {
            Toast.makeText(activity, "您还未邀请律师", Toast.LENGTH_SHORT).show();
            return;
        }
        final PublishWorkParamsBean paramsBean = new PublishWorkParamsBean();
        paramsBean.setAddress(selectedAddr);
        paramsBean.setScore(score);
        paramsBean.setCategory(Category);
        paramsBean.setContent(workContent);
        // selectedTime may still be null here, since picking a deadline is not one of the checks
        // above.
        paramsBean.setDeadline(selectedTime);
        paramsBean.setLawyerUids(selectedLawyersID);
        paramsBean.setAssessmentIndex(assessment);

        String titleMsg = "";
        if (IS_UPDATE_WORK){ //修改操作
            titleMsg = "点击确认按钮将修改本次工作邀请";
        }else{ //创建新邀请
            titleMsg = "点击确认按钮将发布本次工作邀请";
        }
        // No request is sent until the user presses the positive button in this dialog.
        ConfirmDialog.initCustomDialog(activity, "系统提示", titleMsg, new ConfirmDialog.IConfirmCommitCallBack() {
            @Override
            public void onClickPositiveClick() {
                // The progress dialog is stored before the request starts so that whichever
                // callback arrives can dismiss it.
                dlg = ProgressCommitDialog.showCommiteDlg((BaseActivity) activity, "", true);
                if (IS_UPDATE_WORK){
                    // Edit mode sends WORK_ID with the same parameter bean; both branches pass
                    // this activity so the results reach onSuccess and onFinish.
                    netManager.updateWork(WORK_ID,paramsBean, (IRequestResultCallBack) activity);
                }else{
                    netManager.createWork(paramsBean, (IRequestResultCallBack) activity);
                }

            }
        });
    }


    /**
     * Posts the dismissal to the UI thread so it works whichever thread the result arrives on; it
     * does nothing while no progress dialog exists.
     */
    private void dialogDissmiss(boolean isOK, String noticeMsg) {
        if (dlg != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dlg.dissmissCommitDialog(isOK, noticeMsg, new ProgressCommitDialog.IdialogDissmissCallBack() {
                        @Override
                        public void dismiss() {

                        }
                    });
                }
            });

        }
    }

    /**
     * 展示信息
     *
     * @param detailInfo
     */
    private void showDetailInfo(WorkInvalidateDetailInfo detailInfo) {
        // Each value is copied only when it is non-empty or non-zero, so a missing value leaves
        // the layout placeholder in place and publishWork's checks still catch it.
        if (detailInfo != null) {
            String address = detailInfo.getAddress();
            String deadline = detailInfo.getDeadline();
            String content = detailInfo.getContent();
            String category = detailInfo.getCategory();
            String assessmentIndex = detailInfo.getAssessmentIndex();
            int score = detailInfo.getScore();
            List<WorkInvalidateDetailInfo.InvitedLawyerInfoBean> invitedLawyerInfo = detailInfo.getInvitedLawyerInfo();

            if (!TextUtils.isEmpty(content)) {
                et_typeContent.setText(content);
                et_typeContent.setSelection(content.length());
            }
            if (!TextUtils.isEmpty(category)) {
                tv_WorkType.setText(category);
            }

            if (!TextUtils.isEmpty(assessmentIndex)) {
                et_Assessment.setText(assessmentIndex);
                et_Assessment.setSelection(assessmentIndex.length());
            }
            if (score != 0) {
                et_Score.setText("" + score);
            }

            if (!TextUtils.isEmpty(deadline)) {
                tv_SelectCloseData.setText(deadline);
                // The displayed text keeps the server's form; only the copy that is parsed gets a
                // year.
                if (deadline.contains("年")){

                }else{
                    // deadline has no year, prefix the current one
                    int currentYear = calendar.get(Calendar.YEAR);
                    deadline = currentYear+"年"+deadline;
                }
                // The text is parsed into the same seconds-timestamp form the picker produces, so
                // an unchanged deadline is sent again on update.
                selectedTime = StringUtils.time2timeStamp(deadline, "yyyy年MM月dd日 HH:mm");
            }
            if (!TextUtils.isEmpty(address)) {
                tv_UserAddress.setText(address);
            }
            // Builds the uid string in the same trailing-comma form as publishWork but leaves
            // selectedLawyers empty, so the lawyer picker opens with no lawyers preselected.
            if (invitedLawyerInfo!=null){
                int sum = invitedLawyerInfo.size();
                tv_lawyerSum.setText("已选择"+sum+"位律师");
                StringBuffer sb = new StringBuffer();
                for (int i =0; i< sum;i++){
                    WorkInvalidateDetailInfo.InvitedLawyerInfoBean info = invitedLawyerInfo.get(i);
                    sb.append(info.getLawyerUid()+",");
                }
                selectedLawyersID = sb.toString();
            }
        }
    }

    /**
     * Both buttons close this form. "View details" first opens the detail screen with the new id
     * as a string, and does nothing at all if no id object came back.
     */
    private void showPublishResult(PublishIDInfo idInfo) {
        ConfirmDialog.initDialog(activity, "取消", "查看详情", "系统提示", "工作邀请发布成功", new ConfirmDialog.IConfirmCommitCallBack() {
            @Override
            public void onClickPositiveClick() {
                if (idInfo != null) {
                    Intent intent = new Intent(activity, WorkInvalidateDetailActivity.class);
                    intent.putExtra("WORK_ID", "" + idInfo.getId());
                    startActivity(intent);
                    activity.finish();
                }
            }
        }, new ConfirmDialog.INegativeCommitCallBack() {
            @Override
            public void onNegativeClick() {
                activity.finish();
            }
        });
    }


}
