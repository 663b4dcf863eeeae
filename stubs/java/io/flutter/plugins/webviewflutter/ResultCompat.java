// Plugin stand-in, not rebuilt: ResultCompat, the webviewflutter plugin's host class (plugin code
// that is not in the tree); only the members this tree calls, with plain bodies.
package io.flutter.plugins.webviewflutter;

public class ResultCompat {
    public static final class Companion {
        public static Object a(kotlin.jvm.functions.Function1 callback, ue.i_2 result) {
            return null;
        }
    }
}
