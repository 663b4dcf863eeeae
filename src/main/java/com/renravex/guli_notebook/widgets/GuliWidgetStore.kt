/*
 * Keeps the widget's local cache in one SharedPreferences file: the roster, one snapshot per baby,
 * a primary mirror, an optimistic hold list, a pending action queue and per-widget settings.
 * storeProjection validates an app projection, replaces the snapshots and threads the holds
 * through WidgetOptimistic.retain, and only after a successful commit queues thumbnail exports on
 * a single background thread. enqueue and ack maintain the pending queue by id. A rejected ack
 * also removes the matching hold and records its id. source() reads the same keys lazily for
 * rendering and attaches a photo path only when the thumbnail file exists.
 */
package com.renravex.guli_notebook.widgets

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import java.io.File
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import org.json.JSONArray
import org.json.JSONObject

/**
 * Removes the first action whose `id` equals [id]. Returns `true` if one
 * was removed.
 */
internal fun removeWidgetAction(actions: JSONArray, id: String): Boolean {
    // Linear scan; a later duplicate of the same id stays in the array.
    var index = -1
    for (i in 0 until actions.length()) {
        if (actions.optJSONObject(i)?.optString("id") == id) { index = i; break }
    }
    if (index < 0) return false
    // Removing shifts later entries down by one.
    actions.remove(index)
    return true
}

/**
 * 桌面小工具的本機快取。
 *
 * 寫入的「桌面投影」包含：
 * - **多寶 roster**（`iosRoster` → KEY_ROSTER）
 * - **多寶 snapshot**（`iosSnapshots` → 每寶各一筆 `baby_<token>`，KEY_SNAPSHOT 鏡像 primary）
 * - **照片**（`photoSource.path` → filesDir `widget_photos/` 內的縮圖）
 *
 * 動作結束走 [ack]；App 內寫入成功後走 [applyOptimistic] 即時改快取（樂觀層由 [WidgetOptimistic] 處理）。
 */
object GuliWidgetStore {

    private const val TAG = "GuliWidget"
    /**
     * Every key below lives in this one preference file.
     */
    private const val FILE = "guli_widget_v1"

    private const val KEY_ROSTER = "roster"
    private const val KEY_APPEARANCE = "appearance"
    private const val KEY_CARD_STYLE = "widgetCardStyle"
    /**
     * JSON array of queued actions, oldest first.
     */
    private const val KEY_PENDING = "pending"

    /* 樂觀層 / 回滾基準 */
    private const val KEY_HOLDS = "optimistic"
    /**
     * Holds the id of the last rejected action rather than a snapshot; every successful
     * storeProjection clears it.
     */
    private const val KEY_REJECTED_SNAPSHOT = "rejectedSnapshot"
    private const val KEY_SNAPSHOT = "snapshot"

    /* key 前綴與照片目錄 */
    private const val BABY_PREFIX = "baby_"
    /**
     * Per-widget config key is this prefix plus the appWidgetId.
     */
    private const val CFG_PREFIX = "cfg_"
    /**
     * This prefix plus the baby token stores the stamp of the last exported photo source.
     */
    private const val PHOTO_SRC_PREFIX = "photo_src_"
    private const val PHOTO_DIR = "widget_photos"

    /**
     * Longest thumbnail edge, in pixels.
     */
    private const val PHOTO_MAX_EDGE = 480
    /**
     * Queue limit; enqueue drops from the front once it is exceeded.
     */
    private const val MAX_PENDING = 200

    /**
     * Photo jobs run one at a time in submission order, so a delete and an export for the same
     * baby never overlap.
     */
    private val photoExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * The application context is used, so any caller context reaches the same file.
     */
    private fun prefs(context: Context): SharedPreferences =
        context.applicationContext.getSharedPreferences(FILE, Context.MODE_PRIVATE)

    /** key token：只留 ASCII 英數與 '-'，其餘換成 '_'，最長 80 字。 */
    fun token(s: String): String = s.map { ch ->
        if (ch == '-' || ch in '0'..'9' || ch in 'A'..'Z' || ch in 'a'..'z') ch else '_'
    }.joinToString("").take(80)

