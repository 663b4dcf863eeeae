// Plugin stand-in, not rebuilt: PigeonApiDeviceOrientationManager, the camerax plugin's Pigeon-
// generated API (plugin code that is not in the tree); only the members this tree calls, with plain
// bodies.
package io.flutter.plugins.camerax;

public class PigeonApiDeviceOrientationManager {
    public static void a(kotlin.jvm.functions.Function1 callback, Object message) {
    }

    public static final class Companion {
        public static void a(PigeonApiDeviceOrientationManager api, Object message, hd.d_2 reply) {
        }

        public static void b(PigeonApiDeviceOrientationManager api, Object message, hd.d_2 reply) {
        }

        public static void c(PigeonApiDeviceOrientationManager api, Object message, hd.d_2 reply) {
        }

        public static void d(PigeonApiDeviceOrientationManager api, Object message, hd.d_2 reply) {
        }

        public static void e(PigeonApiDeviceOrientationManager api, Object message, hd.d_2 reply) {
        }
    }
}
