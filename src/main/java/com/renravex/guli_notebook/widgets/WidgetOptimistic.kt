package com.renravex.guli_notebook.widgets

import org.json.JSONArray
import org.json.JSONObject

/**
 * Applies queued widget records to the cached widget snapshot so the widget
 * reflects a record as soon as it is queued. An entry is skipped when the
 * snapshot's last-at time for its kind already covers the entry's atMs, so
 * re-applying a queue never double-counts.
 */
object WidgetOptimistic {

    /** Queued entries older than this are dropped without being applied. */
    const val HOLD_TTL_MS: Long = 60_000

    /** True when [snap] already reflects this action's entry for that signal. */
    private fun alreadyCounted(snap: JSONObject, action: String, atMs: Long): Boolean {
        fun landed(key: String) = snap.optJSONObject("lastAtMs")?.let {
            // A missing or null key never counts as landed. An equal timestamp does, so an entry
            // at exactly lastAtMs is skipped.
            it.has(key) && !it.isNull(key) && it.optLong(key, Long.MIN_VALUE) >= atMs
        } ?: false
        // Unlisted actions (sleep, burp) return false here, so only apply's own open/closed guards
        // stop them from repeating.
        return when (action) {
            "diaper"        -> landed("换尿片")
            "diaper-pee"    -> landed("换尿片") && landed("尿尿")
            "diaper-poop"   -> landed("换尿片") && landed("便便")
            "diaper-both"   -> landed("换尿片") && landed("尿尿") && landed("便便")
            "pee"           -> landed("尿尿")
            "poop"          -> landed("便便")
            "peePoop"       -> landed("尿尿") && landed("便便")
            "formula"       -> landed("奶粉")
            "breastBottle"  -> landed("母乳瓶喂")
            else            -> false
        }
    }

    private fun bump(snap: JSONObject, key: String, by: Int = 1) {
        // A missing counter starts at 0.
        snap.put(key, snap.optInt(key, 0) + by)
    }

    private fun bumpKind(snap: JSONObject, atMs: Long, zh: String) {
        // Creates the todayCount and lastAtMs maps on first use.
        val tags = snap.optJSONObject("todayCount") ?: JSONObject().also { snap.put("todayCount", it) }
        tags.put(zh, tags.optInt(zh, 0) + 1)
        val lastAt = snap.optJSONObject("lastAtMs") ?: JSONObject().also { snap.put("lastAtMs", it) }
        lastAt.put(zh, atMs)
    }

    /** Counts a feed of [ml] at [atMs] and makes it the last feed, with no duration or side. */
    private fun feed(snap: JSONObject, atMs: Long, tag: String, ml: Int) {
        bump(snap, "feedCountToday")
        bumpKind(snap, atMs, tag)
        snap.put("lastFeedRefMs", atMs)
        snap.put("lastFeedStartMs", atMs)
        snap.put("lastFeedKind", tag)
        snap.put("lastFeedML", ml)
        snap.put("lastFeedSeconds", JSONObject.NULL)
        snap.put("lastFeedSide", JSONObject.NULL)
    }

