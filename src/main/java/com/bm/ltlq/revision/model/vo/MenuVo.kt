package com.bm.ltlq.revision.model.vo

/**
 * @description 菜单item
 */
data class MenuVo(
        var id: Int,
        var name: String,
        var status: String,
        var content: String? = null,
        var smallBackground: String? = null,
        var bigBackground: String? = null

)
