// Plugin stand-in, not rebuilt: AndroidWebkitLibraryPigeonProxyApiRegistrar$1, the webviewflutter
// plugin's Pigeon-generated API (plugin code that is not in the tree); only the members this tree
// calls, with plain bodies.
package io.flutter.plugins.webviewflutter;

public class AndroidWebkitLibraryPigeonProxyApiRegistrar$1 {
    public static Object a(long identifier, ue.i_2 result) {
        return null;
    }
}
