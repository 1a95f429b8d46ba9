/*
 * Builds the legal guarantee home screen: a banner, a two-column grid of guarantee products, a
 * risk-guide article list, and a search icon plus five entry buttons that open H5 pages.
 * initViewAndData sets up the views and both presenters, and must run before any loading. onResume
 * and the "network_state" event go through checkNetworkAndLoadData, which switches between the
 * offline view and the scroll view. When online it calls loadData, which requests the banner, the
 * products and the first article page. Pull-to-refresh and the login, logout and tab-refresh
 * events call loadData directly. EventBus registration in initViewAndData is paired with
 * unregistration in onDestroy.
 */
package com.bm.ltlq.revision.view.fragment

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.bm.law.firm.mode.vo.ResourceVo
import com.bm.law.firm.presenter.LawFirmPresenter
import com.bm.ltlq.revision.R
import com.bm.ltlq.revision.databinding.FragmentLegalGuaranteeBinding
import com.bm.ltlq.revision.presenter.LtNewPresenter
import com.bm.ltlq.revision.view.adapter.GuaranteeProductAdapter
import com.bm.ltlq.revision.view.adapter.LogoBannerAdapter
import com.bm.ltlq.revision.view.decoration.GridSpacingItemDecoration
import com.custom.banner.indicator.RectangleIndicator
import com.lib.base.view.BaseFragment
import com.lib.config.EnvConfig
import com.lib.listener.RequestListener
import com.lib.network.RequestResult
import com.lib.provider.vo.EventBusVo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 法律保障Fragment
 * 法律保障首页Fragment
 */
class LegalGuaranteeFragment : BaseFragment<FragmentLegalGuaranteeBinding>(), View.OnClickListener {
    /**
     * BANNER_CODE goes to getBannerList, RISK_GUIDE_MENU_ID to the article list setup, and
     * GUARANTEE_SHOW_TYPE to getProductThemeList.
     */
    companion object {
        /**
         * banner的code
         */
        const val BANNER_CODE = "ZhongHuiAPP-HOME-LAWlGUARANTEE-BANNER"

        /**
         * 风险指南的menuId
         */
        const val RISK_GUIDE_MENU_ID: Int = 13874

        /**
         * 保障产品列表的showType
         */
        const val GUARANTEE_SHOW_TYPE: Int = 10
    }

    /**
     * 保障产品列表adapter
     */
    private lateinit var guaranteeAdapter: GuaranteeProductAdapter

    /**
     * 律所presenter
     */
    private lateinit var lawFirmPresenter: LawFirmPresenter

    /**
     * Presenter used only by getGuaranteeList; it is created in initViewAndData.
     */
    private lateinit var ltNewPresenter: LtNewPresenter

