/*
 * Chooses which feeding shortcuts a widget offers, and their labels, from the snapshot's feeding
 * method and its breast-bottle switch.
 */
package com.renravex.guli_notebook.widgets

/** 喂奶快捷记录方式。 */
internal enum class FeedingShortcut(val raw: String) {
    BREAST("breast"),
    BREAST_BOTTLE("breastBottle"),
    FORMULA("formula");

    companion object {
        /** 按喂养方式与母乳瓶喂开关给出可用的快捷方式；喂养方式为「奶粉」时仅「奶粉」。 */
        fun available(snap: WidgetSnap): List<FeedingShortcut> = when (snap.feedingMethodRaw) {
            "奶粉" -> listOf(FORMULA)
            "母乳" -> if (snap.breastBottleEnabled) listOf(BREAST, BREAST_BOTTLE) else listOf(BREAST)
            else -> if (snap.feedingMethodRaw == null && snap.defaultFeedsFormula == true) {
                // An unset method with a formula default offers formula only. Any other value
                // offers breast and formula, and adds breast-bottle when it is enabled.
                listOf(FORMULA)
            } else if (snap.breastBottleEnabled) {
                listOf(BREAST, BREAST_BOTTLE, FORMULA)
            } else {
                listOf(BREAST, FORMULA)
            }
        }
    }

    /** 显示名（启用母乳瓶喂时母乳显示为「母乳亲喂」）。 */
    fun title(snap: WidgetSnap): String = when (this) {
        BREAST -> if (snap.breastBottleEnabled) "母乳亲喂" else "母乳"
        BREAST_BOTTLE -> "母乳瓶喂"
        FORMULA -> "奶粉"
    }
}
