// CameraX's MuxerException under an obfuscated name: a muxer call failed.
package m1;

public class d_2 extends Exception {
    public d_2(String message, Throwable cause) {
        super(message, cause);
    }
}
