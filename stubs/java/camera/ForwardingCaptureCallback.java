// Stand-in for a camera library's capture callback that relays each call to a delegate (library
// code not rebuilt).
package camera;

import android.hardware.camera2.CameraCaptureSession;

public class ForwardingCaptureCallback {
    public final CameraCaptureSession.CaptureCallback delegate;

    public ForwardingCaptureCallback(CameraCaptureSession.CaptureCallback delegate) {
        this.delegate = delegate;
    }
}
