// Plugin stand-in, not rebuilt: PigeonApiFlutterAssetManager, the webviewflutter plugin's Pigeon-
// generated API (plugin code that is not in the tree); only the members this tree calls, with plain
// bodies.
package io.flutter.plugins.webviewflutter;

public class PigeonApiFlutterAssetManager {
    public static void a(kotlin.jvm.functions.Function1 callback, Object message) {
    }

    public static final class Companion {
        public static void a(PigeonApiFlutterAssetManager api, Object message, hd.d_2 reply) {
        }

        public static void b(PigeonApiFlutterAssetManager api, Object message, hd.d_2 reply) {
        }

        public static void c(PigeonApiFlutterAssetManager api, Object message, hd.d_2 reply) {
        }
    }
}
