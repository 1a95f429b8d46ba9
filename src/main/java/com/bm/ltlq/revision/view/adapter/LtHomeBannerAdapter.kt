/*
 * Shows ResourceVo.DetailBean records as full-size banner image pages and turns a tap into
 * navigation. Each tap first logs a button event whose id depends on the app type. It then matches
 * the action against four fixed names that open a coupon screen or fixed H5 pages. Any other
 * action is treated as a link for the shared web view route.
 */
package com.bm.ltlq.revision.view.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.bm.burial.point.BurialPointUtils
import com.bm.law.firm.mode.vo.ResourceVo
import com.bm.ltlq.revision.R
import com.custom.banner.adapter.BannerAdapter
import com.lib.base.util.AppUtil
import com.lib.config.EnvConfig
import com.lib.glide.GlideUtil
import com.lib.provider.user.UserManager

class LtHomeBannerAdapter(context: Context?, list: List<ResourceVo.DetailBean>) : BannerAdapter<ResourceVo.DetailBean, LtHomeBannerAdapter.MyViewHolder>(list) {
    var context: Context? = null

    init {
        this.context = context
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = View.inflate(context, R.layout.adapter_home_banner_lt, null)
        // Set explicitly because inflating with a null root gives the view no layout params.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return MyViewHolder(view)
    }

    override fun onBindView(holder: MyViewHolder, data: ResourceVo.DetailBean, position: Int, size: Int) {
        GlideUtil.loadImage(context, data.url, holder.bannerIV, R.drawable.shape_default)
        holder.bannerIV.setOnClickListener {
            // App type "4" logs one event id, and every other type logs the other, including a
            // null type.
            if ("4" == AppUtil.getAppType()) {
                BurialPointUtils.button("button_300024",null)
            }else{
                BurialPointUtils.button("button_20049",null)
            }
            // Each matched case returns, so the link handling below runs only for actions outside
            // these four names.
            when(data.action){
                //兑换亚克卡
                "exchange-yak-card"->{
                    ARouter.getInstance().build("/coupon/ExchangeYakCardActivity").navigation()
                    return@setOnClickListener
                }
                //邀请好友
                "inviteFriend"->{
                    ARouter.getInstance().build("/app/CloudWebViewActivity").withString("h5Url",EnvConfig.getH5MainCloud()+"/#/pages/office/invite-index").navigation()
                    return@setOnClickListener
                }
                //我的保单
                "myGuarantee"->{
                    ARouter.getInstance().build("/app/CloudWebViewActivity").withString("h5Url",EnvConfig.getH5MainCloud()+"/#/pages/serviceOrder/serviceList?id="+UserManager.getInstance().userId+"&userRole=personal").navigation()
                    return@setOnClickListener
                }
                "legalGuarantee"->{
                    ARouter.getInstance().build("/app/CloudWebViewActivity").withString("h5Url",EnvConfig.getH5MainCloud()+"/#/pages/legal-guarantee/legal-guarantee?sourceType=product").navigation()
                    return@setOnClickListener
                }
            }
            // A null action ends the tap after the event is logged, with no navigation.
            var url = data.action ?:return@setOnClickListener
            // A link starting with http goes to the web view unchanged. A path such as "/pages/x"
            // becomes the H5 base plus "/#/pages/x". Anything else, such as "coupon", is dropped.
            if(!url.startsWith("http")){
                if(!url.startsWith("/")){
                    return@setOnClickListener
                }
                url=EnvConfig.getH5MainCloud()+"/#$url"
            }
            ARouter.getInstance().build("/app/CloudWebViewActivity").withString("h5Url",url).navigation()
        }
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var bannerIV: ImageView

        init {
            bannerIV = itemView.findViewById<View>(R.id.bannerIV) as ImageView
        }
    }
}
