/*
 * Builds the cloud-office tab screen: a header with the signed-in user's profile and counters,
 * score figures, a to-do list, a work-log list filtered by period, a paged grid of project
 * templates with cycle tabs, a lawyer card area, and a large set of entry buttons. initViewAndData
 * creates the four presenters and all adapters first. Only then does loadData fire its independent
 * requests, whose callbacks write straight into those views and adapters. Paging, period and tab
 * choices live in a few mutable fields that click handlers change before they request again. The
 * loadData path runs again on resume, on pull-to-refresh and on an EventBus event, and most
 * buttons call UserManager.goLoginActivity and stop when nobody is signed in.
 */
package com.bm.ltlq.revision.view.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bm.burial.point.BurialPointModule
import com.bm.burial.point.BurialPointUtils
import com.bm.law.firm.mode.vo.PersonAccountVo
import com.bm.law.firm.presenter.LawFirmPresenter
import com.bm.ltlq.revision.R
import com.bm.ltlq.revision.databinding.FragmentTabOfficeBinding
import com.bm.ltlq.revision.model.vo.NoticeVo
import com.bm.ltlq.revision.model.vo.TemplateVo
import com.bm.ltlq.revision.model.vo.WorkLogVo
import com.bm.ltlq.revision.presenter.LtNewPresenter
import com.bm.ltlq.revision.view.adapter.HireLawyerAdapter
import com.bm.ltlq.revision.view.adapter.LtLawCardBannerAdapter
import com.bm.ltlq.revision.view.adapter.TemplateAdapter
import com.bm.ltlq.revision.view.adapter.TitleTabAdapter
import com.bm.ltlq.revision.view.adapter.WaitCauseAdapter
import com.bm.ltlq.revision.view.adapter.WorkLogAdapter
import com.bm.tencent.meeting.MeetingManager
import com.company.office.presenter.OfficePresenter
import com.custom.banner.indicator.CircleIndicator
import com.lib.base.app.BaseApplication
import com.lib.base.util.AppUtil
import com.lib.base.util.DateUtil
import com.lib.base.util.NumberUtil
import com.lib.base.view.BaseFragment
import com.lib.config.EnvConfig
import com.lib.glide.GlideUtil
import com.lib.listener.RequestListener
import com.lib.network.RequestResult
import com.lib.provider.user.UserManager
import com.lib.provider.vo.EventBusVo
import com.lib.provider.vo.LawyerVo
import com.lib.provider.vo.TabVo
import com.lib.provider.vo.UserVo
import com.lib.scan.qrcode.ScanUtil
import com.lib.vo.PageVo
import com.taltarex.presenter.SettingPresenter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements View.OnClickListener itself, so initClick can register this one object on every
 * button and onClick can dispatch on view id.
 */
class OfficeTabFragment : BaseFragment<FragmentTabOfficeBinding>(), View.OnClickListener {

    /**
     * Set only by setLawTab. loadData refreshes the lawyer cards only while it is 0, so with tab 1
     * chosen the duty-lawyer card keeps what it last showed until that tab is tapped again.
     */
    private var selectIndex = 0//0:我的律师 1:值班律师
    /**
     * The empty string matches the leading tab that getProjectTemplateTab puts in front with an
     * empty id. The title-tab click handler compares against this field to ignore taps on the tab
     * already shown.
     */
    private var currentCycleId = ""//当前选择的周期
    /**
     * The template page sent by getProjectTemplateList. The arrows step it by one, and each
     * successful response overwrites it with the server's currPage, so the server decides the
     * final page number.
     */
    private var currentPage = 1//当前页
    /**
     * initTabStyle highlights the matching label for this index, and getWorkLogList maps it to a
     * start/end date pair. A value outside 0..4 highlights nothing and fetches nothing.
     */
    private var selectTabIndex = 0 //0:今日 1:本周 2:本月 3本季度 4本年
    /**
     * Written only from a template response, as totalPage > currPage. The right arrow returns
     * early while it is false.
     */
    private var isHasNextPage = false//是否有下一页
    /**
     * Only the first loadData passes true for isShowProgress to getUserInfo. Later refreshes load
     * the profile without it.
     */
    private var isFirstLoading = true//是否第一次加载

    /**
     * The presenters are created in initViewAndData before any helper uses them. The adapters are
     * created by the init helpers, and every request callback writes into them, so those helpers
     * must run before loadData.
     */
    private lateinit var officePresenter: OfficePresenter
    private lateinit var ltNewPresenter: LtNewPresenter
    private lateinit var lawFirmPresenter: LawFirmPresenter
    private lateinit var settingPresenter: SettingPresenter
    private lateinit var workLogAdapter: WorkLogAdapter
    private lateinit var waitCauseAdapter: WaitCauseAdapter
    private lateinit var titleTabAdapter: TitleTabAdapter
    private lateinit var templateAdapter: TemplateAdapter
    private lateinit var ltLawCardBannerAdapter: LtLawCardBannerAdapter
    private lateinit var hireLawyerAdapter: HireLawyerAdapter

    /**
     * Order matters here: status-bar padding, presenters, click and scroll listeners, adapters,
     * and then the first loadData. The work log is fetched here through initTabStyle and later
     * only on period taps, never by loadData. Registration with EventBus follows the first load.
     */
    override fun initViewAndData() {
        // The floating title bar and the content column are both pushed down by the status-bar
        // height, so neither is drawn under the system bar.
        viewBinding.titleContainerLL.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        viewBinding.contentLL.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)

        officePresenter = OfficePresenter(context)
        ltNewPresenter = LtNewPresenter(context)
        lawFirmPresenter = LawFirmPresenter(context)
        settingPresenter = SettingPresenter(context)

        initClick()
        initScrollView()
        initWaitCause()
        initWorkLogcat()
        // Passing false fetches the work log for the default period, index 0, without a progress
        // indicator. While logged out, getWorkLogList calls UserManager.goLoginActivity instead,
        // so building this screen logged out reaches that call.
        initTabStyle(false)
        initTitleTab()
        initTemplate()
        initLawyerCard()

        loadData()

        //监听刷新事件
        EventBus.getDefault().register(this)

