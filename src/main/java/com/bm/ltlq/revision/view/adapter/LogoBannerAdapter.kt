/*
 * Shows each ResourceVo.DetailBean as a full-size banner page: onCreateHolder inflates one page
 * per holder, and onBindView loads the record's url image and makes a tap call
 * AppUtil.startBannerWithUrl with its title and action.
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

class LogoBannerAdapter(context: Context?, list: List<ResourceVo.DetailBean>) : BannerAdapter<ResourceVo.DetailBean, LogoBannerAdapter.MyViewHolder>(list) {
    var context: Context? = null

    init {
        this.context = context
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = View.inflate(context, R.layout.adapter_banner_logo, null)
        // Inflating with a null root leaves the view without layout params, so they are set here
        // to fill the banner.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return MyViewHolder(view)
    }

    override fun onBindView(holder: MyViewHolder, data: ResourceVo.DetailBean, position: Int, size: Int) {
        GlideUtil.loadImage(context, data.url, holder.bannerIV, R.drawable.banner_default_pic)
        holder.bannerIV.setOnClickListener {
            // The listener captures this item's data, and rebinding replaces it, so a recycled
            // holder never opens a previous item.
            AppUtil.startBannerWithUrl(data.title, data.action)
        }
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var bannerIV: ImageView

        init {
            bannerIV = itemView.findViewById<View>(R.id.bannerIV) as ImageView
        }
    }
}
