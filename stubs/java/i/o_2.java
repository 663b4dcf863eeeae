// Stand-in for AppCompat's AppCompatDelegate statics under an obfuscated name (library code not
// rebuilt): g = the live delegates, held weakly; c = the requested app locales; f = whether the
// framework locales were synced.
package i;

import androidx.collection.ArraySet;

import java.lang.ref.WeakReference;

public abstract class o_2 {
    public static final ArraySet<WeakReference<o_2>> g = new ArraySet<>();
    public static b2.e_2 c;
    public static boolean f;
}
