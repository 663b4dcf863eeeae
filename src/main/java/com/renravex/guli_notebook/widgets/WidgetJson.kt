package com.renravex.guli_notebook.widgets

import org.json.JSONObject

// Extension forms of the JSON readers in WidgetSnapKt, for the Kotlin callers.

internal fun JSONObject.str(key: String): String? = WidgetSnapKt.str(this, key)

internal fun JSONObject.optLongOrNull(key: String): Long? = WidgetSnapKt.optLongOrNull(this, key)

internal fun JSONObject.positiveMs(key: String): Long? = WidgetSnapKt.positiveMs(this, key)

internal fun JSONObject?.intMap(): Map<String, Int> = WidgetSnapKt.intMap(this)

internal fun JSONObject?.longMap(): Map<String, Long> = WidgetSnapKt.longMap(this)
