// Plugin stand-in, not rebuilt: CameraXLibraryPigeonInstanceManagerApi, the camerax plugin's
// Pigeon-generated API (plugin code that is not in the tree); only the members this tree calls,
// with plain bodies.
package io.flutter.plugins.camerax;

public class CameraXLibraryPigeonInstanceManagerApi {
    public static Object a() {
        return null;
    }

    public static void b(kotlin.jvm.functions.Function1 callback, Object message) {
    }

    public static final class Companion {
        public static void a(
                CameraXLibraryPigeonInstanceManager manager, Object message, hd.d_2 reply) {
        }

        public static void b(
                CameraXLibraryPigeonInstanceManager manager, Object message, hd.d_2 reply) {
        }
    }
}
