/*
 * Shows each ServiceTypeVo as an icon and a name. A tap sends logged-out users to the login
 * screen, and otherwise opens the service-engine guide page in the in-app web view, filtered by
 * the type id.
 */
package com.bm.ltlq.revision.view.adapter

import android.view.View
import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.bm.ltlq.revision.R
import com.bm.ltlq.revision.model.vo.ServiceTypeVo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lib.base.util.AppUtil
import com.lib.config.EnvConfig
import com.lib.provider.user.UserManager

/**
 * 服务类型
 */
class ServiceTypeAdapter() : BaseQuickAdapter<ServiceTypeVo, BaseViewHolder>(R.layout.adapter_service_type) {

    override fun convert(helper: BaseViewHolder, item: ServiceTypeVo) {
        val specialLogoIV = helper.getView<ImageView>(R.id.specialLogoIV)
        AppUtil.loadImageSquare(mContext, item.icon, specialLogoIV)
        helper.setText(R.id.specialTitleTV, item.name)

        // The login check runs at click time rather than at bind time, so a user who logs in later
        // can tap the same row without a rebind.
        helper.getView<View>(R.id.childItemLL).setOnClickListener {
            // 未登录跳转登录
            if (!UserManager.getInstance().isLogin()) {
                UserManager.goLoginActivity()
                return@setOnClickListener
            }

            // The item id is passed as firstType to the guide page.
            ARouter.getInstance().build("/app/CloudWebViewActivity")
                .withString(
                    "h5Url",
                    "${EnvConfig.getH5MainCloud()}/#/pages/service-engine/guide?firstType=${item.id}"
                )
                .navigation()

        }
    }
}
