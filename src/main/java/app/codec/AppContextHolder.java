/*
 * Holds a single public, mutable static Android Context for shared access.
 */
package app.codec;

import android.content.Context;

public abstract class AppContextHolder {
    public static Context context;
}
