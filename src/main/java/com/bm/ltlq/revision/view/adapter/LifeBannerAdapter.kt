/*
 * Shows ResourceVo.DetailBean items as banner pages, each with a remote image and a title.
 * onCreateHolder inflates one full-size page per holder and onBindView fills it. The image's tap
 * handler sends logged-out users to login; otherwise it opens the item's action as an article and
 * records a button event whose id depends on type.
 */
package com.bm.ltlq.revision.view.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bm.burial.point.BurialPointUtils
import com.bm.law.firm.mode.vo.ResourceVo
import com.bm.ltlq.revision.R
import com.custom.banner.adapter.BannerAdapter
import com.lib.base.util.AppUtil
import com.lib.glide.GlideUtil
import com.lib.provider.user.UserManager

class LifeBannerAdapter(var context: Context?, list: List<ResourceVo.DetailBean>, var type: String) :
    BannerAdapter<ResourceVo.DetailBean, LifeBannerAdapter.MyViewHolder>(list) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // View.inflate with a null root leaves the page without layout params, so MATCH_PARENT
        // params are set here to make each page fill the banner.
        val holderView = View.inflate(context, R.layout.adapter_banner_life_cause, null)
        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        holderView.layoutParams = params
        return MyViewHolder(holderView)
    }

    override fun onBindView(holder: MyViewHolder, data: ResourceVo.DetailBean, position: Int, size: Int) {
        GlideUtil.loadImage(context, data.url, holder.bannerIV, R.drawable.icon_shape_default)
        holder.bannerTitleTV.text = data.title
        holder.bannerIV.setOnClickListener {
            // The login check returns before navigation and tracking, so a logged-out tap records
            // no button event.
            if (!UserManager.getInstance().isLogin) {
                UserManager.goLoginActivity()
                return@setOnClickListener
            }
            AppUtil.startArticleWithUrl(data.title, data.action)
            // Only the exact string "LIFE" picks the first event id; any other type value falls to
            // the second.
            if (type == "LIFE") {
                BurialPointUtils.button("button_100022", null)
            } else {
                BurialPointUtils.button("button_200039", null)
            }
        }
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var bannerIV: ImageView = itemView.findViewById(R.id.bannerIV)
        var bannerTitleTV: TextView = itemView.findViewById(R.id.bannerTitleTV)
        var knowledgeLL: LinearLayout = itemView.findViewById(R.id.knowledgeLL)
    }
}