    /** 某寶照片縮圖的本機檔案。 */
    fun photoFile(context: Context, babyUuid: String): File =
        File(File(context.applicationContext.filesDir, PHOTO_DIR), "framePhoto-${token(babyUuid)}.jpg")

    /**
     * 寫入本機快取。同時接受單寶 snapshot 與多寶 envelope（iosRoster + iosSnapshots）；
     * 驗證不過時記 log 並回 false，不更新。
     */
    fun storeProjection(context: Context, projection: JSONObject): Boolean {
        // One timestamp is stamped on every snapshot stored by this call.
        val nowMs = System.currentTimeMillis()
        val p = prefs(context)
        val iosRoster = projection.optJSONObject("iosRoster")
        val entries = projection.optJSONArray("iosSnapshots")
        // The multi-baby path needs both parts; otherwise the projection is treated as a single
        // snapshot.
        if (iosRoster != null && entries != null) {
            val nextRoster = WidgetRoster.decode(iosRoster)
                ?: return fail("rosterUnreadable")
            val nextPrimary = nextRoster.legacyPrimaryUuid
            // The primary baby must be listed in the roster.
            if (nextRoster.babies.isEmpty() || nextPrimary == null || nextRoster.entry(nextPrimary) == null) {
                return fail("rosterNoPrimary")
            }
            val nextSnaps = (0 until entries.length()).mapNotNull { entries.optJSONObject(it) }
            val snapUuids = nextSnaps.mapNotNull { it.str("babyUuid") }.toSet()
            val rosterBabyUuids = nextRoster.babies.map { it.uuid }.toSet()
            // Example: a roster of A and B with snapshots A and A has size 2 but the uuid set {A},
            // so it fails; a snapshot without babyUuid also drops out of the set.
            if (nextSnaps.size != nextRoster.babies.size || snapUuids != rosterBabyUuids) {
                return fail("babySetMismatch")
            }
            // Every snapshot must carry the roster's familyUuid.
            if (nextSnaps.isNotEmpty() && nextSnaps.any { it.str("familyUuid") != nextRoster.familyUuid }) {
                return fail("familyMismatch")
            }
            val prevRoster = source(context).roster()
            val prevFamily = readSnapshot(context)?.str("familyUuid")
            // A change of family against either the stored roster or the primary snapshot wipes
            // the cache, so the holds read below start empty.
            if ((prevRoster != null && prevRoster.familyUuid != nextRoster.familyUuid) ||
                (prevFamily != null && prevFamily != nextRoster.familyUuid)
            ) {
                // 家庭改變：整本清空再寫新
                invalidate(context)
            }
            val liveKeys = nextRoster.babies.map { BABY_PREFIX + token(it.uuid) }.toSet()
            val ed = p.edit()
            // Drops snapshots of babies that are no longer in the roster.
            p.all.keys.filter { it.startsWith(BABY_PREFIX) && it !in liveKeys }.forEach { ed.remove(it) }
            // Each retain call receives the array returned by the previous one, so the final holds
            // reflect every snapshot.
            var holds = readHoldArray(p)
            nextSnaps.forEach { snap ->
                val uuid = snap.str("babyUuid") ?: return@forEach
                // source() passes this value back to WidgetSnap.decode.
                snap.put("_storedAtMs", nowMs)
                holds = WidgetOptimistic.retain(snap, holds, nextPrimary, nowMs)
                ed.putString(BABY_PREFIX + token(uuid), snap.toString())
                // The primary's snapshot is mirrored to the legacy key as well.
                if (uuid == nextPrimary) ed.putString(KEY_SNAPSHOT, snap.toString())
            }
            ed.putString(KEY_ROSTER, nextRoster.toJson().toString())
            ed.putString(KEY_HOLDS, holds.toString())
            ed.remove(KEY_REJECTED_SNAPSHOT)
            persistCardStyle(ed, projection)
            // If the commit fails, nothing on disk changes and no photo work is queued.
            if (!ed.commit()) return fail("commit")
            nextSnaps.forEach { snap ->
                val uuid = snap.str("babyUuid") ?: return@forEach
                exportPhotoAsync(context, uuid, snap.optJSONObject("photoSource"))
            }
            // Thumbnails of deleted babies are removed right away, on the calling thread.
            nextRoster.deletedBabyUuids.forEach { photoFile(context, it).delete() }
            return true
        }
        /* 單寶投影 */
        val primary = projection.str("babyUuid") ?: return fail("singleNoBaby")
        // The single path checks neither roster nor family and leaves other babies' keys as they
        // are.
        projection.put("_storedAtMs", nowMs)
        val holds = WidgetOptimistic.retain(projection, readHoldArray(p), primary, nowMs)
        val ed = p.edit()
            .putString(BABY_PREFIX + token(primary), projection.toString())
            .putString(KEY_SNAPSHOT, projection.toString())
            .putString(KEY_HOLDS, holds.toString())
            .remove(KEY_REJECTED_SNAPSHOT)
        // The card style is added to the same edit, so it commits together with the snapshot.
        if (!persistCardStyle(ed, projection).commit()) return fail("commit")
        exportPhotoAsync(context, primary, projection.optJSONObject("photoSource"))
        return true
    }

