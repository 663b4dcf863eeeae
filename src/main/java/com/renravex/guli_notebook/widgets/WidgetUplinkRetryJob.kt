/*
 * Runs a persisted JobService that, once any network is available, starts the app engine and asks
 * the widget channel to flush its pending uplink within a 45 s budget. onStartJob posts the work
 * to the main thread and returns true, so the job stays running until finish calls jobFinished.
 * activeJob ties callbacks to the current run: onStopJob, onDestroy and finish clear it, and each
 * later callback compares by identity and returns early. As a result, jobFinished is called at
 * most once per run and never after the system has stopped the job. A run that did not drain asks
 * for a reschedule under the exponential backoff set in schedule.
 */
package com.renravex.guli_notebook.widgets

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import com.renravex.guli_notebook.GuliEngineHost

class WidgetUplinkRetryJob : JobService() {
    private val main = Handler(Looper.getMainLooper())
    private var activeJob: JobParameters? = null

    override fun onStartJob(params: JobParameters): Boolean {
        activeJob = params
        // elapsedRealtime is monotonic, so wall-clock changes cannot stretch or cut the budget.
        val deadline = SystemClock.elapsedRealtime() + JOB_BUDGET_MS
        main.post { flush(params, deadline) }
        return true
    }

    override fun onStopJob(params: JobParameters): Boolean {
        if (activeJob?.jobId == params.jobId) activeJob = null
        // Returning true asks the system to reschedule the stopped job.
        return true
    }

    override fun onDestroy() {
        activeJob = null
        super.onDestroy()
    }

    private fun flush(params: JobParameters, deadlineMs: Long) {
        // Skips the work if the job was stopped or replaced before this post ran.
        if (activeJob !== params) return
        Log.i(TAG, "uplink retry start")
        try {
            GuliEngineHost.obtain(application, true)
        } catch (error: RuntimeException) {
            Log.w(TAG, "uplink retry engine failed: ${error.javaClass.simpleName}")
            // An engine start failure counts as not drained, so the job is retried.
            finish(params, drained = false)
            return
        }
        // The readiness wait is capped at 15 s and at what remains of the run's budget; with 44 s
        // left, it waits up to 15 s.
        val readyBudget = minOf(ENGINE_READY_MS, deadlineMs - SystemClock.elapsedRealtime())
        WidgetChannelHost.whenReady(readyBudget) { ready ->
            if (activeJob !== params) return@whenReady
            if (!ready) {
                finish(params, drained = false)
                return@whenReady
            }
            // The flush receives only what is left of the 45 s after the readiness wait.
            WidgetChannelHost.flushUplink(
                deadlineMs - SystemClock.elapsedRealtime(),
            ) { drained -> finish(params, drained) }
        }
    }

    private fun finish(params: JobParameters, drained: Boolean) {
        if (activeJob !== params) return
        activeJob = null
        Log.i(TAG, "uplink retry finish drained=$drained")
        // The second argument requests a reschedule exactly when the uplink was not drained.
        jobFinished(params, !drained)
    }

    companion object {
        private const val TAG = "GuliWidget"
        /**
         * A fixed id means scheduling again replaces the pending job instead of queuing a second
         * one.
         */
        private const val JOB_ID = 71_022
        private const val INITIAL_BACKOFF_MS = 30_000L
        private const val JOB_BUDGET_MS = 45_000L
        private const val ENGINE_READY_MS = 15_000L

        internal fun schedule(context: Context) {
            try {
                val scheduler = context.getSystemService(JobScheduler::class.java) ?: return
                val job = JobInfo.Builder(
                    JOB_ID,
                    ComponentName(context, WidgetUplinkRetryJob::class.java),
                )
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                    .setPersisted(true)
                    .setBackoffCriteria(
                        INITIAL_BACKOFF_MS,
                        JobInfo.BACKOFF_POLICY_EXPONENTIAL,
                    )
                    .build()
                val result = scheduler.schedule(job)
                if (result == JobScheduler.RESULT_SUCCESS) Log.i(TAG, "uplink retry scheduled") else Log.w(TAG, "uplink retry scheduling rejected")
            } catch (error: RuntimeException) {
                Log.w(TAG, "uplink retry scheduling failed: ${error.javaClass.simpleName}")
            }
        }
    }
}
