/*
 * LtLogoFragment is a home screen that shows a banner, lawyer cards, article lists, a service list
 * with a question box, and a member plan section. Most entries open H5 pages through ARouter or
 * H5NavUtil. initViewAndData builds the presenters, adapters and click listeners once. Each
 * onResume checks the network and calls loadData, which fetches the banner and the member purchase
 * switch; refresh gestures and EventBus events reload the same way. A main-looper Handler rotates
 * the question hints while the screen is resumed or shown, and onDestroy stops it. The lawyer tabs
 * load a duty lawyer or the user's own lawyer depending on each tab's current text.
 */
package com.bm.ltlq.revision.view.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.bm.burial.point.BurialPointUtils
import com.bm.law.firm.mode.vo.ArticleVo
import com.bm.law.firm.mode.vo.ResourceVo
import com.bm.law.firm.presenter.LawFirmPresenter
import com.bm.ltlq.revision.R
import com.bm.ltlq.revision.databinding.FragmentLtLogoBinding
import com.bm.ltlq.revision.model.vo.HomeSvcGroupVo
import com.bm.ltlq.revision.presenter.LtHomeRevampPresenter
import com.bm.ltlq.revision.view.adapter.HomePlanCardAdapter
import com.bm.ltlq.revision.view.adapter.HomeSvcGroupAdapter
import com.bm.ltlq.revision.view.adapter.LogoArticleAdapter
import com.bm.ltlq.revision.view.adapter.LogoBannerAdapter
import com.bm.ltlq.revision.view.adapter.LtLawCardBannerAdapter
import com.bm.ltlq.revision.view.widget.UnderlineMarkSpan
import com.company.office.presenter.OfficePresenter
import com.company.office.view.widget.JoinSecurityPlanDialog
import com.custom.banner.indicator.CircleIndicator
import com.custom.banner.indicator.RectangleIndicator
import com.lib.base.app.BaseApplication
import com.lib.base.util.AppUtil
import com.lib.base.view.BaseFragment
import com.lib.config.EnvConfig
import com.lib.listener.RequestListener
import com.lib.network.RequestResult
import com.lib.provider.user.UserManager
import com.lib.provider.util.H5NavUtil
import com.lib.provider.vo.EventBusVo
import com.lib.provider.vo.LawyerVo
import com.lib.vo.PageVo
import com.rennolix.xun.ChatManager
import java.net.URLEncoder
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * LOGO 首页 Fragment。
 */
class LtLogoFragment : BaseFragment<FragmentLtLogoBinding>(), View.OnClickListener {

    // ───────── Presenters / state ─────────
    private lateinit var lawFirmPresenter: LawFirmPresenter
    /**
     * Used only for getMyMemberLawyerNew, both to decide the tab order and to fill the lawyer
     * card.
     */
    private lateinit var officePresenter: OfficePresenter
    // 首页改版 Presenter
    private lateinit var homeRevampPresenter: LtHomeRevampPresenter
    /**
     * Stays null until getMemberNlList receives a non-empty list, so the plan button must handle a
     * missing adapter and then opens the member page without an activeId.
     */
    private var homePlanAdapter: HomePlanCardAdapter? = null
    private lateinit var ltLawCardBannerAdapter: LtLawCardBannerAdapter
    private lateinit var lifeAdapter: LogoArticleAdapter
    private lateinit var causeAdapter: LogoArticleAdapter
    /**
     * Written by isMember(). Together with isHaveMyLawyer it decides the join button: a member
     * without an own lawyer goes to a chat consult, anyone else gets JoinSecurityPlanDialog.
     */
    private var isMember = false
    /**
     * Written by getHaveMyLawyer and copied onto every duty lawyer card built in getDutyLawyer.
     */
    private var isHaveMyLawyer = false
    /**
     * -1 means no tab is selected, so the first setLawTab(0, ...) is not skipped by its same-index
     * guard; getHaveMyLawyer resets it to -1 for the same reason.
     */
    private var selectIndex = -1
    /**
     * First article from getArticleList; while null, tapping topSearchArticleIV opens the search
     * page instead of an article.
     */
    private var topSearchArticle: ArticleVo? = null

    // ───────── 提问卡片 state ─────────
    private var askInputET: EditText? = null
    /**
     * Bound to the main looper so the rotation runnable can change the EditText hint on the UI
     * thread; posted callbacks keep running until removeCallbacks is called.
     */
    private val askHandler = Handler(Looper.getMainLooper())
    /**
     * Blocks a second send after the chat page has been opened. It is cleared on onResume, when
     * the fragment is shown again, or when opening the page throws.
     */
    private var askSending = false
    /**
     * Index into askExamples of the hint now shown; it starts at 0, so the first tick shows index
     * 1.
     */
    private var askExampleIndex = 0
    private val askExamples = listOf(
        EXAMPLE_1,
        EXAMPLE_2,
        EXAMPLE_3
    )
    /**
     * Every 3600 ms moves the hint to the next example, wrapping around: with three examples,
     * index 2 becomes (2+1)%3 = 0. The hint is left alone while the box is focused, so it does not
     * change while the user types.
     */
    private val askRotateRunnable = object : Runnable {
        override fun run() {
            val editText = askInputET
            if (editText != null && !editText.isFocused) {
                askExampleIndex = (askExampleIndex + 1) % askExamples.size
                editText.hint = askExamples[askExampleIndex]
            }
            // Reposts itself even when the hint was skipped or no EditText exists yet, so only
            // stopAskRotation or startAskRotation removes it.
            askHandler.postDelayed(this, 3600)
        }
    }

