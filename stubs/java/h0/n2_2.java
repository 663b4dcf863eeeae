// CameraX's DeferrableSurface for a capture input under an obfuscated name: the surface, its size and format;
// a() closes it, e completes once it is terminated.
package h0;

import androidx.concurrent.futures.ResolvableFuture;

public class n2_2 {
    public android.view.Surface surface;
    public android.util.Size size;
    public int format;

    public n2_2(android.view.Surface surface, android.util.Size size, int format) {
        this.surface = surface;
        this.size = size;
        this.format = format;
    }

    public final ResolvableFuture<Object> e = ResolvableFuture.create();
    public boolean closed;

    public void a() {
        if (!closed) {
            closed = true;
            e.set(null);
        }
    }
}
