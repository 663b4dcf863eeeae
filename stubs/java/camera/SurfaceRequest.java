// CameraX's SurfaceRequest: the requested resolution, and the surface provided for it with the listener
// told when the surface is no longer used.
package camera;

import android.util.Size;
import android.view.Surface;
import java.util.concurrent.Executor;

public class SurfaceRequest {
    public Size resolution;

    public SurfaceRequest(Size resolution) {
        this.resolution = resolution;
    }

    public Surface surface;
    public Executor resultExecutor;
    public Object resultListener;

    public void provideSurface(Surface surface, Executor executor, Object resultListener) {
        this.surface = surface;
        this.resultExecutor = executor;
        this.resultListener = resultListener;
    }
}
