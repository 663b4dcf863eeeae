// Stand-in for a camera library's capture controller (library code not rebuilt): submits one
// capture with its parameters, reporting to the listener on the executor.
package capture;

import java.util.concurrent.Executor;

public interface CaptureController {
    void submit(CaptureParams params, Executor executor, CaptureListener listener);
}
