/*
 * Shows the contact details of one lawyer on a work invitation, in one of two modes chosen by the
 * IS_PUBLISH extra. In publisher mode it fetches a WorkLawyerInfo and fills only the contact
 * fields. Otherwise it fetches an InvalidateLawyerInfo, which also lists the lawyer's work log and
 * a status that decides whether the agree/skip bar is shown. Both requests report back through
 * onSuccess, which dispatches on the request code to the matching show method. Tapping agree/skip
 * opens an audit screen, and a result code of 101 from it triggers the same invited-lawyer request
 * again so the screen refreshes.
 */
package com.caldalia.zhonghuei.activity.workinvitat;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.app.RequestNetManager;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.base.BaseRequestData;
import com.caldalia.zhonghuei.bean.InvalidateLawyerInfo;
import com.caldalia.zhonghuei.bean.WorkLawyerInfo;
import com.caldalia.zhonghuei.config.ImageLoaderConfig;
import com.caldalia.zhonghuei.network.requestInner.IRequestResultCallBack;
import com.caldalia.zhonghuei.utils.ExpandViewTouchUtil;
import com.caldalia.zhonghuei.utils.PermissionsUtils;
import com.caldalia.zhonghuei.util.SysUtils;
import de.hdodenhof.circleimageview.CircleImageView;
import com.caldalia.zhonghuei.weight.ConfirmDialog;
import com.caldalia.zhonghuei.weight.FullLinearLayoutListView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

/**
 * Serves as both the network callback and the click listener for its own views, so every request
 * and tap comes back into this instance.
 */
public class WorkLawyerInfoActivity extends BaseActivity implements IRequestResultCallBack, View.OnClickListener {

