/*
 * Binds the service entries inside a sector card, tinting each one with its theme color and
 * routing its taps. Every click requires login. Entries whose type value is "2" open chat through
 * a LifeCausePresenter that is created on the first such click and kept for the adapter's life.
 * All other entries open a demand-release web page whose query depends on sectorShow, which
 * PlateAdapter sets before handing over the data.
 */
package com.bm.ltlq.revision.view.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.bm.ltlq.revision.R
import com.bm.ltlq.revision.model.vo.IconInfoVo
import com.bm.ltlq.revision.presenter.LifeCausePresenter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lib.base.view.widget.shapeView.ShapeRelativeLayout
import com.lib.config.EnvConfig
import com.lib.glide.GlideUtil
import com.lib.provider.user.UserManager

/**
 * 首页板块子栏目
 */
class PlateChildAdapter : BaseQuickAdapter<IconInfoVo, BaseViewHolder>(R.layout.adapter_plate_child){
    /**
     * Hex RRGGBB without the leading '#', used when an item has no theme color or its color fails
     * to parse.
     */
    private val defaultColor:String = "1E69D4"
    private var lifeCausePresenter: LifeCausePresenter? = null
    var sectorShow:Int = 1 //显示类型：1,默认显示父级 2 显示子级；

    override fun convert(heloper: BaseViewHolder, item: IconInfoVo) {
        //图标
        GlideUtil.loadImage(mContext, item.icon, heloper.getView(R.id.iconIV), R.drawable.icon_logo_square)
        //名称
        val nameTV = heloper.getView<TextView>(R.id.nameTV)
        nameTV.text = item.name
        //描述
        heloper.setText(R.id.describeTV, item.describe)

        //背景色
        val itemRL = heloper.getView<ShapeRelativeLayout>(R.id.itemRL)
        var colorStr = defaultColor
        if (!StringUtils.isTrimEmpty(item.themeColor)) {
            colorStr = item.themeColor
        }
        try{
            // Prefixing 1A builds an AARRGGBB color with alpha 0x1A (about 10% opacity) for the
            // background, while the name uses the solid color. An eight-digit hex or a
            // '#'-prefixed value makes the string unparseable, so parseColor throws and the
            // default color is applied instead.
            itemRL.setShapeSolidColor(Color.parseColor("#1A${colorStr}")).setUseShape()
            nameTV.setTextColor(Color.parseColor("#${colorStr}"))
        }catch (e:Exception) {
            itemRL.setShapeSolidColor(Color.parseColor("#1A${defaultColor}")).setUseShape()
            nameTV.setTextColor(Color.parseColor("#${defaultColor}"))
        }


        heloper.getView<View>(R.id.itemRL).setOnClickListener {
            if (!UserManager.getInstance().isLogin()) {
                UserManager.goLoginActivity()
                return@setOnClickListener
            }
            if (item.type.value == "2") {
                if (lifeCausePresenter == null) {
                    lifeCausePresenter = LifeCausePresenter(mContext)
                }

                lifeCausePresenter?.toChat()
            } else {
                var url = "${EnvConfig.getH5MainCloud()}/#/pages/service-engine/new-release-demand"
                // sectorShow 2 passes the parent id as firstType plus the entry's own id;
                // otherwise the entry's own id is firstType.
                if (sectorShow == 2) {
                    url = url + "?firstType=${item.pid}&sources=${item.type.value}&type=4&id=${item.id}"
                } else {
                    url = url + "?firstType=${item.id}&sources=${item.type.value}&type=4"
                }

                ARouter.getInstance().build("/app/CloudWebViewActivity").withString("h5Url", url).navigation()
            }
        }
    }
}
