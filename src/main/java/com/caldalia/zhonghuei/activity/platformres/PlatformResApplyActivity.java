/*
 * Lets the user either apply for a platform resource with a reason and a points payment or, when
 * started with IS_PUBLISH_SEEK set, publish a help request with a reward. A text watcher dims the
 * submit button and makes it unclickable while either field is empty. On submit, the fields are
 * checked again, a progress dialog is stored in dlg and the request is sent with this activity as
 * the callback. onSuccess and onFinish close that dialog through the two dialogDissmiss helpers.
 * Only the success path finishes the activity, and it does so once the dialog has closed.
 */
package com.caldalia.zhonghuei.activity.platformres;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.activity.common.LoginActivity;
import com.caldalia.zhonghuei.app.RequestNetManager;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.base.BaseRequestData;
import com.caldalia.zhonghuei.util.NetRequestContent;
import com.caldalia.zhonghuei.network.requestInner.IRequestResultCallBack;
import com.caldalia.zhonghuei.utils.ExpandViewTouchUtil;
import com.caldalia.zhonghuei.weight.ProgressCommitDialog;

/**
 * 平台资源申请
 */
public class PlatformResApplyActivity extends BaseActivity implements IRequestResultCallBack, View.OnClickListener {

	private TextView tv_Commit;//提交
	private EditText et_applyContent;//申请理由文本框
	private EditText et_payScore;//支付积分文本框 
	private ImageView img_back;//返回按钮
	private RequestNetManager netManager;
	private String resID;
	/**
	 * Null until the first submit, so both dismiss helpers do nothing before a request has been
	 * sent.
	 */
	private ProgressCommitDialog dlg;
	private Activity activity;
	private Context mContext;
	/**
	 * Read from the intent in initUI. It picks the labels and which of the two submit methods
	 * onClick calls.
	 */
	private boolean IS_PUBLISH_SEEK = false;
	private TextView tv_Title;
	private TextView tv_PayScore;
	/**
	 * Request code passed to startActivityForResult when the server reports that the user is not
	 * logged in.
	 */
	private int LOGIN_CODE = 0x65;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_commit_apply_res);
		mContext = this;
		activity = this;
		netManager = RequestNetManager.getInstance();
		initUI();
	}

	/**
	 *
	 *@Description: 初始化界面
	 */
	private void initUI() {
		img_back = (ImageView) findViewById(R.id.img_back);
		et_applyContent = (EditText) findViewById(R.id.et_applyContent);
		et_payScore = (EditText) findViewById(R.id.et_payScore);
		tv_Commit = (TextView) findViewById(R.id.tv_Commit);
		tv_Title = (TextView) findViewById(R.id.tv_Title);
		tv_PayScore = (TextView) findViewById(R.id.tv_PayScore);
		tv_Commit.setOnClickListener(this);
		img_back.setOnClickListener(this);
		ExpandViewTouchUtil.expandViewTouchDelegate(img_back, 20, 20, 20, 20);//扩大View的触摸和点击响应范围
		// Only the application path sends resID, so it is null when the caller omitted RES_ID.
		resID = getIntent().getStringExtra("RES_ID");//获取资源id
		IS_PUBLISH_SEEK = getIntent().getBooleanExtra("IS_PUBLISH_SEEK", false);
		
		if(IS_PUBLISH_SEEK){
			tv_Title.setText("发布求助");
			tv_PayScore.setText("赏金");
			et_applyContent.setHint("请填写资源简要描述信息");
		}
		
		// One watcher serves both fields, so an edit in either one re-checks both.
		et_applyContent.addTextChangedListener(textWatcher);
		et_payScore.addTextChangedListener(textWatcher);
	}
	
	private TextWatcher textWatcher = new TextWatcher() {
		
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}
		
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}
		
		@Override
		public void afterTextChanged(Editable s) {
			// Reads both fields instead of s, because the button state depends on both being
			// non-empty.
			String applyContent = et_applyContent.getText().toString();
			String payScore = et_payScore.getText().toString();
			int length =applyContent.length();
			int scoreLength = payScore.length();
			if(length == 0 || scoreLength == 0){
				// The watcher runs only after an edit, and setOnClickListener has already made the
				// button clickable, so the commit methods re-check for empty fields themselves.
				tv_Commit.setAlpha(0.6f);
				tv_Commit.setClickable(false);
			}else{
				tv_Commit.setAlpha(1.0f);
				tv_Commit.setClickable(true);
			}
		}
	};
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_back:
			finish();
			break;
		case R.id.tv_Commit:
			if(IS_PUBLISH_SEEK){
				commitCreateSeek();
			}else{
				commitApplyContent();
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onSuccess(int requestCode, int statusCode,
			BaseRequestData<?> result) {
		// Request code 0x410 carries the application reply and 0x415 the publish reply, as their
		// success messages show.
		if(requestCode == 0x410){
			int resultCode = result.getCode();
			switch (resultCode) {
			case 10000://成功
				// Passing true and a message makes the dialog show the message and then call back
				// into dismiss, which finishes the activity.
				dialogDissmiss(true, "资源申请成功");
				break;
			case 10001://用户未登录
				//跳转登录界面
				dialogDissmiss();
				Intent intent = new Intent(mContext, LoginActivity.class);
				startActivityForResult(intent, LOGIN_CODE);
				break;
			// Codes 10002 and 10004 only close the dialog, with no message. Codes not listed reach
			// default and leave the dialog showing.
			case 10002:
				dialogDissmiss();
				break;
			case 10003://已经申请过此资源
				dialogDissmiss();
				Toast.makeText(mContext, "您已经申请过此资源,不必重复申请", Toast.LENGTH_SHORT).show();
				break;
			case 10004:
				dialogDissmiss();
				break;
			default:
				break;
			}
		}else if(requestCode == 0x415){
			int resultCode = result.getCode();
			switch (resultCode) {
			case 10000://发布成功
				dialogDissmiss(true, "信息发布成功");
				break;
			case 10001:
			case 10002:
			case 10003:
				dialogDissmiss();
				break;
			default:
				break;
			}
		}
	}

	@Override
	public void onFinish(int resultCode, int errorCode, String errorMessage) {
		// Only REQUEST_FAIL closes the dialog and shows the busy message; other error codes do
		// nothing here.
		if(errorCode == NetRequestContent.REQUEST_FAIL){
			dialogDissmiss();
			Toast.makeText(mContext, "系统繁忙,请稍后再试", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 *
	 *@Description: 提交申请内容
	 */
	private void commitApplyContent() {
		String payContent = et_applyContent.getText().toString();
		// The checks run in order: reason, then score, then zero. The first one that fails shows a
		// toast and no request is sent.
		if(TextUtils.isEmpty(payContent)){
			Toast.makeText(mContext, "请填写申请理由", Toast.LENGTH_SHORT).show();
		}else{
			String payScore = et_payScore.getText().toString();
			if(TextUtils.isEmpty(payScore)){
				Toast.makeText(mContext, "请填写支付积分", Toast.LENGTH_SHORT).show();
			}else{
				// This is an exact string comparison, so "0" is rejected.
				if(payScore.equals("0")){
					Toast.makeText(mContext, "支付积分不能为0", Toast.LENGTH_SHORT).show();
				}else{
					// The application request takes the score as an int, while publishSeekInfo
					// takes the raw string.
					int score =  Integer.parseInt(payScore);
					// dlg is assigned before the request goes out so that the callbacks can find
					// it and dismiss it.
					dlg = ProgressCommitDialog.showCommiteDlg((BaseActivity)activity, "", true);
					netManager.applyPlatformRes(resID, payContent, score, this);//提交申请理由和需要支付的积分
				}
			}
		}
	}
	
	/**
	 * 发布信息
	 */
	private void commitCreateSeek() {
		String payContent = et_applyContent.getText().toString();
		if(TextUtils.isEmpty(payContent)){
			Toast.makeText(mContext, "请填写资源简要描述信息", Toast.LENGTH_SHORT).show();
		}else{
			String payScore = et_payScore.getText().toString();
			if(TextUtils.isEmpty(payScore)){
				Toast.makeText(mContext, "请填写支付积分", Toast.LENGTH_SHORT).show();
			}else{
				if(payScore.equals("0")){
					Toast.makeText(mContext, "支付积分不能为0", Toast.LENGTH_SHORT).show();
				}else{
					dlg = ProgressCommitDialog.showCommiteDlg((BaseActivity)activity, "", true);
					netManager.publishSeekInfo(payContent, payScore, this);//发布信息
				}
			}
		}
		
	}
	
	/**
	 *
	 *@Description: 隐藏进度条
	 *@param isOK
	 *@param noticeMsg
	 */
	private void dialogDissmiss(final boolean isOK,final String noticeMsg) {
		if(dlg != null){
			// Posted to the UI thread so the dialog is touched there, whatever thread delivers the
			// callback.
			runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					dlg.dissmissCommitDialog(isOK, noticeMsg, new ProgressCommitDialog.IdialogDissmissCallBack() {
						@Override
						public void dismiss() {
							// The activity finishes only after the dialog reports that it has
							// closed, so the notice is seen first.
							activity.finish();
						}
					});
				}
			});
		}
	}
	
	/**
	 *
	 *@Description: 取消进度条
	 */
	private void dialogDissmiss() {
		if(dlg != null){
			dlg.dismiss();
		}
	}
	
}
