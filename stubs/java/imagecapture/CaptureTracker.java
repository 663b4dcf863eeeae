// CameraX's TakePictureCallback state: aborted, the callbacks, the capture future; markDone ends it.
package imagecapture;

public class CaptureTracker {
    public boolean aborted;
    public boolean done;
    public imagecapture.CaptureCallbacks callbacks;
    public java.util.concurrent.Future captureFuture;

    public void markDone() {
        done = true;
    }
}
