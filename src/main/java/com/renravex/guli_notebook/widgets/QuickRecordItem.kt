/*
 * Lists the quick-record items that widget templates can offer, each with a stored raw id, a
 * title, a kind key and an icon key, and looks them up by raw id.
 */
package com.renravex.guli_notebook.widgets

/**
 * One-tap quick-record item for widget templates.
 *
 * `raw` is the stored identifier of the item; [Companion.of] looks items
 * up by it.
 */
enum class QuickRecordItem(
    val raw: String,
    val title: String,
    val kindKey: String,
    val iconKey: String,
) {
    DIAPER(
        raw = "换尿片",
        title = "换尿片",
        kindKey = "换尿片",
        iconKey = "system.diaper",
    ),
    POOP(raw = "便便", title = "便便", kindKey = "便便", iconKey = "system.poop"),
    PEE(raw = "尿尿", title = "尿尿", kindKey = "尿尿", iconKey = "system.pee"),
    SLEEP(
        raw = "睡眠",
        title = "睡眠",
        kindKey = "睡眠",
        iconKey = "system.sleep",
    ),
    BURP(raw = "拍嗝", title = "拍嗝", kindKey = "拍嗝", iconKey = "burp"),
    /**
     * The only item whose kindKey differs from its raw value.
     */
    BREAST(
        raw = "母乳亲喂",
        title = "母乳亲喂",
        kindKey = "母乳",
        iconKey = "system.feed",
    ),
    /**
     * FORMULA, BREAST and BREAST_BOTTLE share the feed icon.
     */
    FORMULA(
        raw = "奶粉",
        title = "奶粉",
        kindKey = "奶粉",
        iconKey = "system.feed",
    ),
    PUMP(
        raw = "吸奶",
        title = "吸奶",
        kindKey = "吸奶",
        iconKey = "system.pump",
    ),
    BREAST_BOTTLE(
        raw = "母乳瓶喂",
        title = "母乳瓶喂",
        kindKey = "母乳瓶喂",
        iconKey = "system.feed",
    ),
    ;

    companion object {
        /**
         * Returns the first match in declaration order, or null for a null or unknown raw.
         */
        fun of(raw: String?): QuickRecordItem? = entries.firstOrNull { it.raw == raw }
    }
}
