/*
 * Builds a screen with a banner and a list of service sections, plus a search icon, a delegate
 * entry and four article entries. On resume it checks connectivity: online, it shows the scroll
 * content and starts two independent requests (banner and section list); offline, it shows a
 * network view whose click retries. Both request callbacks stop the pull-to-refresh spinner, so
 * the spinner stops when the first response arrives. EventBus events reload the data or scroll the
 * content back to the top, and clicks open H5 pages or articles. The EventBus registration in
 * initViewAndData is paired with the unregistration in onDestroy.
 */
package com.bm.ltlq.revision.view.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.bm.law.firm.mode.vo.ResourceVo
import com.bm.law.firm.presenter.LawFirmPresenter
import com.bm.ltlq.revision.R
import com.bm.ltlq.revision.databinding.FragmentLawManageBinding
import com.bm.ltlq.revision.presenter.LtNewPresenter
import com.bm.ltlq.revision.view.adapter.LawManageSectionAdapter
import com.bm.ltlq.revision.view.adapter.LogoBannerAdapter
import com.custom.banner.indicator.RectangleIndicator
import com.lib.base.util.AppUtil
import com.lib.base.view.BaseFragment
import com.lib.config.EnvConfig
import com.lib.listener.RequestListener
import com.lib.network.RequestResult
import com.lib.provider.vo.EventBusVo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Description: 法律管理
 */
class LawManageFragment : BaseFragment<FragmentLawManageBinding>(), View.OnClickListener {


    /**
     * The banner resource code is sent to getBannerList, and each article ID goes to
     * AppUtil.startArticleWithArticleId with the title of its entry.
     */
    companion object {
        const val BANNER_CODE = "ZhongHuiAPP-HOME-LAWMANAGE-BANNER"
        const val GOVERNANCE_TRADITION_ARTICLE_ID = "9830"
        const val MANAGEMENT_WISDOM_ARTICLE_ID = "9831"
        const val MANAGEMENT_METHOD_ARTICLE_ID = "9832"
        const val MANAGEMENT_EFFECT_ARTICLE_ID = "9833"
    }

    /**
     * These lateinit fields are assigned in initViewAndData and initSectionList; reading them
     * earlier, for example through loadData, throws UninitializedPropertyAccessException.
     */
    private lateinit var sectionAdapter: LawManageSectionAdapter
    private lateinit var lawFirmPresenter: LawFirmPresenter
    private lateinit var ltNewPresenter: LtNewPresenter

