// Stand-in for a camera library's merged holder under an obfuscated name (library code not
// rebuilt): the camera interop configuration, b = camera callback, c = session listener. As
// CameraX's SafeCloseImageReaderProxy it wraps the reader in b (built with the reader alone).
package nd;

public class d0_2 implements n0.m1_2 {
    public Object b;
    public Object c;

    public d0_2(Object b, Object c) {
        this.b = b;
        this.c = c;
    }

    public d0_2(Object reader) {
        this.b = reader;
    }

    @Override
    public android.view.Surface getSurface() {
        return ((n0.m1_2) b).getSurface();
    }

    @Override
    public void f(Object listener, java.util.concurrent.Executor executor) {
        ((n0.m1_2) b).f(listener, executor);
    }
}
