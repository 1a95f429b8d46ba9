/*
 * Drives a four-tab community screen in which every panel sits inside one scroll view under one
 * pull-to-refresh layout, and only the panel for activeTab is visible. selectTab records the tab,
 * restyles the tab bar, swaps panel visibility and starts that tab's load; pull-to-refresh, the
 * near-bottom scroll listener, onResume and EventBus events all dispatch on activeTab too. The
 * centre tab fires two fixed-size article requests and counts them down. The recommend tab and the
 * two collab panels page through lists using a next-page counter, a loading flag, an end flag and
 * a generation number that lets late responses from an abandoned query be dropped. initViewAndData
 * must run before any tab is selected, because presenters, adapters and panel bindings are
 * lateinit.
 */
package com.bm.ltlq.revision.view.fragment

import android.graphics.Typeface
import android.os.Build
import android.os.LocaleList
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.bm.law.firm.mode.vo.ArticleVo
import com.bm.law.firm.presenter.LawFirmPresenter
import com.bm.ltlq.revision.R
import com.bm.ltlq.revision.databinding.FragmentCommunityBinding
import com.bm.ltlq.revision.databinding.LtCmPanelCollabBinding
import com.bm.ltlq.revision.model.vo.CommunityCollabConfig
import com.bm.ltlq.revision.model.vo.CommunityVo
import com.bm.ltlq.revision.model.vo.DemandCategoryVo
import com.bm.ltlq.revision.model.vo.MenuVo
import com.bm.ltlq.revision.presenter.LtCommunityRevampPresenter
import com.bm.ltlq.revision.presenter.LtNewPresenter
import com.bm.ltlq.revision.view.adapter.CmActivityAdapter
import com.bm.ltlq.revision.view.adapter.CmObserveAdapter
import com.bm.ltlq.revision.view.adapter.CmRecommendAdapter
import com.bm.ltlq.revision.view.adapter.CollabAdapter
import com.lib.base.view.BaseFragment
import com.lib.glide.GlideUtil
import com.lib.listener.RequestListener
import com.lib.network.RequestResult
import com.lib.provider.util.H5NavUtil
import com.lib.provider.vo.EventBusVo
import com.lib.vo.PageVo

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 社区模块。
 *
 * 4 Tab 切换：
 * - tab 0「中心」：入口卡片（入群规则 / 区委联络）+ 社区活动列表（menuId=14095, limit=3）
 *   + 乐观察列表（menuId=13996, limit=2 双列网格）+ 关于我们卡片
 * - tab 1「推荐」：分页文章列表（menuId=14094 及其子分类胶囊）
 * - tab 2「生活需求」：CommunityCollabConfig.of("LIFE")
 * - tab 3「商家合作」：CommunityCollabConfig.of("BUSINESS")
 *
 * tab 2/3 通过 [LtCommunityRevampPresenter] 拉取分类与分页列表，bizType 由 [CommunityCollabConfig.of] 提供。
 */
class CommunityFragment : BaseFragment<FragmentCommunityBinding>() {

    // --- 公共 Presenter ---
    private lateinit var ltNewPresenter: LtNewPresenter
    /**
     * Supplies getArticleList for both centre modules and every recommend page; ltNewPresenter
     * only fetches the recommend capsules, and revampPresenter only serves tabs 2 and 3.
     */
    private lateinit var lawFirmPresenter: LawFirmPresenter
    private lateinit var revampPresenter: LtCommunityRevampPresenter

    // --- Tab 状态（0=中心 / 1=推荐 / 2=生活需求 / 3=商家合作）---
    private var activeTab = 0

    // --- 中心 tab ---
    private lateinit var cmActivityAdapter: CmActivityAdapter
    private lateinit var cmObserveAdapter: CmObserveAdapter
    /**
     * Set to 2 by loadCenterData and decremented by each centre callback, on success or failure
     * alike; the refresh spinner stops when it reaches zero.
     */
    private var centerPending = 0       // 中心 tab 子项未完成请求计数
    /**
     * Blocks overlapping centre loads; it is cleared only by onCenterRequestDone once both
     * requests have answered.
     */
    private var centerLoading = false   // 中心 tab 是否正在加载

