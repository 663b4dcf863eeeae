// Plugin stand-in, not rebuilt: WebViewProxyApi, the webviewflutter plugin's host class (plugin
// code that is not in the tree); only the members this tree calls, with plain bodies.
package io.flutter.plugins.webviewflutter;

public class WebViewProxyApi {
    public static void c(kotlin.jvm.functions.Function1 callback, String text) {
    }

    public static class WebViewPlatformView {
        public static Object a(ue.i_2 result) {
            return null;
        }
    }
}
