// CameraX's surface configurations: their storage.
package core;

public class SurfaceConfigs {
    public config.ConfigData config = new config.ConfigData();
}
