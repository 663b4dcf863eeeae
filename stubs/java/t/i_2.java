// CameraX camera-pipe's StreamConfigurationMapCompat under an obfuscated name.
package t;

public class i_2 {
    public android.hardware.camera2.params.StreamConfigurationMap map;
    public v.g_2 outputSizes;

    public i_2(android.hardware.camera2.params.StreamConfigurationMap map, v.g_2 outputSizes) {
        this.map = map;
        this.outputSizes = outputSizes;
    }
}
