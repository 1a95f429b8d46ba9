package com.bm.ltlq.revision.view.fragment

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bm.community.presenter.CommunityPresenter
import com.bm.law.firm.mode.vo.ArticleVo
import com.bm.law.firm.mode.vo.ResourceVo
import com.bm.law.firm.presenter.LawFirmPresenter
import com.bm.ltlq.revision.R
import com.bm.ltlq.revision.databinding.FragmentNewsInformationTabBinding
import com.bm.ltlq.revision.model.vo.IconInfoVo
import com.bm.ltlq.revision.model.vo.LawClassroomVo
import com.bm.ltlq.revision.presenter.LtNewPresenter
import com.bm.ltlq.revision.view.adapter.LegalInformationAdapter
import com.bm.ltlq.revision.view.adapter.LtIconInfoAdapter
import com.bm.ltlq.revision.view.adapter.NewsInformationBannerAdapter
import com.custom.banner.indicator.RectangleIndicator
import com.lib.base.view.BaseFragment
import com.lib.config.EnvConfig
import com.lib.listener.RequestListener
import com.lib.network.RequestResult
import com.lib.provider.user.UserManager
import com.lib.provider.vo.EventBusVo
import com.lib.vo.PageVo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.rennolix.xun.ChatManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 新闻资讯Tab
 */
class NewsInformationTabFragment : BaseFragment<FragmentNewsInformationTabBinding>(), View.OnClickListener {

    private lateinit var iconInfoAdapter: LtIconInfoAdapter
    private lateinit var adapter: LegalInformationAdapter
    private lateinit var lawFirmPresenter: LawFirmPresenter
    private lateinit var communityPresenter: CommunityPresenter
    private lateinit var ltNewPresenter: LtNewPresenter

    // 是否为首次加载（下拉刷新时重置）
    private var isFirstLoading: Boolean = true

    override fun initViewAndData() {
        viewBinding.searchBar.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        initClick()
        initTopBanner()
        initIconInfo()
        initLegalInformation()
        lawFirmPresenter = LawFirmPresenter(context)
        communityPresenter = CommunityPresenter(context)
        ltNewPresenter = LtNewPresenter(context)
        viewBinding.swipeRefreshLayout.setColorSchemeResources(R.color.theme_color_red)
        viewBinding.swipeRefreshLayout.setOnRefreshListener {
            isFirstLoading = true
            loadData()
        }
        EventBus.getDefault().register(this)
    }

    override fun onResume() {
        super.onResume()
        if (!isFirstLoading) {
            loadData()
        }
    }

