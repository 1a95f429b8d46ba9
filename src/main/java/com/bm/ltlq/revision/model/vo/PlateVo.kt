package com.bm.ltlq.revision.model.vo

/**
 * @description 板块item
 */
data class PlateVo(
        val id: String = "",
        val title: String = "",
        val subtitle: String = "",
        val summary: String = "",
        val background: String = "",
        val memberType: Int =0,
        val sectorShow: Int =0,
        val serviceTypeList: List<IconInfoVo>?,
        val pserviceTypeList: List<IconInfoVo>?
)
