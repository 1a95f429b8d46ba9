/*
 * Shows an about screen with the app version, a tappable service phone number and two rows that
 * open the service agreement and privacy policy web pages. onCreate inflates the layout, wires the
 * clicks and then fills in the version label. The number dialled is read back from the phone
 * TextView at tap time, so whatever text that view holds is what gets called.
 */
package com.caldalia.zhonghuei.activity.common;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.app.CommonFun;
import com.caldalia.zhonghuei.util.ZHApplication;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.util.GlobleConstant;
import com.caldalia.zhonghuei.system.SysVersionInfo;
import com.caldalia.zhonghuei.utils.ExpandViewTouchUtil;
import com.caldalia.zhonghuei.util.SysUtils;
import com.caldalia.zhonghuei.weight.ConfirmDialog;

/**
 * 关于众惠
 */

public class AboutZhonghuiActivity extends BaseActivity implements View.OnClickListener {
    private ImageView img_back;
    private RelativeLayout rl_zc,rl_xieyi;
    private TextView tv_ServiceTel,tv_VersionInfo;
    /**
     * Set to the activity itself in onCreate and used as the context for the call dialog and the
     * dialer.
     */
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_zhonghui);
        this.context = this;
        initUI();
        getStringText();
    }

    private void initUI(){
        img_back = (ImageView) findViewById(R.id.img_back);
        rl_zc = (RelativeLayout) findViewById(R.id.rl_zc);
        rl_xieyi = (RelativeLayout) findViewById(R.id.rl_xieyi);
        tv_ServiceTel = (TextView) findViewById(R.id.tv_ServiceTel);
        tv_VersionInfo = (TextView) findViewById(R.id.tv_VersionInfo);

        img_back.setOnClickListener(this);
        rl_zc.setOnClickListener(this);
        rl_xieyi.setOnClickListener(this);
        tv_ServiceTel.setOnClickListener(this);

        // Enlarges the back arrow's touch area, passing 20 for each of the four sides.
        ExpandViewTouchUtil.expandViewTouchDelegate(img_back,20,20,20,20);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_back:
                finish();
                break;
            case R.id.rl_xieyi:
                // Both rows build the page address by passing a hash route to
                // GlobleConstant.getH5WebUrl and open it through CommonFun.showIntentWeb.
                CommonFun.showIntentWeb(AboutZhonghuiActivity.this, GlobleConstant.getH5WebUrl("/#/serviceagree"));
                break;
            case R.id.rl_zc:
                CommonFun.showIntentWeb(AboutZhonghuiActivity.this, GlobleConstant.getH5WebUrl("/#/privacypolicy"));
                break;
            case R.id.tv_ServiceTel:
                final String tel = tv_ServiceTel.getText().toString();
                callPhone(tel);
                break;
        }
    }

    /**
     * The dialer starts only from the positive "呼叫" button, so cancelling the dialog does nothing.
     */
    public void callPhone(final String phone){
        ConfirmDialog.initDialog(context, "取消", "呼叫", "电话呼叫", phone,
                new ConfirmDialog.IConfirmCommitCallBack() {
                    @Override
                    public void onClickPositiveClick() {
                        SysUtils.jumpTocall(context,phone);
                    }
                });
    }

    private void getStringText(){
        SysVersionInfo info=SysUtils.getAndroidVersion(ZHApplication.getInstance());

        // When no version info comes back, the label keeps its layout text; otherwise no space is
        // put between "version" and the number.
        if (info!=null) {
            String version=info.getAppVersion();
            tv_VersionInfo.setText("忠慧律师"+" version"+version);
        }

    }
}
