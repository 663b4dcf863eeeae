// Stand-in for a camera-camera2 device check: whether this device streams abnormally when image analysis is bound
// with the record template (the library's AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk test).
package util;

import androidx.camera.camera2.compat.quirk.AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk;

public final class DeviceFlags {
    private DeviceFlags() {
    }

    public static boolean hasAbnormalStreamIssue() {
        return AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk.Companion.isEnabled();
    }
}
