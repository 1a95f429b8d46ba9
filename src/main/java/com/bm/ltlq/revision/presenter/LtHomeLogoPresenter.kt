/*
 * Drives the logo page by routing taps on eight logo tiles to web pages through ARouter. It also
 * loads three banners and a duty-lawyer list through a LawFirmPresenter that the caller supplies.
 * Each show method stores the first banner entry in a field, and the matching click method reads
 * that field. A banner click before its load succeeds therefore does nothing. Banner images are
 * hidden on an empty result, on request failure and on any exception while binding. A login check
 * guards clickLogo and clickArticleBanner but not the other two banner clicks.
 */
package com.bm.ltlq.revision.presenter

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.bm.law.firm.mode.vo.ResourceVo
import com.bm.law.firm.presenter.LawFirmPresenter
import com.bm.ltlq.revision.R
import com.bm.ltlq.revision.view.adapter.LogoLawyerAdapter
import com.lib.base.util.AppUtil
import com.lib.config.EnvConfig
import com.lib.glide.GlideUtil
import com.lib.listener.RequestListener
import com.lib.network.RequestResult
import com.lib.presenter.BasePresenter
import com.lib.provider.user.UserManager

class LtHomeLogoPresenter @JvmOverloads constructor(context: Context) : BasePresenter(context) {

    /**
     * Each field is null until its show method gets a non-empty detail list. An empty later result
     * hides the image but does not clear the stored entry, so the click still opens it.
     */
    private var logoBannerVo: ResourceVo.DetailBean? = null
    private var articleBannerVo: ResourceVo.DetailBean? = null
    private var serviceTypeBannerVo: ResourceVo.DetailBean? = null


    /**
     * logo图标点击事件
     */
    fun clickLogo(view: View) {
        // The login check runs before the view id is looked at, so a logged-out user reaches the
        // login screen whichever tile was tapped.
        if (!UserManager.getInstance().isLogin) {
            UserManager.goLoginActivity()
            return
        }
        // Tiles 1, 2, 3, 5, 6 and 7 open the service-sector page with ids 1, 4, 5, 6, 7 and 8.
        // Tiles 4 and 8 open fixed H5 paths, and any other view id does nothing.
        when (view.id) {
            R.id.logoLL1 -> handlerLogoEvent(1)
            R.id.logoLL2 -> handlerLogoEvent(4)
            R.id.logoLL3 -> handlerLogoEvent(5)
            R.id.logoLL4 -> {
                ARouter.getInstance().build("/app/CloudWebViewActivity")
                    .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/leweiquan/index").navigation()
            }
            R.id.logoLL5 -> handlerLogoEvent(6)
            R.id.logoLL6 -> handlerLogoEvent(7)
            R.id.logoLL7 -> handlerLogoEvent(8)
            R.id.logoLL8 -> {
                ARouter.getInstance().build("/app/CloudWebViewActivity")
                    .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/service-engine/new-demand-type?type=4")
                    .navigation()
            }
        }
    }

    /**
     * The target URL is the H5 base from EnvConfig plus the service-sector path with the id as a
     * query parameter, so id 4 gives base + "/#/pages/serviceSector/index?id=4".
     */
    private fun handlerLogoEvent(id : Int) {
        ARouter.getInstance().build("/app/CloudWebViewActivity")
            .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/serviceSector/index?id=$id").navigation()
    }


