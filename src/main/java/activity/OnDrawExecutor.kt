/*
 * Holds at most one pending report task and runs it from whichever comes first: an animation
 * callback posted on the decor view, or the next draw callback. Clearing pending after running
 * keeps the task from running twice. After a draw runs the task, the executor checks the reporter
 * and, once full drawing is reported, posts itself so run() detaches the draw listener.
 */
package activity

import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewTreeObserver

/**
 * Runs a full-draw report task around the next drawn frame of the activity's window and stops
 * listening for draws once the report is done, or once the deadline passes without a task.
 */
class OnDrawExecutor(
    val activity: ComponentActivity,
) : ReportFullyDrawnExecutor, ViewTreeObserver.OnDrawListener, Runnable {

    val deadline: Long

    var pending: Runnable? = null
    var useInvalidate = false

    init {
        // Ten seconds of uptime after construction; later draws with no pending task stop
        // listening.
        deadline = SystemClock.uptimeMillis() + 10000
    }

    override fun execute(runnable: Runnable) {
        pending = runnable
        val decorView: View = activity.window.decorView
        if (useInvalidate) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                decorView.invalidate()
            } else {
                decorView.postInvalidate()
            }
        } else {
            // Runs the task on the next animation frame if no draw has consumed it by then.
            decorView.postOnAnimation {
                pending?.let {
                    it.run()
                    pending = null
                }
            }
        }
    }

    override fun onDraw() {
        pending?.let {
            it.run()
            pending = null
            val fullyDrawnReporter = activity.fullyDrawnReporter
            // Reads the flag under the reporter's own lock, so the read is synchronized with
            // writers holding it.
            val reported = synchronized(fullyDrawnReporter.lock) {
                fullyDrawnReporter.reportedFullyDrawn
            }
            if (reported) {
                useInvalidate = false
                // The listener is removed in a later posted message rather than inside this draw
                // callback.
                activity.window.decorView.post(this)
            }
        } ?: run {
            if (SystemClock.uptimeMillis() > deadline) {
                useInvalidate = false
                activity.window.decorView.post(this)
            }
        }
    }

    override fun run() {
        activity.window.decorView.viewTreeObserver.removeOnDrawListener(this)
    }
}
