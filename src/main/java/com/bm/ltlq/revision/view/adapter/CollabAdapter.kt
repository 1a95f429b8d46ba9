/*
 * Binds each CommunityVo into a cooperation card, wiring the card tap to the detail page and the
 * apply button to the apply page, both keyed by serviceId. convert sets every optional view both
 * shown and hidden, because recycled holders keep the previous item's state. The creation time
 * goes through fromNow, which turns a numeric timestamp or date string into a relative phrase and,
 * past 45 days, counts calendar months through signedMonthDiff and plusMonthsClamped.
 */
package com.bm.ltlq.revision.view.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.StringUtils
import com.bm.ltlq.revision.R
import com.bm.ltlq.revision.model.vo.CommunityVo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lib.glide.GlideUtil
import com.lib.provider.util.H5NavUtil

import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * 业务合作列表 Adapter
 */
class CollabAdapter : BaseQuickAdapter<CommunityVo, BaseViewHolder>(R.layout.lt_cm_item_collab) {

    // 奖励类型 -> 单位
    private val rewardUnitMap = mapOf(1 to "元", 2 to "小时", 3 to "积分", 4 to "小时")

    companion object {
        // Tried longest first, each against the input cut to that pattern's length, so a full
        // timestamp keeps its time.
        private val PATTERN_CANDIDATES = arrayOf(
            "yyyy-MM-dd HH:mm:ss",
            "yyyy-MM-dd HH:mm",
            "yyyy-MM-dd"
        )
        private const val H5_APPLY_COOPERATION = "/#/pages/ai-service-engine/apply-cooperation"
    }

    override fun convert(helper: BaseViewHolder, item: CommunityVo) {
        val imgIV = helper.getView<ImageView>(R.id.cmCollabThumbIV)
        val titleTV = helper.getView<TextView>(R.id.cmCollabTitleTV)
        val descTV = helper.getView<TextView>(R.id.cmCollabDescTV)

        // image wins over pictureUrl when non-blank.
        val imageUrl = if (!StringUtils.isTrimEmpty(item.image)) item.image else item.pictureUrl
        // 有首帧图时不显示图片区域
        val showImage = StringUtils.isTrimEmpty(item.firstFrameImage) &&
                (!StringUtils.isTrimEmpty(imageUrl))

        helper.getView<View>(R.id.cmCollabRewardSpace).visibility = if (showImage) View.VISIBLE else View.GONE

        // Without an image, title and description may wrap to two lines; with one, both are
        // single-line.
        if (!showImage) {
            imgIV.visibility = View.GONE
            titleTV.isSingleLine = false
            titleTV.maxLines = 2
            descTV.isSingleLine = false
            descTV.maxLines = 2
        } else {
            imgIV.visibility = View.VISIBLE
            titleTV.isSingleLine = true
            descTV.isSingleLine = true
            GlideUtil.loadRadiusImage(mContext, imageUrl, imgIV, 8, R.drawable.icon_shape_default)
        }

        helper.setText(R.id.cmCollabTitleTV, item.title)

        // Hidden when blank and shown again otherwise, since the holder may have been hidden for
        // an earlier row.
        val hasDesc = !StringUtils.isTrimEmpty(item.description)
        if (hasDesc) {
            descTV.visibility = View.VISIBLE
            helper.setText(R.id.cmCollabDescTV, item.description)
        } else {
            descTV.visibility = View.GONE
        }

        // 标签行条件显示
        val categoryTV = helper.getView<View>(R.id.cmCollabCategoryTV)
        val durationTV = helper.getView<View>(R.id.cmCollabDurationTV)
        val hasCategoryName = !StringUtils.isTrimEmpty(item.categoryName)
        val hasDuration = !StringUtils.isTrimEmpty(item.cooperationDuration)

        if (hasCategoryName) {
            categoryTV.visibility = View.VISIBLE
            helper.setText(R.id.cmCollabCategoryTV, item.categoryName)
        } else {
            categoryTV.visibility = View.GONE
        }
        if (hasDuration) {
            durationTV.visibility = View.VISIBLE
            helper.setText(R.id.cmCollabDurationTV, item.cooperationDuration)
        } else {
            durationTV.visibility = View.GONE
        }
        helper.getView<View>(R.id.cmCollabTagsLL).visibility =
            if (hasCategoryName || hasDuration) View.VISIBLE else View.GONE

        // 奖励信息
        val rewardTV = helper.getView<View>(R.id.cmCollabRewardTV)
        // Reward types without a map entry hide the line; e.g. rewardType 2, yuan "3", applyNum 5
        // give "3小时 · 5人响应", and a null reward shows "0".
        val unit = rewardUnitMap[item.rewardType]
        if (unit == null) {
            rewardTV.visibility = View.GONE
        } else {
            rewardTV.visibility = View.VISIBLE
            val yuan = item.reward?.yuan ?: "0"
            var text = yuan + unit
            if (item.applyNum > 0) text += " · ${item.applyNum}人响应"
            helper.setText(R.id.cmCollabRewardTV, text)
        }

        // 时间
        val timeStr = fromNow(item.createDate)
        // An unparseable or blank createDate leaves the text empty instead of a bare "发布".
        helper.setText(R.id.cmCollabTimeTV, if (timeStr.isEmpty()) "" else "${timeStr}发布")

        // 点击跳H5 业务合作详情
        helper.getView<View>(R.id.cmCollabRootLL).setOnClickListener {
            H5NavUtil.openH5WithAuth("/#/pages/ai-service-engine/detail?id=${item.serviceId}")
        }
        helper.getView<View>(R.id.cmCollabApplyBtnTV).setOnClickListener {
            // applyType 优先取 sourceBusinessType, 否则取业务枚举值
            val applyType = item.bizType?.sourceBusinessType ?: item.bizType?.value?.toString().orEmpty()
            // With a null bizType, or neither field set, applyType is empty.
            H5NavUtil.openH5WithAuth("$H5_APPLY_COOPERATION?id=${item.serviceId}&applyType=$applyType")
        }
    }

