/*
 * Holds a contract type's id, name and icon drawable, with a default icon.
 */
package com.bm.ltlq.revision.view.adapter

import com.bm.ltlq.revision.R

data class ContractTypeItem(
    val id: String,
    val name: String,
    val iconRes: Int = R.drawable.icon_home_professional
)