    // --- 推荐 tab ---
    private var recCats: List<MenuVo> = emptyList()
    /**
     * Compared with each MenuVo.id to mark the selected capsule; currentRecMenuId turns -1 into
     * the parent menu id.
     */
    private var recSelectedId: Int = -1                 // -1 表示"全部"
    private var recSelectedName: String? = null
    /**
     * Consumed at most once by applyPendingRecCat, which nulls it, so a later plain tab switch
     * starts on the first capsule.
     */
    private var pendingRecCatName: String? = null       // 跳转目标分类名（中心 tab "更多" 触发）
    private val recList = mutableListOf<ArticleVo>()
    /**
     * Next page to request; it advances only after a successful response of the current
     * generation.
     */
    private var recPage = 1
    private var recLoading = false
    /**
     * Each request captures this value and its callbacks return early if it has changed. Example:
     * page 3 is in flight with gen 4, the user picks another capsule so it becomes 5, and the late
     * page-3 reply is ignored.
     */
    private var recGen = 0                              // 推荐列表请求代次，重置时递增
    /**
     * While true, loadRecList returns at once; only resetRecAndLoad or refreshCurrentTab clear it.
     */
    private var recFinished = false
    /**
     * Keeps enterRecommendTab and lazyLoadCurrentTab from starting a second menu request or
     * loading the list before the capsules arrive.
     */
    private var recCatsLoading = false
    private lateinit var cmRecAdapter: CmRecommendAdapter

    // --- 生活需求 / 商家合作 状态机 ---
    // 每个 tab 独立一份 CollabPanelState（持有 Config + 独立 inflate 的布局 binding
    // + 独立 search 状态 + 独立分类/分页/数据列表），互不串扰。
    private val lifeState = CollabPanelState(CommunityCollabConfig.of("LIFE"))
    /**
     * Each state is built once with the fragment instance and keeps its categories and list across
     * tab switches; only its query fields are reset on entry.
     */
    private val businessState = CollabPanelState(CommunityCollabConfig.of("BUSINESS"))

    /** 折叠式 tab 面板共用的可变状态：Config + 独立 inflate 的 binding + 各类状态字段 + Adapter。 */
    private class CollabPanelState(val config: CommunityCollabConfig) {
        // Assigned in initCollabPanel; every other method reaches the panel views through this, so
        // none of them may run before initViewAndData.
        lateinit var panel: LtCmPanelCollabBinding   // 本 tab 独立 inflate 的面板 binding
        var cats: List<DemandCategoryVo> = emptyList()
        var searchOpen = false
        var keyword = ""
        // Sent as the category filter; the empty string selects the leading capsule, matching the
        // isEmpty check in renderCollabCapsules.
        var categoryId = ""
        var page = 1
        var loading = false
        // Same role as recGen: bumped on every reset so that in-flight responses from the old
        // query are discarded.
        var gen = 0
        // Only stops pages after the first; loadCollab always lets a page-1 request through.
        var noMore = false
        val list = mutableListOf<CommunityVo>()
        lateinit var adapter: CollabAdapter
    }

    companion object {
        private const val REC_LIMIT = 10
        /**
         * REC_LIMIT is sent as the page size and also used for the short-page test; COLLAB_LIMIT
         * is only used for the short-page test, since getDemandResourceNlPage receives no size
         * here.
         */
        private const val COLLAB_LIMIT = 10
        /**
         * Shown under a non-empty list once its end flag is set; an empty list shows the no-data
         * text instead.
         */
        private const val FOOTER_END = "— 已经到底了 —"

        /** 胶囊最大宽度（dp），超出用省略号避免长文字挤占导致换行。 */
        private const val CAPSULE_MAX_WIDTH_DP = 150

        // 入口卡片图标
        private const val ENTRY_RULE_ICON = "https://img.example/20260819/100991787119568140.png"
        private const val ENTRY_COMMITTEE_ICON = "https://img.example/20260819/100991787119568141.png"

        // 内容页文章 ID（H5 pages/contentpage/contentpage）
        private const val RULE_ARTICLE_ID = "8666"
        private const val COMMITTEE_ARTICLE_ID = "10277"
        private const val ABOUT_ARTICLE_ID = "10278"
    }

    /** 初始化视图和数据 */
    override fun initViewAndData() {
        // Top padding equal to the status bar height keeps the title row clear of the status bar.
        viewBinding.titleContainerLL.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        ltNewPresenter = LtNewPresenter(context)
        lawFirmPresenter = LawFirmPresenter(context)
        revampPresenter = LtCommunityRevampPresenter(context)

        // Adapters and panel bindings must exist before selectTab(0) at the end of this method
        // triggers loads and before enterCollabTab reads state.panel.
        initRecyclerViews()
        // 用各 tab 各自 inflate 的 binding(viewBinding.collabPanelLife/.collabPanelBusiness)初始化
        initCollabPanel(lifeState, viewBinding.collabPanelLife)
        initCollabPanel(businessState, viewBinding.collabPanelBusiness)
        initClick()

        // 全局下拉刷新：刷新当前 tab
        viewBinding.swipeRefreshLayout.setColorSchemeResources(R.color.theme_color_red)
        // Pull-to-refresh reloads only the visible tab, through refreshCurrentTab.
        viewBinding.swipeRefreshLayout.setOnRefreshListener { refreshCurrentTab() }

        // 全局滚动监听：接近底部时按当前 tab 触发加载（中心 tab 不分页，仅 1/2/3 触发）
        viewBinding.scrollView.viewTreeObserver.addOnScrollChangedListener {
            val sv = viewBinding.scrollView
            // Remaining distance = content bottom − viewport height − scroll offset. Example: 3000
            // − 1800 − 1000 = 200, which triggers a load. The listener fires on every scroll
            // change, so the loading and end flags inside the loaders prevent duplicate requests.
            val distance = sv.getChildAt(0).bottom - sv.height - sv.scrollY
            if (distance <= 200) {
                when (activeTab) {
                    // The centre tab is absent here because its lists have a fixed size.
                    1 -> loadRecList()
                    2 -> loadCollab(lifeState)
                    3 -> loadCollab(businessState)
                }
            }
        }

        // 默认进入中心 tab
        selectTab(0)

        // Registered last, and paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)
    }

