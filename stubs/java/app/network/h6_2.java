// MiPush's class loader helper under an obfuscated name: f loads a class through the context, null
// when it is not there.
package app.network;

import android.content.Context;

public final class h6_2 {
    public static Class f(Context context, String className) {
        try {
            return context.getClassLoader().loadClass(className);
        } catch (Throwable e) {
            return null;
        }
    }
}
