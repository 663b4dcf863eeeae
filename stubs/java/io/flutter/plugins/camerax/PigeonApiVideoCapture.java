// Plugin stand-in, not rebuilt: PigeonApiVideoCapture, the camerax plugin's Pigeon-generated API
// (plugin code that is not in the tree); only the members this tree calls, with plain bodies.
package io.flutter.plugins.camerax;

public class PigeonApiVideoCapture {
    public static void a(kotlin.jvm.functions.Function1 callback, Object message) {
    }

    public static final class Companion {
        public static void a(PigeonApiVideoCapture api, Object message, hd.d_2 reply) {
        }

        public static void b(PigeonApiVideoCapture api, Object message, hd.d_2 reply) {
        }

        public static void c(PigeonApiVideoCapture api, Object message, hd.d_2 reply) {
        }
    }
}
