// Plugin stand-in, not rebuilt: PigeonApiCookieManager, the webviewflutter plugin's Pigeon-
// generated API (plugin code that is not in the tree); only the members this tree calls, with plain
// bodies.
package io.flutter.plugins.webviewflutter;

public class PigeonApiCookieManager {
    public static void a(kotlin.jvm.functions.Function1 callback, Object message) {
    }

    public static final class Companion {
        public static Object a(ne.c_2 reply, ue.i_2 result) {
            return null;
        }

        public static void b(PigeonApiCookieManager api, Object message, hd.d_2 reply) {
        }

        public static void c(PigeonApiCookieManager api, Object message, hd.d_2 reply) {
        }

        public static void d(PigeonApiCookieManager api, Object message, hd.d_2 reply) {
        }

        public static void e(PigeonApiCookieManager api, Object message, hd.d_2 reply) {
        }

        public static void f(PigeonApiCookieManager api, Object message, hd.d_2 reply) {
        }
    }
}
