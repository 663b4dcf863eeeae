// CameraX's capture request under a renamed spelling: its id.
package app.imaging;

public class CaptureRequest {
    public int id;
}
