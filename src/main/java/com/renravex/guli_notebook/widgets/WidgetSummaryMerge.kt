/*
 * Merges a synced snapshot of finished events, ongoing sessions and deleted ids into each baby's
 * compact widget summary, which is kept as JSON text in SharedPreferences. mergeIntoStore walks
 * the roster, reads each slot, passes it to merge, and writes it back only if the slot text has
 * not changed since it was read. merge copies the summary and brings it forward to the current day
 * with normalized. It then feeds the events through applyRecord and the open groups through the
 * applyOpen helpers, and last rebuilds the recent list. The time of an ongoing sleep is kept as a
 * share folded into sleepSecondsToday, so normalized, applyOpenSleep and applyRecord each subtract
 * the old share before they add a new one. All day arithmetic goes through overlapSeconds and
 * ongoingSeconds, which clip to the calendar day of now.
 */
package com.renravex.guli_notebook.widgets

import android.content.Context
import com.renravex.guli_notebook.widgets.WidgetSnapKt.str
import org.json.JSONArray
import org.json.JSONObject
import java.util.Calendar
import java.util.Locale

/**
 * 把同步快照里的 events / open / deleted 合并到本地的 compact 摘要上。
 *
 * - events 段：已结束事件累加今日计数、时长与 lastAt，并把 uuid 记进 eventUuids，
 *   同一 uuid 不会重复累加；正好结束了进行中会话的记录负责结算并清掉 open 字段。
 * - open 段：进行中的睡眠 / 拍嗝 / 母乳状态。
 * - recent：按 atMs 倒序，最多 [RECENT_LIMIT] 条，已删除的条目剔除。
 *
 * 跨日时由 [normalized] 先清零今日累计；进行中睡眠只保留当天份额。
 */
object WidgetSummaryMerge {

    /** 把同步快照合并进摘要的副本；不适用或结果没有变化时返回 null。 */
    fun merge(
        snapshot: JSONObject,
        summary: JSONObject,
        babyUuid: String,
        legacyPrimaryUuid: String?,
        now: Long,
    ): JSONObject? {
        // Without a family uuid the snapshot cannot be matched to a summary, so merge returns null
        // before it touches anything.
        val familyUuid = str(snapshot, "serverFamilyUuid") ?: return null
        // The eventUuids array is the dedup record that applyRecord reads and appends to, so a
        // summary without it is not merged at all.
        if (!summary.has("eventUuids") || summary.isNull("eventUuids")) return null
        // 只合并同一家族的快照。
        if (str(summary, "serverFamilyUuid") != familyUuid) return null

        // The JSON text round trip makes a deep copy, so the caller's summary object is never
        // changed. normalized rolls day totals and running timers forward to now before any event
        // is added.
        val merged = normalized(JSONObject(summary.toString()), now)
        // The baseline is taken after normalization. Changes that come only from moving
        // writtenAtMs and the timers forward therefore do not count as a change, and merge still
        // returns null for them.
        val before = merged.toString()
        // Events are sorted by ascending start. Because bumpFeed only moves lastFeed forward, the
        // latest feed in one snapshot ends up in those fields.
        val events = events(snapshot.optJSONArray("events")).filter {
            // An event without babyUuid is credited to legacyPrimaryUuid. It matches only when
            // that is the baby being merged.
            matchesBaby(legacyPrimaryUuid, babyUuid, it.babyUuid)
        }.sortedBy { it.startMs }

        // ── events 段：累加今日统计，记下已合并的 uuid ─────────────────────
        for (event in events) {
            // Events run before the open groups. When applyRecord settles a finished session, it
            // clears the open fields first, so the applyOpen step then finds nothing left to
            // subtract.
            applyRecord(event, familyUuid, merged, now)
        }

        // ── open 段：进行中的睡眠 / 拍嗝 / 母乳 ─────────────────────────────
        val openGroups = opens(snapshot.optJSONArray("open")).filter {
            matchesBaby(legacyPrimaryUuid, babyUuid, it.babyUuid)
        }
        // If several open groups share a kind, the last one in snapshot order wins.
        applyOpenSleep(openGroups.lastOrNull { it.kind == "睡眠" }, merged, now)
        applyOpenBurp(
            openGroups.lastOrNull {
                it.kind == "拍嗝" ||
                    (it.kind == OTHER && isPresetBurp(it.label, str(merged, "burpLabel")))
            },
            merged,
        )
        applyOpenBreast(openGroups.lastOrNull { it.kind == BREAST }, merged, now)

        // Entries that are not strings are dropped, and a missing deleted array means nothing is
        // removed from recent.
        val deleted = snapshot.optJSONArray("deleted")?.let { arr ->
            (0 until arr.length()).mapNotNull { arr.opt(it) as? String }.toSet()
        } ?: emptySet()
        // The night window is given in minutes after midnight and defaults to 21:00–06:00. It only
        // affects the day or night title of sleep rows in recent.
        val recentNight = Pair(
            merged.optInt("nightStartMinutes", DEFAULT_NIGHT_START),
            merged.optInt("nightEndMinutes", DEFAULT_NIGHT_END),
        )
        // recent is rebuilt from every matched event, including ones already counted, so titles,
        // ranges and durations refresh on each merge.
        merged.put("recent", mergedRecent(
            merged.optJSONArray("recent") ?: JSONArray(),
            events,
            deleted,
            str(merged, "burpLabel"),
            recentNight,
            now,
        ))

        // The comparison is by serialized text. mergeIntoStore treats null as nothing to write.
        return merged.takeIf { it.toString() != before }
    }

