/*
 * Holds one team-building item: id, name, label, icon and an editable list of images.
 */
package com.company.cloud.model.vo

data class TeamBuildVo(
    var id: String,
    var name: String,
    var label: String,
    var icon: String,
    var images: MutableList<TeamImageVo>
)
