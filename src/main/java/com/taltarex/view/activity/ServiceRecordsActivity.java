/*
 * Menu screen with three entries. One opens the chat conversation list. The other two open the
 * cloud web view on an order-list page for a fixed order type. Each web entry reads the logged-in
 * user at click time and appends that user's id to the page query.
 */
package com.taltarex.view.activity;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.lib.base.view.BaseActivity;
import com.lib.config.EnvConfig;
import com.lib.provider.user.UserManager;
import com.lib.provider.vo.UserVo;
import com.taltarex.R;
import com.taltarex.databinding.ActivityServiceRecordsBinding;
import com.rennolix.xun.ChatManager;

/**
 * 服务记录
 */
@Route(path = "/setting/ServiceRecordsActivity")
public class ServiceRecordsActivity extends BaseActivity<ActivityServiceRecordsBinding> implements View.OnClickListener {
    @Override
    public void initViewAndData() {

        //设置沉浸式
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.transparent), false);

        viewBinding.privateMsgUV.setOnClickListener(this);
        viewBinding.facilityOrderUV.setOnClickListener(this);
        viewBinding.securityUV.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.privateMsgUV) {
            // The string passed here is the title for the conversation list screen.
            ChatManager.getInstance().startConversationActivity(context, "消息列表");
        } else if (view.getId() == R.id.facilityOrderUV) {
            // The user is read on every click, so the URL carries the id of whoever is logged in
            // at that moment; for example, a userId of 42 gives a URL ending in
            // orderType=HOTEL_ROOM&userId=42.
            UserVo userVo = UserManager.getInstance().queryLoginUser();
            ARouter.getInstance().build("/app/CloudWebViewActivity")
                    .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/serviceOrder/orderList?orderType=HOTEL_ROOM&userId=" + userVo.getUserId())
                    .navigation();
        } else if (view.getId() == R.id.securityUV) {
            // Same page and query layout as the hotel entry; only orderType differs.
            UserVo userVo = UserManager.getInstance().queryLoginUser();
            ARouter.getInstance().build("/app/CloudWebViewActivity")
                    .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/serviceOrder/orderList?orderType=LEGAL_GUARANTEE&userId=" + userVo.getUserId())
                    .navigation();
        }
    }
}
