// Plugin stand-in, not rebuilt: PigeonApiRecorder, the camerax plugin's Pigeon-generated API
// (plugin code that is not in the tree); only the members this tree calls, with plain bodies.
package io.flutter.plugins.camerax;

public class PigeonApiRecorder {
    public static void a(kotlin.jvm.functions.Function1 callback, Object message) {
    }

    public static final class Companion {
        public static void a(PigeonApiRecorder api, Object message, hd.d_2 reply) {
        }

        public static void b(PigeonApiRecorder api, Object message, hd.d_2 reply) {
        }

        public static void c(PigeonApiRecorder api, Object message, hd.d_2 reply) {
        }

        public static void d(PigeonApiRecorder api, Object message, hd.d_2 reply) {
        }

        public static void e(PigeonApiRecorder api, Object message, hd.d_2 reply) {
        }
    }
}
