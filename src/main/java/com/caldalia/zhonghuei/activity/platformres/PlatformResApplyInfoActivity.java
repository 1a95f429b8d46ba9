/*
 * Shows the detail of either a resource application or, when IS_SEEK is set, a help request,
 * fetched by RES_ID as soon as the screen is built. Replies arrive in onSuccess, which checks for
 * code 10000 and then routes by request code to showApplyResInfo or showSeekInfo. The pay and
 * payment-complete buttons send a request, and on success the matching detail is fetched again so
 * the screen redraws with the new status. Coming back from the support screen in seek mode also
 * triggers a re-fetch. ResID and IS_SEEK are set once in initUI and reused by every later request.
 */
package com.caldalia.zhonghuei.activity.platformres;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.app.RequestNetManager;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.base.BaseRequestData;
import com.caldalia.zhonghuei.bean.PlatformResApplyInfo;
import com.caldalia.zhonghuei.bean.PlatformResSeekDetailInfo;
import com.caldalia.zhonghuei.config.ImageLoaderConfig;
import com.caldalia.zhonghuei.network.requestInner.IRequestResultCallBack;
import com.caldalia.zhonghuei.utils.ExpandViewTouchUtil;
import de.hdodenhof.circleimageview.CircleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 *
 * @Description 资源申请的详细信息
 */
public class PlatformResApplyInfoActivity extends BaseActivity implements IRequestResultCallBack,View.OnClickListener {

