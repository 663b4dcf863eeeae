// CameraX's ImageCaptureException under an obfuscated name: an image capture error with its code.
package h0;

public class l1_2 extends Exception {
    public final int code;

    public l1_2(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }
}