    /**
     * 查询logo页banner图
     */
    fun showLogoBanner(lawFirmPresenter: LawFirmPresenter, imageView: ImageView) {
        // The banner position key selects which banner list the server returns; the other two
        // banners use the same flow with different keys.
        lawFirmPresenter.getBannerList("LAWYER_LOGO_BANNER", object : RequestListener<ResourceVo> {
            override fun onRequestSuccess(data: RequestResult<ResourceVo>) {
                try {
                    // Only the first detail entry is kept and shown, and it becomes what
                    // clickLogoBanner opens.
                    if (data.data != null && data.data.detail != null && data.data.detail.size > 0) {
                        logoBannerVo = data.data.detail[0]
                        imageView.visibility = View.VISIBLE
                        GlideUtil.loadImage(context, logoBannerVo?.url, imageView, R.drawable.shape_default)
                    } else {
                        imageView.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    // Any exception while reading the result or loading the image hides the view
                    // instead of propagating.
                    imageView.visibility = View.GONE
                }
            }

            override fun onRequestFailure(error: String, e: Throwable) {
                imageView.visibility = View.GONE
            }
        })
    }

    /**
     * logo页面banner图点击事件
     */
    fun clickLogoBanner() {
        // Opens the stored entry's action URL with its title.
        logoBannerVo?.let {
            AppUtil.startArticleWithUrl(it.title, it.action)
        }
    }

    /**
     * 获取热门律师信息
     */
    fun getDutyLawyer(lawFirmPresenter: LawFirmPresenter, logoLawyerAdapter: LogoLawyerAdapter, view: View) {
        // The result is typed Any. It is cast to Collection to test for emptiness and then to a
        // mutable LawyerVo list for the adapter. The passed view is shown only when that list is
        // non-empty.
        lawFirmPresenter.getDutyLawyerByTypeNoLogin(true, "1", object : RequestListener<Any> {
            override fun onRequestSuccess(data: RequestResult<Any>?) {
                if (data != null && data.data != null && (data.data as Collection<*>).isNotEmpty()) {
                    logoLawyerAdapter.setNewData(data.data as MutableList<com.bm.law.firm.mode.vo.LawyerVo>)
                    view.visibility = View.VISIBLE

                } else {
                    view.visibility = View.GONE
                }
            }

            // On failure the server's message is toasted and the lawyer section is hidden.
            override fun onRequestFailure(error: String?, e: Throwable?) {
                ToastUtils.showShort(error)
                view.visibility = View.GONE
            }
        })
    }

    /**
     * 查询logo页 服务类型下banner图
     */
    fun showServiceTypeBanner(lawFirmPresenter: LawFirmPresenter, imageView: ImageView) {
        lawFirmPresenter.getBannerList("LAWYER_SERVICE_TYPE_BANNER", object : RequestListener<ResourceVo> {
            override fun onRequestSuccess(data: RequestResult<ResourceVo>) {
                try {
                    if (data.data != null && data.data.detail != null && data.data.detail.size > 0) {
                        // The stored entry is what clickServiceTypeBanner opens later.
                        serviceTypeBannerVo = data.data.detail[0]
                        imageView.visibility = View.VISIBLE
                        GlideUtil.loadImage(context, serviceTypeBannerVo?.url, imageView, R.drawable.shape_default)
                    } else {
                        imageView.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    imageView.visibility = View.GONE
                }
            }

            override fun onRequestFailure(error: String, e: Throwable) {
                imageView.visibility = View.GONE
            }
        })
    }

    /**
     * logo页 服务类型下banner图点击事件
     */
    fun clickServiceTypeBanner() {
        // Unlike clickArticleBanner, this opens the stored entry without checking login.
        serviceTypeBannerVo?.let {
            AppUtil.startArticleWithUrl(it.title, it.action)
        }
    }

    /**
     * 查询专栏文章logo图标
     */
    fun showArticleBanner(lawFirmPresenter: LawFirmPresenter, imageView: ImageView) {
        lawFirmPresenter.getBannerList("LAWYER_LOGO_ARTICLE_BANNER", object : RequestListener<ResourceVo> {
            override fun onRequestSuccess(data: RequestResult<ResourceVo>) {
                try {
                    if (data.data != null && data.data.detail != null && data.data.detail.size > 0) {
                        // The stored entry is what clickArticleBanner opens after its login check.
                        articleBannerVo = data.data.detail[0]
                        imageView.visibility = View.VISIBLE
                        GlideUtil.loadImage(context, articleBannerVo?.url, imageView, R.drawable.shape_default)
                    } else {
                        imageView.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    imageView.visibility = View.GONE
                }
            }

            override fun onRequestFailure(error: String, e: Throwable) {
                imageView.visibility = View.GONE
            }
        })
    }

    /**
     * 专栏文章logo图标点击事件
     */
    fun clickArticleBanner() {
        // A logged-out user is sent to login even when no article banner has loaded.
        if (!UserManager.getInstance().isLogin) {
            UserManager.goLoginActivity()
            return
        }
        articleBannerVo?.let {
            AppUtil.startArticleWithUrl(it.title, it.action)
        }
    }
}
