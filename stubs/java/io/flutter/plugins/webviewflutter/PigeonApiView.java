// Plugin stand-in, not rebuilt: PigeonApiView, the webviewflutter plugin's Pigeon-generated API
// (plugin code that is not in the tree); only the members this tree calls, with plain bodies.
package io.flutter.plugins.webviewflutter;

public class PigeonApiView {
    public static void a(kotlin.jvm.functions.Function1 callback, Object message) {
    }

    public static final class Companion {
        public static void a(PigeonApiView api, Object message, hd.d_2 reply) {
        }

        public static void b(PigeonApiView api, Object message, hd.d_2 reply) {
        }

        public static void c(PigeonApiView api, Object message, hd.d_2 reply) {
        }

        public static void d(PigeonApiView api, Object message, hd.d_2 reply) {
        }

        public static void e(PigeonApiView api, Object message, hd.d_2 reply) {
        }

        public static void f(PigeonApiView api, Object message, hd.d_2 reply) {
        }

        public static void g(PigeonApiView api, Object message, hd.d_2 reply) {
        }
    }
}
