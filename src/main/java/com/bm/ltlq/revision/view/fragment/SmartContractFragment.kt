/*
 * Runs the smart-contract tab screen. It places the title bar below the status bar, fills a banner
 * from a presenter request, shows a fixed two-column grid of contract types, an article list and
 * five scenario images, and opens tapped targets as H5 pages through ARouter with the
 * environment's H5 base prefixed. initViewAndData builds the views and presenter and registers for
 * EventBus. onResume and EventBus events then decide whether to reload data, re-check the network
 * or scroll to the top. The swipe refresh layout is shared: the banner callback stops its spinner,
 * and the article list is handed the same layout.
 */
package com.bm.ltlq.revision.view.fragment

import android.net.Uri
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
import com.bm.ltlq.revision.databinding.FragmentSmartContractBinding
import com.bm.ltlq.revision.view.adapter.ContractTypeAdapter
import com.bm.ltlq.revision.view.adapter.ContractTypeItem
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

class SmartContractFragment : BaseFragment<FragmentSmartContractBinding>(), View.OnClickListener {

    companion object {

        /**
         * Menu id handed to the article list in initArticleList, which selects the articles it
         * loads.
         */
        const val KNOWLEDGE_ARTICLE_MENU_ID = 13876 // 知识文章菜单id
        /**
         * Ad slot code sent with every getBannerList request.
         */
        const val BANNER_CODE = "ZhongHuiAPP-HOME-SMARTCONTRACT-BANNER" // 广告位
    }

    /**
     * Created in initViewAndData before initArticleList, which passes it to the article list.
     * getBanner reads it, so no load may run before initViewAndData.
     */
    private lateinit var lawFirmPresenter: LawFirmPresenter
    private lateinit var contractTypeAdapter: ContractTypeAdapter


