/*
 * Lets the user confirm or cancel a login that was started by scanning a QR code. On startup it
 * sends a scan request through the presenter with the type and uuid taken from the Autowired
 * scanVo. The confirm and cancel buttons then send confirmLogin or cancelLogin with the same two
 * values and close the screen on success. A failure in any of the three calls is shown as a short
 * toast. When scanVo is null, no request is sent and both buttons do nothing.
 */
package com.taltarex.view.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lib.base.view.BaseActivity;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;
import com.lib.scan.qrcode.bean.ScanVo;
import com.taltarex.R;
import com.taltarex.databinding.ActivityScanLoginBinding;
import com.taltarex.presenter.SettingPresenter;

@Route(path = "/setting/ScanLoginActivity")
public class ScanLoginActivity extends BaseActivity<ActivityScanLoginBinding> implements View.OnClickListener {

    /**
     * Created in initViewAndData, so onClick depends on that method having run before any button
     * is tapped.
     */
    private SettingPresenter presenter;

    @Autowired
    ScanVo scanVo;


    @Override
    public void initViewAndData() {
        presenter = new SettingPresenter(context);

        // The title is the app name followed by a fixed login-confirmation suffix.
        viewBinding.appNameTV.setText(AppUtils.getAppName() + "登录确认");
        // Listeners are set before the null check, so the buttons respond even without scanVo;
        // onClick then returns early.
        initClick();

        if (scanVo == null) {
            return;
        }

        // The success result is ignored here; only a failure reaches the user, as a toast.
        presenter.scan(true, scanVo.getType(), scanVo.getUuid(), new RequestListener<Object>() {

            @Override
            public void onRequestSuccess(RequestResult<Object> result) {
            }

            @Override
            public void onRequestFailure(String errorMsg, Throwable e) {
                ToastUtils.showShort(errorMsg);
            }
        });

    }

    private void initClick() {
        viewBinding.sureLoginTV.setOnClickListener(this);
        viewBinding.cancelLoginTV.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.cancelLoginTV) {
            //取消登录
            if (scanVo == null) {
                return;
            }
            // On failure the screen stays open, so the user can tap again.
            presenter.cancelLogin(true, scanVo.getType(), scanVo.getUuid(), new RequestListener<Object>() {
                @Override
                public void onRequestSuccess(RequestResult<Object> result) {
                    ToastUtils.showShort("取消成功");
                    finish();
                }

                @Override
                public void onRequestFailure(String errorMsg, Throwable e) {
                    ToastUtils.showShort(errorMsg);
                }
            });
        } else if (view.getId() == R.id.sureLoginTV) {
            //确认登录
            if (scanVo == null) {
                return;
            }
            presenter.confirmLogin(true, scanVo.getType(), scanVo.getUuid(), new RequestListener<Object>() {
                @Override
                public void onRequestSuccess(RequestResult<Object> result) {
                    ToastUtils.showShort("操作成功");
                    finish();
                }

                @Override
                public void onRequestFailure(String errorMsg, Throwable e) {
                    ToastUtils.showShort(errorMsg);
                }
            });
        }
    }
}
