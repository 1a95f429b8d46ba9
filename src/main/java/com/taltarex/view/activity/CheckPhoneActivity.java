/*
 * Checks a new mobile number before it replaces the current one. The number must pass a simple
 * format check, then the server is asked whether it is free. Only then does the user move to the
 * code-verification screen, carrying the number as the extra "phone".
 */
package com.taltarex.view.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lib.base.view.BaseActivity;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;
import com.lib.provider.router.SettingRoute;
import com.lib.provider.user.UserManager;
import com.lib.provider.vo.UserVo;
import com.taltarex.R;
import com.taltarex.databinding.ActivityCheckPhoneBinding;
import com.taltarex.presenter.SettingPresenter;
import com.taltarex.view.widget.VerifyHintDialog;

/**
 * 验证当前手机号
 */
@Route(path = SettingRoute.CheckPhoneActivity)
public class CheckPhoneActivity extends BaseActivity<ActivityCheckPhoneBinding> implements View.OnClickListener {

    private SettingPresenter presenter = new SettingPresenter(this);

    @Override
    public void initViewAndData() {

        UserVo userVo = UserManager.getInstance().queryLoginUser();
        if (userVo != null){
            // The current number is shown only when a user is logged in.
            viewBinding.hintTV.setText("更换手机号后，下次登录可使用新手机号登录。当前手机号："+userVo.getMobile() + "。");
        }

        findViewById(R.id.nextTV).setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        // Hides the keyboard on every tap, before validation, so it closes whether the check
        // passes or not.
        KeyboardUtils.hideSoftInput(this);

        String phone = viewBinding.phoneET.getText().toString();
        if (!RegexUtils.isMobileSimple(phone)){
            new VerifyHintDialog(context, "请输入正确的手机号码格式。").show();
            return;
        }

        //判断是否已被绑定
        presenter.checkBindPhone(phone, new RequestListener<Boolean>() {
            @Override
            public void onRequestSuccess(RequestResult<Boolean> response) {
                // A true result lets the number go on to code verification; false means it is
                // already bound and shows a hint dialog instead.
                if (response.getData()) {
                    ARouter.getInstance().build("/setting/VerifyCodeActivity")
                            .withString("phone",phone)
                            .navigation();
                }else {
                    new VerifyHintDialog(context, "该手机号码已被绑定，请更换手机号码重新验证！").show();
                }
            }

            @Override
            public void onRequestFailure(String msg, Throwable throwable) {
                ToastUtils.showLong(msg);
            }
        });

    }

}
