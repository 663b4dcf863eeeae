/*
 * Checks the device-exclusion rules. Emulator hardware is reported first; otherwise a device
 * counts only when the fingerprint of its ANDROID_ID is in the given set. matches accepts only
 * nonzero hex ids.
 */
package com.renravex.guli_notebook

import android.provider.Settings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowBuild

@RunWith(RobolectricTestRunner::class)
class UmengDeviceExclusionTest {
    /**
     * A getter, so every access reads the current Robolectric application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun emulatorHardwareComesFirstThenListedDevicesByTheirSaltedId() {
        // Surrounding spaces and capital letters in the hardware name still count as an emulator.
        ShadowBuild.setHardware(" Goldfish ")
        assertEquals(UmengDeviceExclusion.REASON_EMULATOR, UmengDeviceExclusion.reason(app))
        ShadowBuild.setHardware("qcom")
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "12AB")
        // The stored id is "12AB" but the set holds the fingerprint of "12ab" and the device still
        // matches, so the id is lowercased before it is fingerprinted.
        val known = setOf(UmengDeviceExclusion.fingerprint("12ab"))
        assertEquals(UmengDeviceExclusion.REASON_DEV_DEVICE, UmengDeviceExclusion.reason(app, known))
        // Without an explicit set, this device is not listed, so there is no reason and it is not
        // excluded.
        assertNull(UmengDeviceExclusion.reason(app))
        assertFalse(UmengDeviceExclusion.isExcluded(app))
    }

    @Test
    fun onlyNonZeroHexIdsOfAtMostSixteenDigitsAreLookedUp() {
        // An all-zero id is refused even though its fingerprint is in the set.
        assertFalse(UmengDeviceExclusion.matches("0000", setOf(UmengDeviceExclusion.fingerprint("0000"))))
        assertFalse(UmengDeviceExclusion.matches("not-hex", setOf(UmengDeviceExclusion.fingerprint("not-hex"))))
        assertFalse(UmengDeviceExclusion.matches(null))
        // A two-digit id is short enough and hex, so it is looked up and matches.
        assertTrue(UmengDeviceExclusion.matches("ab", setOf(UmengDeviceExclusion.fingerprint("ab"))))
    }
}
