/*
 * Feeds article items to a banner carousel. `onCreateHolder` inflates one full-size page per
 * holder, and `onBindView` loads the cover with a default drawable, sets the title, shows the play
 * icon only for type 4, and opens the article on tap using the current `menuId`. Views are looked
 * up once in `MyViewHolder` and reused on each bind.
 */
package com.bm.ltlq.revision.view.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bm.law.firm.mode.vo.ArticleVo
import com.bm.ltlq.revision.R
import com.custom.banner.adapter.BannerAdapter
import com.lib.base.util.AppUtil
import com.lib.glide.GlideUtil

/**
 * 说明：Banner
 */
class ArticleBannerAdapter(
    var context: Context?,
    list: List<ArticleVo>,
    var type: String
) : BannerAdapter<ArticleVo, ArticleBannerAdapter.MyViewHolder>(list) {


    /**
     * Read when a page is tapped, not when it is bound, so later calls to `setMenuId` apply to
     * pages already bound.
     */
    private var menuId: Int = 0

    fun setMenuId(menuId: Int) {
        this.menuId = menuId
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // Inflating with a null parent discards the layout params from the XML root, so full-size
        // params are set explicitly below; without them the page would not fill the banner.
        val view = View.inflate(context, R.layout.adapter_banner_article, null)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return MyViewHolder(view)
    }

    override fun onBindView(holder: MyViewHolder, data: ArticleVo, position: Int, size: Int) {
        // `icon_banner_default` is passed as the fallback drawable for a missing or failing cover
        // URL.
        GlideUtil.loadImage(
            context,
            data.pictureUrl,
            holder.bannerIV,
            R.drawable.icon_banner_default
        )
        holder.bannerTitleTV.text = data.title

        // Both branches set visibility explicitly, because a recycled holder may still carry the
        // previous item's state.
        if (data.getType() == 4) {
            holder.playIV.visibility = View.VISIBLE
        } else {
            holder.playIV.visibility = View.GONE
        }

        holder.itemLL.setOnClickListener {
            AppUtil.startArticleWithArticleId(data.title, "" + data.id,menuId)
        }
    }

    /**
     * `inner` gives holders access to the adapter's members; the four views are resolved once at
     * creation and throw if the layout lacks any id.
     */
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var itemLL: LinearLayout = itemView.findViewById(R.id.itemLL)
        var bannerIV: ImageView = itemView.findViewById(R.id.bannerIV)
        var bannerTitleTV: TextView = itemView.findViewById(R.id.bannerTitleTV)
        var playIV: ImageView = itemView.findViewById(R.id.playIV)
    }

}
