// Stand-in for the camera-pipe engine's configuration under an obfuscated name (library code not
// rebuilt): application context, thread configuration, interop configuration.
package a0;

import android.content.Context;

public class y_2 {
    public final Context a;
    public final a0_2 b;
    public final x_2 c;

    public y_2(Context a, a0_2 b, x_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
