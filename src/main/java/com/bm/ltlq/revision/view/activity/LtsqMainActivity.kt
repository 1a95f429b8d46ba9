/*
 * Runs the app's main screen: a bottom bar of five tabs and a side drawer holding the user's
 * profile and account actions. Each tab fragment is added once, and switching tabs only hides and
 * shows them. initViewAndData sets up presenters, clicks and tabs, then starts the IM login, an
 * optional meeting join, the SSE and websocket connections and a network listener. onResume
 * reloads the drawer profile and VIP badge each time the screen returns. The TAB_* indices address
 * tabFragments, both icon arrays and both event-tag arrays in parallel, and EventBus carries tab,
 * network and account events both out of and into watchEvent.
 */
package com.bm.ltlq.revision.view.activity

import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bm.law.firm.mode.vo.ChangeRoleVo
import com.bm.law.firm.mode.vo.VipLevelVo
import com.bm.law.firm.presenter.LawFirmPresenter
import com.bm.ltlq.revision.R
import com.bm.ltlq.revision.databinding.ActivityMainLtsqBinding
import com.bm.ltlq.revision.presenter.LtNewPresenter
import com.bm.ltlq.revision.presenter.VipDialogPresenter
import com.bm.ltlq.revision.view.fragment.CommunityFragment
import com.bm.ltlq.revision.view.fragment.LifeCareerFragment
import com.bm.ltlq.revision.view.fragment.LtLogoFragment
import com.bm.ltlq.revision.view.fragment.MyLtFragment
import com.bm.ltlq.revision.view.widget.AdvertisingDialog
import com.bm.ltlq.revision.ws.ServiceChatWsHolder
import com.bm.tencent.meeting.MeetingManager
import com.company.office.presenter.OfficePresenter
import com.lat.sse.SseManager
import com.lib.base.util.AppManager
import com.lib.base.util.AppUtil
import com.lib.base.view.BaseActivity
import com.lib.base.view.dialog.AppDialog
import com.lib.config.EnvConfig
import com.lib.glide.GlideUtil
import com.lib.listener.RequestListener
import com.lib.network.RequestResult
import com.lib.provider.user.TokenManager
import com.lib.provider.user.UserManager
import com.lib.provider.vo.EventBusVo
import com.lib.provider.vo.UserVo
import com.taltarex.model.vo.AdvertisingVo
import com.taltarex.view.widget.ApplyHintDialog
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.rennolix.xun.ChatManager
import com.rennolix.xun.network.presenter.ChatPresenter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.provider.router.AppRoute

/**
 * Registered with ARouter under AppRoute.MainActivity so other modules can open it by path; every
 * bottom-bar and drawer view routes its clicks to this activity's onClick.
 */
@Route(path = AppRoute.MainActivity)
class LtsqMainActivity : BaseActivity<ActivityMainLtsqBinding>(), View.OnClickListener {

    companion object {
        /**
         * Window in milliseconds for the double-back exit: a second back press within 2000 ms of
         * the toast closes the app.
         */
        private const val EXIT_INTERVAL = 2000L
        private const val UNREAD_MSG_MAX_DISPLAY = 99

        /**
         * Intent extra keys read by joinMeeting when the activity is created.
         */
        private const val KEY_MEETING_NUM = "meetingNum"
        private const val KEY_MEETING_PASSWORD = "meetingPassword"

        /** Tab 索引常量，对应 viewBinding 中的各个布局 */
        private const val TAB_LEGAL_GUARANTEE = 0  // 法律保障
        /**
         * Values 0 to 4 are positions in tabFragments, tabSelectedIcons, tabDefaultIcons,
         * tabRefreshEvents and tabScrollTopEvents, so changing one index means reordering all five
         * collections together.
         */
        private const val TAB_SMART_CONTRACT = 1   // 开放律所
        private const val TAB_HOME = 2             // 首页
        private const val TAB_LAW_MANAGE = 3       // 社区
        private const val TAB_MY = 4               // 我的
    }

