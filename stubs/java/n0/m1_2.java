// CameraX's ImageReaderProxy under an obfuscated name: its surface; f sets the image listener and executor.
package n0;

public interface m1_2 {
    android.view.Surface getSurface();

    void f(Object listener, java.util.concurrent.Executor executor);
}
