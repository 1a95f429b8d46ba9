/*
 * Shows each ContractTypeItem from the list given at construction as one row, writing its name
 * into nameTV and setting its drawable resource on iconIV.
 */
package com.bm.ltlq.revision.view.adapter

import android.widget.ImageView

import com.bm.ltlq.revision.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 合同类型Adapter
 */
class ContractTypeAdapter(data: List<ContractTypeItem>) : 
    BaseQuickAdapter<ContractTypeItem, BaseViewHolder>(R.layout.adapter_contract_type, data) {

    override fun convert(helper: BaseViewHolder, item: ContractTypeItem) {
        helper.setText(R.id.nameTV, item.name)
        helper.getView<ImageView>(R.id.iconIV).apply { setImageResource(item.iconRes) }
    }
}
