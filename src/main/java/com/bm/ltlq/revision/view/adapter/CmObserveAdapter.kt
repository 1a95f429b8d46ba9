/*
 * Binds observation items into cards. Each card shows a title, one tag, a footer with either the
 * read count or a "MM-dd" publish date, and a cover that falls back to a fixed image. Taps are
 * login-gated in the same way as activity rows, opening an authenticated H5 content page with a
 * different fixed menuId. `formatMonthDay` normalises several date spellings before parsing and
 * returns an empty string on any failure.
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
import java.text.SimpleDateFormat
import java.util.Locale

class CmObserveAdapter : BaseQuickAdapter<ArticleVo, BaseViewHolder>(R.layout.lt_cm_item_observe) {

    override fun convert(helper: BaseViewHolder, item: ArticleVo) {
        helper.setText(R.id.cmObserveTitleTV, item.title)
        // 观察标签：取第一个非空标签，没有则用默认文案
        val firstTag = item.tags.orEmpty()
            .split(",")
            .map { it.trim() }
            .firstOrNull { it.isNotEmpty() }
        helper.setText(R.id.cmObserveTagTV,if (firstTag.isNullOrEmpty()) "乐观察" else firstTag)
        // A non-null `views` takes priority, even if it is zero; only when it is null does the
        // footer fall back to the formatted date.
        helper.setText(
            R.id.cmObserveFooterTV,
            if (item.views != null) "阅读 ${item.views}" else formatMonthDay(item.publishDate)
        )
        //封面为空则给统一的默认封面
        val coverUrl = if (StringUtils.isTrimEmpty(item.pictureUrl)) DEFAULT_COVER else item.pictureUrl
        // The four numbers are passed unchanged as per-corner radii, along with
        // `icon_shape_default` as the fallback drawable.
        GlideUtil.loadRadiusLeftTopImage(
            mContext,
            coverUrl,
            helper.getView<ImageView>(R.id.cmObserveCoverIV),
            14, 14, 0, 0,
            R.drawable.icon_shape_default
        )
        helper.getView<View>(R.id.cmObserveCardLL).setOnClickListener {
            if (UserManager.getInstance().isLogin.not()) {
                UserManager.goLoginActivity()
                return@setOnClickListener
            }
            H5NavUtil.openH5WithAuth("/#/pages/contentpage/contentpage?id=${item.id}&menuId=13996")
        }
    }

    /**
     * Returns "" for null, empty or unparseable input, so the footer is blank rather than showing
     * a raw string.
     */
    private fun formatMonthDay(dateStr: String?): String {
        if (dateStr.isNullOrEmpty()) return ""
        return try {
            // 统一成 yyyy-MM-dd，避免 yyyy/MM/dd 或带时间导致解析失败
            val normalized = dateStr.replace("/", "-").replace(".", "-").trim()
            // Keeps only the first ten characters, so "yyyy/MM/dd HH:mm" becomes "yyyy-MM-dd"
            // before parsing and is output as "MM-dd".
            val unified = if (normalized.length >= 10) normalized.substring(0, 10) else normalized
            // New formatters are created per call, so no SimpleDateFormat instance is shared
            // between calls.
            val input = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
            val output = SimpleDateFormat("MM-dd", Locale.CHINA)
            output.format(input.parse(unified))
        } catch (e: Exception) {
            ""
        }
    }

    companion object {
        //默认封面
        private const val DEFAULT_COVER =
            "https://images.example/20251229/100991766980649759.png"
    }
}
