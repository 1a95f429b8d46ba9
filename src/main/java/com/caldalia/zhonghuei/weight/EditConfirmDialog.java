/*
 * Shows a dialog with a text field and confirm and cancel buttons. Confirm trims the input; empty
 * input shows a toast with emptyMsg and keeps the dialog open, while other input goes to the
 * callback and then dismisses. Cancel only dismisses. Static fields hold the context and dialog of
 * the latest call.
 */
package com.caldalia.zhonghuei.weight;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.utils.StringUtils;

public class EditConfirmDialog {

    private static Context mContext;
    private static Dialog updateDialog;
    private static IConfirmCommitCallBack mCommitCallBack;

    public static void initCustomDialog(Context context, String title, String message, String emptyMsg , IConfirmCommitCallBack iPositiveCommitCallBack){
        // Replaces the static dialog on each call; the toast later reads the static context.
        updateDialog = new Dialog(context, R.style.confirmdialog);
        mContext = context;
        mCommitCallBack = iPositiveCommitCallBack;
        View layout = LayoutInflater.from(context).inflate(R.layout.edit_confirm_dialog, null);
        updateDialog.setContentView(layout);
        updateDialog.setContentView(layout);
        Window contactWindow = updateDialog.getWindow();
        WindowManager m = ((Activity) context).getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams lp = contactWindow.getAttributes();
        // 80% of display width, for example 1080 px gives 864 px.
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
        EditText et_InputContent = (EditText)layout.findViewById(R.id.et_InputContent);
        // Cancel receives the callback too, but its branch never uses it.
        setConfirmDialogClickListener(tvDetermine,et_InputContent,emptyMsg,iPositiveCommitCallBack);
        setConfirmDialogClickListener(tvCancel,et_InputContent,emptyMsg,iPositiveCommitCallBack);
        updateDialog.show();
    }

    public static void setConfirmDialogClickListener(TextView textView,final EditText etContent,final String emptyMsg,final IConfirmCommitCallBack commitCallBack){
        // The final local ties each listener to the dialog current at wiring time.
        final Dialog dialog = updateDialog;
        switch (textView.getId()){
            case R.id.tvCancel:
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                       dialog.dismiss();
                    }
                });
                break;
            case R.id.tvDetermine:
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Trimming makes whitespace-only input count as empty.
                        String inputContent = etContent.getText().toString().trim();
                        // With no callback, confirm does nothing at all, so only cancel can close
                        // the dialog.
                        if (commitCallBack != null){
                            if (StringUtils.isEmpty(inputContent)){
                                // Uses the static context, that is, the one from the most recent
                                // call.
                                Toast.makeText(mContext,emptyMsg,Toast.LENGTH_SHORT).show();
                            }else {
                                commitCallBack.onClickPositiveClick(inputContent);
                                dialog.dismiss();
                            }
                        }

                    }
                });
                break;
        }

    }


    /**
     * Receives the trimmed, non-empty input before the dialog is dismissed.
     */
    public interface IConfirmCommitCallBack{
        void onClickPositiveClick(String content);
    }

}
