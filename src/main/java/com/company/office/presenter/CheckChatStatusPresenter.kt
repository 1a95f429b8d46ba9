/*
 * Routes a logged-in user to a chat with a lawyer, or to a consultation product web page when chat
 * is not allowed. The entry point fetches the member's dedicated lawyer. When one exists, it
 * checks team membership and then online consult status, opening the IM chat on the first check
 * that passes and otherwise navigating to the web page. When none exists, it requests duty lawyers
 * and chats with the first. Each step is an asynchronous request whose callback starts the next,
 * and every request failure shows its error as a toast.
 */
package com.company.office.presenter

import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.bm.law.firm.presenter.LawFirmPresenter
import com.lib.config.EnvConfig
import com.lib.listener.RequestListener
import com.lib.network.RequestResult
import com.lib.presenter.BasePresenter
import com.lib.provider.user.UserManager
import com.lib.provider.vo.LawyerVo
import com.tencent.qcloud.tuicore.extra.KitPresenter
import com.rennolix.xun.ChatManager

/**
 * description：检查聊天权限
 */
class CheckChatStatusPresenter(context: Context?) : BasePresenter(context) {
    private var kitPresenter = KitPresenter(context)
    private var officePresenter = OfficePresenter(context)

    //获取会员专属律师
    fun getMyLawyer(showProgress: Boolean) {
        // A user who is not logged in ends here silently, with no request, toast or navigation.
        if (!UserManager.getInstance().isLogin) {
            return
        }
        officePresenter.getMyMemberLawyerNew(
            showProgress,
            object : RequestListener<LawyerVo?> {
                override fun onRequestSuccess(data: RequestResult<LawyerVo?>) {
                    // Null data means there is no dedicated lawyer, which triggers the duty-lawyer
                    // fallback instead of the membership check.
                    val lawyer = data.data
                    if (lawyer != null) {
                        // Tab index 0 is carried through to the consultation page URL in case that
                        // page is reached.
                        isConsultTeamMember(
                            lawyer.lawyerId,
                            lawyer.imUsername, 0
                        )
                    } else {
                        val presenter =
                            LawFirmPresenter(context)
                        presenter.getDutyLawyerByType(
                            "8",
                            object : RequestListener<Any?> {
                                override fun onRequestSuccess(data: RequestResult<Any?>) {
                                    // The payload is typed Any, so it is cast to a collection to
                                    // test emptiness and then to a list of the law-firm LawyerVo,
                                    // a different class from the provider LawyerVo above. Only the
                                    // first duty lawyer's imUsername is used.
                                    if (data.data != null && (data.data as Collection<*>).isNotEmpty()) {
                                        ChatManager.getInstance().startChatActivity(
                                            context,
                                            (data.data as List<com.bm.law.firm.mode.vo.LawyerVo>)[0].imUsername
                                        )
                                    } else {
                                        ToastUtils.showShort("没有获取到值班信息")
                                    }
                                }

                                override fun onRequestFailure(error: String, e: Throwable) {
                                    ToastUtils.showShort(error)
                                }
                            })
                    }
                }

                override fun onRequestFailure(error: String?, e: Throwable?) {
                    ToastUtils.showShort(error)
                }
            })
    }

    //判断用户是否是团队成员
    fun isConsultTeamMember(userId: String?, imUsername: String?, tabIndex: Int) {
        kitPresenter.isConsultTeamMember(
            false,
            userId,
            null,
            object : RequestListener<Boolean?> {
                override fun onRequestSuccess(data: RequestResult<Boolean?>) {
                    // The Boolean is unwrapped with !!, so a response with null data throws inside
                    // this callback instead of reaching either branch.
                    if (data.data!!) {
                        ChatManager.getInstance().startChatActivity(context, imUsername)
                    } else {
                        isConsultStatus(userId, imUsername, tabIndex)
                    }
                }

                override fun onRequestFailure(error: String?, e: Throwable?) {
                    ToastUtils.showShort(error)
                }
            })
    }

    //验证权限
    private fun isConsultStatus(userId: String?, imUsername: String?, tabIndex: Int) {
        // A null userId stops here without any message, even though the team check has already run
        // with that same null id.
        if (userId == null) {
            return
        }
        kitPresenter.getOnlineConsultStatus(
            true,
            userId,
            object : RequestListener<Boolean?> {
                override fun onRequestSuccess(data: RequestResult<Boolean?>) {
                    if (data.data!!) {
                        ChatManager.getInstance().startChatActivity(context, imUsername)
                    } else {
                        // Example: with lawyer id 42 and tab index 0, the h5Url extra is the H5
                        // main cloud base plus
                        // /#/pages/consultation-products/index?lawyerId=42&tabIndex=0.
                        ARouter.getInstance()
                            .build("/app/CloudWebViewActivity")
                            .withString(
                                "h5Url", EnvConfig.getH5MainCloud()
                                        + "/#/pages/consultation-products/index?lawyerId=" + userId
                                        + "&tabIndex=" + tabIndex
                            )
                            .navigation()
                    }
                }

                override fun onRequestFailure(error: String?, e: Throwable?) {
                    ToastUtils.showShort(error)
                }
            })
    }


}