    /**
     * Called once to build the screen. Data is not loaded here; onResume triggers the first
     * loadData after this setup has created the presenters and adapters that loadData uses.
     */
    override fun initViewAndData() {
        // Adds the status bar height to the existing top padding so the header content sits below
        // the bar; for example, 12px padding plus a 72px bar gives 84px.
        viewBinding.headerLL.setPadding(
            viewBinding.headerLL.paddingLeft,
            BarUtils.getStatusBarHeight() + viewBinding.headerLL.paddingTop,
            viewBinding.headerLL.paddingRight,
            viewBinding.headerLL.paddingBottom
        )

        lawFirmPresenter = LawFirmPresenter(context)
        officePresenter = OfficePresenter(context)
        homeRevampPresenter = LtHomeRevampPresenter(context)
        initBanner()
        initLawInfo()
        initArticle()
        initClick()
        initHomeRevamp()

        // The spinner is cleared only in getBanner's callbacks, so a pull-to-refresh always ends
        // once the banner request returns.
        viewBinding.swipeRefreshLayout.setColorSchemeResources(R.color.theme_color_red)
        viewBinding.swipeRefreshLayout.setOnRefreshListener {
            loadData()
        }

        // Paired with the unregister in onDestroy; watchEvent receives the posted events.
        EventBus.getDefault().register(this)
    }

    /**
     * Clears askSending so a user returning from the chat page can ask again, then restarts the
     * hint rotation and reloads if online.
     */
    override fun onResume() {
        super.onResume()
        askSending = false
        startAskRotation()
        checkNetworkAndLoadData()
    }

    /**
     * Show and hide transactions do not call onResume, so the ask reset and rotation restart are
     * repeated here; rotation is stopped while hidden.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            stopAskRotation()
        } else {
            askSending = false
            startAskRotation()
        }
    }

    /**
     * Every view below is dispatched by id in onClick.
     */
    private fun initClick() {
        viewBinding.topSearchArticleTV.setOnClickListener(this)
        viewBinding.topSearchArticleIV.setOnClickListener(this)
        viewBinding.sqjjLL.setOnClickListener(this)
        viewBinding.sqgyLL.setOnClickListener(this)
        viewBinding.flbzLL.setOnClickListener(this)
        viewBinding.sqznLL.setOnClickListener(this)
        viewBinding.lawTabRL1.setOnClickListener(this)
        viewBinding.lawTabRL2.setOnClickListener(this)
        viewBinding.joinLawSecurityIV.setOnClickListener(this)
        viewBinding.lifeIV.setOnClickListener(this)
        viewBinding.causeIV.setOnClickListener(this)
        viewBinding.leWeiQuanIV.setOnClickListener(this)
        viewBinding.leYouXuanIV.setOnClickListener(this)
        viewBinding.moreLifeShareLL.setOnClickListener(this)
        viewBinding.moreCauseShareLL.setOnClickListener(this)
        viewBinding.smartContractIV.setOnClickListener(this)
        viewBinding.legalDiagnosisIV.setOnClickListener(this)
        // 网络不可用时点击重试
        viewBinding.networkView.setClickListener {
            // While still offline, the error view stays and a toast is shown. Otherwise
            // checkNetworkAndLoadData swaps back to the content and loads.
            if (!NetworkUtils.isConnected()) {
                ToastUtils.showShort("网络不可用，请检查网络状态")
                return@setClickListener
            }
            checkNetworkAndLoadData()
        }
    }

    /**
     * Shows exactly one of networkView and scrollView and loads data only in the connected case.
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
     * Fetches only the banner and the member plan switch. Refresh, onResume and the login, logout
     * and home-refresh events all come through here.
     */
    private fun loadData() {
        getBanner()
        // 会员购买开关探测
        getMemberPurchaseEnabled()
    }

    /**
     * Starts with an empty list; getBanner fills it later through setDatas.
     */
    private fun initBanner() {
        viewBinding.banner
            .addBannerLifecycleObserver(this)
            .setAdapter(LogoBannerAdapter(requireContext(), ArrayList()))
            .setIndicator(RectangleIndicator(context))
    }

    /**
     * Kept as a field because setLawTab and isMember() write the isDutyLawyer and isMember flags
     * onto this adapter before or after loading cards.
     */
    private fun initLawInfo() {
        ltLawCardBannerAdapter = LtLawCardBannerAdapter(requireContext(), ArrayList())
        viewBinding.lawBanner
            .addBannerLifecycleObserver(this)
            .setAdapter(ltLawCardBannerAdapter)
            .setIndicator(CircleIndicator(context))

    }

