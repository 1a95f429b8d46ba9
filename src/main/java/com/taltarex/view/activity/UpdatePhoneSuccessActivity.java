/*
 * Shows the newly set phone number and then forces a fresh start. Both the confirm button and the
 * header back icon log out of chat, delete all local users, finish all activities and open the
 * main screen, in that order.
 */
package com.taltarex.view.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.base.util.AppManager;
import com.lib.base.view.BaseActivity;
import com.lib.provider.user.UserManager;
import com.taltarex.R;
import com.taltarex.databinding.ActivityUpdatePhoneSuccessBinding;
import com.rennolix.xun.ChatManager;

/**
 * 更改手机号成功页面
 */
@Route(path = "/setting/UpdatePhoneSuccessActivity")
public class UpdatePhoneSuccessActivity extends BaseActivity<ActivityUpdatePhoneSuccessBinding> implements View.OnClickListener {

    @Autowired
    String phone;

    @Override
    public void initViewAndData() {
        // The phone value comes from the route and is shown unchanged.
        viewBinding.phoneTV.setText(phone);
        // Looked up with findViewById rather than through the binding, and handled by onClick
        // below.
        findViewById(R.id.sureTV).setOnClickListener(this);

        // The back icon gets its own listener, which repeats the same four steps as onClick.
        viewBinding.headerBar.getBackIV().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // 退出登录
                ChatManager.getInstance().logout();
                // 删除本地User表相关数据
                UserManager.getInstance().deleteAllUser();
                // 销毁所有的界面
                AppManager.getAppManager().finishAllActivity();
                // 跳入主界面
                ARouter.getInstance()
                        .build("/app/MainActivity")
                        .navigation();
            }
        });
    }

    /**
     * finishAllActivity runs before navigating, so the main screen is started only after the
     * existing screens have been asked to close.
     */
    @Override
    public void onClick(View view) {

        // 退出登录
        ChatManager.getInstance().logout();
        // 删除本地User表相关数据
        UserManager.getInstance().deleteAllUser();
        // 销毁所有的界面
        AppManager.getAppManager().finishAllActivity();
        // 跳入主界面
        ARouter.getInstance()
                .build("/app/MainActivity")
                .navigation();
    }

}
