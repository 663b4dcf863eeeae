package com.renravex.guli_notebook

import android.content.Context
import android.os.Build
import android.provider.Settings
import java.security.MessageDigest

/**
 * Excludes developer test devices and emulators from UMeng analytics. Test devices are matched by a
 * salted SHA-256 hash of their Android ID, so the raw IDs are not embedded in the app.
 *
 * [reason] names why a device was excluded: [REASON_EMULATOR] (hardware match, checked first, no
 * fingerprint work) or [REASON_DEV_DEVICE] (the Android ID's hash is in [fingerprints]).
 * [isEmulatorHardware] and [matches] are internal so each branch can be checked directly; the
 * overloads use [fingerprints] by default.
 */
internal object UmengDeviceExclusion {
    private val fingerprints = setOf(
        "04f9a72bc5fc0a07fec7993d04be092a9603ad1464fb1d616828deee34e2aaa5",
        "9d72aea0db8385f846d38d362807b25f61243e319f1c1183483cc2d1b7e1dd22",
    )

    /** Lowercase Build.HARDWARE tokens that mean an emulator, not real hardware. */
    private val emulatorHardware = setOf("ranchu", "goldfish")

    /** Returned by [reason] when the device is excluded; `null` means the device is NOT excluded. */
    const val REASON_EMULATOR = "emulator"
    const val REASON_DEV_DEVICE = "dev_device"

    /** Why this device is excluded, or `null` when it is not. */
    internal fun reason(context: Context, known: Set<String> = fingerprints): String? {
        // Emulators are matched first, so they never need the Android ID read or hashed.
        if (isEmulatorHardware(Build.HARDWARE)) return REASON_EMULATOR
        // A failure while reading or hashing the ID counts as no match, so an error never excludes
        // a device.
        val isDevDevice =
            runCatching { matches(Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID), known) }
                .getOrDefault(false)
        return if (isDevDevice) REASON_DEV_DEVICE else null
    }

    /**
     * A null value is not in the set, so it gives false. "Goldfish " matches after trim and
     * lowercase.
     */
    internal fun isEmulatorHardware(hardware: String?): Boolean =
        hardware?.trim()?.lowercase() in emulatorHardware

    /** True when [reason] gives any reason to exclude this device. */
    fun isExcluded(context: Context): Boolean = reason(context) != null

    internal fun matches(androidId: String?, known: Set<String> = fingerprints): Boolean {
        // Trim and lowercase first so " ABC" and "abc" give the same fingerprint.
        val id = androidId?.trim()?.lowercase() ?: return false
        // Only hex IDs of up to 16 digits that are not all zeros are hashed and looked up.
        return Regex("[0-9a-f]{1,16}").matches(id) && id.any { c -> c != '0' } && known.contains(fingerprint(id))
    }

    /** Lowercase hex SHA-256 of [value] behind the versioned salt prefix. */
    internal fun fingerprint(value: String): String {
        val bytes = MessageDigest.getInstance("SHA-256")
            .digest("guli-umeng-exclusion-v1:$value".toByteArray())
        // Each byte becomes two hex digits, so a 32-byte digest gives 64 characters, the form used
        // in fingerprints.
        return bytes.joinToString("") { "%02x".format(it) }
    }
}
