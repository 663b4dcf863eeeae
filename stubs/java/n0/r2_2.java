// CameraX's SurfaceConfig.ConfigType under an obfuscated name: the kind of image a stream carries.
package n0;

public enum r2_2 {
    PRIV, YUV, JPEG, JPEG_R, RAW
}
