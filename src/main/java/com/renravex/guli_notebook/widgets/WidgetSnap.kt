/*
 * Turns a JSON snapshot into an immutable widget state and supplies the day-boundary and duration
 * helpers the widget uses to show it. `decode` reads the JSON with defaults for missing or null
 * keys and derives live breast and pump timers from the write time. `rolledOverIfStale` then uses
 * `sameDay` and `startOfDay` to clear daily totals once the local date has moved past the
 * snapshot's `updatedAtMs`. The companion's text helpers format second counts, and `nextMidnight`
 * gives the next local day boundary.
 */
package com.renravex.guli_notebook.widgets

import java.util.Calendar
import java.util.TimeZone
import kotlin.math.max

import org.json.JSONObject

/**
 * 桌面小部件快照，由 JSON 解码得到。
 */
data class WidgetSnap(
    val familyUuid: String?,
    val babyUuid: String?,
    val lastFeedRefMs: Long?,
    val feedCount: Int,
    val breastFeedCount: Int?,
    val breastSeconds: Int,
    val formulaML: Int,
    val burpCount: Int,
    val diaperCount: Int,
    val sleepSeconds: Int,
    val isSleeping: Boolean,
    val updatedAtMs: Long,
    val babyName: String,
    val babyGlyph: String,
    val babyBirthMs: Long?,
    val sleepStartMs: Long?,
    val burpStartMs: Long?,
    val breast: BreastLive?,
    val lastAtMs: Map<String, Long>,
    val todayCount: Map<String, Int>,
    val lastFormulaML: Int?,
    val lastSide: String?,
    val defaultFeedsFormula: Boolean?,
    val feedingMethodRaw: String?,
    val breastBottleEnabled: Boolean,
    val breastBottleML: Int,
    val usesTextIcons: Boolean,
    val appThemeMode: String,
    val widgetBackgroundLight: String?,
    val widgetInkLight: String?,
    val widgetInkDark: String?,
    val recent: List<RecentItem>,
    val photoPath: String?,
    val photoMilestone: String?,
    val growthLine: String?,
    val babyPrefix: String,
    val lastFeedKind: String?,
    val lastFeedML: Int?,
    val lastFeedSeconds: Int?,
    val lastFeedSide: String?,
    val pump: PumpLive?,
    val pumpCountToday: Int,
    val birthDayOrdinalFromOne: Boolean = false,
    val sleepPausedSeconds: Int? = null,
    val sleepClockAnchorMs: Long? = null,
    val cardStyle: WidgetCardStyle = WidgetCardStyle.BASIC,
    val widgetShowsSeconds: Boolean = false,
) {
    // Keys missing from `todayCount` count as 0, so callers never get null for an unknown
    // category.
    fun count(key: String): Int = todayCount[key] ?: 0
    fun lastTime(key: String): Long? = lastAtMs[key]

    // Holds the paused elapsed seconds, or 0 when the sleep is not paused, so it is only
    // meaningful alongside `sleepPausedSeconds`.
    val sleepFrozenSeconds: Int
        get() = sleepPausedSeconds ?: 0

    // 睡眠进行中且未暂停时的计时基准；有时钟锚点时优先用锚点
    val sleepTimerRefMs: Long?
        get() {
            val start = sleepStartMs
            // A non-null `sleepPausedSeconds` marks a paused sleep, so a paused or absent sleep
            // yields null and the caller shows a fixed value instead of a running clock.
            if (start != null && sleepPausedSeconds == null) {
                return sleepClockAnchorMs ?: start
            }
            return null
        }

    // 跨天后清零当日统计；进行中的睡眠只计今日零点之后的部分
    fun rolledOverIfStale(nowMs: Long, zone: TimeZone = TimeZone.getDefault()): WidgetSnap {
        // When the snapshot was written on the same local day as `nowMs`, the same instance comes
        // back unchanged.
        if (sameDay(updatedAtMs, nowMs, zone)) return this
        // Clamping the start to today's midnight counts only today's part of a sleep. For example,
        // a start of 23:00 yesterday and a now of 01:30 give since = 00:00 and 5400 seconds.
        // Without a sleep start the result is 0. The `coerceAtLeast` keeps a start later than now
        // from going negative.
        val sleepSeconds = sleepStartMs?.let { start ->
            val since = max(start, startOfDay(nowMs, zone))
            ((nowMs - since) / 1000).coerceAtLeast(0).toInt()
        } ?: 0
        // Only the daily totals are reset. Last-event times, recent items, live breast and pump
        // state, and `updatedAtMs` are kept. Because `updatedAtMs` stays on the old day, every
        // later call on the result rebuilds it again.
        return copy(
            feedCount = 0,
            breastFeedCount = 0,
            breastSeconds = 0,
            formulaML = 0,
            burpCount = 0,
            diaperCount = 0,
            sleepSeconds = sleepSeconds,
            todayCount = emptyMap(),
            breastBottleML = 0,
            pumpCountToday = 0,
        )
    }

    companion object {
        /**
         * The placeholder uses ILLUSTRATED as its card style, not the constructor default BASIC.
         * Its `updatedAtMs` of 0 makes `rolledOverIfStale` treat it as stale on any other day.
         */
        val EMPTY = WidgetSnap(
            familyUuid = null,
            babyUuid = null,
            lastFeedRefMs = null,
            feedCount = 0,
            breastFeedCount = null,
            breastSeconds = 0,
            formulaML = 0,
            burpCount = 0,
            diaperCount = 0,
            sleepSeconds = 0,
            isSleeping = false,
            updatedAtMs = 0,
            babyName = "",
            babyGlyph = "宝",
            babyBirthMs = null,
            sleepStartMs = null,
            burpStartMs = null,
            breast = null,
            lastAtMs = emptyMap(),
            todayCount = emptyMap(),
            lastFormulaML = null,
            lastSide = null,
            defaultFeedsFormula = null,
            feedingMethodRaw = null,
            breastBottleEnabled = false,
            breastBottleML = 0,
            usesTextIcons = false,
            appThemeMode = "system",
            widgetBackgroundLight = null,
            widgetInkLight = null,
            widgetInkDark = null,
            recent = emptyList(),
            photoPath = null,
            photoMilestone = null,
            growthLine = null,
            babyPrefix = "",
            lastFeedKind = null,
            lastFeedML = null,
            lastFeedSeconds = null,
            lastFeedSide = null,
            pump = null,
            pumpCountToday = 0,
            cardStyle = WidgetCardStyle.ILLUSTRATED,
        )

        private fun pad2(value: Int): String = value.toString().padStart(2, '0')

        /**
         * Negative input is clamped to 0. For example, 45 gives "45s", 125 gives "2m" (the
         * leftover seconds are dropped), and 3725 gives 62 minutes, shown as "1h02m".
         */
        fun durationText(seconds: Int): String {
            val sec = seconds.coerceAtLeast(0)
            if (sec < 60) return "${sec}s"
            val min = sec / 60
            if (min >= 60) {
                val h = min / 60
                val m = (min % 60).toString().padStart(2, '0')
                return "${h}h${m}m"
            }
            return "${min}m"
        }

        /**
         * Under an hour the result is zero-padded mm:ss, so 125 gives "02:05". From an hour up the
         * hours are unpadded, so 3725 gives "1:02:05".
         */
        fun clockText(seconds: Int): String {
            val sec = seconds.coerceAtLeast(0)
            if (sec >= 3600) {
                val hrs = sec / 3600
                val mins = (sec % 3600) / 60
                val secs = sec % 60
                return "$hrs:${pad2(mins)}:${pad2(secs)}"
            }
            return "${pad2(sec / 60)}:${pad2(sec % 60)}"
        }

        /**
         * Adding one calendar day in the zone, instead of 24 hours of milliseconds, lands on local
         * midnight even on days a daylight-saving shift makes 23 or 25 hours long.
         */
        fun nextMidnight(nowMs: Long, zone: TimeZone = TimeZone.getDefault()): Long {
            val calendar = Calendar.getInstance(zone).apply {
                timeInMillis = startOfDay(nowMs, zone)
                add(Calendar.DATE, 1)
            }
            return calendar.timeInMillis
        }

        /**
         * Two instants fall on the same day when they share the same local midnight in the given
         * zone.
         */
        fun sameDay(a: Long, b: Long, zone: TimeZone = TimeZone.getDefault()): Boolean =
            WidgetSnap.startOfDay(a, zone) == WidgetSnap.startOfDay(b, zone)

        /**
         * Clearing the hour, minute, second and millisecond fields in the zone's calendar gives
         * the local midnight that starts the day of `ts`.
         */
        fun startOfDay(ts: Long, zone: TimeZone = TimeZone.getDefault()): Long {
            val calendar = Calendar.getInstance(zone).apply {
                timeInMillis = ts
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            return calendar.timeInMillis
        }

        fun decode(
            j: JSONObject,
            nowMs: Long = 0,
            photoPath: String? = null,
        ): WidgetSnap {
            // A missing or non-positive `writtenAtMs` falls back to `nowMs`, which defaults to 0.
            // The live timers below are derived from this write time.
            val writtenAt = j.optLongOrNull("writtenAtMs")?.takeIf { it > 0 } ?: nowMs
            val breastSeconds = j.optInt("openBreastSeconds", 0)
            val breastPaused = j.optBoolean("openBreastPaused", false)
            // For a running feed, the start is back-computed from the write time. For example,
            // writtenAt 1,000,000 and 90 seconds give a start of 910,000. When paused, the start
            // is null and only the stored seconds are passed.
            val breast = if (j.optBoolean("openBreast", false))
                BreastLive(
                    j.str("openBreastSide"),
                    breastPaused,
                    if (breastPaused) null else writtenAt - breastSeconds * 1000L,
                    breastSeconds,
                )
            else null

            val pumpUuid = j.str("openPumpUuid")
            val pumpLeft = j.optInt("pumpLeftSeconds", 0)
            val pumpRight = j.optInt("pumpRightSeconds", 0)
            // The pump gets the side seconds and running flags as written, plus `writtenAt` so
            // elapsed time since the write can be added later.
            val pump = if (j.optBoolean("openPump", false))
                PumpLive(
                    pumpUuid,
                    j.optLongOrNull("openPumpStartAtMs")?.takeIf { it > 0 },
                    j.optBoolean("pumpLeftRunning", false),
                    j.optBoolean("pumpRightRunning", false),
                    pumpLeft,
                    pumpRight,
                    writtenAt,
                )
            else null

            val photoSourceObj = j.optJSONObject("photoSource")
            // The explicit `todayCount` map wins. `formulaCountToday` fills the "奶粉" entry only
            // when the map lacks that key. `JSONObject.isNull` is true for both a missing key and
            // a JSON null.
            val todayCount = buildMap {
                putAll(j.optJSONObject("todayCount").intMap())
                if (!containsKey("奶粉") && !j.isNull("formulaCountToday")) {
                    put("奶粉", j.optInt("formulaCountToday"))
                }
            }

            return WidgetSnap(
                familyUuid = j.str("familyUuid"),
                babyUuid = j.str("babyUuid"),
                lastFeedRefMs = j.positiveMs("lastFeedRefMs"),
                feedCount = j.optInt("feedCountToday", 0),
                breastFeedCount = if (j.isNull("breastCountToday")) null else j.optInt("breastCountToday"),
                breastSeconds = j.optInt("breastSeconds", 0),
                formulaML = j.optInt("formulaML", 0),
                burpCount = j.optInt("burpCount", 0),
                diaperCount = j.optInt("diaperCountToday", 0),
                sleepSeconds = j.optInt("sleepSecondsToday", 0),
                isSleeping = j.optBoolean("openSleep", false),
                updatedAtMs = writtenAt,
                babyName = j.str("babyName") ?: "",
                babyGlyph = j.str("babyGlyph")?.takeIf { it.isNotEmpty() } ?: "宝",
                babyBirthMs = j.positiveMs("babyBirthMs"),
                sleepStartMs = j.positiveMs("openSleepStartAtMs"),
                burpStartMs = j.positiveMs("openBurpStartAtMs"),
                breast = breast,
                lastAtMs = j.optJSONObject("lastAtMs").longMap(),
                todayCount = todayCount,
                lastFormulaML = if (!j.isNull("lastFormulaML")) j.optInt("lastFormulaML", 120) else 120,
                lastSide = j.str("lastBreastSide") ?: j.str("openBreastSide"),
                defaultFeedsFormula = if (j.isNull("defaultFeedsFormula")) null else j.optBoolean("defaultFeedsFormula"),
                feedingMethodRaw = j.str("feedingMethodRaw"),
                breastBottleEnabled = j.optBoolean("breastBottleEnabled", false),
                breastBottleML = j.optInt("breastBottleML", 0),
                usesTextIcons = j.optBoolean("usesTextIcons", false),
                appThemeMode = j.str("appThemeMode") ?: "system",
                widgetBackgroundLight = j.str("widgetBackgroundLight"),
                widgetInkLight = j.str("widgetInkLight"),
                widgetInkDark = j.str("widgetInkDark"),
                recent = RecentItem.decodeList(j.optJSONArray("recent")),
                photoPath = photoPath,
                photoMilestone = photoSourceObj?.str("milestone"),
                growthLine = j.str("growthLine"),
                babyPrefix = j.str("babyPrefix") ?: "",
                lastFeedKind = j.str("lastFeedKind"),
                lastFeedML = if (j.isNull("lastFeedML")) null else j.optInt("lastFeedML"),
                lastFeedSeconds = if (j.isNull("lastFeedSeconds")) null else j.optInt("lastFeedSeconds"),
                lastFeedSide = j.str("lastFeedSide"),
                pump = pump,
                pumpCountToday = j.optInt("pumpCountToday", 0),
                birthDayOrdinalFromOne = j.optBoolean("birthDayOrdinalFromOne", false),
                sleepPausedSeconds = if (j.optBoolean("openSleepPaused", false)) j.optInt("openSleepSeconds", 0) else null,
                sleepClockAnchorMs = j.positiveMs("openSleepClockAnchorMs"),
                cardStyle = WidgetCardStyle.decode(j.str("widgetCardStyle")),
                widgetShowsSeconds = j.optBoolean("widgetShowsSeconds", false),
            )
        }
    }
}
