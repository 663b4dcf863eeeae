// Plugin stand-in, not rebuilt: VideoPlayerInstanceApi, the videoplayer plugin's Pigeon-generated
// API (plugin code that is not in the tree); only the members this tree calls, with plain bodies.
package io.flutter.plugins.videoplayer;

/**
 * Every message handler here has an empty body, so it reads nothing from the message, never calls
 * the api and never answers through the reply. A Pigeon-generated handler decodes the arguments,
 * calls the api and replies with either the result or a wrapped error.
 */
public class VideoPlayerInstanceApi {
    public static final class Companion {
        public static void a(
                VideoPlayerInstanceApi api, Object message, channel.MessageReply reply) {
        }

        public static void b(
                VideoPlayerInstanceApi api, Object message, channel.MessageReply reply) {
        }

        public static void c(
                VideoPlayerInstanceApi api, Object message, channel.MessageReply reply) {
        }

        public static void d(
                VideoPlayerInstanceApi api, Object message, channel.MessageReply reply) {
        }

        public static void e(
                VideoPlayerInstanceApi api, Object message, channel.MessageReply reply) {
        }

        public static void f(
                VideoPlayerInstanceApi api, Object message, channel.MessageReply reply) {
        }

        public static void g(
                VideoPlayerInstanceApi api, Object message, channel.MessageReply reply) {
        }

        public static void h(
                VideoPlayerInstanceApi api, Object message, channel.MessageReply reply) {
        }

        public static void i(
                VideoPlayerInstanceApi api, Object message, channel.MessageReply reply) {
        }

        public static Object j() {
            return null;
        }

        public static void k(
                VideoPlayerInstanceApi api, Object message, channel.MessageReply reply) {
        }

        public static void l(
                VideoPlayerInstanceApi api, Object message, channel.MessageReply reply) {
        }

        public static void m(
                VideoPlayerInstanceApi api, Object message, channel.MessageReply reply) {
        }

        public static void n(
                VideoPlayerInstanceApi api, Object message, channel.MessageReply reply) {
        }
    }
}
