// Plugin stand-in, not rebuilt: AndroidWebkitLibraryPigeonInstanceManagerApi, the webviewflutter
// plugin's Pigeon-generated API (plugin code that is not in the tree); only the members this tree
// calls, with plain bodies.
package io.flutter.plugins.webviewflutter;

public class AndroidWebkitLibraryPigeonInstanceManagerApi {
    public static void a(kotlin.jvm.functions.Function1 callback, Object message) {
    }

    public static Object b() {
        return null;
    }

    public static final class Companion {
        public static void a(
                AndroidWebkitLibraryPigeonInstanceManager manager, Object message, channel.MessageReply reply) {
        }

        public static void b(
                AndroidWebkitLibraryPigeonInstanceManager manager, Object message, channel.MessageReply reply) {
        }
    }
}
