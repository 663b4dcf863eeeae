package com.renravex.guli_notebook.widgets

import org.json.JSONArray

/**
 * Removes the first action whose `id` equals [id]. Returns `true` if one
 * was removed.
 */
internal fun removeWidgetAction(actions: JSONArray, id: String): Boolean {
    var index = -1
    for (i in 0 until actions.length()) {
        // Entries that are not objects are skipped; a missing id reads as "".
        if (actions.optJSONObject(i)?.optString("id") == id) { index = i; break }
    }
    if (index < 0) return false
    // Later entries shift down one index.
    actions.remove(index)
    return true
}
