/*
 * Builds a themed content screen: a hero header styled from the LifeCareerConfig chosen by the
 * "type" argument, plus four pill tabs whose panels are filled by separate presenter requests.
 * initViewAndData sets up the config, presenters, adapters and click handlers, then selects tab 0
 * without loading anything. onResume, pull-to-refresh, the offline retry view and EventBus events
 * all go through checkNetworkAndLoadData, which fires the rights, scenario, topic and protection
 * requests together. The news-recommendation tab is lazy: its sub-tabs and first page load only
 * when the user taps it, and later pages load as the scroll view nears its bottom. loadRecommend,
 * resetRecommend and updateRecommendUI share the paging fields, and a request sequence number lets
 * them discard responses meant for a sub-tab that is no longer selected.
 */
package com.bm.ltlq.revision.view.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bm.law.firm.mode.vo.ArticleVo
import com.bm.law.firm.mode.vo.RecommendProductVo
import com.bm.law.firm.presenter.LawFirmPresenter
import com.bm.ltlq.revision.R
import com.bm.ltlq.revision.databinding.FragmentLifeCareerBinding
import com.bm.ltlq.revision.model.vo.LifeCareerConfig
import com.bm.ltlq.revision.model.vo.MenuVo
import com.bm.ltlq.revision.model.vo.ProductCardVo
import com.bm.ltlq.revision.presenter.LtLifeCareerRevampPresenter
import com.bm.ltlq.revision.presenter.LtNewPresenter
import com.bm.ltlq.revision.view.adapter.ProtectionAdapter
import com.bm.ltlq.revision.view.adapter.RecommendAdapter
import com.bm.ltlq.revision.view.adapter.RightsAdapter
import com.bm.ltlq.revision.view.adapter.ScenarioAdapter
import com.bm.ltlq.revision.view.adapter.TopicAdapter
import com.bm.ltlq.revision.view.decoration.GridSpacingItemDecoration
import com.lib.base.view.BaseFragment
import com.lib.listener.RequestListener
import com.lib.network.RequestResult
import com.lib.provider.user.UserManager
import com.lib.provider.util.H5NavUtil
import com.lib.provider.vo.EventBusVo
import com.lib.vo.PageVo
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 人生 / 事业 专区 Fragment。
 * 通过 newInstance(type) 传入类型，按对应的 LifeCareerConfig 渲染配色与文案。
 */
class LifeCareerFragment : BaseFragment<FragmentLifeCareerBinding>() {

    companion object {
        /**
         * The type is stored under the "type" key, which initViewAndData reads back; a fragment
         * created without it falls back to "LIFE".
         */
        fun newInstance(type: String): LifeCareerFragment {
            val args = Bundle()
            args.putString("type", type)
            val f = LifeCareerFragment()
            f.arguments = args
            return f
        }
    }

    /**
     * Created in initViewAndData; lawFirmPresenter serves both the protection list and the paged
     * article requests.
     */
    private lateinit var ltNewPresenter: LtNewPresenter
    private lateinit var lawFirmPresenter: LawFirmPresenter

    private lateinit var revampPresenter: LtLifeCareerRevampPresenter

    /**
     * Assigned once from the type argument, before applyConfig and initRecyclerViews run, because
     * both read it and every adapter is handed this same instance.
     */
    private lateinit var config: LifeCareerConfig

    /**
     * rightsMainAdapter holds only the first rights card in a vertical list; rightsAdapter holds
     * the remaining cards in a two-column grid.
     */
    private lateinit var rightsMainAdapter: RightsAdapter
    private lateinit var rightsAdapter: RightsAdapter
    private lateinit var scenarioAdapter: ScenarioAdapter
    private lateinit var topicAdapter: TopicAdapter
    private lateinit var protectionAdapter: ProtectionAdapter
    private lateinit var recommendAdapter: RecommendAdapter

    /**
     * Every page loaded so far for the selected sub-tab, in order; index 0 feeds the featured card
     * and its click, and the rest go to recommendAdapter.
     */
    private val recommendList: MutableList<ArticleVo> = mutableListOf()

