/*
 * Final screen after unregistering. The confirm button, the header back icon and the system back
 * key all open the main screen. The phone entry starts a consultation call through AppUtil.
 */
package com.taltarex.view.activity;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.lib.base.util.AppUtil;
import com.lib.base.view.BaseActivity;
import com.taltarex.R;
import com.taltarex.databinding.ActivityUnregisterSuccessBinding;

/**
 * 注销成功页
 */
@Route(path = "/setting/UnregisterSuccessActivity")
public class UnregisterSuccessActivity extends BaseActivity<ActivityUnregisterSuccessBinding> implements View.OnClickListener {
    @Override
    public void initViewAndData() {

        //设置沉浸式
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.transparent), false);

        viewBinding.sureTV.setOnClickListener(this);
        viewBinding.phoneTV.setOnClickListener(this);
        // onClick matches this view by the id backIV, so the header's back view must carry that
        // id.
        viewBinding.headerBar.getBackIV().setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.phoneTV) {
            AppUtil.callConsult(context);
        } else if (view.getId() == R.id.sureTV) {
            ARouter.getInstance()
                    .build("/app/MainActivity")
                    .navigation();
        } else if (view.getId() == R.id.backIV) {
            ARouter.getInstance()
                    .build("/app/MainActivity")
                    .navigation();
        }
    }

    /**
     * super is not called, so back never closes this screen on its own; it only opens the main
     * screen.
     */
    @Override
    public void onBackPressed() {
        // 返回首页
        ARouter.getInstance()
                .build("/app/MainActivity")
                .navigation();
    }
}
