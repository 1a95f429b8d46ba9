/*
 * Holds the home page's service groups and builds a fixed catalog of them. buildGroups returns
 * three HomeSvcGroupVo entries, tagged 事前, 事中 and 事后, and each carries a list of nested HomeSvcVo
 * items with an id, title, description, icon key, tone and product number. All fields are var, so
 * callers can edit any returned object.
 */
package com.bm.ltlq.revision.model.vo

/**
 * 首页「服务门类」分组,按 事前 / 事中 / 事后 分为三组。
 */
data class HomeSvcGroupVo(
    var id: String,
    var seal: String,        // 徽章 事前 / 事中 / 事后
    var motto: String,       // 主标语
    var principle: String,   // 原则语
    var quoteSub: String? = null,   // 副标题,可为空
    var mottoDesc: String,   // 标语说明
    var services: List<HomeSvcVo>) {

  /**
   * Holds the catalog builder and the id of the 事前 group.
   */
  companion object {
    /**
     * Builds new objects on every call, so a caller that edits one result does not change later
     * results. The list has three groups holding 1, 2 and 2 services, five in all.
     */
    fun buildGroups(): List<HomeSvcGroupVo> {
      return listOf(
        // ═══ 事前:上医治未病 ═══
        HomeSvcGroupVo(
          id = "group-prevent",
          seal = "事前",
          motto = "上医治未病",
          principle = "为之于未有，治之于未乱",
          quoteSub = "上医治未病",
          mottoDesc = "90%的法律问题都可以通过事前的预防控制得到有效化解，你只需说出你的问题，剩下交给我们。",
          services = listOf(
            HomeSvcVo(id = "law-diagnosis", title = "法律诊断", desc = "重要决策前，先评估风险等级", iconId = "diagnosis", tone = "red", productId = 2),
          ),
        ),
        // ═══ 事中:细节决定成败,过程决定结果 ═══
        HomeSvcGroupVo(
          id = "group-execute",
          seal = "事中",
          motto = "细节决定成败，过程决定结果",
          principle = "千里之行，始于足下",
          quoteSub = null,
          mottoDesc = "没有好的执行与实施，再好的计划都是空谈。我们通过细节的落实与执行来保证目标实现。",
          services = listOf(
            HomeSvcVo(id = "smart-contract", title = "智慧合约", desc = "随时过程管理 · 风险提醒", iconId = "contract", tone = "gold", productId = 5),
            HomeSvcVo(id = "special-entrust", title = "专项委托", desc = "专家团队匹配 · 优秀律师团队", iconId = "briefcase", tone = "red", productId = 1),
          ),
        ),
        // ═══ 事后:运筹帷幄,决胜千里 ═══
        HomeSvcGroupVo(
          id = "group-strategy",
          seal = "事后",
          motto = "运筹帷幄，决胜千里",
          principle = "知己知彼，百战不殆",
          quoteSub = null,
          mottoDesc = "只有通过全面系统地分析法律问题产生的原因，并对症施治，才能彻底解决法律难题。",
          services = listOf(
            HomeSvcVo(id = "dispute-resolution", title = "争议解决", desc = "专业团队介入争议处理，推动问题妥善解决", iconId = "scale", tone = "red", productId = 13),
            HomeSvcVo(id = "public-rights", title = "公益维权", desc = "困难群体法律援助 · 公益支持", iconId = "heart", tone = "gold", productId = 6),
          ),
        ),
      )
    }

    /**
     * Matches the id literal of the first group in buildGroups, but the two strings are written
     * separately, so both must change together.
     */
    const val GROUP_PREVENT = "group-prevent"
  }

  /**
   * In the catalog, tone is only "red" or "gold", and the productId values 2, 5, 1, 13 and 6 do
   * not follow list order.
   */
  data class HomeSvcVo(
    var id: String,
    var title: String,
    var desc: String,
    var iconId: String,
    var tone: String,
    var productId: Int,
  )
}
