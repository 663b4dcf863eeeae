// Plugin stand-in, not rebuilt: SharedPreferencesApi, the sharedpreferences plugin's Pigeon-
// generated API (plugin code that is not in the tree); only the members this tree calls, with plain
// bodies.
package io.flutter.plugins.sharedpreferences;

public class SharedPreferencesApi {
    public static final class Companion {
        public static void a(SharedPreferencesApi api, Object message, channel.MessageReply reply) {
        }

        public static void b(SharedPreferencesApi api, Object message, channel.MessageReply reply) {
        }

        public static void c(SharedPreferencesApi api, Object message, channel.MessageReply reply) {
        }

        public static void d(SharedPreferencesApi api, Object message, channel.MessageReply reply) {
        }

        public static Object e() {
            return null;
        }

        public static void f(SharedPreferencesApi api, Object message, channel.MessageReply reply) {
        }

        public static void g(SharedPreferencesApi api, Object message, channel.MessageReply reply) {
        }

        public static void h(SharedPreferencesApi api, Object message, channel.MessageReply reply) {
        }

        public static void i(SharedPreferencesApi api, Object message, channel.MessageReply reply) {
        }

        public static void j(SharedPreferencesApi api, Object message, channel.MessageReply reply) {
        }
    }
}
