/*
 * Verifies a phone number by SMS code. On open it requests a code, and the send button requests it
 * again. A 60-second countdown on that button starts only after the server accepts a send. Confirm
 * checks the code length locally, then checks the code with the server and, on success, opens the
 * phone-change success screen with the phone number. A failure whose message contains the
 * wrong-code text shows a dialog; other failures show a toast. The timer is cancelled in onDestroy
 * so it stops updating the view.
 */
package com.taltarex.view.activity;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lib.base.view.BaseActivity;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;
import com.taltarex.R;
import com.taltarex.databinding.ActivityVerifyCodeBinding;
import com.taltarex.presenter.SettingPresenter;
import com.taltarex.view.widget.VerifyHintDialog;

/**
 * 验证手机号页面
 */
@Route(path = "/setting/VerifyCodeActivity")
public class VerifyCodeActivity extends BaseActivity<ActivityVerifyCodeBinding> implements View.OnClickListener {

    /**
     * 60000 ms, that is 60 seconds, counted down in 1000 ms steps.
     */
    private static final int COUNT_TIME = 1000 * 60;
    @Autowired
    String phone;
    /**
     * Built when the field is initialised, with this activity as context, so it exists before
     * initViewAndData runs.
     */
    private SettingPresenter presenter = new SettingPresenter(this);

    private MyCountDownTimer countDownTimer;

    @Override
    public void initViewAndData() {
        // The timer is created only after this call, while the success callback uses it; this
        // order relies on the response arriving after initViewAndData has returned.
        sendMsgCode();

        countDownTimer = new MyCountDownTimer(COUNT_TIME, 1000, viewBinding.sendCodeTV);

        viewBinding.sendCodeTV.setOnClickListener(this);
        viewBinding.sureTV.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    private void sendMsgCode() {
        // On failure the timer is not started, so the send button stays enabled for a retry.
        presenter.sendMsgCode(phone, 4, new RequestListener<Object>() {
            @Override
            public void onRequestSuccess(RequestResult<Object> result) {
                countDownTimer.start();
                ToastUtils.showLong("已发送验证码到手机");
            }

            @Override
            public void onRequestFailure(String errorMsg, Throwable e) {
                ToastUtils.showLong(errorMsg);
            }
        });

    }

    @Override
    public void onClick(View view) {
        // While the countdown runs, onTick keeps the button disabled, so repeat sends are blocked
        // until onFinish.
        if (view.getId() == R.id.sendCodeTV) {
            sendMsgCode();
        } else if (view.getId() == R.id.sureTV) {
            // Only the length is checked here: "12345" shows the dialog and sends nothing, while
            // any six or more characters go to the server.
            if (viewBinding.codeInputView.getCode().length() < 6) {
                new VerifyHintDialog(context, "请输入正确的验证码！").show();
                return;
            }

            presenter.checkVerifyCode(phone, viewBinding.codeInputView.getCode(), new RequestListener<Object>() {
                @Override
                public void onRequestSuccess(RequestResult<Object> result) {
                    ARouter.getInstance()
                            .build("/setting/UpdatePhoneSuccessActivity")
                            .withString("phone", phone)
                            .navigation();
                }

                @Override
                public void onRequestFailure(String errorMsg, Throwable e) {
                    // Detected by substring in the server message; a blank or null message skips
                    // the dialog and falls through to the toast.
                    if (!StringUtils.isTrimEmpty(errorMsg) && errorMsg.contains("验证码错误")){
                        new VerifyHintDialog(context, "请输入正确的验证码！").show();
                    }else {
                        ToastUtils.showLong(errorMsg);
                    }
                }
            });
        }
    }

    /**
     * Static, so it keeps no reference to the activity, only to the TextView it updates.
     */
    private static class MyCountDownTimer extends CountDownTimer {
        private TextView textView;

        public MyCountDownTimer(long millisInFuture, long countDownInterval, TextView textView) {
            super(millisInFuture, countDownInterval);
            this.textView = textView;
        }

        /**
         * Integer division truncates: 59990 ms left shows 59, and 999 ms left shows 0.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            //计时过程显示
            textView.setText(millisUntilFinished / 1000 + "秒后重发");
            // Disabled again on every tick, so the button stays off for the whole countdown.
            textView.setEnabled(false);
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the label changes to resend and the button is enabled
            // again.
            textView.setText("重新发送");
            textView.setEnabled(true);
        }
    }
}
