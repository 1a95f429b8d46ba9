/*
 * Confirmation dialog whose cancel button may start a lawyer exchange flow through ChatManager and
 * whose confirm button routes to another screen. The texts change only when AppUtil reports app
 * type "2". In that case confirm opens the recommended-user list in hire mode; otherwise it opens
 * the member-center H5 page in the cloud web view.
 */
package com.company.office.view.widget

import android.content.Context
import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.company.office.R
import com.lib.base.util.AppUtil
import com.lib.base.view.dialog.BaseDialog
import com.lib.config.EnvConfig
import com.lib.provider.vo.LawyerVo
import com.rennolix.xun.ChatManager

/**
 * type selects what the cancel button does, and lawyerVo may be null; both are handed unchanged to
 * ChatManager.
 */
class JoinSecurityPlanDialog(context: Context, val type: Int, val lawyerVo: LawyerVo?) :
    BaseDialog(context) {
    override fun contentViewResId(): Int = R.layout.dialog_join_security_dialog

    override fun initViewAndData() {
        if ("2" == AppUtil.getAppType()) {
            contentView.findViewById<TextView>(R.id.titleTV1).text = "聘请作为我的企业律师，立即加入"
            contentView.findViewById<TextView>(R.id.titleTV2).text = "解锁更多福利"
            contentView.findViewById<TextView>(R.id.sureTV).text = "确认聘请"
        }
        // Cancel does more than close the dialog: types 1, 2 and 3 each dismiss and then start the
        // exchange flow with that type and lawyer, while any other value only dismisses.
        contentView.findViewById<View>(R.id.cancelTV).setOnClickListener {
            when (type) {
                1 -> {
                    dismiss()
                    ChatManager.getInstance().startExchangeMember(context, type, lawyerVo)
                }
                2 -> {
                    dismiss()
                    ChatManager.getInstance().startExchangeMember(context, type, lawyerVo)
                }
                3 -> {
                    dismiss()
                    ChatManager.getInstance().startExchangeMember(context, type, lawyerVo)
                }
                else -> {
                    dismiss()
                }
            }
        }
        contentView.findViewById<View>(R.id.sureTV).setOnClickListener {
            dismiss()
            if ("2" == AppUtil.getAppType()) {
                ARouter.getInstance().build("/ltsqNew/RecommendUserListActivity")
                    .withBoolean("isHire", true)
                    .navigation()
            } else
                ARouter.getInstance().build("/app/CloudWebViewActivity")
                    .withString(
                        "h5Url",
                        EnvConfig.getH5MainCloud() + "/#/pages/memberCenter/memberCenter"
                    ).navigation()
        }
    }
}
