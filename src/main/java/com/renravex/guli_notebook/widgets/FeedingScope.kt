/*
 * Picks which feed kinds a widget's feeding stats include, keyed by a persisted raw string. From
 * that kind list and a WidgetSnap it computes a count, the latest time and today's summary text.
 * ALL reads the snapshot's overall totals, while the other scopes combine per-kind values.
 */
package com.renravex.guli_notebook.widgets

/** 喂奶统计的展示范围（raw 为持久化值）。 */
enum class FeedingScope(
    val raw: String,
    val menuLabel: String,
    val title: String,
    private val kinds: List<String>,
) {
    ALL("all", "全部喂奶", "喂奶", listOf("母乳", "奶粉", "母乳瓶喂")),
    BREAST("breast", "母乳亲喂", "亲喂", listOf("母乳")),
    BOTTLE("bottle", "全部瓶喂", "瓶喂", listOf("奶粉", "母乳瓶喂")),
    FORMULA("formula", "奶粉", "奶粉", listOf("奶粉")),
    BREAST_BOTTLE("breastBottle", "母乳瓶喂", "母乳瓶喂", listOf("母乳瓶喂"));

    companion object {
        /**
         * A null or unknown raw value falls back to ALL.
         */
        fun of(raw: String?): FeedingScope = entries.firstOrNull { it.raw == raw } ?: ALL
    }

    fun count(snap: WidgetSnap): Int = when (this) {
        ALL -> snap.feedCount
        // If no breast count is stored, it subtracts the formula and breast-bottle counts from the
        // total, floored at zero. For example, 6 total minus 2 formula minus 1 breast-bottle gives
        // 3.
        BREAST -> snap.breastFeedCount ?: (snap.feedCount - snap.count("奶粉") - snap.count("母乳瓶喂")).coerceAtLeast(0)
        BOTTLE, FORMULA, BREAST_BOTTLE -> kinds.sumOf { snap.count(it) }
    }

    fun lastTime(snap: WidgetSnap): Long? = if (this == ALL) {
        snap.lastFeedRefMs
    } else {
        kinds.mapNotNull { snap.lastTime(it) }.maxOrNull()
    }

    /** 今日摘要：「今日亲喂 4 次」（withMl 时为「今日4次·480ml」）。 */
    fun todaySummary(snap: WidgetSnap, withMl: Boolean = false): String {
        val v = todayValue(snap, withMl)
        return if (withMl) "今日$v" else "今日$title $v"
    }

    /** 今日统计值：「4 次 · 480 ml」（withMl=true → 「4次·480ml」）。 */
    fun todayValue(snap: WidgetSnap, withMl: Boolean = false): String {
        // Only the ml of kinds in this scope count, with negative values treated as 0. For
        // example, BOTTLE with 300 and 180 ml over 5 feeds reads "5 次 · 480 ml", while BREAST
        // never shows an ml part.
        val fml = (if ("奶粉" in kinds) snap.formulaML.coerceAtLeast(0) else 0) +
            (if ("母乳瓶喂" in kinds) snap.breastBottleML.coerceAtLeast(0) else 0)
        val n = "${count(snap)}"
        return if (withMl) {
            "${n}次" + if (fml > 0) "·${fml}ml" else ""
        } else {
            "$n 次" + if (fml > 0) " · $fml ml" else ""
        }
    }
}
