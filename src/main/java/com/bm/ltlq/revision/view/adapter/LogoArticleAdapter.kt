/*
 * Binds ArticleVo items into rows with an image, a title and a separator, and opens the article on
 * tap. The play icon shows only for type 4, and setGone with false hides the separator under the
 * last row. Every row opens its article under the menuId passed to the constructor.
 */
package com.bm.ltlq.revision.view.adapter

import android.view.View
import android.widget.ImageView
import com.bm.law.firm.mode.vo.ArticleVo
import com.bm.ltlq.revision.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lib.base.util.AppUtil

class LogoArticleAdapter(var menuId: Int) : BaseQuickAdapter<ArticleVo, BaseViewHolder>(R.layout.adapetr_logo_article) {
    override fun convert(helper: BaseViewHolder, item: ArticleVo) {
        val imageView = helper.getView<ImageView>(R.id.imageView)
        AppUtil.loadImage(mContext, item.pictureUrl, imageView)
        if (item.type == 4) {
            helper.setGone(R.id.playIV, true)
        }else {
            helper.setGone(R.id.playIV, false)
        }
        helper.setText(R.id.titleTV, item.title)

        //是否显示最后一项的分隔线
        if (helper.adapterPosition == mData.size-1) {
            helper.setGone(R.id.line, false)
        }else {
            helper.setGone(R.id.line, true)
        }

        helper.getView<View>(R.id.itemLL).setOnClickListener {
            AppUtil.startArticleWithArticleId(item.title, item.id.toString(), menuId)
        }
    }
}
