// Plugin stand-in, not rebuilt: PigeonApiWebViewFeature, the webviewflutter plugin's Pigeon-
// generated API (plugin code that is not in the tree); only the members this tree calls, with plain
// bodies.
package io.flutter.plugins.webviewflutter;

public class PigeonApiWebViewFeature {
    public static final class Companion {
        public static void a(PigeonApiWebViewFeature api, Object message, hd.d_2 reply) {
        }
    }
}
