// Plugin stand-in, not rebuilt: UrlLauncherApi, the urllauncher plugin's Pigeon-generated API
// (plugin code that is not in the tree); only the members this tree calls, with plain bodies.
package io.flutter.plugins.urllauncher;

public class UrlLauncherApi {
    public static final class Companion {
        public static void a(UrlLauncherApi api, Object message, channel.MessageReply reply) {
        }

        public static void b(UrlLauncherApi api, Object message, channel.MessageReply reply) {
        }

        public static Object c() {
            return null;
        }

        public static void d(UrlLauncherApi api, Object message, channel.MessageReply reply) {
        }

        public static void e(UrlLauncherApi api, Object message, channel.MessageReply reply) {
        }

        public static void f(UrlLauncherApi api, Object message, channel.MessageReply reply) {
        }
    }
}
