package com.bm.ltlq.revision.model.vo

import com.lib.base.vo.TypeDescVo

/**
 * @description 产品主题
 */
data class ProductThemeVo(
        val id: Long,
        val createDate: String? = null,
        val creator: Long? = null,
        val modifyDate: String? = null,
        val updater: Long? = null,
        val name: String? = null,
        val digestOne: String? = null,
        val digestTwo: String? = null,
        val icon: String? = null,
        val sort: Long? = null,
        val status: String? = null,
        val productNum: Long? = null,
        val showType: Long? = null,
        val productNo: String? = null,
        val businessType: TypeDescVo? = null
)
