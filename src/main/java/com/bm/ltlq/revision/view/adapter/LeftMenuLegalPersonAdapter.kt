/*
 * Lists the legal-person organisations the user can switch to in the side menu, and performs the
 * switch on tap. A tap on a positive orgId asks the server, through LtNewPresenter, to select that
 * organisation. On success the returned token and user replace the stored session, the chat client
 * logs in again, the main screen opens and an event is posted. Any other orgId posts an event to
 * switch to the personal account instead.
 */
package com.bm.ltlq.revision.view.adapter

import android.view.View
import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.bm.ltlq.revision.R
import com.bm.ltlq.revision.model.vo.LegalPersonVo
import com.bm.ltlq.revision.presenter.LtNewPresenter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lib.base.util.AppUtil
import com.lib.glide.GlideUtil
import com.lib.listener.RequestListener
import com.lib.network.RequestResult
import com.lib.provider.user.TokenManager
import com.lib.provider.user.UserManager
import com.lib.provider.vo.EventBusVo
import com.lib.provider.vo.LoginVo
import com.rennolix.xun.ChatManager
import org.greenrobot.eventbus.EventBus

class LeftMenuLegalPersonAdapter : BaseQuickAdapter<LegalPersonVo, BaseViewHolder>(R.layout.adapter_left_menu_legal_person){
    override fun convert(helper: BaseViewHolder, item: LegalPersonVo) {
        val imageView = helper.getView<ImageView>(R.id.imageView)
        helper.setText(R.id.nameTV, item.orgName)
        // When the app type is "4", readLine is shown for negative orgIds and the square default
        // avatar is used. Otherwise readLine marks the row that matches the current user's orgId,
        // and the legal-person default image is used.
        if ("4" == AppUtil.getAppType()){
            if (item.orgId<0){
                helper.setGone(R.id.readLine, true)
            }else{
                helper.setGone(R.id.readLine, false)
            }
            GlideUtil.loadImage(mContext, item.logo, imageView, R.drawable.icon_user_header_default_fang)
        }else{
            if (item.orgId == UserManager.getInstance().orgId){
                helper.setGone(R.id.readLine, true)
            }else{
                helper.setGone(R.id.readLine, false)
            }
            GlideUtil.loadImage(mContext, item.logo, imageView, R.drawable.icon_legal_person_default)
        }

        helper.getView<View>(R.id.itemLL).setOnClickListener {
            // 切换法人
            if (item.orgId>0){
                selectOrg(item)
            }else{
                EventBus.getDefault().post(EventBusVo<Any>("切换个人账户"))
            }
        }
    }

    private fun selectOrg(item:LegalPersonVo){
        // A new presenter is built for each tap, and the adapter does not keep it.
        val presenter = LtNewPresenter(mContext)
        presenter.selectOrg(item.orgId.toString(), item.webType.code, object : RequestListener<LoginVo> {
            override fun onRequestSuccess(data: RequestResult<LoginVo>) {
                // The session is stored first, then the chat login, navigation and the broadcast
                // follow, so the event is posted only after the switched user has been saved.
                TokenManager.getInstance().token = data.data.token
                UserManager.getInstance().insertOrReplace(data.data.user)
                ChatManager.getInstance().login(mContext, data.data.user.imUserName, data.data.user.userSig, null)
                ARouter.getInstance().build("/ltsqNew/CloudMainActivity").navigation()
                EventBus.getDefault().post(EventBusVo<Any>("切换法人"))
            }

            override fun onRequestFailure(error: String?, e: Throwable?) {
                // On failure nothing is stored or posted; only the server's error text is shown in
                // a toast.
                ToastUtils.showShort(error)
            }

        })
    }
}
