/*
 * Fills the pages of a notice banner from a list of ArticleVo entries. onCreateHolder inflates one
 * page and caches its views in MyViewHolder. onBindView then writes the publish date, title and
 * synopsis, and wires the detail area to open that article. The banner base class receives the
 * same list that the constructor takes.
 */
package com.bm.ltlq.revision.view.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bm.law.firm.mode.vo.ArticleVo
import com.bm.ltlq.revision.R
import com.custom.banner.adapter.BannerAdapter
import com.lib.base.util.AppUtil

class NoticeBannerAdapter(context: Context, list: List<ArticleVo>) : BannerAdapter<ArticleVo, NoticeBannerAdapter.MyViewHolder>(list) {

    var context:Context = context
    var list:List<ArticleVo> = list

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): MyViewHolder {
        // The view is inflated with no parent, so its root gets no layout params from the XML; the
        // next line sets match-parent params so each page fills the banner.
        val view = View.inflate(context, R.layout.adapter_notice_banner, null)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return MyViewHolder(view)
    }

    override fun onBindView(
        holder: MyViewHolder,
        data: ArticleVo,
        position: Int,
        size: Int
    ) {
        holder.timeTV.text = data.publishDate
        holder.titleTV.text = data.title
        holder.descTV.text = data.synopsis

        holder.queryDetailRL.setOnClickListener {
            AppUtil.startArticleWithArticleId(data.title, data.id.toString(), true)
        }
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val timeTV:TextView = itemView.findViewById<TextView>(R.id.timeTV)
        val titleTV:TextView = itemView.findViewById<TextView>(R.id.titleTV)
        val descTV:TextView = itemView.findViewById<TextView>(R.id.descTV)
        val queryDetailRL:View = itemView.findViewById<View>(R.id.queryDetailRL)
    }


}