    /** 初始化 3 个数据展示列表（中心 2 列表 + 推荐 1 列表） */
    private fun initRecyclerViews() {
        // 中心 tab：活动列表
        cmActivityAdapter = CmActivityAdapter()
        viewBinding.cmActivityRV.layoutManager = LinearLayoutManager(context)
        viewBinding.cmActivityRV.adapter = cmActivityAdapter

        // 中心 tab：乐观察列表（双列网格）
        cmObserveAdapter = CmObserveAdapter()
        viewBinding.cmObserveRV.layoutManager = GridLayoutManager(context, 2)
        viewBinding.cmObserveRV.adapter = cmObserveAdapter

        // 推荐 tab：分页列表
        cmRecAdapter = CmRecommendAdapter(14094, null)
        // The adapter starts on the parent menu with no name; resetRecAndLoad later calls
        // setCategory with the chosen capsule.
        viewBinding.cmRecRV.layoutManager = LinearLayoutManager(context)
        viewBinding.cmRecRV.adapter = cmRecAdapter
    }

    /**
     * 初始化「生活需求」/「商家合作」折叠式 tab（每 tab 独立 inflate 一份面板布局）：
     * - 绑定本 tab 独立 inflate 的 [LtCmPanelCollabBinding]
     * - 用 Config 的文案填充 bannerTitle/bannerDesc/bannerChar
     * - 发布按钮/搜索按钮点击 + 关键字搜索键触发搜索
     * - 设置 RecyclerView LayoutManager + Adapter
     * 两 tab 共用此方法，仅传入各自的 state 与 binding，[CollabPanelState] 独立互不串扰。
     */
    private fun initCollabPanel(state: CollabPanelState, panel: LtCmPanelCollabBinding) {
        // Stored before anything else because the click handlers and the later render and load
        // methods reach the views only through state.panel.
        state.panel = panel
        val config = state.config
        panel.collabPanelTitleTV.text = config.bannerTitle
        panel.collabPanelDescTV.text = config.bannerDesc
        panel.collabPanelDecorTV.text = config.bannerChar

        // 发布按钮跳 H5 发布页（用 Config.bizType 参数化）
        panel.collabPanelPublishTV.setOnClickListener {
            // The route is parameterised only by the panel's bizType, so the two panels open the
            // same page with different types.
            H5NavUtil.openH5WithAuth("/#/pages/ai-service-engine/select-category?bizType=${config.bizType}")
        }

        state.adapter = CollabAdapter()
        panel.collabPanelRV.layoutManager = LinearLayoutManager(context)
        panel.collabPanelRV.adapter = state.adapter

        // 搜索按钮：切换 EditText 状态，并同步按钮背景/图标颜色（展开态背景色 + 白色图标）
        panel.collabPanelSearchBtnFL.setOnClickListener {
            // Opening shows the field, highlights the button, whitens the icon and focuses the
            // field; closing hides the field and the keyboard but leaves state.keyword as it was
            // until the next search or tab entry.
            state.searchOpen = !state.searchOpen
            panel.collabPanelSearchET.visibility = if (state.searchOpen) View.VISIBLE else View.GONE
            panel.collabPanelSearchBtnFL.setBackgroundResource(
                if (state.searchOpen) R.drawable.lt_cm_search_btn_bg_open else R.drawable.lt_cm_search_btn_bg
            )
            panel.collabPanelSearchIV.setColorFilter(ContextCompat.getColor(requireContext(), if (state.searchOpen) R.color.white else R.color.lt_cm_arrow))
            if (state.searchOpen) {
                // 提示输入法使用简体中文（API 24+）
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // imeHintLocales exists only from API 24, so older devices get no language
                    // hint.
                    panel.collabPanelSearchET.imeHintLocales = LocaleList.forLanguageTags("zh-CN")
                }
                panel.collabPanelSearchET.requestFocus()
            } else {
                KeyboardUtils.hideSoftInput(panel.collabPanelSearchET)
            }
        }

