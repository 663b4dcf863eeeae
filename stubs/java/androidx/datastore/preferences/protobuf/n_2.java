// Media3 RTSP's RtspPlaybackException under an obfuscated name (not a datastore class).
package androidx.datastore.preferences.protobuf;

public class n_2 extends java.io.IOException {
    public n_2(String message) {
        super(message);
    }

    public n_2(Throwable cause) {
        super(cause);
    }

    public n_2(String message, Throwable cause) {
        super(message, cause);
    }

    public n_2(java.io.File file, java.io.File other, String reason) {
        super(file + (other == null ? "" : " -> " + other) + ": " + reason);
    }
}
