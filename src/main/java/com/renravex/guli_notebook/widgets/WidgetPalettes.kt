/*
 * Resolves the widget's day and night palettes from the widget's appearance setting, the app theme
 * stored in the snapshot and the system night mode. resolve first reads the system uiMode. When
 * the theme is fixed, it builds one palette and uses it for both slots. Otherwise it builds both
 * palettes and marks the result as following the system. current then picks night only when the
 * result follows the system and the system is dark.
 */
package com.renravex.guli_notebook.widgets

import android.content.Context
import android.content.res.Configuration

/**
 * 小部件的**日/夜两套**调色板。
 *
 * 手动 轻 / 深 硬覆盖；跟随外观则服从应用内的 light / dark 设置。未定 → 日/夜两套 + 跟随系统。
 */
internal class WidgetPalettes(
    val day: WidgetPalette,
    val night: WidgetPalette,
    /** 跟随系统：昼夜两套都放进集合。 */
    val followsSystem: Boolean,
    /** 当前系统是否深色。 */
    isSystemNight: Boolean,
) {
    /** 当前实际采用的那套。 */
    val current: WidgetPalette = if (followsSystem && isSystemNight) night else day

    companion object {
        /**
         * 按外观设置、应用内主题与系统 uiMode 解析出日/夜调色板。
         */
        fun resolve(
            context: Context,
            appearance: WidgetAppearance,
            snap: WidgetSnap,
            surface: WidgetIllustratedSurface? = null,
        ): WidgetPalettes {
            // Masking uiMode keeps only the night bits. Only UI_MODE_NIGHT_YES counts as night, so
            // NO and UNDEFINED both resolve to day.
            val isSystemNight = context.resources.configuration.uiMode and
                    Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
            val appNight: Boolean? = when (appearance) {
                WidgetAppearance.CREAM -> false
                WidgetAppearance.DARK -> true
                // APP defers to the snapshot's theme string. Any value other than "light" or
                // "dark" gives null, which falls through to following the system.
                WidgetAppearance.APP -> when (snap.appThemeMode) {
                    "light" -> false
                    "dark" -> true
                    else -> null
                }
            }
            // With a fixed choice, both slots hold the same palette and followsSystem is false. So
            // current is that palette whatever the system mode is.
            if (appNight != null) {
                val uiNight = appNight
                val p = palette(snap, surface, uiNight)
                return WidgetPalettes(p, p, followsSystem = false, isSystemNight = isSystemNight)
            }
            return WidgetPalettes(
                day = palette(snap, surface, false),
                night = palette(snap, surface, true),
                followsSystem = true,
                isSystemNight = isSystemNight,
            )
        }

        /**
         * Only isDark changes with the night flag. The hex colours and the illustrated surface are
         * passed through from the snapshot and caller unchanged.
         */
        private fun palette(
            snap: WidgetSnap,
            surface: WidgetIllustratedSurface?,
            night: Boolean,
        ) = WidgetPalette(
            isDark = night,
            backgroundHex = snap.widgetBackgroundLight,
            lightInkHex = snap.widgetInkLight,
            darkInkHex = snap.widgetInkDark,
            illustratedSurface = surface,
        )
    }
}
