/*
 * Shows the user's center screen, with name, score, balance, head image, level and status icons
 * filled from one getManageOfficeData request sent in onCreate. The activity is both the click
 * listener for every entry row and the network callback. Most rows open another screen with
 * startActivity. The details row uses startActivityForResult, so the center data is requested
 * again when that screen returns.
 */
package com.caldalia.zhonghuei.activity.member;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.activity.common.AboutZhonghuiActivity;
import com.caldalia.zhonghuei.activity.operation.SpecialResearchActivity;
import com.caldalia.zhonghuei.activity.platformres.PlatformResMyShareResActivity;
import com.caldalia.zhonghuei.app.RequestNetManager;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.base.BaseRequestData;
import com.caldalia.zhonghuei.bean.UserCenterManageBean;
import com.caldalia.zhonghuei.config.ImageLoaderConfig;
import com.caldalia.zhonghuei.network.requestInner.IRequestResultCallBack;
import de.hdodenhof.circleimageview.CircleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

public class UserManageCenterActivity extends BaseActivity implements IRequestResultCallBack, View.OnClickListener {

    private Context context;
    private RequestNetManager netManager;
    private ImageView img_back;
    private RelativeLayout rl_MyLawyerSure;
    private TextView tv_Score;
    private TextView tv_Balance;
    private TextView tv_LawyerName;
    private ImageLoader imageLoader;
    private CircleImageView img_lawyerHead;
    private ImageView img_LawyerLevel;
    private ImageView img_State;
    private RelativeLayout ll_MyDynamic;
    private RelativeLayout ll_WorkeRecord;
    private RelativeLayout ll_MyJoinActvity;
    private RelativeLayout ll_MyResource;
    private RelativeLayout ll_UserDetailInfo; //我的资料详情
    private RelativeLayout rl_MyAccount;
    private RelativeLayout rl_CustomerEvaluate;
    private RelativeLayout rl_MyCustomer; //我的客户
    private RelativeLayout rl_AboutZhonghui;
    private RelativeLayout rl_SpecialResearch;
    private RelativeLayout rl_MySeekRecorder;
    /**
     * Request code for the details screen, matched in onActivityResult to trigger a reload.
     */
    private int INTENT_CODE = 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_manage_center);
        netManager = RequestNetManager.getInstance();
        imageLoader = ImageLoader.getInstance();
        context = this;
        initUI();
        // Sent after initUI because the reply writes into the views found there.
        netManager.getManageOfficeData(this);

    }

    private void initUI() {
        rl_SpecialResearch = (RelativeLayout) findViewById(R.id.rl_SpecialResearch);
        ll_MyDynamic = (RelativeLayout) findViewById(R.id.ll_MyDynamic);
        ll_MyJoinActvity = (RelativeLayout) findViewById(R.id.ll_MyJoinActvity);
        ll_UserDetailInfo = (RelativeLayout) findViewById(R.id.ll_UserDetailInfo);
        ll_MyResource = (RelativeLayout) findViewById(R.id.ll_MyResource);
        rl_MyAccount = (RelativeLayout) findViewById(R.id.rl_MyAccount);
        rl_CustomerEvaluate = (RelativeLayout) findViewById(R.id.rl_CustomerEvaluate);
        rl_MyCustomer = (RelativeLayout) findViewById(R.id.rl_MyCustomer);
        rl_AboutZhonghui = (RelativeLayout) findViewById(R.id.rl_AboutZhonghui);
        rl_MySeekRecorder = (RelativeLayout) findViewById(R.id.rl_MySeekRecorder);
        tv_Score = (TextView) findViewById(R.id.tv_Score);
        tv_Balance = (TextView) findViewById(R.id.tv_Balance);
        tv_LawyerName = (TextView) findViewById(R.id.tv_LawyerName);
        img_lawyerHead = (CircleImageView) findViewById(R.id.img_lawyerHead);
        img_LawyerLevel = (ImageView) findViewById(R.id.img_LawyerLevel);
        img_State = (ImageView) findViewById(R.id.img_State);
        img_back = (ImageView) findViewById(R.id.img_back);
        rl_MyLawyerSure = (RelativeLayout) findViewById(R.id.rl_MyLawyerSure);
        ll_WorkeRecord = (RelativeLayout) findViewById(R.id.ll_WorkeRecord);
        // Every row and the back button share the single onClick below, which switches on the view
        // id. A row added here also needs a case there.
        rl_SpecialResearch.setOnClickListener(this);
        ll_MyDynamic.setOnClickListener(this);
        ll_MyJoinActvity.setOnClickListener(this);
        ll_UserDetailInfo.setOnClickListener(this);
        ll_MyResource.setOnClickListener(this);
        rl_MyAccount.setOnClickListener(this);
        img_back.setOnClickListener(this);
        rl_MyLawyerSure.setOnClickListener(this);
        ll_WorkeRecord.setOnClickListener(this);
        rl_CustomerEvaluate.setOnClickListener(this);
        rl_MyCustomer.setOnClickListener(this);
        rl_AboutZhonghui.setOnClickListener(this);
        rl_MySeekRecorder.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // An id with no case does nothing.
        switch (v.getId()) {
            case R.id.rl_SpecialResearch://专项调研
                startActivity(new Intent(context, SpecialResearchActivity.class));
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.ll_MyDynamic://律师动态
                startActivity(new Intent(context, LawyerDynamicActivity.class));
                break;
            case R.id.ll_MyJoinActvity: //我的参与
                startActivity(new Intent(context, UserJoinProActivity.class));
                break;
            case R.id.ll_UserDetailInfo: // 我的详情
                Intent intent = new Intent(context, UserDetailInfoActivity.class);
                // Opened for a result so that returning from it refreshes the data shown here.
                startActivityForResult(intent, INTENT_CODE);
                break;
            case R.id.ll_MyResource:
                startActivity(new Intent(context, PlatformResMyShareResActivity.class));
                break;
            case R.id.rl_MyAccount:
                startActivity(new Intent(context, LawyerAmountActivity.class));
                break;
            case R.id.rl_MyLawyerSure:
                startActivity(new Intent(context, LawyerPracticeInfoActivity.class));
                break;
            case R.id.ll_WorkeRecord:
                startActivity(new Intent(context, LawyerWorkerRecorderActivity.class));
                break;
            case R.id.rl_CustomerEvaluate: //用户评价
                startActivity(new Intent(context, UserEvaluateActivity.class));
                break;
            case R.id.rl_MyCustomer:
                startActivity(new Intent(context, MyCustomerActivity.class));
                break;
            case R.id.rl_AboutZhonghui:
                startActivity(new Intent(context, AboutZhonghuiActivity.class));
                break;
            case R.id.rl_MySeekRecorder:
                startActivity(new Intent(context, MySeekListActivity.class));
                break;
        }
    }

    @Override
    public void onSuccess(int requestCode, int statusCode, BaseRequestData<?> result) {
        // Only code 10000 with request code 1081 is shown. Failures and other request codes leave
        // the screen as it was and show no message.
        int code = result.getCode();
        if (code == 10000) {
            if (requestCode == 1081) {
                UserCenterManageBean userCenterManageBean = (UserCenterManageBean) result.getData();
                showUserCenter(userCenterManageBean);
            }
        }
    }

    @Override
    public void onFinish(int resultCode, int errorCode, String errorMessage) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so backing out of the details screen also sends a new
        // request.
        if (requestCode == INTENT_CODE) {
            netManager.getManageOfficeData(this);
        }

    }

    private void showUserCenter(UserCenterManageBean userCenter) {
        // A null bean leaves all views unchanged.
        if (userCenter != null) {
            double cashReward = userCenter.getCashReward();
            String lawyerName = userCenter.getLawyerName();
            int score = userCenter.getScore();
            String type = userCenter.getType();
            int status = userCenter.getStatus();
            String lawyerHeadImgUrl = userCenter.getLawyerHeadImgUrl();
            // Numbers are turned into text by string concatenation. Example: cashReward 12.5 shows
            // "12.5" and 12 shows "12.0".
            tv_Score.setText(score + "");
            tv_Balance.setText(cashReward + "");
            tv_LawyerName.setText(lawyerName + "律师");
            // The default option supplies the lawyer head icon while the image loads or if it is
            // missing.
            imageLoader.displayImage(lawyerHeadImgUrl, img_lawyerHead, ImageLoaderConfig.getDefaultOption(R.mipmap.icon_head_lawyer));
            // A missing type (null) and values outside "0" to "3" leave the level image unchanged.
            switch (String.valueOf(type)) {
                case "0":
                    // Type "0" hides the level image instead of setting one.
                    img_LawyerLevel.setVisibility(View.INVISIBLE);
                    break;
                case "1":
                    img_LawyerLevel.setImageResource(R.mipmap.mine_icon_qn);
                    break;
                case "2":
                    img_LawyerLevel.setImageResource(R.mipmap.mine_icon_zy);
                    break;
                case "3":
                    img_LawyerLevel.setImageResource(R.mipmap.mine_icon_jy);
                    break;
            }
            // Status 1 gets one icon, and statuses 2 and 3 share another. Any other status keeps
            // the icon from the layout or from an earlier reply.
            switch (status) {
                case 1:
                    img_State.setImageResource(R.mipmap.glbgs_icon_rz);
                    break;
                case 2:
                    img_State.setImageResource(R.mipmap.glbgs_icon_wrz);
                    break;
                case 3:
                    img_State.setImageResource(R.mipmap.glbgs_icon_wrz);
                    break;
            }
        }
    }
}
