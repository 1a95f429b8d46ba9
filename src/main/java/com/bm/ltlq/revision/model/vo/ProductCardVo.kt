package com.bm.ltlq.revision.model.vo

/**
 * 权益卡片：代金卡规则列表（equity/risk/user/nl/web/card/list）的一项，与 ServiceShareVo 为同一数据
 */
typealias ProductCardVo = ServiceShareVo
