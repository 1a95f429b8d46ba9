/*
 * Shows articles in a list where some positions use a big layout and the rest a normal one.
 * setArticleData replaces the list and addArticleData appends to it. Both wrap each ArticleVo in a
 * NewsArticleItem whose view type is fixed from its absolute position (0 and 3 are big), and both
 * give the article fresh tag colours. convert then binds the title, image, date, up to two tags
 * and the divider, and adds a tap handler that opens the article with the adapter's menuId.
 */
package com.bm.ltlq.revision.view.adapter

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.StringUtils
import com.bm.law.firm.mode.vo.ArticleVo
import com.bm.ltlq.revision.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lib.base.util.AppUtil
import com.lib.base.view.widget.shapeView.ShapeTextView

/**
 * menuId is a var read when the tap happens, so a later change also affects rows that are already
 * bound.
 */
class NewsArticleAdapter(var menuId: Int) :
    BaseMultiItemQuickAdapter<NewsArticleAdapter.NewsArticleItem, BaseViewHolder>(mutableListOf()) {

    /**
     * These type ids must match the values NewsArticleItem returns, or a row has no layout.
     */
    init {
        addItemType(TYPE_BIG, R.layout.adapter_news_article_big)
        addItemType(TYPE_NORMAL, R.layout.adapter_news_article_normal)
    }

    override fun convert(helper: BaseViewHolder, item: NewsArticleItem) {
        val articleVo = item.articleVo

        // If a step fails, for example Color.parseColor on a malformed colour, the exception is
        // printed and the rest of the binding is skipped. The click listener below is still
        // attached.
        try {
            val itemLL = helper.getView<View>(R.id.itemLL)
            val layoutParams = itemLL.layoutParams as? ViewGroup.MarginLayoutParams
            layoutParams?.let {
                // Big rows after the first get a 15dp top gap, so a big row at position 3 is
                // spaced and one at position 0 is not. The margin is reset on every bind because
                // views are reused.
                if (item.itemType == TYPE_BIG && helper.adapterPosition > 0) {
                    it.topMargin = ConvertUtils.dp2px(15f)
                } else {
                    it.topMargin = 0
                }
                // The params are assigned back so the margin change takes effect.
                itemLL.layoutParams = it
            }

            helper.setText(R.id.titleTV, articleVo.title)

            val imageView = helper.getView<ImageView>(R.id.imageView)
            AppUtil.loadImage(mContext, articleVo.pictureUrl, imageView)
            // The play-icon flag passed to setGone is true only for type 4.
            if (articleVo.type == 4) {
                helper.setGone(R.id.playIV, true)
            } else {
                helper.setGone(R.id.playIV, false)
            }

            // A blank publishDate falls back to createDate, and a null createDate shows as "".
            val publishDate = if (!StringUtils.isTrimEmpty(articleVo.publishDate)) {
                articleVo.publishDate
            } else {
                articleVo.createDate ?: ""
            }
            helper.setText(R.id.timeTV, publishDate)

            val tagTV1 = helper.getView<ShapeTextView>(R.id.tagTV1)
            val tagTV2 = helper.getView<ShapeTextView>(R.id.tagTV2)
            // Both tags are hidden first, so a reused row drops the previous article's tags.
            tagTV1.visibility = View.GONE
            tagTV2.visibility = View.GONE

            if (!StringUtils.isTrimEmpty(articleVo.tags)) {
                val tags = articleVo.tags
                // "A,B,C" shows only A and B. "A," yields an empty second tag that is still made
                // visible.
                val tagArray = tags.split(",")

                if (tagArray.isNotEmpty()) {
                    tagTV1.visibility = View.VISIBLE
                    tagTV1.text = tagArray[0]
                    // tagColor is expected without "#". The stroke puts 5A in front of it as the
                    // alpha byte of an #AARRGGBB string, so "FF0000" gives #5AFF0000.
                    tagTV1.setTextColor(Color.parseColor("#${articleVo.tagColor}"))
                    tagTV1.setShapeStrokeColor(Color.parseColor("#5A${articleVo.tagColor}")).setUseShape()
                }

                if (tagArray.size > 1) {
                    tagTV2.visibility = View.VISIBLE
                    tagTV2.text = tagArray[1]
                    tagTV2.setTextColor(Color.parseColor("#${articleVo.tagColor2}"))
                    tagTV2.setShapeStrokeColor(Color.parseColor("#5A${articleVo.tagColor2}")).setUseShape()
                }
            }

            val line = helper.getView<View>(R.id.line)
            // Hides the divider under the last row only.
            if (helper.adapterPosition == mData.size - 1) {
                line.visibility = View.GONE
            } else {
                line.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Attached outside the try, so the row stays tappable even if binding failed.
        helper.getView<View>(R.id.itemLL).setOnClickListener {
            AppUtil.startArticleWithArticleId(
                articleVo.title, articleVo.id.toString(), menuId
            )
        }
    }

    /**
     * Replaces all data. Fresh tag colours are fetched for every article on each load.
     */
    fun setArticleData(list: List<ArticleVo>) {
        setNewData(list.mapIndexed { index, articleVo ->
            articleVo.tagColor = ArticleVo.getStaticTagColor()
            articleVo.tagColor2 = ArticleVo.getStaticTagColor()
            val type = if (index == 0 || index == 3) TYPE_BIG else TYPE_NORMAL
            NewsArticleItem(articleVo, type)
        }.toMutableList())
    }

    /**
     * offset makes positions absolute across pages. With 2 items already loaded, appending 3
     * places them at 2, 3 and 4, so the second new item becomes big. Once 4 or more items are
     * loaded, no appended item is big.
     */
    fun addArticleData(list: List<ArticleVo>) {
        val offset = mData.size
        addData(list.mapIndexed { index, articleVo ->
            articleVo.tagColor = ArticleVo.getStaticTagColor()
            articleVo.tagColor2 = ArticleVo.getStaticTagColor()
            val type = if ((index + offset) == 0 || (index + offset) == 3) TYPE_BIG else TYPE_NORMAL
            NewsArticleItem(articleVo, type)
        })
    }

    /**
     * The view type is fixed when the item is built, and position alone does not change it later.
     */
    class NewsArticleItem(val articleVo: ArticleVo, private val type: Int) : MultiItemEntity {
        override fun getItemType(): Int {
            return type
        }
    }


    companion object {
        const val TYPE_BIG = 1
        const val TYPE_NORMAL = 2
    }
}
