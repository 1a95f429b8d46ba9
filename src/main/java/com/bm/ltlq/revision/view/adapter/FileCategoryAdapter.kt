/*
 * Shows category chips and keeps a single checked entry. The checked item gets a stroke, an accent
 * colour and the medium typeface. A click on an unchecked chip clears every item's flag, checks
 * that item, rebinds all rows and posts an EventBus message that carries the item.
 */
package com.bm.ltlq.revision.view.adapter

import android.graphics.Color
import android.view.View

import com.bm.burial.point.BurialPointUtils
import com.bm.ltlq.revision.R
import com.bm.ltlq.revision.model.vo.FileCategoryVo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lib.base.app.BaseApplication
import com.lib.base.view.widget.shapeView.ShapeTextView
import com.lib.provider.vo.EventBusVo

import org.greenrobot.eventbus.EventBus

/**
 * 分类适配器
 */
class FileCategoryAdapter : BaseQuickAdapter<FileCategoryVo, BaseViewHolder>(R.layout.adapter_file_category) {

    override fun convert(helper: BaseViewHolder, item: FileCategoryVo) {
        val nameTV = helper.getView<View>(R.id.nameTV) as ShapeTextView
        nameTV.text = item.name

        if (item.checked) {
            nameTV.setShapeStrokeWidth(1).setUseShape()
            nameTV.setTextColor(Color.parseColor("#D71F27"))
            nameTV.typeface = BaseApplication.mediumFace
        } else {
            nameTV.setShapeStrokeWidth(0).setUseShape()
            nameTV.setTextColor(Color.parseColor("#000000"))
            nameTV.typeface = BaseApplication.defaultFace
        }

        nameTV.setOnClickListener {
            BurialPointUtils.button("button_30014", null)
            // The tracking event above is still sent when the chip is already checked, because it
            // runs before this return.
            if (item.checked) return@setOnClickListener

            // Clearing every flag keeps the selection single, and notifyDataSetChanged redraws the
            // old chip without its highlight.
            data.forEach {
                it.checked = false
            }
            item.checked = true
            notifyDataSetChanged()
            EventBus.getDefault().post(EventBusVo("刷新文件夹tab", item))
        }
    }
}
