/*
 * Shows a web page in a WebView, with pull-to-refresh, a search button and an offline placeholder.
 * Each load goes through checkNetworkAndLoad, which shows either the placeholder or the refresh
 * layout and calls loadH5 only when connected. loadH5 builds the URL from the current token and
 * user id and records that pair in loadedAuth. onResume and EventBus events compare loadedAuth
 * with currentAuth, so the page reloads after the token or user changes. The fragment registers on
 * EventBus in initViewAndData and unregisters in onDestroy.
 */
package com.bm.ltlq.revision.view.fragment

import android.view.View
import android.webkit.WebViewClient
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.bm.ltlq.revision.R
import com.bm.ltlq.revision.databinding.FragmentOpenLawFirmBinding
import com.bm.ltlq.revision.view.tool.CloudJsBridgeCompat
import com.lib.base.util.AppUtil
import com.lib.base.util.PlatformUtil
import com.lib.base.view.BaseFragment
import com.lib.config.EnvConfig
import com.lib.provider.user.TokenManager
import com.lib.provider.user.UserManager
import com.lib.provider.vo.EventBusVo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @Description: 开放律所
 */
class OpenLawFirmFragment : BaseFragment<FragmentOpenLawFirmBinding>() {

    companion object {
        // H5 页面路径
        private const val H5_PATH = "/#/pages/zhls/kfls/index"
    }

    /**
     * Only loadH5 sets this to true. While the device is offline it stays false, so every onResume
     * tries to load again.
     */
    private var isLoaded = false

    // 加载H5时使用的登录信息
    private var loadedAuth: String? = null

    override fun initViewAndData() {
        viewBinding.titleContainerLL.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        initWebView()
        initSwipeRefresh()
        initClick()
        EventBus.getDefault().register(this)
    }

    override fun onResume() {
        super.onResume()
        // Loads on first show or when the token or user id has changed since the last load, e.g.
        // loadedAuth "a|1" against currentAuth "b|1".
        if (!isLoaded || loadedAuth != currentAuth()) {
            checkNetworkAndLoad()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun initWebView() {
        AppUtil.initWebViewSetting(viewBinding.webView)
        viewBinding.webView.webViewClient = WebViewClient()
        CloudJsBridgeCompat.attach(context, viewBinding.webView)
    }

    private fun initSwipeRefresh() {
        viewBinding.swipeRefreshLayout.setColorSchemeResources(R.color.theme_color_red)
        // Pull-to-refresh calls loadH5 directly and skips the network check; loadH5 then clears
        // the spinner.
        viewBinding.swipeRefreshLayout.setOnRefreshListener {
            loadH5()
        }
    }

    private fun initClick() {
        viewBinding.searchIV.setOnClickListener {
            val url =
                EnvConfig.getH5MainCloud() + "/#/pages/search-content/search-content"
            ARouter.getInstance().build("/app/CloudWebViewActivity").withString("h5Url", url).navigation()
        }
        // The retry tap gives a toast and stops when offline; otherwise checkNetworkAndLoad checks
        // the connection again and loads.
        viewBinding.networkView.setClickListener {
            if (!NetworkUtils.isConnected()) {
                ToastUtils.showShort("网络不可用，请检查网络状态")
                return@setClickListener
            }
            checkNetworkAndLoad()
        }
    }

    /**
     * 检查网络
     */
    private fun checkNetworkAndLoad() {
        if (NetworkUtils.isConnected()){
            viewBinding.networkView.visibility = View.GONE
            viewBinding.swipeRefreshLayout.visibility = View.VISIBLE
            loadH5()
        }else{
            viewBinding.networkView.visibility = View.VISIBLE
            viewBinding.swipeRefreshLayout.visibility = View.GONE
        }
    }

    /**
     * 加载H5
     */
    private fun loadH5() {
        val url =
            EnvConfig.getH5MainCloud() + H5_PATH + "?token=" +
                    TokenManager.getInstance().getToken() + "&userId=" + UserManager.getInstance().getUserId() + PlatformUtil.getWebViewPublicParam()
        // 不在日志中输出token
        LogUtils.e("开放律所H5地址: " + EnvConfig.getH5MainCloud() + H5_PATH)
        viewBinding.webView.loadUrl(url)
        // The spinner stops as soon as loadUrl is called, not when the page finishes loading.
        viewBinding.swipeRefreshLayout.isRefreshing = false
        isLoaded = true
        loadedAuth = currentAuth()
    }

    /**
     * Joins the token and user id with "|" so that a change in either one makes the string differ
     * from loadedAuth.
     */
    private fun currentAuth(): String =
        "${TokenManager.getInstance().getToken()}|${UserManager.getInstance().getUserId()}"

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun watchEvent(eventBusVo: EventBusVo<Any>) {
        // A "network_state" event always re-checks the connection. Any other event reloads only if
        // a page was already loaded and the auth has changed since.
        if (eventBusVo.tag == "network_state") {
            checkNetworkAndLoad()
        } else if (isLoaded && loadedAuth != currentAuth()) {
            checkNetworkAndLoad()
        }
    }
}
