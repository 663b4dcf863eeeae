// CameraX's ImageReaderProxy.OnImageAvailableListener.
package camerasupport;

public interface ImageAvailableListener {
    void onImageAvailable(ImageReaderSource reader);
}
