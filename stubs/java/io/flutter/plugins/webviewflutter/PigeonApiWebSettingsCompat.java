// Plugin stand-in, not rebuilt: PigeonApiWebSettingsCompat, the webviewflutter plugin's Pigeon-
// generated API (plugin code that is not in the tree); only the members this tree calls, with plain
// bodies.
package io.flutter.plugins.webviewflutter;

public class PigeonApiWebSettingsCompat {
    public static final class Companion {
        public static void a(PigeonApiWebSettingsCompat api, Object message, hd.d_2 reply) {
        }

        public static void b(PigeonApiWebSettingsCompat api, Object message, hd.d_2 reply) {
        }
    }
}
