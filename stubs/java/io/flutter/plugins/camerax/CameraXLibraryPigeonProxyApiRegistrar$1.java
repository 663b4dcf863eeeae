// Plugin stand-in, not rebuilt: CameraXLibraryPigeonProxyApiRegistrar$1, the camerax plugin's
// Pigeon-generated API (plugin code that is not in the tree); only the members this tree calls,
// with plain bodies.
package io.flutter.plugins.camerax;

public class CameraXLibraryPigeonProxyApiRegistrar$1 {
    public static Object a(long identifier, ue.i_2 result) {
        return null;
    }
}