    override fun initViewAndData() {
        // 标题栏顶部加上状态栏高度的间距
        viewBinding.titleContainerLL.setPadding(
            viewBinding.titleContainerLL.paddingStart,
            BarUtils.getStatusBarHeight() + viewBinding.titleContainerLL.paddingTop,
            viewBinding.titleContainerLL.paddingEnd,
            viewBinding.titleContainerLL.paddingBottom,
        )
        lawFirmPresenter = LawFirmPresenter(context)
        ltNewPresenter = LtNewPresenter(context)

        // The banner adapter and the section adapter are installed here, before any request can
        // call setDatas or setNewData on them.
        initBanner()
        initSectionList()
        initClick()

        viewBinding.swipeRefreshLayout.setColorSchemeResources(R.color.theme_color_red)
        // Pull-to-refresh calls loadData directly and skips the connectivity check done in
        // checkNetworkAndLoadData.
        viewBinding.swipeRefreshLayout.setOnRefreshListener { loadData() }
        // Registering here means watchEvent receives events until onDestroy unregisters the
        // fragment.
        EventBus.getDefault().register(this)
    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads when online, so returning from a pushed page refreshes both the
        // banner and the sections.
        checkNetworkAndLoadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun initClick() {
        viewBinding.apply {
            searchIV.setOnClickListener(this@LawManageFragment)
            delegateRL.setOnClickListener(this@LawManageFragment)
            entryLL1.setOnClickListener(this@LawManageFragment)
            entryLL2.setOnClickListener(this@LawManageFragment)
            entryLL3.setOnClickListener(this@LawManageFragment)
            entryLL4.setOnClickListener(this@LawManageFragment)
            // The retry click only toasts while offline; once connected it swaps the views and
            // loads the data.
            networkView.setClickListener { view ->
                if (!NetworkUtils.isConnected()) {
                    ToastUtils.showShort("网络不可用，请检查网络状态")
                } else checkNetworkAndLoadData()
            }
        }
    }

    private fun initBanner() {
        // The banner starts with an empty list and is filled later by getBanner; context!! throws
        // if the fragment is not attached.
        viewBinding.banner.addBannerLifecycleObserver(this).setAdapter(
            LogoBannerAdapter(
                context = context!!,
                list = ArrayList()
            )
        ).setIndicator(RectangleIndicator(context))
    }

    private fun initSectionList() {
        sectionAdapter = LawManageSectionAdapter()
        viewBinding.sectionRV.layoutManager = LinearLayoutManager(context)
        viewBinding.sectionRV.isNestedScrollingEnabled = false
        viewBinding.sectionRV.adapter = sectionAdapter
    }

    private fun checkNetworkAndLoadData() {
        // When offline, no request is made and the scroll content stays hidden until a retry, a
        // resume or a network_state event.
        if (NetworkUtils.isConnected()) {
            viewBinding.networkView.visibility = View.GONE
            viewBinding.scrollView.visibility = View.VISIBLE
            loadData()
        } else {
            viewBinding.networkView.visibility = View.VISIBLE
            viewBinding.scrollView.visibility = View.GONE
        }
    }

    private fun loadData() {
        // The two calls are not chained, so either response may arrive first.
        getBanner()
        getSectionList()
    }

    /**
     * 获取Banner数据
     */
    private fun getBanner() {
        lawFirmPresenter.getBannerList(
            BANNER_CODE,
            object : RequestListener<ResourceVo> {
                override fun onRequestSuccess(data: RequestResult<ResourceVo>) {
                    viewBinding.swipeRefreshLayout.isRefreshing = false
                    try {
                        // A null detail is replaced with an empty list, which makes the size check
                        // below hide the banner.
                        if (data.data.detail == null) data.data.detail = ArrayList()
                        if (data.data.detail != null && data.data.detail.size > 0) {
                            viewBinding.banner.visibility = View.VISIBLE
                            // At most five items are shown: with 8 items, subList(0, 5) passes
                            // indices 0 to 4, and with 3 items the list is passed unchanged.
                            viewBinding.banner.setDatas(
                                if (data.data.detail.size > 5) data.data.detail.subList(
                                    0,
                                    5
                                ) else data.data.detail
                            )
                        } else viewBinding.banner.visibility = View.GONE
                    } catch (e: Exception) {
                        // Any exception here, such as a null data.data, is only logged, and the
                        // banner keeps its previous state.
                        LogUtils.e("TAG", e)
                    }
                }

                // A banner failure only clears the spinner; no message is shown.
                override fun onRequestFailure(error: String, e: Throwable) {
                    viewBinding.swipeRefreshLayout.isRefreshing = false
                }
            })
    }

    /**
     * 获取业务类型数据
     */
    private fun getSectionList() {
        ltNewPresenter.getAppServiceTypeList(
            false,
            object : RequestListener<Any> {
                override fun onRequestSuccess(data: RequestResult<Any>) {
                    viewBinding.swipeRefreshLayout.isRefreshing = false
                    try {
                        // The response body is cast to a list of section items and copied; a null
                        // body becomes an empty list, so the adapter is cleared rather than left
                        // with stale rows.
                        var list = (data.data as List<com.bm.ltlq.revision.model.vo.LawManageSectionVo>?)?.toMutableList()
                        list ?: apply { list = ArrayList() }
                        sectionAdapter.setNewData(list)
                    } catch (e: Exception) {
                        LogUtils.e("TAG", e)
                    }
                }

                override fun onRequestFailure(error: String?, e: Throwable?) {
                    viewBinding.swipeRefreshLayout.isRefreshing = false
                    // Unlike a banner failure, a section-list failure shows the error text to the
                    // user.
                    ToastUtils.showShort(error)
                }
            })
    }


    private fun navigateToH5(path: String) {
        // The target URL is the environment's H5 base address followed by the given hash route.
        ARouter.getInstance().build("/app/CloudWebViewActivity")
            .withString("h5Url", EnvConfig.getH5MainCloud() + path).navigation()
    }

    /**
     * A null view or an id not listed below falls through with no action.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.searchIV ->
                navigateToH5("/#/pages/search-content/search-content")

            R.id.delegateRL ->
                navigateToH5("/#/pages/service-engine/new-demand-type?type=4")

            R.id.entryLL1 ->
                AppUtil.startArticleWithArticleId("治理传统", GOVERNANCE_TRADITION_ARTICLE_ID)

            R.id.entryLL2 ->
                AppUtil.startArticleWithArticleId("管理智慧", MANAGEMENT_WISDOM_ARTICLE_ID)

            R.id.entryLL3 ->
                AppUtil.startArticleWithArticleId("管理方法", MANAGEMENT_METHOD_ARTICLE_ID)

            R.id.entryLL4 ->
                AppUtil.startArticleWithArticleId("管理成效", MANAGEMENT_EFFECT_ARTICLE_ID)
        }
    }

    /**
     * 处理EventBus事件
     *
     * @param eventBusVo 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun watchEvent(eventBusVo: EventBusVo<Any>) {
        // Tags not listed here are ignored; ThreadMode.MAIN delivers the event on the main thread,
        // so the views can be changed directly.
        when (eventBusVo.tag) {
            // 重新检查网络状态
            "network_state" -> {
                checkNetworkAndLoadData()
            }

            // 登录成功
            "登录成功" -> {
                // The login, other-terminal and logout events reload the data without the
                // connectivity check.
                loadData()
            }

            // 您的帐号已在其它终端登录
            "您的帐号已在其它终端登录" -> {
                loadData()
            }

            // 侧边栏退出登录
            "侧边栏退出登录" -> {
                loadData()
            }

            // 滚动tab法律管理顶部
            "滚动tab法律管理顶部" -> {
                // This scrolls the content back to its top without reloading the data.
                viewBinding.scrollView.smoothScrollTo(0, 0)
            }

            // 刷新tab法律管理
            "刷新tab法律管理" -> {
                loadData()
            }
        }
    }
}
