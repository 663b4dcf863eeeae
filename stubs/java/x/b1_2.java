// CameraX camera-pipe's DisplayInfoManager under an obfuscated name: g.c(context) is the manager of the context.
package x;

import android.content.Context;

public class b1_2 {
    public Context context;

    public b1_2(Context context) {
        this.context = context;
    }

    public static final Companion g = new Companion();

    /** The companion: c(context) makes the manager, once per process. */
    public static final class Companion {
        public b1_2 instance;

        public synchronized b1_2 c(Context context) {
            if (instance == null) {
                instance = new b1_2(context.getApplicationContext());
            }
            return instance;
        }
    }
}
