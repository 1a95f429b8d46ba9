/*
 * Binds each ServiceShareVo to one of four mutually exclusive views inside one row layout, hiding
 * all four first and then showing exactly one. Items with an equityRiskId show an in-progress card
 * when doingCount is positive, otherwise a hot-topic card when hotFlag is 1, otherwise a standard
 * article card with up to two coloured tags. Items without an equityRiskId show a banner over
 * articleList instead. Background images, titles and click listeners are then set on all three
 * card variants whatever is visible. Card taps go through jump to the rights page, article titles
 * open the article, and the service-type row opens the service detail page.
 */
package com.bm.ltlq.revision.view.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.bm.ltlq.revision.R
import com.bm.ltlq.revision.model.vo.ServiceShareVo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.custom.banner.Banner
import com.custom.banner.indicator.RectangleIndicator
import com.lib.base.util.AppUtil
import com.lib.base.view.widget.shapeView.ShapeLinearLayout
import com.lib.base.view.widget.shapeView.ShapeTextView
import com.lib.config.EnvConfig
import com.lib.glide.GlideUtil
import kotlin.random.Random

/**
 * type is only handed to the LifeShareBannerAdapter built for items without an equityRiskId.
 * Because it is a var, a new value takes effect on the next bind.
 */
class ServiceShareAdapter(
    var type: String
) : BaseQuickAdapter<ServiceShareVo, BaseViewHolder>(R.layout.adapter_service_share) {

    override fun convert(helper: BaseViewHolder, item: ServiceShareVo) {
        val itemContainer1: View = helper.getView(R.id.itemContainer1)
        val itemContainer2: View = helper.getView(R.id.itemContainer2)
        val itemContainer3: View = helper.getView(R.id.itemContainer3)
        val banner: Banner = helper.getView(R.id.itemContainer4)
        // Every container is reset to GONE because a recycled holder keeps the visibility left by
        // its previous item. Without this reset, two variants could show at once.
        itemContainer1.visibility = View.GONE
        itemContainer2.visibility = View.GONE
        itemContainer3.visibility = View.GONE
        banner.visibility = View.GONE
        // equityRiskId decides between the card variants and the banner. Among the cards,
        // doingCount is checked first, then hotFlag.
        if (item.equityRiskId != null) {
            if (item.doingCount > 0) {
                itemContainer2.visibility = View.VISIBLE

                helper.setText(R.id.numTV, item.doingCount.toString())

                helper.setText(R.id.statusTextTV, item.statusText)

                val secondServiceTypeNameTV: TextView = helper.getView(R.id.secondServiceTypeNameTV)
                secondServiceTypeNameTV.text = item.secondServiceTypeName
                val secondServiceTypeIconIV: ImageView = helper.getView(R.id.secondServiceTypeIconIV)
                GlideUtil.loadImage(mContext, item.secondServiceTypeIcon, secondServiceTypeIconIV, R.drawable.icon_shape_default)
                val moreServiceIV: ImageView = helper.getView(R.id.moreServiceIV)
                // If any colour string fails to parse, the exception is logged and the remaining
                // colour steps are skipped. For example, a failure at the icon filter also leaves
                // the text colour and the gradient unset.
                try {
                    var themeColor = "#2879ee"
                    if (!StringUtils.isTrimEmpty(item.themeColor)) {
                        // StringUtils.isTrimEmpty treats null as empty, so this line runs only
                        // when themeColor is non-null.
                        themeColor = item.themeColor!!
                    }
                    // The theme colour is normalised so that Color.parseColor accepts it: "1a2b3c"
                    // becomes "#1a2b3c", while "#1a2b3c" is left unchanged.
                    if (!themeColor.startsWith("#")) {
                        themeColor = "#$themeColor"
                    }
                    moreServiceIV.setColorFilter(Color.parseColor(themeColor))
                    secondServiceTypeNameTV.setTextColor(Color.parseColor(themeColor))
                    // bgColor is kept without its '#' so that an alpha byte can be put in front of
                    // it below.
                    var bgColor: String = "2879ee"
                    if (!StringUtils.isTrimEmpty(item.themeColor)) {
                        bgColor = item.themeColor!!.removePrefix("#")
                    }
                    val bgLL2: ShapeLinearLayout = helper.getView(R.id.bgLL2)
                    // The gradient end colour is the theme colour at alpha 0x26. For example,
                    // themeColor "#1A2B3C" gives "#261A2B3C", which is about 15% opacity over the
                    // same RGB.
                    bgLL2
                        .setShapeGradientEndColor(Color.parseColor("#26$bgColor"))
                        .setUseShape()
                } catch (e: Exception) {
                    LogUtils.e(e)
                }
            } else {
                if (item.hotFlag == 1) {
                    itemContainer3.visibility = View.VISIBLE

                    val articleTitleTV3: TextView = helper.getView(R.id.articleTitleTV3)
                    // With no article, the title is set to an empty string so that text from a
                    // recycled row does not remain.
                    if (item.article != null) {
                        articleTitleTV3.text = item.article.title
                    } else {
                        articleTitleTV3.text = ""
                    }
                    val hotTitleTV: TextView = helper.getView(R.id.hotTitleTV)
                    // A null or blank hotTitle falls back to a fixed default heading.
                    hotTitleTV.text = if (StringUtils.isTrimEmpty(item.hotTitle)) {
                        "热门话题"
                    } else {
                        item.hotTitle
                    }
                } else {
                    // 标准
                    itemContainer1.visibility = View.VISIBLE

                    val articleTitleTV: TextView = helper.getView(R.id.articleTitleTV)
                    val labelTV1: ShapeTextView = helper.getView(R.id.labelTV1)
                    val labelTV2: ShapeTextView = helper.getView(R.id.labelTV2)
                    // Both labels start hidden so that tags from a recycled row disappear when
                    // this article has fewer tags.
                    labelTV1.visibility = View.GONE
                    labelTV2.visibility = View.GONE
                    if (item.article != null) {
                        articleTitleTV.text = item.article.title
                        if (!StringUtils.isTrimEmpty(item.article.tags)) {
                            val tags: String = item.article.tags!!
                            // Tags are comma-separated and only the first two are shown. "a,b,c"
                            // shows labels "a" and "b", while "a" shows only labelTV1.
                            val split = tags.split(",")
                            labelTV1.visibility = View.VISIBLE
                            labelTV1.text = split[0]
                            val colors = listOf(
                                Color.parseColor("#95C0FF") to Color.parseColor("#2879EE"),
                                Color.parseColor("#8CA3FF") to Color.parseColor("#4A6EFF"),
                                Color.parseColor("#C3A2FF") to Color.parseColor("#6C1DFB"),
                                Color.parseColor("#A0E6F2") to Color.parseColor("#3AD3E8"),
                                Color.parseColor("#FFCC75") to Color.parseColor("#FAA005"),
                                Color.parseColor("#FF9B75") to Color.parseColor("#FE5211"),
                                Color.parseColor("#AFE7D3") to Color.parseColor("#08BF7C")
                            )
                            // Each label picks a random pair of stroke colour (first) and text
                            // colour (second), drawn independently. The two labels can therefore
                            // share a colour, and rebinding the same item can change its colours.
                            val randomColor = colors[Random.nextInt(colors.size)]
                            var bgColor = randomColor.first
                            labelTV1.setTextColor(randomColor.second)
                            labelTV1
                                .setShapeStrokeColor(bgColor)
                                .setUseShape()
                            if (split.size > 1) {
                                labelTV2.visibility = View.VISIBLE
                                labelTV2.text = split[1]
                                val randomColor2 = colors[Random.nextInt(colors.size)]
                                bgColor = randomColor2.first
                                labelTV2.setTextColor(randomColor2.second)
                                labelTV2
                                    .setShapeStrokeColor(bgColor)
                                    .setUseShape()
                            }
                        }
                    } else {
                        articleTitleTV.text = ""
                    }

                }
            }
        } else {
            banner.visibility = View.VISIBLE
            // A fresh banner adapter with an empty list is made on every bind. The article list
            // reaches the banner through setDatas below.
            val lifeShareBannerAdapter = LifeShareBannerAdapter(mContext, type, arrayListOf())
            banner.setAdapter(lifeShareBannerAdapter)
                .setIndicator(RectangleIndicator(mContext))
            // A null articleList is replaced on the item itself, so the Vo is changed and later
            // binds see an empty list.
            if (item.articleList == null) {
                item.articleList = arrayListOf()
            }
            banner.setDatas(item.articleList)
        }
        // All three backgrounds and titles are filled whichever card is visible, using the same
        // backgroundImage and name.
        val bgIV1: ImageView = helper.getView(R.id.bgIV1)
        val bgIV2: ImageView = helper.getView(R.id.bgIV2)
        val bgIV3: ImageView = helper.getView(R.id.bgIV3)
        GlideUtil.loadImage(mContext, item.backgroundImage, bgIV1, R.drawable.shape_card_white_radius)
        GlideUtil.loadImage(mContext, item.backgroundImage, bgIV2, R.drawable.shape_card_white_radius)
        GlideUtil.loadImage(mContext, item.backgroundImage, bgIV3, R.drawable.shape_card_white_radius)
        helper.setText(R.id.titleTV, item.name)
        helper.setText(R.id.titleTV2, item.name)
        helper.setText(R.id.titleTV3, item.name)

        // All three card roots route to jump, which only uses equityRiskId.
        helper.getView<View>(R.id.itemView1).setOnClickListener {
            jump(item)
        }
        helper.getView<View>(R.id.itemView2).setOnClickListener {
            jump(item)
        }
        helper.getView<View>(R.id.itemView3).setOnClickListener {
            jump(item)
        }
        // Listeners are reattached on every bind. When article is null, the titles do nothing.
        helper.getView<View>(R.id.articleTitleTV).setOnClickListener {
            item.article?.let { AppUtil.startArticleWithArticleId(it.title, "${it.id}") }
        }
        helper.getView<View>(R.id.articleTitleTV3).setOnClickListener {
            item.article?.let { AppUtil.startArticleWithArticleId(it.title, "${it.id}") }
        }
        helper.getView<View>(R.id.secondServiceTypeLL).setOnClickListener {
            // The service-type row opens the service detail page keyed by serviceId rather than by
            // equityRiskId.
            ARouter.getInstance().build("/app/CloudWebViewActivity")
                .withString(
                    "h5Url",
                    "${EnvConfig.getH5MainCloud()}/#/pages/service-engine/detail?id=${item.serviceId}"
                )
                .navigation()
        }
    }

    /**
     * Opens the rights second-level page in the in-app web view, with the item's equityRiskId as
     * the query parameter.
     */
    private fun jump(item: ServiceShareVo) {
        ARouter.getInstance().build("/app/CloudWebViewActivity")
            .withString(
                "h5Url",
                "${EnvConfig.getH5MainCloud()}/#/pages/rights-second-page/rights-second-page?equityRiskId=${item.equityRiskId}"
            )
            .navigation()
    }
}
