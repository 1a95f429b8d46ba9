/*
 * Builds a dialog from one shared layout whose content depends on a type string. NOUPDATE shows
 * one button, UPDATE shows two, SHOWUPDATE shows one button plus a visible progress bar, and
 * UPDATEINFO shows an editable text box with a title and two buttons. show inflates a fresh view,
 * wires it for the type in addRechargeInfo, then wraps it in a Dialog and shows it. Each button
 * reports a code or the edited text to the change listener and then dismisses the dialog.
 */
package com.caldalia.zhonghuei.weight;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.caldalia.zhonghuei.R;

public class UpdateAppDailog {
	private Context mContext;
	private Dialog mDialog;
	private View localView;
	private String content;
	private String btn1;
	private String btn2;
	private String type;
	/**
	 * Public static fields that point at the views of the most recently built dialog, so other
	 * code can update its content or progress.
	 */
	public static TextView dailog_content;
	public static ProgressBar progressbarLONG;
	public static int loading_process;
	private TextView dailog_btn2;
	private TextView dailog_btn1;
	private EditText update_area;
	private TextView dailog_title;
	private String input;
	private String title;

	/**
	 * Called without a null check on every button click, so it must be set before the dialog is
	 * shown.
	 */
	private changeListener_info changeListener;

	// 回调接口
	public interface changeListener_info {
		public void processData(String val);
	}

	public UpdateAppDailog(Context context) {
		mContext = context;
	}

	/**
	 * type picks the layout branch in addRechargeInfo; content and btn1 fill its text.
	 */
	public UpdateAppDailog(Context context, String type, String content, String btn1) {// 一个按钮
		this.content = content;
		this.btn1 = btn1;
		this.type = type;
		mContext = context;
	}

	public UpdateAppDailog(Context context, String type, String content, String btn1, String btn2) { // 两个按钮
		this.content = content;
		this.btn1 = btn1;
		this.btn2 = btn2;
		this.type = type;
		mContext = context;
	}

	private void initDialog(View view, int width, int height, int style_int) {
		// Returns without building anything while the previous dialog is still showing.
		if (mDialog != null) {
			if (mDialog.isShowing()) {
				return;
			}
		}

		mDialog = new Dialog(mContext, R.style.dialog);
		mDialog.setCanceledOnTouchOutside(false);
		// The content view gets exactly the width and height passed in; window animation 0 shows
		// and hides it without animation.
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, height);
		mDialog.setContentView(view, params);
		mDialog.getWindow().setWindowAnimations(0);
		mDialog.show();

	}

	void addRechargeInfo() {

		// A type matching none of the four strings leaves the layout untouched and no buttons
		// wired.
		if (type.equals("NOUPDATE")) {
			dailog_content = (TextView) localView.findViewById(R.id.dailog_content);
			dailog_content.setText(content);
			dailog_btn1 = (TextView) localView.findViewById(R.id.dailog_btn1);
			dailog_btn1.setText(btn1);
			dailog_btn1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					// Across the branches, the first button reports "1", except in UPDATEINFO
					// where it reports the edited text. The second button reports "2" in UPDATE
					// and "1" in UPDATEINFO.
					changeListener.processData("1");
					mDialog.dismiss();
				}
			});
			dailog_btn2 = (TextView) localView.findViewById(R.id.dailog_btn2);
			dailog_btn2.setVisibility(View.GONE);
		} else if (type.equals("UPDATE")) {
			dailog_content = (TextView) localView.findViewById(R.id.dailog_content);
			dailog_content.setText(content);
			dailog_btn1 = (TextView) localView.findViewById(R.id.dailog_btn1);
			dailog_btn1.setText(btn1);
			dailog_btn1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					changeListener.processData("1");
					mDialog.dismiss();
				}
			});
			dailog_btn2 = (TextView) localView.findViewById(R.id.dailog_btn2);
			dailog_btn2.setText(btn2);
			dailog_btn2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					changeListener.processData("2");
					mDialog.dismiss();
				}
			});
		} else if (type.equals("SHOWUPDATE")) {
			progressbarLONG = (ProgressBar) localView.findViewById(R.id.down_pbs);
			// Only this branch makes the progress bar visible, and the bar is exposed through the
			// static progressbarLONG.
			progressbarLONG.setVisibility(View.VISIBLE);
			dailog_content = (TextView) localView.findViewById(R.id.dailog_content);
			dailog_content.setText(content);
			dailog_btn1 = (TextView) localView.findViewById(R.id.dailog_btn1);
			dailog_btn1.setText(btn1);
			dailog_btn1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					changeListener.processData("1");
					mDialog.dismiss();
				}
			});
			dailog_btn2 = (TextView) localView.findViewById(R.id.dailog_btn2);
			dailog_btn2.setVisibility(View.GONE);
		} else if (type.equals("UPDATEINFO")) {
			update_area = (EditText) localView.findViewById(R.id.update_area);
			// The editable box is prefilled with content, and the plain text view is hidden.
			update_area.setVisibility(View.VISIBLE);
			update_area.setText(content);
			dailog_title = (TextView) localView.findViewById(R.id.dailog_title);
			dailog_title.setText(title);
			dailog_content = (TextView) localView.findViewById(R.id.dailog_content);
			dailog_content.setVisibility(View.GONE);
			dailog_btn1 = (TextView) localView.findViewById(R.id.dailog_btn1);
			dailog_btn1.setText(btn1);
			dailog_btn1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					changeListener.processData(update_area.getText().toString());
					mDialog.dismiss();
				}
			});
			dailog_btn2 = (TextView) localView.findViewById(R.id.dailog_btn2);
			dailog_btn2.setText(btn2);
			dailog_btn2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					changeListener.processData("1");
					mDialog.dismiss();
				}
			});
		}
	}

	// 对外界公开
	public void setChangeListener(changeListener_info changeListener) {
		this.changeListener = changeListener;
	}

	// 显示dialog
	public void show(int width) {
		// Checked here so that no new view is inflated and rewired while a dialog is already
		// showing.
		if (mDialog != null && mDialog.isShowing()) {
			return;
		}
		localView = LayoutInflater.from(mContext).inflate(R.layout.custom_dailog_style, null);
		addRechargeInfo();
		// Views are wired before the Dialog is built, so they are configured when it first
		// appears. The width is reduced by 50; for example, 1080 gives a content width of 1030.
		initDialog(localView, width - 50, WindowManager.LayoutParams.WRAP_CONTENT, R.style.dialog);

	}

	public void dismiss() {
		// Requires show to have built mDialog first.
		mDialog.dismiss();
	}

}
