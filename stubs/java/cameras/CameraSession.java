// Stand-in for a camera-pipe camera session: statusProvider makes its status.
package cameras;

import inject.InstanceProvider;

public class CameraSession {
    public final InstanceProvider statusProvider;

    public CameraSession(InstanceProvider statusProvider) {
        this.statusProvider = statusProvider;
    }
}
