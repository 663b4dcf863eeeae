package com.renravex.guli_notebook

import android.app.Application
import android.content.Context
import com.renravex.guli_notebook.widgets.WidgetChannelHost
import io.flutter.embedding.engine.FlutterEngine

/**
 * Holds the one FlutterEngine that MainActivity and background widget work share, and registers
 * on it, once per engine, the channels that MainActivity.configureFlutterEngine does not install.
 */
object GuliEngineHost {
    private var engine: FlutterEngine? = null

    /** Whether the live engine was started by widget work, with no activity. */
    @Volatile
    var backgroundLaunch = false
        private set

    /** The live engine, or null while none has been started. */
    @Synchronized
    fun peek(): FlutterEngine? = engine?.takeUnless { it.isDestroyed }

    /**
     * Returns the live engine, or starts one and registers the host's channels on it. [reset] is
     * true for widget work with no activity: an engine it starts is a background launch.
     */
    @Synchronized
    fun obtain(context: Context, reset: Boolean): FlutterEngine {
        peek()?.let { return it }
        val app = context.applicationContext as Application
        val created = FlutterEngine(app)
        engine = created
        backgroundLaunch = reset
        register(created, app)
        return created
    }

    private fun register(engine: FlutterEngine, app: Application) {
        WidgetChannelHost.register(engine, app)
        // The widget channel's readiness follows Dart: cleared on a restart, failed when the
        // engine goes away.
        engine.addEngineLifecycleListener(
            object : FlutterEngine.EngineLifecycleListener {
                override fun onPreEngineRestart() = WidgetChannelHost.onEngineRestart()

                override fun onEngineWillDestroy() = WidgetChannelHost.onEngineGone()
            },
        )
        SecureStoreBridge.register(engine, app)
        SystemSettingsBridge.register(engine, app)
        StoryVideoBridge.register(engine)
        ReminderAudioBridge.register(engine, app)
        VendorPushGate.INSTANCE.register(engine, app)
        FamilyTransitionBlobBridge.register(engine, app)
    }
}
