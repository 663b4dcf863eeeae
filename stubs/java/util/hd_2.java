// Stand-in for EmojiCompat's default config under an obfuscated name (library code not rebuilt):
// a(context) finds the system's emoji font provider, or gives null when the device has none;
// field a = the config's metadata loader.
package util;

import android.content.Context;
import android.content.Intent;

public final class hd_2 {
    public final p2.n_2 a;

    private hd_2(p2.n_2 a) {
        this.a = a;
    }

    public static hd_2 a(Object context) {
        Intent intent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
        boolean hasProvider = !((Context) context).getPackageManager()
                .queryIntentContentProviders(intent, 0).isEmpty();
        return hasProvider ? new hd_2(new p2.n_2()) : null;
    }
}
