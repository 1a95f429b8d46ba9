/*
 * Lets a user type an answer to one consultation question and send it. onCreate looks up the
 * views, then reads the question ID and the question text from the intent and shows the text above
 * the input. A tap on commit acts only with a network connection and non-empty text. It asks for
 * confirmation, shows a progress dialog stored in dlg and calls createReply with this activity as
 * the callback. onSuccess and onFinish share dlg: a success code closes the screen with result
 * 1001, while other outcomes dismiss the dialog and stay.
 */
package com.caldalia.zhonghuei.activity.consultation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.app.CommonFun;
import com.caldalia.zhonghuei.app.RequestNetManager;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.base.BaseRequestData;
import com.caldalia.zhonghuei.util.NetRequestContent;
import com.caldalia.zhonghuei.network.requestInner.IRequestResultCallBack;
import com.caldalia.zhonghuei.weight.AlertDialog;
import com.caldalia.zhonghuei.weight.ConfirmDialog;
import com.caldalia.zhonghuei.weight.ProgressCommitDialog;

public class AnswerConsultationActivity extends BaseActivity implements View.OnClickListener,IRequestResultCallBack {
	/**
	 * Question text passed in by the caller as CONSULTATION_CONTENT; it goes into
	 * tv_ConsultationDesc only when non-empty, so a null or empty extra keeps the layout's text.
	 */
	private String update_Content;
	private boolean IS_UPDATE=false;
	private String Question_ID;
	private TextView tv_TotleSize;
	private Context context;
	private Activity activity;
	private TextView tv_cancel, tv_commite,tv_ConsultationDesc;
	private EditText et_ConsultationContent;
	private RequestNetManager netManager;
	/**
	 * Progress dialog created on confirmation and null until the first submit, so every dismiss
	 * path checks it first.
	 */
	private ProgressCommitDialog dlg;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_commit_consultation);
		context = this;
		activity = this;
		netManager=RequestNetManager.getInstance();
		// initView must run before initDate, because initDate writes into tv_ConsultationDesc,
		// which initView looks up.
		initView();
		initDate();
	}
	
	private void initDate() {
		IS_UPDATE=getIntent().getBooleanExtra("UPDATE_CONSULT", false);
		Question_ID=getIntent().getStringExtra("Question_ID");
		update_Content = getIntent().getStringExtra("CONSULTATION_CONTENT");
		if(!TextUtils.isEmpty(update_Content)){
			tv_ConsultationDesc.setText(update_Content);
		}
	}
	
	private void initView() {
		tv_cancel = (TextView) findViewById(R.id.tv_cancel);
		tv_commite = (TextView) findViewById(R.id.tv_commite);
		tv_TotleSize = (TextView) findViewById(R.id.tv_TotleSize);
		tv_ConsultationDesc = (TextView) findViewById(R.id.tv_ConsultationDesc);
		et_ConsultationContent = (EditText) findViewById(R.id.et_ConsultationContent);
		// Dimmed to look disabled while the input is empty; taps still reach onClick at first, but
		// commitContent ignores empty text.
		tv_commite.setAlpha((float) 0.5);
		
		tv_cancel.setOnClickListener(this);
		tv_commite.setOnClickListener(this);
		et_ConsultationContent.addTextChangedListener(textWatcher);
		tv_ConsultationDesc.setSelected(true);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_cancel:
			finish();
			break;
		case R.id.tv_commite:
			if(CommonFun.isNetworkConnected(activity)){
				commitContent();
			}else{
				Toast.makeText(activity, "网络连接失败,请检查网络", Toast.LENGTH_SHORT).show();
			}
			break;
		default:
			break;
		}
	}

	private void commitContent() {
		final String content = et_ConsultationContent.getText().toString();
		final String msg = "点击确认按钮将提交你的解答";
		// Empty input returns with no dialog and no request, which covers taps made before the
		// text watcher has turned the button off.
		if (!TextUtils.isEmpty(content)) {
			ConfirmDialog.initCustomDialog(context, "-提示信息-", msg, new ConfirmDialog.IConfirmCommitCallBack() {
				@Override
				public void onClickPositiveClick() {
							dlg=ProgressCommitDialog.showCommiteDlg((BaseActivity)activity, "", true);
							// The activity is passed as the result callback, so the reply's
							// outcome comes back through onSuccess and onFinish below.
							netManager.createReply(Question_ID, content, (IRequestResultCallBack) activity);
				}
			});
		}
	}
	
	// TextWatcher 根据输入情况更改按钮的背景
	private TextWatcher textWatcher = new TextWatcher() {
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}
		@Override
		public void afterTextChanged(Editable s) {
			String text = et_ConsultationContent.getText().toString();
			int length = text.length();
			// Zero length turns off clicks and dims the button; any text turns both back on.
			if (length == 0) {
				tv_commite.setClickable(false);
				tv_commite.setAlpha((float) 0.5);
			} else {
				tv_commite.setClickable(true);
				tv_commite.setAlpha((float) 1);
			}
			// Shows the length against 500, so 12 characters give "12/500"; this only displays the
			// count and does not shorten the text.
			tv_TotleSize.setText(length + "/500");
		}
	};

	@Override
	public void onSuccess(int requestCode, int statusCode, BaseRequestData<?> result) {
		int resultCode = result.getCode();
		// Only request 1033 is handled. 10000 goes through dialogDissmiss(true, …), which closes
		// the screen. 10004 and 10003 keep the screen open and only show a message.
		// Any other code leaves the progress dialog showing.
		if(requestCode==1033){
			if(resultCode==10000){
				dialogDissmiss(true, "提交成功");
			}else if(resultCode==10004){
				if(null!=dlg){
					dlg.dismiss();
				}
				Toast.makeText(activity, "提交失败", Toast.LENGTH_SHORT).show();
			}else if(resultCode==10003){
				if(null!=dlg){
					dlg.dismiss();
				}
				AlertDialog.initAlertDialog(activity, "-提示信息-", "本次咨询已转交给其他律师处理");
			}
		}
		
	}

	@Override
	public void onFinish(int requestCode, int errorCode, String errorMessage) {
		// Only failed requests close the dialog here; on success it stays open for onSuccess to
		// handle by result code.
		if(null!=dlg&&errorCode!=NetRequestContent.REQUEST_SUCCESS){
			dlg.dismiss();
		}
		if(errorCode==NetRequestContent.NET_WORK_ERROR){
			Toast.makeText(activity, "网络请求连接", Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * Posts the closing to the UI thread, so the dialog and finish run there whichever thread
	 * delivers the result. After the dialog reports it is gone, the screen returns result 1001,
	 * which ConsultationRecordActivtity watches for. When dlg is null nothing runs and the screen
	 * stays open.
	 */
	private void dialogDissmiss(final boolean isOK,final String noticeMsg) {
		if (null != dlg) {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					dlg.dissmissCommitDialog(isOK,noticeMsg, new ProgressCommitDialog.IdialogDissmissCallBack() {
						@Override
						public void dismiss() {
							activity.setResult(1001);
							activity.finish();
						}
					});
				}
			});
		}
	}
}
