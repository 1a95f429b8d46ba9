/*
 * Binds home-page sector cards, each showing a background image, text and a nested list of service
 * entries drawn by PlateChildAdapter. The card's sectorShow value picks which service list is
 * shown and is copied onto the child adapter, which uses it to build its links. Tapping the banner
 * area sends logged-out users to login; otherwise it opens the sector page in the web view
 * activity.
 */
package com.bm.ltlq.revision.view.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bm.ltlq.revision.R
import com.bm.ltlq.revision.model.vo.PlateVo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lib.config.EnvConfig
import com.lib.glide.GlideUtil
import com.lib.provider.user.UserManager

/**
 * 首页板块
 */
class PlateAdapter : BaseQuickAdapter<PlateVo, BaseViewHolder>(R.layout.adapter_plate){

    override fun convert(heloper: BaseViewHolder, item: PlateVo) {
        //背景
        GlideUtil.loadImage(mContext, item.background, heloper.getView(R.id.bgIV), R.drawable.icon_banner_default)
        //标题
        heloper.setText(R.id.titleTV, item.title)
        //子标题
        heloper.setText(R.id.subtitleTV, item.subtitle)
        //描述
        heloper.setText(R.id.summaryTV, item.summary)
        //子栏目列表
        val childRV = heloper.getView<RecyclerView>(R.id.childRV)
        // Recycled card views keep their child adapter, so the adapter and its layout manager are
        // created only the first time this RecyclerView is bound.
        var adapter = childRV.adapter as? PlateChildAdapter
        if (adapter == null) {
            adapter = PlateChildAdapter()
            childRV.layoutManager = LinearLayoutManager(mContext)
            childRV.adapter = adapter
        }

        var serviceTypeList = item.serviceTypeList
        // sectorShow 1 shows pserviceTypeList, and any other value shows serviceTypeList.
        if (item.sectorShow == 1) {
            serviceTypeList = item.pserviceTypeList
        }

        // A null list becomes empty, so a recycled child list drops the rows of the card it showed
        // before.
        if (serviceTypeList == null) {
            serviceTypeList = arrayListOf()
        }

        adapter.sectorShow = item.sectorShow
        adapter.setNewData(serviceTypeList)

        heloper.getView<View>(R.id.bannerRL).setOnClickListener {
            if (!UserManager.getInstance().isLogin()) {
                UserManager.goLoginActivity()
                return@setOnClickListener
            }
            ARouter.getInstance().build("/app/CloudWebViewActivity").withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/serviceSector/index?id=${item.id}").navigation()
        }
    }
}
