/*
 * Mutable file category entry, with its count held as a String and a checked flag.
 */
package com.bm.ltlq.revision.model.vo

data class FileCategoryVo(
    var id: String,
    var name: String,
    var count: String,
    var createDate: String,
    var checked: Boolean
)
