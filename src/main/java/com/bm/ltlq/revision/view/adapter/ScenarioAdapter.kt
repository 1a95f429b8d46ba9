/*
 * Binds each MenuVo into a scenario card with a name, an optional description decoded from the
 * item's content, and either a remote rounded background image or a gradient placeholder, and
 * makes a tap open an authenticated H5 article list. The description goes through
 * parseScenarioDesc, and an empty result hides the text view. The placeholder gradients come from
 * the LifeCareerConfig passed to the constructor. Visibility of the image and the placeholder is
 * set in both branches because a recycled holder keeps whatever the previous item left.
 */
package com.bm.ltlq.revision.view.adapter

import android.graphics.drawable.GradientDrawable
import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.bm.ltlq.revision.R
import com.bm.ltlq.revision.model.vo.LifeCareerConfig
import com.bm.ltlq.revision.model.vo.MenuVo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lib.glide.GlideUtil
import com.lib.provider.util.H5NavUtil
import com.makeramen.roundedimageview.RoundedImageView
import java.net.URLEncoder
import org.json.JSONArray
import org.json.JSONObject

class ScenarioAdapter(
    private val config: LifeCareerConfig
) : BaseQuickAdapter<MenuVo, BaseViewHolder>(R.layout.lt_lc_scenario_item) {

    override fun convert(helper: BaseViewHolder, item: MenuVo) {
        helper.setText(R.id.scenarioNameTV, item.name)

        val scenarioDesc = parseScenarioDesc(item.content)
        val descTV = helper.getView<View>(R.id.scenarioDescTV)
        // Blank covers both missing content and a JSON array or object with no non-empty values,
        // so such items show no description line.
        if (scenarioDesc.isNullOrBlank()) {
            descTV.visibility = View.GONE
        } else {
            descTV.visibility = View.VISIBLE
            helper.setText(R.id.scenarioDescTV, scenarioDesc)
        }

        val bgImg = helper.getView<RoundedImageView>(R.id.scenarioBgIV)
        val placeholder = helper.getView<View>(R.id.scenarioPlaceholder)

        // isTrimEmpty treats a whitespace-only URL as missing, so that item falls through to the
        // placeholder.
        if (!StringUtils.isTrimEmpty(item.bigBackground)) {
            placeholder.visibility = View.GONE
            bgImg.visibility = View.VISIBLE
            GlideUtil.loadRadiusImage(
                mContext, item.bigBackground, bgImg, 10, R.drawable.lt_lc_transparent
            )
        } else {
            bgImg.visibility = View.GONE
            placeholder.visibility = View.VISIBLE

            // Gradients repeat every six positions, so adapter position 7 uses index 1. getOrNull
            // gives null when the config list has fewer entries, and the view then keeps whatever
            // background it already has.
            val pos = helper.getAdapterPosition() % 6
            val colors = config.scenarioPlaceholderGradients.getOrNull(pos)
            if (colors != null) {
                val gd = GradientDrawable(
                    GradientDrawable.Orientation.TL_BR,
                    intArrayOf(colors.first.toInt(), colors.second.toInt())
                )
                // The corner radius is 10dp converted to pixels.
                gd.cornerRadius = SizeUtils.dp2px(10f).toFloat()
                placeholder.background = gd
            }
        }

        helper.itemView.setOnClickListener {
            // Items with a negative id ignore taps.
            if (item.id < 0) return@setOnClickListener
            // The name is URL-encoded as UTF-8 so that reserved and non-ASCII characters fit in
            // the query string.
            H5NavUtil.openH5WithAuth(
                "/#/pages/article/list-style-three?style=one&menuId=" +
                    "${item.id}&menuName=${URLEncoder.encode(item.name, "UTF-8")}"
            )
        }
    }

    // Joins the non-empty values of a JSON array or object; falls back to the raw content.
    private fun parseScenarioDesc(content: String?): String {
        if (content.isNullOrBlank()) return ""
        // Tries a JSON array first, then a JSON object, then returns the text unchanged. For
        // example, ["a","","b"] gives "a、b", {"k":"c"} gives "c" (object values follow the order
        // of keys()), and plain text such as abc fails both parses and comes back as is.
        return try {
            val arr = JSONArray(content)
            val parts = mutableListOf<String>()
            for (i in 0 until arr.length()) {
                val v = arr.optString(i)
                if (v.isNotEmpty()) parts.add(v)
            }
            parts.joinToString("、")
        } catch (e1: Exception) {
            try {
                val obj = JSONObject(content)
                val parts = mutableListOf<String>()
                val keys = obj.keys()
                while (keys.hasNext()) {
                    val v = obj.optString(keys.next())
                    if (v.isNotEmpty()) parts.add(v)
                }
                parts.joinToString("、")
            } catch (e2: Exception) {
                content
            }
        }
    }
}
