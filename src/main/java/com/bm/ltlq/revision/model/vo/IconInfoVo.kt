/*
 * Immutable icon entry that requires only title, resource id and menu id; @JvmOverloads lets Java
 * callers omit the trailing fields, which default to empty values.
 */
package com.bm.ltlq.revision.model.vo

import com.lib.base.vo.TypeDescVo

data class IconInfoVo @JvmOverloads constructor(
    val title: String,
    val resId: Int,
    val menuId: String,
    val id: String = "",
    val pid: String = "",
    val name: String = "",
    val describe: String = "",
    val icon: String = "",
    val zhBackground: String = "",
    val themeColor: String = "",
    val type: TypeDescVo = TypeDescVo()
)
