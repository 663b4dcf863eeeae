// Plugin stand-in, not rebuilt: ViewProxyApi, the webviewflutter plugin's host class (plugin code
// that is not in the tree); only the members this tree calls, with plain bodies.
package io.flutter.plugins.webviewflutter;

import android.view.View;

public class ViewProxyApi {
    public static androidx.core.view.WindowInsetsCompat c(View view, androidx.core.view.WindowInsetsCompat insets) {
        return insets;
    }
}
