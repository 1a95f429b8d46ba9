/*
 * Binds each item to a card that shows its icon, name and label, and makes the card open a web
 * page for that item. The icon is loaded through GlideUtil with a default drawable. A click builds
 * an h5Url from EnvConfig's H5 base plus the item's id and passes it to the web view route through
 * ARouter.
 */
package com.company.cloud.view.adapter

import android.view.View
import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.company.cloud.R
import com.company.cloud.model.vo.TeamBuildVo
import com.lib.config.EnvConfig
import com.lib.glide.GlideUtil

class TeamThemeAdapter : BaseQuickAdapter<TeamBuildVo, BaseViewHolder>(R.layout.adapter_team_theme) {

    override fun convert(helper: BaseViewHolder, item: TeamBuildVo) {
        val imageView = helper.getView<ImageView>(R.id.imageView)
        GlideUtil.loadImage(mContext, item.icon, imageView, R.drawable.icon_shape_default)
        helper.setText(R.id.titleTV, item.name)
        helper.setText(R.id.descTV, item.label)

        // The listener is set again on every bind, so a recycled card always opens the id of the
        // item it now shows. For id 12 the URL ends in "details?id=12".
        helper.getView<View>(R.id.typeRL).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                ARouter.getInstance()
                        .build("/app/CloudWebViewActivity")
                        .withString("h5Url", EnvConfig.getH5Main() + "/pages/league-construction/details?id=" + item.id)
                        .navigation()
            }
        })
    }
}
