// Plugin stand-in, not rebuilt: PigeonApiWebView, the webviewflutter plugin's Pigeon-generated API
// (plugin code that is not in the tree); only the members this tree calls, with plain bodies.
package io.flutter.plugins.webviewflutter;

/**
 * Declares the plugin's WebView API members that this program calls: the two static methods and
 * twenty-three of the Companion methods have empty bodies and never call the api or reply, and
 * Companion.s returns null whatever reply and result it is given.
 */
public class PigeonApiWebView {
    public static void a(kotlin.jvm.functions.Function1 callback, Object message) {
    }

    public static void b(kotlin.jvm.functions.Function1 callback, Object message) {
    }

    public static final class Companion {
        public static void a(PigeonApiWebView api, Object message, channel.MessageReply reply) {
        }

        public static void b(PigeonApiWebView api, Object message, channel.MessageReply reply) {
        }

        public static void c(PigeonApiWebView api, Object message, channel.MessageReply reply) {
        }

        public static void d(PigeonApiWebView api, Object message, channel.MessageReply reply) {
        }

        public static void e(PigeonApiWebView api, Object message, channel.MessageReply reply) {
        }

        public static void f(PigeonApiWebView api, Object message, channel.MessageReply reply) {
        }

        public static void g(PigeonApiWebView api, Object message, channel.MessageReply reply) {
        }

        public static void h(PigeonApiWebView api, Object message, channel.MessageReply reply) {
        }

        public static void i(PigeonApiWebView api, Object message, channel.MessageReply reply) {
        }

        public static void j(PigeonApiWebView api, Object message, channel.MessageReply reply) {
        }

        public static void k(PigeonApiWebView api, Object message, channel.MessageReply reply) {
        }

        public static void l(PigeonApiWebView api, Object message, channel.MessageReply reply) {
        }

        public static void m(PigeonApiWebView api, Object message, channel.MessageReply reply) {
        }

        public static void n(PigeonApiWebView api, Object message, channel.MessageReply reply) {
        }

        public static void o(PigeonApiWebView api, Object message, channel.MessageReply reply) {
        }

        public static void p(PigeonApiWebView api, Object message, channel.MessageReply reply) {
        }

        public static void q(PigeonApiWebView api, Object message, channel.MessageReply reply) {
        }

        public static void r(PigeonApiWebView api, Object message, channel.MessageReply reply) {
        }

        public static Object s(ne.c_2 reply, ue.i_2 result) {
            return null;
        }

        public static void t(PigeonApiWebView api, Object message, channel.MessageReply reply) {
        }

        public static void u(PigeonApiWebView api, Object message, channel.MessageReply reply) {
        }

        public static void v(PigeonApiWebView api, Object message, channel.MessageReply reply) {
        }

        public static void w(PigeonApiWebView api, Object message, channel.MessageReply reply) {
        }

        public static void x(PigeonApiWebView api, Object message, channel.MessageReply reply) {
        }
    }
}
