// CameraX's ProcessingRequest: its id and the tracker of its capture.
package imagecapture;

public class CaptureRequest {
    public int requestId;
    public imagecapture.CaptureTracker tracker;
}
