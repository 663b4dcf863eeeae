package com.renravex.guli_notebook.widgets

/**
 * Live state of a pump session as shown on the widget: which sides are
 * running, the seconds counted per side and when this state was written.
 */
data class PumpLive(
    val eventUuid: String?,
    val startMs: Long?,
    val leftRunning: Boolean,
    val rightRunning: Boolean,
    val leftSeconds: Int,
    val rightSeconds: Int,
    val writtenAtMs: Long,
) {
    /**
     * e.g. 30 s left + 45 s right = 75, so while running timerRefMs is writtenAtMs - 75_000.
     */
    val frozenSeconds: Int get() = leftSeconds + rightSeconds

    /** Neither side is running. */
    val isPaused: Boolean get() = !leftRunning && !rightRunning

    /** Base time for the running timer, or null while paused. */
    val timerRefMs: Long?
        get() = if (isPaused) null else writtenAtMs - frozenSeconds * 1000L
}
