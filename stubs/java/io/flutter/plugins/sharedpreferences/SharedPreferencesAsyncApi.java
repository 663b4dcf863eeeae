// Plugin stand-in, not rebuilt: SharedPreferencesAsyncApi, the sharedpreferences plugin's Pigeon-
// generated API (plugin code that is not in the tree); only the members this tree calls, with plain
// bodies.
package io.flutter.plugins.sharedpreferences;

/**
 * Every message handler here has an empty body, so it reads nothing from the message, never calls
 * the api and never answers through the reply. A Pigeon-generated handler decodes the arguments,
 * calls the api and replies with either the result or a wrapped error.
 */
public class SharedPreferencesAsyncApi {
    public static final class Companion {
        public static void a(
                SharedPreferencesAsyncApi api, Object message, channel.MessageReply reply) {
        }

        public static void b(
                SharedPreferencesAsyncApi api, Object message, channel.MessageReply reply) {
        }

        public static void c(
                SharedPreferencesAsyncApi api, Object message, channel.MessageReply reply) {
        }

        public static void d(
                SharedPreferencesAsyncApi api, Object message, channel.MessageReply reply) {
        }

        public static void e(
                SharedPreferencesAsyncApi api, Object message, channel.MessageReply reply) {
        }

        public static void f(
                SharedPreferencesAsyncApi api, Object message, channel.MessageReply reply) {
        }

        public static void g(
                SharedPreferencesAsyncApi api, Object message, channel.MessageReply reply) {
        }

        public static void h(
                SharedPreferencesAsyncApi api, Object message, channel.MessageReply reply) {
        }

        public static void i(
                SharedPreferencesAsyncApi api, Object message, channel.MessageReply reply) {
        }

        public static void j(
                SharedPreferencesAsyncApi api, Object message, channel.MessageReply reply) {
        }

        public static Object k() {
            return null;
        }

        public static void l(
                SharedPreferencesAsyncApi api, Object message, channel.MessageReply reply) {
        }

        public static void m(
                SharedPreferencesAsyncApi api, Object message, channel.MessageReply reply) {
        }

        public static void n(
                SharedPreferencesAsyncApi api, Object message, channel.MessageReply reply) {
        }

        public static void o(
                SharedPreferencesAsyncApi api, Object message, channel.MessageReply reply) {
        }

        public static void p(
                SharedPreferencesAsyncApi api, Object message, channel.MessageReply reply) {
        }
    }
}
