package com.bm.ltlq.revision.model.vo

/**
 * @Description 协作圈首页统计信息
 */
class CommunityStatsVo {
    /**
     * Every counter starts at zero, so an unfilled field reads as zero.
     */
    var openDemandCount = 0          //开放需求数量
    var fulfillmentCompletedCount = 0//履约完成数量
    var fulfillmentRate = 0.0       //履约率
    var todayNewCount = 0           //今日新增
}
