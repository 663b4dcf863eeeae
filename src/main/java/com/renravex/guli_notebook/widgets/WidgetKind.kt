package com.renravex.guli_notebook.widgets

import com.renravex.guli_notebook.widgets.WidgetSizeClass.LARGE
import com.renravex.guli_notebook.widgets.WidgetSizeClass.MEDIUM
import com.renravex.guli_notebook.widgets.WidgetSizeClass.SMALL

/**
 * The 15 home-screen widgets. [key] names the kind in action intents and refresh priorities,
 * [sizes] lists the size classes it renders (smallest first), and [configurable] the options its
 * configuration screen offers (empty: no configuration screen, no settings gear).
 */
enum class WidgetKind(
    val key: String,
    val sizes: List<WidgetSizeClass>,
    val illustratedSurface: WidgetIllustratedSurface?,
    /** Draws on the plain palette surface even when following the App theme. */
    val usesPlainSurface: Boolean,
    /** Corner decoration of the illustrated style, if any. */
    val decorativeIllustration: WidgetArtwork?,
    val configurable: List<Option>,
) {
    TODAY("today", listOf(SMALL, MEDIUM), WidgetIllustratedSurface.TODAY, false, null,
        listOf(Option.BABY, Option.TODAY_SLOTS)),
    QUICK_TRIO("quickTrio", listOf(MEDIUM), WidgetIllustratedSurface.TRIO, true, null,
        listOf(Option.BABY, Option.TRIO)),
    QUICK_RECORD("quickRecord", listOf(SMALL, MEDIUM), WidgetIllustratedSurface.FEEDING, false, null,
        listOf(Option.BABY, Option.QUICK_ITEM)),
    FORMULA("formula", listOf(SMALL, MEDIUM), WidgetIllustratedSurface.FORMULA, false, WidgetArtwork.FORMULA_DECOR, emptyList()),
    BREAST("breast", listOf(SMALL, MEDIUM), WidgetIllustratedSurface.FEEDING, false, null, emptyList()),
    PUMP("pump", listOf(SMALL, MEDIUM), WidgetIllustratedSurface.FEEDING, false, null, emptyList()),
    BREAST_BOTTLE("breastBottle", listOf(SMALL, MEDIUM), WidgetIllustratedSurface.FEEDING, false, null, emptyList()),
    SLEEP("sleep", listOf(SMALL, MEDIUM), WidgetIllustratedSurface.SLEEP, false, WidgetArtwork.SLEEP_DECOR, emptyList()),
    FEEDING_SHORTCUTS("feedingShortcuts", listOf(SMALL, MEDIUM), WidgetIllustratedSurface.SHORTCUTS, false,
        WidgetArtwork.SHORTCUTS_DECOR, listOf(Option.BABY, Option.FEEDING_SCOPE)),
    CLASSIC_FEEDING("classicFeeding", listOf(SMALL, MEDIUM), WidgetIllustratedSurface.FEEDING, true, null,
        listOf(Option.BABY, Option.FEEDING_SCOPE)),
    POOP("poop", listOf(SMALL), WidgetIllustratedSurface.CARE, false, WidgetArtwork.CARE_DECOR, emptyList()),
    PEE("pee", listOf(SMALL), WidgetIllustratedSurface.CARE, false, WidgetArtwork.CARE_DECOR, emptyList()),
    DIAPER("diaper", listOf(SMALL), WidgetIllustratedSurface.CARE, false, WidgetArtwork.CARE_DECOR, emptyList()),
    RECENT("recent", listOf(MEDIUM, LARGE), WidgetIllustratedSurface.JOURNAL, false, null, emptyList()),
    PHOTO("photo", listOf(SMALL, MEDIUM), WidgetIllustratedSurface.JOURNAL, true, null, emptyList());

    /** One option of the configuration screen; each maps to a field of [WidgetInstanceConfig]. */
    enum class Option { BABY, TRIO, QUICK_ITEM, TODAY_SLOTS, FEEDING_SCOPE }
}