    /**
     * Order matters here: the presenter must exist before initArticleList hands it on. EventBus
     * registration comes last and is undone in onDestroy.
     */
    override fun initViewAndData() {
        // 标题栏适配状态栏
        viewBinding.titleContainerLL.setPadding(
            viewBinding.titleContainerLL.paddingStart,
            BarUtils.getStatusBarHeight() + viewBinding.titleContainerLL.paddingTop,
            viewBinding.titleContainerLL.paddingEnd,
            viewBinding.titleContainerLL.paddingBottom
        )

        lawFirmPresenter = LawFirmPresenter(context)
        initBanner()
        initContractTypeList()
        initArticleList()
        initClick()

        viewBinding.swipeRefreshLayout.setColorSchemeResources(R.color.theme_color_red)
        // Pull-to-refresh calls loadData directly and skips the connectivity check that onResume
        // does.
        viewBinding.swipeRefreshLayout.setOnRefreshListener { loadData() }

        // Paired with the unregister call in onDestroy so the destroyed fragment stops receiving
        // watchEvent calls.
        EventBus.getDefault().register(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this tab reloads the banner and the first article
        // page whenever the device is online.
        checkNetworkAndLoadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 各种点击
     */
    private fun initClick() {
        viewBinding.searchIV.setOnClickListener(this)
        viewBinding.delegateRL.setOnClickListener(this)
        viewBinding.sceneEntityShopIV.setOnClickListener(this)
        viewBinding.sceneMediaEcommerceIV.setOnClickListener(this)
        viewBinding.sceneTechRdIV.setOnClickListener(this)
        viewBinding.sceneCultureCreativeIV.setOnClickListener(this)
        viewBinding.scenePetEconomyIV.setOnClickListener(this)

        // Retry action on the offline view. It reloads only when connected; otherwise it shows a
        // toast and the offline view stays up.
        viewBinding.networkView.setClickListener {
            if (NetworkUtils.isConnected()) {
                checkNetworkAndLoadData()
            } else {
                ToastUtils.showShort("网络不可用，请检查网络状态")
            }
        }
    }

    /**
     * 初始化轮播图
     */
    private fun initBanner() {
        // The banner starts with an empty list and is tied to the fragment lifecycle. getBanner
        // later replaces its data through setDatas.
        viewBinding.banner.addBannerLifecycleObserver(this)
            .setAdapter(LogoBannerAdapter(context!!,arrayListOf()))
            .setIndicator(RectangleIndicator(context))
    }

    /**
     * 初始化合同类型列表
     */
    private fun initContractTypeList() {
        // 合同类型数据
        val contractTypes = mutableListOf(
            ContractTypeItem(
                id = "1",
                name = "货物采购合同",
                iconRes = R.drawable.icon_smart_contract_1
            ),
            ContractTypeItem(
                id = "2",
                name = "服务采购合同",
                iconRes = R.drawable.icon_smart_contract_2
            ),
            ContractTypeItem(
                id = "3",
                name = "工程项目合同",
                iconRes = R.drawable.icon_smart_contract_3
            ),
            ContractTypeItem(
                id = "4",
                name = "加工承揽合同",
                iconRes = R.drawable.icon_smart_contract_4
            ),
            ContractTypeItem(
                id = "5",
                name = "货物销售合同",
                iconRes = R.drawable.icon_smart_contract_5
            ),
            ContractTypeItem(
                id = "6",
                name = "服务销售合同",
                iconRes = R.drawable.icon_smart_contract_6
            ),
            ContractTypeItem(
                id = "7",
                name = "知识产权合同",
                iconRes = R.drawable.icon_smart_contract_7
            ),
            ContractTypeItem(
                id = "8",
                name = "担保合同",
                iconRes = R.drawable.icon_smart_contract_8
            ),
            ContractTypeItem(
                id = "9",
                name = "运输类合同",
                iconRes = R.drawable.icon_smart_contract_9
            ),
            ContractTypeItem(
                id = "10",
                name = "保险/融资合同",
                iconRes = R.drawable.icon_smart_contract_10
            ),
            ContractTypeItem(
                id = "11",
                name = "其他",
                iconRes = R.drawable.icon_smart_contract_11
            )
        )

        // The adapter receives the full hard-coded list of 11 types. Each type's id becomes the
        // transactionType query value on click.
        contractTypeAdapter = ContractTypeAdapter(contractTypes)

        // 设置GridLayoutManager，2列
        viewBinding.contractTypeRV.apply {
            // The span count 2 must match the first argument to GridSpacingItemDecoration below,
            // or spacing is computed for the wrong column count.
            layoutManager = GridLayoutManager(this@SmartContractFragment.context, 2)
            // 禁用嵌套滚动，避免与外层ScrollView滚动冲突
            isNestedScrollingEnabled = false

            // 添加网格间距装饰
            addItemDecoration(
                GridSpacingItemDecoration(
                    2,
                    ConvertUtils.dp2px(18f),
                    ConvertUtils.dp2px(12f)
                )
            )

            adapter = contractTypeAdapter
        }

        // 添加点击事件
        contractTypeAdapter.setOnItemClickListener { adapter, view, position ->
            val item = contractTypeAdapter.getItem(position) ?: return@setOnItemClickListener

            // Names are percent-encoded but ids are inserted as-is. For id "10", "保险/融资合同" is
            // UTF-8 percent-encoded and its slash becomes %2F, so it cannot break the route path.
            val url = "/#/pages/smart-contract/select-contract-type?transactionType=${item.id}&transactionTypeName=${Uri.encode(item.name)}"
            navigateToH5(url)
        }
    }

    /**
     * 初始化文章列表
     */
    private fun initArticleList() {

        // 初始化文章列表组件
        viewBinding.articleListView.setup(
            title = "知识文章",
            menuId = KNOWLEDGE_ARTICLE_MENU_ID,
            presenter = lawFirmPresenter,
            swipeRefreshLayout = viewBinding.swipeRefreshLayout
        )

        // 设置滚动加载更多（监听 NestedScrollView 的滚动）
        viewBinding.articleListView.setupScrollLoadMore(viewBinding.scrollView)

    }

    /**
     * 判断网络连接情况,在有网络情况下加载页面数据
     */
    private fun checkNetworkAndLoadData() {
        // The offline view and the scroll view are kept mutually exclusive. Data is loaded only in
        // the connected branch.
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
     * 加载数据
     */
    private fun loadData() {
        // The banner and the article list load independently. The banner callback is what clears
        // the refresh spinner in this file.
        getBanner()
        viewBinding.articleListView.loadFirstPage()
    }



    /**
     * 查询banner配置
     */
    private fun getBanner() {
        lawFirmPresenter.getBannerList(
            BANNER_CODE,
            object : RequestListener<ResourceVo> {
                override fun onRequestSuccess(data: RequestResult<ResourceVo>) {
                    // Cleared first on success as well as failure, so a pull-to-refresh never
                    // leaves the spinner running.
                    viewBinding.swipeRefreshLayout.isRefreshing = false
                    try {
                        // A null detail is swapped for an empty list, so the response falls into
                        // the hide-banner branch instead of throwing.
                        if (data.data.detail == null) {
                            data.data.detail = ArrayList()
                        }
                        if (data.data.detail != null && data.data.detail.size > 0) {
                            viewBinding.banner.visibility = View.VISIBLE
                            // 如果超过5条取前5条
                            val detailList = if (data.data.detail.size > 5) {
                                // Caps the banner at five entries. With 8 entries, indexes 0 to 4
                                // are shown as a subList view over the response list.
                                data.data.detail.subList(0, 5)
                            } else {
                                data.data.detail
                            }
                            viewBinding.banner.setDatas(detailList)
                        } else {
                            viewBinding.banner.visibility = View.GONE
                        }
                    } catch (e: Exception) {
                        // Any exception while filling the banner is only logged, and the banner
                        // keeps its previous visibility and data.
                        LogUtils.e("TAG", e)
                    }
                }

                // On failure only the spinner is cleared. The banner keeps whatever it showed
                // before.
                override fun onRequestFailure(error: String, e: Throwable) {
                    viewBinding.swipeRefreshLayout.isRefreshing = false
                }
            }
        )
    }


    /**
     * 跳转到合同风控场景页面
     * @param contractScenario 合同场景类型 1-实体店；2-媒体与电商；3-科技研发；4-文化创意；5-宠物经济
     * @param scenarioName 场景名称
     * @param bannerMenuId 场景风险警示对应的菜单id
     * @param riskCaseMenuId 经典风控案例对应的菜单id
     */
    private fun navigateToContractScenario(
        contractScenario: Int,
        scenarioName: String,
        bannerMenuId: String,
        riskCaseMenuId: String
    ) {
        val encodedName = Uri.encode(scenarioName)
        // Example: scene 1 yields contractScenario=1, the encoded "实体店", bannerMenuId=13879 and
        // riskCaseMenuId=13880. Menu ids are inserted unencoded and are plain digit strings in
        // every call.
        val url = "/#/pages/zhls/smartContract/contractScenario?contractScenario=$contractScenario&scenarioName=$encodedName&bannerMenuId=$bannerMenuId&riskCaseMenuId=$riskCaseMenuId"
        navigateToH5(url)
    }

    /**
     * h5跳转统一加前缀拼接
     */
    private fun navigateToH5(path: String) {
        // The path is appended directly to EnvConfig.getH5MainCloud(), so each caller passes a
        // path starting with "/#/". The full URL travels to CloudWebViewActivity as the "h5Url"
        // extra.
        ARouter.getInstance().build("/app/CloudWebViewActivity")
            .withString("h5Url", "${EnvConfig.getH5MainCloud()}$path")
            .navigation()
    }

    /**
     * A null view or an unlisted id falls through the when and does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.searchIV -> {
                navigateToH5("/#/pages/search-content/search-content")
            }
            // Opens the same page as the grid items, but with no transactionType or
            // transactionTypeName query.
            R.id.delegateRL -> {
                // 委托合同
                navigateToH5("/#/pages/smart-contract/select-contract-type")
            }
            R.id.sceneEntityShopIV -> {
                // 实体店合同风控
                navigateToContractScenario(
                    contractScenario = 1,
                    scenarioName = "实体店",
                    bannerMenuId = "13879",
                    riskCaseMenuId = "13880"
                )
            }
            R.id.sceneMediaEcommerceIV -> {
                // 自媒体与电商合同风控
                navigateToContractScenario(
                    contractScenario = 2,
                    scenarioName = "自媒体与电商",
                    bannerMenuId = "13896",
                    riskCaseMenuId = "13897"
                )
            }
            R.id.sceneTechRdIV -> {
                // 科技研发合同风控
                navigateToContractScenario(
                    contractScenario = 3,
                    scenarioName = "科技研发",
                    bannerMenuId = "13898",
                    riskCaseMenuId = "13899"
                )
            }
            R.id.sceneCultureCreativeIV -> {
                // 文化创意合同风控
                navigateToContractScenario(
                    contractScenario = 4,
                    scenarioName = "文化创意",
                    bannerMenuId = "13901",
                    riskCaseMenuId = "13900"
                )
            }
            R.id.scenePetEconomyIV -> {
                // 宠物经济合同风控
                navigateToContractScenario(
                    contractScenario = 5,
                    scenarioName = "宠物经济",
                    bannerMenuId = "13903",
                    riskCaseMenuId = "13902"
                )
            }
        }
    }

    /**
     * Delivered on the main thread, so the handler can change views and start loads directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun watchEvent(eventBusVo: EventBusVo<Any>) {
        // Tags are matched as exact strings. Login, logout, kicked-out and tab-refresh events
        // reload without a network check; "network_state" re-runs the check and toggles the
        // offline view; the scroll tag scrolls to the top; anything else is ignored.
        when (eventBusVo.tag) {
            "侧边栏退出登录",
            "您的帐号已在其它终端登录",
            "登录成功" -> {
                loadData()
            }
            "刷新tab智慧合约" -> {
                loadData()
            }
            "network_state" -> {
                checkNetworkAndLoadData()
            }
            "滚动tab智慧合约顶部" -> {
                viewBinding.scrollView.smoothScrollTo(0, 0)
            }
            else -> {

            }
        }
    }


}
