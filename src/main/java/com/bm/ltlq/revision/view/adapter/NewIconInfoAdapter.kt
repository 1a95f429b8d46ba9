/*
 * Binds each IconInfoVo to an icon tile that shows a bundled drawable or a remote image, plus a
 * title, and turns a tap into navigation. A tap first requires a logged-in user; if there is none,
 * it opens login and stops. Otherwise item.menuId picks the route. A blank menuId builds a generic
 * page from the item's id and name, listed menuId values map to fixed paths under
 * EnvConfig.getH5MainCloud(), and any other value falls back to a list page keyed by that menuId.
 * Every route opens "/app/CloudWebViewActivity" with the URL in the "h5Url" extra, and some
 * branches also record a button event after navigating.
 */
package com.bm.ltlq.revision.view.adapter

import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.bm.burial.point.BurialPointUtils
import com.bm.ltlq.revision.R
import com.bm.ltlq.revision.model.vo.IconInfoVo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lib.config.EnvConfig
import com.lib.glide.GlideUtil
import com.lib.provider.user.UserManager

/**
 * Single-layout adapter with no state of its own, so a row's look and tap behaviour come only from
 * its IconInfoVo.
 */
class NewIconInfoAdapter : BaseQuickAdapter<IconInfoVo, BaseViewHolder>(R.layout.adapter_icon_info_new) {


