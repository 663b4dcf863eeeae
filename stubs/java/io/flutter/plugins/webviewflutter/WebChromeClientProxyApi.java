// Plugin stand-in, not rebuilt: WebChromeClientProxyApi, the webviewflutter plugin's host class
// (plugin code that is not in the tree); only the members this tree calls, with plain bodies.
package io.flutter.plugins.webviewflutter;

import android.webkit.JsResult;

public class WebChromeClientProxyApi {
    public static class WebChromeClientImpl {
        public static Object a(ue.i_2 result) {
            return null;
        }

        public static Object b(ue.i_2 result) {
            return null;
        }

        public static Object c(
                WebChromeClientImpl impl, JsResult jsResult, ResultCompat resultCompat) {
            return null;
        }

        public static Object d(ue.i_2 result) {
            return null;
        }

        public static Object e(ue.i_2 result) {
            return null;
        }

        public static Object f(ue.i_2 result) {
            return null;
        }

        public static Object g(ue.i_2 result) {
            return null;
        }

        public static Object h(ue.i_2 result) {
            return null;
        }

        public static Object i(
                WebChromeClientImpl impl, JsResult jsResult, ResultCompat resultCompat) {
            return null;
        }
    }
}
