/*
 * Pairs an image's name with its URL, the element type of TeamBuildVo.images.
 */
package com.company.cloud.model.vo

data class TeamImageVo(
    val name: String,
    val imgUrl: String
)
