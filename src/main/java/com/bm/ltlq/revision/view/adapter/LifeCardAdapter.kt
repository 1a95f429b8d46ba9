/*
 * Binds NewLifeVo items into cards with a title and an optional category tag whose colors depend
 * on both the row position and type. convert runs on every bind, so visibility, text, colors and
 * the click handler are all reset for the recycled row. A tap checks login first and otherwise
 * routes to the cloud web view with a detail URL built from the item's serviceId.
 */
package com.bm.ltlq.revision.view.adapter

import android.graphics.Color
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.bm.community.model.vo.NewLifeVo
import com.bm.ltlq.revision.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lib.base.view.widget.shapeView.ShapeTextView
import com.lib.config.EnvConfig
import com.lib.provider.user.UserManager

class LifeCardAdapter(var type: String) : BaseQuickAdapter<NewLifeVo, BaseViewHolder>(R.layout.adapter_life_card) {
    override fun convert(holder: BaseViewHolder, item: NewLifeVo) {
        holder.setText(R.id.titleTV, item.title)
        val tagTV = holder.getView<ShapeTextView>(R.id.tagTV)
        // The tag hides only when both names are blank after trimming, and secondCategoryName wins
        // when present: categoryName "A" with secondCategoryName " " shows "A".
        if (StringUtils.isTrimEmpty(item.categoryName) && StringUtils.isTrimEmpty(item.secondCategoryName)) {
            tagTV.visibility = View.GONE
        } else {
            tagTV.visibility = View.VISIBLE
            if (!StringUtils.isTrimEmpty(item.secondCategoryName)) {
                tagTV.text = item.secondCategoryName
            } else {
                tagTV.text = item.categoryName
            }
        }
        // Positions 1 and 2 get their own text and fill pair, and every other position, including
        // 0, uses the third pair; each pair has a CAUSE and a non-CAUSE variant.
        when (holder.adapterPosition) {
            1 -> {
                if (type == "CAUSE") {
                    tagTV.setTextColor(Color.parseColor("#08BF7C"))
                    tagTV.setShapeSolidColor(Color.parseColor("#ECFAF5")).setUseShape()
                } else {
                    tagTV.setTextColor(Color.parseColor("#FE5211"))
                    tagTV.setShapeSolidColor(Color.parseColor("#FFEFE9")).setUseShape()
                }
            }
            2 -> {
                if (type == "CAUSE") {
                    tagTV.setTextColor(Color.parseColor("#7011FE"))
                    tagTV.setShapeSolidColor(Color.parseColor("#F0EEFF")).setUseShape()
                } else {
                    tagTV.setTextColor(Color.parseColor("#D71F27"))
                    tagTV.setShapeSolidColor(Color.parseColor("#FFEEEE")).setUseShape()
                }
            }
            else -> {
                if (type == "CAUSE") {
                    tagTV.setTextColor(Color.parseColor("#0066FF"))
                    tagTV.setShapeSolidColor(Color.parseColor("#EEF5FF")).setUseShape()
                } else {
                    tagTV.setTextColor(Color.parseColor("#FFA710"))
                    tagTV.setShapeSolidColor(Color.parseColor("#FEF7EA")).setUseShape()
                }
            }
        }
        holder.getView<View>(R.id.itemLL).setOnClickListener {
            if (!UserManager.getInstance().isLogin) {
                UserManager.goLoginActivity()
                return@setOnClickListener
            }
            // With serviceId 42 the h5Url is the EnvConfig H5 base followed by
            // "/#/pages/generalEngine/detail?id=42".
            ARouter.getInstance().build("/app/CloudWebViewActivity")
                .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/generalEngine/detail?id=" + item.serviceId)
                .navigation()
        }
    }

}
