// CameraX's TakePictureRequest callbacks: the app's callback and the executor it runs on.
package imagecapture;

public class CaptureCallbacks {
    public java.util.concurrent.Executor executor;
    public camera.CaptureCallback callback;
}
