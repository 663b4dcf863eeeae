/*
 * Names the two card styles and turns stored strings back into them; only the exact lowercase
 * strings match, so "Illustrated" decodes to BASIC or null.
 */
package com.renravex.guli_notebook.widgets

enum class WidgetCardStyle {
    /** 简约卡片。 */
    BASIC,

    /** 插画卡片。 */
    ILLUSTRATED;

    companion object {
        /** 无法识别的值回退为 BASIC。 */
        fun decode(raw: String?): WidgetCardStyle =
            if (raw == "illustrated") ILLUSTRATED else BASIC

        /**
         * 解析存储值；无法识别时返回 `null`。
         */
        fun decodeStored(raw: String?): WidgetCardStyle? = when (raw) {
            "illustrated" -> ILLUSTRATED
            "basic" -> BASIC
            else -> null
        }
    }
}
