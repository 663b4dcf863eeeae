// Plugin stand-in, not rebuilt: DownloadListenerProxyApi, the webviewflutter plugin's host class
// (plugin code that is not in the tree); only the members this tree calls, with plain bodies.
package io.flutter.plugins.webviewflutter;

public class DownloadListenerProxyApi {
    public static class DownloadListenerImpl {
        public static Object a(ue.i_2 result) {
            return null;
        }
    }
}
