/*
 * Order-center screen that makes the status bar transparent, moves its header below the bar and
 * sends four entries to order-list web pages in the cloud web view. Every entry first checks
 * whether the user is logged in. If not, it opens login and returns before navigating. Of the four
 * entries, only the consult order records a button event.
 */
package com.bm.ltlq.revision.view.activity

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.bm.burial.point.BurialPointUtils
import com.bm.ltlq.revision.R
import com.bm.ltlq.revision.databinding.ActivityLtMyOrderBinding
import com.lib.base.view.BaseActivity
import com.lib.config.EnvConfig
import com.lib.provider.user.UserManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.provider.router.LtsqNewRoute

/*
 *我的订单
 */
@Route(path = LtsqNewRoute.LTMyOrderActivity)
class LTMyOrderActivity : BaseActivity<ActivityLtMyOrderBinding>(),View.OnClickListener{

    override fun initViewAndData() {
        //透明状态栏
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.transparent), false)
        //动态设置statusbar高度
        val layoutParams = viewBinding.headerBar.layoutParams as ViewGroup.MarginLayoutParams
        // This sets the top margin on the header's existing layout params object to the status-bar
        // height, so the header starts below the transparent bar; for example, a 24 px bar gives a
        // 24 px top margin.
        layoutParams.topMargin = BarUtils.getStatusBarHeight()

        viewBinding.run {
            memberOrderLL.setOnClickListener(this@LTMyOrderActivity)
            consultOrderLL.setOnClickListener(this@LTMyOrderActivity)
            contactOrderLL.setOnClickListener(this@LTMyOrderActivity)
            diagnosisOrderLL.setOnClickListener(this@LTMyOrderActivity)
        }
    }

    override fun onClick(v: View?) {
        // A null view or an id not listed here matches no branch, and the tap is ignored.
        when(v?.id){
            R.id.memberOrderLL -> {
                // The same login guard opens each branch; return leaves onClick entirely, so a
                // logged-out tap neither navigates nor logs anything.
                if(!UserManager.getInstance().isLogin) {
                    UserManager.goLoginActivity()
                    return
                }
                // The target URL is the H5 base from EnvConfig with the hash route appended
                // directly. Each branch differs only in that route.
                ARouter.getInstance()
                    .build("/app/CloudWebViewActivity")
                    .withString("h5Url",EnvConfig.getH5MainCloud()+"/#/pages/order-center/memberOrderList")
                    .navigation()
            }

            R.id.consultOrderLL -> {
                if(!UserManager.getInstance().isLogin) {
                    UserManager.goLoginActivity()
                    return
                }
                ARouter.getInstance()
                    .build("/app/CloudWebViewActivity")
                    .withString("h5Url",EnvConfig.getH5MainCloud()+"/#/pages/order-center/index?type=1")
                    .navigation()
                // This event is sent after navigation and only for logged-in users, because the
                // guard above returns first.
                BurialPointUtils.button("button_500015",null)
            }

            R.id.contactOrderLL ->{
                if(!UserManager.getInstance().isLogin) {
                    UserManager.goLoginActivity()
                    return
                }
                ARouter.getInstance()
                    .build("/app/CloudWebViewActivity")
                    .withString("h5Url",EnvConfig.getH5MainCloud()+"/#/pages/order-center/smartContractOrderList")
                    .navigation()
            }

            R.id.diagnosisOrderLL -> {
                if(!UserManager.getInstance().isLogin) {
                    UserManager.goLoginActivity()
                    return
                }
                ARouter.getInstance()
                    .build("/app/CloudWebViewActivity")
                    .withString("h5Url",EnvConfig.getH5MainCloud()+"/#/pages/order-center/lawDiagnosisOrderList")
                    .navigation()
            }
        }
    }


}
