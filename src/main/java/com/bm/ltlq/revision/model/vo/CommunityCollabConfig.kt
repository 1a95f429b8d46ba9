/*
 * Holds the type codes and banner copy for the life and business variants of the collaboration
 * circle; the companion factory picks one from a type string.
 */
package com.bm.ltlq.revision.model.vo

/**
 * @Description 协作圈生活与事业两种配置，各有独立 type/bizType 与横幅文案；
 * 非 BUSINESS 的 type 均按生活处理。
 * - 生活：type=LIFE / bizType=LIFE，标题「共协作 · 更高效 · 更可信」。
 * - 事业：type=BUSINESS / bizType=BUSINESS，标题「共发展 · 更专业 · 更长远」。
 */
data class CommunityCollabConfig(
    val type: String,
    val bizType: String,
    val bannerTitle: String,
    val bannerDesc: String,
    val bannerChar: String,
) {
    companion object {
        const val TYPE_LIFE = "LIFE"
        const val TYPE_BUSINESS = "BUSINESS"

        /**
         * Only an exact, case-sensitive match on BUSINESS gives the business variant; any other
         * input, such as lowercase business, yields LIFE. In both branches type and bizType are
         * set to the same code.
         */
        fun of(type: String): CommunityCollabConfig = when (type) {
            TYPE_BUSINESS -> CommunityCollabConfig(
                type = TYPE_BUSINESS,
                bizType = TYPE_BUSINESS,
                bannerTitle = "共发展 · 更专业 · 更长远",
                bannerDesc = "企业法律协作对接，全程留痕可查，成果验收有据",
                bannerChar = "业",
            )
            else -> CommunityCollabConfig(
                type = TYPE_LIFE,
                bizType = TYPE_LIFE,
                bannerTitle = "共协作 · 更高效 · 更可信",
                bannerDesc = "智慧合约确认范围，签约履约留痕，验收评价可追溯",
                bannerChar = "合",
            )
        }
    }
}
