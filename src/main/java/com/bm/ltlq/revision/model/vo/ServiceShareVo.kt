package com.bm.ltlq.revision.model.vo

import com.bm.law.firm.mode.vo.ArticleVo

/**
 * 有推荐的产品模块
 *
 */
data class ServiceShareVo(
        val equityRiskId: Int? = null,
        val name: String? = null,
        val sort: Int? = null,
        val backgroundImage: String? = null,
        val describe: String? = null,
        val iconImage: String? = null,//产品包封面图
        val doingCount: Int = 0,
        val statusText: String? = null, //服务进度，已留言，处理中，
        val serviceId: String? = null,
        val serviceTypeId: Int? = null,//入口关联的服务类型ID(用于点进入口后显示相关服务列表)
        val secondServiceTypeId: Int? = null,//二级分类id
        val secondServiceTypeName: String? = null,//二级分类名称。
        val secondServiceTypeIcon: String? = null,//二级分类图标。
        val themeColor: String? = null,//图文背景色
        val article: Article? = null, //热点推荐！！！
        val hotFlag: Int = 0, //0-不是热点文章，1-是热点文章
        val hotTitle: String? = null,

        var articleList:List<ArticleVo>? = null,//每个列表的文章列表

)
