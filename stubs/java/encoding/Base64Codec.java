// Base64 decoding under a renamed spelling (library code not rebuilt): android.util.Base64, default
// flags; malformed input throws IllegalArgumentException.
package encoding;

import android.util.Base64;

public final class Base64Codec {
    private Base64Codec() {
    }

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }
}