    /**
     * Shared request manager from getInstance; each request passes this activity as the callback
     * that receives the result.
     */
    private RequestNetManager netManager;
    private ImageView img_back;
    /**
     * Holds this activity so anonymous listeners and dialogs can use it as a Context and as the
     * request callback; it is set in onCreate before initUI runs, and initUI already depends on
     * it.
     */
    private Activity activity;
    private TextView tv_Title, tv_LawyerOffice, tv_email, tv_mobile, tv_Name, tv_Passed, tv_lawyerPhone;
    private ScrollView scrollView;
    private CircleImageView img_lawyerHead;
    private FullLinearLayoutListView ll_workLog;
    private LinearLayout ll_lawyerWorkLog;//律师工作日志信息//发布人发布的工作邀约，不用显示这个信息
    private String title;
    private ImageLoader imageLoader;
    /**
     * Read from the intent in initUI and reused when the audit screen is opened and when the data
     * is reloaded after it returns.
     */
    private String LawyerUID;
    /**
     * Needed only in invited-lawyer mode; if it is empty there, no request is sent and the fields
     * keep their layout defaults.
     */
    private String WorkID;
    private boolean IS_PublishLawyer;//是否是发布人的邀约信息
    /**
     * Bottom bar holding the agree/skip button; showLawyerInfo switches its visibility from the
     * returned status.
     */
    private RelativeLayout rl_StateBottom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before initUI looks up views by id.
        this.setContentView(R.layout.activity_work_lawyer_info);
        netManager = RequestNetManager.getInstance();
        imageLoader = ImageLoader.getInstance();
        // Must be assigned before initUI, because initUI casts this field to the callback type
        // when it sends the first request.
        activity = this;
        initUI();
    }

    private void initUI() {
        img_back = (ImageView) findViewById(R.id.img_back);
        tv_Title = (TextView) findViewById(R.id.tv_Title);
        tv_LawyerOffice = (TextView) findViewById(R.id.tv_LawyerOffice);
        tv_email = (TextView) findViewById(R.id.tv_email);
        tv_mobile = (TextView) findViewById(R.id.tv_mobile);
        tv_Name = (TextView) findViewById(R.id.tv_Name);
        tv_Passed = (TextView) findViewById(R.id.tv_Passed);//设置为“同意”或者“跳过”
        tv_lawyerPhone = (TextView) findViewById(R.id.tv_lawyerPhone);//律所电话
        ll_lawyerWorkLog = (LinearLayout) findViewById(R.id.ll_lawyerWorkLog);
        img_lawyerHead = (CircleImageView) findViewById(R.id.img_lawyerHead);
        ll_workLog = (FullLinearLayoutListView) findViewById(R.id.ll_workLog);
        scrollView = (ScrollView) findViewById(R.id.scrollView);
        rl_StateBottom = (RelativeLayout) findViewById(R.id.rl_Bottom);
        img_back.setOnClickListener(this);
        tv_Passed.setOnClickListener(this);
        tv_mobile.setOnClickListener(this);
        tv_lawyerPhone.setOnClickListener(this);
        // Enlarges the back icon's touch area by 20 on each side so the small icon is easier to
        // hit.
        ExpandViewTouchUtil.expandViewTouchDelegate(img_back, 20, 20, 20, 20);
        LawyerUID = getIntent().getStringExtra("LawyerUID");
        WorkID = getIntent().getStringExtra("WorkID");
        // A missing extra falls back to false, so an intent without it opens the invited-lawyer
        // mode.
        IS_PublishLawyer = getIntent().getBooleanExtra("IS_PUBLISH", false);//默认是false
        if (IS_PublishLawyer) {
            tv_Title.setText("发布人信息");
            ll_lawyerWorkLog.setVisibility(View.GONE);
            // Publisher mode needs only the lawyer id; with an empty id no request is made and the
            // screen stays blank.
            if (!TextUtils.isEmpty(LawyerUID)) {
                netManager.getWorkLawyerInfo(LawyerUID, (IRequestResultCallBack) activity);
            }
        } else {
            tv_Title.setText("受理律师信息");
            ll_lawyerWorkLog.setVisibility(View.VISIBLE);
            // The bar is shown at once here, and the response may hide it again according to the
            // returned status.
            rl_StateBottom.setVisibility(View.VISIBLE);
            // Both ids are required for this query; if either is empty, nothing is requested.
            if (!TextUtils.isEmpty(LawyerUID) && !TextUtils.isEmpty(WorkID)) {
                //查询受邀请的律师信息
                netManager.getInvitedLawyerInfo(LawyerUID, WorkID, (IRequestResultCallBack) activity);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_Passed:
                //同意或者跳过请求
                Intent intent = new Intent(activity, AuditInvalidateWorkActivity.class);
                intent.putExtra("LawyerUID", LawyerUID);
                // The audit screen receives the work id under the key WORK_ID, not the WorkID key
                // this activity reads.
                intent.putExtra("WORK_ID", WorkID);
                startActivityForResult(intent, INTENT_AUDIT);
                break;
            case R.id.tv_lawyerPhone:
                final String telNumber = tv_lawyerPhone.getText().toString();
                // The show methods write "暂无" when no number exists, so that placeholder is
                // treated like an empty field and no call dialog opens.
                if (!TextUtils.isEmpty(telNumber) && !telNumber.equals("暂无")) {
                    ConfirmDialog.initDialog(activity, "取消", "呼叫", "电话呼叫", telNumber, new ConfirmDialog.IConfirmCommitCallBack() {
                        @Override
                        public void onClickPositiveClick() {
                            // The call goes through only if CALL_PHONE is already granted;
                            // otherwise the helper is given request code 103, and this tap does
                            // not dial.
                            boolean isAllow = PermissionsUtils.
                                    selfPermissionGranted(activity, Manifest.permission.CALL_PHONE, 103);
                            if (isAllow) {
                                SysUtils.jumpTocall(activity, telNumber);
                            }
                        }
                    });
                }
                break;
            case R.id.tv_mobile:
                final String telMobile = tv_mobile.getText().toString();
                // The mobile number is checked the same way as the landline: empty text or the
                // "暂无" placeholder opens no dialog.
                if (!TextUtils.isEmpty(telMobile) && !telMobile.equals("暂无")) {
                    ConfirmDialog.initDialog(activity, "取消", "呼叫", "电话呼叫", telMobile, new ConfirmDialog.IConfirmCommitCallBack() {
                        @Override
                        public void onClickPositiveClick() {
                            boolean isAllow = PermissionsUtils.
                                    selfPermissionGranted(activity, Manifest.permission.CALL_PHONE, 103);
                            if (isAllow) {
                                SysUtils.jumpTocall(activity, telMobile);
                            }
                        }
                    });
                }
                break;
        }
    }


    @Override
    public void onSuccess(int requestCode, int statusCode, BaseRequestData<?> result) {
        // 10000 is the server's success code. Any other code shows the server message as a toast,
        // whatever the request code.
        int resultCode = result.getCode();
        String msg = result.getMsg();
        if (resultCode == 10000) {
            // Request codes other than 1059 and 1069 are ignored without a message.
            switch (requestCode) {
                case 1059:
                    // Code 1059 carries a WorkLawyerInfo and is shown with the publisher layout.
                    WorkLawyerInfo lawyerInfo = (WorkLawyerInfo) result.getData();
                    showPublishLawyerINfo(lawyerInfo);
                    break;
                case 1069://查询被邀请人信息的处理
                    InvalidateLawyerInfo invalidateLawyer = (InvalidateLawyerInfo) result.getData();
                    showLawyerInfo(invalidateLawyer);
                    break;
            }
        } else {
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onFinish(int resultCode, int errorCode, String errorMessage) {

    }

    /**
     * @param invalidateLawyer 显示律师信息,受理人和邀请人的信息
     */
    private void showLawyerInfo(InvalidateLawyerInfo invalidateLawyer) {

        // A null response or null lawyer block leaves the matching views untouched, but the work
        // log and status below still run when only the lawyer block is missing.
        if (invalidateLawyer != null) {
            InvalidateLawyerInfo.LawyerInfoBean lawyerInfo = invalidateLawyer.getLawyerInfo();
            if (lawyerInfo != null) {
                String lawyerFirm = lawyerInfo.getLawyerFirm();
                String lawyerHeadImgUrl = lawyerInfo.getLawyerHeadImgUrl();
                String lawyerMobile = lawyerInfo.getLawyerMobile();
                String lawyerTelphone = lawyerInfo.getLawyerTelphone();//固定电话
                String lawyerName = lawyerInfo.getLawyerName();
                String lawyerEmail = lawyerInfo.getLawyerEmail();
                if (!TextUtils.isEmpty(lawyerFirm)) {
                    tv_LawyerOffice.setText(lawyerFirm);
                } else {
                    // An empty firm shows "未知律所" here, while the publisher view uses "暂无" for the
                    // same field.
                    tv_LawyerOffice.setText("未知律所");
                }
                if (!TextUtils.isEmpty(lawyerMobile)) {
                    tv_mobile.setText(lawyerMobile);
                } else {
                    tv_mobile.setText("暂无");
                }
                if (!TextUtils.isEmpty(lawyerTelphone)) {
                    tv_lawyerPhone.setText(lawyerTelphone);
                } else {
                    tv_lawyerPhone.setText("暂无");
                }
                if (!TextUtils.isEmpty(lawyerName)) {
                    // Names shorter than 10 characters get the "律师" suffix: a 3-character name
                    // becomes 5 characters, while a 12-character name is shown as is. An empty
                    // name leaves the view unchanged.
                    if (lawyerName.length() < 10) {
                        tv_Name.setText(lawyerName + "律师");
                    } else {
                        tv_Name.setText(lawyerName);
                    }
                }
                if (!TextUtils.isEmpty(lawyerEmail)) {
                    tv_email.setText(lawyerEmail);
                } else {
                    tv_email.setText("暂无");
                }
                // The default option uses the lawyer-head mipmap, which is shown when the URL is
                // null or fails to load.
                imageLoader.displayImage(lawyerHeadImgUrl, img_lawyerHead, ImageLoaderConfig.getDefaultOption(R.mipmap.icon_head_lawyer));
            }
            // Declared final because the anonymous adapter's convert method reads from it.
            final List<InvalidateLawyerInfo.WorkLogBean> workLog = invalidateLawyer.getWorkLog();
            if (workLog != null) {
                CommonAdapter commonAdapter = new CommonAdapter<InvalidateLawyerInfo.WorkLogBean>(activity, R.layout.item_workdetail_log, workLog) {
                    @Override
                    protected void convert(ViewHolder viewHolder, InvalidateLawyerInfo.WorkLogBean item, int position) {
                        // Gets the same element as item by index; the position is also passed on
                        // so the first row can be styled differently.
                        InvalidateLawyerInfo.WorkLogBean logBean = workLog.get(position);
                        View view = viewHolder.getConvertView();
                        showLogItemView(view, logBean, position);
                    }
                };
                // The list is a FullLinearLayoutListView inside the ScrollView, so all log rows
                // are laid out in the scroll content.
                ll_workLog.setAdapter(commonAdapter);
            }
            // Only status 3 shows the agree/skip bar, and every other value hides it.
            int status = invalidateLawyer.getStatus(); //3 时显示底部的同意、跳过
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) scrollView.getLayoutParams();
            if (status == 3) {
                rl_StateBottom.setVisibility(View.VISIBLE);
                // The bottom margin of 94 is in pixels, since setMargins takes pixels, and
                // reserves room so the bar does not cover the end of the scroll content.
                lp.setMargins(0, 0, 0, 94);
                scrollView.setLayoutParams(lp);
            } else {
                rl_StateBottom.setVisibility(View.GONE);
                // Sets the margin back to 0 when the bar is hidden, so no empty gap is left at the
                // bottom.
                lp.setMargins(0, 0, 0, 0);
            }
        }
    }


    /**
     * @param lawyerInfo 显示发布人的信息
     */
    private void showPublishLawyerINfo(WorkLawyerInfo lawyerInfo) {
        // The address is read here but never shown on screen.
        String lawyerAddress = lawyerInfo.getLawyerAddress();//律所地址
        String lawyerEmail = lawyerInfo.getLawyerEmail();
        String lawyerFirm = lawyerInfo.getLawyerFirm();
        String lawyerName = lawyerInfo.getLawyerName();
        String lawyerMobile = lawyerInfo.getLawyerMobile();
        String lawyerHeadImgUrl = lawyerInfo.getLawyerHeadImgUrl();
        String lawyerTelphone = lawyerInfo.getLawyerTelphone();
        // Each missing contact field falls back to "暂无", which the phone click handlers then treat
        // as no number.
        tv_email.setText(TextUtils.isEmpty(lawyerEmail) ? "暂无" : lawyerEmail);
        tv_lawyerPhone.setText(TextUtils.isEmpty(lawyerTelphone) ? "暂无" : lawyerTelphone);
        tv_mobile.setText((TextUtils.isEmpty(lawyerMobile) ? "暂无" : lawyerMobile));
        tv_LawyerOffice.setText((TextUtils.isEmpty(lawyerFirm) ? "暂无" : lawyerFirm));
        imageLoader.displayImage(lawyerHeadImgUrl, img_lawyerHead, ImageLoaderConfig.getDefaultOption(R.mipmap.icon_head_lawyer));
        // Uses the same 10-character rule as showLawyerInfo: shorter names get the "律师" suffix.
        if (!TextUtils.isEmpty(lawyerName)) {
            if (lawyerName.length() < 10) {
                tv_Name.setText(lawyerName + "律师");
            } else {
                tv_Name.setText(lawyerName);
            }
        }
    }


    /**
     * @param view     工作日志条目布局
     * @param item     工作日志javabean
     * @param position 工作日志索引
     */
    private void showLogItemView(View view, InvalidateLawyerInfo.WorkLogBean item, int position) {
        View itemTopLine = view.findViewById(R.id.view_topline);  //布局的头部竖线,第一个条目隐藏
        View myview_BottomLine = view.findViewById(R.id.view_bottomLine);//布局的底部竖线
        ImageView img_WorkLogIcon = (ImageView) view.findViewById(R.id.img_WorkLogIcon);
        TextView tv_WorkLogDesc = (TextView) view.findViewById(R.id.tv_WorkLogDesc);//工作记录的描述
        TextView tv_spendTime = (TextView) view.findViewById(R.id.tv_spendTime);//耗费时间
        TextView tv_WorkLogDate = (TextView) view.findViewById(R.id.tv_WorkLogDate);//工作日志日期
        // The first row, the newest entry shown at the top, has no line above it and gets the
        // highlighted icon in bold blue. Other rows only switch the icon and line back, and do not
        // reset the color or weight.
        if (position == 0) {
            itemTopLine.setVisibility(View.GONE);
            img_WorkLogIcon.setImageResource(R.mipmap.gzrz_lc_icon);
            tv_WorkLogDesc.setTextColor(Color.parseColor("#3872C5"));
            tv_WorkLogDesc.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            img_WorkLogIcon.setImageResource(R.mipmap.gzrz_lc_icon1);
            itemTopLine.setVisibility(View.VISIBLE);
        }
        String type = item.getType();//工作日志类型
        String createTime = item.getCreateTime();
        String startTime = item.getStartTime();
        String usedTime = item.getUsedTime();
        String endTime = item.getEndTime();
        final String id = item.getId();//工作日志id,带到详情页面使用
        // An empty type, or a type other than "1" or "2", leaves the date and time views as the
        // layout or an earlier row left them.
        if (!TextUtils.isEmpty(type)) {
            if (type.equals("1")) {//耗费时间不显示,显示创建日期
                if (!TextUtils.isEmpty(createTime)) {
                    tv_WorkLogDate.setText(createTime);
                }
                tv_spendTime.setVisibility(View.GONE);
            } else if (type.equals("2")) {//显示耗费时间和起止日期
                tv_spendTime.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(usedTime)) {
                    tv_spendTime.setText(usedTime);
                }
                if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                    // Type "2" shows a range such as start "09:00" and end "11:00" as
                    // "09:00~11:00", and only when both ends are present.
                    tv_WorkLogDate.setText(startTime + "~" + endTime);
                }
            }
        }
        String content = item.getContent();//工作日志描述
        if (!TextUtils.isEmpty(content)) {
            tv_WorkLogDesc.setText(content);
        }
        // Each row opens the log detail screen, which receives this entry's id under the key
        // WORKLOG_ID.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, WorkDetailLogActivity.class);
                intent.putExtra("WORKLOG_ID", id);
                startActivity(intent);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is the result code the audit screen returns after a change. Any other result, or a
        // cancel, skips the reload.
        if (requestCode == INTENT_AUDIT && resultCode == 101) {
            //查询受邀请的律师信息
            netManager.getInvitedLawyerInfo(LawyerUID, WorkID, (IRequestResultCallBack) activity);
        }
    }

    /**
     * Declared at the end of the class but set when the instance is built, so it is already 100
     * when onClick and onActivityResult use it.
     */
    private int INTENT_AUDIT = 100;
}
