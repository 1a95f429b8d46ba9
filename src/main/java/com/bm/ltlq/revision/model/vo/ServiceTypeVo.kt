package com.bm.ltlq.revision.model.vo

/**
 * 服务分类
 */
data class ServiceTypeVo(
        var pid: String,
        var id: String,
        var name: String,
        var icon: String,
        var remark:String,
        var checked:Boolean,
        var children:List<ServiceTypeVo>
)
