/*
 * Shows one consultation question with the asker, publish time, deadline and, once answered, the
 * lawyer's reply. The intent supplies the question ID and a starting state. initDate shows the
 * matching layout at once, then requests the details with this activity as the callback. onSuccess
 * fills the views through showConsultQuestion, which stores the content and the server status and
 * applies the layout again. While the question is pending, the evaluate and last-date rows open
 * AnswerConsultationActivity. A result of 1001 from that screen makes this one finish with 1001
 * too, so the whole chain closes.
 */
package com.caldalia.zhonghuei.activity.consultation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.app.RequestNetManager;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.base.BaseRequestData;
import com.caldalia.zhonghuei.bean.ConsultQuestionBean;
import com.caldalia.zhonghuei.config.ImageLoaderConfig;
import com.caldalia.zhonghuei.network.requestInner.IRequestResultCallBack;
import com.caldalia.zhonghuei.utils.ExpandViewTouchUtil;
import de.hdodenhof.circleimageview.CircleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

public class ConsultationRecordActivtity extends BaseActivity implements View.OnClickListener,IRequestResultCallBack{
	/**
	 * Request code for starting AnswerConsultationActivity; onActivityResult checks it together
	 * with a literal result code of the same value, 1001.
	 */
	private int Intent_requestCode = 1001;
	private ImageLoader imageLoader;
	private Activity activity;
	private RequestNetManager netManager;
	private ImageView img_back;
	private RelativeLayout rl_lawyerAnswer,rl_Evaluate,rl_LastDate,rl_lawyerInfo;
	private TextView tv_UserName,tv_PublishDate,tv_ConsulationContent,tv_SpendScore,
					tv_lawyerName,tv_EstimateDate,tv_lawyerAnswerContent; 
	private TextView tv_ShowAllText,tv_LastDate;
	private ImageView img_showAllText;
	private String Question_ID;
	private CircleImageView img_UserHead,img_LawyerHead;
	/**
	 * State from the intent, 0 by default, so a missing extra shows the pending layout until the
	 * server answers.
	 */
	private int consultation_State;
	/**
	 * questionContent is set only by showConsultQuestion; before the details load it is null and
	 * is passed on as null.
	 */
	private String questionContent,commentUrl;
	private TextView tv_deadline;
	/**
	 * Status reported by the server; it replaces the intent's state in the layout once the details
	 * arrive.
	 */
	private int STATES;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.consultation_record_activtity);
		activity = this;
		netManager=RequestNetManager.getInstance();
		imageLoader = ImageLoader.getInstance();
		// initView runs first because initDate calls showAnswerState, which needs the views that
		// initView looks up.
		initView();
		initDate();
	}
	private void initDate() {
		consultation_State = getIntent().getIntExtra("Consultation_State", 0);
		Question_ID = getIntent().getStringExtra("Question_ID");
		// The layout is set from the intent before the request, so the screen shows the right rows
		// while loading.
		showAnswerState(consultation_State);
		netManager.getQuestionDetail(Question_ID, (IRequestResultCallBack) activity);
	}
	
	private void initView() {
		tv_UserName = (TextView) findViewById(R.id.tv_UserName);
		tv_PublishDate = (TextView) findViewById(R.id.tv_PublishDate);
		tv_ConsulationContent = (TextView) findViewById(R.id.tv_ConsulationContent);
		tv_SpendScore = (TextView) findViewById(R.id.tv_SpendScore);
		tv_lawyerName = (TextView) findViewById(R.id.tv_lawyerName);
		tv_EstimateDate = (TextView) findViewById(R.id.tv_EstimateDate);
		tv_lawyerAnswerContent = (TextView) findViewById(R.id.tv_lawyerAnswerContent);
		img_back = (ImageView) findViewById(R.id.img_back);
		img_UserHead = (CircleImageView) findViewById(R.id.img_consultUserHead);
		img_LawyerHead = (CircleImageView) findViewById(R.id.img_AnswerLawyerHead);
		img_showAllText = (ImageView) findViewById(R.id.img_showAllText);
		tv_ShowAllText = (TextView) findViewById(R.id.tv_ShowAllText);
		tv_LastDate = (TextView) findViewById(R.id.tv_LastDate);
		tv_deadline = (TextView) findViewById(R.id.tv_deadline);
		rl_lawyerAnswer = (RelativeLayout) findViewById(R.id.rl_lawyerAnswer);
		rl_Evaluate = (RelativeLayout) findViewById(R.id.rl_Evaluate);
		rl_LastDate = (RelativeLayout) findViewById(R.id.rl_LastDate);
		rl_lawyerInfo = (RelativeLayout) findViewById(R.id.rl_lawyerInfo);
		// 显示全部文字
		exchangeLines();
		img_back.setOnClickListener(this);
		rl_Evaluate.setOnClickListener(this);
		rl_LastDate.setOnClickListener(this);
		ExpandViewTouchUtil.expandViewTouchDelegate(img_back, 20, 20, 20, 20);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_back:
			finish();
			break;
		case R.id.rl_Evaluate:
			intentAnswerConsult();
			break;
		case R.id.rl_LastDate:
			intentAnswerConsult();
			break;
		default:
			break;
		}
	}

	/**
	 * Opens the answer screen for this question with the question text and an update flag. If the
	 * details have not loaded yet, the text extra is null and that screen keeps its description as
	 * in the layout.
	 */
	private void intentAnswerConsult() {
		Intent intent=new Intent(activity,AnswerConsultationActivity.class);
		intent.putExtra("CONSULTATION_CONTENT", questionContent);
		intent.putExtra("UPDATE_CONSULT", true);
		intent.putExtra("Question_ID", Question_ID);
		startActivityForResult(intent, Intent_requestCode);
	}
	
	// 展开收起文字
		private void exchangeLines() {
			// 扩大点击区域
			ExpandViewTouchUtil.expandViewTouchDelegate(img_showAllText, 15, 15, 15, 15);
			img_showAllText.setOnClickListener(new View.OnClickListener() {
				// flag true means collapsed, and each tap flips it. Starting from true, the first
				// tap expands the text by dropping the ellipsis and single-line mode. The second
				// tap limits it to five lines and restores the down arrow.
				Boolean flag = true;

				@Override
				public void onClick(View v) {
					if (flag) {
						flag = false;
						tv_ConsulationContent.setEllipsize(null); // 展开
						tv_ConsulationContent.setSingleLine(false);
						tv_ShowAllText.setText("收起");
						img_showAllText.setBackground(activity.getResources().getDrawable(R.mipmap.icon_arrow_circle_up));
					} else {
						flag = true;
						tv_ConsulationContent.setMaxLines(5);// 收起
						tv_ShowAllText.setText("显示全部内容");
						img_showAllText.setBackground(activity.getResources().getDrawable(R.mipmap.icon_arrow_circle_down));
					}

				}
			});

		}
		
	@Override
	public void onSuccess(int requestCode, int statusCode, BaseRequestData<?> result) {
		int code = result.getCode();
		// Only request 1035 with code 10000 is used. Any other result, and every onFinish call,
		// leaves the intent-based layout and the layout's default texts.
		if(code==10000 && requestCode==1035){
			ConsultQuestionBean questionInfo = (ConsultQuestionBean) result.getData();
			if(null!=questionInfo){
				showConsultQuestion(questionInfo);
			}
		}
		
	}

	@Override
	public void onFinish(int requestCode, int errorCode, String errorMessage) {
		
	}
	
	/**
	 * Each text view is set only when its value is non-empty, so missing fields keep what the
	 * layout shows. One tip fills both the estimated-date and last-date views, and each avatar
	 * load gets a default option built from a head icon.
	 */
	private void showConsultQuestion(ConsultQuestionBean questionInfo) {
		String userHeadImg = questionInfo.getUserHeadImg();
		String lawyerHeadImg = questionInfo.getLawyerHeadImg();
		String userName = questionInfo.getUserName();
		String lawyerName = questionInfo.getLawyerName();
		String createTime = questionInfo.getCreateTime();
		String tip = questionInfo.getTip();
		String deadline = questionInfo.getDeadline();
		String replyContent = questionInfo.getReply();
		 questionContent = questionInfo.getContent();
		 commentUrl = questionInfo.getCommentUrl();
		 STATES = questionInfo.getStatus();
		 imageLoader.displayImage(userHeadImg, img_UserHead, ImageLoaderConfig.getDefaultOption(R.mipmap.icon_head_male));
		 imageLoader.displayImage(lawyerHeadImg, img_LawyerHead, ImageLoaderConfig.getDefaultOption(R.mipmap.icon_head_lawyer));
		 if(!TextUtils.isEmpty(userName)){
			 tv_UserName.setText(userName);
		 }
		 if(!TextUtils.isEmpty(createTime)){
			 tv_PublishDate.setText(createTime);
		 }
		 if(!TextUtils.isEmpty(lawyerName)){
			 tv_lawyerName.setText(lawyerName);
		 }
		 if(!TextUtils.isEmpty(tip)){
			 tv_EstimateDate.setText(tip);
			 tv_LastDate.setText(tip);
		 }
		 if(!TextUtils.isEmpty(questionContent)){
			 tv_ConsulationContent.setText(questionContent);
		 }
		 if(!TextUtils.isEmpty(replyContent)){
			 tv_lawyerAnswerContent.setText(replyContent);
		 }
		 if(!TextUtils.isEmpty(deadline)){
			 tv_deadline.setText(deadline);
		 }
		 // Applies the visibility again using the server status; for example, an intent state of 0
		 // with status 1 switches to the answered layout.
		 showAnswerState(STATES);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Both codes must match. An answer screen that set 1001 closes this one, while back or
		// cancel returns without that result and keeps it open.
		if (requestCode == Intent_requestCode && resultCode == 1001) {
			setResult(1001);
			activity.finish();
		}
	}
	
	/**
	 * 0为待解答，其他显示律师解答
	 */
	private void showAnswerState(int state) {
		// Any non-zero value, negative ones included, counts as answered.
		if(state==0){
			rl_lawyerAnswer.setVisibility(View.GONE);
			rl_Evaluate.setVisibility(View.VISIBLE);
			rl_LastDate.setVisibility(View.VISIBLE);
			rl_lawyerInfo.setVisibility(View.GONE);
		}else{
			rl_lawyerAnswer.setVisibility(View.VISIBLE);
			rl_Evaluate.setVisibility(View.GONE);
			rl_LastDate.setVisibility(View.GONE);
			rl_lawyerInfo.setVisibility(View.VISIBLE);
		}
	}
}