    fun loadData() {
        try {
            showMsgCircle()
            // 获取顶部banner
            getTopBanner()
            getTodayLawClassroom()
            // 请求底部列表数据
            getArticleList()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initClick() {
        viewBinding.calendarContentRL.setOnClickListener(this)
    }

    private fun initTopBanner() {
        viewBinding.topBanner.addBannerLifecycleObserver(this)
            .setAdapter(NewsInformationBannerAdapter(requireContext(), arrayListOf(), "LIFE"))
            .setIndicator(RectangleIndicator(context))
    }

    private fun initIconInfo() {
        iconInfoAdapter = LtIconInfoAdapter()
        viewBinding.iconInfoRV.layoutManager = GridLayoutManager(context, 4)
        viewBinding.iconInfoRV.adapter = iconInfoAdapter
        val list = ArrayList<IconInfoVo>()
        list.add(IconInfoVo("公民权利树", R.drawable.icon_lt_tab_news_1, "lt_news_information_1"))
        list.add(IconInfoVo("经典案例", R.drawable.icon_lt_tab_news_2, "lt_news_information_2"))
        list.add(IconInfoVo("公益活动", R.drawable.icon_lt_tab_news_3, "lt_news_information_3"))
        list.add(IconInfoVo("热点问答", R.drawable.icon_lt_tab_news_4, "lt_news_information_4"))
        iconInfoAdapter.setNewData(list)
    }

    private fun initLegalInformation() {
        viewBinding.newsRV.layoutManager = LinearLayoutManager(context)
        adapter = LegalInformationAdapter("lt_news_information_tab")
        viewBinding.newsRV.adapter = adapter
        adapter.menuId = 12528
    }

    private fun getTopBanner() {
        lawFirmPresenter.getBannerList(
            "LT_TAB_NEWS_INFORMATION",
            object : RequestListener<ResourceVo> {
                override fun onRequestSuccess(data: RequestResult<ResourceVo>) {
                    try {
                        viewBinding.topBanner.setDatas(data.data.detail)
                    } catch (e: Exception) {
                        LogUtils.e("TAG", e)
                    }
                }

                override fun onRequestFailure(error: String, e: Throwable) {
                }
            })
    }

    /**
     * 今日法律课堂
     */
    private fun getTodayLawClassroom() {
        ltNewPresenter.findTodayLawClassroom(
            false, object : RequestListener<LawClassroomVo> {
                override fun onRequestSuccess(data: RequestResult<LawClassroomVo>) {
                    val result: LawClassroomVo? = data.data
                    if (result != null) {
                        viewBinding.dayLawLL.visibility = View.VISIBLE
                        viewBinding.calendarTitleTV.text = result.getTitle()
                        if (!StringUtils.isTrimEmpty(result.dateStr) && result.dateStr.length > 9) {
                            // 日历的月
                            viewBinding.calendarMonthTV.text = result.dateStr.substring(6, 7) + "月"
                            // 日历的日
                            viewBinding.calendarDayTV.text = result.dateStr.substring(8, 10)
                        }
                    } else {
                        viewBinding.dayLawLL.visibility = View.GONE
                    }
                }

                override fun onRequestFailure(error: String, e: Throwable) {
                    ToastUtils.showShort(error)
                    viewBinding.dayLawLL.visibility = View.GONE
                }
            })
    }

    // 底部动态列表
    private fun getArticleList() {
        lawFirmPresenter.getArticleList(
            isFirstLoading,
            1,
            200,
            13083,
            object : RequestListener<PageVo<ArticleVo>> {
                override fun onRequestSuccess(data: RequestResult<PageVo<ArticleVo>>) {
                    try {
                        isFirstLoading = false
                        viewBinding.swipeRefreshLayout.isRefreshing = false
                        if (data.data != null && data.data.total > 0) {
                            viewBinding.newsLL.visibility = View.VISIBLE
                            adapter.setNewData(data.data.list)
                            // 添加没有更多的视图
                            adapter.removeAllFooterView()
                            val footView = View.inflate(context, R.layout.view_no_data_text, null)
                            adapter.addFooterView(footView)
                        } else {
                            viewBinding.newsLL.visibility = View.GONE
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onRequestFailure(error: String, e: Throwable) {
                    ToastUtils.showShort(error)
                    viewBinding.swipeRefreshLayout.isRefreshing = false
                }
            })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.calendarContentRL -> {
                val url =
                    EnvConfig.getH5MainCloud() + "/#/pages/legal-courses/day-course"
                ARouter.getInstance().build("/app/CloudWebViewActivity").withString("h5Url", url).navigation()
            }
        }
    }

    /**
     * 显示搜索栏消息红点
     */
    private fun showMsgCircle() {
        try {
            if (!UserManager.getInstance().isLogin()) {
                viewBinding.searchBar.setRedPointMsgVisible(false)
                return
            }
            ChatManager.getInstance().getTotalUnreadMessageCount(object : V2TIMValueCallback<Long> {
                override fun onSuccess(aLong: Long) {
                    if (aLong > 0) {
                        // 显示小红点
                        viewBinding.searchBar.setRedPointMsgVisible(true)
                    } else {
                        viewBinding.searchBar.setRedPointMsgVisible(false)
                    }
                }

                override fun onError(code: Int, desc: String) {
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun watchEvent(eventBusVo: EventBusVo<Any>) {
        eventBusVo.tag?.let { it ->
            when (it) {
                "接收新的腾讯消息" -> {
                    showMsgCircle()
                }

                "滚动tab法律保障顶部" -> {
                    viewBinding.scrollView.smoothScrollTo(0, 0)
                }

                "刷新tab法律保障" -> {
                    loadData()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

}
