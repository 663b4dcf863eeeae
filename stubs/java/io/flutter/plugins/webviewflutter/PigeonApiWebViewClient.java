// Plugin stand-in, not rebuilt: PigeonApiWebViewClient, the webviewflutter plugin's Pigeon-
// generated API (plugin code that is not in the tree); only the members this tree calls, with plain
// bodies.
package io.flutter.plugins.webviewflutter;

/**
 * Declares the plugin's WebViewClient API members that this program calls: the sixteen static
 * methods and two Companion methods have empty bodies that ignore every argument, so the api and
 * reply are never called.
 */
public class PigeonApiWebViewClient {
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

    public static void l(kotlin.jvm.functions.Function1 callback, Object message) {
    }

    public static void m(kotlin.jvm.functions.Function1 callback, Object message) {
    }

    public static void n(kotlin.jvm.functions.Function1 callback, Object message) {
    }

    public static void o(kotlin.jvm.functions.Function1 callback, Object message) {
    }

    public static void p(kotlin.jvm.functions.Function1 callback, Object message) {
    }

    public static final class Companion {
        public static void a(
                PigeonApiWebViewClient api, Object message, channel.MessageReply reply) {
        }

        public static void b(
                PigeonApiWebViewClient api, Object message, channel.MessageReply reply) {
        }
    }
}
