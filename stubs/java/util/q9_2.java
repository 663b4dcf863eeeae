// CameraX's ImageReaderProxys.createIsolatedReader under an obfuscated name: a reader for the size and format.
package util;

public final class q9_2 {
    public static h0.v1_2 a(int width, int height, int format, int maxImages) {
        return new h0.v1_2(width, height, format, maxImages);
    }
}
