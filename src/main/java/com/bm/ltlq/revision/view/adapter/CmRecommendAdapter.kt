/*
 * Binds each ArticleVo into a recommendation card with a label, title, synopsis, MM-dd date and
 * rounded cover, and makes a tap open the article's H5 page. The category set through the
 * constructor or setCategory overrides the label and supplies a menu id when the article has none;
 * tapping while logged out opens login instead.
 */
package com.bm.ltlq.revision.view.adapter

import android.view.View
import android.widget.ImageView

import com.blankj.utilcode.util.StringUtils
import com.bm.law.firm.mode.vo.ArticleVo
import com.bm.ltlq.revision.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lib.glide.GlideUtil
import com.lib.provider.user.UserManager
import com.lib.provider.util.H5NavUtil

/**
 * 推荐内容列表 Adapter
 */
class CmRecommendAdapter(
    private var fallbackMenuId: Int,
    private var selectedCatName: String?
) : BaseQuickAdapter<ArticleVo, BaseViewHolder>(R.layout.lt_cm_item_recommend) {

    companion object {
        private const val DEFAULT_COVER = "https://image.cdn.example/default_cover.png"
    }

    /**
     * Does not refresh rows: shown labels change only on rebinding, but click handlers read
     * fallbackMenuId at tap time.
     */
    fun setCategory(menuId: Int, catName: String?) {
        this.fallbackMenuId = menuId
        this.selectedCatName = catName
    }

    override fun convert(helper: BaseViewHolder, item: ArticleVo) {
        // 角标: 优先分类, 否则标签
        val labelFromTags = item.tags?.split(",")?.map { it.trim() }?.firstOrNull { it.isNotEmpty() }
        // A non-blank category wins, then the first non-empty trimmed tag, e.g. tags " ,A, B" give
        // "A", then "推荐".
        val tag = if (!StringUtils.isTrimEmpty(selectedCatName)) selectedCatName
                  else labelFromTags ?: "推荐"

        helper.setText(R.id.cmRecTagTV, tag)
        helper.setText(R.id.cmRecTitleTV, item.title)
        helper.setText(R.id.cmRecDescTV, item.synopsis)
        helper.setText(R.id.cmRecDateTV, formatMonthDay(item.publishDate))

        // Blank or whitespace-only picture URLs use the default cover.
        val coverUrl = if (!StringUtils.isTrimEmpty(item.pictureUrl)) item.pictureUrl else DEFAULT_COVER
        GlideUtil.loadRadiusImage(mContext, coverUrl, helper.getView<ImageView>(R.id.cmRecCoverIV), 10, R.drawable.icon_shape_default)

        helper.getView<View>(R.id.cmRecCardLL).setOnClickListener {
            if (!UserManager.getInstance().isLogin) {
                UserManager.goLoginActivity()
                return@setOnClickListener
            }
            // A null or non-numeric menuId, e.g. "abc", falls back to fallbackMenuId.
            val menuId = item.menuId?.toIntOrNull() ?: fallbackMenuId
            H5NavUtil.openH5WithAuth("/#/pages/contentpage/contentpage?id=${item.id}&menuId=$menuId")
        }
    }

    /** 格式化为 MM-dd, 解析失败返回空串 */
    private fun formatMonthDay(dateStr: String?): String {
        if (dateStr.isNullOrEmpty()) return ""
        return try {
            // Slashes and dots become dashes and only the first 10 characters are parsed, dropping
            // any time part; a parse failure is caught and yields "".
            val cleaned = dateStr.replace("/", "-").replace(".", "-").trim()
            val short = if (cleaned.length >= 10) cleaned.substring(0, 10) else cleaned
            val sdf = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA)
            val sdfOut = java.text.SimpleDateFormat("MM-dd", java.util.Locale.CHINA)
            sdfOut.format(sdf.parse(short)!!)
        } catch (e: Exception) { "" }
    }
}
