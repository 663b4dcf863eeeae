/*
 * Implements many unrelated callback, factory and observer interfaces in one class, with behaviour
 * picked by the integer kind and the untyped target. Each constructor fixes kind and target
 * together. onFailure, onSuccess and build branch on kind, while most other methods simply cast
 * target to the type they need. A handler whose target has a different type, or is null, throws on
 * that cast. Kind 13 handlers hold a MutableOptionsBundle that configureTarget checks and fills
 * in, and that buildConfig later turns into a TargetUseCaseConfig.
 */
package app.camera

import android.content.Context
import android.content.res.AssetManager
import android.content.res.Resources
import android.os.Handler
import android.util.TypedValue
import android.view.MenuItem
import android.view.Window
import androidx.appcompat.app.AppCompatDelegate
import androidx.camera.core.internal.TargetConfig
import app.audio.AudioCodecRenderer
import app.audio.EventTask
import app.camera.quirks.CreationSpec
import app.camera.quirks.CreationState
import app.network.NetworkInfo
import appbar.ToolbarBar
import atomic.AtomicCell
import audio.RecordingSource
import channels.ChannelHost
import collections.ItemQueue
import com.renravex.BabyNotebook.R
import com.renravex.guli_notebook.MainActivity
import androidx.camera.core.impl.MutableOptionsBundle
import androidx.camera.core.impl.OptionsBundle
import cues.CueSource
import encoder.SessionCompleter
import events.UpdateListener
import futures.ResultCallback
import images.ContextResources
import inject.InstanceProvider
import lists.ListObserver
import lists.ListsObserver
import loaders.AssetLoader
import loaders.AssetStreamFactory
import loaders.Loader
import loaders.LoaderConfig
import loaders.LoaderFactory
import loaders.LoaderRegistry
import loaders.WrappingLoader
import media.MediaLog
import menu.MenuCallback
import menu.MenuModel
import push.PushSdkInstance
import runtime.RuntimeGraph
import runtime.RuntimeOptions
import source.ValueSource
import tasks.PendingTask
import usecase.CloseableResource
import usecase.TargetUseCase
import usecase.TargetUseCaseConfig
import util.Atomics
import util.Checks
import util.DebugLog
import values.EmptyValue
import java.util.ArrayDeque
import java.util.Collections
import java.util.UUID

/**
 * Multi-purpose handler whose behaviour is selected by [kind]; [target] holds the object it works on.
 */
