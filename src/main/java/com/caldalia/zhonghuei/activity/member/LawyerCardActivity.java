/*
 * Shows the lawyer's profile card. onCreate gets the request manager and ImageLoader singletons,
 * binds the views and requests the card, with this activity as the callback. A response with code
 * 10000 and request code 1077 passes UserCardInfo to showUserCard. showUserCard loads the head
 * image and fills each text field, using "暂无" for any field that is null or empty. Other codes
 * show the message as a toast, and the edit button opens a web page at a fixed path under the root
 * web URL.
 */
package com.caldalia.zhonghuei.activity.member;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.app.CommonFun;
import com.caldalia.zhonghuei.app.RequestNetManager;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.base.BaseRequestData;
import com.caldalia.zhonghuei.bean.UserCardInfo;
import com.caldalia.zhonghuei.util.GlobleConstant;
import com.caldalia.zhonghuei.network.requestInner.IRequestResultCallBack;
import com.caldalia.zhonghuei.utils.ExpandViewTouchUtil;
import de.hdodenhof.circleimageview.CircleImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 律师名片
 */
public class LawyerCardActivity extends BaseActivity implements IRequestResultCallBack{


    private ImageView img_back;
    private RequestNetManager  netManager;
    private CircleImageView img_lawyerHead;
    private TextView tv_Name;
    private TextView tv_LawyerOffice;//事务所
    private TextView tv_LawyerIntro;
    private TextView tv_Article;
    private TextView tv_achieve;
    private ImageLoader imageLoader;
    private DisplayImageOptions options;
    private TextView tv_SocialDuty;
    private TextView tv_major;
    private Activity activity;
    private TextView tv_UserEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lawyer_card);
        netManager = RequestNetManager.getInstance();
        imageLoader = ImageLoader.getInstance();
        // Kept so the anonymous click listeners and the toast have an Activity to work with.
        activity = this;
        initUI();
        netManager.getLawyerCard(this);
    }

    /**
     * 初始化控件
     */
    private void initUI() {
        img_back = (ImageView) findViewById(R.id.img_back);
        img_lawyerHead = (CircleImageView) findViewById(R.id.img_lawyerHead);
        tv_Name = (TextView) findViewById(R.id.tv_Name);
        tv_LawyerOffice = (TextView) findViewById(R.id.tv_LawyerOffice);
        tv_LawyerIntro = (TextView) findViewById(R.id.tv_LawyerIntro);
        tv_Article = (TextView) findViewById(R.id.tv_LawyerArticle);
        tv_achieve = (TextView) findViewById(R.id.tv_achieve);
        tv_SocialDuty = (TextView) findViewById(R.id.tv_SocialDuty);
        tv_major = (TextView) findViewById(R.id.tv_major);
        tv_UserEdit = (TextView) findViewById(R.id.tv_UserEdit);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_UserEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fixed path is appended to the root web URL returned by GlobleConstant, and
                // the page is opened through CommonFun.
                CommonFun.showIntentWeb(activity, GlobleConstant.getRootWebUrl("/App/Office/editProfile"));
            }
        });
        // Widens the back button's touch area by 20 on each side, so taps just outside the icon
        // still count.
        ExpandViewTouchUtil.expandViewTouchDelegate(img_back, 20, 20, 20, 20);
    }


    @Override
    public void onSuccess(int requestCode, int statusCode, BaseRequestData<?> result) {
        int code = result.getCode();
        String msg = result.getMsg() ;
        if (code==10000){
            // A successful response with any other request code is ignored.
            if (requestCode==1077){
                UserCardInfo cardInfo = (UserCardInfo) result.getData();
                showUserCard(cardInfo);
            }
        }else{
            // Unlike the balance screen, this screen shows a toast even when the message is empty;
            // a null message shows as the text "null".
            Toast.makeText(activity,""+msg,Toast.LENGTH_SHORT).show();
        }
        result.getData();
    }

    @Override
    public void onFinish(int resultCode, int errorCode, String errorMessage) {

    }

    /**
     * 显示数据到页面
     * @param cardInfo
     */
    private void showUserCard(UserCardInfo cardInfo) {
        // A null card leaves every view unchanged.
        if (cardInfo!=null){
            String exp = cardInfo.getExp();
            String firm = cardInfo.getFirm();
            String historic = cardInfo.getHistoric();
            String intro = cardInfo.getIntro();
            String lawyerHeadImgUrl = cardInfo.getLawyerHeadImgUrl();
            String lawyerName = cardInfo.getLawyerName();
            String major = cardInfo.getMajor();
            String paper = cardInfo.getPaper();
            String sociale = cardInfo.getSociale();
            // Universal Image Loader loads the URL asynchronously into the circular head view.
            imageLoader.displayImage(lawyerHeadImgUrl, img_lawyerHead);
            // Firm and years are joined, an empty one shown as "暂无", e.g. firm "甲所" and exp "5年" give "甲所*
            // 执业5年".
            String lawyerMsg = (TextUtils.isEmpty(firm)?"暂无":firm)+"* 执业"+(TextUtils.isEmpty(exp)?"暂无":exp);
            tv_LawyerOffice.setText(lawyerMsg);
            // Every text field follows the same rule: null or empty becomes "暂无".
            tv_Name.setText(TextUtils.isEmpty(lawyerName)?"暂无":lawyerName);
            tv_LawyerIntro.setText(TextUtils.isEmpty(intro)?"暂无":intro);
            tv_achieve.setText(TextUtils.isEmpty(historic)?"暂无":historic);
            tv_Article.setText(TextUtils.isEmpty(paper)?"暂无":paper);
            tv_SocialDuty.setText(TextUtils.isEmpty(sociale)?"暂无":sociale);
            tv_major.setText(TextUtils.isEmpty(major)?"暂无":major);
        }


    }
}
