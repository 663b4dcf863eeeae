// Plugin stand-in, not rebuilt: PigeonApiWebViewPoint, the webviewflutter plugin's Pigeon-generated
// API (plugin code that is not in the tree); only the members this tree calls, with plain bodies.
package io.flutter.plugins.webviewflutter;

public class PigeonApiWebViewPoint {
    public static void a(kotlin.jvm.functions.Function1 callback, Object message) {
    }
}
