package com.bm.ltlq.revision.model.vo

/**
 * 保障商品详情信息
 *
 * */

data class GuaranteeProductDetailVo(
        var id: Long? = null,
        var productNo: String? = null, // 产品代码
        var categoryId: Long? = null, // 品类编号
        var categoryName: String? = null, // 品类名称
        var productName: String? = null, // 商品名称
        var intro: String? = null, // 商品简介
        var salePrice: PriceVo? = null, // 售价
        var costPrice: PriceVo? = null, // 成本价格
        var icon: String? = null, // 商品图标
        var desc: String? = null, // 商品介绍
        var deadline: Int? = null, // 保险期限
        var productShortName: String? = null, // 商品短名称
        var giveIntegral: Int? = null, // 赠送积分数
        var publicHour: Double? = null // 公示期
)
