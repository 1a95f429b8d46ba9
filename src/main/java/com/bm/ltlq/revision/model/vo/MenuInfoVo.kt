/*
 * Holds one required bigBackground string, which has no default value.
 */
package com.bm.ltlq.revision.model.vo

data class MenuInfoVo(
    val bigBackground: String
)
