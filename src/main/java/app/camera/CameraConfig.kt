/*
 * Holds the camera setup values: context, thread, metadata, backend and interop settings and
 * flags. It gives them value equality, a hash and a readable string, and treats image sources and
 * platform API compat as fixed null slots.
 */
package app.camera

import android.content.Context
import com.xiaomi.push.service.a1_2

/**
 * Camera configuration.
 */
class CameraConfig(
        val appContext: Context,
        val threadConfig: ThreadConfig,
        val cameraMetadataConfig: a1_2 = a1_2(1),
        val cameraBackendConfig: PluginHandler = PluginHandler(0),
        val cameraInteropConfig: CameraInteropConfig,
        val flags: PendingResultTimeout = PendingResultTimeout(),
) {
    /**
     * Compares the six properties in declaration order and returns false at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CameraConfig) return false

        if (appContext != other.appContext) return false
        if (threadConfig != other.threadConfig) return false
        if (cameraMetadataConfig != other.cameraMetadataConfig) return false
        if (cameraBackendConfig != other.cameraBackendConfig) return false
        if (cameraInteropConfig != other.cameraInteropConfig) return false
        if (flags != other.flags) return false

        return true
    }

    /**
     * Folds each property into the running result as 31 * result + hash. Each null slot still
     * multiplies by 31 but adds nothing. For example, an interop hash h becomes 31h, and then 31 *
     * 31h + flags.hashCode().
     */
    override fun hashCode(): Int {
        var result = appContext.hashCode()
        result = 31 * result + threadConfig.hashCode()
        result = 31 * result + cameraMetadataConfig.hashCode()
        result = 31 * result + cameraBackendConfig.hashCode()
        result = 31 * result + cameraInteropConfig.hashCode()
        // image sources are always null
        result = 31 * result
        result = 31 * result + flags.hashCode()
        // platform API compat is always null
        result = 31 * result
        return result
    }

    /**
     * Prints the two null slots as literal text, so they line up with the empty hash steps.
     */
    override fun toString(): String {
        return "Config(" +
                "appContext=$appContext, " +
                "threadConfig=$threadConfig, " +
                "cameraMetadataConfig=$cameraMetadataConfig, " +
                "cameraBackendConfig=$cameraBackendConfig, " +
                "cameraInteropConfig=$cameraInteropConfig, " +
                "imageSources=null, " +
                "flags=$flags, " +
                "platformApiCompat=null" + ")"
    }
}
