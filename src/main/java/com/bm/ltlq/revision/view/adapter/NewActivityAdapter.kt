/*
 * Binds each ArticleVo in the latest-activity list to a row with its picture, title and publish
 * time. Tapping the row opens the article by its id.
 */
package com.bm.ltlq.revision.view.adapter

import android.view.View

import com.bm.law.firm.mode.vo.ArticleVo
import com.bm.ltlq.revision.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lib.base.util.AppUtil
import com.lib.base.util.DateUtil

/**
 * 最新活动adapter
 */
class NewActivityAdapter:  BaseQuickAdapter<ArticleVo, BaseViewHolder>(R.layout.adapter_new_activity) {
    override fun convert(helper: BaseViewHolder, item: ArticleVo) {
        // 图片
        AppUtil.loadImage(mContext, item.pictureUrl, helper.getView(R.id.imageView))
        // 标题
        helper.setText(R.id.titleTV, item.title)
        // 发布时间
        try {
            // publishDate is parsed and reformatted through DateUtil. Any exception leaves the
            // time blank instead of breaking the bind.
            val date = DateUtil.strYMDHMToDate2(item.publishDate)
            helper.setText(R.id.timeTV, DateUtil.dateToYMDHMSStr4(date))
        } catch (e: Exception) {
            helper.setText(R.id.timeTV, "")
        }


        // 点击进列表跳转
        helper.getView<View>(R.id.itemLL).setOnClickListener {
            AppUtil.startArticleWithArticleId(item.title, item.id.toString(), 12725)
        }
    }
}
