/*
 * Binds CooperationVo items into rows whose title may start with a coloured status badge, and
 * opens a detail web page on tap. convert chooses the status text, puts it in front of the title
 * and asks getStatusColors for the badge's background and text colours, keyed by the status value.
 * The play icon shows only for category 3, and the separator is hidden under the last row. Tapping
 * while logged out only starts the login screen.
 */
package com.bm.ltlq.revision.view.adapter

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.bm.ltlq.revision.R
import com.bm.ltlq.revision.view.widget.RoundedBackgroundSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lib.config.EnvConfig
import com.lib.glide.GlideUtil
import com.lib.provider.user.UserManager
import com.lib.provider.vo.CooperationVo

/**
 * 生活频道-互助 合作专员
 */
class LifeHelpCenterAdapter : BaseQuickAdapter<CooperationVo, BaseViewHolder>(R.layout.adapter_life_help_center) {

    override fun convert(helper: BaseViewHolder, item: CooperationVo) {
        val imageView = helper.getView<ImageView>(R.id.imageView)
        GlideUtil.loadImage(mContext, item.image, imageView, R.drawable.icon_shape_default)

        val playIV = helper.getView<ImageView>(R.id.playIV)
        if (item.category == 3) {
            playIV.visibility = View.VISIBLE
        }else {
            playIV.visibility = View.GONE
        }

        val titleTV = helper.getView<TextView>(R.id.titleTV)

        // 获取状态文本和主标题
        var statusText = item.serviceStatus?.userDesc
            ?: item.serviceStatus?.desc
            ?: ""  // 如果都为null，使用空字符串

        var mainTitle = item.title ?: ""  // 如果标题为null，使用空字符串

        // With a status, the text is the status, a space, then the title, and the span covers only
        // index 0 up to the status length. For example, status "Open" and title "Pump" give "Open
        // Pump", with the badge on indices 0 to 4 and the space and title plain. A null status
        // value falls back to 0, which takes the else colours.
        if (statusText.length > 0) {
            // 合并文本
            val fullText = "$statusText $mainTitle"
            val spannableString = SpannableString(fullText)

            // 应用标签样式
            val colors = getStatusColors(item.serviceStatus?.value ?: 0)
            val bgColor = colors.first
            val textColor = colors.second

            val roundedSpan = RoundedBackgroundSpan(
                mContext.resources,
                bgColor,
                textColor,
                9f,
                2f,
                4f,
                2f
            )

            // 只给第一个单词（状态文本）添加圆角背景
            spannableString.setSpan(
                roundedSpan,
                0,
                statusText.length,  // 只到状态文本结束
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // A SpannableString keeps its span, so the TextView draws the badge. The else branch
            // sets plain text, which also clears a badge left on a reused holder.
            titleTV.text = spannableString
        } else {
            // 无状态时直接显示标题
            titleTV.text = mainTitle
        }

        // setGone with false hides the separator under the last row only.
        if (helper.adapterPosition == data.size-1) {
            helper.setGone(R.id.line, false)
        } else {
            helper.setGone(R.id.line, true)
        }

        helper.getView<View>(R.id.itemView).setOnClickListener {
            // Login is checked at tap time, not bind time, so after logging in the same row opens
            // without rebinding. The detail URL carries serviceId and the value of bizType.
            if (!UserManager.getInstance().isLogin) {
                UserManager.goLoginActivity()
                return@setOnClickListener
            }

            ARouter.getInstance().build("/app/CloudWebViewActivity")
                .withString("h5Url", "${EnvConfig.getH5MainCloud()}/#/pages/generalEngine/detail?id=${item.serviceId}&applyType=${item.bizType.value}")
                .navigation()
        }
    }

    // 状态码对应的标签背景色与文字色
    private fun getStatusColors(statusCode: Int): Pair<Int, Int> {
        // Returns (background, text), the order convert destructures. Several codes share a pair:
        // 16, 22, 23, 30 and 31 share one, 17 and 19 another, and 25 and 29 a third. 20, 24, 26,
        // 27 and every unlisted code, including 0, share the else pair. The background for code 4
        // uses the eight-digit #AARRGGBB form that Color.parseColor accepts, so it carries its own
        // alpha.
        when (statusCode) {
            4 -> {
                return Pair(Color.parseColor("#1A11A213"), Color.parseColor("#11A213"))
            }
            16 -> {
                return Pair(Color.parseColor("#EEF5FF"), Color.parseColor("#0066FF"))
            }
            17 -> {
                return Pair(Color.parseColor("#FFEEEE"), Color.parseColor("#D71F27"))
            }
            18 -> {
                return Pair(Color.parseColor("#F0EEFF"), Color.parseColor("#7011FE"))
            }
            19 -> {
                return Pair(Color.parseColor("#FFEEEE"), Color.parseColor("#D71F27"))
            }
            20 -> {
                return Pair(Color.parseColor("#ECFAF5"), Color.parseColor("#08BF7C"))
            }
            21 -> {
                return Pair(Color.parseColor("#FFEFE9"), Color.parseColor("#FE5211"))
            }
            22 -> {
                return Pair(Color.parseColor("#EEF5FF"), Color.parseColor("#0066FF"))
            }
            23 -> {
                return Pair(Color.parseColor("#EEF5FF"), Color.parseColor("#0066FF"))
            }
            24 -> {
                return Pair(Color.parseColor("#ECFAF5"), Color.parseColor("#08BF7C"))
            }
            25 -> {
                return Pair(Color.parseColor("#FEF7EA"), Color.parseColor("#FFA710"))
            }
            26 -> {
                return Pair(Color.parseColor("#ECFAF5"), Color.parseColor("#08BF7C"))
            }
            27 -> {
                return Pair(Color.parseColor("#ECFAF5"), Color.parseColor("#08BF7C"))
            }
            28 -> {
                return Pair(Color.parseColor("#EFEFEF"), Color.parseColor("#666666"))
            }
            29 -> {
                return Pair(Color.parseColor("#FEF7EA"), Color.parseColor("#FFA710"))
            }
            30 -> {
                return Pair(Color.parseColor("#EEF5FF"), Color.parseColor("#0066FF"))
            }
            31 -> {
                return Pair(Color.parseColor("#EEF5FF"), Color.parseColor("#0066FF"))
            }
            else -> {
                return Pair(Color.parseColor("#ECFAF5"), Color.parseColor("#08BF7C"))
            }
        }
    }
}
