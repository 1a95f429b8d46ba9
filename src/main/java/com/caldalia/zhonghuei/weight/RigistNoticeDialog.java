/*
 * Builds, at construction time, a dialog that cannot be cancelled and offers two actions. One
 * action simply closes it; the other opens UserDetailInfoActivity and then closes it.
 * showNoticeDialog only shows the dialog built here, so one instance can be shown again after it
 * was dismissed.
 */
package com.caldalia.zhonghuei.weight;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.activity.member.UserDetailInfoActivity;

public class RigistNoticeDialog {
	
	private TextView tv_ToComplate;
	private TextView tv_Cancel;
	private Context mContext;
	private Dialog noticeDialog;
	
	public RigistNoticeDialog(Context context) {
		mContext = context;
		initDialog();
	}
	
	private void initDialog() {
		//取得Dialog ContextView
		noticeDialog = new Dialog(mContext, R.style.dialog);
		View view = LayoutInflater.from(mContext).inflate(R.layout.regist_notice_dialog, null);
		//自定义显示参数
		Window window = noticeDialog.getWindow();
		WindowManager.LayoutParams params = window.getAttributes();
		// Full screen width, height fitted to the content, centered vertically.
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		params.gravity = Gravity.CENTER;
		window.setAttributes(params);
		window.setWindowAnimations(R.style.dialogAnimation);
		
		//添加事件
		tv_Cancel = (TextView) view.findViewById(R.id.tv_Cancel);
		tv_ToComplate = (TextView) view.findViewById(R.id.tv_ToComplate);
		
		// With both set to false, neither the back key nor an outside tap closes the dialog; only
		// the two buttons do.
		noticeDialog.setCanceledOnTouchOutside(false);
		noticeDialog.setCancelable(false);
		noticeDialog.setContentView(view);
		
		tv_Cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				noticeDialog.dismiss();
			}
		});
		
		tv_ToComplate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Started from the stored context. A context that is not an Activity needs
				// FLAG_ACTIVITY_NEW_TASK for this call to succeed.
				mContext.startActivity(new Intent(mContext,UserDetailInfoActivity.class));
				noticeDialog.dismiss();
			}
		});
	}
	
	
	public void showNoticeDialog(){
		noticeDialog.show();
	}

}
