// Plugin stand-in, not rebuilt: PigeonApiWebChromeClient, the webviewflutter plugin's Pigeon-
// generated API (plugin code that is not in the tree); only the members this tree calls, with plain
// bodies.
package io.flutter.plugins.webviewflutter;

/**
 * Declares the plugin's WebChromeClient API members that this program calls, each with an empty
 * body: the eleven static methods and six Companion methods ignore their callback, message, api
 * and reply arguments.
 */
public class PigeonApiWebChromeClient {
    public static void a(kotlin.jvm.functions.Function1 callback, Object message) {
    }

    public static void b(kotlin.jvm.functions.Function1 callback, Object message) {
    }

    public static void c(kotlin.jvm.functions.Function1 callback, Object message) {
    }

    public static void d(kotlin.jvm.functions.Function1 callback, Object message) {
    }

    public static void e(kotlin.jvm.functions.Function1 callback, Object message) {
    }

    public static void f(kotlin.jvm.functions.Function1 callback, Object message) {
    }

    public static void g(kotlin.jvm.functions.Function1 callback, Object message) {
    }

    public static void h(kotlin.jvm.functions.Function1 callback, Object message) {
    }

    public static void i(kotlin.jvm.functions.Function1 callback, Object message) {
    }

    public static void j(kotlin.jvm.functions.Function1 callback, Object message) {
    }

    public static void k(kotlin.jvm.functions.Function1 callback, Object message) {
    }

    public static final class Companion {
        public static void a(PigeonApiWebChromeClient api, Object message, hd.d_2 reply) {
        }

        public static void b(PigeonApiWebChromeClient api, Object message, hd.d_2 reply) {
        }

        public static void c(PigeonApiWebChromeClient api, Object message, hd.d_2 reply) {
        }

        public static void d(PigeonApiWebChromeClient api, Object message, hd.d_2 reply) {
        }

        public static void e(PigeonApiWebChromeClient api, Object message, hd.d_2 reply) {
        }

        public static void f(PigeonApiWebChromeClient api, Object message, hd.d_2 reply) {
        }
    }
}
