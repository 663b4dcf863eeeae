// Plugin stand-in, not rebuilt: PigeonApiCamera2CameraControl, the camerax plugin's Pigeon-
// generated API (plugin code that is not in the tree); only the members this tree calls, with plain
// bodies.
package io.flutter.plugins.camerax;

public class PigeonApiCamera2CameraControl {
    public static void a(kotlin.jvm.functions.Function1 callback, Object message) {
    }

    public static final class Companion {
        public static Object a(ne.c_2 reply, ue.i_2 result) {
            return null;
        }

        public static void b(PigeonApiCamera2CameraControl api, Object message, hd.d_2 reply) {
        }

        public static void c(PigeonApiCamera2CameraControl api, Object message, hd.d_2 reply) {
        }
    }
}
