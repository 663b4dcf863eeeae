// Plugin stand-in, not rebuilt: JavaScriptChannel, the webviewflutter plugin's host class (plugin
// code that is not in the tree); only the members this tree calls, with plain bodies.
package io.flutter.plugins.webviewflutter;

public class JavaScriptChannel {
    public static Object b(ue.i_2 result) {
        return null;
    }
}
