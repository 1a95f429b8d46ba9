/*
 * Binds each IconInfoVo to an item row, setting its image from resId and its title, and attaches a
 * click handler that routes by menuId. On click, a login gate runs first: for every menuId except
 * home_10001 and home_10002, a logged-out user is sent to login and nothing else happens.
 * Otherwise the when picks a destination. Most entries open the web view route with an h5Url made
 * of EnvConfig.getH5MainCloud() plus a fixed hash path, and some also record a button event
 * through BurialPointUtils. One opens a native route, one hands off to the presenter the adapter
 * holds, and any unmatched menuId falls back to opening an article by title and menuId.
 */
package com.bm.ltlq.revision.view.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.bm.burial.point.BurialPointUtils
import com.bm.ltlq.revision.R
import com.bm.ltlq.revision.model.vo.IconInfoVo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.company.office.presenter.CheckChatStatusPresenter
import com.lib.base.util.AppUtil
import com.lib.config.EnvConfig
import com.lib.provider.user.UserManager

/**
 * Rows are inflated from adapter_icon_info_home by BaseQuickAdapter; in this class the context is
 * used only to build the presenter.
 */
class HomeIconInfoAdapter(var context: Context) : BaseQuickAdapter<IconInfoVo, BaseViewHolder>(R.layout.adapter_icon_info_home) {

    /**
     * Created once with the adapter and shared by every row; only the home_10005 branch uses it.
     */
    var checkChatStatusPresenter = CheckChatStatusPresenter(context)

