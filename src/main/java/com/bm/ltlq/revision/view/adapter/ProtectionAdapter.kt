/*
 * Binds product cards for a full-protection list. The name and description come from productDTO
 * and are blank when it is missing. The image is item.image, or else the first of the product's
 * urls. Tapping a card opens the product detail page through H5NavUtil.openH5WithAuth, using an
 * empty productNo when none is present.
 */
package com.bm.ltlq.revision.view.adapter

import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.bm.law.firm.mode.vo.RecommendProductVo
import com.bm.ltlq.revision.R
import com.bm.ltlq.revision.model.vo.LifeCareerConfig
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lib.glide.GlideUtil
import com.lib.provider.util.H5NavUtil
import com.makeramen.roundedimageview.RoundedImageView

/**
 * 全面保障
 */
class ProtectionAdapter(private val config: LifeCareerConfig) : BaseQuickAdapter<RecommendProductVo, BaseViewHolder>(R.layout.adapter_protection) {

    override fun convert(helper: BaseViewHolder, item: RecommendProductVo) {
        helper.setText(R.id.nameTV, item.productDTO?.productName ?: "")
        helper.setText(R.id.descTV, item.productDTO?.desc ?: "")

        val imageUrl = item.image ?: item.productDTO?.urls?.firstOrNull()?.url
        val iconRV = helper.getView<RoundedImageView>(R.id.iconIV)
        // With neither image source set, or only whitespace, the icon is hidden, so a recycled row
        // does not keep showing a picture from an earlier item.
        if (!StringUtils.isTrimEmpty(imageUrl)) {
            iconRV.visibility = View.VISIBLE
            GlideUtil.loadImage(mContext, imageUrl, iconRV, R.drawable.lt_lc_transparent)
        } else {
            iconRV.visibility = View.GONE
        }

        helper.getView<View>(R.id.itemLL).setOnClickListener {
            val productNo = item.productDTO?.productNo ?: ""
            H5NavUtil.openH5WithAuth("/#/pages/shop/product-detail/product-detail?productNo=$productNo")
        }
    }
}
