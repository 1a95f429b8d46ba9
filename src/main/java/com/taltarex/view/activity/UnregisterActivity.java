/*
 * Account cancellation screen with a single button that sends the unregister request. On success
 * it deletes all locally stored users, posts a logout event on the default EventBus and opens the
 * unregister success screen. On failure it shows the error as a toast.
 */
package com.taltarex.view.activity;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lib.base.view.BaseActivity;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;
import com.lib.provider.user.UserManager;
import com.lib.provider.vo.EventBusVo;
import com.taltarex.R;
import com.taltarex.databinding.ActivityUnregisterBinding;
import com.taltarex.presenter.SettingPresenter;

import org.greenrobot.eventbus.EventBus;

/**
 * 注销用户页
 */
@Route(path = "/setting/UnregisterActivity")
public class UnregisterActivity extends BaseActivity<ActivityUnregisterBinding> implements View.OnClickListener {
    @Override
    public void initViewAndData() {

        //设置沉浸式
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.transparent), false);

        viewBinding.unregisterTV.setOnClickListener(this);

    }

    /**
     * Every view routed here triggers unregistering; only unregisterTV is registered with this
     * listener.
     */
    @Override
    public void onClick(View view) {
        unregister();
    }

    private void unregister() {

        // Each tap creates its own presenter and sends its own request.
        SettingPresenter presenter = new SettingPresenter(context);
        presenter.unregister(new RequestListener<Object>() {

            @Override
            public void onRequestSuccess(RequestResult<Object> result) {

                // 删除本地用户信息
                UserManager.getInstance().deleteAllUser();
                // 通知退出登录
                EventBus.getDefault().post(new EventBusVo<>("退出登录"));

                // This activity is not finished here, so it stays below the success screen.
                ARouter.getInstance()
                        .build("/setting/UnregisterSuccessActivity")
                        .navigation();
            }

            @Override
            public void onRequestFailure(String errorMsg, Throwable e) {
                ToastUtils.showShort(errorMsg);
            }
        });

    }
}
