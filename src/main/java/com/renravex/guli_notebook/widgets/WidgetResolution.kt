/*
 * Models what a widget instance resolves to: a bound baby, the family's primary baby as a
 * fallback, a need to reconfigure with its reason, or unavailable. babyUuid gives a uuid only for
 * the first two.
 */
package com.renravex.guli_notebook.widgets

/** 一个小部件实例解析出的身份状态。 */
sealed interface WidgetResolution {
    val babyUuid: String?
        get() = when (this) {
            is Bound -> uuid
            is LegacyPrimary -> uuid
            is NeedsReconfigure, Unavailable -> null
        }

    data class Bound(val uuid: String) : WidgetResolution

    /** 由家庭级主宝宝兜底。 */
    data class LegacyPrimary(val uuid: String) : WidgetResolution

    /** 需要重新配置，附带原因。 */
    data class NeedsReconfigure(val reason: WidgetUnavailableReason) : WidgetResolution

    data object Unavailable : WidgetResolution
}
