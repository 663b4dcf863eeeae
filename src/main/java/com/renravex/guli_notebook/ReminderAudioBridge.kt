/*
 * Exposes reminder-sound controls to Dart over one method channel: previewing a raw or default
 * notification sound, reading and setting the reminder stream volume, and preparing or resolving
 * notification channels through ReminderNotificationChannels. Each call enters onMethodCall, which
 * casts the arguments, hands them to a private helper and turns exceptions into false, null or an
 * error code depending on the method. Previews share one Ringtone field and a main-looper handler,
 * so each play stops the previous sound and schedules an automatic stop. Channel work is skipped
 * below API 26, where notification channels do not exist.
 */
package com.renravex.guli_notebook

import android.app.Notification
import android.app.NotificationManager
import android.content.ContentResolver
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.Ringtone
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import io.flutter.embedding.engine.FlutterEngine as PluginBinding
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.Result as MethodResult

class ReminderAudioBridge(private val context: Context) {
  /**
   * From API 26 the alarm stream and alarm usage are used for both volume and preview; older
   * devices fall back to the notification stream and the default notification attributes.
   */
  private val usesAlarmStream = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
  private val alarmChannelAttributes = AudioAttributes.Builder()
    .setUsage(AudioAttributes.USAGE_ALARM)
    .build()
  /**
   * Copies the alarm usage given to channels and adds the sonification content type, so previews
   * play with the same usage.
   */
  private val previewAttributes = if (usesAlarmStream) {
    AudioAttributes.Builder(alarmChannelAttributes)
      .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
      .build()
  } else {
    Notification.AUDIO_ATTRIBUTES_DEFAULT
  }
  private val handler = Handler(Looper.getMainLooper())
  /**
   * A single Runnable instance, so removeCallbacks in stop cancels exactly the auto-stop posted by
   * play.
   */
  private val stopPreview = Runnable(::stop)
  private var ringtone: Ringtone? = null

  /**
   * Builds a new helper on every call, backed by NotificationManager and a private preferences
   * file; it throws if the manager is unavailable, which the callers' runCatching reports.
   */
  private fun notificationChannels(): ReminderNotificationChannels {
    val manager = context.getSystemService(NotificationManager::class.java)
      ?: error("Required value was null.")
    return ReminderNotificationChannels(
      manager,
      context.getSharedPreferences(
        "reminder_notification_channels",
        Context.MODE_PRIVATE,
      ),
    )
  }

  /**
   * A missing resourceName selects the system default notification sound, but a name that fails
   * rawSoundUri's check throws instead of falling back.
   */
  private fun notificationSound(arguments: Map<*, *>): Uri {
    val resourceName = arguments["resourceName"] as String?
    return resourceName?.let(::rawSoundUri) ?: RingtoneManager.getDefaultUri(
      RingtoneManager.TYPE_NOTIFICATION,
    )
  }

  /**
   * Every field except legacyId must be a non-null String; any other shape makes a cast throw.
   */
  @Suppress("UNCHECKED_CAST")
  private fun parseSelections(
    arguments: Map<*, *>,
  ): List<ReminderNotificationChannels.Selection> =
    (arguments["channels"] as List<Map<*, *>>).map { channel ->
      ReminderNotificationChannels.Selection(
        currentId = channel["currentId"] as String,
        selectedId = channel["selectedId"] as String,
        name = channel["name"] as String,
        description = channel["description"] as String,
        legacyId = channel["legacyId"] as String?,
      )
    }

  private fun play(resourceName: String?): Boolean {
    // Stopping first keeps one preview at a time and cancels an older pending stop that could cut
    // this one short.
    stop()
    // Unlike notificationSound, this reads the user's actual default, which can be null when set
    // to silent; play then returns false.
    val uri = resourceName?.let(::rawSoundUri) ?: RingtoneManager.getActualDefaultRingtoneUri(
      context,
      RingtoneManager.TYPE_NOTIFICATION,
    ) ?: return false
    val next = RingtoneManager.getRingtone(context, uri) ?: return false
    ringtone = next
    next.audioAttributes = previewAttributes
    next.play()
    // The preview stops by itself after a short while.
    handler.postDelayed(stopPreview, previewDurationMillis)
    return true
  }

  // Returns the selection whose channel settings conflict, or null when all channels are ready.
  private fun prepareNotificationChannels(
    arguments: Map<*, *>,
  ): ReminderNotificationChannels.Selection? {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return null
    return notificationChannels().prepare(
      parseSelections(arguments),
      notificationSound(arguments),
      alarmChannelAttributes,
    )
  }

  private fun rawSoundUri(resourceName: String): Uri {
    // Regex.matches needs the whole name to match, so "guli_reminder_ring" and
    // "guli_reminder_ring_soft" pass while "guli_reminder_ring_2" throws IllegalArgumentException.
    require(resourceNamePattern.matches(resourceName))
    return Uri.Builder()
      .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
      .authority(context.packageName)
      .appendPath("raw")
      .appendPath(resourceName)
      .build()
  }

