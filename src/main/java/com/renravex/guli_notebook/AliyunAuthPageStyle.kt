/*
 * Converts an untyped nested map into a read-only style for the auth page, split into chrome
 * colors, integer metrics and texts. The companion's from checks that the root and its chrome,
 * metrics and texts entries are maps, then builds each part. Every part reads its fields once, at
 * construction, through shared helper functions. Any exception during construction yields null, so
 * callers get either a complete style or nothing.
 */
package com.renravex.guli_notebook

import com.renravex.guli_notebook.AliyunAuthPageStyleKt.*
import com.renravex.guli_notebook.AliyunAuthPageStyleKt.int_ as int

/**
 * Typed snapshot of the auth-page palette, geometry, and copy.
 */
internal class AliyunAuthPageStyle private constructor(
    val chrome: Chrome,
    val metrics: Metrics,
    val texts: Texts,
    ) {
    internal class Chrome(map: Map<*, *>) {
        /**
         * isDark falls back to false when the key is absent or not a Boolean; for example, the
         * string "true" gives false.
         */
        val isDark = map["isDark"] as? Boolean ?: false
        val accent = color(map, "accent")
        val ink = color(map, "ink")
        val secondary = color(map, "secondary")
        val tertiary = color(map, "tertiary")
        val caption = color(map, "caption")
        val cardBg = color(map, "cardBg")
        val closeBg = color(map, "closeBg")
        val closeTint = color(map, "closeTint")
        val checkboxStroke = color(map, "checkboxStroke")
        val bgTop = color(map, "bgTop")
        val bgMid = color(map, "bgMid")
        val bgBottom = color(map, "bgBottom")
        val loginTitle = color(map, "loginTitle")
    }

    /**
     * Each value is read once at construction through the int helper imported under that alias, so
     * later changes to the source map are not reflected.
     */
    internal class Metrics(map: Map<*, *>) {
        val logoSize = int(map, "logoSize")
        val logoCornerRadius = int(map, "logoCornerRadius")
        val logoOffsetBottom = int(map, "logoOffsetBottom")
        val sloganOffsetBottom = int(map, "sloganOffsetBottom")
        val numberOffsetBottom = int(map, "numberOffsetBottom")
        val loginButtonWidth = int(map, "loginButtonWidth")
        val loginButtonHeight = int(map, "loginButtonHeight")
        val loginButtonOffsetBottom = int(map, "loginButtonOffsetBottom")
        val privacyOffsetBottom = int(map, "privacyOffsetBottom")
        val privacyHorizontalMargin = int(map, "privacyHorizontalMargin")
        val carrierNoteOffsetBottom = int(map, "carrierNoteOffsetBottom")
        val otherMethodsOffsetBottom = int(map, "otherMethodsOffsetBottom")
        val otherMethodsHeight = int(map, "otherMethodsHeight")
        val closeTopOffset = int(map, "closeTopOffset")
        val closeLeading = int(map, "closeLeading")
        val closeSide = int(map, "closeSide")
        val checkBoxSize = int(map, "checkBoxSize")
        val checkBoxMarginTop = int(map, "checkBoxMarginTop")
    }

    internal class Texts(map: Map<*, *>) {
        val slogan = text(map, "slogan")
        val loginButton = text(map, "loginButton")
        val carrierNote = text(map, "carrierNote")
        val otherMethodsTitle = text(map, "otherMethodsTitle")
        val switchToPhoneTitle = text(map, "switchToPhoneTitle")
        val switchToWeChatTitle = text(map, "switchToWeChatTitle")
        val privacyBefore = text(map, "privacyBefore")
        val privacyEnd = text(map, "privacyEnd")
        val termsName = text(map, "termsName")
        val privacyName = text(map, "privacyName")
        val operatorPrefix = text(map, "operatorPrefix")
        val operatorSuffix = text(map, "operatorSuffix")
        val alertTitle = text(map, "alertTitle")
        val alertBefore = text(map, "alertBefore")
        val alertEnd = text(map, "alertEnd")
        val alertButton = text(map, "alertButton")
        /**
         * Both legal documents are built from sub-maps obtained through child; if either
         * construction throws, the exception leaves Texts and from returns null.
         */
        val termsDocument = LegalDocument(child(map, "termsDocument"))
        val privacyDocument = LegalDocument(child(map, "privacyDocument"))
    }

    internal class LegalDocument(map: Map<*, *>) {
        val title = text(map, "title")

        /** Sections as (heading, body) pairs; entries that are not maps are skipped. */
        val sections = (map["sections"] as? List<*> ?: emptyList<Any?>()).mapNotNull {
            // A missing or non-list sections value gives an empty list, and each map entry yields
            // exactly one pair in its original order.
            val section = it as? Map<*, *> ?: return@mapNotNull null
            Pair(text(section, "heading"), text(section, "body"))
        }
    }

    companion object {
        fun from(value: Any?): AliyunAuthPageStyle? {
            // Returns null when value is not a map or when chrome, metrics or texts is missing or
            // not a map; other root keys are ignored.
            val root = value as? Map<*, *> ?: return null
            val chrome = root["chrome"] as? Map<*, *> ?: return null
            val metrics = root["metrics"] as? Map<*, *> ?: return null
            val texts = root["texts"] as? Map<*, *> ?: return null
            // runCatching turns any exception from the three constructors into null, so one bad
            // field discards the whole style rather than a single part.
            return runCatching {
                AliyunAuthPageStyle(Chrome(chrome), Metrics(metrics), Texts(texts))
            }.getOrNull()
        }
    }
}
