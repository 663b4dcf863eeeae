/*
 * Launcher routes arrive as the guli_open extra in onCreate or onNewIntent, are held in
 * pendingOpenRoute, and reach Flutter either as an `open` push once the channel exists or when
 * Dart calls `poll`. Both paths clear the pending value, so each route is delivered at most once.
 * The engine comes from a shared host rather than being built per activity, and
 * configureFlutterEngine wires the channels and plugins onto it. WeChat sign-in is notified on
 * every resume and stop.
 */
package com.renravex.guli_notebook

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowCompat
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/**
 * Hosts the Flutter engine, hands launcher open routes to Flutter over
 * [OPEN_ROUTE_CHANNEL] and registers the payment, WeChat, phone sign in and
 * official updater plugins in `configureFlutterEngine`.
 *
 * @property pendingOpenRoute Route captured during `onCreate` or `onNewIntent`
 *   that has not yet been delivered.
 * @property pendingQaDebug Debug QA payload returned by `poll`.
 */
class MainActivity : FlutterActivity() {
    companion object {
        /** Channel delivering launcher open routes. */
        const val OPEN_ROUTE_CHANNEL = "com.renravex.guli/open_route"

        /** Channel name for widget calls. */
        const val WIDGET_CHANNEL = "com.renravex.guli/widgets"

        /** Value of [EXTRA_OPEN] for the pump entry. */
        internal const val OPEN_PUMP = "pump"

        /** Intent extra selecting an in-app launcher entry. */
        internal const val EXTRA_OPEN = "guli_open"

        /** Channel for debug QA launch state. */
        private const val QA_DEBUG_CHANNEL = "com.renravex.guli/qa_debug"

        /** Returns the pending route once on `poll`; other methods are not implemented. */
        private fun handleOpenRouteCall(
            activity: MainActivity,
            call: MethodCall,
            result: MethodChannel.Result,
        ) {
            // The route is cleared as it is returned, so a later push from deliverPendingOpenRoute
            // cannot resend it.
            val pending: String?
            when (call.method) {
                "poll" -> {
                    pending = activity.pendingOpenRoute
                    activity.pendingOpenRoute = null
                    result.success(pending)
                }
                else -> result.notImplemented()
            }
        }

        /** Returns the pending QA payload once on `poll`; other methods are not implemented. */
        private fun handleQaDebugCall(
            activity: MainActivity,
            call: MethodCall,
            result: MethodChannel.Result,
        ) {
            when (call.method) {
                "poll" -> {
                    result.success(activity.pendingQaDebug)
                    activity.pendingQaDebug = null
                }
                else -> result.notImplemented()
            }
        }
    }

    /**
     * Stores the trimmed open route from the intent; an absent or empty value
     * leaves the pending route unchanged.
     */
    private fun captureOpenRoute(intent: Intent?) {
        // Trimming means a value of only spaces counts as empty and leaves an earlier route
        // pending.
        val opened = intent?.getStringExtra(EXTRA_OPEN)?.trim().orEmpty()
        if (opened.isEmpty()) return
        pendingOpenRoute = opened
    }

    private var qaDebugChannel: MethodChannel? = null

    private var openRouteChannel: MethodChannel? = null

    /** Route waiting to be delivered to Flutter. */
    private var pendingOpenRoute: String? = null

    /** Pending debug QA payload. */
    private var pendingQaDebug: HashMap<String, String>? = null

    /**
     * Installs the splash screen and draws behind the system bars before
     * `super.onCreate`.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Capture happens before super.onCreate, which in FlutterActivity attaches the engine and
        // runs configureFlutterEngine, so the route is already pending when the channel is
        // installed.
        installSplashScreen()
        WindowCompat.setDecorFitsSystemWindows(window, false)
        captureQaDebug(intent)
        captureOpenRoute(intent)
        super.onCreate(savedInstanceState)
    }

    /**
     * Captures a re-delivered launcher intent and pushes the route live.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes getIntent return this launch instead of the one that created the
        // activity.
        setIntent(intent)
        captureQaDebug(intent)
        captureOpenRoute(intent)
        deliverPendingQa()
        // By this point the channel is normally installed, so the route is pushed immediately
        // instead of waiting for Dart to poll.
        deliverPendingOpenRoute()
    }

    override fun onResume() {
        super.onResume()
        WeChatSignInPlugin.onHostResumed()
    }

    override fun onStop() {
        super.onStop()
        WeChatSignInPlugin.onHostStopped()
    }

    /** Moves the task to the background instead of finishing on system back. */
    @Deprecated("Deprecated in Java")
    override fun popSystemNavigator(): Boolean {
        moveTaskToBack(true)
        return true
    }

    /**
     * The context parameter is not used; the shared engine is obtained for this activity with
     * reset set to false.
     */
    override fun provideFlutterEngine(context: Context): FlutterEngine =
        GuliEngineHost.obtain(context = this, reset = false)

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine)
        installQaDebugChannel(flutterEngine)
        installOpenRouteChannel(flutterEngine)
        // Each plugin receives this activity; ProPaymentPlugin keeps it only through a
        // WeakReference.
        ProPaymentPlugin.register(flutterEngine = flutterEngine, activity = this)
        WeChatSharePlugin.INSTANCE.register(flutterEngine, this)
        WeChatSignInPlugin.register(flutterEngine, this)
        OneClickLoginPlugin.register(flutterEngine = flutterEngine, activity = this)
        OfficialApkUpdateBridge.register(binding = flutterEngine, activity = this)
    }

    private fun installOpenRouteChannel(flutterEngine: FlutterEngine) {
        val channel = MethodChannel(flutterEngine.dartExecutor.binaryMessenger, OPEN_ROUTE_CHANNEL)
        channel.setMethodCallHandler { call, result -> handleOpenRouteCall(this, call, result) }
        openRouteChannel = channel
        // Sends a route captured in onCreate, before this channel existed.
        deliverPendingOpenRoute()
    }

    /** Forwards a pending route to Flutter once the channel is installed. */
    private fun deliverPendingOpenRoute() {
        // Clearing before invoking keeps the route single-use; the null callback means Dart's
        // reply is ignored.
        val open = pendingOpenRoute ?: return
        pendingOpenRoute = null
        openRouteChannel?.invokeMethod("open", open, null)
    }

    /** Debug QA channel; installs nothing in this build. */
    private fun installQaDebugChannel(@Suppress("UNUSED_PARAMETER") flutterEngine: FlutterEngine) {
    }

    /** Debug QA capture; reads nothing in this build. */
    private fun captureQaDebug(intent: Intent?) {
    }

    private fun deliverPendingQa() {
        val arguments = pendingQaDebug ?: return
        val channel = qaDebugChannel ?: return
        channel.invokeMethod("apply", arguments, null)
    }
}
