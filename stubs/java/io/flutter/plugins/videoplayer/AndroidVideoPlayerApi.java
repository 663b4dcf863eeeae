// Plugin stand-in, not rebuilt: AndroidVideoPlayerApi, the videoplayer plugin's Pigeon-generated
// API (plugin code that is not in the tree); only the members this tree calls, with plain bodies.
package io.flutter.plugins.videoplayer;

public class AndroidVideoPlayerApi {
    public static final class Companion {
        public static void a(
                AndroidVideoPlayerApi api, Object message, channel.MessageReply reply) {
        }

        public static void b(
                AndroidVideoPlayerApi api, Object message, channel.MessageReply reply) {
        }

        public static void c(
                AndroidVideoPlayerApi api, Object message, channel.MessageReply reply) {
        }

        public static void d(
                AndroidVideoPlayerApi api, Object message, channel.MessageReply reply) {
        }

        public static void e(
                AndroidVideoPlayerApi api, Object message, channel.MessageReply reply) {
        }

        public static void f(
                AndroidVideoPlayerApi api, Object message, channel.MessageReply reply) {
        }

        public static Object g() {
            return null;
        }
    }
}
