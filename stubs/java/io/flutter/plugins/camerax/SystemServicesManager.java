// Plugin stand-in, not rebuilt: SystemServicesManager, the camerax plugin's host class (plugin code
// that is not in the tree); only the members this tree calls, with plain bodies.
package io.flutter.plugins.camerax;

public class SystemServicesManager {
    public interface PermissionsResultListener {
        void onResult(boolean requestGranted, CameraPermissionsError error);
    }
}
