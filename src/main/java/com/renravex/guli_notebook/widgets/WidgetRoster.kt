/*
 * Holds the widget's baby roster: the family and primary ids, the entries and the deleted baby
 * ids. It converts to and from JSON. toJson writes the keys that decode reads back, and decode
 * fills defaults for incomplete entries.
 */
package com.renravex.guli_notebook.widgets

import org.json.JSONArray
import org.json.JSONObject

/**
 * 小部件的宝宝名册：家庭、主宝宝、宝宝列表与已删除的宝宝。
 */
data class WidgetRoster(
    val familyUuid: String?,
    val legacyPrimaryUuid: String?,
    val babies: List<Entry>,
    val deletedBabyUuids: List<String>,
) {
    data class Entry(val uuid: String, val name: String, val glyph: String)

    /**
     * Returns null for a null uuid or when no entry matches. If uuids repeat, the first entry
     * wins.
     */
    fun entry(uuid: String?): Entry? =
        uuid?.let { id -> babies.firstOrNull { it.uuid == id } }

    fun toJson(): JSONObject = JSONObject().apply {
        // Null ids are written as JSONObject.NULL, so the key stays present instead of being
        // dropped by put.
        put("familyUuid", familyUuid ?: JSONObject.NULL)
        put("legacyPrimaryUuid", legacyPrimaryUuid ?: JSONObject.NULL)
        put("deletedBabyUuids", JSONArray(deletedBabyUuids))
        put(
            "babies",
            JSONArray().apply {
                babies.forEach { entry ->
                    put(
                        JSONObject()
                            .put("uuid", entry.uuid)
                            .put("name", entry.name)
                            .put("glyph", entry.glyph),
                    )
                }
            },
        )
    }

    companion object {
        fun decode(root: JSONObject?): WidgetRoster? {
            if (root == null) return null
            // A missing babies array makes the whole roster null, while an empty array yields a
            // roster with no babies. Items that are not objects, or that lack a uuid, are skipped.
            val babies = root.optJSONArray("babies")?.let { array ->
                (0 until array.length()).mapNotNull { index ->
                    val item = array.optJSONObject(index) ?: return@mapNotNull null
                    val uuid = item.str("uuid") ?: return@mapNotNull null
                    Entry(
                        uuid = uuid,
                        name = item.str("name") ?: "宝宝",
                        glyph = item.str("glyph")?.takeIf(String::isNotEmpty) ?: "宝",
                    )
                }
            } ?: return null
            // A missing deleted list becomes empty, and elements that are not strings are dropped.
            val deleted = root.optJSONArray("deletedBabyUuids")?.let { array ->
                (0 until array.length()).mapNotNull { index ->
                    array.opt(index) as? String
                }
            } ?: emptyList()
            return WidgetRoster(
                familyUuid = root.str("familyUuid"),
                legacyPrimaryUuid = root.str("legacyPrimaryUuid"),
                babies = babies,
                deletedBabyUuids = deleted,
            )
        }
    }
}