    override fun initViewAndData() {
        // Adds the status bar height to the existing top padding so the title row sits below the
        // status bar. Each call adds it again, so this must run only once per view.
        viewBinding.titleContainerLL.setPadding(
            viewBinding.titleContainerLL.paddingStart,
            BarUtils.getStatusBarHeight() + viewBinding.titleContainerLL.paddingTop,
            viewBinding.titleContainerLL.paddingEnd,
            viewBinding.titleContainerLL.paddingBottom
        )
        // The presenters must be created before initRiskGuideList, which passes lawFirmPresenter
        // on; swapping the order would throw on the uninitialized lateinit.
        lawFirmPresenter = LawFirmPresenter(context)
        ltNewPresenter = LtNewPresenter(context)
        //初始化banner
        initBanner()
        //初始化保障产品列表
        initGuaranteeList()
        //初始化风险指南文章列表
        initRiskGuideList()
        init()
        viewBinding.swipeRefreshLayout.setColorSchemeResources(R.color.theme_color_red)
        // A pull reloads all three sections. Only the banner callbacks here reset isRefreshing, on
        // both success and failure.
        viewBinding.swipeRefreshLayout.setOnRefreshListener {
            loadData()
        }
        EventBus.getDefault().register(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from an H5 page refetches everything, or shows the
        // offline view.
        checkNetworkAndLoadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun init() {
        viewBinding.searchIV.setOnClickListener(this)
        viewBinding.entryLL1.setOnClickListener(this)
        viewBinding.entryLL2.setOnClickListener(this)
        viewBinding.entryLL3.setOnClickListener(this)
        viewBinding.entryLL4.setOnClickListener(this)
        viewBinding.entryLL5.setOnClickListener(this)
        // Retry button: while still offline it only shows a toast and keeps the offline view;
        // otherwise it rechecks and loads.
        viewBinding.networkView.setClickListener { view ->
            if (!NetworkUtils.isConnected()) {
                ToastUtils.showShort("网络不可用，请检查网络状态")
                return@setClickListener
            }
            checkNetworkAndLoadData()
        }
    }

    /**
     * 初始化banner
     */
    private fun initBanner() {
        // The banner starts with an empty list; getBanner fills it later through setDatas.
        viewBinding.banner.addBannerLifecycleObserver(this).setAdapter(
            LogoBannerAdapter(
                context!!,
                mutableListOf()
            )
        ).setIndicator(RectangleIndicator(context))
    }

    /**
     * 初始化保障产品列表
     */
    private fun initGuaranteeList() {
        guaranteeAdapter = GuaranteeProductAdapter()
        viewBinding.guaranteeRV.layoutManager = GridLayoutManager(this.context, 2)
        // Nested scrolling is turned off because the grid sits inside scrollView, so the outer
        // view does the scrolling.
        viewBinding.guaranteeRV.isNestedScrollingEnabled = false
        // The span count of 2 here must match the GridLayoutManager's column count.
        viewBinding.guaranteeRV.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                ConvertUtils.dp2px(18F),
                ConvertUtils.dp2px(12F)
            )
        )
        viewBinding.guaranteeRV.adapter = guaranteeAdapter
    }

    /**
     * 初始化风险指南文章列表
     */
    private fun initRiskGuideList() {
        viewBinding.articleListView.apply {
            // The article list shares the page's swipeRefreshLayout and loads further pages as
            // scrollView is scrolled.
            setup(
                title = "风险指南",
                menuId = RISK_GUIDE_MENU_ID,
                presenter = lawFirmPresenter,
                swipeRefreshLayout = viewBinding.swipeRefreshLayout
            )
            //设置滚动加载更多
            setupScrollLoadMore(viewBinding.scrollView)
        }
    }

    /**
     * 检查网络并加载数据
     */
    private fun checkNetworkAndLoadData() {
        // Offline, no request is made; the content is hidden until a retry, a resume or a network
        // event.
        if (NetworkUtils.isConnected()) {
            viewBinding.networkView.visibility = View.GONE
            viewBinding.scrollView.visibility = View.VISIBLE
            //加载数据
            loadData()
        } else {
            viewBinding.networkView.visibility = View.VISIBLE
            viewBinding.scrollView.visibility = View.GONE
        }
    }

    /**
     * 加载数据
     */
    private fun loadData() {
        //获取banner列表
        getBanner()
        //获取保障产品列表
        getGuaranteeList()
        //加载风险指南文章第一页
        viewBinding.articleListView.loadFirstPage()
    }

