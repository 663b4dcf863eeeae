/*
 * Works as a small state machine. enqueue adds a request and schedules advance, which hands the
 * oldest request to commitLocalAction, starts a flush, or reports idle. Each completion callback
 * clears its busy flag and schedules advance again. Flushes start only once the queue is empty,
 * and the need for one accumulates in uplinkRequested across commits.
 */
package com.renravex.guli_notebook.widgets

/**
 * Commits queued local widget actions one at a time, then flushes the uplink when a committed
 * action asked for it, and calls [onIdle] once nothing is left to do. Nothing runs after [close].
 */
class WidgetUplinkWork(
    private val schedule: (() -> Unit) -> Unit,
    private val commitLocalAction: (WidgetActionRunner.Request, (Boolean) -> Unit) -> Unit,
    private val flushUplink: (() -> Unit) -> Unit,
    private val onIdle: () -> Unit,
) {
    private val localActions = ArrayDeque<WidgetActionRunner.Request>()

    private var closed: Boolean = false
    private var committingLocalAction: Boolean = false
    private var uplinkRequested: Boolean = false
    private var flushingUplink: Boolean = false

    fun enqueue(request: WidgetActionRunner.Request?) {
        if (request != null) {
            localActions.addLast(request)
        }

        // A null request still schedules advance, which can start a pending flush or report idle.
        schedule({ advance() })
    }

    internal fun advance() {
        if (closed) return
        // Only one commit runs at a time, and the queue waits for its callback.
        if (committingLocalAction) return

        val request: WidgetActionRunner.Request? = if (localActions.isEmpty()) {
            null
        } else {
            localActions.removeFirst()
        }

        if (request != null) {
            committingLocalAction = true
            commitLocalAction.invoke(
                request,
                { requestUplink: Boolean -> onLocalActionCommitted(requestUplink = requestUplink) },
            )
            return
        }

        // This point is reached only with an empty queue, so commits may proceed during a flush,
        // but a second flush never starts.
        if (flushingUplink) return

        if (!uplinkRequested) {
            onIdle.invoke()
            return
        }

        // The flag is cleared before flushing so that commits finishing during this flush trigger
        // another flush afterwards.
        uplinkRequested = false
        flushingUplink = true
        flushUplink({ onUplinkFlushed() })
    }

    private fun onLocalActionCommitted(requestUplink: Boolean) {
        if (closed) return

        committingLocalAction = false
        // OR keeps an earlier request, so true then false still leaves a flush pending.
        uplinkRequested = uplinkRequested || requestUplink
        schedule({ advance() })
    }

    private fun onUplinkFlushed() {
        if (closed) return

        flushingUplink = false
        schedule({ advance() })
    }

    /**
     * Callbacks arriving after close return early, so nothing is scheduled and onIdle is never
     * called.
     */
    fun close() {
        closed = true
        localActions.clear()
    }

    companion object {
        @JvmStatic
        fun onUplinkFlushed(work: WidgetUplinkWork): Any {
            work.onUplinkFlushed()
            return Unit
        }
    }
}