	private RequestNetManager netManager;
	private ImageView img_back;
	private String ResID;
	private TextView tv_Title;
	private Activity activity;
	private ImageView img_ApplyState;
	private TextView tv_applyState;
	private TextView tv_DemandDesc;
	private TextView tv_payScore;
	private TextView tv_lawyerName;
	private TextView tv_seekLawyerOffice;
	private TextView tv_supportRes;
	private TextView tv_officeLawyerName;
	private TextView tv_LawyerOffice;
	private TextView tv_pay;
	private TextView tv_complatePay;
	private CircleImageView img_lawyerSeekHead;
	private CircleImageView img_officeLwayerHead;
	/**
	 * Request code for the support screen, matched in onActivityResult to trigger a refresh.
	 */
	private int IntentCode = 0x3E9;
	private LinearLayout ll_lawyerInfo;
	private LinearLayout ll_ResState;
	private RelativeLayout rl_SupportRes;
	private LinearLayout ll_officeLawyerInfo;
	private RelativeLayout rl_complatePay;
	private boolean IS_SEEK;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_platform_res_apply_info);
		netManager = RequestNetManager.getInstance();
		activity = this;
		initUI();
	}

	private void initUI() {
		img_back = (ImageView) findViewById(R.id.img_back);
		img_ApplyState = (ImageView) findViewById(R.id.img_ApplyState);
		tv_applyState = (TextView) findViewById(R.id.tv_applyState);
		tv_DemandDesc = (TextView) findViewById(R.id.tv_DemandDesc);
		tv_payScore = (TextView) findViewById(R.id.tv_payScore);
		tv_lawyerName = (TextView) findViewById(R.id.tv_seekLawyerName);
		tv_seekLawyerOffice = (TextView) findViewById(R.id.tv_seekLawyerOffice);
		tv_supportRes = (TextView) findViewById(R.id.tv_supportRes);
		tv_officeLawyerName = (TextView) findViewById(R.id.tv_officeLawyerName);
		tv_LawyerOffice = (TextView) findViewById(R.id.tv_LawyerOffice);
		tv_pay = (TextView) findViewById(R.id.tv_pay);
		tv_complatePay = (TextView) findViewById(R.id.tv_complatePay);
		ll_lawyerInfo = (LinearLayout) findViewById(R.id.ll_lawyerInfo);
		ll_ResState = (LinearLayout) findViewById(R.id.ll_ResState);
		rl_SupportRes = (RelativeLayout) findViewById(R.id.rl_SupportRes);
		ll_officeLawyerInfo = (LinearLayout) findViewById(R.id.ll_officeLawyerInfo);
		rl_complatePay = (RelativeLayout) findViewById(R.id.rl_complatePay);
		img_lawyerSeekHead = (CircleImageView) findViewById(R.id.img_lwayerHead);
		img_officeLwayerHead = (CircleImageView) findViewById(R.id.img_officeLwayerHead);
		tv_Title = (TextView) findViewById(R.id.tv_Title);
		ExpandViewTouchUtil.expandViewTouchDelegate(img_back, 20, 20, 20, 20);//扩大View的触摸和点击响应范围
		
		// Kept for every later request: the detail fetches, both payments and the support screen
		// extra.
		ResID = getIntent().getStringExtra("RES_ID");
		IS_SEEK = getIntent().getBooleanExtra("IS_SEEK", false);
		// The mode is chosen once. In application mode the title keeps the layout's own text.
		if(IS_SEEK){
			tv_Title.setText("求助详情");
			// The fetch starts before the click listeners are attached; its result comes back
			// later through onSuccess.
			netManager.getResSeekInfo(ResID,this);//求助详情
		}else{
			netManager.getApplyResDetail(ResID,this);//申请资源详情
		}
		
		
		img_back.setOnClickListener(this);
		tv_supportRes.setOnClickListener(this);
		tv_pay.setOnClickListener(this);
		tv_complatePay.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_back:
			finish();
			break;
		case R.id.tv_supportRes:
			//提供帮助
			Intent intent = new Intent(activity,PlatformResSupportSeekActivity.class);
			intent.putExtra("RES_ID", ResID);
			startActivityForResult(intent,IntentCode);//去提供求助界面
			break;
		case R.id.tv_pay:
			//支付积分
			netManager.payResourceSeek(ResID, this);
			break;
		case R.id.tv_complatePay:
			//支付完成
			netManager.payAppliedRes(ResID, this);
			break;
		}
	}
	
	@Override
	public void onSuccess(int requestCode, int resultCode,
			BaseRequestData<?> result) {
		// The code is checked before the request code, so any non-10000 reply shows the server
		// message, whichever request it answers.
		if(result.getCode() == 10000){
			switch (requestCode) {
			case 0x414://申请资源详情
				// The cast depends on request 0x414 carrying a PlatformResApplyInfo, just as 0x416
				// carries a PlatformResSeekDetailInfo.
				PlatformResApplyInfo resInfo =(PlatformResApplyInfo) result.getData();
				showApplyResInfo(resInfo);
				break;
			case 0x422://支付积分
				Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
				// Re-fetching moves the seek view on; for example, a reply with state 3 hides
				// tv_pay again.
				netManager.getResSeekInfo(ResID,this);//求助详情
				break;
			case 0x416:
				PlatformResSeekDetailInfo seekInfo =(PlatformResSeekDetailInfo) result.getData();
				showSeekInfo(seekInfo);
				break;
			case 0x42a://支付完成
				Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
				// This mirrors the seek payment: the application detail is re-fetched so the
				// status text and payment block update.
				netManager.getApplyResDetail(ResID,this);//申请资源详情
				break;
			default:
				break;
			}
		}else{
			String errorMsg = result.getMsg();
			if(!TextUtils.isEmpty(errorMsg)){
				// The message is shown only when it is non-empty.
				Toast.makeText(activity, ""+errorMsg, Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Left empty, so a failed request leaves the screen as it is, with no message.
	 */
	@Override
	public void onFinish(int requestCode, int resultCode, String errorMessage) {
	}

	/**
	 * 显示求助详情
	 *@param seekInfo
	 */
	private void showSeekInfo(
			PlatformResSeekDetailInfo seekInfo) {
		if(seekInfo != null){
			int isMine = seekInfo.getIsMine();//表示该申请是否是当前登陆用户发布 0：不是 1：是
			String status = seekInfo.getStatus();
			int canProvideResource = seekInfo.getCanProvideResource();//证明当前登陆用户是否可以提供资源方 0：不可以，1：可以
			String resource = seekInfo.getResource();
			// Concatenating with "" turns the numeric score into text for the label below.
			String score = "" + seekInfo.getScore();
			String seekLawyerFirm = seekInfo.getSeekLawyerFirm();
			String offerLawyerHeadImgUrl = seekInfo.getOfferLawyerHeadImgUrl();
			String offerLawyerName = seekInfo.getOfferLawyerName();
			String offerLawyerFirm = seekInfo.getOfferLawyerFirm();
			String seekLawyerHeadImgUrl = seekInfo.getSeekLawyerHeadImgUrl();
			String seekLawyerName = seekInfo.getSeekLawyerName();
			String tip = seekInfo.getTip();
			// An empty status leaves resState at 0, which takes the branch that hides the helper
			// block for the owner.
			int resState = 0;
			if(!TextUtils.isEmpty(status)){
				resState = Integer.parseInt(status);
			}
			
			// Each text field is written only when its value is non-empty, so on a refresh an
			// empty value keeps the earlier text.
			if(!TextUtils.isEmpty(resource)){
				tv_DemandDesc.setText(resource);
			}
			if(!TextUtils.isEmpty(seekLawyerName)){
				tv_lawyerName.setText(seekLawyerName + "律师(发布)");
			}
			if(!TextUtils.isEmpty(tip)){
				tv_applyState.setText(tip);
			}
			if(!TextUtils.isEmpty(seekLawyerFirm)){
				tv_seekLawyerOffice.setText(seekLawyerFirm);
			}
			if(!TextUtils.isEmpty(offerLawyerFirm)){
				tv_LawyerOffice.setText(offerLawyerFirm);
			}
			if(!TextUtils.isEmpty(offerLawyerName)){
				tv_officeLawyerName.setText(offerLawyerName + "律师(提供帮助)");
			}
			tv_payScore.setText(score + "积分");
			
			// Both head images are always requested, with the default lawyer icon as the display
			// option.
			ImageLoader.getInstance().displayImage(seekLawyerHeadImgUrl, img_lawyerSeekHead, ImageLoaderConfig.getDefaultOption(R.mipmap.icon_head_lawyer));
			ImageLoader.getInstance().displayImage(offerLawyerHeadImgUrl, img_officeLwayerHead, ImageLoaderConfig.getDefaultOption(R.mipmap.icon_head_lawyer));
			
			// The owner never sees the publisher block. The helper block and icon follow resState:
			// 2 shows the in-progress icon and the pay button, 3 shows the finished icon and hides
			// the pay button, 0 or 1 hides the helper block, and any other value shows it.
			if(isMine == 1){//证明是当前登陆用户发布
				ll_lawyerInfo.setVisibility(View.GONE);
				if(resState == 2){
					img_ApplyState.setImageResource(R.mipmap.icon_progress_ing_normal);
					ll_officeLawyerInfo.setVisibility(View.VISIBLE);
					tv_pay.setVisibility(View.VISIBLE);
				}else if(resState == 3){
					ll_officeLawyerInfo.setVisibility(View.VISIBLE);
					img_ApplyState.setImageResource(R.mipmap.icon_progress_finish_normal);
					tv_pay.setVisibility(View.GONE);
				}else if(resState == 1||resState == 0){
					ll_officeLawyerInfo.setVisibility(View.GONE);
				}else{
					ll_officeLawyerInfo.setVisibility(View.VISIBLE);
				}
			}else{
				ll_lawyerInfo.setVisibility(View.VISIBLE);
				ll_officeLawyerInfo.setVisibility(View.GONE);
			}
			
			// A value of 0 shows the state area and 1 shows the support area. Any other value
			// leaves both as they were.
			if(canProvideResource == 0){
				ll_ResState.setVisibility(View.VISIBLE);
				rl_SupportRes.setVisibility(View.GONE);
			}else if(canProvideResource == 1){
				ll_ResState.setVisibility(View.GONE);
				rl_SupportRes.setVisibility(View.VISIBLE);
			}
			
		}
	}

	/**
	 * 申请资源详情
	 *@param resInfo
	 */
	private void showApplyResInfo(PlatformResApplyInfo resInfo) {
		if(resInfo != null){
			String status = resInfo.getStatus();
			String resource = resInfo.getReason();
			int score = resInfo.getScore();
			
			String noticeMsg = "";
			// Hidden first so that a refresh after leaving status "1" removes the payment block.
			rl_complatePay.setVisibility(View.GONE);
			if(!TextUtils.isEmpty(status)){
				// A status other than "0", "1" or "2" leaves noticeMsg empty and the state icon
				// unchanged.
				switch (status) {
				case "0":
					noticeMsg = "待审核";
					break;
				case "1":
					noticeMsg = "待支付";
					img_ApplyState.setImageResource(R.mipmap.icon_progress_ing_normal);
					rl_complatePay.setVisibility(View.VISIBLE);
					break;
				case "2":
					noticeMsg = "已支付";
					img_ApplyState.setImageResource(R.mipmap.icon_progress_finish_normal);
					break;
				}
			}
			ll_lawyerInfo.setVisibility(View.GONE);
			tv_applyState.setText(noticeMsg);
			if(!TextUtils.isEmpty(resource)){
				tv_DemandDesc.setText(resource);
			}
			tv_payScore.setText(score + "积分");
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The refresh runs whatever resultCode the support screen returns, but only in seek mode.
		if(requestCode == IntentCode && IS_SEEK){//刷新数据
			netManager.getResSeekInfo(ResID,this);//求助详情
		}
	}
	
	
}