    private fun fail(why: String): Boolean {
        Log.w(TAG, "store skipped: $why")
        return false
    }

    /**
     * 有 `photoSource.path` 時在背景把來源縮到長邊不超過 PHOTO_MAX_EDGE，經臨時檔 rename 寫入 [photoFile]；
     * 來源戳記（path|dateKey|lastModified）未變且檔案還在就略過。沒有 path 時清掉舊縮圖與戳記。
     */
    private fun exportPhotoAsync(context: Context, babyUuid: String, photoSource: JSONObject?) {
        val appCtx = context.applicationContext
        val p = prefs(appCtx)
        val target = photoFile(appCtx, babyUuid)
        val path = photoSource?.str("path")
        // With no path, the thumbnail and stamp are removed, and widgets refresh only if one of
        // them existed.
        if (path == null) {
            photoExecutor.execute {
                if (target.exists() || p.contains(PHOTO_SRC_PREFIX + token(babyUuid))) {
                    target.delete()
                    p.edit().remove(PHOTO_SRC_PREFIX + token(babyUuid)).commit()
                    GuliWidgetProvider.refreshAll(appCtx)
                }
            }
            return
        }
        // The stamp is path, dateKey (empty when absent) and File.lastModified (0 for a missing
        // file), joined by '|'; a new stamp triggers a re-export.
        val stamp = "$path|${photoSource?.str("dateKey") ?: ""}|${File(path).lastModified()}"
        // The export is skipped only when both the stamp matches and the file is still there.
        val withSameStamp = target.isFile &&
            p.getString(PHOTO_SRC_PREFIX + token(babyUuid), null) == stamp
        if (withSameStamp) return
        photoExecutor.execute { saveEntry(p, babyUuid, stamp, appCtx, path, target) }
    }

    @JvmStatic
    fun saveEntry(p: SharedPreferences, babyUuid: String, stamp: String, appCtx: Context, path: String, target: File) {
            val ok = runCatching {
                // The first decode reads only the dimensions.
                val opts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                BitmapFactory.decodeFile(path, opts)
                if (opts.outWidth <= 0 || opts.outHeight <= 0) return@runCatching false
                var sample = 1
                // For 4000x3000: 4000/2, /4 and /8 stay at or above 480, so sample ends at 8 and
                // the decoded image is about 500x375.
                while (Math.max(opts.outWidth, opts.outHeight) / (sample * 2) >= PHOTO_MAX_EDGE) sample *= 2
                val bmp = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
                    ?: return@runCatching false
                val scaled = run {
                    val edge = maxOf(bmp.width, bmp.height).toFloat()
                    val ratio = PHOTO_MAX_EDGE / edge
                    // Continuing the example, ratio 480/500 = 0.96 gives 480x360; images already
                    // within 480 are kept as decoded.
                    if (ratio < 1f) Bitmap.createScaledBitmap(bmp, (bmp.width * ratio).toInt(), (bmp.height * ratio).toInt(), true) else bmp
                }
                target.parentFile?.mkdirs()
                // Writing to a temp file and renaming it means source(), which checks isFile,
                // never sees a half-written JPEG.
                val tmp = File(target.parentFile, target.name + ".tmp")
                tmp.outputStream().use { scaled.compress(Bitmap.CompressFormat.JPEG, 88, it) }
                // The rename result becomes ok; any exception above also yields false.
                tmp.renameTo(target)
            }.getOrDefault(false)
            if (ok) {
                // The stamp is saved only after a successful export.
                p.edit().putString(PHOTO_SRC_PREFIX + token(babyUuid), stamp).commit()
                GuliWidgetProvider.refreshAll(appCtx)
            }
    }

