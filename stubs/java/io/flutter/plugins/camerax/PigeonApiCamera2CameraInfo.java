// Plugin stand-in, not rebuilt: PigeonApiCamera2CameraInfo, the camerax plugin's Pigeon-generated
// API (plugin code that is not in the tree); only the members this tree calls, with plain bodies.
package io.flutter.plugins.camerax;

public class PigeonApiCamera2CameraInfo {
    public static void a(kotlin.jvm.functions.Function1 callback, Object message) {
    }

    public static final class Companion {
        public static void a(PigeonApiCamera2CameraInfo api, Object message, hd.d_2 reply) {
        }

        public static void b(PigeonApiCamera2CameraInfo api, Object message, hd.d_2 reply) {
        }

        public static void c(PigeonApiCamera2CameraInfo api, Object message, hd.d_2 reply) {
        }
    }
}
