// Plugin stand-in, not rebuilt: SystemServicesManagerProxyApi, the camerax plugin's host class
// (plugin code that is not in the tree); only the members this tree calls, with plain bodies.
package io.flutter.plugins.camerax;

public class SystemServicesManagerProxyApi {
    public static void b(
            kotlin.jvm.functions.Function1 callback, boolean granted, CameraPermissionsError cameraPermissionsError) {
    }
}
