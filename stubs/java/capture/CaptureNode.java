// CameraX's CaptureNode: the request being captured; images and errors for it are kept.
package capture;

import java.util.ArrayList;
import java.util.List;

public class CaptureNode {
    public Object currentRequest;
    public final List<Object> received = new ArrayList<>();

    public synchronized void onImage(camera.FrameImage image) {
        received.add(image);
    }

    public synchronized void onError(app.imaging.CaptureFailure failure) {
        received.add(failure);
        currentRequest = null;
    }
}
