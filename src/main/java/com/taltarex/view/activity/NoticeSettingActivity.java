/*
 * Lets the user turn new-message push notifications on or off. The state is stored in SPUtils
 * under "closeNotice", and an absent key reads as false, so notifications start on. Each tap flips
 * the state, redraws the switch icon, passes the new state to PushManager and saves it.
 */
package com.taltarex.view.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.bm.push.PushManager;
import com.lib.base.view.BaseActivity;
import com.lib.provider.router.SettingRoute;
import com.lib.umeng.UmengManager;
import com.taltarex.R;
import com.taltarex.databinding.ActivityNoticeSettingBinding;

/**
 * <p>
 * 新消息通知
 */
@Route(path = SettingRoute.NoticeSettingActivity)
public class NoticeSettingActivity extends BaseActivity<ActivityNoticeSettingBinding> implements View.OnClickListener {

    /**
     * True means notifications are off; PushManager receives the inverse.
     */
    private boolean noticeClosed;

    @Override
    public void initViewAndData() {
        // Only the switch icon gets this listener, so onClick does not check the view id.
        findViewById(R.id.switchIV).setOnClickListener(this);
        noticeClosed = SPUtils.getInstance().getBoolean("closeNotice");
        initUi();
    }

    @Override
    protected void onResume() {
        super.onResume();
        UmengManager.onPageStart("新消息通知");
    }

    @Override
    protected void onPause() {
        super.onPause();
        UmengManager.onPageEnd("新消息通知");
    }

    @Override
    public void onClick(View v) {
        noticeClosed = !noticeClosed;
        initUi();
        SPUtils.getInstance().put("closeNotice", noticeClosed);
    }

    private void initUi() {
        if (noticeClosed) {
            viewBinding.switchIV.setImageResource(R.drawable.icon_switch_unselect);
        } else {
            viewBinding.switchIV.setImageResource(R.drawable.icon_switch_select);
        }
        // Since initUi also runs at startup, the saved preference is re-applied to PushManager
        // every time this screen opens.
        PushManager.getInstance().setNotifySwitch(context, !noticeClosed);
    }
}
