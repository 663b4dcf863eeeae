/*
 * Holds what one widget card needs in order to render: the UI measurer, the data snapshot, the
 * instance config, the widget id and kind, and the resolved baby. From these it derives layout
 * sizes and click intents. Both act and open take babyUuid from resolution, so every intent built
 * here points at the same baby.
 */
package com.renravex.guli_notebook.widgets

import android.app.PendingIntent
import android.content.Context

internal class CardCtx(
    val ui: WidgetUi,
    val snap: WidgetSnap,
    val config: WidgetInstanceConfig,
    val appWidgetId: Int,
    val kind: WidgetKind,
    val resolution: WidgetResolution,
) {
    val context: Context get() = ui.context
    val contentW get() = ui.contentWidthDp
    val contentH get() = ui.contentHeightDp
    /**
     * Caption height is the measured line height of 14-size medium text, not a fixed number.
     */
    val captionH get() = ui.lineH(14f, WFont.MEDIUM)

    /** 当前展示宝宝 uuid。 */
    val babyUuid: String? get() = resolution.babyUuid

    /** 快捷 -/+ 步长：最近奶粉量，缺省 120，限制在 10–300。 */
    val quickML: Int get() = (snap.lastFormulaML ?: 120).coerceIn(10, 300)

    /** 生成一条 action 路由意图。 */
    fun act(
        action: String,
        target: String,
        integer: Int? = null,
        side: String? = null,
    ): PendingIntent = WidgetIntents.action(context, appWidgetId, action, target, babyUuid, kind.key, integer, side)

    /** 打开 App 的路由意图。 */
    fun open(target: String): PendingIntent = WidgetIntents.widgetOpen(context, snap, babyUuid, target)
}