    /** 把 snapshotJson 合并到 roster 里每个宝宝的摘要槽位，返回写入成功的槽位数。 */
    fun mergeIntoStore(context: Context, snapshotJson: JSONObject, now: Long): Int {
        // Each baby's summary lives under the key "baby_" plus its token, in the same private
        // preferences file.
        val prefs = context.applicationContext.getSharedPreferences(FILE, Context.MODE_PRIVATE)
        val source = GuliWidgetStore.source(context)
        // With no roster nothing is merged and the count is 0.
        val roster = source.roster() ?: return 0
        var wrote = 0
        for (baby in roster.babies) {
            val key = "baby_" + GuliWidgetStore.token(baby.uuid)
            // 槽位在合并期间被别处改写时重读重试，最多 3 次。
            for (attempt in 0 until 3) {
                // A missing slot skips this baby at once, without any retry.
                val original = prefs.getString(key, null) ?: break
                // A slot that cannot be parsed, or that holds another baby's uuid, is left
                // untouched.
                val current = runCatching { JSONObject(original) }.getOrNull()
                    ?.takeIf { str(it, "babyUuid") == baby.uuid }
                    ?: break
                // A null result means nothing changed, so nothing is written.
                val updated = merge(
                    snapshot = snapshotJson,
                    summary = current,
                    babyUuid = baby.uuid,
                    legacyPrimaryUuid = roster.legacyPrimaryUuid,
                    now = now,
                ) ?: break
                // This is an optimistic check. If another writer replaced the slot during the
                // merge, the loop re-reads and merges again. After three attempts the baby is
                // skipped without a write.
                if (prefs.getString(key, null) != original) continue
                val editor = prefs.edit().putString(key, updated.toString())
                // The legacy primary baby's summary is also mirrored under the "snapshot" key in
                // the same commit, so both keys change together.
                if (baby.uuid == roster.legacyPrimaryUuid) {
                    editor.putString("snapshot", updated.toString())
                }
                // commit is synchronous and reports success, so only slots actually written are
                // counted. The loop ends either way.
                if (editor.commit()) wrote++
                break
            }
        }
        return wrote
    }

    /**
     * 对槽位做懒修复：跨日清零旧日累积量、重算进行中睡眠的当天份额、对齐 writtenAtMs。
     * 原地修改后返回同一个 [slot]。
     */
    fun normalized(slot: JSONObject, now: Long): JSONObject {
        // A missing writtenAtMs is treated as now, which makes every delta below zero and the day
        // check pass.
        val writtenAt = slot.optLongOrNull("writtenAtMs") ?: now
        // An ongoing sleep share exists only when openSleep is true and a start time is present.
        val openSleepStart = if (slot.optBoolean("openSleep", false))
            slot.optLongOrNull("openSleepStartAtMs") else null

        if (!WidgetSnap.sameDay(writtenAt, now)) {
            // 跨日：所有「今日累计」清零；进行中睡眠只把当天份额留下。
            listOf(
                "feedCountToday",
                "breastSeconds", "formulaML", "breastBottleML",
                "burpCount", "diaperCountToday", "formulaCountToday",
                "poopCountToday", "peeCountToday", "pumpCountToday",
            ).forEach { slot.put(it, 0) }
            // breastCountToday is reset only when it is present. A summary without it keeps it
            // absent, the same rule countFinishedBreast follows.
            if (!slot.isNull("breastCountToday")) slot.put("breastCountToday", 0)
            // The per-kind today counts kept by bumpCount start empty again.
            slot.put("todayCount", JSONObject())
            slot.put(
                "sleepSecondsToday",
                openSleepStart?.let { ongoingSeconds(it, now) } ?: 0,
            )
        } else if (openSleepStart != null) {
            // 未跨日：把上次写入时记下的进行中份额换成到现在为止的份额。
            val previousPart = ongoingSeconds(openSleepStart, writtenAt)
            // For example, with sleepSecondsToday 5000 and a sleep that started 600 s before
            // writtenAt, now being 900 s after writtenAt: previousPart is 600, beforeOpenSleep is
            // 4400, and the new total is 4400 + 1500 = 5900.
            val beforeOpenSleep = slot.optInt("sleepSecondsToday", 0) - previousPart
            slot.put("sleepSecondsToday",
                (beforeOpenSleep + ongoingSeconds(openSleepStart, now)).coerceAtLeast(0))
        }

        // 进行中母乳未暂停时，写入时刻与 now 之间的差值要并入秒数。
        if (slot.optBoolean("openBreast", false) && !slot.optBoolean("openBreastPaused", false)) {
            val prev = slot.optInt("openBreastSeconds", 0)
            // For example, a write 90,500 ms ago gives a delta of 90 s. A now earlier than
            // writtenAt gives 0, and fractions of a second are dropped.
            val delta = ((now - writtenAt) / 1_000L).toInt().coerceAtLeast(0)
            slot.put("openBreastSeconds", prev + delta)
        }
        // 吸奶计时在跑时同样补上写入以来的秒数。
        if (slot.optBoolean("pumpLeftRunning", false)) {
            val prev = slot.optInt("pumpLeftSeconds", 0)
            val delta = ((now - writtenAt) / 1_000L).toInt().coerceAtLeast(0)
            slot.put("pumpLeftSeconds", prev + delta)
        }
        if (slot.optBoolean("pumpRightRunning", false)) {
            val prev = slot.optInt("pumpRightSeconds", 0)
            val delta = ((now - writtenAt) / 1_000L).toInt().coerceAtLeast(0)
            slot.put("pumpRightSeconds", prev + delta)
        }
        // Moving writtenAtMs to now is what makes the next call measure from here. Calling
        // normalized twice in a row adds nothing the second time.
        slot.put("writtenAtMs", now)
        return slot
    }