  private fun readSoundOverrides(
    arguments: Map<*, *>,
  ): List<Map<String, Any?>> {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return emptyList()
    return notificationChannels().soundOverrides(
      parseSelections(arguments),
      notificationSound(arguments),
      alarmChannelAttributes,
    )
  }

  /**
   * Returns null when there is no AudioManager, the volume is fixed, or the stream has no usable
   * range; with minimum 1, maximum 7 and targetLevel 10, the stream is set to 7 and level 7 is
   * returned.
   */
  private fun reminderVolume(targetLevel: Int? = null): Map<String, Any>? {
    val audioManager = context.getSystemService(AudioManager::class.java) ?: return null
    if (audioManager.isVolumeFixed) return null
    val stream = if (usesAlarmStream) {
      AudioManager.STREAM_ALARM
    } else {
      AudioManager.STREAM_NOTIFICATION
    }
    val minimum = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      audioManager.getStreamMinVolume(stream)
    } else {
      0
    }
    val maximum = audioManager.getStreamMaxVolume(stream)
    if (maximum <= minimum) return null
    targetLevel?.let {
      audioManager.setStreamVolume(
        stream,
        it.coerceIn(minimum, maximum),
        0,
      )
    }
    // Read back after setting, so the map reports the level the system actually holds.
    val level = audioManager.getStreamVolume(stream).coerceIn(
      minimum,
      maximum,
    )
    return mapOf(
      "level" to level,
      "minimum" to minimum,
      "maximum" to maximum,
      "usesAlarmStream" to usesAlarmStream,
    )
  }

  private fun resolveGeneralReminderChannel(
    arguments: Map<*, *>,
  ): String {
    // first() throws on an empty channels list, which onMethodCall reports as
    // resolve_general_reminder_channel_failed.
    val selection = parseSelections(arguments).first()
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return selection.selectedId
    return notificationChannels().resolveGeneralChannel(
      selection,
      notificationSound(arguments),
      alarmChannelAttributes,
    )
  }

  /**
   * The field is cleared before stopping, and with nothing playing only the callback removal has
   * an effect.
   */
  private fun stop() {
    handler.removeCallbacks(stopPreview)
    val current = ringtone
    ringtone = null
    current?.stop()
  }

  companion object {
    private const val channelName = "com.example.guli/reminder_audio"
    private const val previewDurationMillis = 5_000L
    private val resourceNamePattern = Regex("guli_reminder_ring(_[a-z]+)?")

    fun register(binding: PluginBinding, context: Context) {
      // The bridge keeps the application context rather than the one passed in.
      val bridge = ReminderAudioBridge(context.applicationContext)
      MethodChannel(
        binding.dartExecutor.binaryMessenger as BinaryMessenger,
        channelName,
      ).setMethodCallHandler(bridge::onMethodCall)
    }
  }

  private fun onMethodCall(call: MethodCall, result: MethodResult) {
    // setReminderVolume answers null for a non-Int argument or any failure, otherwise the same map
    // as readReminderVolume.
    when (call.method) {
      "play" -> runCatching {
        // A bad resource name or a non-String argument is answered with false rather than an
        // error.
        play(call.arguments as String?)
      }
        .onSuccess { result.success(it) }
        .onFailure { result.success(false) }
      "prepareNotificationChannels" -> runCatching {
        @Suppress("UNCHECKED_CAST")
        prepareNotificationChannels(call.arguments as Map<String, Any>)
      }
        .onSuccess { selection ->
          if (selection == null) {
            result.success(null)
          } else {
            // A returned selection means its channel settings conflict; Dart receives its
            // selectedId and name as error details.
            result.error(
              "channel_settings_conflict",
              null,
              mapOf(
                "channelId" to selection.selectedId,
                "channelName" to selection.name,
              ),
            )
          }
        }
        .onFailure {
          // The exception message becomes the error message, so Dart sees why preparation failed.
          result.error(
            "prepare_notification_channels_failed",
            it.message,
            null,
          )
        }
      "readReminderVolume" -> runCatching { reminderVolume() }
        .onSuccess { result.success(it) }
        .onFailure { result.success(null) }
      "setReminderVolume" -> (call.arguments as? Int)?.let { requestedLevel ->
        runCatching { reminderVolume(requestedLevel) }
          .getOrNull()
      }.let { result.success(it) }
      "readSoundOverrides" -> runCatching {
        @Suppress("UNCHECKED_CAST")
        readSoundOverrides(call.arguments as Map<String, Any>)
      }
        .onSuccess { result.success(it) }
        .onFailure { result.success(null) }
      "resolveGeneralReminderChannel" -> runCatching {
        @Suppress("UNCHECKED_CAST")
        resolveGeneralReminderChannel(
          call.arguments as Map<String, Any>,
        )
      }
        .onSuccess { result.success(it) }
        .onFailure {
          result.error(
            "resolve_general_reminder_channel_failed",
            it.message,
            null,
          )
        }
      "stop" -> {
        // Always answered with success, whether or not a preview was playing.
        stop()
        result.success(null)
      }
      else -> result.notImplemented()
    }
  }
}
