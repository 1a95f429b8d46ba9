/*
 * Shows a tabbed page whose current `type` string ("LIFE", "CAUSE" or "DIGITAL_FAMILY") picks the
 * menu ids, theme id, adapter mode and most link parameters used by requests and clicks.
 * initViewAndData creates the presenters, list adapters and banners once. After that, onResume,
 * pull-to-refresh, the offline retry view and EventBus events all lead into loadData. loadData
 * starts independent asynchronous requests, and each callback fills or hides one section and
 * caches the first article, activity and product theme for later clicks. A tab click goes through
 * updateTabType, which rewrites `type`, pushes it into the three adapters, restyles the tabs and
 * reloads every section.
 */
package com.bm.ltlq.revision.view.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bm.community.model.vo.NewLifeVo
import com.bm.community.presenter.CommunityPresenter
import com.bm.law.firm.mode.vo.ArticleVo
import com.bm.law.firm.mode.vo.ResourceVo
import com.bm.law.firm.presenter.LawFirmPresenter
import com.bm.ltlq.revision.R
import com.bm.ltlq.revision.databinding.FragmentLtLifeCauseBinding
import com.bm.ltlq.revision.model.vo.MenuInfoVo
import com.bm.ltlq.revision.model.vo.ProductThemeVo
import com.bm.ltlq.revision.model.vo.ServiceShareVo
import com.bm.ltlq.revision.presenter.LtNewPresenter
import com.bm.ltlq.revision.view.adapter.LifeCardAdapter
import com.bm.ltlq.revision.view.adapter.LifeCardBannerAdapter
import com.bm.ltlq.revision.view.adapter.LogoBannerAdapter
import com.bm.ltlq.revision.view.adapter.ServiceEvaluateAdapter
import com.bm.ltlq.revision.view.adapter.ServiceShareAdapter
import com.custom.banner.indicator.RectangleIndicator
import com.lib.base.util.AppUtil
import com.lib.base.view.BaseFragment
import com.lib.config.EnvConfig
import com.lib.glide.GlideUtil
import com.lib.listener.RequestListener
import com.lib.network.RequestResult
import com.lib.provider.user.UserManager
import com.lib.provider.vo.EventBusVo
import com.lib.vo.PageVo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements View.OnClickListener so initClick can register this fragment on every clickable view,
 * and onClick can then dispatch on the view id.
 */
class LtLifeCauseFragment : BaseFragment<FragmentLtLifeCauseBinding>(), View.OnClickListener {

    companion object {
        /**
         * Resource code passed unchanged to getBannerList to fetch the top banner images.
         */
        const val BANNER_CODE = "ZhongHuiAPP-HOME-LAWlGUARANTEE-BANNER"
    }

    /**
     * Set to false without a request when no user is logged in; otherwise set to the boolean
     * returned by the membership request.
     */
    private var isMember = false

    private var isTestPaperResult = false

    /**
     * Created in initService and retyped in updateTabType; touching it before initViewAndData runs
     * throws UninitializedPropertyAccessException.
     */
    lateinit var serviceShareAdapter: ServiceShareAdapter

    private lateinit var serviceEvaluateAdapter: ServiceEvaluateAdapter

    private lateinit var lifeCardAdapter: LifeCardAdapter

    private lateinit var lawFirmPresenter: LawFirmPresenter

    private lateinit var communityPresenter: CommunityPresenter

    private lateinit var ltNewPresenter: LtNewPresenter

    /**
     * Every ternary in this class checks only for "CAUSE", so "DIGITAL_FAMILY" gets the same ids
     * as "LIFE" everywhere except getLifeCauseHelp and updateTabUI, which test for it explicitly.
     */
    private var type = "LIFE"

    /**
     * First article of the featured list, cached so the articleInfoLL click can open it; stays
     * null until a non-empty response arrives.
     */
    private var articleInfo: ArticleVo? = null

    /**
     * First entry of the latest-activity list, read by the activityLL click.
     */
    private var activityInfo: ArticleVo? = null

    /**
     * Last loaded product theme; its id and name become query parameters of the theme page link.
     */
    private var productThemeVo: ProductThemeVo? = null


