// ReLinker's Logger under an obfuscated name: k logs a formatted message (the name also
// stands for a CameraX option merge, h).
package gd;

import android.util.Log;

public class c_2 {
    public void k(String format, Object... args) {
        Log.v("ReLinker", String.format(format, args));
    }

    /** As CameraX's option merge: copies one option entry into the bundle. */
    public void h(x0.m_2 bundle, java.util.Map.Entry entry) {
        bundle.a.put(entry.getKey(), entry.getValue());
    }
}
