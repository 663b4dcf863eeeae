// CameraX's capture failure: the request id and the error.
package app.imaging;

public class CaptureFailure {
    public int requestId;
    public camera.CaptureError error;

    public CaptureFailure(int requestId, camera.CaptureError error) {
        this.requestId = requestId;
        this.error = error;
    }
}