    /**
     * Called once when the view is set up. The presenters and adapters must exist before loadData
     * or updateTabType run, because their callbacks use them without checks.
     */
    override fun initViewAndData() {
        // Pushes the title bar down by the status bar height so the title is not drawn under the
        // status bar.
        viewBinding.titleContainerLL.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)

        // `type` is read before the adapters are built because ServiceEvaluateAdapter,
        // ServiceShareAdapter and LifeCardAdapter take it in their constructors.
        type = arguments?.getString("type") ?: "LIFE"
        ltNewPresenter = LtNewPresenter(context)
        lawFirmPresenter = LawFirmPresenter(context)
        communityPresenter = CommunityPresenter(context)
        initClick()
        initBanner()
        initServiceEvaluate()
        initService()
        initLifeHelp()

        //设置下拉刷新进度条颜色
        viewBinding.swipeRefreshLayout.setColorSchemeResources(R.color.theme_color_red)
        // 设置下拉刷新监听器
        viewBinding.swipeRefreshLayout.setOnRefreshListener { // 在这里执行刷新操作，然后完成后调用setRefreshing(false)停止刷新动画
            // The refresh spinner is stopped by the banner and featured-article callbacks, so it
            // ends when the first of those two responses returns.
            loadData()
        }


        // Paired with the unregister in onDestroy so watchEvent receives events for the fragment's
        // lifetime.
        EventBus.getDefault().register(this);
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from one of the web pages opened in onClick reloads
        // all sections.
        checkNetworkAndLoadData()
    }

    /**
     * Only one of networkView and scrollView is visible at a time. When offline, nothing is
     * requested until the retry view or a "network_state" event calls this again.
     */
    private fun checkNetworkAndLoadData() {
        if (NetworkUtils.isConnected()) {
            viewBinding.networkView.visibility = View.GONE
            viewBinding.scrollView.visibility = View.VISIBLE
            loadData()
        } else {
            viewBinding.networkView.visibility = View.VISIBLE
            viewBinding.scrollView.visibility = View.GONE
        }
    }

    /**
     * Fires all requests at once without waiting, so callbacks may arrive in any order.
     * getArticleList alone starts three requests and chains getMenuInfo and getCardList from their
     * results.
     */
    private fun loadData() {
        getBanner()    //获取顶部banner
        isMember()
        getArticleList()
        getProductTheme()
        getLifeCauseHelp()
    }

    private fun getBanner() {
        lawFirmPresenter.getBannerList(
            BANNER_CODE,
            object : RequestListener<ResourceVo> {
                override fun onRequestSuccess(data: RequestResult<ResourceVo>) {
                    // 结束刷新
                    viewBinding.swipeRefreshLayout.isRefreshing = false
                    try {
                        // A null detail list is replaced with an empty one so the `!!` below
                        // cannot throw, and the empty case falls through to hiding the banner.
                        if (data.data.detail == null) {
                            data.data.detail = arrayListOf()
                        }

                        var datas: List<ResourceVo.DetailBean> = data.data.detail!!

                        if (datas.size > 0) {
                            viewBinding.banner.visibility = View.VISIBLE
                            // Caps the banner at five slides: with 8 entries only indices 0 to 4
                            // are shown.
                            if (datas.size > 5) {
                                datas = datas.subList(0, 5)
                            }
                            viewBinding.banner.setDatas(datas)
                        } else {
                            viewBinding.banner.visibility = View.GONE
                        }
                    } catch (e: Exception) {
                        // On any exception the banner keeps whatever data and visibility it had
                        // before.
                        LogUtils.e("TAG", e)
                    }

                }

                override fun onRequestFailure(error: String, e: Throwable) {
                    // 结束刷新
                    viewBinding.swipeRefreshLayout.isRefreshing = false
                }
            })

    }

    /**
     * Sets the section title and label colours for the current tab. The LIFE and CAUSE branches
     * differ only in the title text, and "DIGITAL_FAMILY" matches neither branch, so it keeps the
     * styling last applied.
     */
    private fun initUi() {
        if (type == "CAUSE") {
            viewBinding.orderCardTV.setTextColor(Color.parseColor("#4C96F7"))
            viewBinding.lifeCauseTitleTV.text = "事业帮"
            viewBinding.productNumTV.setTextColor(Color.parseColor("#32B4A9"))
            viewBinding.productNumTV.setShapeStrokeColor(Color.parseColor("#32B4A9")).setUseShape()
            viewBinding.newActivityLabelTV.setTextColor(Color.parseColor("#122F75"))
            viewBinding.newActivityLabelTV.setShapeStrokeColor(Color.parseColor("#122F75")).setUseShape()
        } else if (type == "LIFE") {
            viewBinding.orderCardTV.setTextColor(Color.parseColor("#4C96F7"))
            viewBinding.lifeCauseTitleTV.text = "生活帮"
            viewBinding.productNumTV.setTextColor(Color.parseColor("#32B4A9"))
            viewBinding.productNumTV.setShapeStrokeColor(Color.parseColor("#32B4A9")).setUseShape()
            viewBinding.newActivityLabelTV.setTextColor(Color.parseColor("#122F75"))
            viewBinding.newActivityLabelTV.setShapeStrokeColor(Color.parseColor("#122F75")).setUseShape()
        }
    }

    private fun initClick() {
        viewBinding.searchIV.setOnClickListener(this)
        viewBinding.articleInfoLL.setOnClickListener(this)
        viewBinding.orderCardTV.setOnClickListener(this)
        viewBinding.moreLifeCauseHelpLL.setOnClickListener(this)
        viewBinding.moreLifeShareLL.setOnClickListener(this)
        viewBinding.productThemeInfoRL.setOnClickListener(this)
        viewBinding.moreActivity.setOnClickListener(this)
        viewBinding.activityLL.setOnClickListener(this)
        viewBinding.lifeTV.setOnClickListener(this)
        viewBinding.causeTV.setOnClickListener(this)
        viewBinding.digitalRightsTV.setOnClickListener(this)

        // Retry button of the offline view: shows a toast if still offline, otherwise re-runs the
        // check, which swaps in the scroll view and loads data.
        viewBinding.networkView.setClickListener {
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
        // Binds banner autoplay to this fragment's lifecycle and starts with an empty adapter;
        // getBanner later supplies the slides through setDatas.
        viewBinding.banner.addBannerLifecycleObserver(this)
            .setAdapter(LogoBannerAdapter(requireContext(), arrayListOf()))
            .setIndicator(RectangleIndicator(context))
    }

    private fun initServiceEvaluate() {
        serviceEvaluateAdapter = ServiceEvaluateAdapter(type)
        viewBinding.serviceEvaluateRV.setAdapter(serviceEvaluateAdapter)
        // Evaluation cards scroll horizontally in a single row.
        viewBinding.serviceEvaluateRV.setLayoutManager(
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        )
    }

    /**
     * 初始化优质商品分享
     */
    private fun initService() {
        serviceShareAdapter = ServiceShareAdapter(type)
        viewBinding.serviceRV.setAdapter(serviceShareAdapter)
        // Service share items are laid out in a two-column grid.
        viewBinding.serviceRV.setLayoutManager(GridLayoutManager(context, 2))
    }

    /**
     * 初始化生活帮
     */
    private fun initLifeHelp() {
        // The vertical list holds at most the first three help cards; getLifeCauseHelp sends any
        // further entries to lifeBanner.
        lifeCardAdapter = LifeCardAdapter(type)
        viewBinding.lifeHelpRV.setLayoutManager(
            LinearLayoutManager(
                context
            )
        )
        viewBinding.lifeHelpRV.setAdapter(lifeCardAdapter)

        viewBinding.lifeBanner.addBannerLifecycleObserver(this)
            .setAdapter(LifeCardBannerAdapter(requireContext(), type, arrayListOf()))
            .setIndicator(RectangleIndicator(context))
    }

    /**
     * Logged-out users skip the request entirely; a failed request shows the error and leaves
     * isMember at its previous value.
     */
    private fun isMember() {
        if (!UserManager.getInstance().isLogin()) {
            isMember = false
            return
        }
        lawFirmPresenter.isMember(
            UserManager.getInstance().userId,
            "4",
            object : RequestListener<Boolean> {
                override fun onRequestSuccess(data: RequestResult<Boolean>) {
                    isMember = data.data
                }

                override fun onRequestFailure(error: String, e: Throwable) {
                    ToastUtils.showShort(error)
                }
            })
    }

    /**
     * Starts three independent list requests: the featured article, the latest activity, and the
     * articles handed to getCardList. For each one the CAUSE tab uses the first menu id and any
     * other tab the second.
     */
    private fun getArticleList() {
        lawFirmPresenter.getArticleList(
            false, 1, 1,
            if (type == "CAUSE") 13870 else 13869,
            object : RequestListener<PageVo<ArticleVo>> {
                override fun onRequestSuccess(data: RequestResult<PageVo<ArticleVo>>) {
                    try {
                        // Stops the pull-to-refresh spinner as soon as this response arrives, even
                        // if other sections are still loading.
                        viewBinding.swipeRefreshLayout.isRefreshing = false
                        // 结束刷新
                        val pageVo: PageVo<ArticleVo>? = data.data
                        // Only the first entry is displayed even when total is larger; a null page
                        // or a total of 0 hides the whole block.
                        if (pageVo != null && pageVo.total > 0) {
                            viewBinding.articleInfoLL.visibility = View.VISIBLE
                            val articleVo = pageVo.list[0]
                            articleInfo = articleVo
                            GlideUtil.loadImage(
                                context,
                                articleVo.pictureUrl,
                                viewBinding.articleInfoIV,
                                R.drawable.icon_shape_default
                            )
                            viewBinding.articleInfoTitleTV.text = articleVo.title
                            viewBinding.articleInfoDescTV.text = articleVo.synopsis
                            // Tags are a comma-separated string and only the first one is shown,
                            // for example "a,b,c" displays "a"; null or whitespace-only tags hide
                            // the label.
                            if (!StringUtils.isTrimEmpty(articleVo.tags)) {
                                viewBinding.articleInfoLabelTV.visibility = View.VISIBLE
                                val tags = articleVo.tags
                                viewBinding.articleInfoLabelTV.text =
                                    tags.split(",".toRegex()).toTypedArray()[0]
                            } else {
                                viewBinding.articleInfoLabelTV.visibility = View.GONE
                            }


                            // Only articles whose type equals 4 get the play icon overlay; any
                            // other value hides it.
                            if (articleVo.type == 4) {
                                viewBinding.articleInfoPlayIV.visibility = View.VISIBLE
                            } else {
                                viewBinding.articleInfoPlayIV.visibility = View.GONE
                            }
                        } else {
                            viewBinding.articleInfoLL.visibility = View.GONE
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Also stops the spinner on the exception path, so a malformed response
                        // cannot leave the refresh animation running.
                        viewBinding.swipeRefreshLayout.isRefreshing = false
                    }
                }

                override fun onRequestFailure(error: String, e: Throwable) {
                    // 结束刷新
                    viewBinding.swipeRefreshLayout.isRefreshing = false
                    ToastUtils.showShort(error)
                }
            })

        // Computed once so the same id goes to both the activity list request and the follow-up
        // getMenuInfo call; moreActivity and activityLL in onClick use the same ternary.
        val newMenuId = if (type == "CAUSE") 13872 else 13871
        lawFirmPresenter.getArticleList(
            false,
            1,
            1,
            newMenuId,
            object : RequestListener<PageVo<ArticleVo>> {
                override fun onRequestSuccess(data: RequestResult<PageVo<ArticleVo>>) {
                    try {
                        val articleList = data.data
                        if (articleList != null && articleList.total > 0) {
                            viewBinding.activityInfoLL.visibility = View.VISIBLE
                            val articleVo: ArticleVo = articleList.list[0]
                            activityInfo = articleVo
                            viewBinding.activityTitleTV.text = articleVo.title
                            viewBinding.activityDescTV.text = articleVo.synopsis
                            if (!StringUtils.isTrimEmpty(articleVo.tags)) {
                                viewBinding.newActivityLabelTV.visibility = View.VISIBLE
                                val tags = articleVo.tags
                                viewBinding.newActivityLabelTV.text =
                                    tags.split(",".toRegex()).toTypedArray()[0]
                            } else {
                                viewBinding.newActivityLabelTV.visibility = View.GONE
                            }

                            // The background image is requested only after a non-empty activity
                            // list, so an empty list never triggers the menu request.
                            getMenuInfo(newMenuId.toString())

                        } else {
                            viewBinding.activityInfoLL.visibility = View.GONE
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onRequestFailure(error: String, e: Throwable) {
                    ToastUtils.showShort(error)
                }
            })

        lawFirmPresenter.getArticleList(
            false,
            1,
            3,
            if (type == "CAUSE") 12105 else 12050,
            object : RequestListener<PageVo<ArticleVo>> {
                override fun onRequestSuccess(data: RequestResult<PageVo<ArticleVo>>) {
                    try {
                        // The card request starts only after this list succeeds. If this list
                        // request fails, the service share list keeps its previous contents.
                        getCardList(data.data.list)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onRequestFailure(error: String, e: Throwable) {
                    ToastUtils.showShort(error)
                }
            })
    }

    /**
     * Loads only the menu's bigBackground into activityBgIV; a null payload leaves the current
     * image unchanged.
     */
    private fun getMenuInfo(menuId: String) {

        ltNewPresenter.getMenuInfo(false, menuId, object : RequestListener<MenuInfoVo> {
            override fun onRequestSuccess(data: RequestResult<MenuInfoVo>) {
                val menuInfoVo: MenuInfoVo? = data.data
                menuInfoVo?.let { MenuInfoVo ->
                    GlideUtil.loadImage(
                        context,
                        MenuInfoVo.bigBackground,
                        viewBinding.activityBgIV,
                        R.drawable.icon_shape_default
                    )
                }
            }

            override fun onRequestFailure(error: String, e: Throwable) {
                ToastUtils.showShort(error)
            }
        })
    }

    private fun getProductTheme() {
        // Theme 7 is used for CAUSE and theme 6 for any other tab.
        val themeId = if (type == "CAUSE") 7 else 6

        ltNewPresenter.getProductTheme(
            false,
            themeId,
            object : RequestListener<ProductThemeVo> {
                override fun onRequestSuccess(data: RequestResult<ProductThemeVo>) {
                    val productThemeVo: ProductThemeVo? = data.data
                    // A non-null theme is cached and shown. A null payload falls to the `?: apply`
                    // branch, which hides the section while the previously cached productThemeVo
                    // stays in place.
                    productThemeVo?.let { ProductThemeVo ->
                        this@LtLifeCauseFragment.productThemeVo = ProductThemeVo
                        viewBinding.productThemeLL.visibility = View.VISIBLE
                        viewBinding.productThemeTV.text = ProductThemeVo.name
                        viewBinding.productThemeDigestTV.text = ProductThemeVo.digestOne
                        // A null productNum is shown as 0, giving "0件商品".
                        viewBinding.productNumTV.text = "${(ProductThemeVo.productNum ?: 0)}件商品"
                        GlideUtil.loadImage(
                            context,
                            ProductThemeVo.icon,
                            viewBinding.productThemeIV,
                            R.drawable.icon_banner_default
                        )

                    } ?: apply {
                        viewBinding.productThemeLL.visibility = View.GONE
                    }

                }

                override fun onRequestFailure(error: String, e: Throwable) {
                    ToastUtils.showShort(error)
                }
            })
    }

    private fun getLifeCauseHelp() {
        // The digital tab has no help section, so it is hidden and no request is made.
        if (type == "DIGITAL_FAMILY") {
            viewBinding.lifeHelpInfoLL.visibility = View.GONE
            return
        }
        communityPresenter.getLifeResourceListNew(
            false, 1, 6, type, "", "", "",
            object : RequestListener<PageVo<NewLifeVo>> {
                override fun onRequestSuccess(data: RequestResult<PageVo<NewLifeVo>>) {

                    val pageVo: PageVo<NewLifeVo>? = data.data
                    pageVo?.let { pageVo ->
                        if (pageVo.total > 0) {
                            viewBinding.lifeHelpInfoLL.visibility = View.VISIBLE
                            // The split is decided by the server total but cut by list size. With
                            // total 5 and five entries, entries 0 to 2 go to the list and entries
                            // 3 and 4 to the banner.
                            if (pageVo.total > 3) {
                                lifeCardAdapter.setNewData(pageVo.list.subList(0, 3))

                                viewBinding.lifeBanner.visibility = View.VISIBLE
                                // A fresh banner adapter is installed on each load, replacing the
                                // previous one together with its slides, before the new data is
                                // set.
                                viewBinding.lifeBanner.setAdapter(LifeCardBannerAdapter(requireContext(), type, arrayListOf()))
                                viewBinding.lifeBanner.setDatas(pageVo.list.subList(3, pageVo.list.size))

                            } else {
                                // Three or fewer cards all go into the list and the overflow
                                // banner is hidden.
                                lifeCardAdapter.setNewData(pageVo.list)
                                viewBinding.lifeBanner.visibility = View.GONE
                            }

                        } else {
                            viewBinding.lifeHelpInfoLL.visibility = View.GONE
                        }
                    } ?: run {
                        viewBinding.lifeHelpInfoLL.visibility = View.GONE
                    }

                }

                override fun onRequestFailure(error: String, e: Throwable) {
                    ToastUtils.showShort(error)
                }
            })
    }

    /**
     * Takes the server's card list, or an empty list when the payload is null, and appends one
     * synthesized ServiceShareVo carrying the articles from getArticleList. That extra item is
     * therefore always last and is present even when the server returns no cards.
     */
    private fun getCardList(list: List<ArticleVo>) {
        ltNewPresenter.getCardList(false, type, object : RequestListener<List<ServiceShareVo>> {
            override fun onRequestSuccess(data: RequestResult<List<ServiceShareVo>>) {
                val newData = data.data?.toMutableList() ?: mutableListOf()
                val serviceShareVo = ServiceShareVo()
                serviceShareVo.articleList = list
                newData.add(serviceShareVo)

                serviceShareAdapter.setNewData(newData)
            }

            override fun onRequestFailure(error: String, e: Throwable) {
                ToastUtils.showShort(error)
            }
        })
    }

    /**
     * Clicking the tab that is already active does nothing. Otherwise the adapters are retyped
     * before loadData, so responses for the new tab render in the new mode.
     */
    private fun updateTabType(newType: String) {
        if (type == newType) return
        type = newType

        // 更新适配器类型
        serviceShareAdapter.type = type
        serviceEvaluateAdapter.type = type
        lifeCardAdapter.type = type

        // 更新视图
        updateTabUI()

        // 初始化UI并加载数据
        initUi()
        loadData()
    }

    /**
     * The active tab is drawn black and bold, and the other two grey and normal.
     */
    private fun updateTabUI() {

        val activeColor = Color.parseColor("#ff000000")  // 选中颜色
        val inactiveColor = Color.parseColor("#7A7A7C") // 未选中颜色

        viewBinding.lifeTV.setTextColor(if (type == "LIFE") activeColor else inactiveColor)
        viewBinding.lifeTV.setTypeface(null, if (type == "LIFE") Typeface.BOLD else Typeface.NORMAL)

        viewBinding.causeTV.setTextColor(if (type == "CAUSE") activeColor else inactiveColor)
        viewBinding.causeTV.setTypeface(null, if (type == "CAUSE") Typeface.BOLD else Typeface.NORMAL)

        viewBinding.digitalRightsTV.setTextColor(if (type == "DIGITAL_FAMILY") activeColor else inactiveColor)
        viewBinding.digitalRightsTV.setTypeface(null, if (type == "DIGITAL_FAMILY") Typeface.BOLD else Typeface.NORMAL)

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.searchIV -> {
                // Opens the search page inside the generic web view, with the URL built from the
                // environment's H5 base address.
                ARouter.getInstance().build("/app/CloudWebViewActivity")
                    .withString("h5Url", "${EnvConfig.getH5MainCloud()}/#/pages/search-content/search-content")
                    .navigation()
            }

            R.id.articleInfoLL -> {
                // Ignores the click until a featured article has been loaded.
                if (articleInfo == null) return
                AppUtil.startArticleWithArticleId(
                    articleInfo?.title,
                    articleInfo?.id.toString(),
                    if (type == "CAUSE") 13820 else 13819
                )
            }

            R.id.orderCardTV -> {
                // Opening the card page requires login; logged-out users are sent to the login
                // screen and no navigation happens.
                if (!UserManager.getInstance().isLogin()) {
                    UserManager.goLoginActivity()
                    return
                }
                ARouter.getInstance().build("/app/CloudWebViewActivity")
                    .withString("h5Url", "${EnvConfig.getH5MainCloud()}/#/pages/sort-card/index?label=$type")
                    .navigation()
            }

            R.id.moreLifeCauseHelpLL -> {
                if (!UserManager.getInstance().isLogin()) {
                    UserManager.goLoginActivity()
                    return
                }
                // CAUSE maps to applyType BUSINESS, while both LIFE and DIGITAL_FAMILY map to
                // LIFE.
                ARouter.getInstance().build("/app/CloudWebViewActivity")
                    .withString("h5Url",
                        "${EnvConfig.getH5MainCloud()}/#/pages/secondPage/lifeCauseHelpList?applyType=${if (type == "CAUSE") "BUSINESS" else "LIFE"}")
                    .navigation()
            }

            R.id.moreLifeShareLL -> {
                ARouter.getInstance().build("/app/CloudWebViewActivity")
                    .withString(
                        "h5Url", "${EnvConfig.getH5MainCloud()}/#/pages/shop/shop")
                    .navigation()
            }

            R.id.productThemeInfoRL -> {
                // The theme id and name come from the cached productThemeVo, so the link reflects
                // the last successful getProductTheme response.
                ARouter.getInstance().build("/app/CloudWebViewActivity")
                    .withString(
                        "h5Url", "${EnvConfig.getH5MainCloud()}/#/pages/life-cause-optimization/life-cause-optimization?themeId=${productThemeVo?.id}&newTitle=${productThemeVo?.name}")
                    .navigation()
            }

            R.id.moreActivity -> {
                ARouter.getInstance().build("/app/CloudWebViewActivity")
                    .withString(
                        "h5Url", "${EnvConfig.getH5MainCloud()}/#/pages/article/list?title=最新活动&menuId=${if (type == "CAUSE") 13872 else 13871}")
                    .navigation()
            }

            R.id.activityLL -> {
                // Opens the cached activity with the same menu id used by the activity list
                // request.
                AppUtil.startArticleWithArticleId(
                    activityInfo?.title,
                    activityInfo?.id.toString(),
                    if (type == "CAUSE") 13872 else 13871
                )
            }

            // Each tab click goes through updateTabType, which is a no-op for the tab already
            // shown.
            R.id.lifeTV -> updateTabType("LIFE")
            R.id.causeTV -> updateTabType("CAUSE")
            R.id.digitalRightsTV -> updateTabType("DIGITAL_FAMILY")
        }
    }

    /**
     * Delivered on the main thread, so the handlers can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun watchEvent(eventBusVo: EventBusVo<Any>) {
        when (eventBusVo.tag) {
            "network_state" -> {
                // A network change re-runs the connectivity check, switching between the offline
                // view and the scroll view.
                checkNetworkAndLoadData()
            }

            "登录成功", "侧边栏退出登录", "刷新tab法律保障", "您的帐号已在其它终端登录" -> {
                // These tag strings must match the posted tags exactly; each one reloads every
                // section, for example after login or logout.
                loadData()
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Removes the subscription registered in initViewAndData so no further events reach this
        // fragment.
        EventBus.getDefault().unregister(this);
    }

}
