/*
 * Binds MenuVo topics to cards that share one gradient end colour from LifeCareerConfig. Each card
 * shows a name, an optional small background image and a description produced by parseTopicDesc. A
 * tap opens the topic's article list through H5NavUtil.openH5WithAuth, with the menu id and the
 * URL-encoded name.
 */
package com.bm.ltlq.revision.view.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.bm.ltlq.revision.R
import com.bm.ltlq.revision.model.vo.LifeCareerConfig
import com.bm.ltlq.revision.model.vo.MenuVo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lib.glide.GlideUtil
import com.lib.provider.util.H5NavUtil
import java.net.URLEncoder
import org.json.JSONArray
import org.json.JSONObject

class TopicAdapter(private val config: LifeCareerConfig) : BaseQuickAdapter<MenuVo, BaseViewHolder>(R.layout.adapter_topic) {

    override fun convert(helper: BaseViewHolder, item: MenuVo) {
        helper.setText(R.id.titleTV, item.name)
        helper.setText(R.id.descTV, parseTopicDesc(item.content))

        // A new GradientDrawable is made per bind, running from white at the top-left to
        // config.topicEndColor at the bottom-right, so rows never share one drawable instance.
        val gradient = GradientDrawable(
            GradientDrawable.Orientation.TL_BR,
            intArrayOf(Color.WHITE, config.topicEndColor)
        ).apply {
            cornerRadius = SizeUtils.dp2px(20f).toFloat()
        }
        helper.itemView.background = gradient

        val bgIV = helper.getView<ImageView>(R.id.bgIV)
        // The image view is hidden when smallBackground is blank, and shown again when a recycled
        // row gets an item that has one.
        if (!StringUtils.isTrimEmpty(item.smallBackground)) {
            bgIV.visibility = View.VISIBLE
            GlideUtil.loadImage(mContext, item.smallBackground, bgIV, R.drawable.icon_shape_default)
        } else {
            bgIV.visibility = View.GONE
        }

        helper.getView<View>(R.id.itemLL).setOnClickListener {
            // The name is URL-encoded as UTF-8 so that spaces, '&' and non-ASCII text cannot break
            // the query string.
            H5NavUtil.openH5WithAuth("/#/pages/article/list?menuId=${item.id}&menuName=" + URLEncoder.encode(item.name, "UTF-8"))
        }
    }

    /**
     * Parsing tries a JSON array first, then a JSON object, and otherwise falls back to the raw
     * text. Non-empty values are joined with "、". For example, ["a","","b"] gives "a、b" and
     * {"x":"a"} gives "a". "[]" and plain "hello" are returned unchanged because no values were
     * collected.
     */
    private fun parseTopicDesc(content: String?): String {
        if (content == null || content.isEmpty()) {
            return ""
        }

        var result = content

        // 首先尝试解析为JSON数组
        try {
            // Non-string elements are turned into text by optString, so [1,2] gives "1、2".
            val jsonArray = JSONArray(content)
            val descList = mutableListOf<String>()
            for (i in 0 until jsonArray.length()) {
                val item = jsonArray.optString(i)
                if (item.isNotEmpty()) {
                    descList.add(item)
                }
            }
            if (descList.isNotEmpty()) {
                result = descList.joinToString("、")
            }
        } catch (e: Exception) {
            // 不是JSON数组，继续尝试解析为JSON对象
            try {
                // Values follow the order returned by the keys() iterator, and empty values are
                // dropped.
                val jsonObject = JSONObject(content)
                val descList = mutableListOf<String>()

                // 遍历JSON对象的所有值
                val keys = jsonObject.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    val value = jsonObject.optString(key)
                    if (value.isNotEmpty()) {
                        descList.add(value)
                    }
                }

                if (descList.isNotEmpty()) {
                    result = descList.joinToString("、")
                }
            } catch (e2: Exception) {
                // 不是JSON，直接使用原内容
            }
        }

        return result
    }
}
