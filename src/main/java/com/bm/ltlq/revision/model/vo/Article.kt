/*
 * Immutable article summary; every field defaults to null, allowing partial construction.
 */
package com.bm.ltlq.revision.model.vo

data class Article(
    val id: Long? = null,
    val title: String? = null,
    val tags: String? = null,
)