        // 输入法搜索键 → 触发搜索（重置分页 + 收键盘）
        panel.collabPanelSearchET.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH) {
                // The text is trimmed, so a blank field searches with an empty keyword and removes
                // the filter.
                state.keyword = panel.collabPanelSearchET.text.toString().trim()
                state.page = 1
                state.noMore = false
                // Bumping gen drops any in-flight reply, and clearing loading lets the new page-1
                // request start at once; the old list stays visible until that reply clears it.
                state.gen++
                state.loading = false
                panel.collabPanelFooterTV.visibility = View.GONE
                KeyboardUtils.hideSoftInput(panel.collabPanelSearchET)
                loadCollab(state)
                // Returning true consumes the search action; any other IME action is left to
                // default handling.
                true
            } else false
        }
    }

    /** 初始化点击事件 */
    private fun initClick() {
        viewBinding.cmTab0LL.setOnClickListener { selectTab(0) }
        viewBinding.cmTab1LL.setOnClickListener { selectTab(1) }
        viewBinding.cmTab2LL.setOnClickListener { selectTab(2) }
        viewBinding.cmTab3LL.setOnClickListener { selectTab(3) }

        // 中心 tab：入口图标（圆形）
        GlideUtil.loadCircleImage(context, ENTRY_RULE_ICON, viewBinding.cmEntryRuleIV)
        GlideUtil.loadCircleImage(context, ENTRY_COMMITTEE_ICON, viewBinding.cmEntryCommitteeIV)

        // 中心 tab：3 个内容区点击 → H5 contentpage with-auth
        viewBinding.cmAboutCardFL.setOnClickListener {
            H5NavUtil.openH5WithAuth("/#/pages/contentpage/contentpage?id=$ABOUT_ARTICLE_ID")
        }
        viewBinding.cmEntryRuleLL.setOnClickListener {
            H5NavUtil.openH5WithAuth("/#/pages/contentpage/contentpage?id=$RULE_ARTICLE_ID")
        }
        viewBinding.cmEntryCommitteeLL.setOnClickListener {
            H5NavUtil.openH5WithAuth("/#/pages/contentpage/contentpage?id=$COMMITTEE_ARTICLE_ID")
        }

        // 中心 tab：「更多」→ 跳转推荐 tab 并预选对应子分类
        viewBinding.cmActivityMoreLL.setOnClickListener {
            // Must equal a MenuVo.name exactly; if no capsule matches, applyPendingRecCat falls
            // back to the first capsule.
            pendingRecCatName = "社区活动"
            selectTab(1)
        }
        viewBinding.cmObserveMoreLL.setOnClickListener {
            pendingRecCatName = "乐观察"
            selectTab(1)
        }
    }

    // ==================== 状态切换 ====================

    /** Tab 切换（0=中心 / 1=推荐 / 2=生活需求 / 3=商家合作） */
    private fun selectTab(index: Int) {
        // Must be set before updateUnderlineTabUI, which reads activeTab to decide which tab to
        // highlight.
        activeTab = index

        // 更新 tab 文字颜色/粗体 + 下划线可见性
        updateUnderlineTabUI()

        // 面板显隐
        viewBinding.panelCenterLL.visibility = if (index == 0) View.VISIBLE else View.GONE
        viewBinding.panelRecommendLL.visibility = if (index == 1) View.VISIBLE else View.GONE
        viewBinding.panelCollabLifeLL.visibility = if (index == 2) View.VISIBLE else View.GONE
        viewBinding.panelCollabBusinessLL.visibility = if (index == 3) View.VISIBLE else View.GONE

        // 切 tab 时滚动回顶部
        viewBinding.scrollView.scrollTo(0, 0)

        // 按 tab 加载对应数据
        when (index) {
            // Selecting a tab reloads it even when it is already active; tabs 1–3 reset their
            // query, while tab 0 ignores the call if a centre load is still running.
            0 -> loadCenterData()
            1 -> enterRecommendTab()
            2 -> enterCollabTab(lifeState)
            3 -> enterCollabTab(businessState)
        }
    }

    /** 更新 Tab 栏 UI：active 项粗体/主色 + 显示下划线；inactive 项常规色/隐藏下划线 */
    private fun updateUnderlineTabUI() {
        // With no context (fragment detached) the tab bar keeps its previous styling.
        val ctx = context ?: return
        val tvs = listOf(viewBinding.cmTab0TV, viewBinding.cmTab1TV, viewBinding.cmTab2TV, viewBinding.cmTab3TV)
        val lines = listOf(viewBinding.cmTab0Line, viewBinding.cmTab1Line, viewBinding.cmTab2Line, viewBinding.cmTab3Line)
        val activeColor = ContextCompat.getColor(ctx, R.color.lt_text_primary)
        val inactiveColor = ContextCompat.getColor(ctx, R.color.lt_text_regular)
        for (i in tvs.indices) {
            val on = i == activeTab
            tvs[i].typeface = if (on) Typeface.defaultFromStyle(Typeface.BOLD) else Typeface.defaultFromStyle(Typeface.NORMAL)
            tvs[i].setTextColor(if (on) activeColor else inactiveColor)
            // INVISIBLE rather than GONE keeps each underline's space, so the tab bar height does
            // not change between tabs.
            lines[i].visibility = if (on) View.VISIBLE else View.INVISIBLE
        }
    }

    // ==================== Tab 0 中心 ====================

    /**
     * 加载中心 tab —— 同时拉取活动/乐观察两个模块；
     * 各子项加载完成后通过 [onCenterRequestDone] 统一关闭下拉刷新 loading。
     */
    private fun loadCenterData() {
        if (centerLoading) return
        centerLoading = true
        // Must equal the number of requests launched below, or the spinner and centerLoading would
        // be released early or never.
        centerPending = 2
        loadCenterActivity()
        loadCenterObserve()
    }

    /** 中心 tab 任一子项完成时调用，归零后统一关闭 loading */
    private fun onCenterRequestDone() {
        // Each callback calls this exactly once, so two replies take the counter from 2 to 0.
        centerPending--
        if (centerPending <= 0) {
            centerLoading = false
            viewBinding.swipeRefreshLayout.isRefreshing = false
        }
    }

    /** 社区活动：menuId=14095 + page=1 + limit=3 */
    private fun loadCenterActivity() {
        // Fetches page 1 with 3 items and replaces the adapter data; on failure the previous items
        // stay.
        lawFirmPresenter.getArticleList(false, 1, 3, 14095, object : RequestListener<PageVo<ArticleVo>?> {
            override fun onRequestSuccess(data: RequestResult<PageVo<ArticleVo>?>) {
                // A null page or list becomes an empty list, which clears the module.
                cmActivityAdapter.setNewData(data.data?.list ?: emptyList())
                onCenterRequestDone()
            }

            override fun onRequestFailure(error: String, e: Throwable) {
                onCenterRequestDone()
            }
        })
    }

    /** 乐观察：menuId=13996 + page=1 + limit=2（双列网格） */
    private fun loadCenterObserve() {
        lawFirmPresenter.getArticleList(false, 1, 2, 13996, object : RequestListener<PageVo<ArticleVo>?> {
            override fun onRequestSuccess(data: RequestResult<PageVo<ArticleVo>?>) {
                // Replaces the two-column grid with up to 2 items; a null page or list clears it.
                cmObserveAdapter.setNewData(data.data?.list ?: emptyList())
                onCenterRequestDone()
            }

            override fun onRequestFailure(error: String, e: Throwable) {
                onCenterRequestDone()
            }
        })
    }

    // ==================== Tab 1 推荐 ====================

    private fun enterRecommendTab() {
        // Entering the tab always starts on the first capsule; applyPendingRecCat may override
        // this when the tab was opened through a "more" link.
        recSelectedId = -1
        recSelectedName = null
        // Three cases: no capsules and none loading → fetch them, and onRecCatsReady loads the
        // list; capsules cached → render and load now; fetch in progress → do nothing, because
        // onRecCatsReady will finish the work. An empty menu response is fetched again on the next
        // entry.
        if (recCats.isEmpty() && !recCatsLoading) {
            loadRecCategories()
        } else if (!recCatsLoading) {
            applyPendingRecCat()
            renderRecCapsules()
            resetRecAndLoad()
        }
    }

    private fun loadRecCategories() {
        recCatsLoading = true
        ltNewPresenter.getSubMenuList(false, "14094", object : RequestListener<List<MenuVo>> {
            override fun onRequestSuccess(data: RequestResult<List<MenuVo>>) {
                // A null body, like a failure, yields no sub-capsules, but the list still loads on
                // the parent menu.
                recCats = data.data ?: emptyList()
                onRecCatsReady()
            }

            override fun onRequestFailure(error: String, e: Throwable) {
                recCats = emptyList()
                onRecCatsReady()
            }
        })
    }

    private fun onRecCatsReady() {
        recCatsLoading = false
        applyPendingRecCat()
        renderRecCapsules()
        resetRecAndLoad()
    }

    /** 若有待跳转分类名，按名称预选对应胶囊（如"社区活动"/"乐观察"），否则保持"全部" */
    private fun applyPendingRecCat() {
        val name = pendingRecCatName ?: return
        pendingRecCatName = null
        // Example: a pending "乐观察" that matches a MenuVo selects that id and name; without a match
        // the id becomes -1 and the name null.
        val matched = recCats.firstOrNull { it.name == name }
        recSelectedId = matched?.id ?: -1
        recSelectedName = matched?.name
    }

    private fun renderRecCapsules() {
        // Capsules are rebuilt from scratch on every selection change, and each one's selected
        // look comes from comparing its id with recSelectedId.
        viewBinding.cmRecCatLL.removeAllViews()
        // 第一个永远是 "全部"（id=-1）
        viewBinding.cmRecCatLL.addView(createCapsule("全部", recSelectedId == -1) {
            // Tapping the capsule that is already selected does nothing.
            if (recSelectedId != -1) {
                recSelectedId = -1; recSelectedName = null
                renderRecCapsules()
                resetRecAndLoad()
            }
        })
        // 后续为各子分类
        recCats.forEach { cat ->
            viewBinding.cmRecCatLL.addView(createCapsule(cat.name, recSelectedId == cat.id) {
                if (recSelectedId != cat.id) {
                    recSelectedId = cat.id; recSelectedName = cat.name
                    renderRecCapsules()
                    resetRecAndLoad()
                }
            })
        }
    }

    /**
     * Full reset: new generation, cleared loading and end flags, empty list and hidden footer; the
     * adapter gets the current menu id and name before page 1 is requested.
     */
    private fun resetRecAndLoad() {
        recPage = 1
        recFinished = false
        recGen++
        recLoading = false
        recList.clear()
        viewBinding.cmRecFooterTV.visibility = View.GONE
        cmRecAdapter.setCategory(currentRecMenuId(), recSelectedName)
        loadRecList()
    }

    /**
     * -1 maps to the parent menu 14094; any other value is a chosen sub-menu id.
     */
    private fun currentRecMenuId(): Int = if (recSelectedId == -1) 14094 else recSelectedId

    private fun loadRecList() {
        // The scroll listener calls this repeatedly, so it returns while a page is in flight or
        // after the last page.
        if (recLoading || recFinished) return
        recLoading = true
        val gen = recGen
        val menuId = currentRecMenuId()
        lawFirmPresenter.getArticleList(false, recPage, REC_LIMIT, menuId, object : RequestListener<PageVo<ArticleVo>?> {
            override fun onRequestSuccess(data: RequestResult<PageVo<ArticleVo>?>) {
                if (gen != recGen) return
                val pageVo = data.data
                val items = pageVo?.list ?: emptyList()
                // Clearing on page 1 lets refreshCurrentTab replace the list without a full reset.
                if (recPage == 1) recList.clear()
                recList.addAll(items)
                // Ends when the server's page count is reached or a page is short. Example:
                // totalPage 3 with recPage 3 → done; 7 items against REC_LIMIT 10 → done; a null
                // page with no items → done.
                recFinished = (pageVo != null && recPage >= pageVo.totalPage) || items.size < REC_LIMIT
                recPage++
                cmRecAdapter.setNewData(recList)
                updateRecFooter()
                recLoading = false
                viewBinding.swipeRefreshLayout.isRefreshing = false
            }

            // Failure keeps recPage, so the next scroll near the bottom retries the same page.
            override fun onRequestFailure(error: String, e: Throwable) {
                if (gen != recGen) return
                recLoading = false
                viewBinding.swipeRefreshLayout.isRefreshing = false
            }
        })
    }

    private fun updateRecFooter() {
        val tv = viewBinding.cmRecFooterTV
        when {
            // An empty list takes priority over the end flag, so it shows no-data text rather than
            // the end marker.
            recList.isEmpty() -> { tv.text = "暂无数据"; tv.visibility = View.VISIBLE }
            recFinished -> { tv.text = FOOTER_END; tv.visibility = View.VISIBLE }
            else -> tv.visibility = View.GONE
        }
    }

    // ==================== Tab 2/3 折叠式 tab ====================

    /**
     * 进入生活需求/商家合作折叠式 tab —— 重置搜索/分类/分页状态并加载。
     * Config 由 [CollabPanelState.config] 提供。
     */
    private fun enterCollabTab(state: CollabPanelState) {
        // Closes search and clears keyword and category so every entry starts unfiltered,
        // mirroring the closed state of the search button handler.
        state.categoryId = ""
        state.keyword = ""
        state.searchOpen = false
        state.panel.collabPanelSearchET.setText("")
        state.panel.collabPanelSearchET.visibility = View.GONE
        state.panel.collabPanelSearchBtnFL.setBackgroundResource(R.drawable.lt_cm_search_btn_bg)
        state.panel.collabPanelSearchIV.setColorFilter(ContextCompat.getColor(requireContext(), R.color.lt_cm_arrow))

        // Draws the cached capsules right away, with the first capsule selected because categoryId
        // was just cleared.
        renderCollabCapsules(state)
        state.page = 1
        state.noMore = false
        state.gen++
        state.loading = false
        state.list.clear()
        // Empties the adapter at once so results from the previous visit are not shown while page
        // 1 loads.
        state.adapter.setNewData(emptyList())
        state.panel.collabPanelFooterTV.visibility = View.GONE

        // Categories are fetched only when none are cached and run in parallel with the list
        // request; the list does not depend on them because no category is selected.
        if (state.cats.isEmpty()) loadCollabCategories(state)
        loadCollab(state)
    }

    /** 加载折叠式 tab 的分类胶囊（依赖 Config.bizType）。 */
    private fun loadCollabCategories(state: CollabPanelState) {
        revampPresenter.getDemandCategoryList(false, state.config.bizType, object : RequestListener<List<DemandCategoryVo>> {
            override fun onRequestSuccess(data: RequestResult<List<DemandCategoryVo>>) {
                // A null body or a failure leaves only the first capsule, and the capsules are
                // redrawn either way.
                state.cats = data.data ?: emptyList()
                renderCollabCapsules(state)
            }

            override fun onRequestFailure(error: String, e: Throwable) {
                state.cats = emptyList()
                renderCollabCapsules(state)
            }
        })
    }

    /**
     * 渲染折叠式 tab 的分类胶囊。
     * 静态第一项"全部"（categoryId=""）+ N 个动态胶囊。使用 [CollabPanelState.categoryId] 判断选中态。
     */
    private fun renderCollabCapsules(state: CollabPanelState) {
        val panel = state.panel
        panel.collabPanelCatLL.removeAllViews()
        // Collab capsules are width-capped, unlike recommend capsules, which pass no limit.
        panel.collabPanelCatLL.addView(createCapsule("全部", state.categoryId.isEmpty(), CAPSULE_MAX_WIDTH_DP) {
            if (state.categoryId.isNotEmpty()) { state.categoryId = ""; renderCollabCapsules(state); refreshCollab(state, true) }
        })
        state.cats.forEach { cat ->
            val cid = cat.id.toString()
            // A null title renders as an empty capsule that is still selectable.
            panel.collabPanelCatLL.addView(createCapsule(cat.title ?: "", state.categoryId == cid, CAPSULE_MAX_WIDTH_DP) {
                if (state.categoryId != cid) { state.categoryId = cid; renderCollabCapsules(state); refreshCollab(state, true) }
            })
        }
    }

    /**
     * 刷新折叠式 tab —— 重置 page/noMore + 重新加载。
     * 切换分类时传 scrollToTop=true，全局 ScrollView 滚回顶部。
     */
    private fun refreshCollab(state: CollabPanelState, scrollToTop: Boolean = false) {
        // Keeps the current list, keyword and category; the list is replaced when page 1 arrives,
        // because loadCollab clears on page 1.
        state.page = 1
        state.noMore = false
        state.gen++
        state.loading = false
        state.panel.collabPanelFooterTV.visibility = View.GONE
        // Only category changes pass true; pull-to-refresh and events keep the scroll position.
        if (scrollToTop) viewBinding.scrollView.scrollTo(0, 0)
        loadCollab(state)
    }

    /**
     * 加载折叠式 tab 当前页数据。
     * 调 [LtCommunityRevampPresenter.getDemandResourceNlPage] 分页列表 API，
     * 传入 Config.bizType + categoryId + keyword。
     */
    private fun loadCollab(state: CollabPanelState) {
        if (state.loading) return
        // Example: noMore true at page 4 → skipped; at page 1 the request still goes out.
        if (state.noMore && state.page > 1) return
        state.loading = true
        val gen = state.gen

        // The captured gen lets the callbacks detect a reset, search or category change made while
        // the request was in flight.
        revampPresenter.getDemandResourceNlPage(false, state.page, state.config.bizType, state.categoryId, state.keyword, object : RequestListener<PageVo<CommunityVo>> {
            override fun onRequestSuccess(data: RequestResult<PageVo<CommunityVo>>) {
                if (gen != state.gen) return
                val pageVo = data.data
                val items = pageVo?.list ?: emptyList()
                if (state.page == 1) state.list.clear()
                state.list.addAll(items)
                // Same end test as the recommend tab: page count reached or fewer than
                // COLLAB_LIMIT items, with page advanced afterwards.
                state.noMore = (pageVo != null && state.page >= pageVo.totalPage) || items.size < COLLAB_LIMIT
                state.page++
                state.adapter.setNewData(state.list)
                updateCollabFooter(state)
                state.loading = false
                viewBinding.swipeRefreshLayout.isRefreshing = false
            }

            override fun onRequestFailure(error: String, e: Throwable) {
                // Failure keeps page and noMore, so the next scroll near the bottom retries the
                // same page.
                if (gen != state.gen) return
                state.loading = false
                viewBinding.swipeRefreshLayout.isRefreshing = false
            }
        })
    }

    private fun updateCollabFooter(state: CollabPanelState) {
        val tv = state.panel.collabPanelFooterTV
        when {
            // An empty list takes priority over the end flag, so it shows no-data text rather than
            // the end marker.
            state.list.isEmpty() -> { tv.text = "暂无数据"; tv.visibility = View.VISIBLE }
            state.noMore -> { tv.text = FOOTER_END; tv.visibility = View.VISIBLE }
            else -> tv.visibility = View.GONE
        }
    }

    // ==================== 通用 ====================

    /** 刷新当前 tab（下拉刷新 / EventBus 刷新事件） */
    private fun refreshCurrentTab() {
        when (activeTab) {
            0 -> loadCenterData()
            // Unlike resetRecAndLoad, this keeps the selected capsule and the generation; the list
            // is cleared only when the page-1 response arrives.
            1 -> { recPage = 1; recFinished = false; viewBinding.cmRecFooterTV.visibility = View.GONE; loadRecList() }
            2 -> refreshCollab(lifeState)
            3 -> refreshCollab(businessState)
        }
    }

    /** 懒加载当前 tab（页面恢复时仅在列表为空时触发加载） */
    private fun lazyLoadCurrentTab() {
        when (activeTab) {
            // Reloads only when both centre modules are empty and no centre load is running.
            0 -> if (cmActivityAdapter.data.isEmpty() && cmObserveAdapter.data.isEmpty() && !centerLoading) loadCenterData()
            // Waits for any menu fetch in progress; without cached capsules it fetches them, and
            // the list follows in onRecCatsReady.
            1 -> if (recList.isEmpty() && !recLoading && !recCatsLoading) {
                if (recCats.isEmpty()) loadRecCategories() else resetRecAndLoad()
            }
            2 -> lazyLoadCollab(lifeState)
            3 -> lazyLoadCollab(businessState)
        }
    }

    private fun lazyLoadCollab(state: CollabPanelState) {
        // Runs only for an empty, idle panel, such as after a failed first load, so returning to
        // the screen does not disturb a loaded list.
        if (state.list.isEmpty() && !state.loading) {
            if (state.cats.isEmpty()) loadCollabCategories(state)
            loadCollab(state)
        }
    }

    /**
     * 创建分类胶囊：选中 / 未选中两种背景与文字颜色。
     * @param maxWidthDp 胶囊最大宽度（dp），超出用省略号截断，避免个别长文字挤占导致换行；0 表示不限制。
     */
    private fun createCapsule(text: String, selected: Boolean, maxWidthDp: Int = 0, onClick: () -> Unit): TextView {
        // requireContext throws if the fragment is detached, so capsules may only be built while
        // it is attached.
        val ctx = requireContext()
        return TextView(ctx).apply {
            this.text = text
            setTextSize(14f)
            isSingleLine = true
            ellipsize = TextUtils.TruncateAt.END
            // The cap applies only to positive values; the default 0 lets the capsule grow,
            // limited by the single line with end ellipsis.
            if (maxWidthDp > 0) maxWidth = SizeUtils.dp2px(maxWidthDp.toFloat())
            setPadding(SizeUtils.dp2px(14f), SizeUtils.dp2px(6f), SizeUtils.dp2px(14f), SizeUtils.dp2px(6f))
            setBackgroundResource(if (selected) R.drawable.lt_cm_capsule_selected else R.drawable.lt_cm_capsule_normal)
            setTextColor(ContextCompat.getColor(ctx, if (selected) R.color.white else R.color.lt_text_regular))
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { marginEnd = SizeUtils.dp2px(8f) }
            setOnClickListener { onClick() }
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume retries only an empty current tab, through lazyLoadCurrentTab.
        lazyLoadCurrentTab()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration at the end of initViewAndData.
        EventBus.getDefault().unregister(this)
    }

    /** EventBus 事件监听（刷新 tab 社区 / 滚动到 tab 社区顶部） */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun watchEvent(eventBusVo: EventBusVo<Any>) {
        // Tags must match exactly; any other tag is ignored.
        when (eventBusVo.tag) {
            "刷新tab社区" -> refreshCurrentTab()
            "滚动tab社区顶部" -> viewBinding.scrollView.scrollTo(0, 0)
        }
    }
}
