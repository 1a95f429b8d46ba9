/*
 * Renders home-page service groups as a vertical list. Each card holds a seal, a motto, an
 * optional ask box, a list of service rows built at bind time and a closing quote. The adapter
 * keeps no state beyond the fixed groups list, and every user action goes out through Listener, so
 * the host handles input setup, record viewing, sending and service navigation. Holders are
 * recycled, so each bind resets visibility and rebuilds the rows from scratch.
 */
package com.bm.ltlq.revision.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bm.ltlq.revision.R
import com.bm.ltlq.revision.model.vo.HomeSvcGroupVo

class HomeSvcGroupAdapter(private val groups: List<HomeSvcGroupVo>, private val listener: Listener) :
    RecyclerView.Adapter<HomeSvcGroupAdapter.GroupViewHolder>() {

    /**
     * Callbacks to the host. onAskInputPrepared fires on every bind of the ask group, so the host
     * may receive the same EditText more than once.
     */
    interface Listener {
        fun onAskInputPrepared(editText: EditText)
        fun onAskRecordClick()
        fun onAskSend(text: String)
        fun onServiceClick(svc: HomeSvcGroupVo.HomeSvcVo)
    }

    class GroupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ornLL: LinearLayout = itemView.findViewById(R.id.ltHomeOrnLL)
        val sealTV: TextView = itemView.findViewById(R.id.ltHomeSealTV)
        val mottoTV: TextView = itemView.findViewById(R.id.ltHomeMottoTV)
        val askCardLL: LinearLayout = itemView.findViewById(R.id.ltHomeAskCardLL)
        val askRecordLL: LinearLayout = itemView.findViewById(R.id.ltHomeAskRecordLL)
        val askET: EditText = itemView.findViewById(R.id.ltHomeAskET)
        val askSendFL: FrameLayout = itemView.findViewById(R.id.ltHomeAskSendFL)
        val svcRowsLL: LinearLayout = itemView.findViewById(R.id.ltHomeSvcRowsLL)
        val quoteQ1TV: TextView = itemView.findViewById(R.id.ltHomeQuoteQ1TV)
        val quoteQ2TV: TextView = itemView.findViewById(R.id.ltHomeQuoteQ2TV)
        val mottoDescTV: TextView = itemView.findViewById(R.id.ltHomeMottoDescTV)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder {
        // View.inflate with a null parent gives the view no layout params, so the next line sets
        // full width and wrap height; without it the list's default params would apply.
        val itemView = View.inflate(parent.context, R.layout.lt_home_svc_group_item, null)
        itemView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return GroupViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
        val group = groups[position]

        // The ornament separator appears above every group except the first.
        holder.ornLL.visibility = if (position > 0) View.VISIBLE else View.GONE

        holder.sealTV.text = group.seal
        holder.mottoTV.text = group.motto

        // Only the group whose id is exactly "group-prevent" gets the ask card. Its click
        // listeners are set again on each bind so they target this holder's EditText.
        if (group.id == "group-prevent") {
            holder.askCardLL.visibility = View.VISIBLE
            listener.onAskInputPrepared(holder.askET)

            holder.askRecordLL.setOnClickListener { listener.onAskRecordClick() }
            holder.askSendFL.setOnClickListener {
                // A null Editable becomes an empty string, so onAskSend can receive "". The text
                // is passed on without trimming or checks.
                val msg = holder.askET.text?.toString().orEmpty()
                listener.onAskSend(msg)
            }
        } else {
            holder.askCardLL.visibility = View.GONE
        }

        // Clears the rows left by an earlier bind of this recycled holder; without this, rows
        // would pile up on each rebind.
        holder.svcRowsLL.removeAllViews()
        for (svc in group.services) {
            // Inflating against svcRowsLL with attachToRoot false gives the row that parent's
            // layout params, and the row is attached by the addView below.
            val rowView = LayoutInflater.from(holder.itemView.context)
                .inflate(R.layout.lt_home_svc_row_item, holder.svcRowsLL, false)
            
            val iconSlot = rowView.findViewById<FrameLayout>(R.id.ltHomeSvcChipFL)
            val iconIV = rowView.findViewById<ImageView>(R.id.ltHomeSvcIconIV)
            val titleTV = rowView.findViewById<TextView>(R.id.ltHomeSvcTitleTV)
            val descTV = rowView.findViewById<TextView>(R.id.ltHomeSvcDescTV)

            // Any tone value other than exactly "gold" gets the red slot.
            iconSlot.setBackgroundResource(if (svc.tone == "gold") R.drawable.lt_home_icon_slot_gold else R.drawable.lt_home_icon_slot_red)
            iconIV.setImageResource(getIconRes(svc.iconId))
            titleTV.text = svc.title
            descTV.text = svc.desc

            // Each row's lambda captures its own svc, so a tap reports the service of that row.
            rowView.setOnClickListener { listener.onServiceClick(svc) }
            holder.svcRowsLL.addView(rowView)
        }

        // The principle is wrapped in curly quotes. The second line is hidden when quoteSub is
        // null or empty and shown again otherwise, since a recycled holder may have hidden it.
        holder.quoteQ1TV.text = "“${group.principle}”"
        val q2 = group.quoteSub
        if (q2.isNullOrEmpty()) {
            holder.quoteQ2TV.visibility = View.GONE
        } else {
            holder.quoteQ2TV.visibility = View.VISIBLE
            holder.quoteQ2TV.text = q2
        }
        holder.mottoDescTV.text = group.mottoDesc
    }

    override fun getItemCount(): Int = groups.size

    /**
     * Maps five known icon ids to drawables. "diagnosis" and any unknown id both give the
     * diagnosis icon, so every service gets an image.
     */
    private fun getIconRes(iconId: String): Int {
        return when (iconId) {
            "contract" -> R.drawable.icon_home_svc_contract
            "heart" -> R.drawable.icon_home_svc_heart
            "scale" -> R.drawable.icon_home_svc_scale
            "diagnosis" -> R.drawable.icon_home_svc_diagnosis
            "briefcase" -> R.drawable.icon_home_svc_briefcase
            else -> R.drawable.icon_home_svc_diagnosis
        }
    }
}
