/*
 * Builds two-button confirmation dialogs. The three public builders all end in initConfirmView,
 * passing empty labels or a null cancel callback as defaults. setConfirmDialogClickListener wires
 * each button by view id, so that a press runs its callback if there is one and then dismisses.
 * Static fields are overwritten on every call and refer to the latest dialog.
 */
package com.caldalia.zhonghuei.weight;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.caldalia.zhonghuei.R;

/**
 * 配置confirmdialog
 */
public class ConfirmDialog {

    private static Context mContext;
    private static Dialog updateDialog;
    private static IConfirmCommitCallBack mCommitCallBack;

    /**
     * 自定义弹窗,默认按钮,确定和取消
     * @param context
     * @param title
     * @param message
     * @param iPositiveCommitCallBack
     */
    public static void initCustomDialog(Context context, String title, String message, IConfirmCommitCallBack iPositiveCommitCallBack) {
        // Empty labels keep the layout's default button texts, and with no cancel callback cancel
        // only dismisses.
        initConfirmView(context,"","",title,message,iPositiveCommitCallBack,null);
    }

    /**
     * 自定义弹窗,按钮可以自由配置
     * @param context
     * @param cancelMsg
     * @param postiveMsg
     * @param title
     * @param message
     * @param iPositiveCommitCallBack
     * @param iNegativeCommitCallBack
     */
    public static void initDialog(Context context, String cancelMsg, String postiveMsg, String title, String message, IConfirmCommitCallBack iPositiveCommitCallBack,INegativeCommitCallBack iNegativeCommitCallBack) {
        initConfirmView(context,cancelMsg,postiveMsg,title,message, iPositiveCommitCallBack, iNegativeCommitCallBack);
    }

    /**
     * 自定义按钮弹窗,自定义消息标题和内容
     * @param context
     * @param cancelMsg
     * @param postiveMsg
     * @param title
     * @param message
     * @param iPositiveCommitCallBack
     */
    public static void initDialog(Context context, String cancelMsg, String postiveMsg, String title, String message, IConfirmCommitCallBack iPositiveCommitCallBack) {
        initConfirmView(context,cancelMsg,postiveMsg,title,message, iPositiveCommitCallBack, null);
    }

    private static void initConfirmView(Context context, String cancelMsg, String confirmMsg, String title, String message, final IConfirmCommitCallBack commitCallBack, final ConfirmDialog.INegativeCommitCallBack negativeCallBack) {
        // Each call replaces the static dialog; a dialog still showing from an earlier call is not
        // dismissed here.
        updateDialog = new Dialog(context, R.style.confirmdialog);
        mContext = context;
        mCommitCallBack = commitCallBack;
        View layout = LayoutInflater.from(context).inflate(R.layout.confirm_dialog, null);
        updateDialog.setContentView(layout);
        updateDialog.setContentView(layout);
        Window contactWindow = updateDialog.getWindow();
        WindowManager m = ((Activity) context).getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams lp = contactWindow.getAttributes();
        //设置弹窗宽度
        lp.width = (int) (d.getWidth() * 0.8);
        contactWindow.setAttributes(lp);
        contactWindow.setGravity(Gravity.CENTER);
        updateDialog.setCancelable(false);
        TextView tvTitle = (TextView) layout.findViewById(R.id.tvTitle);
        tvTitle.setText(title);
        tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        TextView tvMessage = (TextView) layout.findViewById(R.id.tvMessage);
        tvMessage.setText(message);
        TextView tvDetermine = (TextView) layout.findViewById(R.id.tvDetermine);
        TextView tvCancel = (TextView) layout.findViewById(R.id.tvCancel);
        // Null or empty labels keep the layout's text.
        if (!TextUtils.isEmpty(cancelMsg)) {
            tvCancel.setText(cancelMsg);
        }

        if (!TextUtils.isEmpty(confirmMsg)) {
            tvDetermine.setText(confirmMsg);
        }

        // Both buttons receive both callbacks; the switch on view id picks the one each button
        // uses.
        setConfirmDialogClickListener(tvDetermine,commitCallBack,negativeCallBack);
        setConfirmDialogClickListener(tvCancel,commitCallBack,negativeCallBack);
        updateDialog.show();
    }

    /**
     * Must run after updateDialog is set, since it captures that dialog; a view whose id matches
     * neither case is left without a listener.
     */
    public static void setConfirmDialogClickListener(TextView textView, final IConfirmCommitCallBack commitCallBack, final INegativeCommitCallBack negativeCommitCallBack) {
        // The final local ties each listener to the dialog current at wiring time.
        final Dialog dialog = updateDialog;
        switch (textView.getId()){
            case R.id.tvDetermine:
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The callback runs before dismissal, so if it throws the dialog stays
                        // open.
                        if (commitCallBack != null){
                            commitCallBack.onClickPositiveClick();
                        }
                        dialog.dismiss();
                    }
                });
                break;
            case R.id.tvCancel:
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (negativeCommitCallBack!= null){
                            negativeCommitCallBack.onNegativeClick();
                        }
                        dialog.dismiss();
                    }
                });
                break;
        }

    }

    public interface IConfirmCommitCallBack{
        void onClickPositiveClick();
    }

    public interface INegativeCommitCallBack{
        void onNegativeClick();
    }


}
