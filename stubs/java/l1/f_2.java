// Stand-in for CameraX's EncodeException under an obfuscated name (library code not rebuilt).
package l1;

public class f_2 extends Exception {
    public f_2(String message, Throwable cause) {
        super(message, cause);
    }
}
