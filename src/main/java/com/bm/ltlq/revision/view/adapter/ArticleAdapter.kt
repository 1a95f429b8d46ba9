/*
 * Binds article items into list rows. Each row shows the title, a byline and a cover image, a play
 * icon and label shown only when the item's type is 4, and a publish-time label; tapping the row
 * opens the article. `convert` runs per bound row, and `menuId` must be set through `setMenuId` to
 * reach the article screen. Any exception while filling the row falls back to the "1周前" time
 * label.
 */
package com.bm.ltlq.revision.view.adapter

import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.bm.law.firm.mode.vo.ArticleVo
import com.bm.ltlq.revision.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lib.base.util.AppUtil
import com.lib.base.util.DateUtil

class ArticleAdapter : BaseQuickAdapter<ArticleVo, BaseViewHolder>(R.layout.adapter_article) {

    /**
     * Captured by every row click listener when it fires rather than when the row is bound, so
     * changing it later still affects rows already shown.
     */
    private var menuId: Int = 0

    fun setMenuId(menuId: Int) {
        this.menuId = menuId
    }

    override fun convert(helper: BaseViewHolder, item: ArticleVo) {
        try {
            helper.setText(R.id.titleTV, item.title)
            // The byline uses `author`, then `senderName`, then a fixed fallback label;
            // whitespace-only values count as empty and are skipped.
            if (!StringUtils.isTrimEmpty(item.author)) {
                helper.setText(R.id.tagTV, item.author)
            } else if (!StringUtils.isTrimEmpty(item.senderName)) {
                helper.setText(R.id.tagTV, item.senderName)
            } else {
                helper.setText(R.id.tagTV, "乐土社区")
            }
            val imageView = helper.getView<ImageView>(R.id.imageView)
            AppUtil.loadImage(mContext, item.pictureUrl, imageView)
            // BaseViewHolder.setGone(id, true) makes the view visible and false removes it from
            // layout, so both views appear only for type 4.
            if (item.getType() == 4) {
                helper.setGone(R.id.playIV, true)
                helper.setGone(R.id.videoTV, true)
            } else {
                helper.setGone(R.id.playIV, false)
                helper.setGone(R.id.videoTV, false)
            }

            if (item.publishDate != null) {
                // Seven days in milliseconds is 7·24·60·60·1000 = 604,800,000; the `24L` makes the
                // whole product a Long.
                val dateLong = 7 * 24L * 60 * 60 * 1000
                // Older than a week shows the fixed "1周前" label; otherwise characters 5 to 9 are
                // shown, so "yyyy-MM-dd HH:mm" becomes "MM-dd".
                if (TimeUtils.getNowMills() - DateUtil.strYMDHMToDate2(item.publishDate!!)
                        .getTime() > dateLong
                ) {
                    helper.setText(R.id.timeTV, "1周前")
                } else {
                    helper.setText(
                        R.id.timeTV,
                        item.publishDate!!.substring(5, 10)
                    )
                }
            } else {
                helper.setText(R.id.timeTV, "1周前")
            }
        } catch (e: Exception) {
            // Reached if date parsing or the substring throws (for example, a publishDate shorter
            // than 10 characters); views already set earlier in the try keep their values.
            helper.setText(R.id.timeTV, "1周前")
        }

        // Attached outside the try so the row stays clickable even when binding above failed.
        helper.getView<View>(R.id.itemLL).setOnClickListener {
            AppUtil.startArticleWithArticleId(item.title, "" + item.id,menuId)
        }
    }
}
