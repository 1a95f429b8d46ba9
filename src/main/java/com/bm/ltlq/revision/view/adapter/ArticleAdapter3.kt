/*
 * Binds article items into the `adapter_article3` row layout with the same steps as the first
 * article adapter: title, a byline with fallbacks, cover, play icon and label for type 4, and a
 * week-based time label. The one difference is the exception path, which blanks the time label
 * instead of showing "1周前". The `menuId` set through `setMenuId` is read when a row is tapped and
 * passed along with the title and id to open the article.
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

class ArticleAdapter3 : BaseQuickAdapter<ArticleVo, BaseViewHolder>(R.layout.adapter_article3) {

    /**
     * Read inside click listeners at tap time, so it should be set before users can tap rows.
     */
    private var menuId: Int = 0

    fun setMenuId(menuId: Int) {
        this.menuId = menuId
    }

    override fun convert(helper: BaseViewHolder, item: ArticleVo) {
        try {
            helper.setText(R.id.titleTV, item.title)
            // Falls back from `author` to `senderName` to a fixed label, treating whitespace-only
            // strings as empty.
            if (!StringUtils.isTrimEmpty(item.author)) {
                helper.setText(R.id.tagTV, item.author)
            } else if (!StringUtils.isTrimEmpty(item.senderName)) {
                helper.setText(R.id.tagTV, item.senderName)
            } else {
                helper.setText(R.id.tagTV, "乐土社区")
            }
            val imageView = helper.getView<ImageView>(R.id.imageView)
            AppUtil.loadImage(mContext, item.pictureUrl, imageView)
            // setGone(id, true) shows the view and false hides it without keeping space, so the
            // play icon and video label only show for type 4.
            if (item.getType() == 4) {
                helper.setGone(R.id.playIV, true)
                helper.setGone(R.id.videoTV, true)
            } else {
                helper.setGone(R.id.playIV, false)
                helper.setGone(R.id.videoTV, false)
            }

            if (item.publishDate != null) {
                // 604,800,000 ms, computed as a Long because of `24L`.
                val dateLong = 7 * 24L * 60 * 60 * 1000
                // For a "yyyy-MM-dd HH:mm" publishDate within the last week, substring(5, 10)
                // yields "MM-dd"; older dates get the fixed label.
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
            // Unlike the sibling adapter, a failure here leaves the time label empty.
            helper.setText(R.id.timeTV, "")
        }

        helper.getView<View>(R.id.itemLL).setOnClickListener {
            AppUtil.startArticleWithArticleId(item.title, "" + item.id,menuId)
        }
    }
}
