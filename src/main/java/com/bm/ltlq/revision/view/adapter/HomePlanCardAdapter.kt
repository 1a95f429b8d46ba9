/*
 * Shows membership plan cards in a RecyclerView with a single selected card. The adapter keeps
 * selectedPosition, which starts at 0, so the first card is drawn as selected before any tap. A
 * tap moves the selection through setSelectedPosition, which rebinds only the old and the new
 * card, and then calls the optional listener. Each card's description falls back to a default text
 * chosen by member type code. Callers read the choice with getSelectedId or getSelectedPosition.
 */
package com.bm.ltlq.revision.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bm.ltlq.revision.R
import com.bm.ltlq.revision.model.vo.MemberGoodsVo

class HomePlanCardAdapter(
    private val list: List<MemberGoodsVo>,
    private val listener: Listener? = null
) : RecyclerView.Adapter<HomePlanCardAdapter.PlanViewHolder>() {

    /**
     * Called after the selection has been updated, and also when the already-selected card is
     * tapped again.
     */
    interface Listener {
        fun onPlanClick(goods: MemberGoodsVo, position: Int)
    }

    /**
     * With an empty list this points at no item, so getSelectedId returns null.
     */
    private var selectedPosition: Int = 0

    companion object {
        // 会员类型编码 -> 默认描述，guaranteeDesc 为空时使用
        val MEMBER_DESC_MAP: Map<String, String> = mapOf(
            "PERSON" to "数字时代的全能法律管家",
            "FAMILY" to "数字时代的家庭安全中枢",
            "FAMILIAL" to "捍卫家族三代的安全边界",
            "VENTURE" to "护航个人创业的专属盾牌",
            "KOL" to "内容创作者的坚实后盾"
        )
    }

    /**
     * Returns null when there is no item at the position or its id is 0 or less; for example,
     * selection 0 with id 0 gives null.
     */
    fun getSelectedId(): Long? = list.getOrNull(selectedPosition)?.takeIf { it.id > 0 }?.id

    fun getSelectedPosition(): Int = selectedPosition

    fun setSelectedPosition(position: Int) {
        // Rejects a repeat selection and any out-of-range index, including
        // RecyclerView.NO_POSITION (-1) from a row that is no longer bound.
        if (position == selectedPosition || position < 0 || position >= list.size) return
        val oldPosition = selectedPosition
        selectedPosition = position
        // Both rebinds are needed, one to clear the old card's selected background and one to set
        // the new card's; a move from 0 to 2 rebinds rows 0 and 2 only.
        notifyItemChanged(oldPosition)
        notifyItemChanged(selectedPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.lt_home_plan_card_item, parent, false)
        return PlanViewHolder(view)
    }

    override fun onBindViewHolder(holder: PlanViewHolder, position: Int) {
        val vo = list[position]
        val isSelected = position == selectedPosition

        // 背景状态
        holder.rootLL.setBackgroundResource(
            if (isSelected) R.drawable.lt_home_plan_card_selected
            else R.drawable.lt_home_plan_card_normal
        )

        // 文字赋值
        holder.nameTV.text = vo.title
        // Uses guaranteeDesc if it is not blank, then the map entry for memberType's code, then an
        // empty string. A blank desc with code FAMILY shows the FAMILY text; an unknown code shows
        // nothing.
        holder.descTV.text = vo.guaranteeDesc?.takeIf { it.isNotBlank() }
            ?: vo.memberType?.code?.let { MEMBER_DESC_MAP[it] }
            ?: ""
        holder.priceTV.text = "¥${vo.memberPrice}"

        // 点击事件
        holder.rootLL.setOnClickListener {
            // Position is read at click time, so it reflects the row's current place, while vo is
            // the item from bind time.
            setSelectedPosition(holder.bindingAdapterPosition)
            listener?.onPlanClick(vo, holder.bindingAdapterPosition)
        }
    }

    override fun getItemCount(): Int = list.size

    /**
     * ViewHolder
     */
    class PlanViewHolder(itemView: android.view.View) : RecyclerView.ViewHolder(itemView) {
        val rootLL: LinearLayout = itemView.findViewById(R.id.ltHomePlanCardLL)
        val nameTV: TextView = itemView.findViewById(R.id.ltHomePlanNameTV)
        val descTV: TextView = itemView.findViewById(R.id.ltHomePlanDescTV)
        val priceTV: TextView = itemView.findViewById(R.id.ltHomePlanPriceTV)
    }
}