    /** Mutate [snap] for one queue entry; returns true if anything changed. */
    fun apply(snap: JSONObject, action: String, ml: Int?, atMs: Long): Boolean {
        return when (action) {
            "diaper", "diaper-pee", "diaper-poop", "diaper-both" -> { // diaper change, with optional pee/poop
                bump(snap, "diaperCountToday")
                bumpKind(snap, atMs, "换尿片")
                if (action == "diaper-pee" || action == "diaper-both") {
                    bump(snap, "peeCountToday"); bumpKind(snap, atMs, "尿尿")
                }
                if (action == "diaper-poop" || action == "diaper-both") {
                    bump(snap, "poopCountToday"); bumpKind(snap, atMs, "便便")
                }
                true
            }
            "pee", "poop" -> { // standalone pee or poop
                val full = if (action == "pee") "尿尿" else "便便"
                bump(snap, if (action == "pee") "peeCountToday" else "poopCountToday")
                bumpKind(snap, atMs, full)
                true
            }
            "peePoop" -> { // standalone pee and poop
                bump(snap, "peeCountToday"); bumpKind(snap, atMs, "尿尿")
                bump(snap, "poopCountToday"); bumpKind(snap, atMs, "便便")
                true
            }
            "burpOn" -> { // open a burp: counted now, its last-at time is set when it closes
                // Only one burp can be open. A second burpOn changes nothing and returns false, so
                // retain drops it.
                if (!snap.isNull("openBurpStartAtMs")) return false
                snap.put("openBurpStartAtMs", atMs); bump(snap, "burpCount")
                val tags = snap.optJSONObject("todayCount") ?: JSONObject().also { snap.put("todayCount", it) }
                // The burp is tallied in todayCount now, but lastAtMs for it is only written by
                // burpOff.
                tags.put("拍嗝", tags.optInt("拍嗝", 0) + 1); true
            }
            "burpOff" -> { // close the open burp
                if (snap.isNull("openBurpStartAtMs")) return false
                snap.put("openBurpStartAtMs", JSONObject.NULL)
                val lastAt = snap.optJSONObject("lastAtMs") ?: JSONObject().also { snap.put("lastAtMs", it) }
                lastAt.put("拍嗝", atMs)
                true
            }
            "sleepOn" -> {
                if (snap.optBoolean("openSleep", false)) return false
                snap.put("openSleep", true)
                snap.put("openSleepStartAtMs", atMs); true
            }
            "sleepOff" -> {
                if (!snap.optBoolean("openSleep", false)) return false
                // Credit the time slept since max(writtenAtMs, sleep start) to today's sleep total.
                val start = snap.optLong("openSleepStartAtMs", 0)
                snap.put("openSleep", false)
                snap.put("openSleepStartAtMs", JSONObject.NULL)
                val lastAt = snap.optJSONObject("lastAtMs") ?: JSONObject().also { snap.put("lastAtMs", it) }
                lastAt.put("睡眠", atMs)
                // Only time after writtenAtMs is added. For example, with writtenAtMs 1_000_000,
                // start 900_000 and atMs 1_060_000, the anchor is 1_000_000 and 60 seconds are
                // added.
                val anchor = snap.optLong("writtenAtMs", 0).coerceAtLeast(start)
                // Nothing is credited if the start or writtenAtMs is missing (0), or if atMs is
                // not after the anchor.
                if (start > 0 && snap.optLong("writtenAtMs", 0) > 0 && atMs > anchor) {
                    bump(snap, "sleepSecondsToday", ((atMs - anchor) / 1000).toInt())
                }
                true
            }
            "sleep" ->
                apply(snap, if (snap.optBoolean("openSleep", false)) "sleepOff" else "sleepOn", ml, atMs)
            "formula" -> {
                // ml falls back to lastFormulaML, then to 120, and is clamped to 10..300. For
                // example, 500 becomes 300 and 5 becomes 10.
                val clamped = (ml ?: snap.optInt("lastFormulaML", 120)).coerceIn(10, 300)
                bump(snap, "formulaCountToday")
                bump(snap, "formulaML", clamped)
                feed(snap, atMs, "奶粉", clamped); true
            }
            "breastBottle" -> {
                // When breast-bottle is disabled this returns false, so retain drops the entry.
                if (!snap.optBoolean("breastBottleEnabled", false)) return false
                val clamped = (ml ?: 120).coerceIn(10, 300)
                bump(snap, "breastBottleML", clamped)
                feed(snap, atMs, "母乳瓶喂", clamped); true
            }
            else -> false
        }
    }

    /**
     * Re-applies the pending queue [array] to [snap] and returns the entries to keep:
     * the snapshot baby's entries, oldest first, that changed [snap] now, followed
     * verbatim by entries for other babies. Entries older than [HOLD_TTL_MS], sleep and
     * burp entries, and entries [snap] already reflects are dropped.
     */
    fun retain(snap: JSONObject, array: JSONArray, babyUuid: String?, nowMs: Long): JSONArray {
        // An entry belongs to the snapshot's baby when its babyUuid matches the snapshot's.
        // An entry carrying no UUID belongs to it when the snapshot has none or is for [babyUuid].
        val snapBaby = snap.str("babyUuid")
        fun sameBaby(obj: JSONObject): Boolean {
            val b = obj.str("babyUuid")
            // For example, with snapshot baby "A": an entry for "A" is kept, one with no id is
            // kept, and one for "B" goes to others.
            return if (b == null) snapBaby == null || snapBaby == babyUuid else b == snapBaby
        }
        val thisBaby = ArrayList<JSONObject>()
        val others = JSONArray()
        for (i in 0 until array.length()) {
            val obj = array.optJSONObject(i) ?: continue
            if (sameBaby(obj)) thisBaby.add(obj) else others.put(obj)
        }
        // Apply in ascending atMs order.
        thisBaby.sortBy { it.optLong("atMs", 0L) }
        val stillPending = JSONArray()
        for (obj in thisBaby) {
            val atMs = obj.optLong("atMs", 0)
            val action = obj.optString("action")
            // Entries without a timestamp, older than HOLD_TTL_MS, or for sleep/burp are dropped.
            if (atMs > 0 && nowMs - atMs <= HOLD_TTL_MS && action != "sleep" && action != "burp") {
                val ml = if (obj.has("ml") && !obj.isNull("ml")) obj.optInt("ml") else null
                // Entries the snapshot already holds are dropped rather than counted twice.
                if (!alreadyCounted(snap, action, atMs) && apply(snap, action, ml, atMs)) stillPending.put(obj)
            }
        }
        val out = JSONArray()
        for (i in 0 until stillPending.length()) out.put(stillPending.get(i))
        // Other babies' entries follow, untouched and in their original order.
        for (i in 0 until others.length()) out.put(others.get(i))
        return out
    }
}
