// Stand-in for a CameraX resource released when its future fails (a SafeCloseable-like close()).
package usecase;

public interface CloseableResource {
    void close();
}
