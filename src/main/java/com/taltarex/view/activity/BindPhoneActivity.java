/*
 * Shows the logged-in user's bound mobile number and sends a tap on the bind button to the screen
 * that verifies the current number first.
 */
package com.taltarex.view.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.base.view.BaseActivity;
import com.lib.provider.router.SettingRoute;
import com.lib.provider.user.UserManager;
import com.lib.provider.vo.UserVo;
import com.taltarex.databinding.ActivityBindPhoneBinding;

/**
 * 绑定手机号
 */
@Route(path = SettingRoute.BindPhoneActivity)
public class BindPhoneActivity extends BaseActivity<ActivityBindPhoneBinding> implements View.OnClickListener {

    @Override
    public void initViewAndData() {

        UserVo userVo = UserManager.getInstance().queryLoginUser();
        // With no logged-in user the label keeps its layout text, but the button still works.
        if (userVo != null){
            viewBinding.phoneTV.setText("绑定的手机号："+ userVo.getMobile());
        }
        viewBinding.bindPhoneTV.setOnClickListener(this);

    }

    /**
     * The listener is only set on bindPhoneTV, so the view id is not checked.
     */
    @Override
    public void onClick(View v) {

        //跳转验证当前手机号
        ARouter.getInstance().build("/setting/CheckPhoneActivity")
                .navigation();

    }
}