    private fun mergedRecent(
        current: JSONArray,
        events: List<Event>,
        deleted: Set<String>,
        burpLabel: String?,
        night: Pair<Int, Int>,
        now: Long,
    ): JSONArray {
        // Entries that are not JSON objects, and entries whose id is in deleted, are dropped from
        // the existing list.
        val running = ArrayList<JSONObject>()
        for (i in 0 until current.length()) {
            val item = current.optJSONObject(i)
            if (item != null && str(item, "id") !in deleted) running.add(item)
        }

        for (event in events) {
            // Deleted events and the 睡眠动静 kind never become recent rows.
            if (event.uuid in deleted || event.kind == "睡眠动静") continue
            val incoming = recentItem(event, burpLabel, night, now)
            val existing = running.firstOrNull { str(it, "id") == event.uuid }
            if (existing != null) {
                // 已有同 id 的条目：只刷新展示字段，其余字段保留。
                for (key in listOf("title", "detail", "metric", "range", "ongoing", "atMs")) {
                    existing.put(key, incoming.opt(key))
                }
            } else {
                running.add(incoming)
            }
        }
        // Rows are ordered newest start first, and a row without atMs sorts as 0. Only the first
        // RECENT_LIMIT (10) rows survive, so the oldest drop off.
        running.sortByDescending { it.optLong("atMs") }
        val result = JSONArray()
        for (item in running.take(RECENT_LIMIT)) {
            result.put(item)
        }
        return result
    }

    // ── open 段 ───────────────────────────────────────────────────────────────

    /**
     * 进行中睡眠：
     *   - 同一会话只更新暂停状态；
     *   - 新会话以已有的 sleepSecondsToday 为基准（扣掉旧的进行中份额），再加新会话当天份额；
     *   - 没有进行中睡眠时扣掉旧的进行中份额并清空 openSleep* 字段。
     */
    private fun applyOpenSleep(open: Open?, merged: JSONObject, now: Long) {
        val mergedOpen = merged.optBoolean("openSleep", false)
        val mergedStart = merged.optLongOrNull("openSleepStartAtMs")
        if (open == null) {
            // With no open sleep and no uuid recorded there is nothing to clear. This also covers
            // a session that applyRecord already settled from its finished event.
            if (!mergedOpen && merged.isNull("openSleepUuid")) return
            if (mergedStart != null) {
                // 会话已结束：扣掉进行中那段秒数。
                val before = merged.optInt("sleepSecondsToday", 0) - ongoingSeconds(mergedStart, now)
                merged.put("sleepSecondsToday", before.coerceAtLeast(0))
            }
            merged.put("openSleep", false)
            merged.put("openSleepStartAtMs", JSONObject.NULL)
            merged.put("openSleepUuid", JSONObject.NULL)
            merged.put("openSleepPaused", false)
            merged.put("openSleepClockAnchorMs", JSONObject.NULL)
            return
        }
        // Pause state and clock anchor are refreshed even when the session is the same one.
        applySleepPause(open, merged)
        // For the same session, normalized has already brought the share up to now, so the totals
        // stay as they are.
        if (str(merged, "openSleepUuid") == open.uuid) return

        var baseSeconds = merged.optInt("sleepSecondsToday", 0)
        // For example, a replaced session started 10 minutes ago and total 3000 give a base of
        // 2400. A new session started 5 minutes ago then makes the total 2700.
        if (mergedOpen && mergedStart != null) {
            // 摘要里已有进行中睡眠：先扣掉那段，再按新会话重算。
            val subtract = ongoingSeconds(mergedStart, now)
            baseSeconds = (baseSeconds - subtract).coerceAtLeast(0)
        }
        merged.put("openSleep", true)
        merged.put("openSleepStartAtMs", open.startMs)
        merged.put("openSleepUuid", open.uuid)
        // A start more than 24 h before now adds 0, because of ongoingSeconds.
        merged.put("sleepSecondsToday", baseSeconds + ongoingSeconds(open.startMs, now))
    }

