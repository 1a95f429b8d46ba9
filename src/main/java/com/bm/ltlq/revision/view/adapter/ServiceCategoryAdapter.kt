/*
 * Shows each service category as an image and a title, and a tap opens a cloud web view at the
 * power-tree page for that category. The image load passes a default shape drawable to GlideUtil.
 */
package com.bm.ltlq.revision.view.adapter

import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.bm.ltlq.revision.R
import com.bm.ltlq.revision.model.vo.IconInfoVo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lib.config.EnvConfig
import com.lib.glide.GlideUtil

class ServiceCategoryAdapter() : BaseQuickAdapter<IconInfoVo, BaseViewHolder>(R.layout.adapter_service_category) {
    override fun convert(helper: BaseViewHolder, item: IconInfoVo) {
        val imageView = helper.getView<ImageView>(R.id.imageView)
        GlideUtil.loadImage(mContext, item.zhBackground, imageView, R.drawable.icon_shape_default)
        helper.setText(R.id.titleTV, item.name)
        helper.getView<View>(R.id.itemLL).setOnClickListener {
            // The name is encoded with Uri.encode, the id is inserted as it is, and type is fixed
            // to HOME.
            ARouter.getInstance().build("/app/CloudWebViewActivity")
                .withString("h5Url", "${EnvConfig.getH5MainCloud()}/#/pages/life-cause-help/lifeCausePowerTree?serviceTypeId=${item.id}&serviceTypeName=${Uri.encode(item.name)}&type=HOME")
                .navigation()
        }
    }
}
