// CameraX's ImageReaderProxy: the latest image, if any.
package camerasupport;

public interface ImageReaderSource {
    camera.FrameImage acquireLatestImage();
}
