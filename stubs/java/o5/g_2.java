// Media3's MuxerException under an obfuscated name (library code not rebuilt).
package o5;

public class g_2 extends Exception {
    public g_2(String message, Throwable cause) {
        super(message, cause);
    }
}