    /**
     * All presenters are lateinit and are assigned only in initPresenter, which must run before
     * any request helper; touching one earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var presenter: LtNewPresenter
    private lateinit var officePresenter: OfficePresenter
    private lateinit var lawFirmPresenter: LawFirmPresenter
    private lateinit var chatPresenter: ChatPresenter
    private lateinit var vipDialogPresenter: VipDialogPresenter

    /**
     * Starts at 0, so the first back press always exceeds EXIT_INTERVAL and only shows the toast.
     */
    private var exitTime: Long = 0

    /**
     * Kept so that onDestroy can unregister the same listener instance that
     * registerNetworkListener handed to NetworkUtils.
     */
    private var networkStatusListener: NetworkUtils.OnNetworkStatusChangedListener? = null

    // ==================== Fragment 实例 ====================
    private val legalGuaranteeFragment = LifeCareerFragment.newInstance("LIFE")
    /**
     * Both this tab and the previous one use LifeCareerFragment and differ only in the argument
     * string given to newInstance.
     */
    private val openLawFirmFragment = LifeCareerFragment.newInstance("CAUSE")
    private val homeFragment = LtLogoFragment()
    private val communityFragment = CommunityFragment()
    private val myFragment = MyLtFragment()

    /** 当前选中的 Tab 索引 */
    private var selectedTabIndex = -1

    /** Tab 对应的 Fragment 列表 */
    private val tabFragments: List<Fragment> by lazy {
        // List order must match the TAB_* constants, because switchTab shows
        // tabFragments[tabIndex].
        listOf(legalGuaranteeFragment, openLawFirmFragment, homeFragment, communityFragment, myFragment)
    }

    /** Tab 图标：选中状态 [法律保障, 开放律所, 首页(无图标), 社区, 我的] */
    private val tabSelectedIcons = intArrayOf(
        R.drawable.icon_tab_lt_life_sel_web,
        R.drawable.icon_tab_lt_cause_sel_web,
        0, // 首页无图标
        R.drawable.icon_tab_lt_manager_sel_new,
        R.drawable.icon_tab_lt_my_sel_new
    )

    /** Tab 图标：默认状态 [法律保障, 开放律所, 首页(无图标), 社区, 我的] */
    private val tabDefaultIcons = intArrayOf(
        R.drawable.icon_tab_lt_life_web,
        R.drawable.icon_tab_lt_cause_web,
        0, // 首页无图标
        R.drawable.icon_tab_lt_manager_new,
        R.drawable.icon_tab_lt_my_new
    )

    /** Tab 切换时发送的 EventBus 刷新事件 */
    private val tabRefreshEvents = arrayOf(
        "刷新tab法律保障",
        "刷新tab开放律所",
        "刷新tab首页",
        "刷新tab社区",
        "刷新tab法治家园"
    )

    /** Tab 再次点击时发送的 EventBus 滚动到顶部事件 */
    private val tabScrollTopEvents = arrayOf(
        "滚动tab法律保障顶部",
        "滚动tab开放律所顶部",
        "滚动tab首页顶部",
        "滚动tab社区顶部",
        "滚动tab法治家园顶部"
    )

