/*
 * Lets the logged-in user set a new password after confirming an SMS code sent to their stored
 * mobile number. The send-code button calls the presenter and starts a countdown on that same
 * button only when the send succeeds. The confirm button checks the three fields locally before
 * asking the presenter to change the password. A successful change logs the user out across the
 * app and reopens the main screen. The app type chooses red or blue colours for the hint icon, the
 * button, the countdown and the input cursors.
 */
package com.taltarex.view.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lib.base.util.AppManager;
import com.lib.base.util.AppUtil;
import com.lib.base.util.SmsCountTimer;
import com.lib.base.view.BaseActivity;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;
import com.lib.provider.router.SettingRoute;
import com.lib.provider.user.UserManager;
import com.lib.provider.vo.EventBusVo;
import com.lib.provider.vo.UserVo;
import com.lib.umeng.UmengManager;
import com.taltarex.R;
import com.taltarex.databinding.ActivityChangePasswordBinding;
import com.taltarex.presenter.SettingPresenter;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改密码
 */
@Route(path = SettingRoute.ChangePasswordActivity)
public class ChangePasswordActivity extends BaseActivity<ActivityChangePasswordBinding> implements View.OnClickListener {

    private SettingPresenter presenter;
    private UserVo userVo;

    private SmsCountTimer smsCountTime;//验证码倒计时工具类

    @Override
    public void initViewAndData() {

        presenter = new SettingPresenter(context);
        // Read once here and reused by both requests; the displayed number goes through
        // AppUtil.replacePhone, while the raw number is what gets sent.
        userVo = UserManager.getInstance().queryLoginUser();
        viewBinding.mobileTV.setText(AppUtil.replacePhone(userVo.getMobile()));

        // Runs 60000 ms in 1000 ms ticks, which is 60 ticks, with sendCodeTV passed for both view
        // arguments.
        smsCountTime = new SmsCountTimer(this, viewBinding.sendCodeTV, viewBinding.sendCodeTV, 60000L, 1000L);
        viewBinding.sendCodeTV.setOnClickListener(this);
        viewBinding.sureBtn.setOnClickListener(this);

        //红色主题
        if ("4".equals(AppUtil.getAppType())){
            viewBinding.hintIV.setImageResource(R.drawable.icon_tag_sigh_hao_red);
            viewBinding.sendCodeTV.setTextColor(Color.parseColor("#D73E3E"));
            viewBinding.sureBtn.setShapeSolidColor(Color.parseColor("#D73E3E")).setUseShape();
            smsCountTime.setSelectColor("#D73E3E");

            // The cursor drawable is set through the private TextView field mCursorDrawableRes; if
            // the field is missing or cannot be written, the exception is dropped and the default
            // cursor stays.
            try {
                Field mCursorDrawableResField = TextView.class.getDeclaredField("mCursorDrawableRes"); //反射获取光标Field
                mCursorDrawableResField.setAccessible(true);
                mCursorDrawableResField.set(viewBinding.verifyCodeET, R.drawable.my_cursor_red);
                mCursorDrawableResField.set(viewBinding.newPasswordET, R.drawable.my_cursor_red);
                mCursorDrawableResField.set(viewBinding.surePasswordET, R.drawable.my_cursor_red);

            } catch (Exception e) {
            }

        }else {
            viewBinding.hintIV.setImageResource(R.drawable.icon_tag_sigh_hao);
            viewBinding.sendCodeTV.setTextColor(Color.parseColor("#0066ff"));
            viewBinding.sureBtn.setShapeSolidColor(Color.parseColor("#0066ff")).setUseShape();
            smsCountTime.setSelectColor("#0066ff");

            try {
                Field mCursorDrawableResField = TextView.class.getDeclaredField("mCursorDrawableRes"); //反射获取光标Field
                mCursorDrawableResField.setAccessible(true);
                mCursorDrawableResField.set(viewBinding.verifyCodeET, R.drawable.my_cursor_blue);
                mCursorDrawableResField.set(viewBinding.newPasswordET, R.drawable.my_cursor_blue);
                mCursorDrawableResField.set(viewBinding.surePasswordET, R.drawable.my_cursor_blue);

            } catch (Exception e) {
            }

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        UmengManager.onPageStart("修改密码");
    }

    @Override
    protected void onPause() {
        super.onPause();
        UmengManager.onPageEnd("修改密码");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        //发送验证码
        if (id == R.id.sendCodeTV) {
            sendMsgCode();
        //修改密码
        } else if (id == R.id.sureBtn) {
            updatePassword();
        }
    }

    /**
     * 发送短信验证码
     */
    private void sendMsgCode() {

        // The app type string is parsed to an int for the request, so it must be numeric. The
        // countdown and the hint only start once the code has been sent.
        presenter.sendMsgCode(userVo.getMobile(), Integer.parseInt(AppUtil.getAppType()),new RequestListener<Object>() {
            @Override
            public void onRequestSuccess(RequestResult<Object> response) {
                smsCountTime.start();
                viewBinding.hintTV.setVisibility(View.VISIBLE);
            }

            @Override
            public void onRequestFailure(String msg, Throwable throwable) {
                ToastUtils.showShort(msg);
            }
        });

    }

    /**
     * 修改密码
     */
    private void updatePassword() {

        //验证码
        String verifyCode = viewBinding.verifyCodeET.getText().toString().trim();
        // Each field is trimmed before it is checked, and checking stops at the first failure with
        // one toast, in the order code, new password, confirmation, match.
        if (StringUtils.isTrimEmpty(verifyCode)){
            ToastUtils.showShort("请输入验证码");
            return;
        }

        //新密码
        String newPassword = viewBinding.newPasswordET.getText().toString().trim();
        if (StringUtils.isTrimEmpty(newPassword)){
            ToastUtils.showShort("请输入新密码");
            return;
        }
        // Length is counted after trimming: "12345 " trims to 5 characters and is rejected, while
        // "123456" passes.
        if (newPassword.length() < 6){
            ToastUtils.showShort("密码长度不能少于6位");
            return;
        }

        //确认密码
        String surePassword = viewBinding.surePasswordET.getText().toString().trim();
        if (StringUtils.isTrimEmpty(surePassword)){
            ToastUtils.showShort("请输入确认密码");
            return;
        }
        if (surePassword.length() < 6){
            ToastUtils.showShort("密码长度不能少于6位");
            return;
        }

        //两次密码是否一致
        if (!newPassword.equals(surePassword)){
            ToastUtils.showShort("两次密码不一致");
            return;
        }

        // The new password sent is the trimmed one. On success the logout event is posted and
        // stored users are deleted before every activity is finished, and then the main screen is
        // opened afresh.
        presenter.updatePassword(userVo.getMobile(), verifyCode, newPassword, new RequestListener<Object>() {
            @Override
            public void onRequestSuccess(RequestResult<Object> response) {
                //发送退出登录事件
                EventBus.getDefault().post(new EventBusVo<>("退出登录"));
                //退出当前账号
                UserManager.getInstance().deleteAllUser();
                AppManager.getAppManager().finishAllActivity();
                ARouter.getInstance().build("/app/MainActivity")
                        .navigation();
            }

            @Override
            public void onRequestFailure(String msg, Throwable throwable) {
                ToastUtils.showShort(msg);
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown before the activity goes, so no further ticks update sendCodeTV.
        smsCountTime.cancel();
        super.onDestroy();
    }

}
