// Stand-in for camera-pipe's CameraMetadata: the characteristics of one camera.
package app.camera;

public interface CameraCharacteristicsHolder {
}