    /** 进行中母乳：累计 = liveLeft + liveRight + 当前分段已走的秒数。 */
    private fun applyOpenBreast(open: Open?, merged: JSONObject, now: Long) {
        if (open == null) {
            // 没有进行中的母乳：清掉摘要里的母乳进行中状态。
            if (merged.optBoolean("openBreast", false)) merged.put("openBreast", false)
            if (!merged.isNull("openBreastUuid")) merged.put("openBreastUuid", JSONObject.NULL)
            return
        }
        // For example, live seconds of 300 and 120 with a segment that began 45 s ago give
        // openBreastSeconds 465. A null segmentStartMs means paused, so nothing is in flight.
        val liveTotal = open.liveLeftSeconds + open.liveRightSeconds
        val inFlight = if (open.segmentStartMs == null) 0
        else ((now - open.segmentStartMs) / 1_000L).toInt().coerceAtLeast(0)
        merged.put("openBreast", true)
        merged.put("openBreastPaused", open.segmentStartMs == null)
        merged.put("openBreastSeconds", liveTotal + inFlight)
        merged.put("openBreastSide", open.lastSide ?: JSONObject.NULL)
        merged.put("openBreastUuid", open.uuid)
        // lastBreastSide changes only when the open group reports a side.
        open.lastSide?.let { merged.put("lastBreastSide", it) }
    }

    /**
     * An open burp stores only its start and uuid. Counts come later, when the finished record
     * arrives.
     */
    private fun applyOpenBurp(open: Open?, merged: JSONObject) {
        if (open != null) {
            merged.put("openBurpStartAtMs", open.startMs)
            merged.put("openBurpUuid", open.uuid)
            return
        }
        // 没有进行中的拍嗝：清掉摘要里的拍嗝状态。
        if (!merged.isNull("openBurpStartAtMs")) merged.put("openBurpStartAtMs", JSONObject.NULL)
        if (!merged.isNull("openBurpUuid")) merged.put("openBurpUuid", JSONObject.NULL)
    }

    /** 把进行中睡眠的暂停状态与计时锚点写进摘要。 */
    private fun applySleepPause(open: Open, merged: JSONObject) {
        // For sleep, only liveLeftSeconds is read, as the time already accumulated before the
        // current segment.
        val live = open.liveLeftSeconds
        if (open.segmentStartMs != null) {
            merged.put("openSleepPaused", false)
            // The anchor is the segment start minus the accumulated time, so now minus the anchor
            // is the total running time. For example, 600 s accumulated and a segment start T give
            // an anchor of T − 600000.
            merged.put("openSleepClockAnchorMs",
                open.segmentStartMs - live * 1_000L)
        } else if (live > 0) {
            // A paused session keeps its frozen total in openSleepSeconds and drops the anchor.
            merged.put("openSleepPaused", true)
            merged.put("openSleepSeconds", live)
            merged.put("openSleepClockAnchorMs", JSONObject.NULL)
        } else {
            // With no running segment and no accumulated time, the session is shown as neither
            // paused nor anchored.
            merged.put("openSleepPaused", false)
            merged.put("openSleepClockAnchorMs", JSONObject.NULL)
        }
    }

    // ── events 段 ───────────────────────────────────────────────────────────

