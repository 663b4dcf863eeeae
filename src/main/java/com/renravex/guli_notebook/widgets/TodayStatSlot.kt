/*
 * Enumerates the metric each cell of the widget's today row can show. Each metric maps to a stored
 * raw key, menu and header labels, an icon key, a palette tint and a value string read from
 * WidgetSnap. of() turns stored strings back into slots, DEFAULTS is four AUTO cells, and
 * resolved() swaps each AUTO cell for a concrete metric by its position and the feeding mode.
 * AUTO's own label and value are empty.
 */
package com.renravex.guli_notebook.widgets

/** Widget「今天」栏槽位，每格一指标。 */
enum class TodayStatSlot(val raw: String) {
    /**
     * Raw strings are the stored form matched by of(); changing one makes saved slots fall back to
     * AUTO.
     */
    AUTO("auto"),
    BREAST("breast"),
    FORMULA("formula"),
    BREAST_BOTTLE("breastBottle"),
    FEED_COUNT("feedCount"),
    SLEEP("sleep"),
    BURP("burp"),
    DIAPER("diaper"),
    POOP("poop"),
    PEE("pee"),
    POOP_PEE("poopPee"),
    PUMP("pump");

    /** 配置面菜单项显示名。 */
    val menuLabel: String
        get() = when (this) {
            AUTO -> "默认"
            BREAST -> "母乳时长"
            FORMULA -> "奶粉量"
            BREAST_BOTTLE -> "母乳瓶喂量"
            FEED_COUNT -> "喂奶次数"
            SLEEP -> "睡觉时长"
            BURP -> "拍嗝次数"
            DIAPER -> "换尿片次数"
            POOP -> "便便次数"
            PEE -> "尿尿次数"
            POOP_PEE -> "便便/尿尿次数"
            PUMP -> "吸奶次数"
        }

    /** 顶部小标。 */
    val label: String
        get() = when (this) {
            AUTO -> ""
            BREAST -> "母乳"
            FORMULA -> "奶粉"
            BREAST_BOTTLE -> "瓶喂"
            FEED_COUNT -> "喂奶"
            SLEEP -> "睡觉"
            BURP -> "拍嗝"
            DIAPER -> "换尿片"
            POOP -> "便便"
            PEE -> "尿尿"
            POOP_PEE -> "便尿"
            PUMP -> "吸奶"
        }

    /** 展示标签：睡觉进行中时语态切换；非睡觉/未进行 → [label]。 */
    fun displayLabel(snap: WidgetSnap): String =
        if (this == SLEEP && snap.sleepStartMs != null) {
            // The pause wording is chosen only while sleepStartMs is set, so a paused value alone
            // still leaves the plain label.
            if (snap.sleepPausedSeconds != null) "睡眠暂停" else "睡觉中"
        } else {
            label
        }

    /** 指标对应的资产图标键；自动/默认用喂奶图标。 */
    fun iconKey(): String = when (this) {
        AUTO, BREAST, FORMULA, BREAST_BOTTLE, FEED_COUNT -> "system.feed"
        SLEEP -> "system.sleep"
        BURP -> "burp"
        DIAPER, POOP_PEE -> "system.diaper"
        POOP -> "system.poop"
        PEE -> "system.pee"
        PUMP -> "system.pump"
    }

    /** 每种指标从调色板取的展示色（Widget 图标染色用）；其余指标用喂奶色。 */
    fun tint(): (WidgetPalette) -> Int = when (this) {
        // Returns a function rather than a colour, so the palette can be supplied later; PUMP
        // falls to the feed colour even though its icon is the pump icon.
        SLEEP -> { palette -> palette.sleep }
        BURP -> { palette -> palette.burp }
        DIAPER, POOP_PEE -> { palette -> palette.diaper }
        POOP -> { palette -> palette.poop }
        PEE -> { palette -> palette.pee }
        else -> { palette -> palette.feed }
    }

    /** 格值文本。 */
    fun value(snap: WidgetSnap): String = when (this) {
        AUTO -> ""
        BREAST -> WidgetSnap.durationText(snap.breastSeconds)
        FORMULA -> "${snap.formulaML}ml"
        BREAST_BOTTLE -> "${snap.breastBottleML}ml"
        FEED_COUNT -> "${snap.feedCount}次"
        SLEEP -> WidgetSnap.durationText(snap.sleepSeconds)
        BURP -> "${snap.burpCount}次"
        DIAPER -> "${snap.diaperCount}次"
        POOP -> "${snap.count("便便")}次"
        PEE -> "${snap.count("尿尿")}次"
        // Example: 2 poops and 5 pees render as 2/5次.
        POOP_PEE -> "${snap.count("便便")}/${snap.count("尿尿")}次"
        PUMP -> "${snap.count("吸奶")}次"
    }

    companion object {
        val DEFAULTS = listOf(AUTO, AUTO, AUTO, AUTO)

        /**
         * Null or unknown raw values map to AUTO; raw strings are unique, so find has at most one
         * match.
         */
        fun of(raw: String?): TodayStatSlot = entries.find { it.raw == raw } ?: AUTO

        /** 解析最终格序：AUTO 按所在格序位取默认指标（主指标、便尿、睡觉，超出取最后一项）；非 AUTO 原样保留。 */
        fun resolved(list: List<TodayStatSlot>, mode: String?): List<TodayStatSlot> {
            // Example: mode 奶粉 with [AUTO, PUMP, AUTO, AUTO, AUTO] gives auto [FORMULA,
            // FEED_COUNT, POOP_PEE, SLEEP]. Indices 0, 2 and 3 take FORMULA, POOP_PEE and SLEEP,
            // PUMP stays, and index 4 is clamped to 3, giving SLEEP. A null or other mode starts
            // from BREAST, then FORMULA.
            val base = when (mode) {
                "母乳" -> listOf(BREAST, FEED_COUNT)
                "奶粉" -> listOf(FORMULA, FEED_COUNT)
                else -> listOf(BREAST, FORMULA)
            }
            val auto = base + listOf(POOP_PEE, SLEEP)
            return list.mapIndexed { index, slot -> if (slot == AUTO) auto[minOf(index, auto.size - 1)] else slot }
        }
    }
}