    /* ======= roster / snapshot reads ======= */

    fun readSnapshot(context: Context): JSONObject? {
        // Null when the key is missing or the stored text does not parse.
        val raw = prefs(context).getString(KEY_SNAPSHOT, null) ?: return null
        return runCatching { JSONObject(raw) }.getOrNull()
    }

    private fun readHoldArray(prefs: SharedPreferences): JSONArray {
        // Missing or unparsable holds read as an empty array.
        val raw = prefs.getString(KEY_HOLDS, null) ?: return JSONArray()
        return runCatching { JSONArray(raw) }.getOrDefault(JSONArray())
    }

    /** 列出所有 pending 動作（不改狀態）。 */
    fun peekPending(context: Context): List<JSONObject> =
        readPendingArray(context).let { array ->
            (0 until array.length()).mapNotNull { array.optJSONObject(it) }
        }

    /** 最近一次被拒動作的 id；沒有則 null。 */
    fun pendingSnapshotRollback(context: Context): String? =
        prefs(context).getString(KEY_REJECTED_SNAPSHOT, null)

    fun clearSnapshot(context: Context) {
        invalidate(context)
    }

    /**
     * Clears snapshots, roster, holds, the rejected id, all baby_ and photo_src_ keys, and every
     * file in the photo directory; configs, appearance, card style and the pending queue remain.
     */
    fun invalidate(context: Context) {
        val p = prefs(context)
        val ed = p.edit().remove(KEY_SNAPSHOT).remove(KEY_ROSTER).remove(KEY_HOLDS).remove(KEY_REJECTED_SNAPSHOT)
        p.all.keys.filter { it.startsWith(BABY_PREFIX) || it.startsWith(PHOTO_SRC_PREFIX) }
            .forEach { ed.remove(it) }
        ed.commit()
        File(context.applicationContext.filesDir, PHOTO_DIR).listFiles()?.forEach { it.delete() }
    }

    /**
     * 讀取快取的 [WidgetSnapshotSource]：多寶讀 `baby_<token>`，legacy 讀 `snapshot`。
     * 照片只在快取檔存在時給路徑。
     */
    fun source(context: Context): WidgetSnapshotSource {
        // The returned object reads preferences on each call, so it reflects writes made after it
        // was created.
        val sp = prefs(context)
        val app = context.applicationContext
        return object : WidgetSnapshotSource {
            override fun roster(): WidgetRoster? {
                val raw = sp.getString(KEY_ROSTER, null) ?: return null
                return runCatching { WidgetRoster.decode(JSONObject(raw)) }.getOrNull()
            }

            override fun legacySnapshot(): WidgetSnap? {
                val raw = sp.getString(KEY_SNAPSHOT, null) ?: return null
                val s = runCatching { JSONObject(raw) }.getOrNull() ?: return null
                // A legacy snapshot without babyUuid is decoded with no photo.
                val uuid = s.str("babyUuid") ?: return WidgetSnap.decode(s, s.optLong("_storedAtMs"), null)
                val photo = photoFile(app, uuid).takeIf { it.isFile }?.path
                return WidgetSnap.decode(s, s.optLong("_storedAtMs"), photo)
            }

            override fun snapshot(babyUuid: String): WidgetSnap? {
                val raw = sp.getString(BABY_PREFIX + token(babyUuid), null) ?: return null
                val json = runCatching { JSONObject(raw) }.getOrNull() ?: return null
                val photo = photoFile(app, babyUuid).takeIf { it.isFile }?.path
                return WidgetSnap.decode(json, json.optLong("_storedAtMs"), photo)
            }
        }
    }

