package com.renravex.guli_notebook.widgets

/**
 * What one column of the three-column quick widget records. `raw` is the stored value; [item]
 * gives the column its title, icon, colour and last-time key.
 */
enum class QuickTrioAction(val raw: String, val item: QuickRecordItem) {
    FEED("feed", QuickRecordItem.BREAST),
    BREAST("breast", QuickRecordItem.BREAST),
    DIAPER("diaper", QuickRecordItem.DIAPER),
    SLEEP("sleep", QuickRecordItem.SLEEP),
    BURP("burp", QuickRecordItem.BURP),
    POOP("poop", QuickRecordItem.POOP),
    PEE("pee", QuickRecordItem.PEE),
    FORMULA("formula", QuickRecordItem.FORMULA),
    BREAST_BOTTLE("breastBottle", QuickRecordItem.BREAST_BOTTLE),
    PUMP("pump", QuickRecordItem.PUMP);

    companion object {
        /** Feeding, diaper and sleep, left to right. */
        val DEFAULTS = listOf(FEED, DIAPER, SLEEP)

        /** An unknown raw value falls back to FEED. */
        fun of(raw: String): QuickTrioAction = entries.firstOrNull { it.raw == raw } ?: FEED
    }
}
