// Stand-in for the camera-pipe engine's factory (CameraPipe.create) under an obfuscated name
// (library code not rebuilt).
package a0;

public final class c0_2 {
    private c0_2() {
    }

    public static b0_2 a(y_2 config) {
        return new b0_2(config);
    }
}
