/*
 * Keeps widgets that follow the App appearance in step with the system night mode, and starts the
 * clock observer only in the main process. onCreate records the current night bits, and
 * onConfigurationChanged compares against that copy, so configuration changes that leave the night
 * mode unchanged trigger no refresh.
 */
package com.renravex.guli_notebook

import android.app.Application
import android.content.res.Configuration
import android.os.Build
import com.renravex.guli_notebook.widgets.GuliWidgetProvider
import com.renravex.guli_notebook.widgets.GuliWidgetStore
import com.renravex.guli_notebook.widgets.WidgetAppearance
import com.renravex.guli_notebook.widgets.WidgetRefreshScheduler

/**
 * Tracks the night mode for App-following widgets and, in the main process,
 * starts the widget clock observer.
 *
 * @see WidgetRefreshScheduler
 */
class GuliApplication : Application() {
    /** Widget-process night mode last reflected by App-following widgets. */
    private var widgetNightMode = 0

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val nightMode = newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK
        if (nightMode != widgetNightMode) {
            widgetNightMode = nightMode
            // Only below Android 12, and only when the stored appearance is APP, does a night mode
            // change refresh every widget.
            if (
                Build.VERSION.SDK_INT < Build.VERSION_CODES.S &&
                GuliWidgetStore.readAppearance(this) == WidgetAppearance.APP
            ) {
                GuliWidgetProvider.refreshAll(this)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        widgetNightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        // Processes whose name differs from the package return early; below Android 9 the check is
        // skipped, so every process starts the observer.
        if (
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
            Application.getProcessName() != packageName
        ) {
            return
        }
        WidgetRefreshScheduler.observeSystemClock(this)
    }

    companion object {
        // Runs when the application class is initialised.
        init {
            CoroutineSchedulerGuard.install()
        }
    }
}