    /**
     * Index 0..3, matching tab0TV..tab3TV and the four panels; the scroll listener loads more
     * articles only while this is 1.
     */
    private var currentTab = 0
    /**
     * Next page to request: it starts at 1 and goes up by one after each successful page, and
     * recommendFinished becomes true once the loaded page reaches recommendTotalPage.
     */
    private var recommendPage = 1
    private var recommendTotalPage = 1
    /**
     * Blocks overlapping article requests, since the scroll listener fires many times while the
     * view is near the bottom.
     */
    private var recommendLoading = false
    private var recommendFinished = false
    /**
     * Set before the sub-tab request is sent, so the sub-tabs are fetched at most once per
     * fragment.
     */
    private var recommendTabsLoaded = false
    /**
     * Kept so a sub-tab click can rebuild the tab row with new highlighting without fetching the
     * sub-tabs again.
     */
    private var recommendTabList: List<MenuVo> = listOf()
    /** 选中的新闻推荐二级栏目 id，-1=全部（取 config.recommendMenuId） */
    private var selectedSubTabId: Int = -1
    /** 新闻推荐请求序号，每次重置递增，用于丢弃旧栏目的响应 */
    private var recommendRequestSeq = 0

    override fun initViewAndData() {
        // Top padding equal to the status bar height keeps the title row from drawing underneath
        // the status bar.
        viewBinding.titleContainerLL.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)

        val type = arguments?.getString("type") ?: "LIFE"
        config = LifeCareerConfig.of(type)

        ltNewPresenter = LtNewPresenter(context)
        lawFirmPresenter = LawFirmPresenter(context)
        revampPresenter = LtLifeCareerRevampPresenter(context)

        applyConfig()
        initRecyclerViews()
        initClick()

        viewBinding.swipeRefreshLayout.setColorSchemeResources(R.color.theme_color_red)
        viewBinding.swipeRefreshLayout.setOnRefreshListener { loadData() }