    /**
     * Runs for each bound row. Because row views are reused, the image and title are set on every
     * call, and the click listener is replaced with one that captures this row's item.
     */
    override fun convert(helper: BaseViewHolder, item: IconInfoVo) {
        val imageView = helper.getView<ImageView>(R.id.imageView)
        // 显示资源
        if (item.resId != 0) {
            // A nonzero resId takes priority, so a bundled drawable wins even when icon is also
            // set. A resId of 0 means there is no local resource.
            imageView.setImageResource(item.resId)
        } else {
            // Otherwise the image comes from item.icon through GlideUtil, with icon_shape_default
            // passed as the extra drawable argument.
            GlideUtil.loadImage(mContext, item.icon, imageView, R.drawable.icon_shape_default)
        }

        // isTrimEmpty treats null, "" and whitespace-only text alike, so a title of "  " falls
        // through to name.
        if (!StringUtils.isTrimEmpty(item.title)) {
            helper.setText(R.id.titleTV, item.title)
        }else {
            helper.setText(R.id.titleTV, item.name)
        }


        // The whole itemLL area is the tap target, not just the image.
        helper.getView<View>(R.id.itemLL).setOnClickListener {
            // The login check comes before any routing, so a logged-out tap opens no page and
            // records no event.
            if (!UserManager.getInstance().isLogin) {
                UserManager.goLoginActivity()
                return@setOnClickListener
            }
            // A blank menuId (null, "" or whitespace) selects the generic page. The name is
            // URI-encoded and id is appended as is; for example, id 5 and name "A B" give
            // serviceTypeId=5&serviceTypeName=A%20B.
            if (StringUtils.isTrimEmpty(item.menuId)) {
                //通用h5模块
                ARouter.getInstance()
                    .build("/app/CloudWebViewActivity")
                    .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/life-cause-help/life-icon-page?serviceTypeId=" + item.id + "&serviceTypeName=" + Uri.encode(item.name))
                    .navigation()
                // Ends the tap here. Below, menuId is compared as an exact, case-sensitive string,
                // so an unlisted value such as "bdcq2" reaches the else branch and is put straight
                // into a moduleArticleList URL. The seven letter codes share one branch that
                // passes the URI-encoded title and sends menuId as type.
                return@setOnClickListener
            }
            //新的服务模块
            when (item.menuId) {
                "bdcq", "ccqy", "hyjt", "ldbh", "llgx", "rsqy", "xfqy" -> {//文章二级列表
                    //文章二级列表
                    ARouter.getInstance()
                        .build("/app/CloudWebViewActivity")
                        .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/life-cause-help/life-icon-secondPage?title=${Uri.encode(item.title)}&type=${item.menuId}")
                        .navigation()
                }

                "0" -> {
                    //公民权利树
                    ARouter.getInstance()
                        .build("/app/CloudWebViewActivity")
                        .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/service-engine/civil-rights-tree")
                        .navigation()

                    // The event is logged after navigation() returns, and only in the branch
                    // taken, so a tap records at most one button event.
                    BurialPointUtils.button("button_100001", null)
                }

                "13001" -> {
                    //创业空间
                    ARouter.getInstance()
                        .build("/app/CloudWebViewActivity")
                        .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/entrepreneurship-space/index")
                        .navigation()
                }


                "13002" -> {
                    //资本运作
                    ARouter.getInstance()
                        .build("/app/CloudWebViewActivity")
                        .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/capital-operation/index")
                        .navigation()
                }

                "13003" -> {
                    //市场扩张
                    ARouter.getInstance()
                        .build("/app/CloudWebViewActivity")
                        .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/market-expansion/product-channel-list")
                        .navigation()
                }

                "12803" -> {
                    //领创云注册
                    ARouter.getInstance()
                        .build("/app/CloudWebViewActivity")
                        .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/cloud-company/index")
                        .navigation()

                    // The branches 12803 through 12810 each pair their route with its own button
                    // id, button_200001 through button_200008 in the same order.
                    BurialPointUtils.button("button_200001", null)
                }

                "12804" -> {
                    //创业资源、爆品集群
                    ARouter.getInstance()
                        .build("/app/CloudWebViewActivity")
                        .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/entrepreneurial-gang/entrepreneur?bannerVal=1")
                        .navigation()

                    BurialPointUtils.button("button_200002", null)
                }

                "12805" -> {
                    //企业服务
                    ARouter.getInstance()
                        .build("/app/CloudWebViewActivity")
                        .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/office/product-list")
                        .navigation()

                    BurialPointUtils.button("button_200003", null)
                }

                "12806" -> {
                    //二空空间
                    ARouter.getInstance()
                        .build("/app/CloudWebViewActivity")
                        .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/secondSpace/secondSpaceList?userId=${UserManager.getInstance().userId}&orderSource=LT_APP")
                        .navigation()

                    // This is the only route that puts the current user's id in the URL. The id is
                    // read when the tap happens, after the login check has passed.
                    BurialPointUtils.button("button_200004", null)
                }

                "12807" -> {
                    //创业讲堂
                    ARouter.getInstance()
                        .build("/app/CloudWebViewActivity")
                        .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/talent-sharing/index")
                        .navigation()

                    BurialPointUtils.button("button_200005", null)
                }

                "12808" -> {
                    //创业投资
                    ARouter.getInstance()
                        .build("/app/CloudWebViewActivity")
                        .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/businessInvest/businessInvest")
                        .navigation()

                    BurialPointUtils.button("button_200006", null)
                }

                "12809" -> {
                    //市场开拓
                    ARouter.getInstance()
                        .build("/app/CloudWebViewActivity")
                        .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/market-expansion/index")
                        .navigation()

                    BurialPointUtils.button("button_200007", null)
                }

                "12810" -> {
                    //创业学院
                    ARouter.getInstance()
                        .build("/app/CloudWebViewActivity")
                        .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/secondPage/articleList?menuId=12971&title=创业学院")
                        .navigation()

                    // This is the last branch that records an event. Its URL carries a fixed
                    // menuId instead of item.menuId. The letter codes, 13001–13003, 13126–13129,
                    // 91000, 91001 and the else branch navigate without logging.
                    BurialPointUtils.button("button_200008", null)
                }

                "13126" -> {
                    //小微企业管理
                    ARouter.getInstance()
                        .build("/app/CloudWebViewActivity")
                        .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/article/list-style-one?menuId=${item.menuId}&menuName=小微企业管理")
                        .navigation()
                }

                "13127" -> {
                    //金融风险管理
                    ARouter.getInstance()
                        .build("/app/CloudWebViewActivity")
                        .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/article/list-style-one?menuId=${item.menuId}&menuName=金融风险管理")
                        .navigation()
                }

                "13128" -> {
                    //企业全生命周期
                    ARouter.getInstance()
                        .build("/app/CloudWebViewActivity")
                        .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/article/list-style-one?menuId=${item.menuId}&menuName=企业全生命周期")
                        .navigation()
                }

                "13129" -> {
                    //破产管理
                    ARouter.getInstance()
                        .build("/app/CloudWebViewActivity")
                        .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/article/list-style-one?menuId=${item.menuId}&menuName=破产管理")
                        .navigation()
                }

                "91000" -> {
                    //全球市场解决方案
                    ARouter.getInstance()
                        .build("/app/CloudWebViewActivity")
                        .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/grm-solution/index")
                        .navigation()
                }

                "91001" -> {
                    //律师服务
                    ARouter.getInstance()
                        .build("/app/CloudWebViewActivity")
                        .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/legal-guarantee/lawyer-legal-guarantee")
                        .navigation()
                }
                else -> {
                    //二级服务列表页
                    ARouter.getInstance()
                        .build("/app/CloudWebViewActivity")
                        .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/secondPage/moduleArticleList?menuId=${item.menuId}")
                        .navigation()
                }
            }
        }
    }
}
