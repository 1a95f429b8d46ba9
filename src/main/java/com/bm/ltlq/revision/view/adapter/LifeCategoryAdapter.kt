/*
 * Renders category chips from LifeCategoryVo and keeps the selection state in the items
 * themselves: taps change checked, isTop and name, and convert reads them back after
 * notifyDataSetChanged. An item with a blank id acts as an expander that opens
 * MoreLifeCategoryPopup, and the others are selectable chips. Selections are posted on the default
 * EventBus as EventBusVo keyed by tag, with a button event whose id depends on tag and on the
 * chosen string.
 */
package com.bm.ltlq.revision.view.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.StringUtils
import com.bm.burial.point.BurialPointUtils
import com.bm.ltlq.revision.R
import com.bm.ltlq.revision.model.vo.LifeCategoryVo
import com.bm.ltlq.revision.view.widget.MoreLifeCategoryPopup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lib.base.app.BaseApplication
import com.lib.base.view.widget.shapeView.ShapeLinearLayout
import com.lib.provider.vo.EventBusVo

import org.greenrobot.eventbus.EventBus

class LifeCategoryAdapter(var tag: String) : BaseQuickAdapter<LifeCategoryVo, BaseViewHolder>(R.layout.adapter_life_category) {
    override fun convert(holder: BaseViewHolder, item: LifeCategoryVo) {
        val itemLL = holder.getView<ShapeLinearLayout>(R.id.itemLL)
        val titleTV = holder.getView<TextView>(R.id.titleTV)
        val arrowIV = holder.getView<ImageView>(R.id.arrowIV)
        titleTV.text = item.name
        // isTrimEmpty treats null and whitespace-only ids as blank, and a blank id selects the
        // expander styling below.
        if (!StringUtils.isTrimEmpty(item.id)) {
            arrowIV.visibility = View.GONE
            titleTV.typeface = BaseApplication.defaultFace
            // Both stroke colors are set explicitly so a recycled row never keeps an earlier red
            // outline.
            if (item.checked) {
                titleTV.setTextColor(Color.parseColor("#C91C20"))
                itemLL.setShapeStrokeColor(Color.parseColor("#EF565E")).setUseShape()
            } else {
                titleTV.setTextColor(Color.parseColor("#333333"))
                itemLL.setShapeStrokeColor(Color.parseColor("#ffffff")).setUseShape()
            }
        } else {
            arrowIV.visibility = View.VISIBLE
            titleTV.setTextColor(Color.parseColor("#333333"))
            titleTV.typeface = BaseApplication.mediumFace
            itemLL.setShapeStrokeColor(Color.parseColor("#ffffff")).setUseShape()
            // isTop is true only while the popup is open; it is set on tap and cleared in the
            // popup callback.
            if (item.isTop) {
                arrowIV.setImageResource(R.drawable.icon_life_arrow_top_gray)
            } else {
                arrowIV.setImageResource(R.drawable.icon_life_arrow_below_gray)
            }
        }
        itemLL.setOnClickListener {
            if (!StringUtils.isTrimEmpty(item.id)) {
                // Clearing every item before checking this one leaves at most one chip checked.
                // The full redraw repaints the chip that lost its check.
                for (vo in data) {
                    vo.checked = false
                }
                item.checked = true
                notifyDataSetChanged()
                EventBus.getDefault().post(EventBusVo(tag, holder.position))
                // Only the exact tag "生活分类" maps to the 1000xx ids; any other tag uses the 2000xx
                // ids.
                if (tag == "生活分类") {
                    BurialPointUtils.button("button_100018", null)
                } else {
                    BurialPointUtils.button("button_200035", null)
                }
            } else {
                item.isTop = true
                // Redrawing before the popup shows flips this chip's arrow to the open image.
                notifyDataSetChanged()
                MoreLifeCategoryPopup(mContext) { tagStr -> // 收回箭头图标
                    item.isTop = false
                    // A blank choice changes only the arrow. A non-blank choice makes the expander
                    // the checked item and renames it. The item keeps its blank id, so convert
                    // still draws it as an expander and ignores checked.
                    if (!StringUtils.isTrimEmpty(tagStr)) {
                        for (vo in data) {
                            vo.checked = false
                        }
                        item.checked = true
                        item.name = tagStr
                        // The suffixed tag separates popup choices from chip taps, which post the
                        // row position instead of the chosen string.
                        EventBus.getDefault().post(EventBusVo(tag + "全部", tagStr))
                        if (tag == "生活分类") {
                            // Strings other than the four listed record no event.
                            when (tagStr) {
                                "工作报酬" -> {
                                    BurialPointUtils.button("button_100015", null)
                                }
                                "公益时间" -> {
                                    BurialPointUtils.button("button_100016", null)
                                }
                                "积分" -> {
                                    BurialPointUtils.button("button_100017", null)
                                }
                                "全部" -> {
                                    BurialPointUtils.button("button_100014", null)
                                }
                            }
                        } else {
                            when (tagStr) {
                                "工作报酬" -> {
                                    BurialPointUtils.button("button_200032", null)
                                }
                                "公益时间" -> {
                                    BurialPointUtils.button("button_200033", null)
                                }
                                "积分" -> {
                                    BurialPointUtils.button("button_200034", null)
                                }
                                "全部" -> {
                                    BurialPointUtils.button("button_200031", null)
                                }
                            }
                        }
                    }
                    // This redraw runs whether or not a choice was made, so the arrow always
                    // returns to the closed image.
                    notifyDataSetChanged()
                }.showAsDropDown(itemLL, 0, 0)
            }
        }
    }

}