    /**
     * Each adapter is built with the article id constant for its own list, life or cause.
     */
    private fun initArticle() {
        viewBinding.lifeArticleRV.layoutManager = LinearLayoutManager(context)
        lifeAdapter = LogoArticleAdapter(LIFE_SHARE_ARTICLE)
        viewBinding.lifeArticleRV.adapter = lifeAdapter

        viewBinding.causeArticleRV.layoutManager = LinearLayoutManager(context)
        causeAdapter = LogoArticleAdapter(CAUSE_SHARE_ARTICLE)
        viewBinding.causeArticleRV.adapter = causeAdapter
    }

    // ───────── 数据拉取 ─────────

    private fun getBanner() {
        // Requests the banner resource by a fixed key and stops the refresh spinner on both
        // success and failure.
        lawFirmPresenter.getBannerList(
            "ZhongHui-LOGO-HOME-BANNER",
            object : RequestListener<ResourceVo> {
                override fun onRequestSuccess(data: RequestResult<ResourceVo>) {
                    viewBinding.swipeRefreshLayout.isRefreshing = false
                    try {
                        // A null detail becomes an empty list, which leads to the hide branch
                        // below.
                        if (data.data.detail == null) {
                            data.data.detail = ArrayList()
                        }
                        if (data.data.detail != null && data.data.detail.size > 0) {
                            viewBinding.ltHomeBannerCardFL.visibility = View.VISIBLE
                            viewBinding.banner.visibility = View.VISIBLE
                            // 最多取前 5 张 banner
                            if (data.data.detail.size > 5) {
                                viewBinding.banner.setDatas(data.data.detail.subList(0, 5))
                            } else {
                                viewBinding.banner.setDatas(data.data.detail)
                            }
                        } else {
                            viewBinding.ltHomeBannerCardFL.visibility = View.GONE
                            viewBinding.banner.visibility = View.GONE
                        }
                    } catch (e: Exception) {
                        // Errors from the response are only logged, and the spinner has already
                        // been stopped above.
                        LogUtils.e("TAG", e)
                    }
                }

                override fun onRequestFailure(error: String, throwable: Throwable) {
                    viewBinding.swipeRefreshLayout.isRefreshing = false
                    // On failure only the card container is hidden; the banner view's own
                    // visibility is left unchanged.
                    viewBinding.ltHomeBannerCardFL.visibility = View.GONE
                }
            })
    }

