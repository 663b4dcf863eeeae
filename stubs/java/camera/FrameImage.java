// CameraX's ImageProxy as handed to image listeners.
package camera;

public interface FrameImage extends AutoCloseable {
    @Override
    void close();
}
