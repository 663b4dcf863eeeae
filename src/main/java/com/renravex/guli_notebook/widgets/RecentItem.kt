/*
 * Decodes a JSON array of recent records into immutable display rows, and derives two display
 * strings from each row. decodeList makes one pass over the array. It drops entries that are not
 * objects or whose id or atMs cannot be read, and fills absent optional fields with null or fixed
 * fallbacks. metricText and secondLine are recomputed from the stored fields on every access.
 */
package com.renravex.guli_notebook.widgets

import org.json.JSONArray
import org.json.JSONObject

/**
 * 单条最近记录的展示模型（由 [RecentItem.Companion.decodeList] 解码）。
 */
data class RecentItem(
    val id: String,
    val glyph: String,
    val title: String,
    /** [metric] 为空时的回退数值。 */
    val detail: String,
    val atMs: Long,
    /** 记录类别标记；解码缺省为 other。 */
    val role: String,
    /** 数值文本；空 → 用 [detail]。 */
    val metric: String?,
    val range: String?,
    val note: String?,
    val ongoing: String?,
    val iconKey: String?,
    val colorHex: String?,
    val tags: List<String>,
    val recorder: String?,
    val recorderMom: Boolean?,
    val recorderFamily: Boolean?,
) {
    /** 数值文本：metric 为空时回退 detail。 */
    val metricText: String get() = metric ?: detail

    /** 第二行：range 与 note 用 · 连接（空段跳过）。 */
    val secondLine: String
        get() = listOf(range.orEmpty(), note.orEmpty())
            .filter { it.isNotEmpty() }
            .joinToString(" · ")

    companion object {
        /** 从 JSON 数组解码；缺 id / atMs 的项跳过。 */
        fun decodeList(array: JSONArray?): List<RecentItem> {
            if (array == null) return emptyList()
            // Capacity is the array length, an upper bound, since skipped entries add nothing.
            val out = ArrayList<RecentItem>(array.length())
            for (index in 0 until array.length()) {
                // optJSONObject yields null for non-object entries, so those are skipped without
                // failing the whole list.
                val o = array.optJSONObject(index) ?: continue
                val id = o.str("id") ?: continue
                // An entry survives only if both id and atMs decode; otherwise it is silently
                // dropped.
                val atMs = o.positiveMs("atMs") ?: continue
                val tagsArray = o.optJSONArray("tags")
                // Non-string tag entries are dropped, and a missing tags key gives an empty list,
                // never null.
                val tags = if (tagsArray != null) {
                    (0 until tagsArray.length()).mapNotNull { i -> tagsArray.opt(i) as? String }
                } else emptyList()
                // For recorderMom and recorderFamily, a missing key or JSON null stays null; any
                // other value goes through optBoolean, which falls back to false.
                out += RecentItem(
                    id = id,
                    glyph = o.str("glyph") ?: "记",
                    title = o.str("title") ?: "",
                    detail = o.str("detail") ?: "",
                    atMs = atMs,
                    role = o.str("role") ?: "other",
                    metric = o.str("metric"),
                    range = o.str("range"),
                    note = o.str("note"),
                    ongoing = o.str("ongoing"),
                    iconKey = o.str("iconKey"),
                    colorHex = o.str("colorHex"),
                    tags = tags,
                    recorder = o.str("recorder"),
                    recorderMom = if (o.isNull("recorderMom")) null else o.optBoolean("recorderMom"),
                    recorderFamily = if (o.isNull("recorderFamily")) null else o.optBoolean("recorderFamily"),
                )
            }
            return out
        }
    }
}
