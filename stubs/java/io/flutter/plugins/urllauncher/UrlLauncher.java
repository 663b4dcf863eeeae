// Plugin stand-in, not rebuilt: UrlLauncher, the urllauncher plugin's host class (plugin code that
// is not in the tree); only the members this tree calls, with plain bodies.
package io.flutter.plugins.urllauncher;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public class UrlLauncher {
    public static String a(Context context, Intent intent) {
        ComponentName name = intent.resolveActivity(context.getPackageManager());
        return name == null ? null : name.toShortString();
    }

    public interface IntentResolver {
        String getHandlerComponentName(Intent intent);
    }
}