    // ───────── 首页改版区（服务 / 提问 / 会员计划） ─────────
    private fun initHomeRevamp() {
        // 价值观卡片标题 · 「专业支撑」加下划线标记
        val titleHead = "遇到任何事，\n第一时间有专业支撑"
        // The title gets one span over 「专业支撑」.
        val sb = SpannableStringBuilder(titleHead)
        // indexOf returns -1 when the key is absent, and then no span is added.
        val start = titleHead.indexOf(KEY_PROFESSIONAL)
        if (start >= 0) {
            // The span covers start to start + 4, which is the four characters of
            // KEY_PROFESSIONAL, and passes the gold line color and the red color to
            // UnderlineMarkSpan.
            sb.setSpan(
                UnderlineMarkSpan(
                    ContextCompat.getColor(requireContext(), R.color.lt_home_gold_line),
                    ContextCompat.getColor(requireContext(), R.color.lt_home_red)
                ),
                start,
                start + 4,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        viewBinding.ltHomeValueCard.ltHomeValueTitleTV.text = sb
        // 价值观卡片点击 · 打开 H5 详情页（带登录态）
        viewBinding.ltHomeValueCard.root.setOnClickListener {
            // Opens a fixed content page through openH5WithAuth rather than openH5.
            H5NavUtil.openH5WithAuth("/#/pages/contentpage/contentpage?id=10279")
        }

        // 服务组列表
        viewBinding.ltHomeSvcRV.layoutManager = LinearLayoutManager(context)
        // The group list comes from HomeSvcGroupVo.buildGroups, with no request. The listener
        // sends service taps, question sends, record taps and the bound input box back into this
        // fragment.
        viewBinding.ltHomeSvcRV.adapter = HomeSvcGroupAdapter(
            HomeSvcGroupVo.buildGroups(),
            object : HomeSvcGroupAdapter.Listener {
                override fun onServiceClick(svc: HomeSvcGroupVo.HomeSvcVo) = onHomeServiceClick(svc)
                override fun onAskSend(text: String) = sendAskToConsult(text)
                // Opening the consult record requires login; a logged-out user is sent to the
                // login screen instead.
                override fun onAskRecordClick() {
                    if (!UserManager.getInstance().isLogin) {
                        UserManager.goLoginActivity()
                        return
                    }
                    H5NavUtil.openH5("/#/pages/ai-consult/chat?showNavbar=0")
                }

                // The adapter hands over its EditText when binding it. The fragment keeps it so
                // the rotation can change its hint and sendAskToConsult can clear it, and the
                // keyboard's send action submits its text; returning true consumes that action.
                override fun onAskInputPrepared(editText: EditText) {
                    askInputET = editText
                    editText.setOnEditorActionListener { _, actionId, _ ->
                        if (actionId == EditorInfo.IME_ACTION_SEND) {
                            // A null Editable becomes an empty string, which sendAskToConsult
                            // rejects with the empty-input toast.
                            sendAskToConsult(editText.text?.toString() ?: "")
                            true
                        } else {
                            false
                        }
                    }
                }
            }
        )

        // 会员计划卡片横向列表，按钮跳会员中心 H5
        viewBinding.ltHomePlanCardRV.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Requires login, then opens the member center with the selected plan. With selected id 7
        // the URL ends in "?activeId=7"; with no adapter or no selection, nothing is appended.
        viewBinding.ltHomePlanCtaTV.setOnClickListener {
            if (!UserManager.getInstance().isLogin) {
                UserManager.goLoginActivity()
                return@setOnClickListener
            }
            val selectedId = homePlanAdapter?.getSelectedId()
            val url = "/#/pages/memberCenter/memberCenter" +
                if (selectedId != null) "?activeId=$selectedId" else ""
            H5NavUtil.openH5(url)
        }

        // 会员计划承诺语 · 「法律保障」染色加粗，第二行降级显示
        val promise = "从今天起，把法律保障变成标配\n过一种更有底气的生活"
        // In the promise, 「法律保障」 occupies indices 6 to 10, so it is colored red and bolded over
        // [6, 10).
        val psb = SpannableStringBuilder(promise)
        val pStart = promise.indexOf(KEY_LAW_INSURANCE)
        if (pStart >= 0) {
            val red = ContextCompat.getColor(requireContext(), R.color.lt_home_red)
            psb.setSpan(
                ForegroundColorSpan(red),
                pStart,
                pStart + KEY_LAW_INSURANCE.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            psb.setSpan(
                StyleSpan(Typeface.BOLD),
                pStart,
                pStart + KEY_LAW_INSURANCE.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // The newline is at index 14 and the text is 25 characters long, so [14, 25), from the
        // newline on, gets the softer color and 0.92 scale.
        val nStart = promise.indexOf('\n')
        if (nStart >= 0) {
            psb.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.lt_home_plan_desc)),
                nStart,
                promise.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            psb.setSpan(
                RelativeSizeSpan(0.92f),
                nStart,
                promise.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        viewBinding.ltHomePlanPromiseTV.text = psb

        // 会员计划说明 · 首句（至第一个「。」）变红加粗
        val note = "一次法律纠纷的代价，远超十年计划年费。你不是在买保障，你是在对冲风险。"
        // The first 「。」 is at index 18, so the span [0, 19) colors and bolds the first sentence,
        // including its full stop.
        val nsb = SpannableStringBuilder(note)
        val dot = note.indexOf('。')
        if (dot >= 0) {
            val red = ContextCompat.getColor(requireContext(), R.color.lt_home_red)
            nsb.setSpan(
                ForegroundColorSpan(red),
                0,
                dot + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            nsb.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                dot + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        viewBinding.ltHomePlanNoteTV.text = nsb

    }

    // ───────── 服务点击 → H5 产品介绍页 ─────────
    private fun onHomeServiceClick(svc: HomeSvcGroupVo.HomeSvcVo) {
        // 点击 → H5 产品介绍页（带登录态）
        H5NavUtil.openH5WithAuth("/#/pages/ai-service-engine/product-intro?id=${svc.productId}")
    }

    // ───────── 提问送出 ─────────
    private fun sendAskToConsult(text: String) {
        // Ignores further sends until askSending is cleared by onResume, by showing the fragment,
        // or by the catch below.
        if (askSending) return
        // Checks run in this order: trimmed empty text, text over 200 characters, then login. Text
        // of exactly 200 characters passes, and 201 is rejected. A logged-out user keeps the typed
        // text because the box is cleared only after these checks.
        val question = text.trim()
        if (question.isEmpty()) {
            ToastUtils.showShort(MSG_INPUT_EMPTY)
            return
        }
        if (question.length > 200) {
            ToastUtils.showShort(MSG_INPUT_TOO_LONG)
            return
        }
        if (!UserManager.getInstance().isLogin) {
            UserManager.goLoginActivity()
            return
        }
        // The flag is set and the box cleared before opening, so a quick second tap is dropped by
        // the guard above.
        askSending = true
        askInputET?.setText("")
        try {
            // URLEncoder uses form encoding, so spaces in the question become '+' in
            // pendingMessage.
            H5NavUtil.openH5("/#/pages/ai-consult/chat?showNavbar=0&pendingMessage=${URLEncoder.encode(question, "UTF-8")}")
        } catch (e: Exception) {
            askSending = false
            LogUtils.e("TAG", e)
        }
    }

    // ───────── 会员计划开关 + 卡片 ─────────

    /**
     * 会员购买开关：1 显示会员计划区并加载卡片，其余或失败则隐藏
     */
    private fun getMemberPurchaseEnabled() {
        // Only an exact value of 1 shows the plan section; null, any other number, or a failed
        // request hides it.
        homeRevampPresenter.getMemberPurchaseEnabled(object : RequestListener<Int> {
            override fun onRequestSuccess(data: RequestResult<Int>) {
                val enabled = data.data == 1
                if (enabled) showHomePlanSection() else hideHomePlanSection()
            }

            override fun onRequestFailure(error: String, throwable: Throwable) {
                hideHomePlanSection()
            }
        })
    }

    /**
     * Each call refetches the plan cards, so every loadData with the switch on rebuilds the card
     * list.
     */
    private fun showHomePlanSection() {
        viewBinding.ltHomePlanOrnLL.visibility = View.VISIBLE
        viewBinding.ltHomePlanSectionLL.visibility = View.VISIBLE
        getMemberNlList()
    }

    private fun hideHomePlanSection() {
        viewBinding.ltHomePlanOrnLL.visibility = View.GONE
        viewBinding.ltHomePlanSectionLL.visibility = View.GONE
    }

    /**
     * 会员计划卡片列表，空列表时不更新适配器。
     */
    private fun getMemberNlList() {
        // A null or empty result returns early, so any cards already shown stay. Otherwise a new
        // adapter replaces the old one, and the plan button then reads getSelectedId from the new
        // adapter.
        homeRevampPresenter.getMemberNlList(object : RequestListener<Any?> {
            override fun onRequestSuccess(data: RequestResult<Any?>) {
                val list = data.data as List<*>?
                if (list.isNullOrEmpty()) return
                homePlanAdapter = HomePlanCardAdapter(list as List<Nothing>)
                viewBinding.ltHomePlanCardRV.adapter = homePlanAdapter
            }

            override fun onRequestFailure(error: String, throwable: Throwable) {
                // A failure is only logged; the section stays visible with whatever cards it had.
                LogUtils.e("TAG", throwable)
            }
        })
    }

    // ───────── 提问示例轮播 ─────────
    private fun startAskRotation() {
        // Removing first means repeated starts, from onResume and from being shown again, never
        // stack two runnables that would speed up the rotation.
        askHandler.removeCallbacks(askRotateRunnable)
        askHandler.postDelayed(askRotateRunnable, 3600)
    }

    private fun stopAskRotation() {
        askHandler.removeCallbacks(askRotateRunnable)
    }

    /**
     * Fetches articles for the TOP_SEARCH_ARTICLE id and shows the title of the first entry,
     * keeping that article for topSearchArticleIV.
     */
    private fun getArticleList() {
        lawFirmPresenter.getArticleList(
            false, 1, 1, TOP_SEARCH_ARTICLE,
            object : RequestListener<PageVo<ArticleVo>?> {
                override fun onRequestSuccess(data: RequestResult<PageVo<ArticleVo>?>) {
                    try {
                        val page = data.data
                        // A null page or a zero total clears the title; any exception while
                        // reading the list is printed and ignored.
                        if (page != null && page.total > 0) {
                            topSearchArticle = page.list[0]
                            viewBinding.topSearchArticleTV.text = page.list[0].title
                        } else {
                            viewBinding.topSearchArticleTV.text = ""
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onRequestFailure(error: String?, throwable: Throwable?) {
                    ToastUtils.showShort(error)
                }
            })
    }

    /**
     * Orders the two lawyer tabs, then selects tab 0. Because setLawTab picks its loader by tab
     * text, tab 0 loads the user's own lawyer when one exists and the duty lawyer otherwise,
     * including when logged out.
     */
    private fun getHaveMyLawyer() {
        selectIndex = -1
        if (!UserManager.getInstance().isLogin) {
            viewBinding.lawyerTabTV1.text = TAB_TEXT_DUTY_LAWYER
            viewBinding.lawyerTabTV2.text = TAB_TEXT_MY_LAWYER
            setLawTab(0, false)
            return
        }
        // The dialog flag is false, so this background check passes false to the presenter.
        officePresenter.getMyMemberLawyerNew(false, object : RequestListener<LawyerVo?> {
            override fun onRequestSuccess(data: RequestResult<LawyerVo?>) {
                // Any non-null lawyer counts as having an own lawyer.
                isHaveMyLawyer = if (data.data == null) {
                    false
                } else {
                    true
                }
                if (isHaveMyLawyer) {
                    viewBinding.lawyerTabTV1.text = TAB_TEXT_MY_LAWYER
                    viewBinding.lawyerTabTV2.text = TAB_TEXT_DUTY_LAWYER
                    setLawTab(0, false)
                } else {
                    viewBinding.lawyerTabTV1.text = TAB_TEXT_DUTY_LAWYER
                    viewBinding.lawyerTabTV2.text = TAB_TEXT_MY_LAWYER
                    setLawTab(0, false)
                }
            }

            override fun onRequestFailure(error: String?, throwable: Throwable?) {
                ToastUtils.showShort(error)
            }

        })
    }

    /**
     * Needs login. A returned lawyer becomes a one-card banner; with none, the no-lawyer view and
     * the join button are shown.
     */
    private fun getMyLawyer(isShowDialog: Boolean) {
        if (!UserManager.getInstance().isLogin) {
            return
        }
        officePresenter.getMyMemberLawyerNew(isShowDialog, object : RequestListener<LawyerVo?> {
            override fun onRequestSuccess(data: RequestResult<LawyerVo?>) {
                if (data.data != null) {
                    viewBinding.lawBanner.visibility = View.VISIBLE
                    // 隐藏无律师提示
                    viewBinding.noLawyerRL.visibility = View.GONE
                    val list = ArrayList<LawyerVo>()
                    list.add(data.data!!)
                    viewBinding.lawBanner.setDatas(list)
                } else {
                    viewBinding.lawBanner.visibility = View.GONE
                    viewBinding.noLawyerRL.visibility = View.VISIBLE
                    viewBinding.joinLawSecurityIV.visibility = View.VISIBLE
                }
            }

            override fun onRequestFailure(error: String?, throwable: Throwable?) {
                ToastUtils.showShort(error)
            }

        })
    }

    /**
     * Requests type "1" duty lawyers. The first entry is mapped into a provider LawyerVo so the
     * same banner adapter can show it; a null result or an empty list shows a toast and keeps the
     * current cards.
     */
    private fun getDutyLawyer(isShowDialog: Boolean) {
        lawFirmPresenter.getDutyLawyerByTypeNoLogin(
            isShowDialog,
            "1",
            object : RequestListener<Any?> {
                override fun onRequestSuccess(data: RequestResult<Any?>?) {
                    if (data == null || (data.data is List<*> && (data.data as List<*>).isEmpty())) {
                        ToastUtils.showShort(MSG_DUTY_LAWYER_EMPTY)
                        return
                    }

                    // Only the first lawyer of the list is shown.
                    val lawyer = (data.data as List<com.bm.law.firm.mode.vo.LawyerVo>)[0]
                    val lawyerVo = LawyerVo()
                    lawyerVo.lawyerId = lawyer.id.toString()
                    lawyerVo.imUsername = lawyer.imUsername
                    lawyerVo.avatar = lawyer.avatar
                    lawyerVo.lawyerName = lawyer.name
                    // Passes the own-lawyer state onto the card, which reads it as data.
                    lawyerVo.isHaveMyLawyer = isHaveMyLawyer
                    val list: MutableList<LawyerVo> = ArrayList()
                    // Company and fields are copied only when lawyerInfo exists; otherwise they
                    // stay at the LawyerVo defaults.
                    if (lawyer.lawyerInfo != null) {
                        lawyerVo.companyName = lawyer.lawyerInfo.companyName
                        lawyerVo.professionalFields = lawyer.lawyerInfo.professionalFields
                    }

                    list.add(lawyerVo)
                    viewBinding.lawBanner.setDatas(list)
                    viewBinding.lawBanner.visibility = View.VISIBLE
                    // 隐藏无律师提示
                    viewBinding.noLawyerRL.visibility = View.GONE
                }

                override fun onRequestFailure(error: String?, throwable: Throwable?) {
                    ToastUtils.showShort(error)
                }

            })
    }

    /**
     * Selecting the tab that is already selected does nothing. Otherwise the chosen tab gets black
     * bold 17sp text and the other gets #333333 default 15sp text. The adapter's isDutyLawyer flag
     * is set before the load starts, then the matching BurialPointUtils.button id is sent.
     */
    private fun setLawTab(index: Int, isShowDialog: Boolean) {
        if (selectIndex == index) {
            return
        }
        selectIndex = index
        when (selectIndex) {
            1 -> {
                viewBinding.lawyerTabTV1.setTextColor(Color.parseColor("#333333"))
                viewBinding.lawyerTabTV1.typeface = BaseApplication.defaultFace
                viewBinding.lawyerTabTV1.textSize = 15f
                viewBinding.lawyerTabTV2.setTextColor(Color.parseColor("#000000"))
                viewBinding.lawyerTabTV2.setTypeface(BaseApplication.boldFace)
                viewBinding.lawyerTabTV2.textSize = 17f
                // The loader is chosen by the tab's text, not its index, because getHaveMyLawyer
                // swaps the texts depending on whether the user has an own lawyer.
                if (viewBinding.lawyerTabTV2.text == TAB_TEXT_DUTY_LAWYER) {
                    ltLawCardBannerAdapter.isDutyLawyer = true
                    getDutyLawyer(isShowDialog)
                    BurialPointUtils.button("button_300013", null)
                } else {
                    ltLawCardBannerAdapter.isDutyLawyer = false
                    getMyLawyer(isShowDialog)
                    BurialPointUtils.button("button_300012", null)
                }
            }

            0 -> {
                viewBinding.lawyerTabTV1.setTextColor(Color.parseColor("#000000"))
                viewBinding.lawyerTabTV1.setTypeface(BaseApplication.boldFace)
                viewBinding.lawyerTabTV1.textSize = 17f
                viewBinding.lawyerTabTV2.setTextColor(Color.parseColor("#333333"))
                viewBinding.lawyerTabTV2.typeface = BaseApplication.defaultFace
                viewBinding.lawyerTabTV2.textSize = 15f
                if (viewBinding.lawyerTabTV1.text == TAB_TEXT_MY_LAWYER) {
                    ltLawCardBannerAdapter.isDutyLawyer = false
                    getMyLawyer(isShowDialog)
                    BurialPointUtils.button("button_300012", null)
                } else {
                    ltLawCardBannerAdapter.isDutyLawyer = true
                    getDutyLawyer(isShowDialog)
                    BurialPointUtils.button("button_300013", null)
                }
            }

            else -> {}
        }

    }

    /**
     * Requests type "7" duty lawyers and opens a chat with the first one's imUsername; a null or
     * empty list shows the duty-lawyer toast instead.
     */
    private fun toChatConsult() {
        lawFirmPresenter.getDutyLawyerByType(
            "7",
            object : RequestListener<Any?> {
                override fun onRequestSuccess(data: RequestResult<Any?>) {
                    if (data.data == null || (data.data is List<*> && (data.data as List<*>).isEmpty())) {
                        ToastUtils.showShort(MSG_DUTY_LAWYER_EMPTY)
                        return
                    }

                    ChatManager.getInstance().startChatActivity(
                        context,
                        (data.data as List<com.bm.law.firm.mode.vo.LawyerVo>)[0].imUsername
                    )
                }

                override fun onRequestFailure(error: String, throwable: Throwable) {
                    ToastUtils.showShort(error)
                }

            })
    }

    /**
     * Needs login. It queries membership with the user id and "4", stores the result on both this
     * fragment and the card adapter, and switches the join button image to match.
     */
    private fun isMember() {
        if (!UserManager.getInstance().isLogin) {
            return
        }
        lawFirmPresenter.isMember(UserManager.getInstance().userId, "4", object : RequestListener<Boolean> {
            override fun onRequestSuccess(data: RequestResult<Boolean>) {
                ltLawCardBannerAdapter.isMember = data.data
                isMember = data.data
                if (isMember) {
                    viewBinding.joinLawSecurityIV.setImageResource(R.drawable.icon_home_join_lt_new)
                } else {
                    viewBinding.joinLawSecurityIV.setImageResource(R.drawable.icon_home_join_lt)
                }
            }

            override fun onRequestFailure(error: String?, throwable: Throwable?) {
                ToastUtils.showShort(error)
            }

        })
    }

    /**
     * The first when handles the two search views and returns early; the second handles the
     * remaining ids. The lawyer tabs and the join button send a logged-out user to the login
     * screen first, and any unmatched id does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // 顶部搜索区 → 跳 H5 搜索页
            R.id.topSearchArticleTV -> {
                // H5 targets here are built as the EnvConfig.getH5MainCloud() base plus a hash
                // route, opened in CloudWebViewActivity.
                ARouter.getInstance().build("/app/CloudWebViewActivity")
                    .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/search-content/search-content")
                    .navigation()
                return
            }

            R.id.topSearchArticleIV -> {
                // Opens the stored article with TOP_SEARCH_ARTICLE as its id argument; with no
                // article yet, it falls back to the search page.
                if (topSearchArticle != null) {
                    AppUtil.startArticleWithArticleId(
                        topSearchArticle!!.title,
                        topSearchArticle!!.id.toString(),
                        TOP_SEARCH_ARTICLE
                    )
                } else {
                    ARouter.getInstance().build("/app/CloudWebViewActivity")
                        .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/search-content/search-content")
                        .navigation()
                }
                return
            }
        }
        when (v?.id) {
            R.id.sqjjLL -> {
                ARouter.getInstance().build("/app/CloudWebViewActivity")
                    .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/lt-intro/index")
                    .navigation()
            }

            R.id.sqgyLL -> {
                ARouter.getInstance().build("/app/CloudWebViewActivity")
                    .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/community-convention/index")
                    .navigation()
            }

            R.id.flbzLL -> {
                ARouter.getInstance().build("/app/CloudWebViewActivity")
                    .withString("h5Url", EnvConfig.getH5MainCloud() + "/#pages/main-legal/index")
                    .navigation()
            }

            R.id.sqznLL -> {
                ARouter.getInstance().build("/app/CloudWebViewActivity")
                    .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/community-guide/index")
                    .navigation()
            }

            // Passes true for the dialog flag, unlike the automatic selection in getHaveMyLawyer;
            // tapping the tab that is already selected is ignored by setLawTab.
            R.id.lawTabRL1 -> {
                if (!UserManager.getInstance().isLogin) {
                    UserManager.goLoginActivity()
                    return
                }
                setLawTab(0, true)
            }

            R.id.lawTabRL2 -> {
                if (!UserManager.getInstance().isLogin) {
                    UserManager.goLoginActivity()
                    return
                }
                setLawTab(1, true)
            }

            R.id.joinLawSecurityIV -> {
                if (!UserManager.getInstance().isLogin) {
                    UserManager.goLoginActivity()
                    return
                }

                // Only a member without an own lawyer goes straight to a chat consult; all other
                // users see JoinSecurityPlanDialog.
                if (isMember && !isHaveMyLawyer) {
                    toChatConsult()
                } else {
                    JoinSecurityPlanDialog(requireContext(), 0, null).show()
                }

            }

            // 生活入口
            R.id.lifeIV -> {
                ARouter.getInstance().build("/app/CloudWebViewActivity")
                    .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/service-engine/new-demand-type?type=4")
                    .navigation()
            }

            // 事业入口
            R.id.causeIV -> {
                ARouter.getInstance().build("/app/CloudWebViewActivity")
                    .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/legal-guarantee/cloud-legal-guarantee")
                    .navigation()
            }

            R.id.leWeiQuanIV -> {
                ARouter.getInstance().build("/app/CloudWebViewActivity")
                    .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/leweiquan/index")
                    .navigation()
            }

            R.id.leYouXuanIV -> {
                ARouter.getInstance().build("/app/CloudWebViewActivity")
                    .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/shop/shop")
                    .navigation()
            }

            // The article id constants are put into the list page URL as menuId, alongside a fixed
            // menu name.
            R.id.moreLifeShareLL -> {
                ARouter.getInstance().build("/app/CloudWebViewActivity")
                    .withString(
                        "h5Url",
                        EnvConfig.getH5MainCloud() +
                            "/#/pages/article/list-style-three?style=one&menuName=生活分享&menuId=$LIFE_SHARE_ARTICLE"
                    )
                    .navigation()
            }

            R.id.moreCauseShareLL -> {
                ARouter.getInstance().build("/app/CloudWebViewActivity")
                    .withString(
                        "h5Url",
                        EnvConfig.getH5MainCloud() +
                            "/#/pages/article/list-style-three?style=two&menuName=事业分享&menuId=$CAUSE_SHARE_ARTICLE"
                    )
                    .navigation()
            }

            R.id.smartContractIV -> {
                ARouter.getInstance().build("/app/CloudWebViewActivity")
                    .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/smart-contract/select-contract-type")
                    .navigation()
            }

            R.id.legalDiagnosisIV -> {
                ARouter.getInstance().build("/app/CloudWebViewActivity")
                    .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/law-diagnosis/select-type")
                    .navigation()
            }

        }
    }

    /**
     * Runs on the main thread, so it can touch views directly. The network tag rechecks
     * connectivity first, the home, login and logout tags call loadData without that check, and
     * any other tag is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun watchEvent(eventBusVo: EventBusVo<Any?>) {
        when (eventBusVo.tag) {
            EVENT_NETWORK_STATE -> checkNetworkAndLoadData()
            EVENT_REFRESH_HOME, EVENT_LOGIN_SUCCESS, EVENT_LOGOUT, EVENT_LOGIN_ELSEWHERE -> loadData()
        }
    }

    /**
     * Removes the rotation runnable, which would otherwise keep reposting itself and hold this
     * fragment, and undoes the EventBus registration from initViewAndData.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopAskRotation()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        /**
         * These ids are passed to the article adapters, the article list request, article opening
         * and the more-list URLs.
         */
        const val TOP_SEARCH_ARTICLE = 13079
        const val CAUSE_SHARE_ARTICLE = 13621
        const val LIFE_SHARE_ARTICLE = 13622

        // ───────── 提问卡片常量 ─────────
        private const val MSG_INPUT_EMPTY = "先简单描述一下你的问题"
        /**
         * The limit in this message matches the 200-character check in sendAskToConsult.
         */
        private const val MSG_INPUT_TOO_LONG = "咨询内容不能超过200字"
        private const val MSG_DUTY_LAWYER_EMPTY = "没有获取到值班信息"

        private const val TAB_TEXT_DUTY_LAWYER = "值班律师"
        private const val TAB_TEXT_MY_LAWYER = "我的律师"

        /**
         * Shown in turn as the question box hint by askRotateRunnable.
         */
        private const val EXAMPLE_1 = "例如：帮我审核一份租房合同"
        private const val EXAMPLE_2 = "例如：公司拖欠工资怎么办"
        private const val EXAMPLE_3 = "例如：婚前财产协议怎么签"

        // 价值观卡片标题高亮 · 「专业支撑」下划线修饰
        private const val KEY_PROFESSIONAL = "专业支撑"
        // 会员计划承诺语染色关键字
        private const val KEY_LAW_INSURANCE = "法律保障"

        // EventBus 事件 tag
        private const val EVENT_NETWORK_STATE = "network_state"
        /**
         * Compared with EventBusVo.tag by equality, so each string must match what the sender
         * posts exactly.
         */
        private const val EVENT_REFRESH_HOME = "刷新tab首页"
        private const val EVENT_LOGIN_SUCCESS = "登录成功"
        private const val EVENT_LOGOUT = "侧边栏退出登录"
        private const val EVENT_LOGIN_ELSEWHERE = "您的帐号已在其它终端登录"
    }
}
