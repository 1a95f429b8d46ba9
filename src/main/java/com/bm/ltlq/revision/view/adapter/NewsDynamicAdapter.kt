/*
 * Binds ArticleVo rows with an image, title, sender name and a time label, and opens the article
 * on tap. The label reads "1周前" when publishDate is null or more than 7×24×60×60×1000 =
 * 604,800,000 ms old. Otherwise it shows characters 5 to 9 of publishDate, so "yyyy-MM-dd HH:mm"
 * becomes "MM-dd".
 */
package com.bm.ltlq.revision.view.adapter

import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.TimeUtils
import com.bm.law.firm.mode.vo.ArticleVo
import com.bm.ltlq.revision.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lib.base.util.AppUtil
import com.lib.base.util.DateUtil

class NewsDynamicAdapter : BaseQuickAdapter<ArticleVo, BaseViewHolder>(R.layout.adapter_news_dynamic) {
    override fun convert(helper: BaseViewHolder, item: ArticleVo) {
        val imageView = helper.getView<ImageView>(R.id.imageView)
        AppUtil.loadImage(mContext, item.pictureUrl, imageView)

        helper.setText(R.id.titleTV, item.title)

        helper.setText(R.id.nameTV, item.senderName)

        if (item.publishDate != null) {
            val d = DateUtil.strYMDHMToDate2(item.publishDate).time
            val mills = TimeUtils.getNowMills()
            // The product 604,800,000 fits in an Int. An age of exactly seven days still shows the
            // date.
            if (mills - d > 7 * 24 * 60 * 60 * 1000) {
                helper.setText(R.id.timeTV, "1周前")
            } else {
                helper.setText(R.id.timeTV, item.publishDate.substring(5, 10))
            }
        } else {
            helper.setText(R.id.timeTV, "1周前")
        }

        helper.getView<View>(R.id.itemLL).setOnClickListener {
            // Passes true where NewsArticleAdapter passes a menuId.
            AppUtil.startArticleWithArticleId(item.title, item.id.toString(), true)
        }
    }
}
