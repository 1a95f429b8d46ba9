/*
 * Binds each recommended-article row: the title, a tag taken from the author or the sender, a
 * cover image, video markers, a publish time and a divider. Tapping the row opens the article with
 * the menu id last given to setMenuId. Everything except the divider and the click handler runs
 * inside one try block, so a failure there only blanks the time text.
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

class HomeRecommendAdapter : BaseQuickAdapter<ArticleVo, BaseViewHolder>(R.layout.adapter_home_recommend){
    /**
     * Stays 0 until setMenuId is called. The click lambda reads this field when the tap happens,
     * so a later setMenuId also affects rows that are already bound.
     */
    private var menuId = 0

    fun setMenuId(menuId: Int) {
        this.menuId = menuId
    }

    override fun convert(helper: BaseViewHolder, item: ArticleVo) {
        try{
            helper.setText(R.id.titleTV, item.title)
            // The tag falls back from author to senderName to a fixed community label. isTrimEmpty
            // treats a whitespace-only value as missing.
            if (!StringUtils.isTrimEmpty(item.author)){
                helper.setText(R.id.tagTV, item.author)
            }else if (!StringUtils.isTrimEmpty(item.senderName)){
                helper.setText(R.id.tagTV, item.senderName)
            }else{
                helper.setText(R.id.tagTV, "乐土社区")
            }
            val imageView = helper.getView<ImageView>(R.id.imageView)
            AppUtil.loadImage(mContext, item.pictureUrl, imageView)

            // In BaseQuickAdapter's setGone the flag means visible, so only type 4 shows the play
            // icon and the video label. The else branch resets recycled rows.
            if (item.type == 4){
                helper.setGone(R.id.playIV, true)
                helper.setGone(R.id.videoTV, true)
            }else{
                helper.setGone(R.id.playIV, false)
                helper.setGone(R.id.videoTV, false)
            }
            if (item.publishDate != null){
                // 7*24*3600*1000 is 604,800,000 ms. A date older than that shows "1周前"; a newer
                // one shows characters 5 to 9 of publishDate. A string shorter than 10 characters
                // throws into the catch.
                if (TimeUtils.getNowMills()-DateUtil.strYMDHMToDate2(item.publishDate).time > 7*24*3600*1000){
                    helper.setText(R.id.timeTV, "1周前")
                }else{
                    helper.setText(R.id.timeTV, item.publishDate.substring(5, 10))
                }
            }else{
                helper.setText(R.id.timeTV, "1周前")
            }
        }catch (e:Exception){
            // Only timeTV is reset here; views set before the failing step keep their new values.
            helper.setText(R.id.timeTV, "")
        }

        // Hides the divider on the last data row and shows it on every other row.
        if (helper.adapterPosition == data.size-1){
            helper.setGone(R.id.lineView, false)
        }else{
            helper.setGone(R.id.lineView, true)
        }

        helper.getView<View>(R.id.itemLL).setOnClickListener {
            AppUtil.startArticleWithArticleId(item.title, item.id.toString(), menuId)
        }
    }
}
