/*
 * Lists lawyers as rows with avatar, name and a divider under every row but the last. Tapping a
 * row opens the lawyer's person-space screen with the id as userId, and the consult button opens a
 * chat with the lawyer's IM username and id. Both taps send a logged-out user to login instead.
 */
package com.bm.ltlq.revision.view.adapter

import android.view.View
import android.widget.ImageView

import com.alibaba.android.arouter.launcher.ARouter
import com.bm.law.firm.mode.vo.LawyerVo
import com.bm.ltlq.revision.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lib.glide.GlideUtil
import com.lib.provider.user.UserManager
import com.rennolix.xun.ChatManager

class LogoLawyerAdapter : BaseQuickAdapter<LawyerVo, BaseViewHolder>(R.layout.adapter_logo_lawyer) {

    override fun convert(helper: BaseViewHolder, item: LawyerVo) {
        GlideUtil.loadImage(mContext,item.avatar,helper.getView<ImageView>(R.id.imageView),R.drawable.icon_logo)
        helper.setText(R.id.nicknameTV, item.name)
        // Both branches are needed because holders are recycled: a holder that was last would
        // otherwise keep its divider hidden when it is rebound to a middle row.
        if(helper.adapterPosition == data.size - 1){
            helper.setGone(R.id.thickLine, true)
        }else{
            helper.setGone(R.id.thickLine, false)
        }
        helper.getView<View>(R.id.itemLL).setOnClickListener {
            clickItem(item)
        }
        helper.getView<View>(R.id.consultTV).setOnClickListener{
            if(!UserManager.getInstance().isLogin){
                UserManager.goLoginActivity()
                return@setOnClickListener
            }
            ChatManager.getInstance().startChatActivity(mContext,item.imUsername,item.id.toString())
        }
    }

    private fun clickItem(item: LawyerVo){
        if(!UserManager.getInstance().isLogin){
            UserManager.goLoginActivity()
            return
        }
        ARouter.getInstance().build("/CloudOfficeRoute/PersonSpaceActivity")
                .withString("userId", item.id.toString()).navigation()
    }
}
