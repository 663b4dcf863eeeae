// CameraX's ImageProxy under a renamed spelling.
package camera;

public interface ImageFrame extends AutoCloseable {
    @Override
    void close();
}
