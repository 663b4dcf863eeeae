package com.renravex.guli_notebook

/**
 * Sets the worker pool of kotlinx.coroutines' shared scheduler before its first use (the scheduler
 * reads these properties once, when Dispatchers.Default is created), unless already given: at
 * least two core workers, and never fewer than the device's processors.
 */
object CoroutineSchedulerGuard {
    private const val CORE_POOL_SIZE = "kotlinx.coroutines.scheduler.core.pool.size"

    @Volatile
    private var installed = false

    @Synchronized
    fun install() {
        if (installed) return
        installed = true
        if (System.getProperty(CORE_POOL_SIZE) == null) {
            val cores = Runtime.getRuntime().availableProcessors().coerceAtLeast(2)
            System.setProperty(CORE_POOL_SIZE, cores.toString())
        }
    }
}
