/*
 * Shows each post from followed users as one list row: avatar, name, time, summary, comment and
 * like counts, and then either a three-column image grid or a single article cover. Each bind
 * attaches new click listeners that read the current item, so recycled rows act on the right post.
 * Tapping the avatar opens a personal space page and tapping share sends a web link built from the
 * post id. Tapping like calls OfficePresenter and then updates the item's bottom counters and this
 * row directly.
 */
package com.bm.ltlq.revision.view.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.bm.burial.point.BurialPointUtils
import com.bm.ltlq.revision.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.company.office.model.vo.DynamicVo
import com.company.office.presenter.OfficePresenter
import com.lib.base.util.AppUtil
import com.lib.config.EnvConfig
import com.lib.umeng.UmengShareUtils

/**
 * 我的关注
 */
class MyFocusAdapter : BaseQuickAdapter<DynamicVo, BaseViewHolder>(R.layout.adapter_my_focus) {

    /**
     * This runs on every bind, so each view that depends on the item is set in both branches.
     * Otherwise a recycled row would keep the last post's icon or visibility.
     */
    override fun convert(helper: BaseViewHolder, item: DynamicVo) {

        // 律师头像
        val headerIV = helper.getView<ImageView>(R.id.headerIV)
        AppUtil.loadHeadImage(mContext, item.avatar, headerIV)
        // 律师姓名
        helper.setText(R.id.lawyerNameTV, item.name)
        //时间
        helper.setText(R.id.timeTV, item.createDate)
        // 内容
        helper.setText(R.id.contentTV, item.summary)
        // 评论数量
        helper.setText(R.id.commentNumTV, item.bottom.commentNum.toString())
        // 点赞数量
        helper.setText(R.id.zanTV, item.bottom.likesNum.toString())
        // 点赞图标
        val zanIV = helper.getView<ImageView>(R.id.zanIV)
        if (item.bottom.likes) {
            zanIV.setImageResource(R.drawable.icon_focus_zan_sel)
        } else {
            zanIV.setImageResource(R.drawable.icon_focus_zan)
        }

        val imageList = item.images

        val imageRV = helper.getView<RecyclerView>(R.id.imageRV)
        var adapter: DynamicImageAdapter? = null
        // A recycled row keeps its nested RecyclerView, so the grid adapter and three-column
        // layout manager are created only once. Later binds reuse them and only swap the data;
        // four images fill one row of 3 and a second row of 1.
        if (imageRV.adapter == null) {
            adapter = DynamicImageAdapter()
            val gridLayoutManager = GridLayoutManager(mContext, 3)
            imageRV.layoutManager = gridLayoutManager
            imageRV.adapter = adapter
        } else {
            adapter = imageRV.adapter as DynamicImageAdapter
        }

        // 文章（整个item的部分）
        val articleRL = helper.getView<View>(R.id.articleRL)
        val dynamicType = item.dynamicType

        // -------- 文章类型
        if (dynamicType != null && dynamicType.name == "ARTICLE") {
            imageRV.visibility = View.GONE

            articleRL.visibility = View.VISIBLE

            val url = if (imageList != null && imageList.size>0){
                imageList[0]
            }else{
                ""
            }
            // 文章图片
            val articleIV = helper.getView<ImageView>(R.id.articleIV)
            AppUtil.loadImage(mContext, url, articleIV)
        } else {
            // ----------- 文章动态类型
            // 图片部分
            // 设置是否显示
            if (imageList != null && imageList.isNotEmpty()) {
                imageRV.visibility = View.VISIBLE
                adapter.setNewData(imageList)
            } else {
                imageRV.visibility = View.GONE
            }
            articleRL.visibility = View.GONE
        }

        helper.setText(R.id.articleTitleTV, item.title)

        // 点击头像图片的监听
        headerIV.setOnClickListener {
            var needUserId = item.userId
            var isCompany = false

            // A non-blank orgId replaces userId and sets isCompany to true. An orgId made only of
            // spaces counts as blank, so userId is sent.
            if (!StringUtils.isTrimEmpty(item.orgId)) {
                needUserId = item.orgId
                isCompany = true
            }

            ARouter.getInstance().build("/CloudOfficeRoute/PersonSpaceActivity")
                .withString("userId", needUserId)
                .withBoolean("isCompany", isCompany)
                .navigation()

            BurialPointUtils.button("button_7", null)
        }

        // **********转发的监听
        helper.getView<View>(R.id.shareLL).setOnClickListener {
            // 先准备链接
            var url = ""
            if (item.images != null && item.images.isNotEmpty()) {
                url = item.images[0]
            }

            // The link points at the H5 content page, keyed by post id with articleType=dynamic.
            // The share call needs mContext to be an Activity.
            val articleH5Url =
                "${EnvConfig.getH5MainCloud()}/#/pages/contentpage/contentpage?" +
                        "id=${item.id}&articleType=dynamic"

            UmengShareUtils.shareDynamicWithId(mContext as Activity, articleH5Url)

            BurialPointUtils.button("button_8", null)
        }

        // **********点赞的监听
        helper.getView<View>(R.id.zanLL).setOnClickListener {

            // 已经点赞了
            if (item.bottom.likes) {
                // 取消点赞
                unLike(item.id)
                item.bottom.likes = false
                item.bottom.likesNum = item.bottom.likesNum - 1
                zanIV.setImageResource(R.drawable.icon_focus_zan)
                helper.setText(R.id.zanTV, item.bottom.likesNum.toString())

                BurialPointUtils.button("button_10", null)
            } else {
                // 要进行点赞
                doLike(item.id)
                item.bottom.likes = true
                item.bottom.likesNum = item.bottom.likesNum + 1
                zanIV.setImageResource(R.drawable.icon_focus_zan_sel)
                helper.setText(R.id.zanTV, item.bottom.likesNum.toString())

                BurialPointUtils.button("button_9", null)
            }
        }

    }

    /**
     * 点赞
     */
    private fun doLike(dynamicId: String) {
        // Each like or unlike builds a new OfficePresenter and passes the post id with the
        // USER_DYNAMIC type.
        val officePresenter = OfficePresenter(mContext)
        officePresenter.doLike(dynamicId, "USER_DYNAMIC")
    }

    /**
     * 取消点赞
     */
    private fun unLike(dynamicId: String) {
        val officePresenter = OfficePresenter(mContext)
        officePresenter.unLike(dynamicId, "USER_DYNAMIC")
    }

}
