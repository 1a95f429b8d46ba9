package com.bm.ltlq.revision.model.vo

/**
 * @description 价格信息
 */
data class PriceVo(
        var cent: Long? = null,
        var yuan: String? = null
)
