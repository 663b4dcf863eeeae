// Plugin stand-in, not rebuilt: PigeonApiHttpAuthHandler, the webviewflutter plugin's Pigeon-
// generated API (plugin code that is not in the tree); only the members this tree calls, with plain
// bodies.
package io.flutter.plugins.webviewflutter;

public class PigeonApiHttpAuthHandler {
    public static void a(kotlin.jvm.functions.Function1 callback, Object message) {
    }

    public static final class Companion {
        public static void a(PigeonApiHttpAuthHandler api, Object message, hd.d_2 reply) {
        }

        public static void b(PigeonApiHttpAuthHandler api, Object message, hd.d_2 reply) {
        }

        public static void c(PigeonApiHttpAuthHandler api, Object message, hd.d_2 reply) {
        }
    }
}