    /**
     * initPresenter must come first because getHomeAdvertising and the later request helpers use
     * the lateinit presenters; initTab needs the binding to be ready because switchTab restyles
     * views.
     */
    override fun initViewAndData() {
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.transparent), false)

        initPresenter()
        initDrawer()
        initClick()
        initTab()

        getHomeAdvertising()
        EventBus.getDefault().register(this)
        loginIm()
        joinMeeting()

        // Long-lived connections start here once; the login-success event calls
        // ServiceChatWsHolder.connect again, and logout() disconnects it.
        SseManager.getInstance().connect(this)
        ServiceChatWsHolder.connect()

        // 监听网络状态变化，通过 EventBus 广播
        registerNetworkListener()
    }

    /**
     * 初始化 Presenter
     *
     * - presenter：首页广告
     * - officePresenter：用户信息
     * - lawFirmPresenter：VIP 等级、切换角色
     * - vipDialogPresenter：会员弹窗
     */
    private fun initPresenter() {
        presenter = LtNewPresenter(context)
        officePresenter = OfficePresenter(context)
        lawFirmPresenter = LawFirmPresenter(context)
        chatPresenter = ChatPresenter(context)
        vipDialogPresenter = VipDialogPresenter(context)
    }

    /** 注册网络状态监听，网络变化时通过 EventBus 发送网络状态 */
    private fun registerNetworkListener() {
        // The anonymous listener is stored in networkStatusListener through also before it is
        // passed in, and it posts tag "network_state" with true on connect and false on
        // disconnect.
        NetworkUtils.registerNetworkStatusChangedListener(object : NetworkUtils.OnNetworkStatusChangedListener {
            override fun onDisconnected() {
                EventBus.getDefault().post(EventBusVo("network_state", false))
            }

            override fun onConnected(networkType: NetworkUtils.NetworkType?) {
                EventBus.getDefault().post(EventBusVo("network_state", true))
            }
        }.also { networkStatusListener = it })
    }

    /** 登录腾讯云 IM */
    private fun loginIm() {
        // With no stored user this returns at once; the login-success event in watchEvent calls it
        // again later.
        val loginUser = UserManager.getInstance().queryLoginUser() ?: return
        // Both callbacks are empty, so the result of the IM login does not change anything on this
        // screen.
        ChatManager.getInstance().login(this, loginUser.imUserName, loginUser.userSig, object : TUICallback() {
            override fun onSuccess() {}

            override fun onError(errorCode: Int, errorMessage: String?) {}
        })
    }

    /** 加入会议（通过 Intent 传入的会议号自动入会） */
    private fun joinMeeting() {
        val meetingNum = intent.getStringExtra(KEY_MEETING_NUM)
        val meetingPassword = intent.getStringExtra(KEY_MEETING_PASSWORD)
        // isTrimEmpty treats null, empty and whitespace-only values as missing, so auto-join
        // happens only with a real meeting number; the password may still be null.
        if (!StringUtils.isTrimEmpty(meetingNum)) {
            MeetingManager.getInstance().launchAppAndEnterMeeting(application, this, meetingNum, meetingPassword)
        }
    }

    /** 初始化侧边栏版本号 */
    private fun initDrawer() {
        // Prefixes the package version name with "v", e.g. 1.4.0 shows as "v1.4.0".
        viewBinding.versionTV.text = "v${AppUtils.getAppVersionName()}"
    }

    /** 设置侧边栏用户信息 */
    private fun showDrawerUser(userVo: UserVo) {
        // 侧边栏头像
        GlideUtil.loadImage(context, userVo.avatar, viewBinding.drawerHeaderIV, R.drawable.icon_user_header_default_gray)
        // 侧边栏小头像（与上方相同头像）
        GlideUtil.loadImage(context, userVo.avatar, viewBinding.drawerHeaderSmallIV, R.drawable.icon_user_header_default_fang)

        // 侧边栏用户名
        viewBinding.drawerUserNameTV.text = userVo.name
        // 侧边栏小用户名（与上方相同名称）
        viewBinding.drawerUserNameSmallTV.text = userVo.name

        // 侧边栏简介
        viewBinding.drawerConceptTV.text = userVo.introduction
    }

    /**
     * Runs on every return to the foreground, so the drawer profile and VIP badge are reloaded
     * each time, not only on first launch.
     */
    override fun onResume() {
        super.onResume()
        loadData()
    }

    /** 页面恢复时刷新用户信息和 VIP 等级 */
    private fun loadData() {
        // Any exception from the login check or the request calls is printed and swallowed, so
        // onResume never fails because of it.
        try {
            if (UserManager.getInstance().isLogin()) {
                val userId = UserManager.getInstance().getUserId()
                getUserInfo(userId)
                getVipLevel()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** 初始化所有点击监听 */
    private fun initClick() {
        // 底部导航
        viewBinding.lifeLL.setOnClickListener(this)
        // Every bottom-bar view shares this activity as its listener and is told apart by view id
        // in onClick.
        viewBinding.causeLL.setOnClickListener(this)
        viewBinding.homeLL.setOnClickListener(this)
        viewBinding.managerLL.setOnClickListener(this)
        viewBinding.myLL.setOnClickListener(this)
        // 侧边栏
        initDrawerClick()
    }

    /** 侧边栏相关点击事件 */
    private fun initDrawerClick() {
        // Drawer entries go to the same onClick; companyInfoLL and logoutLL open dialogs or
        // requests, and most of the others navigate.
        viewBinding.editResST.setOnClickListener(this)
        viewBinding.personSpaceLL.setOnClickListener(this)
        viewBinding.changePasswordLL.setOnClickListener(this)
        viewBinding.contactUsLL.setOnClickListener(this)
        viewBinding.feedbackLL.setOnClickListener(this)
        viewBinding.noticeSettingLL.setOnClickListener(this)
        viewBinding.aboutLL.setOnClickListener(this)
        viewBinding.logoutLL.setOnClickListener(this)
        viewBinding.companyInfoLL.setOnClickListener(this)
    }

    /** 初始化 Tab：将所有 Fragment 一次性 add，然后隐藏全部，显示首页 */
    private fun initTab() {
        // 一次性 add 所有 Fragment，后续通过 hide/show 切换，避免重复创建销毁
        val ft = supportFragmentManager.beginTransaction()
        // The index is ignored; fragments are added to containerFL in list order in a single
        // transaction.
        tabFragments.forEachIndexed { _, fragment ->
            ft.add(R.id.containerFL, fragment)
        }
        // commit is asynchronous, but the hide/show transaction queued next by switchTab runs
        // after it, so it acts on fragments that are already added.
        ft.commit()
        // 默认显示首页 Tab
        switchTab(TAB_HOME, needRefresh = false)
    }

    /**
     * 切换 Tab
     * @param tabIndex Tab 索引，见 TAB_* 常量
     * @param needRefresh 是否需要发送 EventBus 刷新事件
     */
    private fun switchTab(tabIndex: Int, needRefresh: Boolean) {
        // Re-selecting the current index does nothing, with no restyle or transaction; because
        // selectedTabIndex starts at -1, the first switchTab(TAB_HOME) from initTab always goes
        // through.
        if (selectedTabIndex == tabIndex) return
        selectedTabIndex = tabIndex

        // 重置所有 Tab 的默认样式
        resetTabStyle()

        // 设置当前 Tab 为选中样式
        val selectedColor = ContextCompat.getColor(this, R.color.lt_tab_selected)
        // Hiding every fragment and then showing one leaves exactly one tab visible, whatever was
        // shown before.
        val ft = supportFragmentManager.beginTransaction()
        // 隐藏所有 Fragment
        tabFragments.forEach { ft.hide(it) }
        // 显示当前选中 Fragment
        ft.show(tabFragments[tabIndex])
        ft.commit()

        // Only the selected tab is restyled after resetTabStyle; the home tab has no icon, and its
        // views are touched neither here nor in the reset.
        when (tabIndex) {
            TAB_LEGAL_GUARANTEE -> {
                viewBinding.lifeIV.setImageResource(tabSelectedIcons[tabIndex])
                viewBinding.lifeTV.setTextColor(selectedColor)
            }

            TAB_SMART_CONTRACT -> {
                viewBinding.causeIV.setImageResource(tabSelectedIcons[tabIndex])
                viewBinding.causeTV.setTextColor(selectedColor)
            }

            TAB_HOME -> {
                // 首页无图标
            }

            TAB_LAW_MANAGE -> {
                viewBinding.managerIV.setImageResource(tabSelectedIcons[tabIndex])
                viewBinding.managerTV.setTextColor(selectedColor)
            }

            TAB_MY -> {
                viewBinding.myIV.setImageResource(tabSelectedIcons[tabIndex])
                viewBinding.myTV.setTextColor(selectedColor)
            }
        }

        // Only user clicks pass true, which posts tabRefreshEvents[tabIndex]; initTab and the
        // EventBus tab switch pass false and post nothing.
        if (needRefresh) {
            EventBus.getDefault().post(EventBusVo<Any>(tabRefreshEvents[tabIndex]))
        }
    }

    /** 重置底部 Tab 的默认样式（图标 + 文字颜色） */
    private fun resetTabStyle() {
        // The default text color is parsed from a literal, while the selected color comes from
        // R.color.lt_tab_selected.
        val defaultColor = Color.parseColor("#666666")
        // 法律保障
        viewBinding.lifeIV.setImageResource(tabDefaultIcons[TAB_LEGAL_GUARANTEE])
        viewBinding.lifeTV.setTextColor(defaultColor)
        // 开放律所
        viewBinding.causeIV.setImageResource(tabDefaultIcons[TAB_SMART_CONTRACT])
        viewBinding.causeTV.setTextColor(defaultColor)
        // 社区
        viewBinding.managerIV.setImageResource(tabDefaultIcons[TAB_LAW_MANAGE])
        viewBinding.managerTV.setTextColor(defaultColor)
        // 我的
        viewBinding.myIV.setImageResource(tabDefaultIcons[TAB_MY])
        viewBinding.myTV.setTextColor(defaultColor)
    }

    /**
     * Dispatches by view id; ids not listed here are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            // 底部 Tab 切换
            R.id.lifeLL -> handleTabClick(TAB_LEGAL_GUARANTEE)
            R.id.causeLL -> handleTabClick(TAB_SMART_CONTRACT)
            R.id.homeLL -> handleTabClick(TAB_HOME)
            R.id.managerLL -> handleTabClick(TAB_LAW_MANAGE)
            R.id.myLL -> handleTabClick(TAB_MY)

            // 侧边栏
            R.id.companyInfoLL -> handleCompanyClick()
            R.id.editResST -> AppUtil.openEditPersonInfo()
            R.id.personSpaceLL -> navigateToPersonSpace()
            // Navigation goes by ARouter path strings, so each string must match the route
            // declared on its target activity.
            R.id.changePasswordLL -> ARouter.getInstance().build("/setting/ChangePasswordActivity").navigation()
            R.id.contactUsLL -> navigateToContactUs()
            R.id.feedbackLL -> ARouter.getInstance().build("/app/FeedBackActivity").navigation()
            R.id.noticeSettingLL -> ARouter.getInstance().build("/setting/NoticeSettingActivity").navigation()
            R.id.aboutLL -> ARouter.getInstance().build("/setting/AboutActivity").navigation()
            R.id.logoutLL -> logoutHint()
        }
    }

    /**
     * 底部 Tab 单击处理
     * - 切换到其他 Tab：切换显示 + 刷新数据
     * - 已选中状态再次点击：发送 EventBus 事件，让当前 Tab 的 Fragment 滚动到顶部
     */
    private fun handleTabClick(tabIndex: Int) {
        // Example: with TAB_MY (4) selected, tapping myLL posts tabScrollTopEvents[4]; tapping
        // homeLL calls switchTab(2, true), which posts tabRefreshEvents[2].
        if (selectedTabIndex == tabIndex) {
            // 已选中 Tab 再次点击 -> 发送滚动到顶部事件
            EventBus.getDefault().post(EventBusVo<Any>(tabScrollTopEvents[tabIndex]))
        } else {
            switchTab(tabIndex, needRefresh = true)
        }
    }

    /** 企业信息点击：未登录跳登录；企业用户关闭侧边栏并切换角色，否则显示申请弹窗 */
    private fun handleCompanyClick() {
        // A logged-out user is sent to login and nothing else happens.
        if (!UserManager.getInstance().isLogin()) {
            UserManager.goLoginActivity()
            return
        }
        // Only an isCompany value of 1 leads to closing the drawer and the role-change request;
        // any other value shows ApplyHintDialog.
        if (UserManager.getInstance().queryLoginUser().isCompany == 1) {
            viewBinding.drawerLayout.closeDrawers()
            changeUserRole()
        } else {
            ApplyHintDialog(context!!).show()
        }
    }

    private fun navigateToPersonSpace() {
        ARouter.getInstance().build("/CloudOfficeRoute/PersonSpaceActivity")
            .withString("userId", UserManager.getInstance().getUserId())
            .withInt("userIdentity", 2)
            .navigation()
    }

    private fun navigateToContactUs() {
        // The page URL is built from EnvConfig.getH5Main() plus a fixed path, so it follows
        // whichever environment is configured.
        ARouter.getInstance().build("/app/WebActivity")
            .withString("web_title", "联系我们")
            .withString("web_url", "${EnvConfig.getH5Main()}/pages/contact/contact")
            .navigation()
    }

    /** 双击返回退出程序 */
    override fun onBackPressed() {
        // Example: first press at t shows the toast and sets exitTime to t; a press at t+1500
        // exits, while a press at t+2500 shows the toast again and restarts the window.
        if (System.currentTimeMillis() - exitTime > EXIT_INTERVAL) {
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show()
            exitTime = System.currentTimeMillis()
        } else {
            AppManager.getAppManager().appExit(this)
        }
    }

    /** 退出登录二次确认弹窗 */
    private fun logoutHint() {
        // The positive button logs out of IM, deletes the stored users, closes the drawer and
        // posts a drawer-logout tag; the activity itself stays open.
        AppDialog(context).message("确认退出登录吗？")
            .negativeBtn("取消") { dialog -> dialog.dismiss() }
            .positiveBtn("确认") { dialog ->
                dialog.dismiss()
                ToastUtils.showShort("退出成功")
                ChatManager.getInstance().logout()
                UserManager.getInstance().deleteAllUser()
                viewBinding.drawerLayout.closeDrawers()
                EventBus.getDefault().post(EventBusVo<Any>("侧边栏退出登录"))
            }.positiveBtnColor("#D71F27")
            .show()
    }

    /** 本地退出登录：清除 IM、会议、用户数据后跳启动页 */
    private fun logout() {
        // Returns without cleanup or navigation when no user is stored.
        if (UserManager.getInstance().queryLoginUser() == null) return
        // A failure in any cleanup step is swallowed and skips the remaining steps, but navigation
        // to the start screen below still runs.
        try {
            ChatManager.getInstance().logout()
            ServiceChatWsHolder.disconnect()
            MeetingManager.getInstance().logout(context)
            UserManager.getInstance().deleteAllUser()
            // Marks the logged-out state by writing "0" under key IsLogin in the "share_data"
            // preferences file.
            SPUtils.getInstance("share_data").put("IsLogin", "0")
        } catch (ignored: Exception) {
        }

        // NEW_TASK combined with CLEAR_TASK wipes the current task, so StartActivity becomes the
        // only activity and this one is finished.
        ARouter.getInstance().build("/app/StartActivity")
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .navigation()
    }

    /** EventBus 事件监听 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun watchEvent(eventBusVo: EventBusVo<Any>) {
        // Runs on the main thread while registered, between initViewAndData and onDestroy. The
        // community-tab tag switches without posting a refresh, and tags not listed are ignored.
        when (eventBusVo.tag) {
            "打开侧边栏" -> viewBinding.drawerLayout.openDrawer(Gravity.LEFT)

            "切换tab到社区" -> switchTab(TAB_LAW_MANAGE, needRefresh = false)

            "登录成功" -> {
                // Reconnects only if a user is actually logged in when the event arrives, redoing
                // the IM login and the websocket connection.
                if (UserManager.getInstance().isLogin()) {
                    loginIm()
                    ServiceChatWsHolder.connect()
                }
            }

            // 多端登录被踢：清除本地数据跳启动页
            "您的帐号已在其它终端登录" -> {
                // Being logged in on another device shows a toast and then runs the same cleanup
                // and restart as account expiry.
                ToastUtils.showShort("该账号已在其他设备上登录")
                logout()
            }

            // 帐号过期：清除本地数据跳启动页
            "帐号已过期" -> logout()
        }
    }

    /** 获取首页广告 */
    private fun getHomeAdvertising() {
        // A successful response with null data shows no dialog; a failure only shows the error
        // text as a toast.
        presenter.getHomeAdvertising(false, object : RequestListener<AdvertisingVo> {
            override fun onRequestSuccess(data: RequestResult<AdvertisingVo>) {
                if (data.data != null) {
                    AdvertisingDialog(context, data.data).show()
                }
            }

            override fun onRequestFailure(error: String?, throwable: Throwable?) {
                ToastUtils.showShort(error)
            }
        })
    }

    /** 设置底部 Tab 隐藏/显示 */
    fun setHideTab(flag: Boolean) {
        // Public, unlike the other helpers: true sets the bar to GONE, so it also takes up no
        // space, and false makes it visible again.
        viewBinding.tabLL.setVisibility(if (flag) View.GONE else View.VISIBLE)
    }

    /** 获取用户信息（用于更新侧边栏头像、昵称） */
    private fun getUserInfo(userId: String) {
        // Checks login again on its own, so it is safe to call apart from loadData.
        if (!UserManager.getInstance().isLogin()) return
        officePresenter.getUserInfo(false, userId, false, object : RequestListener<UserVo?> {
            override fun onRequestSuccess(data: RequestResult<UserVo?>) {
                showDrawerUser(data.data!!)
            }

            override fun onRequestFailure(error: String?, throwable: Throwable?) {
                ToastUtils.showShort(error)
            }
        })
    }

    /** 获取 VIP 等级 */
    private fun getVipLevel() {
        // Returns early for logged-out users, so no badge update or VIP dialog check happens then.
        if (!UserManager.getInstance().isLogin()) return
        lawFirmPresenter.getVipLevelNew(object : RequestListener<VipLevelVo> {
            override fun onRequestSuccess(data: RequestResult<VipLevelVo>) {
                val info = data.data
                // A null response or null memberType hides the badge; otherwise the badge shows
                // memberType.desc.
                if (info?.memberType != null) {
                    viewBinding.vipLL.setVisibility(View.VISIBLE)
                    viewBinding.vipLevelTV.text = info.memberType.desc
                } else {
                    viewBinding.vipLL.setVisibility(View.GONE)
                }
                // Runs after every successful response, with or without a member type, and saves
                // first, then checks; a failed request skips both steps.
                vipDialogPresenter.saveLastVersion()
                vipDialogPresenter.checkOpenVipDialog()
            }

            override fun onRequestFailure(error: String?, throwable: Throwable?) {
                ToastUtils.showShort(error)
            }
        })
    }

    /**
     * 切换角色
     * 执行流程：调用切换角色接口 -> 更新 Token -> 保存用户信息 -> 跳转 CloudMainActivity
     */
    private fun changeUserRole() {
        lawFirmPresenter.changeUserRole(true, 2, object : RequestListener<ChangeRoleVo> {
            override fun onRequestSuccess(data: RequestResult<ChangeRoleVo>) {
                try {
                    val info = data.data
                    // The new token is stored before the user record and before navigation, so the
                    // next screen's requests use it.
                    TokenManager.getInstance().setToken(info.token)

                    val user = info.user
                    // A blank or whitespace-only name falls back to the mobile number, e.g. name "
                    // " gives the mobile as the display name.
                    val name = if (StringUtils.isTrimEmpty(user.name)) user.mobile else user.name
                    val userVo = UserVo(
                        user.userId, name, user.mobile, user.avatar,
                        1, 1, user.imUserName, user.userSig,
                        user.type, user.orgId, user.isCompany
                    )
                    // Replaces the stored login user with the one returned by the role change.
                    UserManager.getInstance().insertOrReplace(userVo)

                    // Any exception in the steps above is printed and swallowed, and navigation is
                    // skipped when one occurs.
                    ARouter.getInstance().build("/ltsqNew/CloudMainActivity").navigation()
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
     * Undoes initViewAndData's registrations: EventBus stops delivering to watchEvent, and the
     * stored network listener is unregistered and cleared.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        networkStatusListener?.let { NetworkUtils.unregisterNetworkStatusChangedListener(it) }
        networkStatusListener = null
    }
}
