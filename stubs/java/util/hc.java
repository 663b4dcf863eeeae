// CameraX's CameraCaptureCallbacks.createComboCallback under an obfuscated name: one listener for two.
package util;

public final class hc {
    public static n0.o_2 a(n0.o_2 first, Object second) {
        return new b1.j(3, new Object[] {first, second});
    }
}
