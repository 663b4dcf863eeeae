// CameraX's surface key: the id of a surface.
package camera;

public class SurfaceKey {
    public String id;

    public SurfaceKey(String id) {
        this.id = id;
    }
}
