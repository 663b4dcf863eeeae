// CameraX's session configuration adjustment under an obfuscated name: how stream sizes are matched.
package n0;

public enum q2_2 {
    DEFAULT, ULTRA_HIGH_RESOLUTION, CONCURRENT_CAMERA, FEATURE_COMBINATION_TABLE
}
