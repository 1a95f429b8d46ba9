package com.bm.ltlq.revision.view.activity

import android.graphics.Color
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.bm.burial.point.BurialPointModule
import com.bm.burial.point.BurialPointUtils
import com.bm.ltlq.revision.R
import com.bm.ltlq.revision.databinding.ActivityMainCloudBinding
import com.bm.ltlq.revision.model.vo.NoticeVo
import com.bm.ltlq.revision.presenter.LtNewPresenter
import com.bm.ltlq.revision.view.fragment.BusinessManageTabFragment
import com.bm.ltlq.revision.view.fragment.CloudHomeFragment
import com.bm.ltlq.revision.view.fragment.OfficeTabFragment
import com.bm.ltlq.revision.view.fragment.RecommendHomeTabFragment
import com.bm.ltlq.revision.view.widget.ServiceNoticeDialog
import com.lib.base.util.AppManager
import com.lib.base.view.BaseActivity
import com.lib.listener.RequestListener
import com.lib.network.RequestResult
import com.lib.provider.user.UserManager
import com.lib.provider.vo.EventBusVo
import com.lib.vo.PageVo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.rennolix.xun.ChatManager
import com.rennolix.xun.chat.ChatFragment2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.provider.router.LtsqNewRoute

@Route(path = LtsqNewRoute.CloudMainActivity)
class CloudMainActivity : BaseActivity<ActivityMainCloudBinding>(), View.OnClickListener {

    private val recommendHomeTabFragment = RecommendHomeTabFragment()//推荐页
    private val chatFragment = ChatFragment2()//消息页
    private val cloudHomeFragment = CloudHomeFragment()
    private val businessManageTabFragment = BusinessManageTabFragment()
    private val officeFragment = OfficeTabFragment()
    private var selectIndex: Int = -1

    private var exitTime: Long = 0

