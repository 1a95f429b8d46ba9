/*
 * Binds each NoticeVo into a list row by showing its title, picking an icon from noticeType, and
 * routing a tap on the row to a destination chosen by the same noticeType. Types 1, 2, 4 and 5
 * open the cloud web view activity through ARouter, with an H5 URL built from the EnvConfig base
 * plus a path and the item's objectId. Type 3 marks the notice read through LtNewPresenter and
 * then opens an article. Type 6 opens a project approval screen. Type 7 fetches a BillVo first and
 * navigates only when that request succeeds. Any other type does nothing on tap.
 */
package com.bm.ltlq.revision.view.adapter

import android.view.View
import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.bm.ltlq.revision.R
import com.bm.ltlq.revision.model.vo.BillVo
import com.bm.ltlq.revision.model.vo.NoticeVo
import com.bm.ltlq.revision.presenter.LtNewPresenter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lib.base.util.AppUtil
import com.lib.config.EnvConfig
import com.lib.listener.RequestListener
import com.lib.network.RequestResult

class WaitCauseAdapter :
    BaseQuickAdapter<NoticeVo, BaseViewHolder>(R.layout.adapter_wait_cause) {

    override fun convert(helper: BaseViewHolder, item: NoticeVo) {
        helper.setText(R.id.titleTV, item.title)

        // 设置图标
        val icon = helper.getView<ImageView>(R.id.tagIV)
        // Only types 3 and 6 get their own icons; every other value, including 1, 2, 4, 5 and 7,
        // shows the work icon.
        when (item.noticeType) {
            3 -> icon.setImageResource(R.drawable.icon_office_wait_cause_voice)
            6 -> icon.setImageResource(R.drawable.icon_office_wait_cause_approval)
            else -> icon.setImageResource(R.drawable.icon_office_wait_cause_work)
        }

        // The listener is set again on every bind, so a recycled row always captures the item it
        // currently shows.
        helper.getView<View>(R.id.itemLL).setOnClickListener {
            when (item.noticeType) {
                1 -> {
                    // The id is put into the URL as it is, without escaping: objectId "42" gives
                    // base + "/#/pages/work/company-work-details?id=42", and a null objectId gives
                    // the text "id=null".
                    ARouter.getInstance().build("/app/CloudWebViewActivity")
                        .withString(
                            "h5Url",
                            EnvConfig.getH5MainCloud() + "/#/pages/work/company-work-details?id=${item.objectId}"
                        )
                        .navigation()
                }
                2 -> {
                    ARouter.getInstance().build("/app/CloudWebViewActivity")
                        .withString(
                            "h5Url",
                            EnvConfig.getH5MainCloud() + "/#/pages/office/workPlan/save-summary?id=${item.objectId}"
                        )
                        .navigation()
                }
                3 -> {
                    // A new presenter is created on each tap, and the article opens right away
                    // without waiting for the read request to finish.
                    LtNewPresenter(mContext).readWaitCause(item.id)
                    AppUtil.startArticleWithArticleId(item.title, item.objectId, true)
                }
                4 -> {
                    ARouter.getInstance().build("/app/CloudWebViewActivity")
                        .withString(
                            "h5Url",
                            EnvConfig.getH5MainCloud() + "/#/pages/service-engine/detail?id=${item.objectId}"
                        )
                        .navigation()
                }
                5 -> {
                    ARouter.getInstance().build("/app/CloudWebViewActivity")
                        .withString(
                            "h5Url",
                            EnvConfig.getH5MainCloud() + "/#/pages/office/workPlan/add-edit-summary?id=${item.objectId}"
                        )
                        .navigation()
                }
                6 -> {
                    //跳转对应项目审批详情
                    ARouter.getInstance().build("/Workbench/ApprovalProjectActivity")
                        .withString("projectId", item.objectId)
                        .withInt("status", 1)
                        .navigation()
                }
                7 -> {
                    // Navigation waits for this network call, so nothing opens until the bill
                    // arrives.
                    LtNewPresenter(mContext).getBillInfo(
                        true,
                        item.objectId,
                        object : RequestListener<BillVo> {
                            override fun onRequestSuccess(data: RequestResult<BillVo>?) {
                                // If the result or its data is null, the template writes
                                // "dateTime=null" into the URL.
                                ARouter.getInstance().build("/app/CloudWebViewActivity")
                                    .withString(
                                        "h5Url",
                                        EnvConfig.getH5MainCloud() + "/#/pages/office/performance-reporting?dateTime=${data?.data?.billDate}"
                                    )
                                    .navigation()
                            }

                            override fun onRequestFailure(message: String?, e: Throwable?) {
                                // On failure the only feedback is a short toast with the message,
                                // and no page opens.
                                ToastUtils.showShort(message)
                            }
                        })
                }
            }
        }
    }
}
