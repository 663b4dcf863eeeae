// Plugin stand-in, not rebuilt: PigeonApiImageCapture, the camerax plugin's Pigeon-generated API
// (plugin code that is not in the tree); only the members this tree calls, with plain bodies.
package io.flutter.plugins.camerax;

public class PigeonApiImageCapture {
    public static void a(kotlin.jvm.functions.Function1 callback, Object message) {
    }

    public static final class Companion {
        public static void a(PigeonApiImageCapture api, Object message, hd.d_2 reply) {
        }

        public static void b(PigeonApiImageCapture api, Object message, hd.d_2 reply) {
        }

        public static void c(PigeonApiImageCapture api, Object message, hd.d_2 reply) {
        }

        public static void d(PigeonApiImageCapture api, Object message, hd.d_2 reply) {
        }

        public static Object e(ne.c_2 reply, ue.i_2 result) {
            return null;
        }
    }
}
