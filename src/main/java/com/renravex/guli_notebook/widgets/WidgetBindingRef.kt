/*
 * Holds a widget's family and baby identifiers, normalized so blank values become null.
 */
package com.renravex.guli_notebook.widgets

/**
 * 小部件绑定的家庭与宝宝标识。
 */
data class WidgetBindingRef(
    val familyUuid: String?,
    val babyUuid: String?,
) {
    companion object {
        val NONE = WidgetBindingRef(null, null)
        /**
         * Trims the input, so "  ab " gives "ab" while a string of only spaces gives null.
         */
        fun normalized(raw: String?): String? {
            if (raw == null) return null
            // 去掉首尾空白；空串视为 null
            val v = raw.trim().takeIf { it.isNotEmpty() }
            return v
        }

        fun of(familyUuid: String?, babyUuid: String?): WidgetBindingRef =
            WidgetBindingRef(normalized(familyUuid), normalized(babyUuid))
    }
}
