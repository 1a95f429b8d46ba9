/*
 * Mutable membership offer whose fields all have defaults, so it can be created empty and filled
 * afterwards; lifespan starts at 1.
 */
package com.bm.ltlq.revision.model.vo

data class MemberGoodsVo (
        var id: Long = 0,
        var title: String? = null,
        var memberPrice: String? = null,
        var guaranteeDesc: String? = null,
        var lifespan: Int = 1,
        var memberType: MemberType? = null
) {
    data class MemberType(var code: String? = null)
}
