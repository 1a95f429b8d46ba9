/*
 * Binds service types into icon tiles, where an item with a blank id stands for the entry that
 * opens the member centre page rather than a real service. In the blank-id case the fallback icon
 * depends on the constructor's type, and a tap opens the member centre without checking login. A
 * real service requires login and then opens the demand release page with its pid and id.
 */
package com.bm.ltlq.revision.view.adapter

import android.view.View
import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.bm.ltlq.revision.R
import com.bm.ltlq.revision.model.vo.ServiceTypeVo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lib.config.EnvConfig
import com.lib.glide.GlideUtil
import com.lib.provider.user.UserManager

class ServiceEvaluateAdapter(var type: String) : BaseQuickAdapter<ServiceTypeVo, BaseViewHolder>(R.layout.adapter_service_evaluate) {
    override fun convert(helper: BaseViewHolder, item: ServiceTypeVo) {
        helper.setText(R.id.titleTV, item.name)
        val imageView = helper.getView<ImageView>(R.id.imageView)
        // Only the drawable passed to GlideUtil differs between branches. For example, a blank id
        // with type CAUSE uses icon_cause_vip_tag, and a blank id with any other type uses
        // icon_life_vip_tag.
        if (!StringUtils.isTrimEmpty(item.id)) {
            GlideUtil.loadImage(mContext, item.icon, imageView, R.drawable.icon_shape_default)
        } else if ("CAUSE" == type) {
            GlideUtil.loadImage(mContext, item.icon, imageView, R.drawable.icon_cause_vip_tag)
        } else {
            GlideUtil.loadImage(mContext, item.icon, imageView, R.drawable.icon_life_vip_tag)
        }
        helper.getView<View>(R.id.itemLL).setOnClickListener {
            if (StringUtils.isTrimEmpty(item.id)) {
                ARouter.getInstance().build("/app/CloudWebViewActivity")
                    .withString("h5Url", "${EnvConfig.getH5MainCloud()}/#/pages/memberCenter/memberCenter")
                    .navigation()
            } else {
                // A user who is not logged in is sent to the login screen, and the handler returns
                // without opening the page.
                if (!UserManager.getInstance().isLogin) {
                    UserManager.goLoginActivity()
                    return@setOnClickListener
                }
                // sources and type are fixed values, and firstType carries the item's parent pid.
                ARouter.getInstance().build("/app/CloudWebViewActivity")
                    .withString("h5Url", "${EnvConfig.getH5MainCloud()}/#/pages/service-engine/new-release-demand?type=1&sources=4&firstType=${item.pid}&id=${item.id}")
                    .navigation()
            }
        }
    }
}
