package com.renravex.guli_notebook.widgets

import androidx.annotation.DrawableRes
import com.renravex.guli_notebook.R

/** Illustrated artwork as a light and a dark drawable. */
enum class WidgetArtwork(@DrawableRes val light: Int, @DrawableRes val dark: Int) {
    FORMULA_RECORDED_MEDIUM(R.drawable.wg_illustrated_formula_recorded_medium, R.drawable.wg_illustrated_formula_recorded_medium_dark),
    FORMULA_EMPTY_MEDIUM(R.drawable.wg_illustrated_formula_empty_medium, R.drawable.wg_illustrated_formula_empty_medium_dark),
    FORMULA_TOP(R.drawable.wg_illustrated_formula_top_scene, R.drawable.wg_illustrated_formula_top_scene_dark),
    TRIO_SLEEP(R.drawable.wg_illustrated_trio_sleep, R.drawable.wg_illustrated_trio_sleep_dark),
    TRIO_AWAKE(R.drawable.wg_illustrated_trio_awake, R.drawable.wg_illustrated_trio_awake_dark),
    TODAY_ASLEEP(R.drawable.wg_illustrated_today_asleep, R.drawable.wg_illustrated_today_asleep_dark),
    TODAY_ASLEEP_MEDIUM(R.drawable.wg_illustrated_today_asleep_medium, R.drawable.wg_illustrated_today_asleep_medium_dark),
    TODAY_AWAKE(R.drawable.wg_illustrated_today_awake, R.drawable.wg_illustrated_today_awake_dark),
    TODAY_AWAKE_MEDIUM(R.drawable.wg_illustrated_today_awake_medium, R.drawable.wg_illustrated_today_awake_medium_dark),
    PHOTO_PLACEHOLDER(R.drawable.wg_photo_placeholder, R.drawable.wg_photo_placeholder_dark),
    ILLUSTRATED_PHOTO_PLACEHOLDER(R.drawable.wg_illustrated_journal, R.drawable.wg_illustrated_journal_dark),
    PHOTO_SCRIM(R.drawable.wg_scrim, R.drawable.wg_scrim),
    RECENT_LARGE(R.drawable.wg_illustrated_recent_large, R.drawable.wg_illustrated_recent_large_dark),
    RECENT_MEDIUM(R.drawable.wg_illustrated_recent_medium, R.drawable.wg_illustrated_recent_medium_dark),
    RECENT_SCRIM(R.drawable.wg_recent_scrim_light, R.drawable.wg_recent_scrim_dark),
    CLASSIC_FEEDING_SMALL(R.drawable.wg_illustrated_classic_feed_small, R.drawable.wg_illustrated_classic_feed_small_dark),
    CLASSIC_FEEDING_MEDIUM(R.drawable.wg_illustrated_classic_feed_medium, R.drawable.wg_illustrated_classic_feed_medium_dark),
    FEEDING_SHORTCUTS(R.drawable.wg_illustrated_feeding_shortcuts_wide, R.drawable.wg_illustrated_feeding_shortcuts_wide_dark),

    // Corner decorations of illustrated cards that draw no artwork of their own.
    CARE_DECOR(R.drawable.wg_illustrated_care_decor, R.drawable.wg_illustrated_care_decor_dark),
    FORMULA_DECOR(R.drawable.wg_illustrated_formula_decor, R.drawable.wg_illustrated_formula_decor_dark),
    SHORTCUTS_DECOR(R.drawable.wg_illustrated_shortcuts_decor, R.drawable.wg_illustrated_shortcuts_decor_dark),
    SLEEP_DECOR(R.drawable.wg_illustrated_today_sleep_decor, R.drawable.wg_illustrated_today_sleep_decor_dark);

    @DrawableRes
    fun pick(dark: Boolean): Int = if (dark) this.dark else light
}
