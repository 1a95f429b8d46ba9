/*
 * Binds each article to a feed row showing either a cover image or, when there is no picture, a
 * text badge, plus the source, publish date, title, up to two tag chips and a click that opens an
 * H5 content page. BaseQuickAdapter calls convert once per bound row, and convert uses parseTags,
 * createTag and formatDate. The menuId given at construction is added to every link. Rows are
 * recycled, so each branch sets the visibility of both the cover and the badge, and the tag row is
 * cleared before it is refilled.
 */
package com.bm.ltlq.revision.view.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.bm.law.firm.mode.vo.ArticleVo
import com.bm.ltlq.revision.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lib.glide.GlideUtil
import com.lib.provider.util.H5NavUtil

import java.text.SimpleDateFormat
import java.util.Locale

class FeedAdapter(private val menuId: Int) : BaseQuickAdapter<ArticleVo, BaseViewHolder>(R.layout.adapter_feed_article) {

    override fun convert(helper: BaseViewHolder, item: ArticleVo) {
        // isTrimEmpty treats null and whitespace-only URLs as missing, so those rows get the text
        // badge instead.
        if (!StringUtils.isTrimEmpty(item.pictureUrl)) {
            helper.getView<View>(R.id.feedCoverIV).visibility = View.VISIBLE
            helper.getView<View>(R.id.feedIconTextTV).visibility = View.GONE

            GlideUtil.loadImage(mContext, item.pictureUrl, helper.getView(R.id.feedCoverIV),
                R.drawable.icon_shape_default)
        } else {
            helper.getView<View>(R.id.feedCoverIV).visibility = View.GONE
            helper.getView<View>(R.id.feedIconTextTV).visibility = View.VISIBLE
            val orgName = if (StringUtils.isTrimEmpty(item.orgName)) "官方" else item.orgName
            // take(2) keeps the first two characters, and a one-character name is shown whole.
            helper.setText(R.id.feedIconTextTV, orgName!!.take(2))
        }

        // The source line falls back to a different fixed label than the badge does.
        helper.setText(
                R.id.feedSourceTV,
            if (StringUtils.isTrimEmpty(item.orgName)) {
                "示例资讯"
            } else {
                item.orgName
            }
        )
        helper.setText(R.id.feedTimeTV, formatDate(item.publishDate))
        helper.setText(R.id.feedTitleTV, item.title)

        val tagsContainer = helper.getView<LinearLayout>(R.id.feedTagsLL)
        // Recycled rows still hold the chips of their previous item, and without this call the
        // chips would pile up across binds.
        tagsContainer.removeAllViews()
        val tags = parseTags(item.tags)
        if (tags.isEmpty()) {
            tagsContainer.visibility = View.GONE
        } else {
            tagsContainer.visibility = View.VISIBLE
            // All chips share this one LayoutParams, and each chip gets a 6dp end margin.
            val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            lp.marginEnd = SizeUtils.dp2px(6f)
            tags.forEach { tag ->
                val tagView = createTag(mContext, tag)
                tagView.layoutParams = lp
                tagsContainer.addView(tagView)
            }
        }
        helper.getView<View>(R.id.feedRowLL).setOnClickListener {
            H5NavUtil.openH5WithAuth("/#/pages/contentpage/contentpage?id=${item.id}&menuId=${menuId}")
        }
    }

    /**
     * Splits on commas, trims each part, drops empty parts and keeps at most two. For example, "
     * a, ,b,c" gives [a, b].
     */
    private fun parseTags(tags: String?): List<String> {
        if (StringUtils.isTrimEmpty(tags)) return emptyList()
        return tags!!.split(",")
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .take(2)
    }

    private fun createTag(context: Context, text: String): TextView {
        return TextView(context).apply {
            this.text = text
            setTextColor(Color.parseColor("#D71920"))
            textSize = 11f
            typeface = Typeface.DEFAULT_BOLD
            val horizontalPadding = SizeUtils.dp2px(7f)
            val verticalPadding = SizeUtils.dp2px(4f)
            setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            background = GradientDrawable().apply {
                // A radius far larger than the chip's height gives fully rounded pill ends.
                cornerRadius = SizeUtils.dp2px(999f).toFloat()
                setColor(Color.parseColor("#FFF1F2"))
                setStroke(SizeUtils.dp2px(1f), Color.parseColor("#29D71920"))
            }
        }
    }


    /**
     * Turns '/' and '.' separators into '-', cuts the result to its first ten characters and then
     * parses and re-formats it as yyyy-MM-dd, which also pads one-digit months and days. Null,
     * empty or unparsable input gives an empty string.
     */
    private fun formatDate(dateStr: String?): String {
        if (dateStr.isNullOrEmpty()) return ""
        return try {
            val cleaned = dateStr.replace("/", "-")
                .replace(".", "-")
                .trim()
                .let { if (it.length >= 10) it.substring(0, 10) else it }
            val parser = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
            parser.format(parser.parse(cleaned))
        } catch (_: Exception) {
            ""
        }
    }
}
