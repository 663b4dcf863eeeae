// ExoPlayer's Loader under an obfuscated name: e is its DONT_RETRY error action.
package a4;

public final class o_2 {
    public static final h_2 e = new h_2(2, -9223372036854775807L);

    private o_2() {
    }
}
