/*
 * Shows selectable labels, and each TypeDescVo item keeps its own checked state. convert styles
 * the row from isChecked: tag view, fill color and text color. A click flips isChecked and rebinds
 * the row. No other item is cleared, so any number of items can be checked at once.
 */
package com.company.cloud.view.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.company.cloud.R
import com.lib.base.view.widget.shapeView.ShapeRelativeLayout
import com.lib.base.vo.TypeDescVo

/**
 * 律所建设 选项Item
 */
class TeamTypeAdapter : BaseQuickAdapter<TypeDescVo, BaseViewHolder>(R.layout.adapter_team_type) {

    override fun convert(helper: BaseViewHolder, item: TypeDescVo) {
        helper.setText(R.id.labelTV, item.typeName)

        val labelTV = helper.getView<TextView>(R.id.labelTV)
        val itemRL = helper.getView<ShapeRelativeLayout>(R.id.itemRL)

        labelTV.text = item.typeName
        if (item.isChecked) {
            // BaseQuickAdapter's setGone takes a visible flag, so the tag view is shown for
            // checked items and gone for unchecked ones.
            helper.setGone(R.id.tagIV, true)

            itemRL.setShapeSolidColor(Color.parseColor("#E5EFFE"))
            itemRL.setUseShape()

            labelTV.setTextColor(Color.parseColor("#0066FF"))

        } else {
            helper.setGone(R.id.tagIV, false)

            itemRL.setShapeSolidColor(Color.parseColor("#F0F0F0"))
            itemRL.setUseShape()

            labelTV.setTextColor(Color.parseColor("#333333"))
        }

        itemRL.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                item.isChecked = !item.isChecked
                // notifyItemChanged makes the list rebind this row, so convert runs again and
                // applies the styling for the new value.
                notifyItemChanged(helper.adapterPosition)
            }
        })
    }
}
