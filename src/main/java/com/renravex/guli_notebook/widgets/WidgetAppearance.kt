/*
 * Maps stored appearance strings to widget appearance options; null or unknown values give APP.
 */
package com.renravex.guli_notebook.widgets

/**
 * 小部件外观选项：raw 为存储值，label 为显示名
 */
enum class WidgetAppearance(val raw: String, val label: String) {
    CREAM("cream", "米白"),
    DARK("dark", "深色"),
    APP("system", "跟随 App");

    companion object {
        fun of(rawValue: String?): WidgetAppearance =
            entries.firstOrNull { it.raw == rawValue } ?: APP
    }
}
