/*
 * Supplies the per-channel display settings for a screen that shows either a life channel or a
 * career (cause) channel: header text and colors, hero banner styling, menu ids for the scenario,
 * lawyer recommendation and topic sections, and color lists for cards and thumbnails. The data
 * class only holds values. All content comes from two private builders in the companion object,
 * and callers reach them through a single factory keyed by the type string. Each builder passes
 * every constructor argument by name, so adding a field without a default forces both channels to
 * supply a value. The channels differ in copy, colors, menu ids and product tranching but share
 * the default cover. The life hero button has a solid red fill and no stroke (width 0, transparent
 * color), while the career button has a transparent fill and a 1 dp translucent white stroke.
 */
package com.bm.ltlq.revision.model.vo

import android.graphics.Color
import androidx.annotation.ColorInt
import com.bm.ltlq.revision.R

/**
 * 生活/事业 双通道配置表：按 type 取一份配置。
 */
data class LifeCareerConfig(
    // ---- 通道身份 ----
    val type: String,                       // "LIFE" / "CAUSE"
    val title: String,                      // 标题

    // ---- 顶栏 ----
    val guideTabText: String,               // 指南 Tab 文案
    @ColorInt val themeColor: Int,          // 主题色
    @ColorInt val themeColorDark: Int,
    @ColorInt val accentColor: Int,         // 强调色

    // ---- Hero ----
    val heroTitle: String,
    val heroSubTitle: String,
    val heroBtnText: String,
    val heroBgRes: Int,
    val heroBtnBgColor: Int,                // 按钮底色
    val heroBtnStrokeWidthDp: Int,          // 按钮描边：0=无，>0=描边（dp）
    @ColorInt val heroBtnStrokeColor: Int,  // 按钮描边色
    val heroType: String,                   // Hero 样式（"life" / "career"）
    val heroHeightDp: Int,                  // Hero 高度（life=170 / career=160）
    val heroTitleTextSize: Float,           // 标题字号（sp；life=22 / career=21）
    @ColorInt val heroTitleColor: Int,      // 标题色（life=#111827 / career=白）
    @ColorInt val heroDescColor: Int,       // 副标题色（life=#6B7280 / career=白85%）
    val heroSubTitleMarginBottomDp: Int,    // 副标题下距（life=12 / career=11）
    val heroContentPaddingTopDp: Int,       // content 顶内边距（life=0 / career=15）
    @ColorInt val heroBtnTextColor: Int,    // 按钮文字色（白）
    val rightsSectionTitle: String,

    // ---- 专业权益 ----
    val rightsLabel: String,

    // ---- 法律咨询：场景化入口 ----
    val scenarioMenuId: Int,
    val scenarioFallbackNames: List<String>,      // 兜底场景名
    val scenarioPlaceholderGradients: List<Pair<Int, Int>>, // 场景卡占位渐变(start,end)

    // ---- 法律咨询：律师推荐 ----
    val recommendMenuId: Int,
    val featuredLabelText: String,
    @ColorInt val featuredLabelBg: Int,     // 角标底色
    @ColorInt val featuredLabelTextColor: Int,
    @ColorInt val featuredBorderColor: Int, // 精选边框色
    val listThumbColors: List<Int>,         // 列表缩略图色循环

    // ---- 专业知识精选 ----
    val defaultCover: String,
    val topicMenuId: Int,
    val productTranching: String,
    val rightsCardColors: List<Int>,        // 底色循环
    @ColorInt val topicEndColor: Int
) {
    // Groups the type constants, the shared cover and the factory. Because the builders are
    // private, a configuration can only be obtained through of. Colors are written as strings for
    // Color.parseColor, where eight hex digits put alpha first. For example, the career hero
    // description #D9FFFFFF has alpha 0xD9 = 217, about 85% of 255, which matches the note on
    // heroDescColor. The career button stroke #59FFFFFF has alpha 89, about 35%. Both builders
    // give six fallback scenario names, six placeholder gradients, six thumbnail colors and five
    // rights card colors.
    companion object {
        const val TYPE_LIFE = "LIFE"
        const val TYPE_CAUSE = "CAUSE"

        /**
         * Both builders pass this same value as defaultCover, so changing it changes the fallback
         * cover for both channels at once.
         */
        private const val DEFAULT_COVER =
            "https://cdn.example/default_cover.png"

        /**
         * Returns the career configuration only when type equals TYPE_CAUSE exactly. The
         * comparison is case-sensitive, so "cause", TYPE_LIFE or any unknown value all yield the
         * life configuration. Nothing is cached: each call builds a new instance and parses every
         * color string again. Because Color.parseColor throws IllegalArgumentException on a
         * malformed string, a bad color literal fails only when its channel is requested.
         */
        fun of(type: String): LifeCareerConfig =
            if (type == TYPE_CAUSE) causeConfig() else lifeConfig()

        /** 事业通道 */
        private fun causeConfig() = LifeCareerConfig(
            type = TYPE_CAUSE, title = "事业", guideTabText = "事业指南",
            themeColor = Color.parseColor("#1E3A5F"),
            themeColorDark = Color.parseColor("#122F75"),
            accentColor = Color.parseColor("#D71920"),

            heroTitle = "事业全景地图",
            heroSubTitle = "从创业到退出，全链路法律守护",
            heroBtnText = "进入知识图谱",
            heroBgRes = R.drawable.shape_hero_career_bg,
            heroBtnBgColor = Color.TRANSPARENT,
            heroBtnStrokeWidthDp = 1,
            heroBtnStrokeColor = Color.parseColor("#59FFFFFF"),
            heroType = "career", heroHeightDp = 160, heroTitleTextSize = 21f,
            heroTitleColor = Color.WHITE, heroDescColor = Color.parseColor("#D9FFFFFF"),
            heroSubTitleMarginBottomDp = 11, heroContentPaddingTopDp = 15,
            heroBtnTextColor = Color.WHITE, // 白字

            rightsSectionTitle = "五大事业权益",
            rightsLabel = "CAUSE",

            scenarioMenuId = 13981,
            scenarioFallbackNames = listOf(
                "劳动纠纷", "合同审查", "股权设计",
                "知识产权", "公司治理", "融资并购"
            ),
            scenarioPlaceholderGradients = listOf(
                Color.parseColor("#E8EAF6") to Color.parseColor("#C5CAE9"),
                Color.parseColor("#E8F5E9") to Color.parseColor("#C8E6C9"),
                Color.parseColor("#FFF8E1") to Color.parseColor("#FFECB3"),
                Color.parseColor("#FFEBEE") to Color.parseColor("#FFCDD2"),
                Color.parseColor("#F3E5F5") to Color.parseColor("#E1BEE7"),
                Color.parseColor("#E0F7FA") to Color.parseColor("#B2EBF2")
            ),

            recommendMenuId = 13979,
            featuredLabelText = "事业精选",
            featuredLabelBg = Color.parseColor("#EEF2FF"),
            featuredLabelTextColor = Color.parseColor("#1E3A5F"),// themeColor
            featuredBorderColor = Color.parseColor("#1A1E3A5F"),
            listThumbColors = listOf(
                Color.parseColor("#374151"), Color.parseColor("#4b5563"),
                Color.parseColor("#1e293b"), Color.parseColor("#334155"),
                Color.parseColor("#312e81"), Color.parseColor("#1e3a8a")
            ),

            defaultCover = DEFAULT_COVER,
            topicMenuId = 13980,
            productTranching = "LAW_CAREER",
            rightsCardColors = listOf(
                Color.parseColor("#EEF2FF"), Color.parseColor("#F5F3FF"),
                Color.parseColor("#FFF1F4"), Color.parseColor("#EFF6FF"),
                Color.parseColor("#ECFDF5")
            ),
            topicEndColor = Color.parseColor("#EEF2FF")
        )

        /** 生活通道 */
        private fun lifeConfig() = LifeCareerConfig(
            type = TYPE_LIFE, title = "生活", guideTabText = "生活指南",
            themeColor = Color.parseColor("#D71920"),
            themeColorDark = Color.parseColor("#B5121B"),
            accentColor = Color.parseColor("#D71920"),

            heroTitle = "个人权益保护",
            heroSubTitle = "人身 / 婚姻 / 消费 / 物权 / 债权，五大权益全覆盖",
            heroBtnText = "了解权益保护",
            heroBgRes = R.drawable.shape_hero_life_bg,
            heroBtnBgColor = Color.parseColor("#D71920"),
            heroBtnStrokeColor = Color.TRANSPARENT,
            heroBtnStrokeWidthDp = 0,
            heroType = "life", heroHeightDp = 170, heroTitleTextSize = 22f,
            heroTitleColor = Color.parseColor("#111827"), heroDescColor = Color.parseColor("#6B7280"),
            heroSubTitleMarginBottomDp = 12, heroContentPaddingTopDp = 0,
            heroBtnTextColor = Color.WHITE, // 红底 → 白字

            rightsSectionTitle = "五大权益保护",
            rightsLabel = "LIFE",

            scenarioMenuId = 13969,
            scenarioFallbackNames = listOf(
                "个人维权", "婚姻家庭", "劳动用工",
                "消费维权", "房产纠纷", "借贷债务"
            ),
            scenarioPlaceholderGradients = listOf(
                Color.parseColor("#FFEBEE") to Color.parseColor("#FFCDD2"),
                Color.parseColor("#E8F5E9") to Color.parseColor("#C8E6C9"),
                Color.parseColor("#E8F5E9") to Color.parseColor("#DCEDC8"),
                Color.parseColor("#FFF8E1") to Color.parseColor("#FFECB3"),
                Color.parseColor("#FFF8E1") to Color.parseColor("#FFE082"),
                Color.parseColor("#FFF8E1") to Color.parseColor("#FFECB3")
            ),

            recommendMenuId = 13967,
            featuredLabelText = "热门精选",
            featuredLabelBg = Color.parseColor("#FFF1F2"),
            featuredLabelTextColor = Color.parseColor("#D71920"), // themeColor
            featuredBorderColor = Color.parseColor("#0F111827"),
            listThumbColors = listOf(
                Color.parseColor("#D8E2DC"), Color.parseColor("#FFE5D9"),
                Color.parseColor("#E8E8F6"), Color.parseColor("#DDE7F0"),
                Color.parseColor("#F1F7FF"), Color.parseColor("#FFF1F4")
            ),

            defaultCover = DEFAULT_COVER,
            topicMenuId = 13968,
            productTranching = "LAW_LIFE",
            rightsCardColors = listOf(
                Color.parseColor("#FFF1F1"), Color.parseColor("#FFF7F7"),
                Color.parseColor("#FFF8EE"), Color.parseColor("#F1F7FF"),
                Color.parseColor("#F5F2FF")
            ),
            topicEndColor = Color.parseColor("#FFF7F7")
        )
    }
}
