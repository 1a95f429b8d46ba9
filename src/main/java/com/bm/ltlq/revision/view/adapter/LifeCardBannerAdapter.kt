/*
 * Shows NewLifeVo items as banner pages with a background chosen by type, the title and
 * description, a remote image, an operate button and a video badge. onBindView sets every visible
 * state in both directions because holders are reused across pages. It also attaches a tap handler
 * that checks login before routing to the cloud web view's detail page for the item's serviceId.
 */
package com.bm.ltlq.revision.view.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.bm.community.model.vo.NewLifeVo
import com.bm.ltlq.revision.R
import com.custom.banner.adapter.BannerAdapter
import com.lib.config.EnvConfig
import com.lib.glide.GlideUtil
import com.lib.provider.user.UserManager

class LifeCardBannerAdapter(var context: Context?, var type: String, list: List<NewLifeVo>) :
    BannerAdapter<NewLifeVo, LifeCardBannerAdapter.MyViewHolder>(list) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // Layout params are set explicitly because inflating with a null root leaves the view
        // without them; each page fills the banner.
        val holderView = View.inflate(context, R.layout.adapter_banner_life_card, null)
        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        holderView.layoutParams = params
        return MyViewHolder(holderView)
    }

    override fun onBindView(holder: MyViewHolder, data: NewLifeVo, position: Int, size: Int) {
        // Any type other than exactly "CAUSE" gets the life background.
        if (type == "CAUSE") {
            holder.bannerIV.setImageResource(R.drawable.icon_cause_help_bg)
        } else {
            holder.bannerIV.setImageResource(R.drawable.icon_life_help_bg)
        }
        holder.titleTV.text = data.title
        holder.descTV.text = data.description
        GlideUtil.loadImage(context, data.image, holder.imageView, R.drawable.icon_banner_default)
        // Only isCooperation == 1 hides the operate button; 0 or any other value shows it.
        if (data.isCooperation == 1) {
            holder.operateBtn.visibility = View.GONE
        } else {
            holder.operateBtn.visibility = View.VISIBLE
        }
        // The video badge appears only for category 3.
        if (data.category == 3) {
            holder.videoIV.visibility = View.VISIBLE
        } else {
            holder.videoIV.visibility = View.GONE
        }
        holder.bannerIV.setOnClickListener {
            if (!UserManager.getInstance().isLogin) {
                UserManager.goLoginActivity()
                return@setOnClickListener
            }
            ARouter.getInstance().build("/app/CloudWebViewActivity")
                .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/generalEngine/detail?id=" + data.serviceId)
                .navigation()
        }
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * In these initializers itemView names the constructor parameter, so every lookup, this
         * one included, searches the inflated page root.
         */
        var itemView: View = itemView.findViewById(R.id.itemView)
        var bannerIV: ImageView = itemView.findViewById(R.id.bannerIV)
        var imageView: ImageView = itemView.findViewById(R.id.imageView)
        var videoIV: ImageView = itemView.findViewById(R.id.videoIV)
        var titleTV: TextView = itemView.findViewById(R.id.titleTV)
        var descTV: TextView = itemView.findViewById(R.id.descTV)
        var operateBtn: TextView = itemView.findViewById(R.id.operateBtn)
    }
}
