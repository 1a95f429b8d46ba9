/*
 * Groups a type with its ServiceShareVo list; either may be null.
 */
package com.bm.ltlq.revision.model.vo

import com.lib.base.vo.TypeDescVo

data class LawManageSectionVo(
    val appServiceTypeEnum: TypeDescVo? = null,
    val serviceTypeVOList: List<ServiceShareVo>? = null
)
