/*
 * Binds product themes into cards with a name, a digest, a cover image with a default drawable and
 * up to two tag chips taken from the comma-separated digestTwo. On click, a user who is not logged
 * in is sent to login. Otherwise MEMBER products open the member-center web page through ARouter
 * with productNo as activeId, and all other products open the product detail. The whole bind is
 * wrapped in try/catch, so an exception such as a bad colour string only prints a stack trace and
 * leaves the row partly bound.
 */
package com.bm.ltlq.revision.view.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.bm.law.firm.mode.vo.ArticleVo
import com.bm.ltlq.revision.R
import com.bm.ltlq.revision.model.vo.ProductThemeVo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lib.base.util.AppUtil
import com.lib.base.view.widget.shapeView.ShapeTextView
import com.lib.config.EnvConfig
import com.lib.glide.GlideUtil
import com.lib.provider.user.UserManager

/**
 * 保障会员
 */
class GuaranteeProductAdapter : BaseQuickAdapter<ProductThemeVo, BaseViewHolder>(R.layout.adapter_guarantee_product, ArrayList()) {

    override fun convert(helper: BaseViewHolder, item: ProductThemeVo) {
        try {
            helper.setText(R.id.nameTV, item.name ?: "")
            helper.setText(R.id.digestTV, item.digestOne ?: "")
            val coverIV: ImageView = helper.getView(R.id.bgIV)
            if (!StringUtils.isTrimEmpty(item.icon)) {
                GlideUtil.loadImage(mContext, item.icon, coverIV, R.drawable.icon_banner_default)
            } else {
                GlideUtil.loadImage(mContext, null, coverIV, R.drawable.icon_banner_default)
            }
            val tag1 = helper.getView<ShapeTextView>(R.id.tagTV1)
            val tag2 = helper.getView<ShapeTextView>(R.id.tagTV2)
            // Both tags are hidden first, so a recycled card never keeps the tags of its previous
            // item.
            tag1.visibility = View.GONE
            tag2.visibility = View.GONE
            if (!StringUtils.isTrimEmpty(item.digestTwo)) {
                // Only the first two parts are used. For example, "a,b,c" shows a and b.
                val list: List<String> = item.digestTwo?.split(",") ?: listOf()
                if (list.isNotEmpty()) {
                    // The colour is fetched separately for each tag.
                    val textColor = ArticleVo.getStaticTagColor()
                    tag1.visibility = View.VISIBLE
                    tag1.text = list[0]
                    tag1.setTextColor(Color.parseColor("#$textColor"))
                    // With a six-digit hex textColor, the 5A prefix makes an eight-digit ARGB
                    // stroke of the same hue with partial alpha.
                    tag1.setShapeSolidColor(0)
                            .setShapeStrokeColor(Color.parseColor("#5A$textColor"))
                            .setUseShape()
                }
                if (list.size > 1) {
                    val textColor = ArticleVo.getStaticTagColor()
                    tag2.visibility = View.VISIBLE
                    tag2.text = list[1]
                    tag2.setTextColor(Color.parseColor("#$textColor"))
                    tag2.setShapeSolidColor(0)
                            .setShapeStrokeColor(Color.parseColor("#5A$textColor"))
                            .setUseShape()
                }
            }
            helper.getView<View>(R.id.itemLL).setOnClickListener {
                if (!UserManager.getInstance().isLogin()) {
                    UserManager.goLoginActivity()
                    return@setOnClickListener
                }
                // Compares the enum constant's name, and a null businessType takes the detail
                // branch.
                if (item.businessType?.name == "MEMBER") {
                    ARouter.getInstance()
                            .build("/app/CloudWebViewActivity")
                            .withString(
                                    "h5Url",
                                    EnvConfig.getH5MainCloud() + "/#/pages/memberCenter/memberCenter?activeId=" + item.productNo
                            )
                            .navigation()
                } else {
                    AppUtil.openProductDetail(item.productNo, "")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
