/*
 * Shows the empty-state card, whose single button sends the user to join the service. A tap first
 * checks login. A guest is sent to the login screen and nothing else happens. A logged-in user is
 * routed through ARouter to the cloud web view, with an h5Url built from EnvConfig's main cloud
 * base and a page chosen by app type.
 */
package com.bm.ltlq.revision.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.bm.ltlq.revision.R
import com.bm.ltlq.revision.databinding.ViewLawyerCardNoDataBinding
import com.lib.base.util.AppUtil
import com.lib.config.EnvConfig
import com.lib.provider.user.UserManager

class LawyerCardNoData @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener{

    private lateinit var binding:ViewLawyerCardNoDataBinding

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        binding= ViewLawyerCardNoDataBinding.inflate(LayoutInflater.from(context),this,true)

        binding.joinLawSecurityIV.setOnClickListener(this)

    }


    override fun onClick(v: View?) {
        when(v?.id){
            R.id.joinLawSecurityIV ->{//加入法务保监听
                if(!UserManager.getInstance().isLogin) {//判断用户是否登陆
                    UserManager.goLoginActivity()
                    return
                }
                // App type "4" opens the member-center page; any other value, including null,
                // opens the company-member page.
                if("4" == AppUtil.getAppType()){
                    //uniapp 页面-会员中心页面
                    ARouter.getInstance().build("/app/CloudWebViewActivity").withString("h5Url",EnvConfig.getH5MainCloud()+"/#/pages/memberCenter/memberCenter").navigation()
                }else{
                    //uniapp 页面-企业会员页面
                    ARouter.getInstance().build("/app/CloudWebViewActivity").withString("h5Url",EnvConfig.getH5MainCloud()+"/#/pages/companyMember/companyMember").navigation()
                }
            }
        }
    }

}
