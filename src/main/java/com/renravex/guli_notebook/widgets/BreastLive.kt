package com.renravex.guli_notebook.widgets

/**
 * 母乳亲喂左右侧的实时计时状态。side==null 表示当前无进行中的一侧。
 */
data class BreastLive(
    /** 进行中的一侧，null 表示无。 */
    val side: String?,
    /** 是否暂停中。 */
    val isPaused: Boolean,
    /** 计时参考时间戳（毫秒）。 */
    val timerRefMs: Long?,
    /** 冻结的秒数。 */
    val frozenSeconds: Int,
)
