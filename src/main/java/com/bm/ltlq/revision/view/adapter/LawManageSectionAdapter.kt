/*
 * Shows each law-manager section as a titled two-column grid of service cards, with a
 * ServiceShareAdapter nested inside every section row.
 */
package com.bm.ltlq.revision.view.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bm.ltlq.revision.R
import com.bm.ltlq.revision.model.vo.LawManageSectionVo
import com.bm.ltlq.revision.model.vo.ServiceShareVo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lib.base.vo.TypeDescVo

/**
 *  法律管家服务列表section
 */
class LawManageSectionAdapter : BaseQuickAdapter<LawManageSectionVo, BaseViewHolder>(R.layout.adapter_law_manage_section) {

    private val innerAdapterMap = mutableMapOf<Int, ServiceShareAdapter>()

    override fun convert(helper: BaseViewHolder, item: LawManageSectionVo) {
        // A null service type enum leaves the title empty.
        helper.setText(R.id.sectionTitleTV, item.appServiceTypeEnum?.desc ?: "")
        
        // 获取内部 RecyclerView
        val recyclerView = helper.getView<RecyclerView>(R.id.cardRV)
        
        // 复用或创建内部 adapter
        var innerAdapter = recyclerView.adapter as ServiceShareAdapter?
        if (innerAdapter == null) {
            innerAdapter = ServiceShareAdapter("LIFE")
            recyclerView.layoutManager = GridLayoutManager(mContext, 2)
            // Nested scrolling is off so that the outer list handles scrolling.
            recyclerView.isNestedScrollingEnabled = false
            recyclerView.adapter = innerAdapter
        }
        
        // The list is copied into a new mutable list. A null list clears the grid instead of
        // leaving the previous section's cards.
        innerAdapter.setNewData(item.serviceTypeVOList?.toMutableList() ?: mutableListOf())
    }
}
