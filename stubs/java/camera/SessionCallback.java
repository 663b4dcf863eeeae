// Stand-in for the camera-pipe integration's capture session callback (library code not rebuilt).
package camera;

public interface SessionCallback {
}
