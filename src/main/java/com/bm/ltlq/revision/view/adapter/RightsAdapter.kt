/*
 * Binds rights cards with a title and description, an optional background image, an arrow tinted
 * with config.themeColor, and a card background drawn as a rounded diagonal gradient. A positive
 * heightDp fixes the height of every card, while the default of 0 leaves the layout's own height.
 * Tapping a card opens the rights detail page for its equityRiskId through
 * H5NavUtil.openH5WithAuth.
 */
package com.bm.ltlq.revision.view.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.bm.ltlq.revision.R
import com.bm.ltlq.revision.model.vo.LifeCareerConfig
import com.bm.ltlq.revision.model.vo.ServiceShareVo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lib.glide.GlideUtil
import com.lib.provider.util.H5NavUtil

/**
 * 理财权益
 */
class RightsAdapter(private val config: LifeCareerConfig, private val heightDp: Int = 0) : BaseQuickAdapter<ServiceShareVo, BaseViewHolder>(R.layout.adapter_rights) {

    override fun convert(helper: BaseViewHolder, item: ServiceShareVo) {
        helper.setText(R.id.titleTV, item.name ?: "")
        helper.setText(R.id.descTV, item.describe ?: "")

        if (heightDp > 0) {
            val layoutParams = helper.itemView.layoutParams
            // Edits the item's current layout params in place, with dp converted to pixels for the
            // screen density.
            layoutParams.height = SizeUtils.dp2px(heightDp.toFloat())
        }

        // Colors match positions one to one. A position past the end of rightsCardColors, or
        // NO_POSITION (-1), gets white, so the gradient is plain white.
        val cardBgColor = config.rightsCardColors.getOrNull(helper.adapterPosition) ?: Color.WHITE
        val bgDrawable = GradientDrawable(
            GradientDrawable.Orientation.TL_BR,
            intArrayOf(cardBgColor, Color.WHITE)
        )
        bgDrawable.cornerRadius = SizeUtils.dp2px(20f).toFloat()
        helper.itemView.background = bgDrawable

        val bgIV = helper.getView<ImageView>(R.id.bgIV)
        if (!StringUtils.isTrimEmpty(item.backgroundImage)) {
            bgIV.visibility = View.VISIBLE
            GlideUtil.loadImage(mContext, item.backgroundImage, bgIV, R.drawable.icon_shape_default)
        } else {
            bgIV.visibility = View.GONE
        }


        helper.getView<ImageView>(R.id.arrowIV)
            .setColorFilter(config.themeColor)

        helper.itemView.setOnClickListener {
            val url = "/#/pages/rights-second-page/rights-second-page?equityRiskId=${item.equityRiskId}"
            H5NavUtil.openH5WithAuth(url);
        }
    }
}