    private fun applyRecord(event: Event, familyUuid: String, merged: JSONObject, now: Long) {
        // 标签与拍嗝预设相同的「其他」按拍嗝处理；其余「其他」不计入。
        val rendered = if (event.kind == OTHER && isPresetBurp(event.label, str(merged, "burpLabel"))) {
            // copy leaves the original event in the list, so mergedRecent still sees kind 其他 and
            // derives the burp role from the label itself.
            event.copy(kind = "拍嗝")
        } else {
            event
        }
        val eventUuids = merged.optJSONArray("eventUuids") ?: return

        val start = WidgetSnap.startOfDay(now)
        val end = WidgetSnap.nextMidnight(now)
        // Today is the range from startOfDay(now) up to nextMidnight(now), and only the start time
        // is tested. A sleep that began yesterday gets no today count, yet its overlap seconds are
        // still added.
        val inToday = rendered.startMs in start until end

        // 已结束的记录正是摘要里进行中的会话：结算统计并清掉对应的进行中字段。
        if (rendered.endMs != null || !rendered.isOpen) {
            if (rendered.kind == SLEEP && str(merged, "openSleepUuid") == rendered.uuid) {
                val realEnd = rendered.endMs ?: rendered.startMs
                val liveOld = merged.optLongOrNull("openSleepStartAtMs") ?: rendered.startMs
                // For example, total 7000 includes an open share of 1800 for a sleep started 30
                // minutes ago. If the event ended 10 minutes ago, the total becomes 5200 + 1200 =
                // 6400.
                val beforeOpenSleep = merged.optInt("sleepSecondsToday", 0) - ongoingSeconds(liveOld, now)
                merged.put("sleepSecondsToday",
                    (beforeOpenSleep.coerceAtLeast(0) + overlapSeconds(rendered.startMs, realEnd, now))
                )
                merged.put("openSleep", false)
                merged.put("openSleepStartAtMs", JSONObject.NULL)
                merged.put("openSleepUuid", JSONObject.NULL)
                bumpLastAt(merged, "睡眠", realEnd)
                eventUuids.put(rendered.uuid)
                return
            }
            // Settling a burp only clears the open fields and records the uuid, so later merges
            // skip this event.
            if (rendered.kind == BURP && str(merged, "openBurpUuid") == rendered.uuid) {
                merged.put("openBurpStartAtMs", JSONObject.NULL)
                merged.put("openBurpUuid", JSONObject.NULL)
                eventUuids.put(rendered.uuid)
                return
            }
            // The breast totals are added only when the session started today. bumpFeed still
            // updates the last-feed fields.
            if (rendered.kind == BREAST && str(merged, "openBreastUuid") == rendered.uuid) {
                merged.put("openBreast", false)
                merged.put("openBreastUuid", JSONObject.NULL)
                if (inToday) countFinishedBreast(merged, rendered)
                bumpFeed(merged, rendered)
                eventUuids.put(rendered.uuid)
                return
            }
        }

        // 已合并过的 uuid 不再重复累加。
        val idx = (0 until eventUuids.length()).firstOrNull { i ->
            eventUuids.opt(i) == rendered.uuid
        }
        if (idx != null) return
        // Open here means a sleep or burp without an end, or a breast record with no end and no
        // seconds.
        if (rendered.isOpen) {
            // 进行中的事件由 open 段负责，这里不累加。
            return
        }

        when (rendered.kind) {
            // Only the part of the sleep inside today adds seconds. lastAt uses the end, falling
            // back to the start.
            SLEEP -> {
                val realEnd = rendered.endMs ?: rendered.startMs
                val overlap = overlapSeconds(rendered.startMs, realEnd, now)
                merged.put("sleepSecondsToday",
                    merged.optInt("sleepSecondsToday", 0) + overlap)
                bumpLastAt(merged, "睡眠", realEnd)
                if (inToday) bumpCount(merged, "睡眠")
            }
            BURP -> {
                // burpCount and the burp today count move together, and only for burps started
                // today.
                if (inToday) {
                    merged.put("burpCount", merged.optInt("burpCount", 0) + 1)
                    bumpCount(merged, "拍嗝")
                }
                // 拍嗝锚点取开始时刻。
                bumpLastAt(merged, "拍嗝", rendered.startMs)
            }
            BREAST -> {
                if (inToday) {
                    bumpCount(merged, "母乳")
                    countFinishedBreast(merged, rendered)
                }
                bumpFeed(merged, rendered)
            }
            // A missing amount adds 0 ml, but the feed count still goes up by one.
            FORMULA, BREAST_BOTTLE -> {
                if (inToday) {
                    bumpCount(merged, rendered.kind)
                    merged.put("feedCountToday", merged.optInt("feedCountToday", 0) + 1)
                    if (rendered.kind == FORMULA) {
                        merged.put("formulaML", merged.optInt("formulaML", 0) + (rendered.amountML ?: 0))
                        merged.put("formulaCountToday", merged.optInt("formulaCountToday", 0) + 1)
                    } else {
                        merged.put("breastBottleML", merged.optInt("breastBottleML", 0) + (rendered.amountML ?: 0))
                    }
                }
                bumpFeed(merged, rendered)
            }
            DIAPER -> {
                if (inToday) {
                    bumpCount(merged, "换尿片")
                    merged.put("diaperCountToday", merged.optInt("diaperCountToday", 0) + 1)
                }
                bumpLastAt(merged, "换尿片", rendered.startMs)
            }
            in COUNT_ONLY -> {
                if (inToday) {
                    bumpCount(merged, rendered.kind)
                    when (rendered.kind) {
                        PEE -> merged.put("peeCountToday", merged.optInt("peeCountToday", 0) + 1)
                        POO -> merged.put("poopCountToday", merged.optInt("poopCountToday", 0) + 1)
                        PUMP -> merged.put("pumpCountToday", merged.optInt("pumpCountToday", 0) + 1)
                    }
                }
                bumpLastAt(merged, rendered.kind, rendered.startMs)
            }
            else -> return
        }

        // Only handled kinds reach this line. Unknown kinds return from the when without being
        // recorded, so they are examined again on every merge.
        eventUuids.put(rendered.uuid)
    }

    private fun bumpCount(merged: JSONObject, kind: String) {
        // todayCount is created on first use and keyed by the kind string.
        val obj = merged.optJSONObject("todayCount") ?: JSONObject().also {
            merged.put("todayCount", it)
        }
        obj.put(kind, obj.optInt(kind, 0) + 1)
    }

    /** 已结束母乳：两侧时长计入累计，feedCountToday +1。 */
    private fun countFinishedBreast(merged: JSONObject, event: Event) {
        // For example, breastSeconds 600 plus 300 left and 240 right gives 1140.
        val seconds = merged.optInt("breastSeconds", 0) +
            event.leftSeconds + event.rightSeconds
        merged.put("breastSeconds", seconds)
        merged.put("feedCountToday", merged.optInt("feedCountToday", 0) + 1)
        // breastCountToday 只在字段已存在时累加。
        if (!merged.isNull("breastCountToday")) {
            merged.put("breastCountToday", merged.optInt("breastCountToday", 0) + 1)
        }
    }

