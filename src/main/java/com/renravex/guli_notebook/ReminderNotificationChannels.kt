/*
 * Moves reminder notifications onto new Android notification channel IDs while keeping the
 * settings the user gave the older channels. prepare walks each Selection in turn. For each one it
 * picks a source channel, which is either the legacy channel or the current one, creates the
 * selected channel from that source when it is missing, and compares the two.
 * resolveGeneralChannel decides for each legacy-backed selection whether the new ID or the legacy
 * ID is used. soundOverrides reports the channels whose sound differs from the fallback. The
 * migratedGeneralChannels preferences hold a true flag per channel ID once its copy was confirmed,
 * and later calls read that flag to skip the legacy source.
 */
package com.renravex.guli_notebook

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.SharedPreferences
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.provider.Settings
import java.util.Arrays

internal class ReminderNotificationChannels(
    private val manager: NotificationManager,
    private val migratedGeneralChannels: SharedPreferences
) {
    /**
     * One reminder channel. currentId is the ID checked for an earlier migration, selectedId is
     * the channel to use or create, name and description are applied only when that channel is
     * created, and legacyId, when set, names an older channel whose settings can be carried over.
     */
    data class Selection(
        val currentId: String,
        val selectedId: String,
        val name: String,
        val description: String,
        val legacyId: String? = null
    )

    // Returns the first selection whose target channel does not match its source channel.
    fun prepare(selections: List<Selection>, fallback: Uri, attributes: AudioAttributes): Selection? {
        for (selection in selections) {
            // legacy is null when the selection has no legacyId or when the system has no channel
            // with that ID.
            val legacy = selection.legacyId?.let(manager::getNotificationChannel)
            val current = manager.getNotificationChannel(selection.currentId)
            // The legacy channel is the source when it exists and the current channel is missing
            // or not yet flagged. For example, with legacy present and current present but its
            // flag false, legacy is the source.
            val currentMigrated = legacy != null &&
                (current == null || !migratedGeneralChannels.getBoolean(selection.currentId, false))
            val source = if (currentMigrated) legacy else current
            // Only a non-legacy source supplies its own audio attributes, using the passed ones
            // when it has none. A legacy source is compared against the passed attributes.
            val sourceAttributes = if (!currentMigrated && source != null) {
                source.audioAttributes ?: attributes
            } else attributes
            // An existing selected channel is reused as it is. Creating it here means a later call
            // finds it by ID.
            val target = manager.getNotificationChannel(selection.selectedId)
                ?: createChannel(selection, source, fallback, sourceAttributes)
            // Stops at the first mismatch, so later selections are neither created nor checked and
            // no flags are written.
            if (!matchesNotificationSettings(source, target, sourceAttributes)) return selection
        }

        /**
         * Flags are written only after every selection matched. They are stored under selectedId,
         * while the check above reads them under currentId.
         */
        selections.forEach { selection ->
            if (selection.legacyId != null) {
                rememberGeneralChannel(selection.selectedId)
            }
        }
        return null
    }

    /**
     * Returns selectedId when it is already flagged, or when the copied channel matches the legacy
     * one including the user's chosen sound; otherwise it returns legacyId.
     */
    fun resolveGeneralChannel(selection: Selection, fallback: Uri, attributes: AudioAttributes): String {
        // Throws IllegalStateException when the selection has no legacyId, so only legacy-backed
        // selections may be passed.
        val legacyId = selection.legacyId ?: checkNotNull(selection.legacyId)
        val currentId = selection.selectedId
        val current = manager.getNotificationChannel(currentId)
        // A flagged existing channel is returned without any comparison.
        if (current != null && migratedGeneralChannels.getBoolean(currentId, false)) return currentId

        val legacy = manager.getNotificationChannel(legacyId)
        // A legacy sound equal to the system default notification sound counts as not chosen, so
        // the new channel gets the fallback instead.
        val chosenSound = legacy?.channelSound()?.takeIf {
            it != Settings.System.DEFAULT_NOTIFICATION_URI
        }
        // When the selected channel exists but is not flagged, it is compared as it is and not
        // recreated.
        val migrated = current ?: createChannel(
            selection,
            legacy,
            chosenSound ?: fallback,
            attributes
        )
        // The legacy ID stays in use on any settings mismatch, or when a custom legacy sound is
        // not carried over. For example, legacy sound X with a new channel playing the fallback
        // gives legacyId.
        return if (!matchesNotificationSettings(legacy, migrated, attributes) ||
            (chosenSound != null && migrated.channelSound() != chosenSound)
        ) legacyId else {
            // Once flagged, later calls return currentId at the early check.
            rememberGeneralChannel(currentId)
            currentId
        }
    }

    /**
     * Yields one map per selection that ends up on its legacy ID or whose sound differs from the
     * fallback, muted ones included. Legacy-backed selections go through resolveGeneralChannel
     * first, so this call may create channels and write flags.
     */
    fun soundOverrides(
        selections: List<Selection>,
        fallback: Uri,
        attributes: AudioAttributes
    ): List<Map<String, Any?>> = selections.mapNotNull { selection ->
        val channelId = if (selection.legacyId != null) {
            resolveGeneralChannel(selection, fallback, attributes)
        } else selection.selectedId
        // Selections whose resolved channel does not exist are dropped.
        val channel = manager.getNotificationChannel(channelId) ?: return@mapNotNull null
        val sound = channel.channelSound()
        val usesLegacy = channelId == selection.legacyId
        // A new channel still playing the fallback needs no report, while a channel on the legacy
        // ID is always reported.
        if (!usesLegacy && sound == fallback) return@mapNotNull null
        mapOf(
            "channelId" to channelId,
            "channelName" to channel.name.toString(),
            "usesLegacyChannel" to usesLegacy,
            "isMuted" to (sound == null)
        )
    }

    /**
     * Copies importance, group, DND bypass, lock-screen visibility, badge, lights and vibration
     * from source. With no source the channel gets high importance with vibration and badge on.
     */
    private fun createChannel(
        selection: Selection,
        source: NotificationChannel?,
        fallback: Uri,
        attributes: AudioAttributes
    ): NotificationChannel {
        val importance = source?.importance ?: NotificationManager.IMPORTANCE_HIGH
        val channel = NotificationChannel(selection.selectedId, selection.name, importance)
        channel.description = selection.description
        // A source with no sound (null or Uri.EMPTY) yields a silent channel. Otherwise the
        // fallback is set, not the source's own sound.
        channel.setSound(if (source != null && source.channelSound() == null) null else fallback, attributes)
        if (source != null) {
            channel.group = source.group
            channel.setBypassDnd(source.canBypassDnd())
            channel.lockscreenVisibility = source.lockscreenVisibility
            channel.setShowBadge(source.canShowBadge())
            channel.enableLights(source.shouldShowLights())
            channel.lightColor = source.lightColor
            // From API 35 the vibration effect is copied; earlier versions copy the raw pattern.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                channel.vibrationEffect = source.vibrationEffect
            } else {
                @Suppress("DEPRECATION")
                channel.vibrationPattern = source.vibrationPattern
            }
            channel.enableVibration(source.shouldVibrate())
        } else {
            channel.enableVibration(true)
            channel.setShowBadge(true)
        }
        // The channel is read back from the manager so that comparisons use what the system stored
        // rather than the local instance.
        manager.createNotificationChannel(channel)
        return manager.getNotificationChannel(selection.selectedId) ?: error("Required value was null.")
    }

    /**
     * Returns true with no source. Sound presence and audio attributes count only when the source
     * importance is at least IMPORTANCE_DEFAULT, so a LOW source with a sound still matches a
     * silent copy. Light colour counts only when lights are on.
     */
    private fun matchesNotificationSettings(
        source: NotificationChannel?,
        migrated: NotificationChannel,
        fallbackAudioAttributes: AudioAttributes
    ): Boolean {
        if (source == null) return true
        val sourceAudible = source.importance >= NotificationManager.IMPORTANCE_DEFAULT
        val sourceSound = source.channelSound()
        return source.importance == migrated.importance &&
            (!sourceAudible || (sourceSound == null) == (migrated.channelSound() == null)) &&
            (
                !sourceAudible ||
                    sourceSound == null ||
                    fallbackAudioAttributes == migrated.audioAttributes
                ) &&
            source.group == migrated.group &&
            source.canBypassDnd() == migrated.canBypassDnd() &&
            source.lockscreenVisibility == migrated.lockscreenVisibility &&
            source.canShowBadge() == migrated.canShowBadge() &&
            source.shouldShowLights() == migrated.shouldShowLights() &&
            (!source.shouldShowLights() || source.lightColor == migrated.lightColor) &&
            matchesVibration(source, migrated)
    }

    /**
     * Vibration details are compared only when both channels vibrate, and patterns are compared by
     * content.
     */
    private fun matchesVibration(
        source: NotificationChannel,
        migrated: NotificationChannel
    ): Boolean {
        if (source.shouldVibrate() != migrated.shouldVibrate()) return false
        if (!source.shouldVibrate()) return true
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            source.vibrationEffect == migrated.vibrationEffect
        } else {
            @Suppress("DEPRECATION")
            Arrays.equals(source.vibrationPattern, migrated.vibrationPattern)
        }
    }

    private fun rememberGeneralChannel(channelId: String) {
        migratedGeneralChannels.edit().putBoolean(channelId, true).apply()
    }

    /**
     * Treats Uri.EMPTY the same as null, meaning no sound.
     */
    @Suppress("DEPRECATION")
    private fun NotificationChannel.channelSound(): Uri? =
        if (sound == Uri.EMPTY) null else sound
}
