// Plugin stand-in, not rebuilt: PigeonApiWebViewClient, the webviewflutter plugin's Pigeon-
// generated API (plugin code that is not in the tree); only the members this tree calls, with plain
// bodies.
package io.flutter.plugins.webviewflutter;

public class PigeonApiWebViewClient {
    public static void a(jf.l_2 callback, Object message) {
    }

    public static void b(jf.l_2 callback, Object message) {
    }

    public static void c(jf.l_2 callback, Object message) {
    }

    public static void d(jf.l_2 callback, Object message) {
    }

    public static void e(jf.l_2 callback, Object message) {
    }

    public static void f(jf.l_2 callback, Object message) {
    }

    public static void g(jf.l_2 callback, Object message) {
    }

    public static void h(jf.l_2 callback, Object message) {
    }

    public static void i(jf.l_2 callback, Object message) {
    }

    public static void j(jf.l_2 callback, Object message) {
    }

    public static void k(jf.l_2 callback, Object message) {
    }

    public static void l(jf.l_2 callback, Object message) {
    }

    public static void m(jf.l_2 callback, Object message) {
    }

    public static void n(jf.l_2 callback, Object message) {
    }

    public static void o(jf.l_2 callback, Object message) {
    }

    public static void p(jf.l_2 callback, Object message) {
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