        // With fromUser=false this only sets the highlight and panel visibility; the first data
        // load comes from onResume.
        selectPillTab(0, false)
        // Registration here is paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this)
    }

    /** 按 LifeCareerConfig 应用 hero 区与品牌色 */
    private fun applyConfig() {
        viewBinding.titleTV.text = config.title
        viewBinding.tab0TV.text = config.guideTabText
        viewBinding.heroRL.setBackgroundResource(config.heroBgRes)
        // The layout params are reassigned after the height change because assigning them through
        // setLayoutParams is what requests a new layout.
        viewBinding.heroRL.layoutParams = viewBinding.heroRL.layoutParams.also {
            it.height = SizeUtils.dp2px(config.heroHeightDp.toFloat())
        }
        // Horizontal padding is fixed at 18dp, the top comes from the config, and the existing
        // bottom padding is kept.
        viewBinding.heroRL.setPadding(
            SizeUtils.dp2px(18f),
            SizeUtils.dp2px(config.heroContentPaddingTopDp.toFloat()),
            SizeUtils.dp2px(18f),
            viewBinding.heroRL.paddingBottom
        )
        viewBinding.heroTitleTV.text = config.heroTitle
        viewBinding.heroTitleTV.textSize = config.heroTitleTextSize
        viewBinding.heroTitleTV.setTextColor(config.heroTitleColor)
        viewBinding.heroSubTitleTV.text = config.heroSubTitle
        viewBinding.heroSubTitleTV.setTextColor(config.heroDescColor)
        (viewBinding.heroSubTitleTV.layoutParams as? LinearLayout.LayoutParams)?.bottomMargin =
            SizeUtils.dp2px(config.heroSubTitleMarginBottomDp.toFloat())
        viewBinding.heroBtnTV.text = config.heroBtnText
        viewBinding.heroBtnTV.setTextColor(config.heroBtnTextColor)
        viewBinding.heroBtnLL.setShapeSolidColor(config.heroBtnBgColor)
            .setShapeStrokeWidth(config.heroBtnStrokeWidthDp)
            .setShapeStrokeColor(config.heroBtnStrokeColor)
            .setUseShape()
        viewBinding.rightsTitleTV.text = config.rightsSectionTitle
        viewBinding.featuredLabelTV.setShapeSolidColor(config.featuredLabelBg).setUseShape()
        viewBinding.featuredLabelTV.setTextColor(config.featuredLabelTextColor)
        viewBinding.featuredLL.setShapeStrokeWidth(1)
            .setShapeStrokeColor(config.featuredBorderColor)
            .setUseShape()
        viewBinding.featuredActionTV.setTextColor(config.themeColor)
        viewBinding.featuredActionArrowIV.setColorFilter(config.themeColor)
    }

    private fun initRecyclerViews() {
        // Both rights adapters take the same config but different numeric arguments; the vertical
        // list shows one card and the grid shows the rest.
        rightsMainAdapter = RightsAdapter(config, 126)
        viewBinding.rightsMainRV.layoutManager = LinearLayoutManager(context)
        viewBinding.rightsMainRV.adapter = rightsMainAdapter
        // Nested scrolling is turned off on every list so the outer NestedScrollView does all the
        // scrolling, which is why load-more listens to scrollView rather than to a RecyclerView.
        viewBinding.rightsMainRV.isNestedScrollingEnabled = false

        rightsAdapter = RightsAdapter(config, 118)
        viewBinding.rightsRV.layoutManager = GridLayoutManager(context, 2)
        viewBinding.rightsRV.adapter = rightsAdapter
        viewBinding.rightsRV.isNestedScrollingEnabled = false

        scenarioAdapter = ScenarioAdapter(config)
        viewBinding.scenarioRV.layoutManager = GridLayoutManager(context, 3)
        // The decoration's span count of 3 matches the GridLayoutManager, with 8dp spacing between
        // cells.
        viewBinding.scenarioRV.addItemDecoration(
            GridSpacingItemDecoration(3, SizeUtils.dp2px(8f))
        )
        viewBinding.scenarioRV.adapter = scenarioAdapter
        viewBinding.scenarioRV.isNestedScrollingEnabled = false

        recommendAdapter = RecommendAdapter(config)
        viewBinding.recommendRV.layoutManager = LinearLayoutManager(context)
        viewBinding.recommendRV.adapter = recommendAdapter
        viewBinding.recommendRV.isNestedScrollingEnabled = false

        topicAdapter = TopicAdapter(config)
        viewBinding.topicRV.layoutManager = GridLayoutManager(context, 2)
        viewBinding.topicRV.adapter = topicAdapter
        viewBinding.topicRV.isNestedScrollingEnabled = false

        protectionAdapter = ProtectionAdapter(config)
        viewBinding.protectionRV.layoutManager = LinearLayoutManager(context)
        viewBinding.protectionRV.adapter = protectionAdapter
        viewBinding.protectionRV.isNestedScrollingEnabled = false
    }

    private fun initClick() {
        // Only user taps pass fromUser=true, so only they scroll to the top and trigger lazy
        // loading.
        viewBinding.tab0TV.setOnClickListener { selectPillTab(0, true) }
        viewBinding.tab1TV.setOnClickListener { selectPillTab(1, true) }
        viewBinding.tab2TV.setOnClickListener { selectPillTab(2, true) }
        viewBinding.tab3TV.setOnClickListener { selectPillTab(3, true) }

        viewBinding.heroBtnLL.setOnClickListener {
            H5NavUtil.openH5WithAuth("/#/pages/equity-overview/equity-overview?type=${config.heroType}")
        }

        viewBinding.scenarioMoreLL.setOnClickListener {
            // The section name is URL-encoded as UTF-8 so the non-ASCII text can travel as a query
            // parameter.
            val menuName = URLEncoder.encode("常见场景指引", "UTF-8")
            H5NavUtil.openH5WithAuth("/#/pages/article/list-style-three?style=one&menuId=${config.scenarioMenuId}&menuName=$menuName")
        }

        viewBinding.featuredLL.setOnClickListener {
            // The featured card always shows recommendList[0], so a tap does nothing until at
            // least one article has loaded.
            if (recommendList.isNotEmpty()) openArticle(recommendList[0])
        }

        // 新闻推荐 tab 下滚动接近底部时加载更多
        viewBinding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
            if (currentTab != 1 || recommendLoading || recommendFinished) return@OnScrollChangeListener
            // The last child is the scroll content; with no child there is nothing to measure and
            // the listener returns.
            val child = v.getChildAt(v.childCount - 1) ?: return@OnScrollChangeListener
            // Loads when within 200px of the bottom: with content 3000px tall and a 1000px
            // viewport, loading starts once scrollY reaches 1800.
            if (scrollY >= child.height - v.height - 200) {
                loadRecommend()
            }
        })

        // The retry button shows a toast and does nothing else while still offline; otherwise it
        // switches the views back and reloads.
        viewBinding.networkView.setClickListener {
            if (!NetworkUtils.isConnected()) {
                ToastUtils.showShort("网络不可用，请检查网络状态")
                return@setClickListener
            }
            checkNetworkAndLoadData()
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads the four sections; the news list is not refreshed here and keeps
        // its pages.
        checkNetworkAndLoadData()
    }

    /**
     * When offline, no request will run to clear the refresh spinner, so it is cleared here and
     * the network view replaces the scroll view.
     */
    private fun checkNetworkAndLoadData() {
        if (NetworkUtils.isConnected()) {
            viewBinding.networkView.visibility = View.GONE
            viewBinding.scrollView.visibility = View.VISIBLE
            loadData()
        } else {
            viewBinding.swipeRefreshLayout.isRefreshing = false
            viewBinding.networkView.visibility = View.VISIBLE
            viewBinding.scrollView.visibility = View.GONE
        }
    }

    /**
     * The four requests are independent and finish in any order; only loadRights clears the
     * refresh spinner, on both success and failure.
     */
    private fun loadData() {
        loadRights()
        loadScenario()
        loadTopics()
        loadProtections()
    }

    /** 切换胶囊 tab；fromUser=true 时才滚动到顶部并按需懒加载 */
    private fun selectPillTab(index: Int, fromUser: Boolean) {
        currentTab = index
        updatePillTabUI()
        if (fromUser) {
            viewBinding.scrollView.smoothScrollTo(0, 0)
        }
        // Exactly one panel is visible at a time, chosen by index.
        viewBinding.panelGuideLL.visibility = if (index == 0) View.VISIBLE else View.GONE
        viewBinding.panelRecommendLL.visibility = if (index == 1) View.VISIBLE else View.GONE
        viewBinding.panelTopicLL.visibility = if (index == 2) View.VISIBLE else View.GONE
        viewBinding.panelProtectionLL.visibility = if (index == 3) View.VISIBLE else View.GONE

        // Returning to the news tab keeps the articles already loaded; loadRecommend is called
        // only when the list is empty, and it also checks its own guards.
        if (index == 1 && fromUser) {
            // 懒加载新闻推荐：二级栏目只加载一次，列表为空时拉取文章
            if (!recommendTabsLoaded) {
                loadRecommendTabs()
            }
            if (recommendList.isEmpty()) {
                loadRecommend()
            }
        }
    }

    private fun updatePillTabUI() {
        val tabs = listOf(viewBinding.tab0TV, viewBinding.tab1TV, viewBinding.tab2TV, viewBinding.tab3TV)
        // Every tab is restyled on each switch: the selected one gets a white shape, the accent
        // color and bold text, and the others get a transparent shape and normal text.
        tabs.forEachIndexed { i, tv ->
            val selected = i == currentTab
            tv.setShapeSolidColor(if (selected) Color.WHITE else Color.TRANSPARENT).setUseShape()
            tv.setTextColor(if (selected) config.accentColor else Color.parseColor("#6B7280"))
            tv.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
        }
    }

    private fun loadRights() {
        // Splits the cards between the two adapters: five cards put card 0 in the main list and
        // cards 1..4 in the grid, and a single card leaves the grid empty. A null or empty result
        // hides the whole rights section.
        ltNewPresenter.getCardList(false, config.rightsLabel, object : RequestListener<List<ProductCardVo>> {
            override fun onRequestSuccess(data: RequestResult<List<ProductCardVo>>) {
                viewBinding.swipeRefreshLayout.isRefreshing = false
                val body = data.data
                if (!body.isNullOrEmpty()) {
                    viewBinding.rightsLL.visibility = View.VISIBLE
                    rightsMainAdapter.setNewData(body.subList(0, 1))
                    rightsAdapter.setNewData(if (body.size > 1) body.subList(1, body.size) else emptyList())
                } else {
                    viewBinding.rightsLL.visibility = View.GONE
                    rightsMainAdapter.setNewData(emptyList())
                    rightsAdapter.setNewData(emptyList())
                }
            }

            override fun onRequestFailure(error: String, e: Throwable) {
                // Only the spinner is cleared on failure, so the rights cards from the last
                // successful load stay on screen.
                viewBinding.swipeRefreshLayout.isRefreshing = false
            }
        })
    }

    private fun loadScenario() {
        // 场景指引：取 config.scenarioMenuId 的子栏目（最多 9 个）交给 ScenarioAdapter，失败或为空时走兜底数据
        revampPresenter.getSubMenuList(false, config.scenarioMenuId.toString(), object : RequestListener<List<MenuVo>> {
            override fun onRequestSuccess(data: RequestResult<List<MenuVo>>) {
                // At most the first nine sub-menus are shown; a null or empty result, like a
                // failure, shows the fallback entries instead.
                val menus = data.data?.take(9)
                if (!menus.isNullOrEmpty()) {
                    viewBinding.scenarioLL.visibility = View.VISIBLE
                    scenarioAdapter.setNewData(menus)
                } else {
                    showScenarioFallback()
                }
            }

            override fun onRequestFailure(error: String, e: Throwable) {
                showScenarioFallback()
            }
        })
    }

    /**
     * 构造场景指引兜底项，id 依次取 -1、-2、…
     */
    private fun buildScenarioFallback(): List<MenuVo> =
        config.scenarioFallbackNames.mapIndexed { idx, n ->
            MenuVo(-(idx + 1), n, "")
        }

    /**
     * Unlike topics and protections, the scenario section is always made visible, because the
     * fallback entries from config.scenarioFallbackNames stand in when the request fails.
     */
    private fun showScenarioFallback() {
        viewBinding.scenarioLL.visibility = View.VISIBLE
        scenarioAdapter.setNewData(buildScenarioFallback())
    }

    private fun loadTopics() {
        // 热门专题：menuId=config.topicMenuId
        ltNewPresenter.getSubMenuList(false, config.topicMenuId.toString(), object : RequestListener<List<MenuVo>> {
            override fun onRequestSuccess(data: RequestResult<List<MenuVo>>) {
                val list = data.data
                // A null result clears the topics; a failure leaves the previous list untouched.
                topicAdapter.setNewData(list ?: emptyList())
            }

            override fun onRequestFailure(error: String, e: Throwable) {}
        })
    }

    private fun loadProtections() {
        // 专项保障：按 config.productTranching 请求，一次取 999 条
        // 仅展示含 productDTO 的卡片
        lawFirmPresenter.getRecommendProductList(
            false,
            1,
            999,
            config.productTranching,
            "",
            object : RequestListener<PageVo<RecommendProductVo>> {
                override fun onRequestSuccess(data: RequestResult<PageVo<RecommendProductVo>>) {
                    // Asking for 999 items on page 1 fetches the whole list in one request; cards
                    // whose productDTO is null are dropped before display.
                    val list = data.data?.list.orEmpty().filter { it.productDTO != null }
                    LogUtils.e("LifeCareer", "专项保障 tranching=${config.productTranching} 条数=${list.size}")
                    protectionAdapter.setNewData(list)
                }

                override fun onRequestFailure(error: String, e: Throwable) {
                    LogUtils.e("LifeCareer", "专项保障加载失败: $error")
                }
            }
        )
    }

    /** 加载新闻推荐二级栏目（id=config.recommendMenuId 的子列表） */
    private fun loadRecommendTabs() {
        // Set before the request rather than on success, so a failed request is not retried by
        // later tab taps.
        recommendTabsLoaded = true
        ltNewPresenter.getSubMenuList(false, config.recommendMenuId.toString(), object : RequestListener<List<MenuVo>> {
            override fun onRequestSuccess(data: RequestResult<List<MenuVo>>) {
                val list = data.data
                renderRecommendTabs(list ?: emptyList())
            }

            override fun onRequestFailure(error: String, e: Throwable) { /* 忽略 */ }
        })
    }

    private fun renderRecommendTabs(tabs: List<MenuVo>) {
        recommendTabList = tabs
        // The row is cleared and rebuilt from scratch, so each tab's highlight always reflects the
        // current selectedSubTabId.
        viewBinding.recommendTabLL.removeAllViews()
        // "全部" 始终放最前，对应 selectedSubTabId=-1（传 config.recommendMenuId）
        addRecommendTabView("全部", -1)
        // Sub-tabs follow "全部" in server order, and a null name shows as blank text.
        tabs.forEach { addRecommendTabView(it.name ?: "", it.id) }
    }

    private fun addRecommendTabView(name: String, menuId: Int) {
        // Highlighting is fixed when the view is built; a selection change rebuilds the whole row
        // instead of updating the existing views.
        val selected = selectedSubTabId == menuId
        val horizontalPadding = SizeUtils.dp2px(11f)
        val verticalPadding = SizeUtils.dp2px(6f)
        val group = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply { marginEnd = SizeUtils.dp2px(5f) }
        }
        val tv = TextView(context).apply {
            text = name
            setTextColor(if (selected) config.themeColor else Color.parseColor("#6B7280"))
            textSize = 13f
            setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
            gravity = Gravity.CENTER
            isSingleLine = true
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }
        val line = View(context).apply {
            // INVISIBLE rather than GONE keeps the underline's space, so selected and unselected
            // tabs have the same height.
            visibility = if (selected) View.VISIBLE else View.INVISIBLE
            setBackgroundColor(config.themeColor)
            layoutParams = LinearLayout.LayoutParams(SizeUtils.dp2px(14f), SizeUtils.dp2px(2f)).apply {
                topMargin = SizeUtils.dp2px(3f)
            }
        }
        group.addView(tv)
        group.addView(line)
        group.setOnClickListener {
            // Tapping the tab that is already selected does not reset the list or reload it.
            if (selectedSubTabId == menuId) return@setOnClickListener
            selectedSubTabId = menuId
            // 切换二级栏目：清数据重拉，重渲染高亮；recommendTabsLoaded 已为 true 故不再重拉二级栏目
            resetRecommend()
            renderRecommendTabs(recommendTabList)
            loadRecommend()
        }
        viewBinding.recommendTabLL.addView(group)
    }

    private fun loadRecommend() {
        // Runs at most one request at a time and stops once the last page has loaded;
        // resetRecommend clears both flags.
        if (recommendLoading || recommendFinished) return
        recommendLoading = true
        // selectedSubTabId=-1 表示"全部"，取 config.recommendMenuId；其他情况用二级栏目 id
        val menuId = if (selectedSubTabId == -1) config.recommendMenuId else selectedSubTabId
        // The sequence number is captured now so the callbacks can tell whether a reset happened
        // while the request was in flight.
        val seq = recommendRequestSeq
        lawFirmPresenter.getArticleList(false, recommendPage, 10, menuId, object : RequestListener<PageVo<ArticleVo>> {
            override fun onRequestSuccess(data: RequestResult<PageVo<ArticleVo>>) {
                // A stale response returns before touching recommendLoading, which by now belongs
                // to the newer request.
                if (seq != recommendRequestSeq) return
                recommendLoading = false
                val pageVo = data.data ?: return
                // Page 1 replaces the list and later pages append, so the featured article is
                // always the first item of page 1.
                if (recommendPage == 1) recommendList.clear()
                recommendList.addAll(pageVo.list ?: emptyList())
                recommendTotalPage = pageVo.totalPage
                // With totalPage 3, pages 1 and 2 leave loading open and page 3 sets
                // recommendFinished; a totalPage of 0 or 1 finishes after the first page.
                recommendFinished = recommendPage >= recommendTotalPage
                recommendPage++
                updateRecommendUI()
            }

            override fun onRequestFailure(error: String, e: Throwable) {
                if (seq != recommendRequestSeq) return
                recommendLoading = false
            }
        })
    }

    /**
     * Clears the paging state and the UI together, so the old sub-tab's articles disappear
     * immediately instead of when the next page arrives.
     */
    private fun resetRecommend() {
        recommendList.clear()
        recommendPage = 1
        recommendTotalPage = 1
        recommendFinished = false
        recommendRequestSeq++
        recommendLoading = false
        updateRecommendUI()
    }

    /**
     * Splits recommendList between the featured card (item 0) and recommendAdapter (items 1..n);
     * an empty list hides the featured card.
     */
    private fun updateRecommendUI() {
        if (recommendList.isNotEmpty()) {
            val featured = recommendList[0]
            viewBinding.featuredLL.visibility = View.VISIBLE
            viewBinding.featuredLabelTV.text = config.featuredLabelText
            viewBinding.featuredMetaTV.text = formatDate(featured.publishDate)
            viewBinding.featuredTitleTV.text = featured.title
            viewBinding.featuredSummaryTV.text = featured.synopsis
            val rest = if (recommendList.size > 1) recommendList.subList(1, recommendList.size) else emptyList()
            recommendAdapter.setNewData(rest)
        } else {
            viewBinding.featuredLL.visibility = View.GONE
            recommendAdapter.setNewData(emptyList())
        }
        // The end-of-list footer appears only when every page has loaded and at least one article
        // exists.
        viewBinding.recommendFooterTV.visibility =
            if (recommendFinished && recommendList.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Normalizes "/" and "." to "-", keeps the first 10 characters (the yyyy-MM-dd part of a value
     * with a time suffix), and reformats the result; null, empty or unparseable input gives an
     * empty string.
     */
    private fun formatDate(dateStr: String?): String {
        if (dateStr.isNullOrEmpty()) return ""
        return try {
            val d = dateStr.replace("/", "-").replace(".", "-").trim()
            val head = if (d.length >= 10) d.substring(0, 10) else d
            val sdfIn = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
            val sdfOut = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
            val date = sdfIn.parse(head)
            sdfOut.format(date)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Users who are not logged in are sent to login and no article opens.
     */
    private fun openArticle(item: ArticleVo) {
        if (!UserManager.getInstance().isLogin) {
            UserManager.goLoginActivity()
            return
        }
        // The menuId sent is always config.recommendMenuId, even when a sub-tab is selected.
        H5NavUtil.openH5WithAuth("/#/pages/contentpage/contentpage?id=${item.id}&menuId=${config.recommendMenuId}")
    }

    /**
     * Runs on the main thread because the handler updates views through checkNetworkAndLoadData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun watchEvent(eventBusVo: EventBusVo<Any>) {
        // Each listed tag and "network_state" triggers the same reload as onResume; other tags are
        // ignored.
        when (eventBusVo.tag) {
            "登录成功", "刷新tab法律保障", "侧边栏退出登录",
            "您的帐号已在其它终端登录" -> checkNetworkAndLoadData()

            "network_state" -> checkNetworkAndLoadData()
            else -> {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in initViewAndData, so this fragment receives no events after
        // it is destroyed.
        EventBus.getDefault().unregister(this)
    }
}
