/*
 * Binds ResourceVo.DetailBean items into full-size banner pages, one image each. onCreateHolder
 * inflates the page layout. onBindView loads the item's url image and makes a tap pass the item's
 * title and action to AppUtil.startBannerWithUrl.
 */
package com.bm.ltlq.revision.view.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bm.law.firm.mode.vo.ResourceVo
import com.bm.ltlq.revision.R
import com.custom.banner.adapter.BannerAdapter
import com.lib.base.util.AppUtil
import com.lib.glide.GlideUtil

class MyBannerAdapter(var context: Context?, list: List<ResourceVo.DetailBean>) : BannerAdapter<ResourceVo.DetailBean, MyBannerAdapter.MyViewHolder>(list) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): MyViewHolder {
        val view = View.inflate(context, R.layout.adapter_banner_my, null)
        // Inflating without a parent keeps no params from the XML root, so MATCH_PARENT is set
        // here to make the image fill the page.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return MyViewHolder(view)
    }

    override fun onBindView(holder: MyViewHolder, data: ResourceVo.DetailBean, position: Int, size: Int) {
        GlideUtil.loadImage(context, data.url, holder.bannerIV, R.drawable.banner_default_pic)
        // The listener is replaced on each bind, so a recycled page always opens its current
        // item's action.
        holder.bannerIV.setOnClickListener {
            AppUtil.startBannerWithUrl(data.title, data.action)
        }
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var bannerIV: ImageView = itemView.findViewById(R.id.bannerIV)
    }
}
