package com.renravex.guli_notebook.widgets

import android.os.Build

object WidgetClock {
    const val HOUR = 3_600L
    // Ten hours, where the hour gains a second digit; the zero pad of the hour
    // stops UNPAD_LEAD_SECONDS before it.
    const val UNPAD_AT = 36_000L
    const val UNPAD_LEAD_SECONDS = 600L
    private const val MINUTE_MS = 60_000L

    // Xiaomi models whose hosts get the coarse form.
    private val BROKEN_CHRONOMETER_MODELS = listOf("2608BPX34", "24129PN74")
    /**
     * Read once per process from Build.
     */
    val coarseHost: Boolean by lazy { isCoarseHost() }

    @JvmStatic
    fun isCoarseHost(): Boolean = chronometerBroken(Build.MANUFACTURER, Build.MODEL)

    // Instants at which the hour pad of a timer started at startAtMs begins and ends.
    fun boundaries(startAtMs: Long): List<Long> =
        listOf(startAtMs + 3_600_000L, startAtMs + 35_400_000L)

    /**
     * Returns the label with every digit replaced by 8, picking the longer of the label now and
     * unpadLeadSeconds later, so the result also fits the next format change. For example, 3,000 s
     * reads "50:00" but 600 s later reads "01:00:00", so this returns "88:88:88".
     */
    fun widestLabel(
        elapsedSeconds: Long,
        padHour: Boolean = true,
        unpadLeadSeconds: Long = UNPAD_LEAD_SECONDS,
        coarseHost: Boolean = false,
    ): String {
        val now = shown(elapsedSeconds, padHour, coarseHost)
        val later = shown(elapsedSeconds + unpadLeadSeconds, padHour, coarseHost)
        return digitsToEight(if (later.length > now.length) later else now)
    }

    fun widestFrozen(
        pausedAtSeconds: Int,
        asCoarse: Boolean = false,
    ): String = digitsToEight(frozen(pausedAtSeconds, asCoarse))

    fun shown(
        totalSeconds: Long,
        padHour: Boolean = true,
        coarseHost: Boolean = false,
    ): String = if (coarseHost) coarse(totalSeconds) else label(totalSeconds, padHour)

    // Minutes and seconds always two digits.
    fun label(totalSeconds: Long, padHour: Boolean = true): String {
        // Negative input reads as zero.
        val total = if (totalSeconds < 0) 0 else totalSeconds
        val hours = total / HOUR
        val minutes = (total % HOUR) / 60
        val seconds = total % 60
        val body = if (hours > 0) "$hours:${pad(minutes)}:${pad(seconds)}" else "${pad(minutes)}:${pad(seconds)}"
        // 3,725 s gives "1:02:05", which is padded to "01:02:05".
        return if (needsHourPad(total, padHour)) "0$body" else body
    }

    /**
     * Prefixes "0" exactly when label() would, so the platform chronometer and the static label
     * agree.
     */
    fun chronometerFormat(elapsedSeconds: Long, padHour: Boolean = true): String =
        if (needsHourPad(elapsedSeconds, padHour)) "0%s" else "%s"

    fun chronometerBroken(manufacturer: String?, model: String?): Boolean {
        // A null manufacturer never matches. Models match by case-insensitive prefix.
        if (!manufacturer.equals("Xiaomi", ignoreCase = true) || model == null) return false
        return BROKEN_CHRONOMETER_MODELS.any { model.startsWith(it, ignoreCase = true) }
    }

    // Hours and minutes only, e.g. "1h05m" or "5m".
    fun coarse(totalSeconds: Long): String {
        val total = if (totalSeconds < 0) 0 else totalSeconds
        val hours = total / HOUR
        val minutes = (total % HOUR) / 60
        // Seconds are truncated, not rounded. Minutes are padded only after hours, so 3,959 s
        // gives "1h05m".
        return if (hours > 0) "${hours}h${pad(minutes)}m" else "${minutes}m"
    }

    /**
     * The hour is padded only in [HOUR, UNPAD_AT - UNPAD_LEAD_SECONDS), which is 3,600 to 35,399
     * s. From 35,400 s the label is "9:50:00", and at 36,000 s it is "10:00:00".
     */
    fun needsHourPad(
        totalSeconds: Long,
        padHour: Boolean = true,
    ): Boolean = padHour && totalSeconds >= HOUR && totalSeconds < UNPAD_AT - UNPAD_LEAD_SECONDS

    fun frozen(
        pausedAtSeconds: Int,
        asCoarse: Boolean = false,
    ): String {
        val total = if (pausedAtSeconds < 0) 0 else pausedAtSeconds
        if (asCoarse) return coarse(total.toLong())
        // Unlike label(), the hour is always padded to two digits here and there is no pad window:
        // 3,725 s gives "01:02:05", and 36,000 s gives "10:00:00".
        if (total < HOUR) return "${pad((total / 60).toLong())}:${pad((total % 60).toLong())}"
        return "${pad((total / HOUR).toLong())}:${pad(((total % HOUR) / 60).toLong())}:${pad(
            (total % 60).toLong(),
        )}"
    }

    // Next instant the widget must be redrawn: the next midnight, or an earlier
    // start or hour-pad boundary of a running timer; with sharded set and a timer
    // running, at the latest the next full minute.
    fun nextRefresh(snaps: List<WidgetSnap>, nowMs: Long, sharded: Boolean = false): Long {
        var next = WidgetSnap.nextMidnight(nowMs)
        var live = false
        snaps.forEach { snap ->
            runningStarts(snap).forEach { start ->
                (boundaries(start) + start).forEach { if (it > nowMs) next = minOf(next, it) }
                if (start <= nowMs) live = true
            }
        }
        // Rounds down to the minute, then steps one minute forward. For example, nowMs 90,500
        // gives 120,000, and an exact minute gives the following one.
        if (sharded && live) next = minOf(next, nowMs / MINUTE_MS * MINUTE_MS + MINUTE_MS)
        return next
    }

    fun runningStarts(snap: WidgetSnap): List<Long> =
        snap.lastAtMs.values + listOfNotNull(
            snap.lastFeedRefMs,
            snap.sleepTimerRefMs,
            snap.burpStartMs,
            snap.breast?.timerRefMs,
            snap.pump?.timerRefMs,
        )

    private fun pad(value: Long): String = value.toString().padStart(2, '0')

    /**
     * The result depends only on the label's layout, not its digits.
     */
    private fun digitsToEight(text: String): String = text.map { if (it.isDigit()) '8' else it }.joinToString("")
}
