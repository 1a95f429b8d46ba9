/*
 * Binds recommended article rows with a date, title and synopsis, plus a thumbnail whose backing
 * color cycles through config.listThumbColors. The cover image falls back to config.defaultCover,
 * and the action text and arrow are tinted with config.themeColor. Taps require login and then
 * open the article content page with config.recommendMenuId through H5NavUtil.
 */
package com.bm.ltlq.revision.view.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.bm.law.firm.mode.vo.ArticleVo
import com.bm.ltlq.revision.R
import com.bm.ltlq.revision.model.vo.LifeCareerConfig
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lib.base.view.widget.shapeView.ShapeLinearLayout
import com.lib.glide.GlideUtil
import com.lib.provider.user.UserManager
import com.lib.provider.util.H5NavUtil
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 推荐详情
 */
class RecommendAdapter(private val config: LifeCareerConfig) : BaseQuickAdapter<ArticleVo, BaseViewHolder>(R.layout.adapter_recommend) {

    override fun convert(helper: BaseViewHolder, item: ArticleVo) {
        helper.setText(R.id.metaTV, formatDate(item.publishDate))
        helper.setText(R.id.titleTV, item.title)
        helper.setText(R.id.summaryTV, item.synopsis)

        // The color index is shifted by two and wrapped by the list size: with three colors,
        // position 0 uses index 2 and position 1 uses index 0. The list must not be empty, since
        // the modulo divides by its size.
        helper.getView<ShapeLinearLayout>(R.id.thumbContainer)
            .setShapeSolidColor(config.listThumbColors[(helper.adapterPosition + 2) % config.listThumbColors.size])
            .setUseShape()

        val imageUrl = if (StringUtils.isTrimEmpty(item.pictureUrl)) config.defaultCover else item.pictureUrl
        GlideUtil.loadImage(mContext, imageUrl, helper.getView(R.id.thumbIV), R.drawable.lt_lc_transparent)

        helper.getView<TextView>(R.id.actionTV)
            .setTextColor(config.themeColor)

        helper.getView<ImageView>(R.id.actionArrowIV)
            .setColorFilter(config.themeColor)

        helper.getView<View>(R.id.itemLL).setOnClickListener {
            if (!UserManager.getInstance().isLogin()) {
                UserManager.goLoginActivity()
                return@setOnClickListener
            }

            val url = "/#/pages/contentpage/contentpage?id=${item.id}&menuId=${config.recommendMenuId}"
            H5NavUtil.openH5WithAuth(url);
        }
    }

    /**
     * Turns '/' and '.' separators into '-', keeps the first ten characters and round-trips them
     * through yyyy-MM-dd, so a value shaped like 'yyyy/MM/dd HH:mm' shows only its date part.
     * Null, empty or unparseable input yields an empty string.
     */
    private fun formatDate(dateStr: String?): String {
        if (dateStr.isNullOrEmpty()) return ""

        return try {
            val cleanDate = dateStr.replace("/", "-").replace(".", "-").trim()
            val datePart = if (cleanDate.length >= 10) cleanDate.substring(0, 10) else cleanDate
            val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
            val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
            val date = inputFormat.parse(datePart)
            outputFormat.format(date!!)
        } catch (e: Exception) {
            ""
        }
    }
}