    /* ======= write paths ======= */

    fun writeConfig(context: Context, appWidgetId: Int, cfg: WidgetInstanceConfig) {
        // A later write for the same appWidgetId overwrites the earlier one.
        prefs(context).edit()
            .putString(CFG_PREFIX + appWidgetId, cfg.toJson().toString())
            .commit()
    }

    fun readConfig(context: Context, appWidgetId: Int): WidgetInstanceConfig {
        val raw = prefs(context).getString(CFG_PREFIX + appWidgetId, null)
        // A missing or unparsable config reaches decode as null.
        return WidgetInstanceConfig.decode(raw?.let { runCatching { JSONObject(it) }.getOrNull() })
    }

    fun hasConfig(context: Context, appWidgetId: Int): Boolean =
        prefs(context).contains(CFG_PREFIX + appWidgetId)

    fun deleteConfigs(context: Context, appWidgetIds: IntArray) {
        val ed = prefs(context).edit()
        appWidgetIds.forEach { ed.remove(CFG_PREFIX + it) }
        ed.commit()
    }

    /** 把舊 id 的設定搬到新 id；舊 id 沒有設定就跳過。 */
    fun moveConfigs(context: Context, oldIds: IntArray, newIds: IntArray) {
        val p = prefs(context)
        val ed = p.edit()
        // Pairing is by index: old [5, 6] with new [9] moves 5 to 9 and removes 6 outright.
        oldIds.forEachIndexed { i, old ->
            val raw = p.getString(CFG_PREFIX + old, null) ?: return@forEachIndexed
            if (i < newIds.size) ed.putString(CFG_PREFIX + newIds[i], raw)
            ed.remove(CFG_PREFIX + old)
        }
        ed.commit()
    }

    /* ======= appearance ======= */

    fun readAppearance(context: Context): WidgetAppearance =
        WidgetAppearance.of(prefs(context).getString(KEY_APPEARANCE, null))

    fun writeAppearance(context: Context, value: String) {
        // The value is normalized through WidgetAppearance.of before it is stored.
        prefs(context).edit().putString(KEY_APPEARANCE, WidgetAppearance.of(value).raw).commit()
    }

    /* ======= widget card style ======= */

    fun readCardStyle(context: Context): WidgetCardStyle? =
        WidgetCardStyle.decodeStored(prefs(context).getString(KEY_CARD_STYLE, null))

    /** 值無法辨識時回 false 且不寫入；否則寫入後回 true。 */
    fun writeCardStyle(context: Context, value: String): Boolean {
        // The stored string is the given value, not the decoded one.
        WidgetCardStyle.decodeStored(value) ?: return false
        prefs(context).edit().putString(KEY_CARD_STYLE, value).commit()
        return true
    }

    /* ======= pending queue ======= */

    /**
     * 寫入待同步動作。回傳 id（給 ack 對照）。babyUuid 為 null 時用目前 snapshot 的 babyUuid；
     * 佇列最多保留 MAX_PENDING 筆，超過丟最舊的。
     */
    @Suppress("LongParameterList")
    fun enqueue(
        context: Context,
        action: String,
        mlToAdd: Int? = null,
        side: String? = null,
        babyUuid: String? = null,
        at: Long = System.currentTimeMillis(),
    ): String {
        // A random id ties the queued entry to its later ack.
        val id = UUID.randomUUID().toString()
        val obj = JSONObject().apply {
            put("id", id)
            put("action", action)
            put("atMs", at)
            if (mlToAdd != null) put("ml", mlToAdd)
            if (side != null) put("side", side)
            // Without an explicit baby, the primary snapshot's babyUuid is used; if that is
            // missing or empty, the entry has no babyUuid.
            val targetUuid = babyUuid ?: readSnapshot(context)?.str("babyUuid")
            if (!targetUuid.isNullOrEmpty()) put("babyUuid", targetUuid)
        }
        val arr = readPendingArray(context)
        arr.put(obj)
        // With 200 queued, the 201st push removes index 0 once.
        while (arr.length() > MAX_PENDING) arr.remove(0)
        prefs(context).edit().putString(KEY_PENDING, arr.toString()).commit()
        return id
    }

