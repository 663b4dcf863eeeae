// Plugin stand-in, not rebuilt: ViewProxyApi, the webviewflutter plugin's host class (plugin code
// that is not in the tree); only the members this tree calls, with plain bodies.
package io.flutter.plugins.webviewflutter;

import android.view.View;

public class ViewProxyApi {
    public static insets.WindowInsetsState c(View view, insets.WindowInsetsState insets) {
        return insets;
    }
}
