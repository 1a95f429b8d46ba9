/*
 * Binds LifeVo items into rows with an image, which uses a default banner drawable, and a title. A
 * tap opens the web activity with the item id. applyType comes from the constructor's type, so it
 * is the same for every row in this adapter.
 */
package com.bm.ltlq.revision.view.adapter

import android.view.View
import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.bm.community.model.vo.LifeVo
import com.bm.ltlq.revision.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lib.config.EnvConfig
import com.lib.glide.GlideUtil

//生活频道 - 互助
class LifeHelpAdapter(val type: String) : BaseQuickAdapter<LifeVo, BaseViewHolder>(R.layout.adapter_life_help) {

    override fun convert(helper: BaseViewHolder, item: LifeVo) {
        val imageView = helper.getView<ImageView>(R.id.imageView)
        GlideUtil.loadImage(mContext, item.image, imageView, R.drawable.icon_banner_default)

        helper.setText(R.id.titleTV, item.title)

        helper.getView<View>(R.id.itemLL).setOnClickListener {
            ARouter.getInstance().build("/app/CloudWebViewActivity")
                .withString("h5Url", "${EnvConfig.getH5MainCloud()}/#/pages/life-cause-help/details?id=${item.id}&applyType=${type}")
                .navigation()
        }
    }
}
