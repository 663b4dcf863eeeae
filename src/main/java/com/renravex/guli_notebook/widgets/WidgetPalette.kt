/*
 * Resolves the ARGB ints a widget draws with from the dark flag, optional six-digit hex overrides
 * and an optional illustrated surface, which wins wherever both could apply. Most colors go
 * through pick, which chooses by isDark and forces full alpha; values are fixed at construction,
 * so a mode change needs a new instance.
 */
package com.renravex.guli_notebook.widgets

class WidgetPalette(
    val isDark: Boolean,
    backgroundHex: String? = null,
    lightInkHex: String? = null,
    darkInkHex: String? = null,
    private val illustratedSurface: WidgetIllustratedSurface? = null,
) {
    /**
     * Only the current mode's hex is read; rgb gives null unless it is exactly six hex digits, so
     * "1C1A17" becomes 0x1C1A17 while "#1C1A17" is ignored.
     */
    private val inkOverride = rgb(if (isDark) darkInkHex else lightInkHex)
    /**
     * backgroundHex is consulted only in light mode without an illustrated surface; dark mode uses
     * its fixed shade.
     */
    val background = if (illustratedSurface != null) {
        pick(illustratedSurface.light, illustratedSurface.dark)
    } else if (isDark) {
        opaque(0x24211E)
    } else {
        opaque(rgb(backgroundHex) ?: 0xFFF8EB)
    }
    val ink = illustratedSurface?.let { pick(0x211625, 0xFFF1F5) }
        ?: inkOverride?.let { opaque(it) }
        ?: pick(0x1C1A17, 0xF0E9DF)
    /**
     * With an ink override, secondary ink is that ink at 0.66 alpha: 0.66 × 255 + 0.5 = 168.8,
     * truncated to 168.
     */
    val secondaryInk = illustratedSurface?.let { pick(0x5E4C63, 0xE2D1E0) }
        ?: inkOverride?.let { alpha(ink, 0.66f) }
        ?: pick(0x665E54, 0xC8BFB3)

    // Action colors.
    val feed = pick(0xDFA144, if (illustratedSurface != null) 0xFFC497 else 0xE9B45F)
    val burp = pick(0x3E8E5A, 0x53A972)
    val sleep = pick(0x7A6EB7, if (illustratedSurface != null) 0xD8C9FF else 0x9A8FD4)
    val poop = pick(0xA9762F, 0xC79552)
    val pee = pick(0x3E8E9A, 0x58AEBB)
    val diaper = pick(0xA86893, if (illustratedSurface != null) 0xA3E4D5 else 0xC285AE)
    val growth = pick(0xC2607A, 0xDB7F97)

    val todayHeroInk: Int = pick(0xFFFFFF, 0xFFF1F5)
    val feedingInfoTile: Int = pick(0xFFF0E4, 0x452D39)
    val todayStatTile: Int = pick(0x332B60, 0x1B1738)
    val todayStatLabelInk: Int = opaque(0xF2EBFC)
    val todayStatValueInk: Int = opaque(0xFFF9F4)
    val formulaButtonInk: Int = pick(0xFFFFFF, 0x342018)
    val careInk: Int = pick(0x237668, 0xA3E4D5)
    val journalAccent: Int = illustratedSurface?.let { pick(0xA04F22, 0xFFC497) } ?: feed
    val illustratedPhotoCaption: Int = pick(0xFFF1DA, 0xFFF1F5)
    val breastSmallActionTint: Int = pick(0x99542D, 0xFFC497)

    fun gray(fraction: Float): Int = alpha(ink, fraction)

    /** Background for the button at [index] in a row of three. */
    fun trioButtonBackground(index: Int): Int = when (index) {
        // Any index other than 0 or 1, including negatives and 3 or more, gets the third shade.
        0 -> pick(0xFFDBB2, 0x694638)
        1 -> pick(0xBEEBDD, 0x244C46)
        else -> pick(0xDDCFF5, 0x4C416F)
    }

    /** Formula button background: [pressed] selects the light shade, [active] the dark one. */
    fun formulaButtonBackground(active: Boolean, pressed: Boolean = false): Int {
        // In light mode only pressed changes the color; in dark mode only active does.
        val light = if (pressed) 0x7E482C else 0xA6542C
        val dark = if (active) 0xFBC98A else 0xF0AE77
        return pick(light, dark)
    }

    /** Action color for one quick-record item; all feed items share [feed]. */
    fun item(item: QuickRecordItem): Int = when (item) {
        // With no else branch, this when must cover every QuickRecordItem value, so a new item
        // won't compile until mapped.
        QuickRecordItem.DIAPER  -> diaper
        QuickRecordItem.POOP    -> poop
        QuickRecordItem.PEE     -> pee
        QuickRecordItem.SLEEP   -> sleep
        QuickRecordItem.BURP    -> burp
        QuickRecordItem.BREAST,
        QuickRecordItem.FORMULA,
        QuickRecordItem.PUMP,
        QuickRecordItem.BREAST_BOTTLE -> feed
    }

    /** Maps a role name to its palette color, falling back to [secondaryInk]. */
    fun role(name: String): Int = when (name) {
        "sleep"  -> sleep
        "feed"   -> feed
        "burp"   -> burp
        "pee"    -> pee
        "poop"   -> poop
        "growth" -> growth
        else     -> secondaryInk
    }

    companion object {
        /**
         * The fraction is clamped to 0..1 and rounded to a byte, e.g. 0.5 gives 128; it replaces
         * baseColor's alpha rather than scaling it.
         */
        fun alpha(baseColor: Int, fraction: Float): Int {
            val alpha = (fraction.coerceIn(0f, 1f) * 255f + 0.5f).toInt()
            return (alpha shl 24) or (baseColor and 0x00FFFFFF)
        }

        fun rgb(hex: String?): Int? =
            if (hex?.length == 6) hex.toIntOrNull(16) else null

        fun opaque(color: Int): Int =
            (0xFF shl 24) or (color and 0x00FFFFFF)
    }

    private fun pick(light: Int, dark: Int): Int = if (isDark) opaque(dark) else opaque(light)
}