    /**
     * 获取banner列表
     */
    private fun getBanner() {
        lawFirmPresenter.getBannerList(BANNER_CODE, object : RequestListener<ResourceVo> {
            override fun onRequestSuccess(data: RequestResult<ResourceVo>) {
                // The spinner is stopped as soon as the banner answers, even if products or
                // articles are still loading.
                viewBinding.swipeRefreshLayout.isRefreshing = false
                try {
                    // A null detail becomes an empty list, so the next check hides the banner
                    // instead of throwing.
                    if (data.data.detail == null) {
                        data.data.detail = mutableListOf()
                    }
                    if (data.data.detail != null && data.data.detail.size > 0) {
                        viewBinding.banner.visibility = View.VISIBLE
                        viewBinding.banner.setDatas(
                            if (data.data.detail.size > 5) {
                                data.data.detail.subList(0, 5)
                            } else {
                                data.data.detail
                            }
                        )
                    } else {
                        viewBinding.banner.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    // Any exception is only logged, and the banner keeps its previous visibility
                    // and slides.
                    LogUtils.e("TAG", e)
                }
            }

            override fun onRequestFailure(error: String, e: Throwable) {
                viewBinding.swipeRefreshLayout.isRefreshing = false
            }
        })
    }

    /**
     * 获取保障产品列表
     */
    private fun getGuaranteeList() {
        ltNewPresenter.getProductThemeList(false, GUARANTEE_SHOW_TYPE, object : RequestListener<Any> {
            override fun onRequestSuccess(data: RequestResult<Any>) {
                try {
                    // data is typed Any and cast to a collection. Null or empty hides the section.
                    // A non-collection payload throws ClassCastException, which is caught below
                    // and leaves the section unchanged.
                    if (data.data != null && !(data.data as Collection<Any?>).isEmpty()) {
                        viewBinding.guaranteeListLL.visibility = View.VISIBLE
                        // The elements are cast to ProductThemeVo without a check and copied into
                        // a new mutable list for the adapter.
                        guaranteeAdapter.setNewData((data.data as Collection<com.bm.ltlq.revision.model.vo.ProductThemeVo>).toMutableList())
                    } else {
                        viewBinding.guaranteeListLL.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onRequestFailure(error: String, e: Throwable) {
                // A failure shows the server message as a toast, keeps the section as it was, and
                // does not stop the refresh spinner.
                ToastUtils.showShort(error)
            }
        })
    }

    /**
     * 跳转到h5页面
     * @param path h5路径
     */
    private fun navigateToH5(path: String) {
        // The full URL is the H5 base from EnvConfig plus the given path, passed as the "h5Url"
        // extra to the web view route.
        ARouter.getInstance()
            .build("/app/CloudWebViewActivity")
            .withString("h5Url", EnvConfig.getH5MainCloud() + path)
            .navigation()
    }

    override fun onClick(v: View?) {
        // The five entries differ only in the lawGuaranteeType query value. A null view or any
        // other id does nothing.
        when (v?.id) {
            //搜索
            R.id.searchIV -> navigateToH5("/#/pages/search-content/search-content")

            //个人
            R.id.entryLL1 -> navigateToH5("/#/pages/zhls/lawGuaranteeSecondPage/lawGuaranteeSecondPage?lawGuaranteeType=PERSON")

            //家人
            R.id.entryLL2 -> navigateToH5("/#/pages/zhls/lawGuaranteeSecondPage/lawGuaranteeSecondPage?lawGuaranteeType=FAMILY")

            //亲朋
            R.id.entryLL3 -> navigateToH5("/#/pages/zhls/lawGuaranteeSecondPage/lawGuaranteeSecondPage?lawGuaranteeType=FAMILIAL")

            //创业
            R.id.entryLL4 -> navigateToH5("/#/pages/zhls/lawGuaranteeSecondPage/lawGuaranteeSecondPage?lawGuaranteeType=VENTURE")

            //公司
            R.id.entryLL5 -> navigateToH5("/#/pages/zhls/lawGuaranteeSecondPage/lawGuaranteeSecondPage?lawGuaranteeType=COMPANY")
        }
    }

    /**
     * Delivered on the main thread, so the handlers below can update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun watchEvent(eventBusVo: EventBusVo<Any>) {
        // Tags are matched as exact strings; unknown tags are ignored. The reload tags call
        // loadData without checking the network first.
        when (eventBusVo.tag) {
            "network_state" -> {
                //检查网络并加载数据
                checkNetworkAndLoadData()
            }

            //刷新tab法律保障
            "刷新tab法律保障", "侧边栏退出登录", "您的帐号已在其它终端登录", "登录成功" -> {
                loadData()
            }

            //滚动tab法律保障顶部
            "滚动tab法律保障顶部" -> {
                // Scrolls the page back to the top; no data is reloaded.
                viewBinding.scrollView.smoothScrollTo(0, 0)
            }
        }
    }
}
