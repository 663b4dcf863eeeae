/*
 * Holds one widget instance's settings and carries them to and from JSON. toJson writes an absent
 * family or baby id as JSON null and each setting by its raw string. decode reads them back
 * through each type's of lookup and returns all defaults for a null object.
 */
package com.renravex.guli_notebook.widgets

import org.json.JSONArray
import org.json.JSONObject

data class WidgetInstanceConfig(
    val binding: WidgetBindingRef = WidgetBindingRef.NONE,
    val appearance: WidgetAppearance = WidgetAppearance.APP,
    // decode() falls back to the defaults unless exactly three trio actions and
    // four today slots are stored.
    val trio: List<QuickTrioAction> = QuickTrioAction.DEFAULTS,
    val quickItem: QuickRecordItem = QuickRecordItem.BURP,
    val todaySlots: List<TodayStatSlot> = TodayStatSlot.DEFAULTS,
    val feedingScope: FeedingScope = FeedingScope.ALL,
) {
    fun toJson(): JSONObject =
        JSONObject()
            .put("familyUuid", binding.familyUuid ?: JSONObject.NULL)
            .put("babyUuid", binding.babyUuid ?: JSONObject.NULL)
            .put("appearance", appearance.raw)
            .put("trio", JSONArray(trio.map { it.raw }))
            .put("quickItem", quickItem.raw)
            .put("todaySlots", JSONArray(todaySlots.map { it.raw }))
            .put("feedingScope", feedingScope.raw)

    companion object {
        // Only string elements are kept and other types are skipped. A missing key or a value that
        // is not an array gives an empty list.
        private fun decodeStrings(json: JSONObject, key: String): List<String> =
            json.optJSONArray(key)?.let { array ->
                val out = ArrayList<String>()
                for (i in 0 until array.length()) {
                    val value = array.opt(i)
                    if (value is String) out.add(value)
                }
                out
            }.orEmpty()

        fun decode(json: JSONObject?): WidgetInstanceConfig {
            if (json == null) return WidgetInstanceConfig()
            // Non-string elements are dropped before the size check in the constructor call below.
            // So ["a", 5, "b", "c"] still yields three actions and is kept.
            val trio = decodeStrings(json, "trio").map { QuickTrioAction.of(it) }
            val slots = decodeStrings(json, "todaySlots").map { TodayStatSlot.of(it) }
            return WidgetInstanceConfig(
                binding = WidgetBindingRef.of(json.str("familyUuid"), json.str("babyUuid")),
                appearance = WidgetAppearance.of(json.str("appearance")),
                trio = if (trio.size == 3) trio else QuickTrioAction.DEFAULTS,
                quickItem = QuickRecordItem.of(json.str("quickItem")) ?: QuickRecordItem.BURP,
                todaySlots = if (slots.size == 4) slots else TodayStatSlot.DEFAULTS,
                feedingScope = FeedingScope.of(json.str("feedingScope")),
            )
        }
    }
}
