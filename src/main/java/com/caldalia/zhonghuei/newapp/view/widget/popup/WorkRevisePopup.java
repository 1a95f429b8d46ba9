/*
 * A popup menu of actions on one work record, where each option is shown only for certain record
 * statuses and for the logged-in lawyer's role in that record. The constructor stores the record
 * and its id and then runs setShow, which compares the locally stored lawyer id with the record's
 * creator, trustee and entrust user to decide which options appear. A tap on an option closes the
 * popup and then opens an editing, auditing, scoring or history screen, with extras built from the
 * same record. Delete asks for confirmation and then posts a delete request, closing the host
 * screen when it succeeds.
 */
package com.caldalia.zhonghuei.newapp.view.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.activity.ChoosePersonActivity;
import com.caldalia.zhonghuei.activity.WorkKPIActivity;
import com.caldalia.zhonghuei.activity.WorkSummaryActivity;
import com.caldalia.zhonghuei.okHttp.MyHttpUrl;
import com.caldalia.zhonghuei.okHttp.OkHttp;
import com.caldalia.zhonghuei.util.SPUtils;
import com.caldalia.zhonghuei.versionlawyer.work.bean.VersionWorkNewRecordBean;
import com.lib.base.view.dialog.AppDialog;
import com.lib.base.view.popup.BasePopupWindow;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class WorkRevisePopup extends BasePopupWindow implements View.OnClickListener {

    /**
     * The fetched record that drives both the visibility rules and the extras put into each
     * launched screen; it is read again on every click.
     */
    private VersionWorkNewRecordBean workNewRecordBean;

    private LinearLayout editWorkLL, workAuditLL, updateAuditLL, performanceCheckLL, updateRecordsLL, deleteWorkLL;

    /**
     * Put into every route and intent, and appended to the delete request path.
     */
    private String workId;

    /**
     * setShow runs after super(context) and writes to the option views assigned in
     * initViewAndData, so those fields must already be set; any exception in it, including a null
     * field, is caught and printed.
     */
    public WorkRevisePopup(Context context, String workId, VersionWorkNewRecordBean workNewRecordBean) {
        super(context);
        this.workId = workId;
        this.workNewRecordBean = workNewRecordBean;
        setShow();
    }

    @Override
    public void initViewAndData() {
        editWorkLL = contentView.findViewById(R.id.editWorkLL);
        workAuditLL = contentView.findViewById(R.id.workAuditLL);
        updateAuditLL = contentView.findViewById(R.id.updateAuditLL);
        performanceCheckLL = contentView.findViewById(R.id.performanceCheckLL);
        updateRecordsLL = contentView.findViewById(R.id.updateRecordsLL);
        deleteWorkLL = contentView.findViewById(R.id.deleteWorkLL);

        //默认隐藏全部选项
        editWorkLL.setVisibility(View.GONE);
        workAuditLL.setVisibility(View.GONE);
        updateAuditLL.setVisibility(View.GONE);
        performanceCheckLL.setVisibility(View.GONE);
        updateRecordsLL.setVisibility(View.GONE);
        deleteWorkLL.setVisibility(View.GONE);

        editWorkLL.setOnClickListener(this);
        workAuditLL.setOnClickListener(this);
        updateAuditLL.setOnClickListener(this);
        performanceCheckLL.setOnClickListener(this);
        updateRecordsLL.setOnClickListener(this);
        deleteWorkLL.setOnClickListener(this);
        // Cancel has no field because it only dismisses, and the same listener tells it apart by
        // its view id.
        contentView.findViewById(R.id.cancelTV).setOnClickListener(this);
    }

    private void setShow() {
        try {
            VersionWorkNewRecordBean.DataBean.WorkEntityBean workEntity = workNewRecordBean.getData().getWorkEntity();
            // originalStatus arrives as a string; a non-numeric value throws here and the catch
            // leaves all options hidden, the records option included.
            int status = Integer.parseInt(workEntity.getOriginalStatus());
            String lawyer_id = SPUtils.getLawyer_id(context);
            String creator = String.valueOf(workEntity.getCreator());
            String trusteeLawyerId = String.valueOf(workEntity.getTrusteeLawyerId());
            String examinationUserId = String.valueOf(workEntity.getExaminationUserId());
            String entrustUserId = String.valueOf(workEntity.getEntrustUserId());
            // Status 0: only the creator gets edit and delete, for example when the lawyer id "15"
            // equals the creator "15".
            if (status == 0) {
                //創建人
                if (lawyer_id.equals(creator)) {
                    editWorkLL.setVisibility(View.VISIBLE);
                    deleteWorkLL.setVisibility(View.VISIBLE);
                } else {
                    editWorkLL.setVisibility(View.GONE);
                    deleteWorkLL.setVisibility(View.GONE);
                }
            }
            else if (status == 2 || status == 3 | status == 4) {
                // Statuses 2, 3 and 4 reveal the audit option only to the trustee lawyer.
                if (lawyer_id.equals(trusteeLawyerId)) {
                    workAuditLL.setVisibility(View.VISIBLE);
                } else {
                    workAuditLL.setVisibility(View.GONE);
                }
            }
            // The audit-staff option reaches statuses 2, 3, 4 and 10, but only for the entrust
            // user. With status 3 and a user who is the trustee but not the entrust user, audit
            // and records are shown and this option stays hidden.
            if (status == 2 || status == 3 | status == 4 | status == 10) {
                if (lawyer_id.equals(entrustUserId)) {
                    updateAuditLL.setVisibility(View.VISIBLE);
                }
            } else {
                updateAuditLL.setVisibility(View.GONE);
            }
            // The change-records option is shown to every user, in any status, as long as no
            // earlier step in the try block threw.
            updateRecordsLL.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancelTV) {
            dismiss();
        } else if (id == R.id.editWorkLL) {//修改工作
            // Every branch dismisses the popup first, so it is already closed when a screen or
            // dialog opens or when a guard returns early.
            dismiss();
            ARouter.getInstance().build("/CloudCompanyRoute/NewWorkActivity").withString("workId", workId).navigation();
        } else if (id == R.id.workAuditLL) {//工作審核
            dismiss();
            // The audit screen needs the work entity for its hour, minute and type extras, so an
            // incomplete record closes the popup and launches nothing.
            if (workNewRecordBean == null || workNewRecordBean.getData() == null || workNewRecordBean.getData().getWorkEntity() == null) {
                return;
            }
            Intent intent = new Intent(context, WorkSummaryActivity.class);
            intent.putExtra("actualTime", "" + workNewRecordBean.getData().getWorkEntity().getTotalHour());
            intent.putExtra("operateType", workNewRecordBean.getData().getWorkEntity().getProjectType());
            intent.putExtra("standardTime", "" + workNewRecordBean.getData().getWorkEntity().getSpendMinute());
            intent.putExtra("id", workId);
            context.startActivity(intent);
        } else if (id == R.id.updateAuditLL) {//修改审核人员
            dismiss();
            Intent intent = new Intent(context, ChoosePersonActivity.class);
            // Type 13, the business label and the query fragment tell the chooser to list
            // enterprise people who are eligible to audit work.
            intent.putExtra("type", 13);
            intent.putExtra("business", "修改审核人员");
            intent.putExtra("params", "&type=ENTERPRISE&businessType=WORK&rangeType=AUDIT_WORK");
            context.startActivity(intent);
        } else if (id == R.id.performanceCheckLL) {//业绩评分
            dismiss();
            // Unlike the audit branch, scoring also needs the lawyer-extend entity, which supplies
            // the category id.
            if (workNewRecordBean == null || workNewRecordBean.getData() == null || workNewRecordBean.getData().getWorkEntity() == null || workNewRecordBean.getData().getWorkLawyerExtendEntity() == null) {
                return;
            }
            Intent intent = new Intent(context, WorkKPIActivity.class);
            intent.putExtra("id", workId);
            intent.putExtra("score", workNewRecordBean.getData().getWorkEntity().getScore());
            intent.putExtra("categoryId", "" + workNewRecordBean.getData().getWorkLawyerExtendEntity().getWorkTypeId());
            // The whole record is also passed as the "bean" extra, next to the single fields taken
            // from it.
            intent.putExtra("bean", workNewRecordBean);
            intent.putExtra("examinationUserId", "" + workNewRecordBean.getData().getWorkEntity().getExaminationUserId());
            intent.putExtra("entrustFlag", "" + workNewRecordBean.getData().getWorkEntity().getEntrustFlag());
            intent.putExtra("entrustUserId", "" + workNewRecordBean.getData().getWorkEntity().getEntrustUserId());
            intent.putExtra("spengMinute", workNewRecordBean.getData().getWorkEntity().getSpendMinute());
            intent.putExtra("totalHour", workNewRecordBean.getData().getWorkEntity().getTotalHour());
            intent.putExtra("ruleExamineType", workNewRecordBean.getData().getWorkEntity().getExaminationFlag());
            intent.putExtra("examinationAssignFlag", "" + workNewRecordBean.getData().getWorkEntity().getExaminationAssignFlag());
            context.startActivity(intent);
        } else if (id == R.id.updateRecordsLL) {//修改记录
            dismiss();
            // The isWork flag makes the log screen load the history for work id workId.
            ARouter.getInstance().build("/app/LookUpDataLogActivity").withString("id", workId).withBoolean("isWork", true).navigation();
        } else if (id == R.id.deleteWorkLL) {//刪除
            dismiss();
            // The popup is dismissed before the dialog is built, so the dialog appears on its own;
            // only the positive button calls deleteWork.
            new AppDialog(context).title("温馨提示")
                    .message("是否确定删除工作")
                    .positiveBtn("确定", new AppDialog.OnClickListener() {
                        @Override
                        public void onClick(AppDialog dialog) {
                            dialog.dismiss();
                            deleteWork();
                        }
                    }).negativeBtn("取消", new AppDialog.OnClickListener() {
                @Override
                public void onClick(AppDialog dialog) {
                    dialog.dismiss();
                }
            }).show();
        }
    }

    //刪除工作
    private void deleteWork() {
        Map<String, String> params = new HashMap<>();
        // The work id travels in the URL path, so the posted parameter map stays empty.
        OkHttp.postAsync(MyHttpUrl.newJavaInterface + "/api/zhApiProject/work/delWork/" + workId, params, new OkHttp.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                // A network failure is logged and reported to the user with a toast.
                LogUtils.e(e.getMessage());
                ToastUtils.showLong("网络异常，删除失败");
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e(result);
                JSONObject jsonObject = new JSONObject(result);
                int code = jsonObject.optInt("code");
                String msg = jsonObject.optString("msg");
                // optInt returns 0 when "code" is missing, so such a reply takes this branch as
                // well. On success the host screen is closed, which requires the popup's context
                // to be an Activity.
                if (code == 0) {
                    ToastUtils.showLong(msg);
                    ((Activity) context).finish();
                } else {
                    // On failure the server's msg is shown as it is, and the screen stays open.
                    ToastUtils.showLong(msg);
                }
            }
        });
    }

    @Override
    public int contentViewResId() {
        // Supplies the layout whose ids initViewAndData looks up; each of them must exist in it.
        return R.layout.popup_work_revise;
    }
}
