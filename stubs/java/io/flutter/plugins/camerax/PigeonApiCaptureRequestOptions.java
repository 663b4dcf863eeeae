// Plugin stand-in, not rebuilt: PigeonApiCaptureRequestOptions, the camerax plugin's Pigeon-
// generated API (plugin code that is not in the tree); only the members this tree calls, with plain
// bodies.
package io.flutter.plugins.camerax;

public class PigeonApiCaptureRequestOptions {
    public static void a(kotlin.jvm.functions.Function1 callback, Object message) {
    }

    public static final class Companion {
        public static void a(PigeonApiCaptureRequestOptions api, Object message, hd.d_2 reply) {
        }

        public static void b(PigeonApiCaptureRequestOptions api, Object message, hd.d_2 reply) {
        }
    }
}
