// MiPush's Base64 encoder: the UTF-8 bytes of the text in Base64.
package app.network;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public final class Base64Encoder {
    private Base64Encoder() {
    }

    public static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