    /**
     * 確認 pending id 並移出佇列；id 不在佇列時直接回 true。
     * `rejected` 時一併移除樂觀層中同 id 的一筆，並記下該 id 作為回滾基準。
     */
    fun ack(context: Context, id: String, rejected: Boolean): Boolean {
        val arr = readPendingArray(context)
        // An unknown id returns true without writing anything.
        if (!removeWidgetAction(arr, id)) return true
        val p = prefs(context)
        val edit = p.edit().putString(KEY_PENDING, arr.toString())
        if (rejected) {
            val holds = readHoldArray(p)
            // The rejected id is recorded only when a hold with that id existed.
            if (removeWidgetAction(holds, id)) {
                edit.putString(KEY_HOLDS, holds.toString())
                edit.putString(KEY_REJECTED_SNAPSHOT, id)
            }
        }
        return edit.commit()
    }

    /* ======= applyOptimistic（App 內寫入）
     *
     * 直接改快取中的 snapshot；有 id 時另記一筆樂觀層。 */
    @Suppress("LongParameterList")
    fun applyOptimistic(
        context: Context,
        babyUuid: String?,
        action: String,
        mlToAdd: Int?,
        at: Long = System.currentTimeMillis(),
        id: String? = null,
    ) {
        val p = prefs(context)
        // With no babyUuid, the legacy primary key is edited.
        val key = if (babyUuid != null) BABY_PREFIX + token(babyUuid) else KEY_SNAPSHOT
        val raw = p.getString(key, null) ?: return
        val target = runCatching { JSONObject(raw) }.getOrNull() ?: return
        // When WidgetOptimistic.apply declines the change, nothing is written, not even a hold.
        if (!WidgetOptimistic.apply(target, action, mlToAdd, at)) return
        val ed = p.edit().putString(key, target.toString())
        if (babyUuid != null) {
            // Keeps the legacy mirror in step when the edited baby is the primary.
            val legacy = readSnapshot(context)?.str("babyUuid")
            if (legacy == babyUuid) ed.putString(KEY_SNAPSHOT, target.toString())
        }
        // A hold is recorded only with a non-empty id, so ack can later find it.
        if (!id.isNullOrEmpty()) {
            val holds = readHoldArray(p)
            val hold = JSONObject().apply {
                put("id", id)
                put("action", action)
                put("atMs", at)
                if (mlToAdd != null) put("ml", mlToAdd)
                if (!babyUuid.isNullOrEmpty()) put("babyUuid", babyUuid)
            }
            holds.put(hold)
            ed.putString(KEY_HOLDS, holds.toString())
        }
        ed.commit()
    }

    /* ======= small helpers ======= */

    private fun readPendingArray(context: Context): JSONArray {
        // Missing or unparsable queue text reads as empty.
        val raw = prefs(context).getString(KEY_PENDING, null) ?: return JSONArray()
        return runCatching { JSONArray(raw) }.getOrDefault(JSONArray())
    }

    /**
     * Keys pass through toString, and nested maps and lists are converted recursively.
     */
    fun jsonOf(map: Map<*, *>): JSONObject = JSONObject().apply {
        map.forEach { (k, v) ->
            put(k.toString(), wrap(v))
        }
    }

    private fun wrap(v: Any?): Any = when (v) {
        // Null values become JSONObject.NULL so the key is kept.
        null -> JSONObject.NULL
        is Map<*, *> -> jsonOf(v)
        is List<*> -> JSONArray().apply { v.forEach { put(wrap(it)) } }
        else -> v
    }

    private fun persistCardStyle(ed: SharedPreferences.Editor, json: JSONObject): SharedPreferences.Editor {
        val value = json.str(KEY_CARD_STYLE)
        // Only these two values are stored; anything else leaves the saved style unchanged.
        if (value == "illustrated" || value == "basic") ed.putString(KEY_CARD_STYLE, value)
        return ed
    }
}