    private fun bumpLastAt(merged: JSONObject, kind: String, atMs: Long) {
        val obj = merged.optJSONObject("lastAtMs") ?: JSONObject().also {
            merged.put("lastAtMs", it)
        }
        val previous = obj.optLongOrNull(kind)
        // lastAtMs only moves forward, and an equal time is not rewritten.
        if (previous == null || previous < atMs) obj.put(kind, atMs)
    }

    /**
     * 维护 lastFeed* / lastBreastSide 这一族字段。
     *
     * 摘要没有 feedGapEnd 字段时不处理。feedGapEnd 为真时以结束时刻作参考点，否则用开始时刻；
     * 只有比已记录的上一次喂奶更晚开始（或还没有参考点）时才覆盖 lastFeed*。
     * lastBreastSide 只接受「左」「右」。
     */
    private fun bumpFeed(merged: JSONObject, event: Event) {
        // A summary without feedGapEnd skips everything here, including the lastAt bump.
        if (merged.isNull("feedGapEnd")) return
        // optBoolean defaults to true here, but the null check above means a stored value is
        // always present at this point.
        val end = if (merged.optBoolean("feedGapEnd", true)) (event.endMs ?: event.startMs) else event.startMs
        bumpLastAt(merged, event.kind, end)
        val previous = merged.optLongOrNull("lastFeedStartMs")
        // With lastFeedRefMs present, only a strictly later start is written. For example, with a
        // last start of 10:00, an event at 10:30 replaces it, while one at 10:00 or earlier, or
        // any event when lastFeedStartMs is missing, returns here.
        if (!merged.isNull("lastFeedRefMs") && (previous == null || event.startMs <= previous)) return
        merged.put("lastFeedRefMs", end)
        merged.put("lastFeedStartMs", event.startMs)

        val side = event.side?.takeIf { it == "左" || it == "右" }
        if (event.kind == BREAST && side != null) merged.put("lastBreastSide", side)

        merged.put("lastFeedKind", event.kind)
        // Breast feeds store seconds and no ml. Bottle feeds store ml, or null, and no seconds.
        merged.put("lastFeedML",
            if (event.kind == BREAST) JSONObject.NULL else (event.amountML ?: JSONObject.NULL))
        merged.put("lastFeedSeconds",
            if (event.kind == BREAST) event.leftSeconds + event.rightSeconds else JSONObject.NULL)
        merged.put("lastFeedSide", if (event.kind == BREAST && side != null) side else JSONObject.NULL)
    }

    // ── helpers ──────────────────────────────────────────────────────────────

    /** [start, end) 与 now 所在自然日重叠的秒数。 */
    fun overlapSeconds(start: Long, end: Long, now: Long): Int {
        // For example, a sleep from 23:00 to 07:00, with now on the later day, is clipped to
        // 00:00–07:00 = 25200 s.
        val fromCut = maxOf(start, WidgetSnap.startOfDay(now))
        val toCut = minOf(end, WidgetSnap.nextMidnight(now))
        return if (toCut > fromCut) ((toCut - fromCut) / 1_000L).toInt() else 0
    }

    /** 进行中事件「当天累计」份额：从 startMs 算到 now；开始超过 24h 视为陈旧，记 0。 */
    fun ongoingSeconds(startMs: Long, now: Long): Int {
        // Past 24 h the whole share is 0, even the part that falls inside today.
        if (now - startMs > STALE_OPEN_SLEEP_MS) return 0
        return overlapSeconds(startMs, now, now)
    }

    /** 记录没有 babyUuid 时归到 fallback（旧版主宝宝）。 */
    private fun matchesBaby(fallback: String?, target: String, eventBaby: String?): Boolean =
        (eventBaby ?: fallback) == target

    /** 解析已结束/进行中事件行；缺 uuid、kind 或 startMs 的行跳过。 */
    private fun events(array: JSONArray?): List<Event> {
        if (array == null) return emptyList()
        return (0 until array.length()).mapNotNull { i ->
            val obj = array.optJSONObject(i) ?: return@mapNotNull null
            // Missing or null amountML becomes null. Negative side seconds are raised to 0.
            Event(
                uuid = str(obj, "uuid") ?: return@mapNotNull null,
                babyUuid = str(obj, "babyUuid"),
                kind = str(obj, "kind") ?: return@mapNotNull null,
                startMs = obj.optLongOrNull("startMs") ?: return@mapNotNull null,
                endMs = obj.optLongOrNull("endMs"),
                amountML = if (obj.isNull("amountML")) null else obj.optInt("amountML"),
                leftSeconds = obj.optInt("leftSeconds", 0).coerceAtLeast(0),
                rightSeconds = obj.optInt("rightSeconds", 0).coerceAtLeast(0),
                side = str(obj, "side"),
                label = str(obj, "label"),
                note = str(obj, "note"),
            )
        }
    }

