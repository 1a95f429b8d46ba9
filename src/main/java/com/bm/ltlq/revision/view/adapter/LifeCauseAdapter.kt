/*
 * Binds LifeVo items into list rows: image, title, description, up to two tags, one reward block
 * and a separator, plus a click handler that opens a web page for the item. Each view that depends
 * on the item is hidden first and shown only when its data is present. Row holders are reused, so
 * without that reset a row could keep an earlier item's tags or reward.
 */
package com.bm.ltlq.revision.view.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bm.community.model.vo.LifeVo
import com.bm.ltlq.revision.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lib.base.util.AppUtil
import com.lib.config.EnvConfig

//生活频道 - 事业
class LifeCauseAdapter : BaseQuickAdapter<LifeVo, BaseViewHolder>(R.layout.adapter_life_cause_new) {

    /**
     * Binding runs inside the try block, so an exception while filling views leaves the rest of
     * that row unfilled and only prints the stack trace. The click listener is attached after the
     * block, so it is set even then.
     */
    override fun convert(helper: BaseViewHolder, item: LifeVo) {
        try {
            val imageView = helper.getView<ImageView>(R.id.imageView)
            AppUtil.loadImage(mContext, item?.image, imageView)

            helper.setText(R.id.titleTV, item?.title)
            helper.setText(R.id.descTV, item?.description)

            val tagTV1 = helper.getView<TextView>(R.id.tagTV1)
            val tagTV2 = helper.getView<TextView>(R.id.tagTV2)
            tagTV1.visibility = View.GONE
            tagTV2.visibility = View.GONE

            if (!StringUtils.isTrimEmpty(item.resourceClassifyName)) {
                tagTV1.visibility = View.VISIBLE
                tagTV1.text = item.resourceClassifyName
            }
            // Both province and city need non-blank values. Equal values show once: province "A"
            // with city "A" shows "A", while "A" and "B" show "A/B".
            if (item.province != null && item.city != null && !StringUtils.isTrimEmpty(item.province.value) && !StringUtils.isTrimEmpty(item.city.value)){
                tagTV2.visibility = View.VISIBLE
                if (item.province.value == item.city.value) {
                    tagTV2.text = item.province.value
                } else {
                    tagTV2.text = item.province.value  + "/" +  item.city.value
                }

            }

            val priceLL = helper.getView<View>(R.id.priceLL)
            val scoreLL = helper.getView<View>(R.id.scoreLL)
            val hourLL = helper.getView<View>(R.id.hourLL)
            priceLL.visibility = View.GONE
            scoreLL.visibility = View.GONE
            hourLL.visibility = View.GONE
            // rewardType 1 shows the price block, 2 the hours block and 3 the score block, each
            // filled from reward.yuan. Any other value leaves all three hidden.
            when(item.rewardType) {
                1 -> {
                    priceLL.visibility = View.VISIBLE
                    helper.setText(R.id.priceTV, item.reward.yuan)
                }
                2 -> {
                    hourLL.visibility = View.VISIBLE
                    helper.setText(R.id.hourTV, item.reward.yuan)
                }
                3 -> {
                    scoreLL.visibility = View.VISIBLE
                    helper.setText(R.id.scoreTV, item.reward.yuan)
                }
            }

            if (helper.adapterPosition == data.size-1) {
                helper.setVisible(R.id.line,false)
            } else {
                helper.setVisible(R.id.line,true)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        helper.getView<View>(R.id.itemLL).setOnClickListener {
            // A null type skips navigation and shows a short toast. Otherwise the h5Url joins the
            // cloud H5 base, the item id and the name of its type.
            if (item.type != null) {
                ARouter.getInstance().build("/app/CloudWebViewActivity")
                    .withString("h5Url", "${EnvConfig.getH5MainCloud()}/#/pages/life-cause-help/details?id=${item.id}&applyType=${item.type.name}")
                    .navigation()
            } else {
                ToastUtils.showShort("返回数据类型为空")
            }
        }
    }
}