    override fun initViewAndData() {
        //透明状态栏
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.transparent), false)
        initClick()
        initTab()
        getWaitCauseList()
        EventBus.getDefault().register(this)
        // 登录腾讯云 IM，如 LtsqMainActivity（未登录时不登录）
        UserManager.getInstance().queryLoginUser()?.let { ChatManager.getInstance().login(this, it.imUserName, it.userSig, null) }
    }

    private fun initClick() {
        viewBinding.run {
            tabLL1.setOnClickListener(this@CloudMainActivity)
            tabLL2.setOnClickListener(this@CloudMainActivity)
            tabLL3.setOnClickListener(this@CloudMainActivity)
            tabLL4.setOnClickListener(this@CloudMainActivity)
            tabLL5.setOnClickListener(this@CloudMainActivity)
        }
    }

    private fun initTab() {
        chatFragment.apply {
            setSeatType(10)
            setBusinessCode("entrepreneurial_assistant")
        }

        supportFragmentManager.beginTransaction().apply {
            add(R.id.containerFL, recommendHomeTabFragment)
            add(R.id.containerFL, chatFragment)
            add(R.id.containerFL, cloudHomeFragment)
            add(R.id.containerFL, businessManageTabFragment)
            add(R.id.containerFL, officeFragment)
            commit()
        }
        val selectedTabIdx = 2
        switchTab(selectedTabIdx, false)
    }

    //更新tab
    private fun switchTab(index: Int, isRefresh: Boolean) {
        if (selectIndex == index) return
        selectIndex = index

        //重置UI
        initTabDefault()

        supportFragmentManager.beginTransaction().apply {
            hide(recommendHomeTabFragment)
            hide(chatFragment)
            hide(cloudHomeFragment)
            hide(businessManageTabFragment)
            hide(officeFragment)
            when (index) {
                0 -> {
                    viewBinding.tabIV1.setImageResource(R.drawable.icon_tab_cloud_tag_select_1)
                    viewBinding.tabTV1.setTextColor(Color.parseColor("#D71F27"))
                    show(recommendHomeTabFragment)
                    commit()
                }
                1 -> {
                    viewBinding.tabIV2.setImageResource(R.drawable.icon_tab_cloud_tag_select_2)
                    viewBinding.tabTV2.setTextColor(Color.parseColor("#D71F27"))
                    show(chatFragment)
                    commit()
                }
                2 -> {
                    show(cloudHomeFragment)
                    commit()
                    if (isRefresh) EventBus.getDefault().post(EventBusVo<Any>("刷新tab首页"))
                    //埋点
                    BurialPointUtils.setModuleCode(BurialPointModule.MODULE_CLOUD_LOGO_MAIN)
                }
                3 -> {
                    viewBinding.tabIV4.setImageResource(R.drawable.icon_tab_cloud_tag_select_4)
                    viewBinding.tabTV4.setTextColor(Color.parseColor("#D71F27"))
                    show(businessManageTabFragment)
                    commit()
                    if (isRefresh) EventBus.getDefault().post(EventBusVo<Any>("刷新tab业务管理"))
                    //埋点
                    BurialPointUtils.setModuleCode(BurialPointModule.MODULE_CLOUD_BUSINESS_MANAGE)
                }
                4 -> {
                    viewBinding.tabIV5.setImageResource(R.drawable.icon_tab_cloud_tag_select_5)
                    viewBinding.tabTV5.setTextColor(Color.parseColor("#D71F27"))
                    show(officeFragment)
                    commit()
                    if (isRefresh) EventBus.getDefault().post(EventBusVo<Any>("刷新tab办公室"))
                    //埋点
                    BurialPointUtils.setModuleCode(BurialPointModule.MODULE_CLOUD_OFFICE)
                }
            }
        }
    }

    //重置tab
    private fun initTabDefault() {
        viewBinding.tabIV1.setImageResource(R.drawable.icon_tab_cloud_tag_unselect_1)
        viewBinding.tabTV1.setTextColor(Color.parseColor("#666666"))
        viewBinding.tabIV2.setImageResource(R.drawable.icon_tab_cloud_tag_unselect_2)
        viewBinding.tabTV2.setTextColor(Color.parseColor("#666666"))
        viewBinding.tabIV4.setImageResource(R.drawable.icon_tab_cloud_tag_unselect_4)
        viewBinding.tabTV4.setTextColor(Color.parseColor("#666666"))
        viewBinding.tabIV5.setImageResource(R.drawable.icon_tab_cloud_tag_unselect_5)
        viewBinding.tabTV5.setTextColor(Color.parseColor("#666666"))
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tabLL1 -> {
                //点击推荐
                switchTab(0, true)
            }
            R.id.tabLL2 -> {
                //点击消息
                switchTab(1, true)
            }
            R.id.tabLL3 -> {
                //点击首页
                switchTab(2, true)
            }
            R.id.tabLL4 -> {
                //点击业务管理
                if (!UserManager.getInstance().isLogin()) {
                    UserManager.goLoginActivity()
                    return
                }
                switchTab(3, true)
            }
            R.id.tabLL5 -> {
                //点击办公室
                switchTab(4, true)
            }
        }
    }

    //连续点击两次退出
    override fun onBackPressed() {
        if (System.currentTimeMillis() - exitTime > 2000) {
            Toast.makeText(
                this@CloudMainActivity,
                "再按一次退出程序", Toast.LENGTH_SHORT
            ).show()
            exitTime = System.currentTimeMillis()
        } else {
            //退出APP
            AppManager.getAppManager().appExit(this@CloudMainActivity)
        }
    }

    //获取服务通知
    private fun getWaitCauseList() {
        if (!UserManager.getInstance().isLogin()) {
            ARouter.getInstance()
                .build("/app/UserLoginActivity")
                .navigation()
            return
        }
        val ltNewPresenter = LtNewPresenter(context)
        ltNewPresenter.getWaitCauseList(
            false,
            1,
            3,
            UserManager.getInstance().userId,
            0,
            0,
            "4",
            object : RequestListener<PageVo<NoticeVo>> {
                override fun onRequestSuccess(data: RequestResult<PageVo<NoticeVo>>) {
                    if (data.data != null && data.data.total > 0) {
                        ServiceNoticeDialog(context, data.data.list, data.data.total).show()
                    }
                }

                override fun onRequestFailure(error: String?, e: Throwable?) {
                    ToastUtils.showShort(error)
                }
            })
    }

    private fun showMsgCircle() {
        try {
            if (!UserManager.getInstance().isLogin()) {
                viewBinding.redNumTV.visibility = View.INVISIBLE
                return
            }
            ChatManager.getInstance()
                .getTotalUnreadMessageCount(object : V2TIMValueCallback<Long?> {
                    override fun onSuccess(aLong: Long?) {
                        if (aLong!! > 0L) {
                            viewBinding.redNumTV.visibility = View.VISIBLE
                            if (aLong > 99L) {
                                viewBinding.redNumTV.text = "$aLong+"
                            } else {
                                viewBinding.redNumTV.text = "" + aLong
                            }
                        } else {
                            viewBinding.redNumTV.visibility = View.INVISIBLE
                        }
                    }

                    override fun onError(code: Int, desc: String) {}
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun watchEvent(eventBusVo: EventBusVo<Any?>) {
        if (eventBusVo.tag == "接收新的腾讯消息") {
            showMsgCircle()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
