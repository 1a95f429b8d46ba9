/*
 * Binds activity items into rows with a title, synopsis and a rounded cover. A tap first checks
 * login: a logged-out user is sent to the login screen, otherwise an authenticated H5 content page
 * opens for the item's id with a fixed menuId.
 */
package com.bm.ltlq.revision.view.adapter

import android.view.View
import android.widget.ImageView
import com.bm.law.firm.mode.vo.ArticleVo
import com.bm.ltlq.revision.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lib.glide.GlideUtil
import com.lib.provider.user.UserManager
import com.lib.provider.util.H5NavUtil

class CmActivityAdapter : BaseQuickAdapter<ArticleVo, BaseViewHolder>(R.layout.lt_cm_item_activity) {

    override fun convert(helper: BaseViewHolder, item: ArticleVo) {
        helper.setText(R.id.cmActivityTitleTV, item.title)
        helper.setText(R.id.cmActivityDescTV, item.synopsis)

        // Passes 8 as the corner radius, with `icon_shape_default` as the fallback drawable.
        GlideUtil.loadRadiusImage(
            mContext,
            item.pictureUrl,
            helper.getView<ImageView>(R.id.cmActivityCoverIV),
            8,
            R.drawable.icon_shape_default
        )

        helper.getView<View>(R.id.cmActivityRowLL).setOnClickListener {
            // Returning early stops the H5 page from opening until the user has logged in; the
            // user must tap again afterwards.
            if (UserManager.getInstance().isLogin.not()) {
                UserManager.goLoginActivity()
                return@setOnClickListener
            }
            H5NavUtil.openH5WithAuth("/#/pages/contentpage/contentpage?id=${item.id}&menuId=14095")
        }
    }
}
