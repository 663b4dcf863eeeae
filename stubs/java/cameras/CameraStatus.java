// Stand-in for a camera-pipe camera status.
package cameras;

public class CameraStatus {
}