    /**
     * Called by BaseQuickAdapter for each row it binds. Because the click listener is set again on
     * every bind, a recycled view always carries a listener that captures the item it currently
     * shows.
     */
    override fun convert(helper: BaseViewHolder, item: IconInfoVo) {
        helper.getView<ImageView>(R.id.imageView).setImageResource(item.resId)
        helper.setText(R.id.titleTV, item.title)

        helper.getView<View>(R.id.itemLL).setOnClickListener {
            // 检查是否登录
            if (item.menuId != "home_10001" && item.menuId != "home_10002" && !UserManager.getInstance().isLogin) {
                // Only home_10001 and home_10002 pass without login. For example, a logged-out tap
                // on cloud_home_1 opens login and returns, so neither its navigation nor its
                // button event fires.
                UserManager.goLoginActivity()
                // Ends only this click; the tapped item is not kept, so nothing here resumes the
                // navigation after login.
                return@setOnClickListener
            }

            // Keys are matched by exact string equality and are all distinct, so branch order has
            // no effect; the numeric keys are strings, not numbers.
            when (item.menuId) {
                "cloud_home_1" -> {
                    // Pattern for the web entries: build the web view route, put h5Url as the H5
                    // base plus a hash-route path, then navigate. The base is read at click time,
                    // not cached in the adapter.
                    ARouter.getInstance().build("/app/CloudWebViewActivity")
                        .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/cloud-company/index")
                        .navigation()
                    // The tracking call runs after navigation is requested, with null as its
                    // second argument; cloud_home_1 through cloud_home_8 log button_20001 through
                    // button_20008 in order.
                    BurialPointUtils.button("button_20001", null)
                }

                "cloud_home_2" -> {
                    ARouter.getInstance().build("/app/CloudWebViewActivity")
                        .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/entrepreneurial-gang/entrepreneur?bannerVal=1")
                        .navigation()
                    BurialPointUtils.button("button_20002", null)
                }

                "cloud_home_3" -> {
                    ARouter.getInstance().build("/app/CloudWebViewActivity")
                        .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/office/product-list")
                        .navigation()
                    BurialPointUtils.button("button_20003", null)
                }

                "cloud_home_4" -> {
                    ARouter.getInstance().build("/app/CloudWebViewActivity")
                        .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/secondSpace/secondSpaceList")
                        .navigation()
                    BurialPointUtils.button("button_20004", null)
                }

                "cloud_home_5" -> {
                    ARouter.getInstance().build("/app/CloudWebViewActivity")
                        .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/talent-sharing/index")
                        .navigation()
                    BurialPointUtils.button("button_20005", null)
                }

                "cloud_home_6" -> {
                    ARouter.getInstance().build("/app/CloudWebViewActivity")
                        .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/businessInvest/businessInvest")
                        .navigation()
                    BurialPointUtils.button("button_20006", null)
                }

                "cloud_home_7" -> {
                    ARouter.getInstance().build("/app/CloudWebViewActivity")
                        .withString("h5Url", EnvConfig.getH5MainCloud() + "/#pages/market-expansion/index")
                        .navigation()
                    BurialPointUtils.button("button_20007", null)
                }

                "cloud_home_8" -> {
                    ARouter.getInstance().build("/app/CloudWebViewActivity")
                        .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/secondPage/articleList?menuId=12971&title=创业学院")
                        .navigation()
                    BurialPointUtils.button("button_20008", null)
                }

                "8665" -> {
                    ARouter.getInstance().build("/app/CloudWebViewActivity")
                        .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/lt-intro/index")
                        .navigation()
                    // Keys 8665 through 8672 log button_300004 through button_300011, one per key
                    // in the same order.
                    BurialPointUtils.button("button_300004", null)
                }

                "8666" -> {
                    ARouter.getInstance().build("/app/CloudWebViewActivity")
                        .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/community-convention/index")
                        .navigation()
                    BurialPointUtils.button("button_300005", null)
                }

                "8667" -> {
                    ARouter.getInstance().build("/app/CloudWebViewActivity")
                        .withString("h5Url", EnvConfig.getH5MainCloud() + "/#pages/main-legal/index")
                        .navigation()
                    BurialPointUtils.button("button_300006", null)
                }

                "8668" -> {
                    ARouter.getInstance().build("/app/CloudWebViewActivity")
                        .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/community-guide/index")
                        .navigation()
                    BurialPointUtils.button("button_300007", null)
                }

                "8669" -> {
                    ARouter.getInstance().build("/app/CloudWebViewActivity")
                        .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/life-cause-help/life-introduce")
                        .navigation()
                    BurialPointUtils.button("button_300008", null)
                }

                "8670" -> {
                    ARouter.getInstance().build("/app/CloudWebViewActivity")
                        .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/life-cause-help/cause-introduce")
                        .navigation()
                    BurialPointUtils.button("button_300009", null)
                }

                "8671" -> {
                    ARouter.getInstance().build("/app/CloudWebViewActivity")
                        .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/leweiquan/index")
                        .navigation()
                    BurialPointUtils.button("button_300010", null)
                }

                "8672" -> {
                    ARouter.getInstance().build("/app/CloudWebViewActivity")
                        .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/shop/introduce")
                        .navigation()
                    BurialPointUtils.button("button_300011", null)
                }

                "lt_home_new_1" -> {
                    // None of the lt_home_new_* or home_100xx entries logs a button event.
                    ARouter.getInstance().build("/app/CloudWebViewActivity")
                        .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/office/publicActivities/publicActivities-index")
                        .navigation()
                }

                "lt_home_new_2" -> {
                    ARouter.getInstance().build("/app/CloudWebViewActivity")
                        .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/secondPage/lifeCause")
                        .navigation()
                }

                "lt_home_new_3" -> {
                    ARouter.getInstance().build("/app/CloudWebViewActivity")
                        .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/secondPage/convenient-services")
                        .navigation()
                }

                "lt_home_new_4" -> {
                    // Opens the same path as the 8672 branch, but without its tracking event.
                    ARouter.getInstance().build("/app/CloudWebViewActivity")
                        .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/shop/introduce")
                        .navigation()
                }

                "home_10001" -> {
                    // home_10001 and home_10002 are the only branches reachable while logged out,
                    // because of the gate above.
                    ARouter.getInstance().build("/app/CloudWebViewActivity")
                        .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/about-zh/index")
                        .navigation()
                }

                "home_10002" -> {
                    ARouter.getInstance().build("/app/CloudWebViewActivity")
                        .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/legalManagement/introduce")
                        .navigation()
                }

                "home_10003" -> {
                    ARouter.getInstance().build("/app/CloudWebViewActivity")
                        .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/legal-guarantee/lawyer-legal-guarantee")
                        .navigation()
                }

                "home_10004" -> {
                    // Native screen route, opened with no extras.
                    ARouter.getInstance().build("/app/VersionAllServiceActivity")
                        .navigation()
                }

                "home_10005" -> {
                    // The only branch with no route here; the click is handed to the shared
                    // presenter, called with true.
                    checkChatStatusPresenter.getMyLawyer(true)
                }

                "home_10006" -> {
                    // home_10006, home_10007 and home_10008 open the same page and differ only by
                    // tabIndex 1, 2 and 3.
                    ARouter.getInstance().build("/app/CloudWebViewActivity")
                        .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/consultation-products/index?tabIndex=1")
                        .navigation()
                }

                "home_10007" -> {
                    ARouter.getInstance().build("/app/CloudWebViewActivity")
                        .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/consultation-products/index?tabIndex=2")
                        .navigation()
                }

                "home_10008" -> {
                    ARouter.getInstance().build("/app/CloudWebViewActivity")
                        .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/consultation-products/index?tabIndex=3")
                        .navigation()
                }

                else -> {
                    // Fallback for any menuId not listed above. It opens an article, passing the
                    // item's title and its menuId as the article id, and logs no button event.
                    AppUtil.startArticleWithArticleId(item.title, item.menuId)
                }
            }
        }
    }
}