open class PluginHandler : CueSource, InstanceProvider, ResultCallback<Any?>, ListObserver, ListsObserver,
    MenuCallback, io.flutter.embedding.android.m0_2, io.flutter.plugin.editing.a_2, UpdateListener,
    LoaderFactory, AssetStreamFactory {

    /**
     * Kinds not matched in a when fall to its else branch. For example, 0 in onSuccess runs target
     * as a PendingTask.
     */
    var kind: Int = 0
    /**
     * Stays null only when built through the (kind, flag) constructor.
     */
    var target: Any? = null

    /**
     * Changes the caller's bundle in place, and throws IllegalArgumentException if that bundle
     * already names another target class.
     */
    constructor(options: MutableOptionsBundle) {
        kind = 13
        target = options
        configureTarget(options)
    }

    /**
     * Sets kind only, so target remains null and any method that casts it will throw.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(context: Context) {
        kind = 18
        target = ContextResources(context, 0)
    }

    /**
     * Starts the atomic cell at PENDING, which is the state markCreated expects to replace.
     */
    constructor(spec: CreationSpec) {
        kind = 1
        target = Atomics.cellOf(CreationState.PENDING)
    }

    /**
     * Kinds 4, 13, 17 and 29 get a fresh target of their own. Any other kind, such as the 0 used
     * for CameraConfig's default backend, gets EmptyValue.INSTANCE.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            4 -> target = ItemQueue()
            13 -> {
                // Same setup as the MutableOptionsBundle constructor, but on a new empty options object.
                val options = MutableOptionsBundle.create()
                this.kind = 13
                target = options
                configureTarget(options)
            }
            17 -> target = ArrayDeque<Any>()
            // The build method's else branch hands this LoaderConfig to a WrappingLoader.
            29 -> target = LoaderConfig(7)
            else -> target = EmptyValue.INSTANCE
        }
    }

    /**
     * Accepts any pairing without checks. Kinds 7, 8, 14 and 28 rely on the caller to pass the
     * matching target type.
     */
    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    // Ensures the options target the use case class and carry a unique target name.
    private fun configureTarget(options: MutableOptionsBundle) {
        // A preset class is allowed only if it is already TargetUseCase; a missing one is filled
        // in by the insert below.
        val classOption = TargetConfig.OPTION_TARGET_CLASS
        val configuredClass = options.retrieveOption(classOption, null) as Class<*>?
        if (configuredClass != null && configuredClass != TargetUseCase::class.java) {
            throw IllegalArgumentException("Invalid target class configuration for $this: $configuredClass")
        }
        options.insertOption(classOption, TargetUseCase::class.java)
        // Keeps an existing name, and only generates one when absent, as the canonical class name
        // plus "-" plus a random UUID.
        val nameOption = TargetConfig.OPTION_TARGET_NAME
        if (options.retrieveOption(nameOption, null) == null) {
            options.insertOption(nameOption, TargetUseCase::class.java.canonicalName + "-" + UUID.randomUUID())
        }
    }

    private fun reportError(error: Throwable) {}

    /**
     * Together with eventCount = 1 and eventTime(0) = 0, this describes a single event at time 0.
     * A time before 0 yields index 0, and any later time yields -1.
     */
    override fun nextEventIndex(timeUs: Long): Int {
        if (timeUs < 0L) {
            return 0
        }
        return -1
    }

    override fun onListChanged(list: List<*>) {}

    /**
     * Only index 0 is accepted, matching the single event.
     */
    override fun eventTime(index: Int): Long {
        Checks.checkArgument(index == 0)
        return 0L
    }

    override fun teardown() {}

    /**
     * From time 0 onward, the cues are the whole target list. Before 0 there are none.
     */
    override fun cuesAt(timeUs: Long): List<*> {
        if (timeUs >= 0L) {
            return target as List<*>
        }
        return Collections.EMPTY_LIST
    }

    /**
     * Every argument is cast from a field of the PushSdkInstance target, so a field of the wrong
     * type fails here rather than inside RuntimeGraph.
     */
    override fun get(): Any {
        val sdk = target as PushSdkInstance
        return RuntimeGraph(
            sdk.inputSource as ValueSource, sdk.outputSource as ValueSource, sdk.storeSource as ValueSource,
            sdk.timeSource as ValueSource, sdk.primaryOptions as RuntimeOptions,
            sdk.fallbackOptions as RuntimeOptions, sdk.network as NetworkInfo
        )
    }

    /**
     * When the overflow menu is showing, the panel is closed and nothing else happens. Otherwise
     * the menu opens only if the window callback agrees to prepare the options panel.
     */
    override fun onMenuModeChange(menu: MenuModel) {
        val bar = target as ToolbarBar
        val overflowShowing = bar.toolbarWrapper.toolbar.isOverflowMenuShowing()
        val callback: Window.Callback = bar.windowCallback
        // 108 is the support action bar panel
        if (overflowShowing) {
            callback.onPanelClosed(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu)
            return
        }
        if (callback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
            callback.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu)
        }
    }

    /**
     * Stores the renderer on the target, and k clears the same field back to null.
     */
    override fun h(renderer: io.flutter.embedding.engine.renderer.l_2) {
        (target as io.flutter.embedding.android.n0_2).b = renderer
    }

    /**
     * Sends the "update" message with null arguments and 0 on the target's channel.
     */
    override fun onUpdate() {
        (target as ChannelHost).channel.send(null, "update", null, null, 0)
    }

    override fun eventCount(): Int {
        return 1
    }

    override fun k() {
        (target as io.flutter.embedding.android.n0_2).b = null
    }

    /**
     * Returning false reports the item as not handled here.
     */
    override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        return false
    }

    override fun onListsChanged(first: List<*>, second: List<*>, third: List<*>) {}

    suspend fun startCreating() {
        throw NullPointerException()
    }

    /**
     * Only valid for a handler whose target is a MutableOptionsBundle, such as kind 13.
     */
    fun buildConfig(): TargetUseCaseConfig {
        return TargetUseCaseConfig(OptionsBundle.from(target as MutableOptionsBundle))
    }

    /**
     * Kind 7 logs the target's hash in hex; a hash of 255 prints "0xff". Kind 8 logs a warning and
     * releases its session completer, kind 14 closes its resource, and other kinds ignore the
     * failure.
     */
    override fun onFailure(error: Throwable) {
        when (kind) {
            7 -> DebugLog.debug(
                "Recorder",
                String.format(
                    "An error occurred while attempting to release audio source: 0x%x",
                    (target as RecordingSource).hashCode()
                )
            )
            8 -> {
                DebugLog.warn("VideoEncoderSession", "VideoEncoder configuration failed.", error)
                (target as SessionCompleter).release()
            }
            14 -> (target as CloseableResource).close()
            else -> {}
        }
    }

    /**
     * Kinds 8 and 14 do nothing on success. Every kind other than 7, 8 and 14 must hold a
     * PendingTask, which is run here.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            7 -> DebugLog.debug(
                "Recorder",
                String.format(
                    "Released audio source successfully: 0x%x",
                    (target as RecordingSource).hashCode()
                )
            )
            8, 14 -> {}
            else -> (target as PendingTask).run()
        }
    }

    /**
     * Kind 28 passes this handler as the stream factory, so AssetLoader gets its fetchers from
     * createFetcher.
     */
    override fun build(registry: LoaderRegistry): Loader {
        return when (kind) {
            28 -> AssetLoader(0, target as AssetManager, this)
            else -> WrappingLoader(1, target as LoaderConfig)
        }
    }

    /**
     * Uses only the given manager and path, not kind or target, and returns a new object on each
     * call.
     */
    override fun createFetcher(manager: AssetManager, path: String): com.bumptech.glide.load.data.e_2 {
        return com.bumptech.glide.load.data.k_2(manager, path, 0)
    }

    /**
     * Reuses one TypedValue for every lookup, so resourceId is read straight after the
     * postSplashScreenTheme lookup. The theme changes only if that attribute resolves to a nonzero
     * id.
     */
    fun applySplashTheme() {
        val value = TypedValue()
        val activity = target as MainActivity
        val theme: Resources.Theme = activity.theme
        theme.resolveAttribute(R.attr.windowSplashScreenBackground, value, true)
        if (theme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, value, true)) {
            theme.getDrawable(value.resourceId)
        }
        theme.resolveAttribute(R.attr.splashScreenIconSize, value, true)
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, value, true)) {
            val resourceId = value.resourceId
            if (resourceId != 0) {
                activity.setTheme(resourceId)
            }
        }
    }

    /**
     * The error is always logged. It is forwarded only when the dispatcher has a handler, as an
     * EventTask with code 8 posted to that handler.
     */
    fun onAudioSinkError(error: Exception) {
        MediaLog.error("MediaCodecAudioRenderer", "Audio sink error", error)
        val dispatcher = (target as AudioCodecRenderer).eventDispatcher
        val handler = dispatcher.handler as Handler?
        if (handler != null) {
            handler.post(EventTask(dispatcher, error, 8))
        }
    }

    /**
     * getAndSet swaps in CREATED atomically, so each caller sees exactly one previous state.
     * Coming from PENDING it returns normally, while a previous CREATING ends in a
     * NullPointerException.
     */
    fun markCreated() {
        val state = target as AtomicCell
        val created = CreationState.CREATED
        if (AtomicCell.updater.getAndSet(state, created) == CreationState.CREATING) {
            throw NullPointerException()
        }
    }
}
