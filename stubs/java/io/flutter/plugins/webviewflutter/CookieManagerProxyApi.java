// Plugin stand-in, not rebuilt: CookieManagerProxyApi, the webviewflutter plugin's host class
// (plugin code that is not in the tree); only the members this tree calls, with plain bodies.
package io.flutter.plugins.webviewflutter;

public class CookieManagerProxyApi {
    public static void b(kotlin.jvm.functions.Function1 callback, Boolean value) {
    }
}
