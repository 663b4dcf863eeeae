package app.camera

import android.hardware.camera2.CameraDevice
import dispatch.EventDispatcher
import timing.DurationNs

/**
 * Interop settings for the camera device and capture session.
 */
data class CameraInteropConfig(
    /** Sets callback on camera device state change. */
    val stateCallback: CameraDevice.StateCallback? = null,
    /** Sets listener on camera capture session state change. */
    val sessionListener: EventDispatcher? = null,
    /** Sets the upper retry limit for opening the camera device.  */
    val retryTimeoutNs: DurationNs? = null,
) {
    /**
     * The labels differ from the property names, so logs show, for example,
     * cameraOpenRetryMaxTimeoutNs for retryTimeoutNs.
     */
    override fun toString(): String {
        return "CameraInteropConfig(cameraDeviceStateCallback=$stateCallback, " +
            "cameraCaptureSessionListener=$sessionListener, " +
            "cameraOpenRetryMaxTimeoutNs=$retryTimeoutNs)"
    }
}