    private fun opens(array: JSONArray?): List<Open> {
        if (array == null) return emptyList()
        return (0 until array.length()).mapNotNull { i ->
            val obj = array.optJSONObject(i) ?: return@mapNotNull null
            Open(
                uuid = str(obj, "uuid") ?: return@mapNotNull null,
                babyUuid = str(obj, "babyUuid"),
                kind = str(obj, "kind") ?: return@mapNotNull null,
                startMs = obj.optLongOrNull("startMs") ?: return@mapNotNull null,
                segmentStartMs = obj.optLongOrNull("segmentStartMs"),
                lastSide = str(obj, "lastSide"),
                liveLeftSeconds = obj.optInt("liveLeftSeconds", 0),
                liveRightSeconds = obj.optInt("liveRightSeconds", 0),
                label = str(obj, "label"),
            )
        }
    }

    private fun recentItem(event: Event, burpLabel: String?, night: Pair<Int, Int>, now: Long): JSONObject {
        val kind = event.kind
        val left = event.leftSeconds
        val right = event.rightSeconds
        // A breast record without an end gets a derived end. For example, a start at 08:00 with
        // 300 + 600 s ends at 08:15.
        val end = event.endMs ?: if (kind == BREAST && left + right > 0) {
            event.startMs + (left + right) * 1_000L
        } else {
            null
        }
        val preset = kind == BURP || (kind == OTHER && isPresetBurp(event.label, burpLabel))
        val title = when (kind) {
            // A breast record with no end and no seconds reads as nursing in progress, with the
            // side appended when known.
            BREAST -> if (event.endMs == null && left == 0 && right == 0) {
                event.side?.let { "哺乳中 · $it" } ?: "哺乳中"
            } else when {
                left > 0 && right > 0 -> "母乳 · 双侧"
                left > 0 -> "母乳 · 左"
                right > 0 -> "母乳 · 右"
                event.side != null -> "母乳 · ${event.side}"
                else -> "母乳"
            }
            FORMULA -> "奶粉"
            BREAST_BOTTLE -> "母乳瓶喂"
            // An ongoing sleep is judged against now as its end.
            SLEEP -> if (sleepIsNight(event.startMs, event.endMs ?: now, night)) "夜间入睡" else "白天入睡"
            BURP -> if (event.endMs == null) "拍嗝中" else "拍嗝"
            PUMP -> "吸奶"
            PEE -> "尿尿"
            POO -> "便便"
            DIAPER -> "换尿片"
            else -> event.label ?: kind
        }
        val detail = when (kind) {
            FORMULA, BREAST_BOTTLE -> listOfNotNull(
                event.amountML?.let { "$it ml" },
                event.endMs?.let { end -> WidgetSnap.durationText(((end - event.startMs) / 1_000L).toInt()) },
            ).joinToString(" · ")
            BURP -> event.endMs?.let { WidgetSnap.durationText(((it - event.startMs) / 1_000L).toInt()) }.orEmpty()
            BREAST -> (left + right).takeIf { it > 0 }?.let { WidgetSnap.durationText(it) }.orEmpty()
            // A finished sleep shows leftSeconds when positive, otherwise the wall-clock span.
            SLEEP -> event.endMs?.let { end ->
                WidgetSnap.durationText(left.takeIf { it > 0 } ?: ((end - event.startMs) / 1_000L).toInt())
            }.orEmpty()
            PUMP -> event.amountML?.takeIf { it > 0 }?.let { "$it ml" }.orEmpty()
            else -> event.note.orEmpty()
        }
        // metric copies detail only for these kinds. Other kinds get an empty metric.
        val metricKind = kind == FORMULA || kind == BREAST_BOTTLE || kind == BURP || kind == BREAST ||
            kind == SLEEP || kind == PUMP
        val open = when (kind) {
            BURP -> if (event.endMs == null) "拍嗝中" else ""
            BREAST -> if (event.endMs == null && left == 0 && right == 0) "喂奶中" else ""
            SLEEP -> if (event.endMs == null) "睡眠中" else ""
            else -> ""
        }
        // A range is shown only when the end is after the start, as HH:mm-HH:mm in the device's
        // default time zone.
        val range = end?.takeIf { it > event.startMs }?.let { "${formatTime(event.startMs)}-${formatTime(it)}" }.orEmpty()
        // The first value is the row's role, the second its optional iconKey. For other kinds the
        // role falls back to burp when the label matches the preset.
        val action = when (kind) {
            FORMULA, BREAST_BOTTLE -> Pair("feed", "system.feed")
            BURP -> Pair("burp", null)
            BREAST -> Pair("feed", "system.feed")
            SLEEP -> Pair("sleep", "system.sleep")
            PUMP -> Pair("other", "system.pump")
            PEE -> Pair("pee", "system.pee")
            POO -> Pair("poop", "system.poop")
            DIAPER -> Pair("other", "system.diaper")
            else -> Pair(if (preset) "burp" else "other", null)
        }
        val role = action.first
        val iconKey: String? = action.second
        // Unlisted kinds use the first character of their label, or "＋" when there is no label.
        val glyph = when (kind) {
            POO -> "便"
            PEE -> "尿"
            DIAPER -> "片"
            FORMULA -> "奶"
            BREAST -> "奶"
            BREAST_BOTTLE -> "瓶"
            PUMP -> "吸"
            SLEEP -> "睡"
            BURP -> "嗝"
            else -> event.label?.firstOrNull()?.toString() ?: "＋"
        }
        return JSONObject().apply {
            put("id", event.uuid)
            put("glyph", glyph)
            put("title", title)
            put("detail", detail)
            put("metric", if (metricKind) detail else "")
            put("range", range)
            put("note", event.note.orEmpty())
            put("ongoing", open)
            put("tags", JSONArray())
            put("recorder", "")
            if (iconKey != null) put("iconKey", iconKey)
            put("atMs", event.startMs)
            put("role", role)
        }
    }

