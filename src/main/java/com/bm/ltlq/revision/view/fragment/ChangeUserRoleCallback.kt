/*
 * Handles the reply to a role switch request. On success it saves the returned token, saves the
 * returned user as the current user, calls finishAllActivity and opens "/app/MainActivity". On
 * failure it shows the error text in a short toast. All success steps run in order inside one try
 * block, so an exception at any step skips the remaining steps and is only printed.
 */
package com.bm.ltlq.revision.view.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bm.law.firm.mode.vo.ChangeRoleVo
import com.lib.base.util.AppManager
import com.lib.listener.RequestListener
import com.lib.network.RequestResult
import com.lib.provider.user.TokenManager
import com.lib.provider.user.UserManager
import com.lib.provider.vo.UserVo

/**
 * 处理切换身份后 ，响应结束
 */
class ChangeUserRoleCallback : RequestListener<ChangeRoleVo> {

    override fun onRequestSuccess(data: RequestResult<ChangeRoleVo>) {
        try {
            val result: ChangeRoleVo = data.data
            // 存储token
            TokenManager.getInstance().setToken(result.token)
            val user = result.user
            // A blank or whitespace-only name falls back to the mobile number, e.g. name "  "
            // gives the mobile as the stored name.
            val name = if (StringUtils.isTrimEmpty(user.getName())) user.getMobile() else user.getName()
            val userVo = UserVo(
                user.userId, name, user.getMobile(), user.getAvatar(), 1, 1,
                user.getImUserName(), user.getUserSig(), user.getType(), user.getOrgId(),
                user.isCompany
            )
            // The user record is saved before the activities are finished and the main screen is
            // opened.
            UserManager.getInstance().insertOrReplace(userVo)
            AppManager.getAppManager().finishAllActivity()
            ARouter.getInstance().build("/app/MainActivity").navigation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onRequestFailure(error: String, e: Throwable) {
        ToastUtils.showShort(error)
    }

}
