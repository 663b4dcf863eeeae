// Stand-in for camera-pipe's Camera2 characteristics wrapper (CameraProperties).
package cameras;

public class CameraProperties {
}