    /** 相对时间描述, 支持时间戳(秒/毫秒)与日期字符串 */
    private fun fromNow(dateStr: String?): String {
        // Returns "" for blank or unparseable input; otherwise past times end in 前 and future ones
        // in 内.
        if (StringUtils.isTrimEmpty(dateStr)) return ""

        val timeMs: Long? = try {
            val str = dateStr!!.trim()
            if (str.matches(Regex("^\\d+$"))) {
                var n = str.toLong()
                // Digit-only values below 10,000,000,000 are seconds, e.g. "1700000000" becomes
                // 1700000000000 ms; larger ones are already milliseconds.
                if (n < 10_000_000_000L) n *= 1000
                n
            } else {
                var s = str.replace("/", "-").replace("T", " ")
                var result: Long? = null
                for (pattern in PATTERN_CANDIDATES) {
                    try {
                        // A failed parse throws and is swallowed so the next pattern is tried.
                        val formatStr = if (s.length > pattern.length) s.substring(0, pattern.length) else s
                        val sdf = SimpleDateFormat(pattern, java.util.Locale.CHINA)
                        result = sdf.parse(formatStr)?.time
                        if (result != null) break
                    } catch (e: Exception) {}
                }
                result
            }
        } catch (e: Exception) { null }

        if (timeMs == null) return ""

        val now = System.currentTimeMillis()
        val diff = now - timeMs
        val unit = if (diff < 0) "内" else "前"
        val ms = Math.abs(diff.toDouble())
        val sec = Math.round(ms / 1000)

        // Each unit is rounded before comparing: a 100-second gap has sec 100, past 89, so min =
        // round(1.67) = 2, giving "2 分钟前".
        if (sec <= 44) return "几秒$unit"
        if (sec <= 89) return "1 分钟$unit"

        val min = Math.round(ms / 60000)
        if (min <= 44) return "$min 分钟$unit"
        if (min <= 89) return "1 小时$unit"

        val hr = Math.round(ms / 3600000)
        if (hr <= 21) return "$hr 小时$unit"
        if (hr <= 35) return "1 天$unit"

        val day = Math.round(ms / 86400000)
        if (day <= 25) return "$day 天$unit"
        if (day <= 45) return "1 个月$unit"

        // Both months and years come from the absolute calendar-month difference.
        val diffM = Math.abs(signedMonthDiff(now, timeMs))
        val diffY = Math.abs(signedMonthDiff(now, timeMs) / 12)

        val mo = Math.round(diffM)
        if (mo <= 10) return "$mo 个月$unit"

        val yr = Math.round(diffY)
        // Rounded months 11 to 17 read as one year; beyond that months over 12 are rounded, e.g.
        // 20 months gives "2 年".
        if (mo <= 17) return "1 年$unit"
        return "$yr 年$unit"
    }

    /**
     * Returns the negated month count from aMs to bMs, positive when bMs is earlier: calendar
     * months plus leftover time over one neighbouring month. E.g. bMs three months before aMs at
     * the same day and time gives wholeMonths -3, remainder 0, result 3.
     */
    private fun signedMonthDiff(aMs: Long, bMs: Long): Double {
        val ca = Calendar.getInstance().apply { timeInMillis = aMs }
        val cb = Calendar.getInstance().apply { timeInMillis = bMs }

        // Swapping and negating makes the anchor come from the date with the larger or equal day
        // of month.
        if (ca[Calendar.DAY_OF_MONTH] < cb[Calendar.DAY_OF_MONTH]) {
            return -signedMonthDiff(bMs, aMs)
        }
        val wholeMonths = (cb[Calendar.YEAR] - ca[Calendar.YEAR]) * 12 +
                (cb[Calendar.MONTH] - ca[Calendar.MONTH])

        val anchor = plusMonthsClamped(ca, wholeMonths)
        val remainder = bMs - anchor.timeInMillis

        // The denominator spans one more month from the anchor in the remainder's direction.
        var surrounding = if (remainder < 0) {
            wholeMonths - 1
        } else {
            wholeMonths + 1
        }
        val abs = Math.abs(plusMonthsClamped(ca, surrounding).timeInMillis - anchor.timeInMillis)
        val fraction = remainder.toDouble() / abs.toDouble()
        return -(wholeMonths + fraction)
    }

    /**
     * Works on a clone, leaving the caller's calendar unchanged.
     */
    private fun plusMonthsClamped(c: Calendar, months: Int): Calendar {
        val cloned = c.clone() as Calendar
        val dom = cloned[Calendar.DAY_OF_MONTH]
        // Adding months from day 1 keeps the month from spilling over; the day is then restored
        // but capped, so day 31 moved into a 30-day month becomes 30.
        cloned[Calendar.DAY_OF_MONTH] = 1
        cloned.add(Calendar.MONTH, months)
        val lastDay = cloned.getActualMaximum(Calendar.DAY_OF_MONTH)
        cloned[Calendar.DAY_OF_MONTH] = minOf(dom, lastDay)
        return cloned
    }
}
