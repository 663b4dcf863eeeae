// Plugin stand-in, not rebuilt: PigeonApiWebSettings, the webviewflutter plugin's Pigeon-generated
// API (plugin code that is not in the tree); only the members this tree calls, with plain bodies.
package io.flutter.plugins.webviewflutter;

/**
 * Declares the plugin's WebSettings API members that this program calls: the static method and the
 * seventeen Companion methods have empty bodies that ignore every argument, so the api and reply
 * are never called.
 */
public class PigeonApiWebSettings {
    public static void a(kotlin.jvm.functions.Function1 callback, Object message) {
    }

    public static final class Companion {
        public static void a(PigeonApiWebSettings api, Object message, hd.d_2 reply) {
        }

        public static void b(PigeonApiWebSettings api, Object message, hd.d_2 reply) {
        }

        public static void c(PigeonApiWebSettings api, Object message, hd.d_2 reply) {
        }

        public static void d(PigeonApiWebSettings api, Object message, hd.d_2 reply) {
        }

        public static void e(PigeonApiWebSettings api, Object message, hd.d_2 reply) {
        }

        public static void f(PigeonApiWebSettings api, Object message, hd.d_2 reply) {
        }

        public static void g(PigeonApiWebSettings api, Object message, hd.d_2 reply) {
        }

        public static void h(PigeonApiWebSettings api, Object message, hd.d_2 reply) {
        }

        public static void i(PigeonApiWebSettings api, Object message, hd.d_2 reply) {
        }

        public static void j(PigeonApiWebSettings api, Object message, hd.d_2 reply) {
        }

        public static void k(PigeonApiWebSettings api, Object message, hd.d_2 reply) {
        }

        public static void l(PigeonApiWebSettings api, Object message, hd.d_2 reply) {
        }

        public static void m(PigeonApiWebSettings api, Object message, hd.d_2 reply) {
        }

        public static void n(PigeonApiWebSettings api, Object message, hd.d_2 reply) {
        }

        public static void o(PigeonApiWebSettings api, Object message, hd.d_2 reply) {
        }

        public static void p(PigeonApiWebSettings api, Object message, hd.d_2 reply) {
        }

        public static void q(PigeonApiWebSettings api, Object message, hd.d_2 reply) {
        }
    }
}