        viewBinding.swipeRefreshLayout.setColorSchemeResources(R.color.theme_color_red)
        // Pull-to-refresh reruns loadData. Only getUserInfo's callbacks set isRefreshing back to
        // false, so the spinner stays until the profile request ends.
        viewBinding.swipeRefreshLayout.setOnRefreshListener {
            loadData()
        }
    }

    /**
     * loadData also runs on every resume, so coming back from any screen opened in onClick
     * refreshes the counters, scores, to-dos, cycle tabs, templates and lawyer cards.
     */
    override fun onResume() {
        super.onResume()
        loadData()
    }

    /**
     * Fans out independent requests with no ordering between their callbacks. getScore,
     * getCollectList, getWaitCauseList and isExpiredMember each return early when logged out. The
     * only logged-out work is disabling refresh and resetting the header through
     * showUserInfo(null).
     */
    private fun loadData() {
        getScore()
        getCollectList()
        getWaitCauseList()

        isExpiredMember()

        if (UserManager.getInstance().isLogin()) {
            viewBinding.swipeRefreshLayout.isEnabled = true
            val userId = UserManager.getInstance().userId
            // Index 0 routes the reply into showUserInfo. isFirstLoading is read before it is
            // cleared on the next line, so only the first pass asks for progress.
            getUserInfo(isFirstLoading, userId, 0)
            isFirstLoading = false
            // The tab callback resets currentCycleId and currentPage, so each refresh drops the
            // cycle and template page the user had picked and starts over at the leading tab, page
            // 1.
            getProjectTemplateTab()
            //获取我的律师/付费律师 首先显示的我的律师
            if (selectIndex == 0) {
                // Only the my-lawyer tab is reloaded here. When selectIndex is 1, the duty-lawyer
                // card is left as it is.
                getMyLawyer(false)
            }
        } else {

            // With refresh disabled the spinner cannot start. Logged out, loadData never reaches
            // getUserInfo, the only place that stops the spinner.
            viewBinding.swipeRefreshLayout.isEnabled = false

            //用户信息
            showUserInfo(null)

        }

    }

    /**
     * Reports page enter and leave for page_4001 to BurialPointUtils, and sets the module code on
     * both transitions first. Showing starts a page record and keeps the returned id in
     * burialPointId. Hiding ends the record with that id and then clears the field, so each show
     * must come before its hide for the pair to match.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        //设置模块值
        BurialPointUtils.setModuleCode(BurialPointModule.MODULE_CLOUD_OFFICE)

        if (!hidden) {
            BurialPointUtils.page(1, null, "page_4001", null) {
                burialPointId = it
            }
        } else {
            BurialPointUtils.page(2, burialPointId, "page_4001", null) {
                burialPointId = null
            }
        }
    }

    /**
     * Every view listed here shares the single onClick below, which dispatches on view id. A new
     * button needs both a line here and a branch there.
     */
    private fun initClick() {
        viewBinding.consultIV.setOnClickListener(this)
        viewBinding.scanIV.setOnClickListener(this)
        viewBinding.changeRoleIV.setOnClickListener(this)
        viewBinding.settingIV.setOnClickListener(this)
        viewBinding.clickLoginTV.setOnClickListener(this)
        viewBinding.headerIV.setOnClickListener(this)
        viewBinding.focusNumLL.setOnClickListener(this)
        viewBinding.fansNumLL.setOnClickListener(this)
        viewBinding.collectNumLL.setOnClickListener(this)
        viewBinding.myLvSuoLL.setOnClickListener(this)
        viewBinding.personPageLL.setOnClickListener(this)
        viewBinding.scoreCenterLL.setOnClickListener(this)
        viewBinding.lookAllTV.setOnClickListener(this)
        viewBinding.createWorkLL.setOnClickListener(this)
        viewBinding.createProjectLL.setOnClickListener(this)
        viewBinding.createPlanLL.setOnClickListener(this)
        viewBinding.createMeetingLL.setOnClickListener(this)
        viewBinding.workbenchLL.setOnClickListener(this)
        viewBinding.businessManageLL.setOnClickListener(this)
        viewBinding.workPlanLL.setOnClickListener(this)
        viewBinding.workSummaryLL.setOnClickListener(this)
        viewBinding.talentSharingLL.setOnClickListener(this)
        viewBinding.capitalOperationLL.setOnClickListener(this)
        viewBinding.marketExpansionLL.setOnClickListener(this)
        viewBinding.myOrderLL.setOnClickListener(this)
        viewBinding.legalManagementLL.setOnClickListener(this)
        viewBinding.reservationRecordLL.setOnClickListener(this)
        viewBinding.personResourceLL.setOnClickListener(this)
        viewBinding.companyMemberLL.setOnClickListener(this)
        viewBinding.todayTV.setOnClickListener(this)
        viewBinding.weekTV.setOnClickListener(this)
        viewBinding.monthTV.setOnClickListener(this)
        viewBinding.quarterTV.setOnClickListener(this)
        viewBinding.yearTV.setOnClickListener(this)
        viewBinding.moreWorkLogLL.setOnClickListener(this)

        viewBinding.lookPerformanceBillLL.setOnClickListener(this)

        viewBinding.leftArrowIV.setOnClickListener(this)
        viewBinding.rightArrowIV.setOnClickListener(this)

        viewBinding.myLawyerLL.setOnClickListener(this)
        viewBinding.dutyLawyerLL.setOnClickListener(this)
        viewBinding.moreTV.setOnClickListener(this)
    }

    private fun initScrollView() {
        viewBinding.scrollView.setOnScrollChangeListener(object :
            NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(
                v: NestedScrollView?,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                // Across the first 100 px of scroll the title bar fades from transparent to opaque
                // white, with alpha = 255 * scrollY / 100. For example, scrollY 40 gives alpha 102
                // and scrollY 100 gives 255. The icons stay white inside this band, so at exactly
                // 100 the bar is opaque while the icons are still white.
                if (scrollY in 0..100) {
                    viewBinding.titleContainerLL.setBackgroundColor(
                        Color.argb(
                            (255 * (scrollY.toFloat() / 100)).toInt(), 255, 255, 255
                        )
                    )
                    viewBinding.consultIV.setColorFilter(Color.WHITE)
                    viewBinding.scanIV.setColorFilter(Color.WHITE)
                    viewBinding.changeRoleIV.setColorFilter(Color.WHITE)
                    viewBinding.settingIV.setColorFilter(Color.WHITE)
                } else {
                    // Past 100 the alpha formula is not used: the bar takes the solid white
                    // resource and the four icons turn black.
                    viewBinding.titleContainerLL.setBackgroundColor(resources.getColor(R.color.white))
                    viewBinding.consultIV.setColorFilter(Color.BLACK)
                    viewBinding.scanIV.setColorFilter(Color.BLACK)
                    viewBinding.changeRoleIV.setColorFilter(Color.BLACK)
                    viewBinding.settingIV.setColorFilter(Color.BLACK)
                }
            }
        })
    }

    /**
     * Sets up the two lawyer areas that getMyLawyer switches between. One is the banner of lawyer
     * cards; the other is a three-column grid of recommended lawyers, shown when the organisation
     * has none.
     */
    private fun initLawyerCard() {
        //律师信息
        initLawInfo()
        //招募律师
        hireLawyerAdapter = HireLawyerAdapter()
        viewBinding.hireLawRV.layoutManager = GridLayoutManager(context, 3)
        viewBinding.hireLawRV.adapter = hireLawyerAdapter

    }

    private fun initLawInfo() {
        val context = requireContext()
        val list = ArrayList<LawyerVo>()
        // The banner starts with an empty list. getMyLawyer and getUserInfo with index 1 later
        // replace its data with setDatas, and setLawTab sets the duty flag on this adapter.
        ltLawCardBannerAdapter = LtLawCardBannerAdapter(context, list)
        // addBannerLifecycleObserver binds the banner to this fragment's lifecycle, and the circle
        // indicator follows the banner pages.
        viewBinding.lawBanner.addBannerLifecycleObserver(this).setAdapter(ltLawCardBannerAdapter)
            .setIndicator(CircleIndicator(context))
    }

    /**
     * A vertical list filled by getWaitCauseList, which also shows or hides the surrounding
     * container.
     */
    private fun initWaitCause() {
        waitCauseAdapter = WaitCauseAdapter()
        viewBinding.waitCauseRV.layoutManager = LinearLayoutManager(context)
        viewBinding.waitCauseRV.adapter = waitCauseAdapter

    }


    /**
     * A vertical list for the period work log. getWorkLogList swaps it with noDataView depending
     * on the reply.
     */
    private fun initWorkLogcat() {
        workLogAdapter = WorkLogAdapter()
        viewBinding.workLogRV.layoutManager = LinearLayoutManager(context)
        viewBinding.workLogRV.adapter = workLogAdapter
    }

    /**
     * Resets all five period labels to the unselected look: stroke width 0, black text and the
     * default face. It then gives the label at selectTabIndex stroke width 1, the #D71F27 text
     * colour and the medium face, and fetches that period's work log. Callers must set
     * selectTabIndex first; isShowProgress is passed through to the request.
     */
    private fun initTabStyle(isShowProgress: Boolean) {
        viewBinding.todayTV.setShapeStrokeWidth(0).setUseShape()
        viewBinding.weekTV.setShapeStrokeWidth(0).setUseShape()
        viewBinding.monthTV.setShapeStrokeWidth(0).setUseShape()
        viewBinding.quarterTV.setShapeStrokeWidth(0).setUseShape()
        viewBinding.yearTV.setShapeStrokeWidth(0).setUseShape()

        viewBinding.todayTV.setTextColor(Color.parseColor("#000000"))
        viewBinding.weekTV.setTextColor(Color.parseColor("#000000"))
        viewBinding.monthTV.setTextColor(Color.parseColor("#000000"))
        viewBinding.quarterTV.setTextColor(Color.parseColor("#000000"))
        viewBinding.yearTV.setTextColor(Color.parseColor("#000000"))

        viewBinding.todayTV.typeface = BaseApplication.defaultFace
        viewBinding.weekTV.typeface = BaseApplication.defaultFace
        viewBinding.monthTV.typeface = BaseApplication.defaultFace
        viewBinding.quarterTV.typeface = BaseApplication.defaultFace
        viewBinding.yearTV.typeface = BaseApplication.defaultFace

        when (selectTabIndex) {
            0 -> {
                viewBinding.todayTV.setShapeStrokeWidth(1).setUseShape()
                viewBinding.todayTV.setTextColor(Color.parseColor("#D71F27"))
                viewBinding.todayTV.typeface = BaseApplication.mediumFace
                getWorkLogList(isShowProgress)
            }

            1 -> {
                viewBinding.weekTV.setShapeStrokeWidth(1).setUseShape()
                viewBinding.weekTV.setTextColor(Color.parseColor("#D71F27"))
                viewBinding.weekTV.typeface = BaseApplication.mediumFace
                getWorkLogList(isShowProgress)
            }

            2 -> {
                viewBinding.monthTV.setShapeStrokeWidth(1).setUseShape()
                viewBinding.monthTV.setTextColor(Color.parseColor("#D71F27"))
                viewBinding.monthTV.typeface = BaseApplication.mediumFace
                getWorkLogList(isShowProgress)
            }

            3 -> {
                viewBinding.quarterTV.setShapeStrokeWidth(1).setUseShape()
                viewBinding.quarterTV.setTextColor(Color.parseColor("#D71F27"))
                viewBinding.quarterTV.typeface = BaseApplication.mediumFace
                getWorkLogList(isShowProgress)
            }

            4 -> {
                viewBinding.yearTV.setShapeStrokeWidth(1).setUseShape()
                viewBinding.yearTV.setTextColor(Color.parseColor("#D71F27"))
                viewBinding.yearTV.typeface = BaseApplication.mediumFace
                getWorkLogList(isShowProgress)
            }

        }
    }

    /**
     * A horizontal strip of cycle tabs, filled by getProjectTemplateTab with a leading empty-id
     * tab in front of the server's tabs.
     */
    private fun initTitleTab() {
        viewBinding.tabRV.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        titleTabAdapter = TitleTabAdapter()
        viewBinding.tabRV.adapter = titleTabAdapter

        // A tap on the tab already held in currentCycleId does nothing. Otherwise every tab is
        // unchecked, the tapped one is checked, its id is stored, and the page is reset to 1
        // before the template request, so a new cycle always opens at its first page.
        titleTabAdapter.setOnItemClickListener { adapter, view, position ->
            val tabs = titleTabAdapter.data
            val clickTab = tabs[position]
            if (clickTab.id == currentCycleId) {
                return@setOnItemClickListener
            }

            for (vo in tabs) {
                vo.isChecked = false
            }
            clickTab.isChecked = true
            currentCycleId = clickTab.id
            currentPage = 1

            getProjectTemplateList(true)
            // Redraws the whole strip because the checked flag changed on more than one item, the
            // old selection and the new one.
            titleTabAdapter.notifyDataSetChanged()
        }
    }

    /**
     * A two-column grid showing the template page that getProjectTemplateList requests with
     * currentPage and currentCycleId.
     */
    private fun initTemplate() {
        viewBinding.templateRV.layoutManager = GridLayoutManager(context, 2)
        templateAdapter = TemplateAdapter(false)
        viewBinding.templateRV.adapter = templateAdapter
    }

    /**
     * A non-null user fills the avatar, name, introduction and the fan and follow counts, and
     * swaps the login prompt for the user block. The collect count and score fields are left to
     * getCollectList and getScore. Null resets the avatar to the default drawable, writes "-" into
     * every counter and score field, and shows the login prompt instead of the user block.
     */
    @SuppressLint("SetTextI18n")
    private fun showUserInfo(userVo: UserVo?) {
        if (userVo != null) {
            GlideUtil.loadImage(
                context, userVo.avatar, viewBinding.headerIV, R.drawable.icon_user_header_default
            )
            viewBinding.nameTV.text = userVo.name
            viewBinding.conceptTV.text = userVo.introduction
            viewBinding.fansNumTV.text = userVo.fansNum
            viewBinding.focusNumTV.text = userVo.followNum
            viewBinding.userInfoRL.visibility = View.VISIBLE

            viewBinding.clickLoginTV.visibility = View.GONE
            viewBinding.clickLoginTV.visibility = View.GONE
        } else {

            viewBinding.headerIV.setImageResource(R.drawable.icon_user_header_default)
            viewBinding.focusNumTV.text = "-"
            viewBinding.fansNumTV.text = "-"
            viewBinding.collectNumTV.text = "-"
            viewBinding.totalScoreTV.text = "-"
            viewBinding.workRewardTV.text = "-"
            viewBinding.benefitTimeTV.text = "-"
            viewBinding.publicScoreTV.text = "-"
            viewBinding.otherScoreTV.text = "-"
            viewBinding.userInfoRL.visibility = View.GONE
            viewBinding.clickLoginTV.visibility = View.VISIBLE
        }
    }

    /**
     * 获取用户信息
     */
    private fun getUserInfo(isShowProgress: Boolean, userId: String, index: Int) {
        // The index picks what the reply feeds. With 0 it shows the signed-in user's profile. With
        // 1 it is the last step of getDutyLawyer, turning the looked-up user into the single card
        // of the duty-lawyer banner.
        officePresenter.getUserInfo(isShowProgress,
            userId,
            false,
            object : RequestListener<UserVo> {
                override fun onRequestSuccess(data: RequestResult<UserVo>) {
                    // Stopped on every reply, including index 1 lookups, so a duty-lawyer lookup
                    // also ends a refresh that is running.
                    viewBinding.swipeRefreshLayout.isRefreshing = false
                    when (index) {
                        0 -> {
                            val userVo = data.data
                            showUserInfo(userVo)
                        }

                        // Closes the progress indicator opened in getDutyLawyer. Only the five
                        // fields copied below reach the card: id, IM username, avatar, name and
                        // company.
                        1 -> {
                            dismissProgress()
                            val lawyerVo = LawyerVo()
                            lawyerVo.lawyerId = data.data.id
                            lawyerVo.imUsername = data.data.imUsername
                            lawyerVo.avatar = data.data.avatar
                            lawyerVo.lawyerName = data.data.name
                            lawyerVo.companyName = data.data.companyName
                            val list = ArrayList<LawyerVo>()
                            list.add(lawyerVo)
                            viewBinding.lawBanner.setDatas(list)
                        }
                    }
                }

                // Only the index 1 path opened a progress indicator, so only that path dismisses
                // one. Both paths show the error toast.
                override fun onRequestFailure(error: String?, e: Throwable?) {
                    viewBinding.swipeRefreshLayout.isRefreshing = false
                    if (index == 1) {
                        dismissProgress()
                    }
                    ToastUtils.showShort(error)
                }
            })
    }

    /**
     * 获取收藏数量
     */
    private fun getCollectList() {
        // Logged out, the count stays at the "-" that showUserInfo(null) wrote.
        if (!UserManager.getInstance().isLogin()) {
            return
        }

        settingPresenter.getCollectList(
            false,
            UserManager.getInstance().userId,
            -1,
            object : RequestListener<Any> {
                override fun onRequestSuccess(data: RequestResult<Any>) {
                    // The count shown is the size of the returned list. For example, a reply
                    // holding seven items shows 7.
                    val size = (data.data as List<*>).size
                    viewBinding.collectNumTV.text = "$size"
                }

                override fun onRequestFailure(error: String, e: Throwable) {
                    ToastUtils.showShort(error)
                }
            })
    }

    /**
     * 获取积分
     */
    private fun getScore() {
        if (!UserManager.getInstance().isLogin()) {
            return
        }
        val userId = UserManager.getInstance().userId
        // Fills five score fields from one account reply. The total, public and other amounts go
        // through NumberUtil.convertDoubleToMoney using their cent values. The salary is shown as
        // ￥ followed by its yuan string.
        lawFirmPresenter.getPersonalAccountDetail(
            false,
            userId,
            object : RequestListener<PersonAccountVo> {
                override fun onRequestSuccess(data: RequestResult<PersonAccountVo>) {
                    // An exception stops the remaining assignments without a message, so every
                    // field after the one that threw keeps its previous text.
                    try {
                        viewBinding.totalScoreTV.text =
                            NumberUtil.convertDoubleToMoney(data.data.totalMoney.cent)
                        viewBinding.workRewardTV.text =
                            "￥${StringUtils.null2Length0(data.data.salary.yuan)}"
                        // A null date shows 0h. Otherwise the value gets an h suffix, so 12
                        // becomes 12h.
                        if (data.data.publicWelfareDate != null) {
                            viewBinding.benefitTimeTV.text = data.data.publicWelfareDate + "h"
                        } else {
                            viewBinding.benefitTimeTV.text = "0h"
                        }
                        viewBinding.publicScoreTV.text =
                            NumberUtil.convertDoubleToMoney(data.data.publicWelfareMoney.cent)
                        viewBinding.otherScoreTV.text =
                            NumberUtil.convertDoubleToMoney(data.data.otherMoney.cent)
                    } catch (_: Exception) {
                    }
                }

                override fun onRequestFailure(error: String?, e: Throwable?) {
                    ToastUtils.showShort(error)

                }

            })
    }


    /**
     * 待办事宜
     */
    private fun getWaitCauseList() {
        if (!UserManager.getInstance().isLogin()) {
            return
        }

        val userId = UserManager.getInstance().userId
        // Requests the current user's to-do page with the fixed arguments shown. The reply's
        // total, not the list length, drives what is visible.
        ltNewPresenter.getWaitCauseList(
            false,
            1,
            4,
            userId,
            0,
            0,
            "1,2,3,4,7",
            object : RequestListener<PageVo<NoticeVo>> {
                override fun onRequestSuccess(data: RequestResult<PageVo<NoticeVo>>) {
                    try {
                        // A total of 0 hides the block. From 1 to 3 the block shows without the
                        // see-all label, and above 3 the label appears too, so a total of 5 shows
                        // both. The adapter receives the list in every case.
                        if (data.data.total > 0) {
                            viewBinding.waitCauseContainerLL.visibility = View.VISIBLE
                            if (data.data.total > 3) {
                                viewBinding.lookAllTV.visibility = View.VISIBLE
                            } else {
                                viewBinding.lookAllTV.visibility = View.GONE
                            }
                        } else {
                            viewBinding.waitCauseContainerLL.visibility = View.GONE
                        }

                        waitCauseAdapter.setNewData(data.data.list)
                    } catch (_: Exception) {
                        viewBinding.waitCauseContainerLL.visibility = View.GONE
                    }

                }

                override fun onRequestFailure(error: String?, e: Throwable?) {
                    ToastUtils.showShort(error)
                }
            })
    }

    /**
     * Logged out, it calls UserManager.goLoginActivity and skips the request. This also happens on
     * the first initTabStyle call from initViewAndData.
     */
    private fun getWorkLogList(isShowProgress: Boolean) {
        if (!UserManager.getInstance().isLogin()) {
            UserManager.goLoginActivity()
            return
        }

        var startTime = ""
        var endTime = ""
        // Turns the period index into a start and end date from DateUtil. Today uses the current
        // date for both ends, and week, month, quarter and year use that span's own start and end.
        when (selectTabIndex) {
            0 -> {
                startTime = DateUtil.getCurrentDate()
                endTime = DateUtil.getCurrentDate()
            }

            1 -> {
                startTime = DateUtil.getThisWeekStart()
                endTime = DateUtil.getThisWeekEnd()
            }

            2 -> {
                startTime = DateUtil.getThisMonthStart()
                endTime = DateUtil.getThisMonthEnd()
            }

            3 -> {
                startTime = DateUtil.getThisQuarterStart()
                endTime = DateUtil.getThisQuarterEnd()
            }

            4 -> {
                startTime = DateUtil.getThisYearStart()
                endTime = DateUtil.getThisYearEnd()
            }

        }
        ltNewPresenter.getWorkLogList(isShowProgress,
            1,
            3,
            startTime,
            endTime,
            object : RequestListener<PageVo<WorkLogVo>> {
                override fun onRequestSuccess(data: RequestResult<PageVo<WorkLogVo>>) {

                    // A null page or a total of 0 swaps the list for the no-data view. Otherwise
                    // the list is shown and the adapter is given this page's items.
                    if (data.data != null && data.data.total > 0) {
                        viewBinding.workLogRV.visibility = View.VISIBLE
                        viewBinding.noDataView.visibility = View.GONE
                        workLogAdapter.setNewData(data.data.list)
                    } else {
                        viewBinding.workLogRV.visibility = View.GONE
                        viewBinding.noDataView.visibility = View.VISIBLE
                    }

                }

                override fun onRequestFailure(error: String?, e: Throwable?) {
                    ToastUtils.showShort(error)
                }

            })

    }

    /**
     * 安卓工作台周期tab
     */
    private fun getProjectTemplateTab() {

        // Rebuilds the cycle tabs, then reloads templates for the leading tab from page 1.
        ltNewPresenter.getProjectTemplateTab(false, object : RequestListener<Any> {
            override fun onRequestSuccess(data: RequestResult<Any>) {
                val list = ArrayList<TabVo>()
                if (data.data != null) {
                    // A non-empty reply gets a leading checked tab with an empty id, labelled 全部,
                    // in front of the server's tabs. An empty or null reply hides the strip.
                    if ((data.data as Collection<*>).isNotEmpty()) {
                        viewBinding.tabRV.visibility = View.VISIBLE
                        list.add(TabVo("", "全部", true))
                        list.addAll(data.data as Collection<TabVo>)
                    } else {
                        viewBinding.tabRV.visibility = View.GONE
                    }
                } else {
                    viewBinding.tabRV.visibility = View.GONE
                }
                // The adapter is replaced even with an empty list, so tabs from an earlier reply
                // do not remain.
                titleTabAdapter.setNewData(list)

                // The selection is reset to match the leading tab, so the next template request
                // uses the empty cycle id and page 1, whatever was picked before.
                currentPage = 1
                currentCycleId = ""
                viewBinding.tabRV.scrollToPosition(0)

                // Chained here rather than in loadData, so templates are requested only after the
                // tabs arrive. A tab failure only shows a toast and leaves the template grid as it
                // was.
                getProjectTemplateList(false)
            }

            override fun onRequestFailure(error: String?, e: Throwable?) {
                ToastUtils.showShort(error)
            }

        })
    }

    /**
     * Loads one template page for currentPage and currentCycleId. It updates the grid, the no-data
     * view and the paging arrows from the reply.
     */
    private fun getProjectTemplateList(isShowProgress: Boolean) {

        ltNewPresenter.getProjectTemplateList(
            isShowProgress,
            currentPage,
            4,
            currentCycleId,
            false,
            object : RequestListener<PageVo<TemplateVo>> {
                override fun onRequestSuccess(data: RequestResult<PageVo<TemplateVo>>) {

                    if (data.data != null) {
                        // The server's currPage replaces the local counter first, so the arrow
                        // handlers step from the page the server actually returned.
                        currentPage = data.data.currPage
                    }
                    if (data.data != null && data.data.total > 0) {
                        val list = data.data.list
                        templateAdapter.setPage(currentPage)
                        templateAdapter.setNewData(list)
                        viewBinding.noDataTemplate.visibility = View.GONE


                        //大于4个 显示上一页下一页按钮
                        if (data.data.total > 4) {
                            viewBinding.arrowLL.visibility = View.VISIBLE
                        } else {
                            viewBinding.arrowLL.visibility = View.GONE
                        }

                        //是否有下一页
                        isHasNextPage = data.data.totalPage > data.data.currPage

                        // For example, with totalPage 3 and currPage 2 there is a next page, so
                        // the right arrow uses its blue drawable. Because currPage > 1, the left
                        // arrow is blue too. On currPage 3 the right arrow takes its plain
                        // drawable and taps on it return early.
                        if (isHasNextPage) {
                            viewBinding.rightArrowIV.setImageResource(R.drawable.icon_template_arrow_right_blue)
                        } else {
                            viewBinding.rightArrowIV.setImageResource(R.drawable.icon_template_arrow_right)
                        }

                        if (data.data.currPage > 1) {
                            viewBinding.leftArrowIV.setImageResource(R.drawable.icon_template_arrow_left_blue)
                        } else {
                            viewBinding.leftArrowIV.setImageResource(R.drawable.icon_template_arrow_left)
                        }

                    } else {
                        // An empty or null reply clears the grid, shows the no-data view, hides
                        // the arrows and blocks next-page taps.
                        templateAdapter.setNewData(ArrayList())
                        viewBinding.noDataTemplate.visibility = View.VISIBLE
                        viewBinding.arrowLL.visibility = View.GONE
                        isHasNextPage = false
                    }
                }

                // A failure shows nothing here and leaves the grid as it was.
                override fun onRequestFailure(error: String?, e: Throwable?) {
                }
            })
    }

    /**
     * Sends the role switch with the fixed arguments shown, with progress on. Success changes
     * nothing on this screen; failure shows the error toast.
     */
    private fun changeUserRole() {
        lawFirmPresenter.changeUserRole(true, 4, object : RequestListener<Any> {
            override fun onRequestSuccess(data: RequestResult<Any>) {
            }

            override fun onRequestFailure(error: String?, e: Throwable?) {
                ToastUtils.showShort(error)
            }
        })
    }

    /**
     * Stores the tab in selectIndex and restyles the two labels: black bold text with its line
     * view for the chosen one, #6F6F6F default-face text without the line for the other. It also
     * sets the card adapter's duty flag before loading. Tab 0 leaves the choice between banner and
     * recommend grid to getMyLawyer; tab 1 always shows the banner and hides the grid.
     */
    private fun setLawTab(index: Int) {
        selectIndex = index
        when (index) {
            0 -> {
                viewBinding.myLawyerTV.setTextColor(Color.parseColor("#000000"))
                viewBinding.myLawyerLine.visibility = View.VISIBLE
                viewBinding.myLawyerTV.typeface = BaseApplication.boldFace
                viewBinding.dutyLawyerTV.setTextColor(Color.parseColor("#6F6F6F"))
                viewBinding.dutyLawyerLine.visibility = View.GONE
                viewBinding.dutyLawyerTV.typeface = BaseApplication.defaultFace

                ltLawCardBannerAdapter.isDutyLawyer = false

                // Tab taps pass true so this request may show progress, unlike the call from
                // loadData, which passes false.
                getMyLawyer(true)
            }

            1 -> {
                viewBinding.myLawyerTV.setTextColor(Color.parseColor("#6F6F6F"))
                viewBinding.myLawyerLine.visibility = View.GONE
                viewBinding.myLawyerTV.typeface = BaseApplication.defaultFace
                viewBinding.dutyLawyerTV.setTextColor(Color.parseColor("#000000"))
                viewBinding.dutyLawyerLine.visibility = View.VISIBLE
                viewBinding.dutyLawyerTV.typeface = BaseApplication.boldFace

                viewBinding.lawBanner.visibility = View.VISIBLE
                viewBinding.hireLawRV.visibility = View.GONE
                ltLawCardBannerAdapter.isDutyLawyer = true

                //获取值班律师
                getDutyLawyer()
            }
        }
    }

    /**
     * 获取我的律师
     */
    private fun getMyLawyer(isShowProgress: Boolean) {

        // This guard navigates to the login activity by ARouter path instead of calling
        // UserManager.goLoginActivity like the other guards.
        if (!UserManager.getInstance().isLogin()) {
            ARouter.getInstance().build("/app/UserLoginActivity").navigation()
            return
        }

        // The stored login user's orgId is sent as a string. isExpiredMember sends the same query
        // with different paging literals.
        val userVo = UserManager.getInstance().queryLoginUser()
        officePresenter.getMyLawyer(isShowProgress,
            1,
            10,
            true,
            userVo.orgId.toString(),
            object : RequestListener<PageVo<LawyerVo>> {
                override fun onRequestSuccess(data: RequestResult<PageVo<LawyerVo>>) {

                    // The more label is hidden first, and only getRecommendLawyer can show it
                    // again, so it can appear only in the no-lawyer case.
                    viewBinding.moreTV.visibility = View.GONE
                    // A total above 0 puts those lawyers into the banner. A total of 0 hides the
                    // banner, shows the three-column grid and fetches recommendations into it.
                    if (data.data.total > 0) {
                        viewBinding.lawBanner.visibility = View.VISIBLE
                        viewBinding.hireLawRV.visibility = View.GONE
                        viewBinding.lawBanner.setDatas(data.data.list)
                    } else {
                        viewBinding.lawBanner.visibility = View.GONE
                        viewBinding.hireLawRV.visibility = View.VISIBLE
                        getRecommendLawyer()
                    }
                }

                override fun onRequestFailure(error: String?, e: Throwable?) {
                    ToastUtils.showShort(error)
                }

            })

    }


    /**
     * 获取值班律师
     */
    private fun getDutyLawyer() {

        // Progress opened here is closed on every path: by the two outcomes below, or by
        // getUserInfo with index 1 on both its success and failure.
        showProgress()
        lawFirmPresenter.getDutyLawyer(
            "chat",
            object : RequestListener<com.bm.law.firm.mode.vo.LawyerVo> {
                override fun onRequestSuccess(data: RequestResult<com.bm.law.firm.mode.vo.LawyerVo>) {
                    // A null reply or a blank IM username counts as no duty lawyer on record.
                    // Otherwise the lawyer's id is looked up as a user, and the card is built from
                    // that record.
                    if (data.data != null && !StringUtils.isTrimEmpty(data.data.imUsername)) {
                        getUserInfo(
                            false, data.data.id.toString(), 1
                        )
                    } else {
                        ToastUtils.showShort("没有获取到值班信息")
                        dismissProgress()
                    }

                }

                override fun onRequestFailure(error: String?, e: Throwable?) {
                    ToastUtils.showShort(error)
                    dismissProgress()
                }

            })


    }

    /**
     * 获取推荐律师
     */
    private fun getRecommendLawyer() {
        // Uses a fresh OfficePresenter local to this call rather than the field.
        val officePresenter = OfficePresenter(context)
        officePresenter.getRecommendLawyer(false,
            1,
            3,
            2,
            object : RequestListener<PageVo<LawyerVo>> {
                override fun onRequestSuccess(data: RequestResult<PageVo<LawyerVo>>) {

                    // The grid takes the list as returned. The more label appears only when the
                    // total is above 3, so a total of 5 shows it and a total of 3 does not.
                    hireLawyerAdapter.setNewData(data.data.list)

                    if (data.data.total > 3) {
                        viewBinding.moreTV.visibility = View.VISIBLE
                    } else {
                        viewBinding.moreTV.visibility = View.GONE
                    }
                }

                override fun onRequestFailure(error: String?, e: Throwable?) {
                    ToastUtils.showShort(error)
                }
            })

    }

    /**
     * 查询律所是否有会员，并同步给律师卡片
     */
    private fun isExpiredMember() {
        // Logged out, isMember keeps whatever value the adapter already held.
        if (!UserManager.getInstance().isLogin()) {
            return
        }
        val userVo = UserManager.getInstance().queryLoginUser()
        // The same lawyer query as getMyLawyer, used here only for its total.
        officePresenter.getMyLawyer(
            false, 1, 1, true, userVo.orgId.toString(),
            object : RequestListener<PageVo<LawyerVo>> {
                override fun onRequestSuccess(data: RequestResult<PageVo<LawyerVo>>) {
                    // Any nonzero total marks the card adapter as member, so one lawyer for the
                    // organisation is enough. This runs in parallel with getMyLawyer, and its
                    // reply may land before or after the banner data.
                    ltLawCardBannerAdapter.isMember = data.data.total != 0
                }

                override fun onRequestFailure(error: String?, e: Throwable?) {
                    ToastUtils.showShort(error)
                }

            })

    }

    /**
     * Handles every click registered in initClick, keyed by view id. Most branches first check
     * login, then open a native screen by ARouter path or a web page in CloudWebViewActivity. That
     * page's h5Url is EnvConfig.getH5MainCloud() plus a hash route, and some routes carry the
     * current userId. Most branches then log a button code through BurialPointUtils.
     */
    override fun onClick(view: View?) {
        when (view?.id) {

            R.id.consultIV -> {
                if (!UserManager.getInstance().isLogin()) {
                    UserManager.goLoginActivity()
                    return
                }

                // Opens the meeting main screen; createMeetingLL below does the same under its own
                // button code.
                MeetingManager.getInstance().enterMainMeetingActivity(context)

                //埋点
                BurialPointUtils.button("button_40001", null)
            }

            R.id.scanIV -> {
                if (!UserManager.getInstance().isLogin()) {
                    UserManager.goLoginActivity()
                    return
                }

                ScanUtil.startScanWithPermission(context)

                //埋点
                BurialPointUtils.button("button_40002", null)
            }

            R.id.changeRoleIV -> {
                if (!UserManager.getInstance().isLogin()) {
                    UserManager.goLoginActivity()
                    return
                }
                changeUserRole()

                //埋点
                BurialPointUtils.button("button_40003", null)
            }

            // No login check here. The module code is set before settings opens with isService
            // true.
            R.id.settingIV -> {
                //设置模块值
                BurialPointUtils.setModuleCode(BurialPointModule.MODULE_CLOUD_OFFICE)
                ARouter.getInstance().build("/app/VersionUserSettingActivity")
                    .withBoolean("isService", true).navigation()

                //埋点
                BurialPointUtils.button("button_40004", null)
            }

            // Acts only while logged out; a logged-in tap does nothing, and showUserInfo hides
            // this view once a user is shown.
            R.id.clickLoginTV -> {
                if (!UserManager.getInstance().isLogin()) {
                    UserManager.goLoginActivity()
                    return
                }
            }

            //头像
            R.id.headerIV -> {
                if (!UserManager.getInstance().isLogin()) {
                    UserManager.goLoginActivity()
                    return
                }
                AppUtil.openEditPersonInfo()
            }

            //关注
            R.id.focusNumLL -> {
                if (!UserManager.getInstance().isLogin()) {
                    UserManager.goLoginActivity()
                    return
                }
                // The follow-list route carries the current user id and a fixed personal role.
                ARouter.getInstance().build("/app/CloudWebViewActivity").withString(
                    "h5Url",
                    EnvConfig.getH5MainCloud() + "/#/pages/office/followList?userId=${UserManager.getInstance().userId}&userRole=personal"
                ).navigation()

                //埋点
                BurialPointUtils.button("button_40006", null)
            }

            //粉丝
            R.id.fansNumLL -> {
                if (!UserManager.getInstance().isLogin()) {
                    UserManager.goLoginActivity()
                    return
                }

                ARouter.getInstance().build("/app/CloudWebViewActivity").withString(
                    "h5Url",
                    EnvConfig.getH5MainCloud() + "/#/pages/fanList/fanList"
                ).navigation()

                //埋点
                BurialPointUtils.button("button_40007", null)
            }

            //收藏
            R.id.collectNumLL -> {
                if (!UserManager.getInstance().isLogin()) {
                    UserManager.goLoginActivity()
                    return
                }
                // The collect screen gets the current user id and the same -1 that getCollectList
                // sends.
                ARouter.getInstance().build("/setting/MyCollectsActivity")
                    .withString("userId", UserManager.getInstance().userId).withInt("isOpen", -1)
                    .navigation()

                //埋点
                BurialPointUtils.button("button_40008", null)
            }

            //我律所
            R.id.myLvSuoLL -> {
                if (!UserManager.getInstance().isLogin()) {
                    UserManager.goLoginActivity()
                    return
                }

                ARouter.getInstance().build("/app/CloudWebViewActivity").withString(
                    "h5Url",
                    EnvConfig.getH5MainCloud() + "/#/pages/my-business/my-business"
                ).navigation()

                //埋点
                BurialPointUtils.button("button_40009", null)
            }

            //个人主页
            R.id.personPageLL -> {
                if (!UserManager.getInstance().isLogin()) {
                    UserManager.goLoginActivity()
                    return
                }
                ARouter.getInstance().build("/CloudOfficeRoute/PersonSpaceActivity")
                    .withString("userId", UserManager.getInstance().userId).withInt(
                        "userIdentity", 2
                    ).navigation()

                //埋点
                BurialPointUtils.button("button_40010", null)
            }

            //待办事宜 查看全部
            R.id.lookAllTV -> {
                if (!UserManager.getInstance().isLogin()) {
                    UserManager.goLoginActivity()
                    return
                }

                val viewAll = EnvConfig.getH5MainCloud() + "/#/pages/office/my-toDoList"
                ARouter.getInstance().build("/app/CloudWebViewActivity").withString(
                    "h5Url", viewAll
                ).navigation()

                //埋点
                BurialPointUtils.button("button_40011", null)
            }

            //积分中心
            R.id.scoreCenterLL -> {
                if (!UserManager.getInstance().isLogin()) {
                    UserManager.goLoginActivity()
                    return
                }

                // The score centre route carries the user id and a fixed roleType. No button code
                // is logged for it.
                ARouter.getInstance().build("/app/CloudWebViewActivity").withString(
                    "h5Url", EnvConfig.getH5MainCloud() + "/#/pages/office/integral-center?userId=${UserManager.getInstance().userId}&roleType=4"
                ).navigation()
            }

            //新建工作
            R.id.createWorkLL -> {
                if (!UserManager.getInstance().isLogin()) {
                    UserManager.goLoginActivity()
                    return
                }

                ARouter.getInstance().build("/app/CloudWebViewActivity").withString(
                    "h5Url", EnvConfig.getH5MainCloud() + "/#/pages/work/company-add"
                ).navigation()

                //埋点
                BurialPointUtils.button("button_40012", null)
            }

            //新建项目
            R.id.createProjectLL -> {
                if (!UserManager.getInstance().isLogin()) {
                    UserManager.goLoginActivity()
                    return
                }

                ARouter.getInstance().build("/app/CloudWebViewActivity").withString(
                    "h5Url", EnvConfig.getH5MainCloud() + "/#/pages/project/company-add"
                ).navigation()

                //埋点
                BurialPointUtils.button("button_40013", null)
            }

            //新建计划
            R.id.createPlanLL -> {
                if (!UserManager.getInstance().isLogin()) {
                    UserManager.goLoginActivity()
                    return
                }

                //用webview打开
                ARouter.getInstance().build("/app/CloudWebViewActivity").withString(
                    "h5Url", EnvConfig.getH5MainCloud() + "/#/pages/office/workPlan/add-edit"
                ).navigation()

                //埋点
                BurialPointUtils.button("button_40014", null)
            }

            //创建会议
            R.id.createMeetingLL -> {
                if (!UserManager.getInstance().isLogin()) {
                    UserManager.goLoginActivity()
                    return
                }
                MeetingManager.getInstance().enterMainMeetingActivity(context)

                //埋点
                BurialPointUtils.button("button_40015", null)
            }

            //工作台
            R.id.workbenchLL -> {
                if (!UserManager.getInstance().isLogin()) {
                    UserManager.goLoginActivity()
                    return
                }

                ARouter.getInstance().build("/app/CloudWebViewActivity").withString(
                    "h5Url", EnvConfig.getH5MainCloud() + "/#/pages/work/list"
                ).navigation()

                //埋点
                BurialPointUtils.button("button_40016", null)
            }

            //业务管理
            R.id.businessManageLL -> {
                if (!UserManager.getInstance().isLogin()) {
                    UserManager.goLoginActivity()
                    return
                }

                ARouter.getInstance().build("/app/CloudWebViewActivity").withString(
                    "h5Url", EnvConfig.getH5MainCloud() + "/#/pages/project/list"
                ).navigation()

                //埋点
                BurialPointUtils.button("button_40017", null)
            }

            //工作计划
            R.id.workPlanLL -> {
                if (!UserManager.getInstance().isLogin()) {
                    UserManager.goLoginActivity()
                    return
                }

                ARouter.getInstance().build("/app/CloudWebViewActivity").withString(
                    "h5Url", EnvConfig.getH5MainCloud() + "/#/pages/office/workPlan/list?type=workPlan"
                ).navigation()

                //埋点
                BurialPointUtils.button("button_40018", null)
            }

            //工作总结
            R.id.workSummaryLL -> {
                if (!UserManager.getInstance().isLogin()) {
                    UserManager.goLoginActivity()
                    return
                }

                ARouter.getInstance().build("/app/CloudWebViewActivity").withString(
                    "h5Url", EnvConfig.getH5MainCloud() + "/#/pages/office/workPlan/list?type=workSummary"
                ).navigation()

                //埋点
                BurialPointUtils.button("button_40020", null)
            }

            //人才分享
            R.id.talentSharingLL -> {
                if (!UserManager.getInstance().isLogin()) {
                    UserManager.goLoginActivity()
                    return
                }

                ARouter.getInstance().build("/app/CloudWebViewActivity").withString(
                    "h5Url", EnvConfig.getH5MainCloud() + "/#/pages/office/talent-sharing/index?userId=${UserManager.getInstance().userId}"
                ).navigation()

                //埋点
                BurialPointUtils.button("button_40033", null)
            }

            //资本对接
            R.id.capitalOperationLL -> {
                if (!UserManager.getInstance().isLogin()) {
                    UserManager.goLoginActivity()
                    return
                }

                ARouter.getInstance().build("/app/CloudWebViewActivity").withString(
                    "h5Url", EnvConfig.getH5MainCloud() + "/#/pages/marketExpand/marketExpandIndex?userId=${UserManager.getInstance().userId}&type=capital"
                ).navigation()

                //埋点
                BurialPointUtils.button("button_40034", null)
            }

            //市场拓展
            R.id.marketExpansionLL -> {
                if (!UserManager.getInstance().isLogin()) {
                    UserManager.goLoginActivity()
                    return
                }

                ARouter.getInstance().build("/app/CloudWebViewActivity").withString(
                    "h5Url", EnvConfig.getH5MainCloud() + "/#/pages/marketExpand/marketExpandIndex?userId=${UserManager.getInstance().userId}&type=market"
                ).navigation()

                //埋点
                BurialPointUtils.button("button_40035", null)
            }

            //我的订单
            R.id.myOrderLL -> {
                if (!UserManager.getInstance().isLogin()) {
                    UserManager.goLoginActivity()
                    return
                }

                ARouter.getInstance().build("/setting/ServiceRecordsActivity")
                    .navigation()

                //埋点
                BurialPointUtils.button("button_40036", null)
            }

            //法律管理
            R.id.legalManagementLL -> {
                if (!UserManager.getInstance().isLogin()) {
                    UserManager.goLoginActivity()
                    return
                }

                ARouter.getInstance().build("/app/CloudWebViewActivity")
                    .withString(
                        "h5Url", EnvConfig.getH5MainCloud() + "/#/pages/service-engine/service-data?userId=${UserManager.getInstance().userId}"
                    ).navigation()

                //埋点
                BurialPointUtils.button("button_40037", null)
            }

            //人力资源
            R.id.personResourceLL -> {
                if (!UserManager.getInstance().isLogin()) {
                    UserManager.goLoginActivity()
                    return
                }

                ARouter.getInstance().build("/app/CloudWebViewActivity")
                    .withString(
                        "h5Url", EnvConfig.getH5MainCloud() + "/#/pages/humanResource/hrList"
                    ).navigation()

                //埋点
                BurialPointUtils.button("button_40039", null)
            }

            //公司成员
            R.id.companyMemberLL -> {
                if (!UserManager.getInstance().isLogin()) {
                    UserManager.goLoginActivity()
                    return
                }

                ARouter.getInstance().build("/ltsqNew/CompanyMemberActivity")
                    .navigation()

                //埋点
                BurialPointUtils.button("button_40040", null)
            }

            //预约记录
            R.id.reservationRecordLL -> {
                if (!UserManager.getInstance().isLogin()) {
                    UserManager.goLoginActivity()
                    return
                }

                //预约记录
                ARouter.getInstance().build("/app/CloudWebViewActivity")
                    .withString(
                        "h5Url", EnvConfig.getH5MainCloud() + "/#/pages/legalManagement/appointmentRecord?userId=${UserManager.getInstance().userId}"
                    ).navigation()

                //埋点
                BurialPointUtils.button("button_40038", null)
            }

            //今日绩效
            R.id.todayTV -> {
                // Each period tab ignores a tap on the period already shown, so no repeat request
                // is made. Otherwise it sets selectTabIndex and then calls initTabStyle(true),
                // which restyles the labels and refetches with progress.
                if (selectTabIndex == 0) {
                    return
                }
                selectTabIndex = 0
                initTabStyle(true)

                //埋点
                BurialPointUtils.button("button_40042", null)
            }

            //本周绩效
            R.id.weekTV -> {
                if (selectTabIndex == 1) {
                    return
                }
                selectTabIndex = 1
                initTabStyle(true)

                //埋点
                BurialPointUtils.button("button_40043", null)
            }

            //本月绩效
            R.id.monthTV -> {
                if (selectTabIndex == 2) {
                    return
                }
                selectTabIndex = 2
                initTabStyle(true)

                //埋点
                BurialPointUtils.button("button_40044", null)
            }

            //本季度绩效
            R.id.quarterTV -> {
                if (selectTabIndex == 3) {
                    return
                }
                selectTabIndex = 3
                initTabStyle(true)

                //埋点
                BurialPointUtils.button("button_40045", null)
            }

            //本年绩效
            R.id.yearTV -> {
                if (selectTabIndex == 4) {
                    return
                }
                selectTabIndex = 4
                initTabStyle(true)

                //埋点
                BurialPointUtils.button("button_40046", null)
            }

            //更多绩效
            R.id.moreWorkLogLL -> {
                if (!UserManager.getInstance().isLogin()) {
                    UserManager.goLoginActivity()
                    return
                }

                // Opens the same work-list route as workbenchLL, logged under its own button code.
                ARouter.getInstance().build("/app/CloudWebViewActivity").withString(
                    "h5Url", EnvConfig.getH5MainCloud() + "/#/pages/work/list"
                ).navigation()

                //埋点
                BurialPointUtils.button("button_40041", null)
            }

            //查看绩效账单
            R.id.lookPerformanceBillLL -> {
                if (!UserManager.getInstance().isLogin()) {
                    UserManager.goLoginActivity()
                    return
                }
                ARouter.getInstance().build("/app/CloudWebViewActivity").withString(
                    "h5Url", EnvConfig.getH5MainCloud() + "/#/pages/office/performance-reporting"
                ).navigation()

                //埋点
                BurialPointUtils.button("button_40032", null)
            }

            //上一页
            R.id.leftArrowIV -> {
                // Page 1 stays where it is. Otherwise the page is decremented and refetched, and
                // the reply's currPage then overrides it.
                if (currentPage <= 1) {
                    return
                }
                currentPage--
                getProjectTemplateList(true)
            }

            //下一页
            R.id.rightArrowIV -> {
                // Gated by isHasNextPage from the last reply, so this arrow cannot step past the
                // server's last page.
                if (!isHasNextPage) {
                    return
                }
                currentPage++
                getProjectTemplateList(true)
            }

            //我的律师
            R.id.myLawyerLL -> {
                // A tap on the tab already chosen still reloads it, since setLawTab has no
                // same-tab check.
                setLawTab(0)
                BurialPointUtils.button("button_40021", null)
            }

            //值班律师
            R.id.dutyLawyerLL -> {
                setLawTab(1)
                BurialPointUtils.button("button_40022", null)
            }

            //更多推荐律师
            R.id.moreTV -> {
                // Opens the recommended-lawyer list with isHire true, without a login check.
                ARouter.getInstance().build("/ltsqNew/RecommendUserListActivity")
                    .withBoolean("isHire", true)
                    .navigation()
            }
        }
    }


    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the handler can touch views
     * directly. Only two tags act: the first reloads all data through loadData, the second
     * smooth-scrolls the page to the top. Every other tag is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun watchEvent(eventBusVo: EventBusVo<Any>) {
        when (eventBusVo.tag) {
            "刷新tab法治家园" -> {
                loadData()
            }

            "滚动tab法治家园顶部" -> {
                viewBinding.scrollView.smoothScrollTo(0, 0)
            }

        }
    }

    /**
     * Unregisters from the default EventBus, pairing the register call in initViewAndData so the
     * bus drops its reference to this fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

}
