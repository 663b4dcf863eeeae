// CameraX's ImageCaptureException under a renamed spelling.
package camera;

public class CaptureFailure extends Exception {
    public CaptureFailure(String message, Throwable cause) {
        super(message, cause);
    }
}
