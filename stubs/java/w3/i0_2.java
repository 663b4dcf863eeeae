// Media3's cue owner under an obfuscated name.
package w3;

public class i0_2 {

    /** As Media3's error helper: rethrows a muxer failure unchecked. */
    public static void i(Throwable error) {
        throw new IllegalStateException(error);
    }

    /** A shrinker-outlined concatenation: message followed by value. */
    public static String g(String value, String message) {
        return message + value;
    }
}