    /** 睡眠区间与任意一天的夜间时段（分钟，可跨午夜）有重叠即算夜间；零长区间看开始时刻。 */
    private fun sleepIsNight(start: Long, end: Long, night: Pair<Int, Int>): Boolean {
        // A zero or negative span is judged by the minute of its start. Otherwise each local day
        // from the start's midnight up to the end is checked against its night window. A window
        // that wraps past midnight is split into two pieces within that day. For example, with
        // 21:00–06:00, a sleep from 13:00 to 15:00 overlaps neither piece and is daytime.
        val (s, e) = night
        val cal = Calendar.getInstance()
        if (end <= start) {
            cal.timeInMillis = start
            return inNight(cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE), s, e)
        }
        cal.timeInMillis = start
        // This truncates to local midnight of the start day, so the loop begins at that day's
        // night window.
        cal.set(Calendar.HOUR_OF_DAY, 0); cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0); cal.set(Calendar.MILLISECOND, 0)
        while (cal.timeInMillis < end) {
            val day = cal.timeInMillis
            cal.add(Calendar.DAY_OF_MONTH, 1)
            val next = cal.timeInMillis
            val intervals = if (s <= e) listOf(day + s * 60_000L to day + e * 60_000L)
            else listOf(day + s * 60_000L to next, day to day + e * 60_000L)
            if (intervals.any { (a, b) -> maxOf(start, a) < minOf(end, b) }) return true
        }
        return false
    }

    /**
     * When start is greater than end, the window wraps midnight. For example, 22:30 (1350) is
     * inside 21:00–06:00, and 12:00 is not.
     */
    private fun inNight(minute: Int, start: Int, end: Int) =
        if (start <= end) minute in start until end else minute >= start || minute < end

    private fun formatTime(value: Long) = Calendar.getInstance().run {
        timeInMillis = value
        // Locale.US keeps the digits ASCII whatever the device locale is.
        String.format(Locale.US, "%02d:%02d", get(Calendar.HOUR_OF_DAY), get(Calendar.MINUTE))
    }

    data class Event(
        val uuid: String, val babyUuid: String?, var kind: String, val startMs: Long, val endMs: Long?,
        val amountML: Int?, val leftSeconds: Int, val rightSeconds: Int,
        val side: String?, val label: String?, val note: String?,
    ) {
        /** 还在进行中？只对母乳/睡眠/拍嗝这三类有意义。 */
        val isOpen: Boolean get() = endMs == null && when (kind) {
            // A breast record with any side seconds counts as finished even without endMs.
            SLEEP, BURP -> true
            BREAST -> leftSeconds == 0 && rightSeconds == 0
            else -> false
        }
    }

    data class Open(
        val uuid: String, val babyUuid: String?, val kind: String, val startMs: Long,
        val segmentStartMs: Long?, val lastSide: String?, val liveLeftSeconds: Int,
        val liveRightSeconds: Int, val label: String?,
    )

    private const val FILE = "guli_widget_v1"
    private const val RECENT_LIMIT = 10
    private const val DEFAULT_NIGHT_START = 21 * 60
    private const val DEFAULT_NIGHT_END = 6 * 60
    /**
     * 24 hours in milliseconds. An ongoing session that started earlier than this contributes no
     * share.
     */
    private const val STALE_OPEN_SLEEP_MS = 86_400_000L
    private const val FORMULA = "奶粉"
    private const val BREAST_BOTTLE = "母乳瓶喂"
    private const val BREAST = "母乳"
    private const val SLEEP = "睡眠"
    private const val BURP = "拍嗝"
    private const val PUMP = "吸奶"
    private const val DIAPER = "换尿片"
    private const val PEE = "尿尿"
    private const val POO = "便便"
    private const val OTHER = "其他"
    /**
     * Kinds that only add counts and a lastAt time, with no amount or duration totals.
     */
    private val COUNT_ONLY = setOf(POO, PEE, PUMP)

    /** 去掉空白后全等为真；任一为 null 或预设标签为空为假。 */
    fun isPresetBurp(label: String?, burpPresetLabel: String?): Boolean {
        if (label == null || burpPresetLabel == null) return false
        // For example, a label "拍 嗝" matches a preset "拍嗝", because whitespace is removed from
        // both before comparing.
        val presetKey = burpPresetLabel.filterNot { it.isWhitespace() }
        if (presetKey.isEmpty()) return false
        return label.filterNot { it.isWhitespace() } == presetKey
    }

}
