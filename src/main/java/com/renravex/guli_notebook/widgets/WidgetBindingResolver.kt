/*
 * Decides which baby a widget should show by checking its binding against the current roster and
 * returning one WidgetResolution.
 */
package com.renravex.guli_notebook.widgets

/**
 * 将小部件的绑定与当前名册对照解析：
 *
 * - 家庭一致且宝宝仍在名册中 -> *Bound*；
 * - 宝宝已删除或不在名册中 -> *NeedsReconfigure(BABY_DELETED)*；
 * - 家庭不一致 -> *NeedsReconfigure(FAMILY_CHANGED)*；
 * - 未绑定宝宝的小部件 -> *LegacyPrimary*（旧主宝宝仍在名册中时），否则 *Unavailable*。
 */
object WidgetBindingResolver {
    fun resolve(ref: WidgetBindingRef?, roster: WidgetRoster?): WidgetResolution {
        // A missing or empty roster gives Unavailable before the binding is looked at, even for a
        // bound widget.
        if (roster == null || roster.babies.isEmpty()) return WidgetResolution.Unavailable
        val bound = ref?.babyUuid
        if (bound == null) {
            // 未绑定的小部件跟随旧主宝宝，但前提是它仍在名册中
            val primary = WidgetBindingRef.normalized(roster.legacyPrimaryUuid)
                ?.takeIf { uuid -> roster.babies.any { it.uuid == uuid } }
            return if (primary != null) WidgetResolution.LegacyPrimary(primary)
            else WidgetResolution.Unavailable
        }
        val boundFamily = ref?.familyUuid
        val current = WidgetBindingRef.normalized(roster.familyUuid)
        // The family check applies only when both sides are known; a null family on either side
        // skips it and falls through to the baby checks.
        if (boundFamily != null && current != null && boundFamily != current) {
            return WidgetResolution.NeedsReconfigure(WidgetUnavailableReason.FAMILY_CHANGED)
        }
        // Both an explicit deletion and absence from babies yield BABY_DELETED, so the two cases
        // look the same to callers.
        if (bound in roster.deletedBabyUuids) {
            return WidgetResolution.NeedsReconfigure(WidgetUnavailableReason.BABY_DELETED)
        }
        return if (roster.babies.any { it.uuid == bound }) WidgetResolution.Bound(bound)
        else WidgetResolution.NeedsReconfigure(WidgetUnavailableReason.BABY_DELETED)
    }
}
