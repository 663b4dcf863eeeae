// CameraX's TakePictureManager: the trackers of the captures in flight.
package imagecapture;

public class CaptureQueue {
    public final java.util.List<CaptureTracker> activeTrackers = new java.util.ArrayList<>();
}
