/*
 * Builds banner pages from a list of ArticleVo, styled by the constructor's type. "CAUSE" selects
 * one label, gradient, article menu constant and list page, and any other value selects the second
 * set. onCreateHolder inflates each page, MyViewHolder looks up its views once, and onBindView
 * fills them and wires the clicks. Tapping the title opens that single article. Tapping the page
 * or the title bar calls jump, which opens the full share list for the same type in the web
 * activity.
 */
package com.bm.ltlq.revision.view.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bm.law.firm.mode.vo.ArticleVo
import com.bm.ltlq.revision.R
import com.bm.ltlq.revision.view.fragment.LtLogoFragment
import com.custom.banner.adapter.BannerAdapter
import com.lib.base.util.AppUtil
import com.lib.base.view.widget.shapeView.ShapeLinearLayout
import com.lib.config.EnvConfig
import com.lib.glide.GlideUtil

/**
 * 生活工作分享 轮播图
 */
class LifeShareBannerAdapter(var context: Context?, var type: String, list: List<ArticleVo>) :
    BannerAdapter<ArticleVo, LifeShareBannerAdapter.MyViewHolder>(list) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = View.inflate(context, R.layout.adapter_banner_life_share, null)
        // A view inflated without a parent has no layout params. MATCH_PARENT makes the page
        // fill the banner in both directions.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return MyViewHolder(view)
    }

    override fun onBindView(holder: MyViewHolder, data: ArticleVo, position: Int, size: Int) {
        GlideUtil.loadImage(context,data?.pictureUrl, holder.bgIV, R.drawable.banner_default_pic)

        //CAUSE：事业分享；其他：生活分享
        if (type == "CAUSE") {
            holder.categoryTV.text = "事业分享"
            // Each gradient keeps the same RGB and runs from alpha 00 at the start to FF at the
            // end, so the title bar fades in from transparent.
            holder.titleBgLL.setShapeGradientStartColor(Color.parseColor("#001F6ACB"))
                .setShapeGradientEndColor(Color.parseColor("#FF1F6ACB"))
                .setUseShape()
        }else {
            holder.categoryTV.text = "生活分享"
            holder.titleBgLL.setShapeGradientStartColor(Color.parseColor("#00FD8549"))
                .setShapeGradientEndColor(Color.parseColor("#FFFD8549"))
                .setUseShape()
        }

        holder.titleTV.text = data?.title
        holder.titleTV.setOnClickListener {
            // The id goes through toString, so a null id is passed as the text "null". The menu
            // constant follows the same type check as the label.
            AppUtil.startArticleWithArticleId(data?.title, data?.id.toString(), if (type == "CAUSE") LtLogoFragment.CAUSE_SHARE_ARTICLE else LtLogoFragment.LIFE_SHARE_ARTICLE)
        }
        // The page and the title bar both open the list page, while the title has its own listener
        // for the single article.
        holder.itemRL.setOnClickListener {
            jump()
        }
        holder.titleBgLL.setOnClickListener {
            jump()
        }
    }

    /**
     * The views are found once when a page is created, so each bind reuses them instead of
     * searching the layout again.
     */
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var itemRL: View = itemView.findViewById(R.id.itemRL)
        var titleBgLL: ShapeLinearLayout = itemView.findViewById(R.id.titleBgLL)
        var bgIV: ImageView = itemView.findViewById(R.id.bgIV)
        var categoryTV: TextView = itemView.findViewById(R.id.categoryTV)
        var titleTV: TextView = itemView.findViewById(R.id.titleTV)
    }

    /**
     * type is read when the tap happens, so the list opened follows the adapter's current type,
     * not its value at bind time. The style, menu name and menu id are fixed within each branch.
     */
    private fun jump() {
        if (type == "CAUSE") {
            ARouter.getInstance().build("/app/CloudWebViewActivity")
                .withString(
                    "h5Url",
                    "${EnvConfig.getH5MainCloud()}/#/pages/article/list-style-three?style=two&menuName=事业分享&menuId=13621"
                )
                .navigation()
        }else {
            ARouter.getInstance().build("/app/CloudWebViewActivity")
                .withString(
                    "h5Url",
                    "${EnvConfig.getH5MainCloud()}/#/pages/article/list-style-three?style=one&menuName=生活分享&menuId=13622"
                )
                .navigation()
        }
    }
}
