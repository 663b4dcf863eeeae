/*
 * Picks the snapshot a widget renders. It resolves the binding against the roster, loads that
 * baby's snapshot from the source and accepts it only when its baby and family match. Otherwise it
 * falls back to a snapshot reduced to appearance fields. Every full snapshot it returns goes
 * through rolledOverIfStale with the caller's nowEpochMs.
 */
package com.renravex.guli_notebook.widgets

/**
 * 按解析后的绑定选取小部件快照。
 */
object WidgetBoundSnapshotResolver {
    /**
     * 仅保留外观字段（主题、颜色、图标、卡片样式）的空快照，
     * 取自旧主宝宝的快照或旧存储的快照。
     */
    fun appearanceOnly(file: WidgetSnapshotSource, roster: WidgetRoster?): WidgetSnap {
        var base: WidgetSnap? = roster?.legacyPrimaryUuid?.let { file.snapshot(it) }
        if (base == null) base = file.legacySnapshot() ?: return WidgetSnap.EMPTY
        return WidgetSnap.EMPTY.copy(
            appThemeMode = base.appThemeMode,
            widgetBackgroundLight = base.widgetBackgroundLight,
            widgetInkLight = base.widgetInkLight,
            widgetInkDark = base.widgetInkDark,
            usesTextIcons = base.usesTextIcons,
            cardStyle = base.cardStyle,
        )
    }

    /**
     * 返回绑定解析结果及对应快照；快照的宝宝或家庭与绑定不符时只给外观投影。
     */
    fun resolve(
        file: WidgetSnapshotSource,
        ref: WidgetBindingRef,
        nowEpochMs: Long,
    ): Pair<WidgetResolution, WidgetSnap> {
        val roster = file.roster()
        // 没有名册、也未绑定宝宝：沿用旧存储的快照
        if (roster == null && ref.babyUuid == null) {
            val legacy = file.legacySnapshot()
            if (legacy != null) return WidgetResolution.Unavailable to legacy.rolledOverIfStale(nowEpochMs)
        }
        val resolution = WidgetBindingResolver.resolve(ref, roster)
        val babyUuid = resolution.babyUuid
        if (babyUuid == null) {
            return resolution to appearanceOnly(file, roster)
        }
        // The legacy store is read here only when the resolved baby is the roster's legacy
        // primary.
        val snap = file.snapshot(babyUuid)
            ?: if (babyUuid == roster?.legacyPrimaryUuid) file.legacySnapshot() else null
        // Null baby or family fields on the snapshot count as matching, and only a conflicting
        // non-null value rejects it; with no roster, any non-null snapshot family is rejected.
        val binding = snap?.takeIf {
            (it.babyUuid == null || it.babyUuid == babyUuid)
                && (it.familyUuid == null || it.familyUuid == roster?.familyUuid)
        }
        return if (binding != null) {
            resolution to binding.rolledOverIfStale(nowEpochMs)
        } else {
            resolution to appearanceOnly(file, roster)
        }
    }
}
