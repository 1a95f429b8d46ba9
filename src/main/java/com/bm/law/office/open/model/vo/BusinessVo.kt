/*
 * Mutable data holder for a business record: title, isApply as an Int, integralMin/integralMax as
 * strings, region descriptors and tags.
 */
package com.bm.law.office.open.model.vo

import com.lib.base.vo.TypeDescVo

data class BusinessVo(
    var id: String,
    var title: String,
    var isApply: Int,
    var integralMin: String,
    var integralMax: String,
    var typeOneName: String,
    var typeTwoName: String,
    var province: TypeDescVo,
    var city: TypeDescVo,
    var area: TypeDescVo,
    var tags: List<TypeDescVo>
)
