/*
 * Fills the guarantee banner: each MyGuaranteeVo becomes one full-size page with product name, a
 * status badge, days left, service count, validity range and the insured person. onCreateHolder
 * builds pages and onBindView fills them, using two helpers that parse the vo's time strings as
 * "yyyy-MM-dd HH:mm:ss". A bad time string never stops binding; it falls back to 0 days or to the
 * raw text.
 */
package com.bm.ltlq.revision.view.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bm.ltlq.revision.R
import com.bm.ltlq.revision.model.vo.MyGuaranteeVo
import com.custom.banner.adapter.BannerAdapter
import com.lib.base.view.widget.shapeView.ShapeTextView

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * 我的保障Banner轮播适配器
 */
class MyGuaranteeBannerAdapter(
    var context: Context?,
    list: MutableList<MyGuaranteeVo>
) : BannerAdapter<MyGuaranteeVo, MyGuaranteeBannerAdapter.GuaranteeViewHolder>(list) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): GuaranteeViewHolder {
        // Inflating with no parent leaves the root without layout params, so MATCH_PARENT is set
        // here to make each page fill the banner.
        val inflate = View.inflate(context, R.layout.item_my_guarantee_banner, null)
        inflate.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return GuaranteeViewHolder(inflate)
    }

    override fun onBindView(holder: GuaranteeViewHolder, data: MyGuaranteeVo, position: Int, size: Int) {
        holder.productNameTV.text = data.productName ?: ""
        
        // 状态处理：0-已失效, 1-保障中, 其他-未生效
        val statusValue = data.status
        // Only status 1 uses statusTV. Status 0, null and every other value use statusTV2, each
        // with its own text. Both visibilities are set in every branch because holders are reused
        // across pages.
        if (statusValue == null || statusValue != 0 ){
            if ( statusValue == null || statusValue != 1 ){
                holder.statusTV2.text = "未生效"
                holder.statusTV2.visibility = View.VISIBLE
                holder.statusTV.visibility = View.GONE
            }else{
                holder.statusTV.text = "保障中"
                holder.statusTV.visibility = View.VISIBLE
                holder.statusTV2.visibility = View.GONE
            }
        }else{
            holder.statusTV2.text = "已失效"
            holder.statusTV.visibility = View.GONE
            holder.statusTV2.visibility = View.VISIBLE
        }

        // 剩余天数
        val daysLeft = calculateRemainDays(data.endTime)
        // Days left come from endTime alone, so a missing or unparseable endTime shows 0 days.
        holder.remainTimeTV.text = "剩余时间：${daysLeft}天"
        // 服务次数
        val serviceTimesValue = data.serviceTimes
        val serviceUseTimesValue = data.serviceUseTimes
        // A null serviceTimes is shown as 0 times.
        val serviceTotal = if (serviceTimesValue != null) serviceTimesValue else 0
        if (serviceUseTimesValue != null) serviceUseTimesValue.toInt() else 0
        holder.serviceTimesTV.text = "服务次数：${serviceTotal}次"

        // 有效期
        val startDate = formatDate(data.startTime)
        val endDate = formatDate(data.endTime)
        holder.validTimeTV.text = "有效期：$startDate-$endDate"
        // 被保人
        holder.receiverTV.text = "被保人：${data.receiverName ?: ""} | ${data.mobile ?: ""}"
    }

    /**
     * 计算剩余天数
     */
    private fun calculateRemainDays(endTimeStr: String?): Long {
        if (endTimeStr.isNullOrEmpty()) return 0

        return try {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val endDate = dateFormat.parse(endTimeStr) ?: return 0
            // The gap to now is cut down to whole days, so 60 hours left gives 2. An end time at
            // or before now gives 0.
            val diff = endDate.time - Date().time
            if (diff <= 0) 0 else TimeUnit.MILLISECONDS.toDays(diff)
        } catch (e: Exception) {
            0
        }
    }

    /**
     * 格式化日期 "yyyy-MM-dd"
     */
    private fun formatDate(dateStr: String?): String {
        if (dateStr.isNullOrEmpty()) return ""
        return try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            // Only the date part is kept. A string that fails to parse is returned unchanged, so
            // the page shows it as received.
            val date = inputFormat.parse(dateStr) ?: return dateStr
            outputFormat.format(date)
        } catch (e: Exception) {
            dateStr
        }
    }

    /**
     * Looks up the page's views once when the holder is created, so onBindView can set them
     * directly.
     */
    inner class GuaranteeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val productNameTV: TextView = itemView.findViewById(R.id.productNameTV)
        val statusTV: ShapeTextView = itemView.findViewById(R.id.statusTV)
        val statusTV2: ShapeTextView = itemView.findViewById(R.id.statusTV2)
        val priceTV: TextView = itemView.findViewById(R.id.priceTV)
        val remainTimeTV: TextView = itemView.findViewById(R.id.remainTimeTV)
        val serviceTimesTV: TextView = itemView.findViewById(R.id.serviceTimesTV)
        val validTimeTV: TextView = itemView.findViewById(R.id.validTimeTV)
        val receiverTV: TextView = itemView.findViewById(R.id.receiverTV)
    }
}
