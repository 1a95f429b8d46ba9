/*
 * Binds article items into rows with a title, cover, a play icon shown for type 4, and up to two
 * coloured outlined tags taken from the comma-separated `tags` field. Each tag's text colour comes
 * from `tagColor` or `tagColor2`, and its stroke is the same colour with an added alpha component.
 * Any exception during binding is swallowed, leaving whatever was already applied. The row click
 * still opens the article with the current `menuId`.
 */
package com.bm.ltlq.revision.view.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.StringUtils
import com.bm.law.firm.mode.vo.ArticleVo
import com.bm.ltlq.revision.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lib.base.util.AppUtil
import com.lib.base.view.widget.shapeView.ShapeTextView

class ArticleNewAdapter :
    BaseQuickAdapter<ArticleVo, BaseViewHolder>(R.layout.adapter_article_new) {

    /**
     * Passed to the article screen when a row is tapped, using the value current at tap time.
     */
    private var menuId: Int = 0

    fun setMenuId(menuId: Int) {
        this.menuId = menuId
    }

    override fun convert(helper: BaseViewHolder, item: ArticleVo) {
        try {
            helper.setText(R.id.titleTV, item.title)

            val imageView = helper.getView<ImageView>(R.id.imageView)
            AppUtil.loadImage(mContext, item.pictureUrl, imageView)
            if (item.getType() == 4) {
                helper.setGone(R.id.playIV, true)
            } else {
                helper.setGone(R.id.playIV, false)
            }
            // setVisible(false) in BaseViewHolder makes the view invisible while keeping its
            // space, unlike setGone.
            helper.setVisible(R.id.timeTV, false)
            val tagTV1 = helper.getView<ShapeTextView>(R.id.tagTV1)
            val tagTV2 = helper.getView<ShapeTextView>(R.id.tagTV2)
            // 初始隐藏
            tagTV1.visibility = View.GONE
            tagTV2.visibility = View.GONE

            if (!StringUtils.isTrimEmpty(item.tags)) {
                // "a,b,c" gives three parts, but only the first two are displayed; a non-empty
                // string always yields at least one part.
                val tagsList = item.tags.split(",")

                if (tagsList.isNotEmpty()) {
                    tagTV1.visibility = View.VISIBLE
                    tagTV1.text = tagsList[0]
                    // `tagColor` must be hex digits without '#'; parseColor throws on anything
                    // else, which ends binding through the catch.
                    tagTV1.setTextColor(Color.parseColor("#${item.tagColor}"))
                    // Prefixing "5A" turns a six-digit RGB value into #AARRGGBB, so the stroke is
                    // a translucent version of the text colour; `setUseShape()` is called after
                    // the colour is set.
                    tagTV1.setShapeStrokeColor(Color.parseColor("#5A${item.tagColor}")).setUseShape()
                }
                if (tagsList.size>1) {
                    tagTV2.visibility = View.VISIBLE
                    tagTV2.text = tagsList[1]
                    tagTV2.setTextColor(Color.parseColor("#${item.tagColor2}"))
                    tagTV2.setShapeStrokeColor(Color.parseColor("#5A${item.tagColor2}")).setUseShape()
                }
            }
        } catch (e: Exception) {
        }
        helper.getView<View>(R.id.itemLL).setOnClickListener {
            AppUtil.startArticleWithArticleId(item.title, "" + item.id,menuId)
        }
    }
}
